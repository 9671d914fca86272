/*
 * Full-screen privacy-policy consent popup that the back key cannot close. Agreeing notifies the
 * caller's listener, stores a first-run flag in preferences and closes the popup. Refusing closes
 * it and opens PwPolicyExit as a second prompt. The two title links open the privacy policy and
 * the user agreement in WebViewActivity. All four clicks reach OnClick through
 * PwPolicy_ViewBinding.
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

public class PwPolicy extends PopupWindow {

    @BindView(R.id.policy_content)
    TextView tvContent;
    @BindView(R.id.policy_agree)
    TextView tvAgree;
    @BindView(R.id.policy_refuse)
    TextView tvRefuse;
    /**
     * Used to create the follow-up popup and, cast to Activity, to open the web pages; the title
     * links therefore need an Activity context.
     */
    private Context mContext;

    //回调
    private setOnDialogClickListener setOnDialogClickListener;

    public PwPolicy(final Context context, setOnDialogClickListener setOnDialogClickListener){
        super(context);
        this.mContext = context;
        this.setOnDialogClickListener = setOnDialogClickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.pw_policy, null);

        //绑定
        ButterKnife.bind(this, view);

        //设置背景颜色
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);

        //设置布局
        this.setContentView(view);
        //设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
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
                // The listener runs before the flag is saved, so a listener that reads
                // APP_SHARE_FIRST still sees its previous value.
                setOnDialogClickListener.onClick(view);
                PreferenceUtil.getInstance().saveData("APP_SHARE_FIRST", true);
                dismiss();
                break;
            case R.id.policy_refuse:   //拒绝
                // This popup is dismissed before the exit popup is created, so only one consent
                // popup is on screen. The exit popup shows itself from its constructor, and with
                // this empty listener its agree button only saves the flag and closes.
                dismiss();
                new PwPolicyExit(mContext, new PwPolicyExit.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view1) {
                    }
                });
                break;
            case R.id.policy_title:
                // Title clicks leave the popup open, so the user comes back to it after reading.
                WebViewActivity.getInstance(((Activity)mContext), "http://downloads.example/article/privacy-policy", "隐私政策");
                break;
            case R.id.protocol_title:
                WebViewActivity.getInstance(((Activity)mContext), "http://downloads.example/user-agreement.html", "用户服务协议");
                break;
        }
    }

}
