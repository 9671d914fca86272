/*
 * Full-screen popup that lets the user pay an amount, passed in as a string, either from the
 * account balance or by WeChat Pay. The constructor inflates and binds the layout, then starts an
 * asynchronous balance request whose result fills both the balance field and the balance option's
 * label. It then wires the click handlers and shows itself centred. Both payment choices report
 * back through the caller's listener with the clicked view, so the caller tells them apart by view
 * id. The balance choice only goes through once the fetched balance covers the amount.
 */
package com.zensatia.purchaser.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.activity.BaseActivity;
import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseObserver;
import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.UtilBox;
import com.zensatia.purchaser.mine.bean.BalanceBean;
import com.zensatia.purchaser.mine.model.MineModel;

import java.util.HashMap;
import java.util.Map;

public class PwCheckPayType extends PopupWindow {

    @BindView(R.id.tv_yue_pay_type)
    TextView tv_yue_pay_type;
    @BindView(R.id.tv_wx_pay_type)
    TextView tv_wx_pay_type;
    @BindView(R.id.tv_cancel_pay_type)
    TextView tv_cancel_pay_type;


    /**
     * Amount to pay as a decimal string; it is compared against balance with Float.parseFloat when
     * the balance option is clicked.
     */
    private String pay = "";
    /**
     * Stays empty until the balance request succeeds with status 0, so until then the balance
     * option does nothing.
     */
    private String balance = "";

    public PwCheckPayType(Context context, final setOnDialogClickListener onDialogClickListener, String pay){
        super(context);
        this.pay = pay;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_paytype, null);

        //绑定
        ButterKnife.bind(this, view);
        //余额
        Map<String, Object> params1 = new HashMap<>();
        params1.put("", "");
        // The context is cast to BaseActivity for the observer, so this popup must be created with
        // a BaseActivity or the cast throws.
        MineModel.balance(params1, new BaseObserver<BaseEntry<BalanceBean>>((BaseActivity) context) {
            @Override
            protected void onSuccess(BaseEntry<BalanceBean> balanceBeanBaseEntry) throws Exception {
                // Only status 0 fills the balance; any other status leaves balance empty and the
                // label unchanged.
                if(balanceBeanBaseEntry.getStatus() == 0){
                    balance = balanceBeanBaseEntry.getData().getBalance();
                    tv_yue_pay_type.setText("余额支付(" + UtilBox.formatPrice(balanceBeanBaseEntry.getData().getBalance()) +")");
                }
            }

            @Override
            protected void onError(Exception e) throws Exception {
                e.printStackTrace();
            }
        });

        tv_cancel_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_yue_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks that arrive before the balance has loaded are ignored rather than
                // compared.
                if(TextUtils.isEmpty(balance)){
                    return;
                }
                // Example: balance "12.50" and pay "20" gives 12.5 < 20, so a toast asks for
                // WeChat Pay and the popup stays open; equal amounts pass and proceed.
                if(Float.parseFloat(balance) < Float.parseFloat(pay)){
                    Toasty.normal(context, "余额不足请使用微信支付").show();
                }else {
                    // The listener runs before dismiss, so the caller receives the clicked view
                    // while the popup is still showing.
                    onDialogClickListener.onClick(view);
                    dismiss();
                }
            }
        });
        tv_wx_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDialogClickListener.onClick(view);
                dismiss();
            }
        });


        //设置布局
        this.setContentView(view);
        //设置宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A full-size window with a translucent dark background works as a dimmed overlay over the
        // whole screen.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体是否可点击
        this.setFocusable(true);
        //设置背景颜色
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        //设置动画
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // The popup shows itself from the constructor, so callers only need to create it.
        showAtLocation(view, Gravity.CENTER, 0, 0);
        //设置触摸事件
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

    }

    /**
     * Callback for a chosen payment option; the view passed in is the option that was clicked.
     */
    public interface setOnDialogClickListener{
        void onClick(View view);
    }

}
