/*
 * Fills a bottom list dialog with recharge options, and picked forwards the tapped position to the
 * listener given in setData. setData must run before any tap reaches picked, because
 * onSelectItemListener is null until then.
 */
package com.zensatia.purchaser.mine.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.dialog.BottomListDialog;
import com.zensatia.purchaser.mine.adapter.RechargeAdapter;
import com.zensatia.purchaser.mine.bean.RechargeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the recharge options; tapping one reports its position and closes the sheet.
 */
public class Recharge_Discount_Dialog extends BottomListDialog {

    /**
     * One list instance that is shared with the adapter; setData appends to it rather than
     * replacing it, so a second setData call keeps the earlier items.
     */
    List<RechargeBean> list = new ArrayList<>();
    OnSelectItemListener onSelectItemListener;

    public Recharge_Discount_Dialog() {
        // The layout, recycler and cancel ids are handed to BottomListDialog.
        super(R.layout.dialog_recharge_layout, R.id.dialog_recharge_recycler, R.id.dialog_recharge_cancel);
    }

    @Override
    protected BaseQuickAdapter<?, ?> adapter() {
        return new RechargeAdapter(R.layout.item_recharge_amount, list, getActivity());
    }

    @Override
    protected void picked(int position) {
        onSelectItemListener.onSelect(position);
    }

    public void setData(List<RechargeBean> list, OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
        this.list.addAll(list);
    }

    public interface OnSelectItemListener {
        void onSelect(int position);
    }
}
