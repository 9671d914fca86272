/*
 * Collects a phone number, an SMS code, a password entered twice and an optional invitation code,
 * then registers the account. Every click arrives in OnClick, which dispatches by view id. The
 * code button validates the phone and calls getVerifiCode, and the submit button runs the isSubmit
 * checks before sendRegister. The service number places a call after a permission prompt, and the
 * policy link opens a web page. A successful code request starts timeCount on the code button,
 * which onDestroy stops. A successful registration stores the returned token in preferences and
 * closes the screen.
 */
package com.zensatia.purchaser.mine.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.MyQuit;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.Toasty;
import com.example.library.view.WebViewActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.PhoneUtil;
import com.zensatia.purchaser.Util.TimeCount;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.PwPrompt;
import com.zensatia.purchaser.mine.bean.RegisterBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistActivity extends BActivity {
    @BindView(R.id.check_regist_privacy)
    CheckBox checkBox;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_verifi)
    EditText editVerifi;
    @BindView(R.id.edit_newpwd)
    EditText editNewPwd;
    @BindView(R.id.edit_newpwd_agin)
    EditText editNewPwdAgin;
    @BindView(R.id.edit_invitation)
    EditText editInvitation;
    @BindView(R.id.tv_verifi)
    TextView tvVerifi;
    @BindView(R.id.mine_service_mobile)
    TextView mine_service_mobile;
    @BindView(R.id.btn_regist_submit)
    Button btn_submit;
    /**
     * Null until the first successful code request, and replaced with a new timer on each later
     * success; onDestroy only touches it when non-null.
     */
    TimeCount timeCount;

    @Override
    protected int getLayout() {
        return R.layout.activity_regist;
    }

    @Override
    protected void initView() {
        setTitle("", false, false);

        editInvitation.setHint("输入邀请码(选填)");

    }

    @Override
    protected void initData() {
        // Reads customer_phone with an empty default, so when nothing is stored the label shows
        // only its prefix.
        mine_service_mobile.setText("客服电话:" + PreferenceUtil.getInstance().getData("customer_phone", ""));
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Each listed id reaches here through the binding's debounced listeners; the switch handles
     * exactly these five ids.
     */
    @OnClick({R.id.iv_regist_back, R.id.tv_verifi, R.id.btn_regist_submit, R.id.regist_policy, R.id.mine_service_mobile})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_regist_back:
                new MyQuit(RegistActivity.this);
                break;
            case R.id.btn_regist_submit:
                if (isSubmit())
                    sendRegister();
                break;
            case R.id.tv_verifi:
                // The phone format is checked before any request, so a malformed number never
                // reaches getVerifiCode.
                if (CommonUtil.isMobile(editPhone.getText().toString())) {
                    getVerifiCode();
                } else {
                    showToast("手机号格式不正确");
                }
                break;
            case R.id.regist_policy:
                WebViewActivity.getInstance(this, "http://appdownload.shop.example/adduser.html", "用户注册协议");
                break;
            case R.id.mine_service_mobile:
                // Without a SIM card, no permission is requested and no call is attempted; only
                // the toast appears.
                if (PhoneUtil.hasSimCard(RegistActivity.this)) {
                    call();
                } else {
                    Toasty.normal(RegistActivity.this, "没有检测到您的SIM卡").show();
                }
                break;
        }
    }

    /**
     * Returns false at the first permission not granted, and true for an empty array.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    private void call() {

        // When CALL_PHONE is missing, the request waits for the agree button in the PwPrompt; when
        // it is held, the number is dialed directly. Both paths read customer_phone from
        // preferences at that moment.
        if (!checkPermissionAllGranted(new String[]{
                Manifest.permission.CALL_PHONE
        })) {
            new PwPrompt(RegistActivity.this,
                    "我们需要获取您的[电话权限]，用于客服电话拨打。",
                    "同意", "拒绝",
                    v -> PermissionX.init(RegistActivity.this)
                            .permissions(
                                    Manifest.permission.CALL_PHONE
                            )
                            .request(new RequestCallback() {
                                         @Override
                                         public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                             if (allGranted) {
                                                 PhoneUtil.callPhone(RegistActivity.this, PreferenceUtil.getInstance().getData("customer_phone", "").toString());
                                             } else {
                                                 Toasty.normal(RegistActivity.this, "您拒绝了打电话权限").show();
                                             }
                                         }
                                     }
                            ));
        } else {
            PhoneUtil.callPhone(RegistActivity.this, PreferenceUtil.getInstance().getData("customer_phone", "").toString());
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast; true is
     * returned only when every check passes. Example: with the privacy box unchecked, no field is
     * examined at all. With two differing passwords that both pass the format check, the flow
     * reaches the equality check, shows the mismatch toast and returns false.
     */
    private boolean isSubmit() {
        if (checkBox.isChecked()) {
            if (TextUtils.isEmpty(editPhone.getText().toString())) {
                showToast("手机号不能为空");
            } else if (!CommonUtil.isMobile(editPhone.getText().toString())) {
                showToast("手机号格式不正确");
            } else if (TextUtils.isEmpty(editVerifi.getText().toString())) {
                showToast("验证码不能为空");
            } else if (TextUtils.isEmpty(editNewPwd.getText().toString())) {
                showToast("登录密码不能为空");
            } else if (!CommonUtil.isPasswordForm(editNewPwd.getText().toString())) {
                showToast("密码必须是6 - 16位");
            } else if (TextUtils.isEmpty(editNewPwdAgin.getText().toString())) {
                showToast("确认密码不能为空");
            } else if (!editNewPwd.getText().toString().equals(editNewPwdAgin.getText().toString())) {
                showToast("密码与确认密码不一致");
            } else {
                return true;
            }
        } else {
            showToast("请确认阅读了隐私条款");
        }
        return false;
    }

    private void getVerifiCode() {
        // Sends the typed phone number with a fixed scenario value; the server's message is shown
        // as a toast whatever the status.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", editPhone.getText().toString());
        map.put("scenario", "api-shop-register");
        MineModel.getVerifiCode(map, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) {
                showToast(baseEntry.getMsg());
                // Status 0 counts as success; only then is a timer created with 60000 and 1000 and
                // the code button, and started.
                if (baseEntry.getStatus() == 0) {
                    timeCount = new TimeCount(60000, 1000, tvVerifi, RegistActivity.this);
                    timeCount.start();//开始计时
                }
            }

            @Override
            protected void onError(Exception e) {
                // Failures are only printed as a stack trace; the user sees no toast.
                e.printStackTrace();
            }
        });
    }

    private void sendRegister() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", editPhone.getText().toString());
        map.put("sms_code", editVerifi.getText().toString());
        map.put("password", editNewPwd.getText().toString());
        // An empty invitation code is left out of the request rather than sent as an empty value.
        if (!TextUtils.isEmpty(editInvitation.getText().toString())) {
            map.put("recommend_code", editInvitation.getText().toString());
        }

        MineModel.sendRegister(map, new BaseObserver<BaseEntry<RegisterBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<RegisterBean> baseEntry) {
                showToast(baseEntry.getMsg());
                // On status 0 the token from the response data is saved before the screen closes;
                // any other status leaves the user here with the server message.
                if (baseEntry.getStatus() == 0) {
                    PreferenceUtil.getInstance().saveData("token", baseEntry.getData().getToken());
                    new MyQuit(RegistActivity.this);
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel stops the timer, and onFinish is then called directly so its finishing step still
        // runs when the screen goes away mid-countdown.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
        }
    }

}
