/*
 * Shows each return reason as a text item whose selected state mirrors the item's check flag.
 * Selection is read from the data on each bind, so changing the flags and refreshing the list
 * updates the highlight.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.order.bean.ReturnGoodsReasonBean;

import java.util.List;

public class ReturnGoodsResonAdapter extends BaseQuickAdapter<ReturnGoodsReasonBean.ItemsBean, BaseViewHolder> {

    int index = 0;
    Context context;

    public ReturnGoodsResonAdapter(int layoutResId, List<ReturnGoodsReasonBean.ItemsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnGoodsReasonBean.ItemsBean item) {
        helper.setText(R.id.tv_return_goods_reson, item.getName());
        helper.getView(R.id.tv_return_goods_reson).setSelected(item.isCheck());

    }
}
