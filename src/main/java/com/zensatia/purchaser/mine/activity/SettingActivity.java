/*
 * Settings screen whose rows each open another screen, except logout, which first asks for
 * confirmation and then calls the logout endpoint. Only a successful logout call clears the stored
 * token, shop id and review flag and restarts the task at the SMS login screen. An error leaves
 * the session as it was.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.Intent;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.BaseConstants;
import com.example.library.util.MyIntent;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.mine.model.MineModel;

/**
 * 设置：修改（或设置）密码、修改手机号、意见反馈、帮助中心、退出登录
 */
public class SettingActivity extends BActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        setTitle("设置", true, true);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.setting_password).setOnClickListener(v -> {
            Intent intent = new Intent(this, PwdNotifyActivity.class);
            // an account that logged in by SMS code only sets a first password
            if ("1".equals(PreferenceUtil.getInstance().getData(BaseConstants.ISSETPWD, "").toString())) {
                // Any stored value other than the text "1" opens PwdNotifyActivity with no from
                // extra.
                intent.putExtra("from", "修改");
            }
            startActivity(intent);
        });
        // The new MyIntent is not stored; whatever it does happens in its constructor.
        findViewById(R.id.setting_phone).setOnClickListener(v -> new MyIntent(this, MobileNotifyActivity.class));
        findViewById(R.id.setting_feedback).setOnClickListener(v -> new MyIntent(this, FeedbackActivity.class));
        findViewById(R.id.setting_help).setOnClickListener(v -> new MyIntent(this, HelpActivity.class));
        findViewById(R.id.setting_logout).setOnClickListener(v ->
                new PwPrompt(this, "确定退出登录？", "退出", "取消", view -> logout()));
    }

    private void logout() {
        MineModel.LogoutAccount(new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry entry) {
                // The entries are cleared by overwriting them with empty strings, not by removing
                // them.
                PreferenceUtil.getInstance().saveData(BaseConstants.TOKEN, "");
                PreferenceUtil.getInstance().saveData(BaseConstants.SHOP_ID, "");
                PreferenceUtil.getInstance().saveData(BaseConstants.SHOP_IS_REVIEW, "");
                // NEW_TASK together with CLEAR_TASK drops every activity in the task, so back
                // cannot return to a logged-in screen.
                startActivity(new Intent(SettingActivity.this, LoginMobileActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }

            @Override
            protected void onError(Exception e) {
                // A failure is only logged, and the user stays logged in on this screen.
                e.printStackTrace();
            }
        });
    }
}
