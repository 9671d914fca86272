package com.zensatia.purchaser.mine.dialog;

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

import com.zensatia.purchaser.R;
import com.zensatia.purchaser.mine.adapter.RechargeAdapter;
import com.zensatia.purchaser.mine.bean.RechargeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the recharge options; tapping one reports its position and closes the sheet.
 */
public class Recharge_Discount_Dialog extends DialogFragment {

    RecyclerView rlv_list;
    TextView tv_cancel;

    RechargeAdapter adapter;
    List<RechargeBean> list = new ArrayList<>();
    OnSelectItemListener onSelectItemListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_recharge_layout, null);
        rlv_list = view.findViewById(R.id.dialog_recharge_recycler);
        tv_cancel = view.findViewById(R.id.dialog_recharge_cancel);
        adapter = new RechargeAdapter(R.layout.item_recharge_amount, list, getActivity());
        rlv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv_list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, v, position) -> {
            onSelectItemListener.onSelect(position);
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

    public void setData(List<RechargeBean> list, OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
        this.list.addAll(list);
    }

    public interface OnSelectItemListener {
        void onSelect(int position);
    }
}
