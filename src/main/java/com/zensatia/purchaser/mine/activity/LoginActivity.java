/*
 * Drives a phone-and-password sign-in screen. A submit tap must pass the policy checkbox,
 * IsSubmit's empty and length rules and a mobile-format check before login() posts phone and
 * password through MineModel. A reply with status 0 and data is written to PreferenceUtil by
 * saveLogin; then MainActivity is started, result code 1 is set and the screen closes. Other taps
 * open password recovery, registration or one of the two policy pages, or dial the
 * customer-service number stored under customer_phone, asking for CALL_PHONE first when needed.
 * When extras are present, the first window focus change can show a re-login prompt that blanks
 * stored token and shop values.
 */
package com.zensatia.purchaser.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.ArraySet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindBitmap;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.MyIntent;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.Toasty;
import com.example.library.view.WebViewActivity;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.PhoneUtil;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.mine.bean.LoginBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoginActivity extends BActivity {

    @BindView(R.id.edit_login_account)
    EditText edit_account;
    @BindView(R.id.edit_login_pwd)
    EditText edit_pwd;
    @BindView(R.id.checkbox_login_eye)
    CheckBox checkBox;
    @BindView(R.id.iv_login_submit)
    ImageView iv_submit;
    @BindView(R.id.regist_policy)
    TextView regist_policy;
    @BindView(R.id.regist_policy2)
    TextView regist_policy2;
    @BindView(R.id.check_regist_privacy)
    CheckBox checkBox_policy;
    @BindView(R.id.mine_service_mobile)
    TextView mine_service_mobile;


    @BindBitmap(R.mipmap.login_btn_sign)
    Bitmap btn_sign;
    @BindBitmap(R.mipmap.login_btn_unsign)
    Bitmap btn_unsign;
    /**
     * Extras of the starting intent, captured in initView and read in onWindowFocusChanged; null
     * when the intent carried none.
     */
    Bundle bundle;
    /**
     * Latch that lets onWindowFocusChanged act on its first call only; it becomes true on that
     * call and is never reset.
     */
    private Boolean isShow = false;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setTitle("",false,false);
        bundle = getIntent().getExtras();
    }


    @Override
    protected void initData() {
        // Shows the number saved under customer_phone, the same key call() dials, with an empty
        // default when nothing has been stored yet.
        mine_service_mobile.setText("客服电话:" + PreferenceUtil.getInstance().getData("customer_phone",""));
    }

    @Override
    protected void initEvent() {
        // Checked shows the password as plain text; unchecked masks it again.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                edit_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                edit_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }

    @OnClick({R.id.tv_login_pwd, R.id.tv_regist, R.id.iv_login_submit, R.id.close_login, R.id.regist_policy, R.id.regist_policy2 ,R.id.mine_service_mobile})
    public void OnClick(View v) {
        int id = v.getId();
        // The account text is read for every click, but only the submit branch uses it.
        String account = edit_account.getText().toString();
        if (id == R.id.tv_login_pwd) {
            new MyIntent(this, FindPwdActivity.class);
        } else if (id == R.id.tv_regist) {
            new MyIntent(this, RegistActivity.class);
        } else if (id == R.id.iv_login_submit) {
            // Checks run in a fixed order: policy checkbox, then IsSubmit, then
            // CommonUtil.isMobile. Only when all three pass does login() start a request, and each
            // failure shows its own toast.
            if (checkBox_policy.isChecked()){
                if (IsSubmit()) {
                    if (CommonUtil.isMobile(account)) {
                        login();
                    } else {
                        Toasty.normal(LoginActivity.this, "手机号或邮箱格式不正确").show();
                    }
                }
            } else {
                showToast("请先确认并阅读用户服务协议和隐私条款");
            }
        } else if (id == R.id.close_login) {
            finish();
        } else if (id == R.id.regist_policy) {
            WebViewActivity.getInstance(this ,"http://appdownload.example/user-agreement.html","用户服务协议");
        } else if (id == R.id.regist_policy2) {
            WebViewActivity.getInstance(this ,"http://appdownload.example/article/privacy-policy","隐私政策");
        } else if (id == R.id.mine_service_mobile) {
            // Dialing is attempted only when PhoneUtil reports a SIM card.
            if (PhoneUtil.hasSimCard(this)){
                call();
            } else {
                Toasty.normal(LoginActivity.this, "没有检测到您的SIM卡").show();
            }
        }
    }

    /**
     * 检查是否拥有指定的所有权限
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        // An empty permission array skips the loop and counts as all granted.
        return true;
    }

    /**
     * With CALL_PHONE already granted, the number is dialed at once. Otherwise the PermissionX
     * request runs inside the PwPrompt callback, so nothing is requested until that callback
     * fires.
     */
    private void call() {
        boolean hasPermission = checkPermissionAllGranted(
                new String[]{
                        Manifest.permission.CALL_PHONE
                }
        );
        if (!hasPermission) {
            new PwPrompt(this, "我们需要获取您的[电话权限]，用于客服电话拨打。", "同意", "拒绝", view -> {
                PermissionX.init(this)
                        .permissions(Manifest.permission.CALL_PHONE)
                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                if (allGranted) {
                                    // Both dialing paths read customer_phone with an empty
                                    // default, so an unset number reaches callPhone as an empty
                                    // string.
                                    PhoneUtil.callPhone(LoginActivity.this, PreferenceUtil.getInstance().getData("customer_phone", "").toString());
                                } else {
                                    Toasty.normal(LoginActivity.this, "您拒绝了打电话权限").show();
                                }
                            }
                        });
            });

        } else {
            PhoneUtil.callPhone(this, PreferenceUtil.getInstance().getData("customer_phone", "").toString());
        }
    }

    /**
     * Sends phone and password as a map to MineModel.login while the loading dialog is shown; each
     * observer path dismisses the dialog.
     */
    private void login() {
        showLoadingDialog();
        Map<String, Object> hash = new HashMap<>();
        hash.put("phone", edit_account.getText().toString());
        hash.put("password", edit_pwd.getText().toString());
        MineModel.login(hash, new BaseObserver<BaseEntry<LoginBean>>(LoginActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<LoginBean> entry) {
                LoginActivity.this.dismissLoadingDialog();
                // The server message is toasted before the status is examined, so it appears on
                // failure as well as on success.
                LoginActivity.this.showToast(entry.getMsg());
                // Status 0 means success. With null data the user sees a network-error toast and
                // stays on this screen.
                if (entry.getStatus() == 0) {
                    if (entry.getData() == null) {
                        Toasty.normal(LoginActivity.this, "网络错误").show();
                        return;
                    }
                    saveLogin(entry.getData(), edit_account.getText().toString());
                    // Preferences are written before MainActivity is started and this screen is
                    // finished. Result code 1 is what a caller waiting for a result receives.
                    LoginActivity.this.startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    LoginActivity.this.setResult(1);
                    LoginActivity.this.finish();
                } else {
                    LoginActivity.this.dismissLoadingDialog();
                    LogUtil.e(entry.getMsg());
                }
            }

            @Override
            protected void onError(Exception ex) {
                LoginActivity.this.dismissLoadingDialog();
                // An unresolved host shows a network toast; other errors show a login failure toast.
                if (ex instanceof UnknownHostException) {
                    Toasty.normal(LoginActivity.this, "网络错误").show();
                } else {
                    Toasty.normal(LoginActivity.this, "登录失败").show();
                }
                ex.printStackTrace();
            }
        });
    }

    /**
     * Stores what a successful login hands back; LoginMobileActivity stores the same.
     */
    static void saveLogin(LoginBean login, String phone) {
        // The token is stored as given, and is_setpwd and recommend are set to "1" on every login.
        PreferenceUtil.getInstance().saveData("token", login.getToken());
        PreferenceUtil.getInstance().saveData("is_setpwd", "1");
        PreferenceUtil.getInstance().saveData("recommend", "1");
        // Without a shop, only shop_is_review is reset to an empty string; shop_id and the other
        // shop keys keep any value from an earlier session.
        if (login.getShop() != null) {
            PreferenceUtil.getInstance().saveData("shop_id", login.getShop().getId());
            PreferenceUtil.getInstance().saveData("create_time", login.getShop().getCreate_datetime());
            PreferenceUtil.getInstance().saveData("shop_is_review", login.getShop().getIs_review());
            PreferenceUtil.getInstance().saveData("is_recharge_member", login.getShop().getIs_recharge_member());
            // A failure reason is stored only for review state "2" with non-empty text. Nothing
            // here clears an older fail_reason otherwise.
            if (login.getShop().getIs_review().equals("2")) {
                if (!TextUtils.isEmpty(login.getShop().getReview_fail_reason())) {
                    PreferenceUtil.getInstance().saveData("fail_reason", login.getShop().getReview_fail_reason());
                }
            }
            // A null or empty withdraw flag is stored as "0": for example "" becomes "0", while
            // "1" is kept.
            PreferenceUtil.getInstance().saveData("is_reflect", TextUtils.isEmpty(login.getShop().getIs_withdraw_member()) ? "0" : login.getShop().getIs_withdraw_member());

            // Tags built from the shop's region; not used further here
            Set<String> tags = new ArraySet<>();

            tags.add("2");
            tags.add(login.getShop().getProvince_id());
            tags.add(login.getShop().getCity_id());
            tags.add(login.getShop().getDistrict_id());
            tags.add(login.getShop().getTown_id());
            tags.add(login.getShop().getVillage_id());
        } else {
            PreferenceUtil.getInstance().saveData("shop_is_review", "");
        }
        // The phone saved is the account field's text at the moment the reply arrives, not the
        // value sent in the request map.
        PreferenceUtil.getInstance().saveData("user_mobile", phone);
    }

    private boolean IsSubmit() {
        String account = edit_account.getText().toString();
        String pwd = edit_pwd.getText().toString();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            Toasty.normal(LoginActivity.this, "账号或密码不能为空").show();
            return false;
        } else if (pwd.length() < 6 || pwd.length() > 16) {
            Toasty.normal(LoginActivity.this, "密码必须是6到16位").show();
            return false;
        }

        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only the first focus change gets past this gate and every later call returns here. If
        // that first call reports lost focus, the prompt never appears.
        if (!isShow) {
            isShow = true;
        } else {
            return;
        }
        if (bundle == null) {
            return;
        }
        // Bundle.getInt returns 0 for a missing key, so extras without "status" also lead to the
        // prompt.
        if (bundle.getInt("status") == 0) {
            if (!hasFocus) {
                return;
            } else {
                isShow = true;
                // The prompt's callback blanks token, shop_id, shop_is_review and
                // is_recharge_member; user_mobile and the other saved login keys stay in place.
                new PwPrompt(this, "重新登录", "知道了", v -> {
                    PreferenceUtil.getInstance().saveData("token", "");
                    PreferenceUtil.getInstance().saveData("shop_id", "");
                    PreferenceUtil.getInstance().saveData("shop_is_review", "");
                    PreferenceUtil.getInstance().saveData("is_recharge_member", "");
                });
            }

        }
    }

}
