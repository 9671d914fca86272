/*
 * Signs in by phone and SMS code. getCode checks the number format, requests a code, and starts a
 * countdown only when the server answers with status 0. login checks consent, then both fields,
 * then the format, and only then calls the server. On success it saves the session through
 * LoginActivity.saveLogin and stores a password flag, then opens MainActivity and closes this
 * screen. The one timer held is cancelled in onDestroy.
 */
package com.zensatia.purchaser.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.TimeCount;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.mine.bean.LoginBean;
import com.zensatia.purchaser.mine.model.MineModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码登录：手机号和短信验证码登录，也可转到密码登录。extra "status" 为 0 时是被迫重新登录
 */
public class LoginMobileActivity extends BActivity {

    private EditText edit_phone;
    private EditText edit_code;
    private TextView tv_get_code;
    private CheckBox check_agree;
    /**
     * Null until a code request succeeds; each later success replaces it with a new instance.
     */
    private TimeCount timeCount;
    /**
     * Limits the expired-login prompt to one showing, because window focus can return many times.
     */
    private boolean promptShown;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_mobile;
    }

    @Override
    protected void initView() {
        setTitle("", false, false);
        edit_phone = findViewById(R.id.login_mobile_phone);
        edit_code = findViewById(R.id.login_mobile_code);
        tv_get_code = findViewById(R.id.login_mobile_get_code);
        check_agree = findViewById(R.id.login_mobile_agree);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        tv_get_code.setOnClickListener(v -> getCode());
        findViewById(R.id.login_mobile_submit).setOnClickListener(v -> login());
        // the password login reads the same extras
        findViewById(R.id.login_mobile_password).setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginActivity.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
            // Finishing here leaves the password screen in place of this one rather than stacked
            // above it.
            finish();
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // getInt falls back to -1, so without a status extra the prompt never appears; only a
        // status of exactly 0 shows it.
        if (hasFocus && !promptShown && getIntent().getExtras() != null && getIntent().getExtras().getInt("status", -1) == 0) {
            // Set first, so any later focus gain, such as after the prompt closes, skips this
            // block.
            promptShown = true;
            // The button's handler is empty, so tapping it runs nothing further here.
            new PwPrompt(this, "登录已失效，请重新登录", "知道了", v -> {
            });
        }
    }

    private void getCode() {
        String phone = edit_phone.getText().toString();
        // Only the format is checked here; requesting a code does not need the consent box.
        if (!CommonUtil.isMobile(phone)) {
            showToast("手机号格式不正确");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("scenario", "api-shop-login");
        MineModel.getVerifiCode(map, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry entry) {
                // The server message is shown whatever the status, so a failure reaches the user
                // as text.
                showToast(entry.getMsg());
                // Any status other than 0 shows the message but starts no countdown.
                if (entry.getStatus() == 0) {
                    // 60000 ms in total with a tick every 1000 ms, which is 60 ticks, bound to the
                    // get-code view.
                    timeCount = new TimeCount(60000, 1000, tv_get_code, LoginMobileActivity.this);
                    timeCount.start();
                }
            }

            @Override
            protected void onError(Exception e) {
                // Network errors are only logged: no toast appears and no countdown starts.
                e.printStackTrace();
            }
        });
    }

    private void login() {
        String phone = edit_phone.getText().toString();
        String code = edit_code.getText().toString();
        // Checks run in the order consent, empty fields, phone format; the first one that fails
        // shows its toast and stops the login.
        if (!check_agree.isChecked()) {
            showToast("请先确认并阅读用户服务协议和隐私条款");
            return;
        }
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            showToast("手机号或验证码不能为空");
            return;
        }
        if (!CommonUtil.isMobile(phone)) {
            showToast("手机号格式不正确");
            return;
        }
        // Shown only after every check passes, and dismissed in both callbacks so it cannot stay
        // up.
        showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("sms_code", code);
        MineModel.loginCode(map, new BaseObserver<BaseEntry<LoginBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<LoginBean> entry) {
                dismissLoadingDialog();
                showToast(entry.getMsg());
                // Needs both status 0 and a non-null body; otherwise the dialog closes, the
                // message shows, and the user stays on this screen.
                if (entry.getStatus() == 0 && entry.getData() != null) {
                    // phone is the local read when login began, not a fresh read of the input
                    // field.
                    LoginActivity.saveLogin(entry.getData(), phone);
                    // Stored under the literal key is_setpwd, alongside whatever saveLogin writes.
                    PreferenceUtil.getInstance().saveData("is_setpwd", entry.getData().getIs_set_password());
                    // Starts MainActivity and then finishes, which removes this form from the back
                    // stack.
                    startActivity(new Intent(LoginMobileActivity.this, MainActivity.class));
                    finish();
                }
            }

            @Override
            protected void onError(Exception e) {
                dismissLoadingDialog();
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no code was ever sent successfully.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }
}
