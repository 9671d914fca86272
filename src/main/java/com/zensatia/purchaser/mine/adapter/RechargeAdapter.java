/*
 * Shows recharge options as rows that hold only each item's title text. The context argument is
 * accepted but not stored.
 */
package com.zensatia.purchaser.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.mine.bean.RechargeBean;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RechargeBean, BaseViewHolder> {
    public RechargeAdapter(int layoutResId, List<RechargeBean> data, Context context){
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, RechargeBean item) {
        helper.setText(R.id.item_recharge_amount,item.getTitle());
    }
}
