/*
 * Binds one card per supplier on a tool-return screen: avatar, name, total count, and a nested
 * vertical list of that supplier's tools through ReturnToolItemAdapter. Child clicks inside the
 * nested list are forwarded to the listener set by setMyOnItemClickListener. The forwarded call
 * carries the outer card position and the inner tool position, so the caller can locate the tool
 * in the nested data.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.order.bean.ReturnTestBean;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener;

import java.util.List;

public class ReturnToolAdapter extends BaseQuickAdapter<ReturnTestBean, BaseViewHolder> {

    Context context;
    /**
     * Must be set before any nested child click arrives, because it is read only when a click is
     * forwarded.
     */
    MyOnItemClickListener myOnItemClickListener;

    public ReturnToolAdapter(int layoutResId, List<ReturnTestBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnTestBean item) {
        // 卖家头像
        GlideUtil.ShowCircleImg(context, item.getSupplier_shop_avatar(),
                (ImageView) helper.getView(R.id.iv_shop_logo_return_tool));
        // 卖家名称
        helper.setText(R.id.tv_shop_name_return_tool, item.supplier_name);
        // 退货总数量
        helper.setText(R.id.tv_num_return_tool, "x" + item.supplier_count);
        // 详情集合
        if (item.getSupplier().size() > 0) {
            // The nested list is made visible only when the supplier has tools, and hidden
            // otherwise.
            helper.setVisible(R.id.rv_return_tool, true);

            ReturnToolItemAdapter itemAdapter = new ReturnToolItemAdapter(R.layout.adapter_return_tool_item,
                    item.getSupplier(), context);
            RecyclerView rv_return_tool = helper.getView(R.id.rv_return_tool);
            rv_return_tool.setLayoutManager(new LinearLayoutManager(context));
            rv_return_tool.setAdapter(itemAdapter);

            // Each bind creates a fresh nested adapter and listener. helper.getAdapterPosition()
            // is read at click time, so it reports the card's current position even if items moved
            // after binding.
            itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    myOnItemClickListener.onItemClickListener(view, helper.getAdapterPosition(), position);
                }
            });
        } else {
            helper.setVisible(R.id.rv_return_tool, false);
        }

    }


    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }
}
