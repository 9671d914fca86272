package com.zensatia.purchaser.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.LogUtil;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.TimeCount;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.mine.model.MineModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the account phone number. An SMS code is sent to the new number, and then the number and
 * code are submitted together.
 */
public class MobileNotifyActivity extends BActivity {
    @BindColor(R.color.color_E6E6E6)
    int color_E6E6E6;
    @BindColor(R.color.color_119961)
    int color_119961;
    @BindColor(R.color.color_c7c7c7)
    int color_c7c7c7;
    @BindColor(R.color.color_F8F9FC)
    int color_F8F9FC;
    @BindView(R.id.mobileNotify_number)
    EditText edit_Number;
    @BindView(R.id.mobileNotify_verifi_edit)
    EditText edit_Verifi;
    @BindView(R.id.mobileNotify_verifi_tv)
    TextView tv_Verifi;
    @BindView(R.id.mobileNotify_submit)
    TextView tv_Submit;
    String StrVerification = "";
    //验证码
    TimeCount timeCount;

    @Override
    protected void initView() {
        setTitle("修改手机号", true,true);
        setTitleBarColor(color_F8F9FC);
        // Runs once before any typing, so the submit button starts disabled and grey while both
        // fields are empty.
        changeText();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mobile_notify;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Each field gets its own watcher, but both re-run changeText so either edit updates the
        // submit state.
        edit_Number.addTextChangedListener(getWatcher());
        edit_Verifi.addTextChangedListener(getWatcher());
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
                changeText();
            }
        };
    }
    @OnClick({R.id.mobileNotify_verifi_tv, R.id.mobileNotify_submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mobileNotify_verifi_tv://获取验证码
                // A code is requested only for a number that passes isMobile, the same test the
                // submit button uses.
                if (CommonUtil.isMobile(edit_Number.getText().toString())) {
                    getVerifiCode();
                } else {
                    showToast("手机号格式不正确");
                }

                break;
            case R.id.mobileNotify_submit://提交
                submit();
                break;
        }
    }
    private void getVerifiCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", edit_Number.getText().toString());
        // The scenario value tells the code endpoint which flow this code belongs to.
        map.put("scenario", "api-shop-modify-phone");
        MineModel.getVerifiCode(map,new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) throws Exception {
                showToast(baseEntry.getMsg());
                // The countdown starts only on status 0, so a rejected request leaves the button
                // usable. 60000 ms at 1000 ms ticks gives 60 updates of tv_Verifi.
                if (baseEntry.getStatus() == 0){
                    timeCount = new TimeCount(60000, 1000, tv_Verifi,MobileNotifyActivity.this);
                    timeCount.start();
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    /**
     * No checks are repeated here. submit() relies on the button staying disabled until changeText
     * allows it.
     */
    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("new_phone", edit_Number.getText().toString());
        map.put("new_sms_code", edit_Verifi.getText().toString());
        MineModel.modify_phone(map,new BaseObserver<BaseEntry>(this) {
            @Override
            protected void onSuccess(BaseEntry baseEntry) throws Exception {
                LogUtil.i("修改手机号: "+baseEntry.getStatus());
                showToast(baseEntry.getMsg());
                // Only status 0 closes the screen. Any other status shows the server message and
                // keeps the input.
                if (baseEntry.getStatus() == 0){
                    PreferenceUtil.getInstance().saveData("user_mobile", map.get("new_phone"));
                    finish();

                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });
    }

    private void changeText() {
        boolean CanChange = false;
        // Enables submit only when the number is non-empty, passes isMobile, and the code is
        // non-empty. The code's length is not checked. For example, a valid number with an empty
        // code gives a disabled, grey button.
        if (!TextUtils.isEmpty(edit_Number.getText().toString())&&
            CommonUtil.isMobile(edit_Number.getText().toString())
            &&!TextUtils.isEmpty(edit_Verifi.getText().toString())
        ){
            CanChange = true;

        }
        tv_Submit.setEnabled(CanChange);//可操作
        tv_Submit.setFocusable(CanChange);//Focusable
        if (CanChange){
            tv_Submit.setBackgroundColor(color_119961);
        }else {
            tv_Submit.setBackgroundColor(color_c7c7c7);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount is null unless a code request succeeded. The timer is cancelled, then onFinish
        // is called directly to end the countdown state.
        if (timeCount != null) {
            timeCount.cancel();
            timeCount.onFinish();
        }
    }
}
