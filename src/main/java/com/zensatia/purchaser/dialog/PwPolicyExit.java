/*
 * Second consent popup, opened by PwPolicy when its refuse button is clicked; like that popup, it
 * blocks the back key. Agreeing calls the listener, saves the first-run flag and closes the popup.
 * Refusing blanks six stored preference values, closes the popup and ends the process. The title
 * links open the policy pages without closing it. PwPolicyExit_ViewBinding sends all four clicks
 * to OnClick.
 */
package com.zensatia.purchaser.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.library.util.PreferenceUtil;
import com.example.library.view.WebViewActivity;
import com.zensatia.purchaser.R;

public class PwPolicyExit extends PopupWindow {

    @BindView(R.id.policy_content)
    TextView tvContent;
    @BindView(R.id.policy_agree)
    TextView tvAgree;
    @BindView(R.id.policy_refuse)
    TextView tvRefuse;
    private Context mContext;

    //回调
    private setOnDialogClickListener setOnDialogClickListener;

    public PwPolicyExit(final Context context, setOnDialogClickListener setOnDialogClickListener){
        super(context);
        this.mContext = context;
        this.setOnDialogClickListener = setOnDialogClickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.pw_policy_exit, null);

        //绑定
        ButterKnife.bind(this, view);

        //设置布局
        this.setContentView(view);
        //设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景颜色
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        //设置动画
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.CENTER, 0, 0);


        // 拦截按键，弹窗不能被返回键关闭
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                return true;
            }
        });
    }

    public interface setOnDialogClickListener{
        void onClick(View view);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.policy_title, R.id.policy_agree, R.id.policy_refuse, R.id.protocol_title})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.policy_agree:   //同意
                // The listener is called before the flag is saved and the popup closes.
                setOnDialogClickListener.onClick(view);
                PreferenceUtil.getInstance().saveData("APP_SHARE_FIRST", true);
                dismiss();
                break;
            case R.id.policy_refuse:   //拒绝
                // Each of the six keys is overwritten with an empty string before the process
                // exits.
                PreferenceUtil.getInstance().saveData("privacy", "");
                PreferenceUtil.getInstance().saveData("protocol", "");
                PreferenceUtil.getInstance().saveData("regist", "");
                PreferenceUtil.getInstance().saveData("problem", "");
                PreferenceUtil.getInstance().saveData("customer_phone", "");
                PreferenceUtil.getInstance().saveData("invitation", "");
                dismiss();
                // System.exit(0) ends the whole process with status 0, not just the current
                // Activity, so nothing after it runs.
                System.exit(0);
                break;
            case R.id.policy_title:
                // The Activity cast requires mContext to be an Activity; the popup stays open
                // behind the page.
                WebViewActivity.getInstance(((Activity)mContext), "http://downloads.example/article/privacy-policy", "隐私政策");
                break;
            case R.id.protocol_title:
                WebViewActivity.getInstance(((Activity)mContext), "http://downloads.example/user-agreement.html", "用户服务协议");
                break;
        }
    }

}
