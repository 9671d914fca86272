/*
 * Fills BottomListDialog with a bank-card list shown through ReflectAdapter. It reports the picked
 * card's id and bank name to the listener passed in with the data.
 */
package com.zensatia.purchaser.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.mine.adapter.ReflectAdapter;
import com.zensatia.purchaser.mine.bean.BankManagerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for choosing the bank card a withdrawal goes to: tapping a card reports its id and
 * name and closes the sheet.
 */
public class Reflect_Discount_Dialog extends BottomListDialog {

    List<BankManagerBean.Item> list = new ArrayList<>();
    OnSelectItemListener onSelectItemListener;

    public Reflect_Discount_Dialog() {
        super(R.layout.dialog_reflect_layout, R.id.dialog_reflect_recycler, R.id.dialog_reflect_cancel);
    }

    @Override
    protected BaseQuickAdapter<?, ?> adapter() {
        return new ReflectAdapter(R.layout.item_reflect_bank, list, getActivity());
    }

    @Override
    protected void picked(int position) {
        // The listener from setData must already be set before any tap, or this throws a
        // NullPointerException.
        onSelectItemListener.onSelect(list.get(position).getId(), list.get(position).getBank_name());
    }

    /**
     * Cards are appended, so a second call adds to the first set instead of replacing it.
     */
    public void setData(List<BankManagerBean.Item> list, OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
        this.list.addAll(list);
    }

    public interface OnSelectItemListener {
        void onSelect(int bankId, String bankName);
    }
}
