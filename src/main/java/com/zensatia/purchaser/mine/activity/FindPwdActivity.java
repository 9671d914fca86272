/*
 * Password-recovery screen where the user enters a phone number, requests an SMS code, and then
 * submits that code with a new password typed twice. Tapping the code label checks the phone
 * format and calls getCode; if that response has status 0, a TimeCount starts on the label.
 * Tapping submit runs IsSubmit and calls findPsw only when every check passes. Both requests go
 * through MineModel with a BaseObserver bound to this activity, and each shows the server message
 * as a toast. getCode and onDestroy share the timeCount field.
 */
package com.zensatia.purchaser.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.TimeCount;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.mine.model.MineModel;

import java.util.HashMap;
import java.util.Map;

/**
 * role：找回密码
 */

public class FindPwdActivity extends BActivity {
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_verifi)
    EditText edit_verifi;
    @BindView(R.id.edit_newpwd)
    EditText edit_newpwd;
    @BindView(R.id.edit_newpwd_agin)
    EditText edit_newpwdAgin;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_newPwd)
    TextView tv_newPwd;
    @BindView(R.id.tv_verifi)
    TextView tv_Verifi;
    @BindView(R.id.btn_findpwd_submit)
    Button btn_submit;
    /**
     * Null until a code request succeeds with status 0, so onDestroy must null-check it. Each
     * later success assigns a fresh instance.
     */
    TimeCount timeCount;

    @Override
    protected int getLayout() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        setTitle("", false,false);
        tv_phone.setText("用户手机号");
        tv_newPwd.setText("新密码");
    }

    @OnClick({R.id.iv_findpwd_back, R.id.tv_verifi, R.id.btn_findpwd_submit})
    public void OnClick(View view) {
        // The keyboard is hidden before the switch, so it closes on back, code and submit taps
        // alike.
        UtilBox.hintKeyboard(this);
        switch (view.getId()) {
            case R.id.iv_findpwd_back:
                finish();
                break;
            // Only a phone number that passes CommonUtil.isMobile reaches the network. Any other
            // input shows a format toast and sends nothing.
            case R.id.tv_verifi:
                //获取验证码
                if (!CommonUtil.isMobile(edit_phone.getText().toString()))
                    this.showToast("手机号格式不正确");
                else
                    getCode();
                break;
            case R.id.btn_findpwd_submit:
                // IsSubmit shows its own toast on the first failing check, so a false result needs
                // no further message here.
                if(IsSubmit())
                    findPsw();
                break;
        }
    }

    private void getCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", edit_phone.getText().toString());
        // A fixed scenario string goes with the phone. The code the user receives is sent back by
        // findPsw as sms_code.
        params.put("scenario", "api-shop-find-password");
        MineModel.getVerifiCode(params, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) throws Exception {
                // The server message is toasted whatever the status. Only status 0 starts the
                // countdown on tv_Verifi, so a rejected request leaves the label as it was.
                LogUtil.i("发送验证码error: "+baseEntry.getStatus());
                showToast(baseEntry.getMsg());
                if (baseEntry.getStatus() == 0) {
                    timeCount = new TimeCount(60000, 1000, tv_Verifi, FindPwdActivity.this);
                    timeCount.start();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                // Transport errors are only printed, so no toast appears and no countdown starts.
                e.printStackTrace();
            }
        });


    }

    /**
     * Sends the phone, the code and both password entries. The confirmation goes as password2 even
     * though IsSubmit has already checked that it matches.
     */
    private void findPsw() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", edit_phone.getText().toString());
        params.put("sms_code", edit_verifi.getText().toString());
        params.put("password", edit_newpwd.getText().toString());
        params.put("password2", edit_newpwdAgin.getText().toString());
        MineModel.find_password(params, new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) throws Exception {
                showToast(baseEntry.getMsg());
                // The screen closes only on status 0, so a failed reset keeps the typed values for
                // another try.
                if (baseEntry.getStatus() == 0) {
                    finish();
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing a single toast: empty
     * phone, empty code, empty password, password format via CommonUtil.isPasswordForm, empty
     * confirmation, then mismatch. For example, an empty code with a mismatched confirmation
     * reports only the empty code. The phone is checked here only for emptiness, not format.
     */
    private boolean IsSubmit() {
        if (TextUtils.isEmpty(edit_phone.getText().toString())) {
            this.showToast("手机号不能为空");
        } else if (TextUtils.isEmpty(edit_verifi.getText().toString())) {
            this.showToast("验证码不能为空");
        } else if (TextUtils.isEmpty(edit_newpwd.getText().toString())) {
            this.showToast("登录密码不能为空");
        }
        else if (!CommonUtil.isPasswordForm(edit_newpwd.getText().toString())){
            this.showToast("密码必须是6-16位");
        }
        else if (TextUtils.isEmpty(edit_newpwdAgin.getText().toString())) {
            this.showToast("确认密码不能为空");
        }else if (!edit_newpwd.getText().toString().equals(edit_newpwdAgin.getText().toString())){
            this.showToast("密码与确认密码不一致");
        }else
            return true;
        return false;
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // Both cancel and onFinish are called, so whatever TimeCount does on finish also runs when
        // the screen closes mid-countdown.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
        }
    }

}
