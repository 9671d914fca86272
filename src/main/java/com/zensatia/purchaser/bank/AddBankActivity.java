/*
 * Collects a cardholder name, an issuing bank and a card number, then submits a new bank card.
 * Tapping the bank row opens CheckBankActivity with request code 101. onActivityResult stores the
 * returned bank_type and shows the bank name, which is the text the submit check on tvBank reads.
 * Submit checks the three inputs in order, shows a loading indicator and sends bank_type with the
 * card number through MineModel.addBank. On status 0 it posts REFRESH_RETURN_BANK on EventBus and
 * closes.
 */
package com.zensatia.purchaser.bank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.loading.LoadingUtil;
import com.zensatia.purchaser.mine.model.MineModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddBankActivity extends BActivity {
    @BindView(R.id.et_name_add_bank)
    EditText editName;
    @BindView(R.id.tv_bank_add_bank)
    TextView tvBank;
    @BindView(R.id.et_number_add_bank)
    EditText editNumber;
    /**
     * Code of the chosen bank. Only onActivityResult sets it, so it stays empty until a bank is
     * picked from CheckBankActivity.
     */
    private String bank_type = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_add_bank;
    }

    @Override
    protected void initView() {
        setTitle("添加银行卡", true, true);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * The checks stop at the first empty field, so each tap shows at most one prompt. For example,
     * an empty name with a bank already picked shows only the name prompt.
     */
    @OnClick({R.id.tv_submit_add_bank, R.id.tv_bank_add_bank})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_add_bank:
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    showToast("请输入姓名");
                } else if (TextUtils.isEmpty(tvBank.getText().toString())) {
                    showToast("请选择开户行");
                } else if (TextUtils.isEmpty(editNumber.getText().toString())) {
                    showToast("请输入银行卡号");
                } else {
                    submit();
                }
                break;
            case R.id.tv_bank_add_bank:
                // Request code 101 must match the case in onActivityResult, or the picked bank is
                // ignored.
                startActivityForResult(new Intent(this, CheckBankActivity.class), 101);
                break;
        }
    }

    private void submit() {
        LoadingUtil.show(this);
        Map<String, Object> jsonObject = new HashMap<>();
        jsonObject.put("bank_type", bank_type);
        jsonObject.put("bank_card_number", editNumber.getText().toString());
        // The loading indicator is dismissed in both callbacks. The server message is shown
        // whatever the status, and only status 0 closes the screen.
        MineModel.addBank(jsonObject, new BaseObserver<BaseEntry<String>>(AddBankActivity.this) {
            @Override
            protected void onSuccess(BaseEntry<String> bean) {
                LoadingUtil.dismiss();
                showToast(bean.getMsg());
                if (bean.getStatus() == 0) {
                    LoadingUtil.dismiss();
                    // BankManagerActivity subscribes to this string and reloads its list from page
                    // 1.
                    EventBus.getDefault().post("REFRESH_RETURN_BANK");
                    showToast(bean.getMsg());
                    finish();
                }
            }

            @Override
            protected void onError(Exception e) {
                LoadingUtil.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the picker closes without a result intent, data is null, and returning here keeps
        // the previous bank selection.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 101:
                bank_type = data.getStringExtra("bank_type");
                tvBank.setText(data.getStringExtra("bankName"));
                break;

        }
    }

}
