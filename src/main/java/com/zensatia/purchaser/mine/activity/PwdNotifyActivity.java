/*
 * Sets or changes the account password. initData reads the "from" extra. The value "修改" shows the
 * old-password field and sends submit through modify_password; any other value uses set_password
 * with the stored phone number. The submit button first calls IsSubmit, which checks the fields in
 * a fixed order and toasts the first problem, and only then calls submit. The change path clears
 * stored login data and posts a MessageCode, while the set path records is_setpwd and returns
 * result 2.
 */
package com.zensatia.purchaser.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.MessageCode;
import com.example.library.net.BaseObserver;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.mine.model.MineModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PwdNotifyActivity extends BActivity {
    @BindView(R.id.notifypwd_old)
    EditText edit_oldPwd;
    @BindView(R.id.notifypwd_newpwd)
    EditText edit_newPwd;
    @BindView(R.id.notifypwd_newpwdAgin)
    EditText edit_newPwdAgin;
    @BindView(R.id.notifypwd_submit)
    TextView tv_Submit;
    /**
     * Holds the "from" extra. It is null when the extra is absent, and TextUtils.equals then
     * selects the set path.
     */
    private String form = "";

    @Override
    protected void initView() {
        setTitle("修改密码", true, true);
    }

    @Override
    protected void initData() {
        form = getIntent().getStringExtra("from");
        // The old-password field is made visible only on the change path.
        if (TextUtils.equals(form, "修改"))
            edit_oldPwd.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEvent() {
        edit_oldPwd.addTextChangedListener(getWatcher());
        edit_newPwd.addTextChangedListener(getWatcher());
        edit_newPwdAgin.addTextChangedListener(getWatcher());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pwd_notify;
    }

    private TextWatcher getWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
    }

    @OnClick({R.id.notifypwd_submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.notifypwd_submit:
                if (IsSubmit()) {//提交
                    submit();
                }
                break;
        }
    }

    private void submit() {
        Map<String, Object> map = new HashMap<>();
        // Both new fields are sent; IsSubmit has already checked that they match.
        map.put("new_password", edit_newPwd.getText().toString());
        map.put("confirm_new_password", edit_newPwdAgin.getText().toString());
        if (TextUtils.equals(form, "修改")) {
            map.put("old_password", edit_oldPwd.getText().toString());
            MineModel.modify_password(map, new BaseObserver<BaseEntry>(this) {
                @Override
                protected void onSuccess(BaseEntry baseEntry) throws Exception {
                    showToast(baseEntry.getMsg());
                    //清除登录信息
                    PreferenceUtil.getInstance().saveData("token", "");
                    PreferenceUtil.getInstance().saveData("shop_id", "");
                    PreferenceUtil.getInstance().saveData("shop_is_review", "");

                    MessageCode code = new MessageCode();
                    code.setState("重新登录");
                    EventBus.getDefault().post(code);

                    if (baseEntry.getStatus() == 0) {
                        // Result 1 marks a change and result 2 below marks a first-time set, so
                        // the caller can tell them apart.
                        setResult(1);
                        finish();
                    }
                }

                @Override
                protected void onError(Exception e) throws Exception {
                    e.printStackTrace();
                }
            });
        } else {
            // The phone number comes from the stored user_mobile value and is passed through
            // CommonUtil.isEmptyStr.
            map.put("phone", CommonUtil.isEmptyStr(
                    PreferenceUtil.getInstance().getData("user_mobile", "").toString()));
            MineModel.set_password(map, new BaseObserver<BaseEntry>(this) {
                @Override
                protected void onSuccess(BaseEntry baseEntry) throws Exception {
                    showToast(baseEntry.getMsg());
                    if (baseEntry.getStatus() == 0) {
                        // Records locally that a password now exists.
                        PreferenceUtil.getInstance().saveData("is_setpwd", "1");
                        setResult(2);
                        finish();
                    }
                }

                @Override
                protected void onError(Exception e) throws Exception {
                    e.printStackTrace();
                }

            });
        }
    }

    private boolean IsSubmit() {
        String old = edit_oldPwd.getText().toString();
        String newPwd = edit_newPwd.getText().toString();
        String againNewPwd = edit_newPwdAgin.getText().toString();
        // The checks run in order and only the first failure is shown. For example, an empty new
        // password with a mismatched confirm field shows only 请填写新密码. The old password is required
        // only on the change path.
        if (TextUtils.isEmpty(old) && TextUtils.equals(form, "修改")) {
            Toasty.normal(this, "请填写旧密码").show();
        } else if (TextUtils.isEmpty(newPwd)) {
            Toasty.normal(this, "请填写新密码").show();
        } else if (TextUtils.isEmpty(againNewPwd)) {
            Toasty.normal(this, "请填写确认密码").show();
        } else if (!CommonUtil.isPasswordForm(newPwd)) {
            Toasty.normal(this, "密码必须是6-16位").show();
        } else if (!newPwd.equals(againNewPwd)) {
            Toasty.normal(this, "新密码与确认密码不一致").show();
        } else {
            return true;
        }
        // Every failing branch falls through to false.
        return false;
    }
}
