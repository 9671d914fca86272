/*
 * Shows a bottom-anchored, read-only list of full-reduction levels from a FullReduceBean, together
 * with its validity period and a link to the activity rules page. setData supplies the bean and
 * appends its levels to the list the adapter is built on, so it must be called before
 * onCreateDialog. The confirm button and a tap on the root view both only dismiss. The rules link
 * opens a web page whose address is read from preferences, and then dismisses.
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

import com.example.library.util.PreferenceUtil;
import com.example.library.view.WebViewActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.bean.FullReduceBean;
import com.zensatia.purchaser.order.adapter.FullDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class Full_Discount_Dialog extends DialogFragment {

    LinearLayout ll_parent;
    RecyclerView rlv_list;
    TextView tv_submit, tv_rule, tv_efficient_time;

    FullDialogAdapter adapter;
    List<FullReduceBean.LevelDTO> list = new ArrayList<>();
    /**
     * Kept only so that onCreateDialog can read the start and end times.
     */
    FullReduceBean fullReduceBean;

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Runs after onCreateDialog, widening the window to the display's full pixel width while
        // keeping the height already set there.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        //引入布局
        View view = inflater.inflate(R.layout.dialog_full_layout, null);
        view.setOnClickListener(v -> {
            dismiss();

        });
        ll_parent = view.findViewById(R.id.coupon_ll);
        rlv_list = view.findViewById(R.id.dialog_coupon_recycler);
        tv_submit = view.findViewById(R.id.dialog_coupon_btn);
        tv_rule = view.findViewById(R.id.rule_txt);
        tv_efficient_time = view.findViewById(R.id.efficient_time);
        // fullReduceBean is read here; a fragment rebuilt by the system has had no setData call.
        if (fullReduceBean != null) {
            // Shown as start time, a spaced dash, then end time.
            tv_efficient_time.setText(fullReduceBean.getStarttime() + " - " + fullReduceBean.getEndtime());
        }
        // No item click listener is attached, so rows in this dialog only display levels and
        // cannot be selected.
        adapter = new FullDialogAdapter(R.layout.item_dialog_full_level, list, getActivity());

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
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window and the root layout both take the stored screen width as their height, so the
        // sheet is as tall as the screen is wide.
        wlp.height = baseApplication.instance.screenWidth;
        ll_parent.getLayoutParams().height = baseApplication.instance.screenWidth;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        return dialog;
    }

    public void setData(FullReduceBean fullReduceBean) {
        this.fullReduceBean = fullReduceBean;
        // Appends, so calling setData twice lists the levels of both beans.
        this.list.addAll(fullReduceBean.getLevel());
    }

    //初始化点击事件
    private void initevent() {
        tv_submit.setOnClickListener(v -> {
            dismiss();
        });
        tv_rule.setOnClickListener(v -> {
            // The value stored under the key activity_rule, read with an empty default, passes
            // through CommonUtil.isEmptyStr before it is used as the page address. The page title
            // is the activity-rules label.
            String activity_rule = CommonUtil.isEmptyStr(PreferenceUtil.getInstance().getData("activity_rule", "").toString());
            WebViewActivity.getInstance(getActivity(), activity_rule, "活动规则");
            dismiss();
        });
    }

}
