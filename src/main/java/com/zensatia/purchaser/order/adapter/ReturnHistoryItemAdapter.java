/*
 * Binds one tool line inside a return-history record. It reuses the order-item layout with both
 * price blocks hidden and shows the first tool image, the name, the returned count and the
 * formatted unit price.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.order.bean.ReturnToolsListBean;

import java.util.List;

// 退工具历史记录, 嵌套
public class ReturnHistoryItemAdapter extends BaseQuickAdapter<ReturnToolsListBean.ItemsBean.DetailBean, BaseViewHolder> {

    Context context;

    public ReturnHistoryItemAdapter(int layoutResId, List<ReturnToolsListBean.ItemsBean.DetailBean> data,
                                    Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnToolsListBean.ItemsBean.DetailBean item) {

        // The shared layout's original-price and paid-price sections are hidden on every bind,
        // since tool lines show only the unit price.
        helper.getView(R.id.ll_OriginalPrice_order_item).setVisibility(View.GONE);
        helper.getView(R.id.ll_ActuallyPaidPrice_order_item).setVisibility(View.GONE);

        // Only the first image entry is used, cast to String; an empty image list skips image
        // loading altogether.
        if (item.getTool_image().size() > 0) {

            GlideUtil.ShowRoundImage(context, (String) item.getTool_image().get(0), (ImageView) helper.getView(R.id.iv_good_pic_order_item), 10);
        }
        helper.setText(R.id.tv_good_name_order_item, item.getTool_name());
        helper.setText(R.id.tv_good_spe_order_item, "工具数量x" + item.getTool_return_count());
        helper.setText(R.id.tv_good_single_price_order_item, "单价: ¥" + UtilBox.moneyFormat("" + item.getTool_price()));
    }
}
