/*
 * Full-screen popup for editing a cart item's quantity, shown from its constructor. Minus and plus
 * step the number in the text field by one, bounded by minnum and maxnum. A text watcher caps
 * typed values at maxnum, and confirm enforces minnum before passing the parsed value to the
 * listener. Cancel, confirm and touches on the root view hide the keyboard and dismiss. The text
 * field holds the only state, and the number handlers parse it again each time.
 */
package com.zensatia.purchaser.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.library.util.Toasty;
import com.zensatia.purchaser.R;

/**
 * 购物车修改数量 dialog
 *
 */
public class PwCartNum extends PopupWindow {

    @BindView(R.id.iv_subtract_cart_num_pw)
    ImageView iv_subtract_cart_num_pw;
    @BindView(R.id.iv_add_cart_num_pw)
    ImageView iv_add_cart_num_pw;
    @BindView(R.id.et_num_cart_num_pw)
    EditText et_num_cart_num_pw;
    @BindView(R.id.btn_cancel_cart_num_pw)
    TextView btn_cancel_cart_num_pw;
    @BindView(R.id.btn_confirm_cart_num_pw)
    TextView btn_confirm_cart_num_pw;

    /**
     * num seeds the field. A maxnum of zero disables plus entirely, and maxnum caps typed input
     * only when it exceeds minnum.
     */
    public PwCartNum(Context context, long num, int maxnum, int minnum, setOnDialogClickListener clickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_cart_num, null);
        ButterKnife.bind(this, view);
        et_num_cart_num_pw.setText(num + "");

        iv_subtract_cart_num_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is rejected before parsing, so parseInt never receives an empty
                // string here.
                if (TextUtils.isEmpty(et_num_cart_num_pw.getText().toString())) {
                    Toasty.normal(context, "请输入购买数量").show();
                    return;
                }
                int num = Integer.parseInt(et_num_cart_num_pw.getText().toString());
                // Stops at 1 or at minnum. With minnum 3, the value 4 steps to 3 and a further tap
                // shows the minimum toast.
                if (num == 1 || num == minnum) {
                    Toasty.normal(context, "已到最小购买数量").show();
                } else {
                    et_num_cart_num_pw.setText(num - 1 + "");
                }
            }
        });

        iv_add_cart_num_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_num_cart_num_pw.getText().toString())) {
                    Toasty.normal(context, "请输入购买数量").show();
                    return;
                }
                int num = Integer.parseInt(et_num_cart_num_pw.getText().toString());
                // With maxnum 10, the value 9 steps to 10 and the next tap shows the stock toast;
                // with maxnum 0 the toast shows on every tap.
                if (num == maxnum||maxnum==0) {
                    Toasty.normal(context, "已到库存上限").show();
                } else {
                    et_num_cart_num_pw.setText(num + 1 + "");
                }
            }
        });

        btn_cancel_cart_num_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(et_num_cart_num_pw.getWindowToken(), 0);
                }
                dismiss();
            }
        });
        et_num_cart_num_pw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // The cap applies only when maxnum exceeds minnum, so a zero or small maxnum
                    // never rewrites the text.
                    if(maxnum>minnum){
                        if (Integer.valueOf(et_num_cart_num_pw.getText().toString()) > maxnum) {
                            Toasty.normal(context, "最大数量为" + maxnum).show();
                            // This setText re-enters the watcher, but the new text equals maxnum,
                            // so the nested call only moves the cursor and the recursion ends.
                            et_num_cart_num_pw.setText(maxnum+"");
                        }
                        et_num_cart_num_pw.setSelection(et_num_cart_num_pw.getText().length());
                    }
                }
            }

        });

        btn_confirm_cart_num_pw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(et_num_cart_num_pw.getWindowToken(), 0);
                }
                if (TextUtils.isEmpty(et_num_cart_num_pw.getText().toString())) {
                    Toasty.normal(context, "请输入购买数量").show();
                    return;
                } else if (Integer.valueOf(et_num_cart_num_pw.getText().toString()) < minnum) {
                    Toasty.normal(context, "最小购买数量为" + minnum).show();
                    et_num_cart_num_pw.setText("" + minnum);
                    return;
                }
                // The parsed value is handed over and the popup dismissed. No maxnum check happens
                // here because the watcher has already capped the text when maxnum exceeds minnum.
                clickListener.onClick(v, Integer.valueOf(et_num_cart_num_pw.getText().toString()));
                dismiss();
            }
        });


        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the text field can receive keyboard input inside the popup.
        this.setFocusable(true);
        // Translucent black scrim covering the screen behind the content.
        ColorDrawable dw = new ColorDrawable(0x50000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Touches that reach the root view close the popup, and returning true consumes the event.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(et_num_cart_num_pw.getWindowToken(), 0);
                }
                dismiss();
                return true;
            }
        });
    }

    /**
     * Receives the confirm view and the quantity parsed from the field.
     */
    public interface setOnDialogClickListener {
        void onClick(View view, int num);
    }


}
