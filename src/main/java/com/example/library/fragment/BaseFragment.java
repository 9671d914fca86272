/*
 * Base fragment that inflates getLayout(), keeps the root view itself, turns hide/show changes
 * into onVisible and onInvisible calls, and offers the same status-layout and loading-dialog
 * helpers as the activity base. mContext is set in onCreateView, so the dialog helpers depend on
 * the view having been created.
 */
package com.example.library.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.library.R;
import com.example.library.util.LogUtil;
import com.example.library.util.Toasty;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    protected void onVisible() {
    }

    protected void onInvisible() {
    }

    private View mView;
    public StatusLayoutManager statusLayoutManager;
    public Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's own layout params are dropped; the
        // fragment manager attaches the returned view.
        mView = inflater.inflate(getLayout(), null);
        mContext=getContext();
        return mView;
    }

    /**
     * Returns the cached root, which is never cleared here, so it still returns the old view after
     * the fragment's view is destroyed.
     */
    @Override
    public View getView() {
        return mView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    public void setViewStatus(View view){
        // All three status click callbacks route to setOnEmptyChildClick, so subclasses override
        // that one hook for retry.
        statusLayoutManager = new StatusLayoutManager.Builder(
                view)
                .setLoadingLayout(R.layout.layout_loading_indicator)
                .setEmptyLayout(R.layout.layout_no_data)
                .setErrorLayout(R.layout.layout_no_error)
                .setErrorClickViewID(R.id.tv_error)
                .setEmptyClickViewID(R.id.tv_empty)
                .setOnStatusChildClickListener(new OnStatusChildClickListener() {
                    @Override
                    public void onEmptyChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }

                    @Override
                    public void onErrorChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }

                    @Override
                    public void onCustomerChildClick(View view) {
                        setOnEmptyChildClick(view);
                    }
                })
                .build();
    }
    protected void setOnEmptyChildClick(View view){
        //点击重试触发点击函数
    }


    public void showLoadingDialog() {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.QMUI_Dialog);
            dialog.setContentView(R.layout.dialog_loading_indicator_view);
        }
        if (dialog != null && !dialog.isShowing()) {
            LogUtil.e("显示弹框");
            dialog.show();
        }
    }

    public void showLoadingDialog(boolean isCancelable) {
        // isCancelable takes effect only when this call creates the dialog; an existing dialog
        // keeps its first setting and is shown even if already showing.
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.QMUI_Dialog);
            dialog.setContentView(R.layout.dialog_loading_indicator_view);
            dialog.setCancelable(isCancelable);
        }
        dialog.show();
    }

    public void dismissLoadingDialog() {
        // Returns when no dialog was ever built, which lets onDestroy call it every time.
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            LogUtil.e("关闭弹框");
            dialog.dismiss();
        }
    }

    public void showToast(String msg){
        Toasty.normalShort(getContext(),msg);
    }

}
