/*
 * Shows a bottom-anchored list of coupons, lets the user pick one whose minimum spend the original
 * amount meets, and reports the chosen face value and id through OnSelectItemListener when the
 * confirm button is tapped. setData must run before the dialog is created, because onCreateDialog
 * hands the list, originMoney and couponId to CouponDialogAdapter at that moment. The pending
 * choice lives in money and couponId: each valid row tap updates it, and only submit reads it. A
 * tap on the root view dismisses without reporting anything.
 */
package com.zensatia.purchaser.order.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.mine.bean.DiscountBean;
import com.zensatia.purchaser.order.adapter.CouponDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class Coupon_Discount_Dialog extends DialogFragment {

    LinearLayout ll_parent;
    RecyclerView rlv_list;
    TextView tv_submit;
    OnSelectItemListener onSelectItemListener;

    CouponDialogAdapter adapter;
    /**
     * Filled by setData with addAll, so a second call appends rather than replaces. The adapter is
     * built on this same list object, so rows added here appear once the adapter redraws.
     */
    List<DiscountBean.ItemsDTO> list = new ArrayList<>();

    private int money = 0;//选中的优惠券面额
    private int originMoney = 0;//原始的金额
    private String couponId = "0";//选中优惠券的Id,优惠券为0默认是不使用优惠券

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        //引入布局
        View view = inflater.inflate(R.layout.dialog_coupon_layout, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        ll_parent = view.findViewById(R.id.coupon_ll);
        rlv_list = view.findViewById(R.id.dialog_coupon_recycler);
        tv_submit = view.findViewById(R.id.dialog_coupon_btn);
        // originMoney is copied into the adapter here, so a later setData call does not change the
        // amount the adapter was given.
        adapter = new CouponDialogAdapter(R.layout.item_coupon_dialog, list,getActivity(),originMoney);
        // Marks the row whose id matches the couponId passed to setData as preselected.
        adapter.setCouponId(couponId);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv_list.setLayoutManager(manager);
        rlv_list.setAdapter(adapter);
        initevent();
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width= ViewGroup.LayoutParams.MATCH_PARENT;
        // The window and the root layout both take the stored screen width as their height, so the
        // sheet is as tall as the screen is wide.
        wlp.height=baseApplication.instance.screenWidth;
        ll_parent.getLayoutParams().height = baseApplication.instance.screenWidth;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        return dialog;
    }

    public void setData(List<DiscountBean.ItemsDTO> list,String couponId,int money,int originMoney,OnSelectItemListener onSelectItemListener){
        this.onSelectItemListener = onSelectItemListener;
        this.couponId = couponId;
        this.money = money;
        this.originMoney = originMoney;
        this.list.addAll(list);
    }

    //初始化点击事件
    private void initevent() {
        // Rows whose minimum price exceeds originMoney are ignored. For example, with originMoney
        // 50 and a couponMinPrice of 100, the tap leaves the previous choice in place. Otherwise
        // the row's id and subPrice become the pending choice, and the adapter redraws to mark it.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (originMoney<list.get(position).getCouponMinPrice()){
                return;
            }
            couponId = list.get(position).getId() + "";
            money = list.get(position).getSubPrice();
            ((CouponDialogAdapter)adapter).setCouponId(couponId);
            adapter.notifyDataSetChanged();
        });
        // If no row was tapped, the values sent are the ones given to setData, so the caller gets
        // its earlier choice back.
        tv_submit.setOnClickListener(v -> {
            onSelectItemListener.onSelect(money,couponId);
            dismiss();
        });
    }

    public interface OnSelectItemListener {
        void onSelect(int money, String couponId);
    }
}
