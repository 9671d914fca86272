/*
 * Binds each goods line of an order detail to a row that shows the picture, name and
 * unit-by-count. The row's unit price and both price blocks are hidden, so no prices appear.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.order.bean.OrderDetailsBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class EvelateOrderAdapter extends BaseQuickAdapter<OrderDetailsBean.ItemsBean.DetailBean, BaseViewHolder> {
    Context context;

    public EvelateOrderAdapter(int layoutResId, @Nullable List<OrderDetailsBean.ItemsBean.DetailBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderDetailsBean.ItemsBean.DetailBean item) {
        // Only the first image is shown, and an empty list falls back to a bundled placeholder.
        // The image list itself must not be null.
        if (item.getGoods_image().size() > 0) {
            GlideUtil.ShowRoundImage(context, item.getGoods_image().get(0), helper.getView(R.id.iv_good_pic_order_item), 10);
        } else {
            helper.setImageResource(R.id.iv_good_pic_order_item, R.mipmap.icon_default_goods_small);
        }
        ((TextView) helper.getView(R.id.tv_good_name_order_item)).setText(item.getGoods_name());
        ((TextView) helper.getView(R.id.tv_good_spe_order_item)).setText("规格：" + item.getGoods_unit() + "x" + item.getGoods_count());
        // setVisible(false) makes the view INVISIBLE, so it keeps its space in the layout. The two
        // blocks below are set to GONE and take no space. All three are hidden on every bind, so a
        // reused row never shows them.
        helper.setVisible(R.id.tv_good_single_price_order_item, false);
        helper.getView(R.id.ll_OriginalPrice_order_item).setVisibility(View.GONE);
        helper.getView(R.id.ll_ActuallyPaidPrice_order_item).setVisibility(View.GONE);
    }
}
