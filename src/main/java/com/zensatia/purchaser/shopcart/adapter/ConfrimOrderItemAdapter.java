/*
 * Binds each good of one confirm-order group as a read-only row with its first image, name, a spec
 * line, and unit price. The original-price and paid-price blocks are hidden on every bind.
 */
package com.zensatia.purchaser.shopcart.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.shopcart.bean.ConfirmeOrderBean;

import java.util.List;

/**
 * 确认订单adapter
 */

public class ConfrimOrderItemAdapter extends BaseQuickAdapter<ConfirmeOrderBean.GoodsBean.GoodsItemBean,BaseViewHolder> {
    /**
     * Used only for image loading.
     */
    Context context;
    public ConfrimOrderItemAdapter(int layoutResId, List<ConfirmeOrderBean.GoodsBean.GoodsItemBean> data,Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ConfirmeOrderBean.GoodsBean.GoodsItemBean item) {
        // Only the first image is shown. When the image list is empty, the view is cleared.
        if(item.getImage().size()>0){
            // Only the first image is loaded, with 10 passed as the rounding argument.
            GlideUtil.ShowRoundImage(context, item.getImage().get(0), (ImageView) holder.getView(R.id.iv_good_pic_order_item), 10 );
        }else{
            ((ImageView) holder.getView(R.id.iv_good_pic_order_item)).setImageDrawable(null);
        }
        // Both price blocks are hidden each time, so these rows never show them, even on reused
        // views.
        holder.getView(R.id.ll_OriginalPrice_order_item).setVisibility(View.GONE);
        holder.getView(R.id.ll_ActuallyPaidPrice_order_item).setVisibility(View.GONE);
        // A unit "箱" with num 3 gives "规格:  箱x3". The price is turned into a string before
        // moneyFormat.
        holder.setText(R.id.tv_good_name_order_item, item.getName())
                .setText(R.id.tv_good_spe_order_item, "规格:  " + item.getUnit() + "x" + item.getNum()+"")
                .setText(R.id.tv_good_single_price_order_item, "¥" + UtilBox.moneyFormat(item.getPrice()+""));

    }
}
