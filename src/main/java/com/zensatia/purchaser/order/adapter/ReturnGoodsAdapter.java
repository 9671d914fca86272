/*
 * Binds one shop in the return tool: a circular logo, the shop name, and a nested list of its
 * goods drawn by ReturnGoodsItemAdapter. Child clicks in the nested list are forwarded to the
 * listener set through setMyOnItemClickListener. The forwarded values are the clicked view, the
 * shop row's position and the goods position, so the listener must be set before any child can be
 * clicked.
 */
package com.zensatia.purchaser.order.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.GlideUtil;
import com.zensatia.purchaser.order.bean.ReturnGoodsBean;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener;

import java.util.List;

public class ReturnGoodsAdapter extends BaseQuickAdapter<ReturnGoodsBean, BaseViewHolder> {

    Context context;
    /**
     * Null until setMyOnItemClickListener is called, and dereferenced by every forwarded child
     * click.
     */
    MyOnItemClickListener myOnItemClickListener;

    public ReturnGoodsAdapter(int layoutResId, @Nullable List<ReturnGoodsBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnGoodsBean item) {
        GlideUtil.ShowCircleImg(context, item.getShop_logo(), helper.getView(R.id.iv_shop_logo_return_tool));
        helper.setText(R.id.tv_shop_name_return_tool, item.getShop_name());
        // The number view is hidden on every row.
        helper.setVisible(R.id.lv_num_return_tool, false);

        // A new nested adapter and layout manager are built on each bind, so a recycled row lists
        // this shop's goods.
        if (item.getList().size() > 0) {
            helper.setVisible(R.id.rv_return_tool, true);
            ReturnGoodsItemAdapter adapter_item = new ReturnGoodsItemAdapter(R.layout.adapter_return_tool_item, item.getList(), context);
            RecyclerView rv_list = helper.getView(R.id.rv_return_tool);
            rv_list.setLayoutManager(new LinearLayoutManager(context));
            rv_list.setAdapter(adapter_item);
            adapter_item.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    // The shop position is read when the click happens, not at bind time, so it
                    // matches the row's current place in the list.
                    myOnItemClickListener.onItemClickListener(view, helper.getAdapterPosition(), position);
                }
            });
        } else {
            // For a shop with no goods the nested list is only hidden; any adapter from an earlier
            // bind stays attached to it.
            helper.setVisible(R.id.rv_return_tool, false);
        }
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }
}
