/*
 * A BaseQuickAdapter over plain strings that keeps the Context it is given and a
 * MyOnItemClickListener; rows are inflated from the layout id passed to the constructor.
 */
package com.zensatia.purchaser.shop.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.order.itemclick.MyOnItemClickListener;

import java.util.List;

public class ShopClassGoodAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    MyOnItemClickListener myOnItemClickListener;
    public ShopClassGoodAdapter(int layoutResId, @Nullable List<String> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Stores the listener in a field; a later call replaces it, and null is accepted.
     */
    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
