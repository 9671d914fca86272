/*
 * Lets the user withdraw money to a saved bank card. It reads the balance and card list from
 * static fields on MyWalletActivity and defaults to the first card. A dialog lets the user pick
 * another card, and the submit button is enabled only while the amount field holds text.
 * sendReflect sends the amount multiplied by 100 through CommonUtil.multiply, together with
 * bank_id, to MineModel.ApplyWithdraw. On status 0 it posts REFRESH_BALANCE on EventBus and
 * closes, and the menu text opens ReflectHistoryActivity.
 */
package com.zensatia.purchaser.bank;

import android.content.Intent;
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
import com.example.library.util.StatusBarUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.base.BActivity;
import com.zensatia.purchaser.dialog.Reflect_Discount_Dialog;
import com.zensatia.purchaser.mine.activity.MyWalletActivity;
import com.zensatia.purchaser.mine.bean.BankManagerBean;
import com.zensatia.purchaser.mine.bean.WithdrawBean;
import com.zensatia.purchaser.mine.model.MineModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReflectActivity extends BActivity {
    @BindView(R.id.reflect_blance)
    TextView tvreflectBlance;
    @BindView(R.id.reflect_bankcard)
    TextView tvReflectBankcard;
    @BindView(R.id.reflect_number)
    EditText editReflectNumber;
    @BindView(R.id.recharge_submit)
    TextView rechargeSubmit;//提交
    /**
     * Injected color for the menu text set in initView.
     */
    @BindColor(R.color.color_999)
    int color_999;
    /**
     * Id of the card that receives the withdrawal. It stays 0 if MyWalletActivity.list is empty
     * and no card has been chosen.
     */
    private int bank_id = 0;
    /**
     * Reassigned to MyWalletActivity.list, so after initData it refers to that same list object.
     */
    private List<BankManagerBean.Item> beanlist = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_reflect;
    }

    @Override
    protected void initView() {
        setTitle("提现", true, true);
        setMenuText("提现记录", color_999);
        getMenuText().setOnClickListener((v) -> {
            startActivity(new Intent(this, ReflectHistoryActivity.class));
        });
        setTitleBarColor(getResources().getColor(R.color.color_F5F5F5, null));
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F5F5F5, null));

    }

    @Override
    protected void initData() {
        // Relies on MyWalletActivity.totalMoney having been filled before this screen opens.
        tvreflectBlance.setText("当前余额" + UtilBox.moneyFormat(MyWalletActivity.totalMoney));
        beanlist = MyWalletActivity.list;
        // With no saved cards, the card label keeps its layout text and bank_id stays 0.
        if (beanlist.size() > 0) {
            bank_id = beanlist.get(0).getId();
            tvReflectBankcard.setText(beanlist.get(0).getBank_name());
        }
    }

    @Override
    protected void initEvent() {
        editReflectNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Clearing the field greys out and disables the submit
                // button, and any text re-enables it, so a tap cannot submit an empty amount once
                // the field has been edited.
                if (TextUtils.isEmpty(s.toString())) {
                    rechargeSubmit.setBackgroundResource(R.drawable.bg_e0e0e0_25);
                    rechargeSubmit.setEnabled(false);
                    rechargeSubmit.setFocusable(false);
                } else {
                    rechargeSubmit.setBackgroundResource(R.drawable.gradual_36d3a0_17ab59_25);
                    rechargeSubmit.setEnabled(true);
                    rechargeSubmit.setFocusable(true);
                }
            }
        });
    }

    @OnClick({R.id.reflect_all, R.id.ll_top, R.id.recharge_submit})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.reflect_all://全部提现
                // Putting the full balance into the field also enables the submit button through
                // the text watcher.
                editReflectNumber.setText(UtilBox.moneyFormat(MyWalletActivity.totalMoney));
                break;
            case R.id.ll_top://选择银行卡
                showDiscountDialot();
                break;
            case R.id.recharge_submit:
                sendReflect();
                break;
        }
    }

    private void sendReflect() {
        Map<String, Object> jsonObject = new HashMap<>();
        // money is CommonUtil.multiply of the entered text and "100". The success branch subtracts
        // the same product from totalMoney.
        jsonObject.put("money", CommonUtil.multiply(editReflectNumber.getText().toString(), "100"));
        jsonObject.put("bank_id", bank_id);
        MineModel.ApplyWithdraw(jsonObject, new BaseObserver<BaseEntry<WithdrawBean>>(this) {
            @Override
            protected void onSuccess(BaseEntry<WithdrawBean> bean) {
                showToast(bean.getMsg());
                if (bean.getStatus() == 0) {
                    // Subscribers to this string, such as the wallet screen, can reload the
                    // balance.
                    EventBus.getDefault().post("REFRESH_BALANCE");
                    // Recomputes the shown balance as totalMoney minus the scaled amount sent
                    // above, just before the screen finishes.
                    String num = CommonUtil.subtract(MyWalletActivity.totalMoney, CommonUtil.multiply(editReflectNumber.getText().toString(), "100"));
                    tvreflectBlance.setText("当前余额" + UtilBox.moneyFormat(num));
                    finish();
                }
            }

            @Override
            protected void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void showDiscountDialot() {
        // Re-reads MyWalletActivity.list before each dialog, so the dialog gets whatever that list
        // holds now.
        beanlist = MyWalletActivity.list;
        Reflect_Discount_Dialog dialog = new Reflect_Discount_Dialog();
        // The callback receives the chosen card's id and label. Its bank_id parameter hides the
        // field, which is why the field is written through this.
        dialog.setData(beanlist, (bank_id, s) -> {
            this.bank_id = bank_id;
            tvReflectBankcard.setText(s);
        });
        dialog.show(getSupportFragmentManager(), "wallet");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
