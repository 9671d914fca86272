/*
 * Base screen that loads activity_base, inflates each subclass's getLayout() into its baselayout
 * frame, and offers a shared top bar, a status-layout manager and one reusable loading dialog.
 * onCreate fixes the order: content view, then the inflated child, then the toolbar lookups, so
 * title and menu helpers work only after super.onCreate has run. EventBus registration happens in
 * onStart and is undone in onDestroy, which also clears the Rx container and closes the dialog.
 */
package com.example.library.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.library.R;
import com.example.library.bean.BaseEntry;
import com.example.library.util.StatusBarUtil;
import com.example.library.util.Toasty;
import com.qmuiteam.qmui.widget.QMUITopBar;

import io.reactivex.disposables.CompositeDisposable;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the loading dialog is built on it, so the dialog helpers
     * need onCreate to have run.
     */
    private Context mContext;
    protected abstract int getLayout();
    protected abstract void initView();
    protected abstract void initData();
    protected abstract void initEvent();
    public View mView;
    private FrameLayout baselayout;
    private ImageView toolbar_iv_back;
    private TextView toolbar_tv_title, toolbar_tv_menu;
    private View view_line;
    private QMUITopBar qmuit_toobar;
    /**
     * Holds Rx subscriptions added by subclasses; onDestroy clears it so they stop when the screen
     * is destroyed.
     */
    public CompositeDisposable mCompositeDisposable;
    public StatusLayoutManager statusLayoutManager;
    private Dialog dialog;
    private boolean isHint = true;
    private boolean isMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        mContext = this;
        mCompositeDisposable = new CompositeDisposable();
        StatusBarUtil.setStatusBarWrite(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        // 强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must follow setContentView, since baselayout is looked up in activity_base; the toolbar
        // lookups below likewise depend on that layout.
        init();


        view_line = findViewById(R.id.view_line);
        qmuit_toobar = (QMUITopBar) findViewById(R.id.qmuit_toobar);
        toolbar_iv_back = (ImageView) findViewById(R.id.toolbar_iv_back);
        toolbar_tv_title = (TextView) findViewById(R.id.toolbar_tv_title);
        toolbar_tv_menu = (TextView) findViewById(R.id.toolbar_tv_menu);

        // The menu text forwards clicks to setMenuTextLisitener, which does nothing unless a
        // subclass overrides it.
        toolbar_tv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMenuTextLisitener();
            }
        });
    }

    public void setMenuTextLisitener() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        isMain = true;
        // onStart runs every time the screen becomes visible again, and EventBus rejects
        // registering the same subscriber twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isMain = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onStart, so the activity keeps receiving events while
        // stopped, until it is destroyed.
        EventBus.getDefault().unregister(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        dismissLoadingDialog();

    }

    private void init() {
        Log.i("TAG", "init: ");
        baselayout = (FrameLayout) findViewById(R.id.baselayout);
        // Inflated without a parent, so the layout root's own layout params are ignored and the
        // frame's default params apply when it is added below.
        mView = getLayoutInflater().inflate(getLayout(), null);
        baselayout.addView(mView);
    }


    public void setViewStatus(View view) {
        // Wraps the given view so the loading, empty and error layouts can replace it; empty,
        // error and custom child clicks all go to setOnEmptyChildClick, so one override handles
        // retry for every state.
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

    protected void setOnEmptyChildClick(View view) {
        //点击重试触发点击函数
    }

    public StatusLayoutManager getStatusLayoutManager() {
        return statusLayoutManager;
    }

    /**
     * 描述：统一控制标题栏
     */
    public void setTitle(String title, boolean isShow, boolean hasToolBar) {
        // With hasToolBar false the bar is GONE and takes no space; with isShow false the back
        // icon is only INVISIBLE, so it keeps its space and the title stays in the same place.
        if (hasToolBar) {
            qmuit_toobar.setVisibility(View.VISIBLE);
            toolbar_tv_title.setText(title);
            toolbar_tv_title.setTextColor(getResources().getColor(R.color.color_title));
            if (isShow) {
                toolbar_iv_back.setVisibility(View.VISIBLE);
                toolbar_iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } else {
                toolbar_iv_back.setVisibility(View.INVISIBLE);
            }
        } else {
            qmuit_toobar.setVisibility(View.GONE);
        }
    }


    /**
     * 设置标题与返回图标
     * @param title 标题文字
     * @param titleColor 标题颜色
     * @param res 返回按钮图标
     */
    public void setTitleBar(String title, int titleColor,int res) {
        // Unlike setTitle this always shows the back icon and hides the divider line; titleColor
        // is a resolved color value, not a resource id.
        qmuit_toobar.setVisibility(View.VISIBLE);
        toolbar_iv_back.setVisibility(View.VISIBLE);
        toolbar_iv_back.setImageResource(res);
        toolbar_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        view_line.setVisibility(View.GONE);
        toolbar_tv_title.setText(title);
        toolbar_tv_title.setTextColor(titleColor);
    }

    public void setTitleBarColor(int titleBgColor) {
        qmuit_toobar.setBackgroundColor(titleBgColor);
    }


    public void setMenuText(String text, int color) {
        // Null or empty text leaves the current menu text and color unchanged.
        if (!TextUtils.isEmpty(text)) {
            toolbar_tv_menu.setText(text);
            toolbar_tv_menu.setTextColor(color);
        }
    }

    public TextView getMenuText() {
        return toolbar_tv_menu;
    }


    public QMUITopBar getQmuit_toobar() {
        return qmuit_toobar;
    }

    public void showToast(String msg) {
        Toasty.normalShort(this, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBaseObserver(BaseEntry baseEntry) {

    }

    public void showLoadingDialog() {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.QMUI_Dialog);
            dialog.setContentView(R.layout.dialog_loading_indicator_view);
        }
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showLoadingDialog(boolean isCancelable) {
        if (dialog == null) {
            dialog = new Dialog(mContext, R.style.QMUI_Dialog);
            dialog.setContentView(R.layout.dialog_loading_indicator_view);
            // The cancelable flag is applied only when this call creates the dialog; a dialog
            // built earlier keeps its first setting. Unlike the no-argument version, show is
            // called even if the dialog is already showing.
            dialog.setCancelable(isCancelable);
        }
        dialog.show();
    }

    public void dismissLoadingDialog() {
        // Returns quietly when no dialog has been built yet, so onDestroy can call this
        // unconditionally.
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isHint() {
        return isHint;
    }

    public void setHint(boolean hint) {
        isHint = hint;
    }
}
