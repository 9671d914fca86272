package com.zensatia.purchaser.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
public class Reflect_Discount_Dialog extends DialogFragment {

    RecyclerView rlv_list;
    TextView tv_cancel;

    ReflectAdapter adapter;
    List<BankManagerBean.Item> list = new ArrayList<>();
    OnSelectItemListener onSelectItemListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_reflect_layout, null);
        rlv_list = view.findViewById(R.id.dialog_reflect_recycler);
        tv_cancel = view.findViewById(R.id.dialog_reflect_cancel);
        adapter = new ReflectAdapter(R.layout.item_reflect_bank, list, getActivity());
        rlv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_list.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, v, position) -> {
            onSelectItemListener.onSelect(list.get(position).getId(), list.get(position).getBank_name());
            dismiss();
        });
        tv_cancel.setOnClickListener(v -> dismiss());
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        return dialog;
    }

    public void setData(List<BankManagerBean.Item> list, OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
        this.list.addAll(list);
    }

    public interface OnSelectItemListener {
        void onSelect(int bankId, String bankName);
    }
}
