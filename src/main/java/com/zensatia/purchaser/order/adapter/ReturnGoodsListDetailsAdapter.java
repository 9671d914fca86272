/*
 * Binds each returned goods line of a return detail: a thumbnail or default icon, the name,
 * returned count, specification, price at dispatch and refund amount. The amount label reads due
 * or actual refund depending on a string flag set from outside through setIsReturnAgree. convert
 * reads that flag on every bind, so a change applies only to rows bound afterwards.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.order.bean.ReturnGoodsListDetailsBean;

import java.util.List;

public class ReturnGoodsListDetailsAdapter extends BaseQuickAdapter<ReturnGoodsListDetailsBean.DetailBean, BaseViewHolder> {


    Context context;
    /**
     * Only the exact value "0" selects the due label; any other string selects the actual-refund
     * label.
     */
    String isReturnAgree = "0";

    public ReturnGoodsListDetailsAdapter(int layoutResId, List<ReturnGoodsListDetailsBean.DetailBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setIsReturnAgree(String isReturnAgree) {
        this.isReturnAgree = isReturnAgree;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnGoodsListDetailsBean.DetailBean item) {
        // A null or empty thumbnail URL falls back to the bundled default image, so every bind
        // sets some image on the view.
        if (!TextUtils.isEmpty(item.getThumb_image())) {
            GlideUtil.ShowRoundImage(context, item.getThumb_image(), (ImageView) helper.getView(R.id.iv_good_pic_order_item), 10);
        } else {
            helper.setImageResource(R.id.iv_good_pic_order_item, R.mipmap.icon_default_goods_small);
        }

        if (isReturnAgree.equals("0")) {
            helper.setText(R.id.txt_ActuallyPaidPrice_order_item, "应退¥");
        } else{
            helper.setText(R.id.txt_ActuallyPaidPrice_order_item, "实退¥");
        }



        helper.setText(R.id.tv_good_name_order_item, item.getGoods_name())
                .setText(R.id.tv_good_num_order_item, " x" + item.getGoods_return_count())
                .setText(R.id.tv_good_spe_order_item, "规格：" + (TextUtils.isEmpty(item.getGoods_specification()) ? ""
                        : item.getGoods_specification()))
                .setText(R.id.tv_good_single_price_order_item,
                        "¥" + UtilBox.moneyFormat("" + item.getGoods_price_when_send_out()))
                .setText(R.id.ActuallyPaidPrice_order_item,
                        UtilBox.moneyFormat(item.getShould_refund()));

        // The original-price block of the shared row layout is hidden on every bind.
        helper.getView(R.id.ll_OriginalPrice_order_item)
                .setVisibility(View.GONE);

    }

}
