/*
 * Binds each tool-return record: the shop returned to, the request time, and a status that moves
 * from waiting for loading to loaded to signed for. Timestamps accumulate in one text block as
 * each stage is reached. The record's detail entries go to a nested vertical list through
 * ReturnHistoryItemAdapter.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.order.bean.ReturnToolsListBean;

import java.util.List;

// 退工具历史记录
public class ReturnHistoryAdapter extends BaseQuickAdapter<ReturnToolsListBean.ItemsBean, BaseViewHolder> {

    Context context;

    public ReturnHistoryAdapter(int layoutResId, List<ReturnToolsListBean.ItemsBean> data,
                                Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnToolsListBean.ItemsBean item) {
        helper.setText(R.id.tv_name_return_history,
                "退给: " + item.getSupplier_shop_name());

        String time = "退工具申请时间: " + item.getCreate_datetime();
        helper.setText(R.id.tv_time_return_history, time);

        // 是否装车
        helper.setText(R.id.tv_state_return_history, "等待装车");

        // Loaded needs the flag plus a real pick time; an empty value or the epoch placeholder
        // keeps the waiting state. The pick time is appended to time, so the received step below
        // builds on it.
        if (item.getIs_picked() == 1 && !TextUtils.isEmpty(item.getPicked_datetime())
                && !item.getPicked_datetime().equals("1970-01-01 00:00:00")) {
            helper.setText(R.id.tv_state_return_history, "已装车");

            time = time + "\n退工具装车时间: " + item.getPicked_datetime();
            helper.setText(R.id.tv_time_return_history, time);
        }

        // 是否签收
        if (item.getIs_received() == 1) {
            helper.setText(R.id.tv_state_return_history, "已签收");

            helper.setText(R.id.tv_time_return_history, time + "\n退工具签收时间: " + item.getReceived_datetime());
        }

        // 详情集合
        if (item.getDetail().size() > 0) {
            ReturnHistoryItemAdapter itemAdapter = new ReturnHistoryItemAdapter(R.layout.adapter_order_item,
                    item.getDetail(), context);
            RecyclerView rv_return_history = helper.getView(R.id.rv_return_history);
            rv_return_history.setLayoutManager(new LinearLayoutManager(context));
            rv_return_history.setAdapter(itemAdapter);
        } else {
            // Resets a reused row's nested list when the record has no details.
            RecyclerView rv_return_history = helper.getView(R.id.rv_return_history);
            rv_return_history.setAdapter(null);
        }

    }
}
