package com.zensatia.purchaser.order.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.order.bean.OrderDetailsBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Lists the tools attached to an order detail, one row per tool, showing its name and its count
 * after an asterisk. The context argument is not stored.
 */
public class OrderDetailToolAdapter extends BaseQuickAdapter<OrderDetailsBean.ItemsBean.ToolBean, BaseViewHolder> {

    public OrderDetailToolAdapter(int layoutResId, @Nullable List<OrderDetailsBean.ItemsBean.ToolBean> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderDetailsBean.ItemsBean.ToolBean item) {
        // Example: a tool with count 3 shows *3 next to its name.
        helper.setText(R.id.item_orderdetail_toolName, item.getTool_name())
                .setText(R.id.item_orderdetail_toolNum, "*" + item.getTool_count());
    }
}
