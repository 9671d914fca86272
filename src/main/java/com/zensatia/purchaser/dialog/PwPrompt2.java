/*
 * Shows a full-screen, one-button message popup built from the pw_prompt2 layout the moment it is
 * constructed. Both constructors inflate the layout, bind the two views through ButterKnife, set
 * the message, wire the confirm view, configure a focusable window with a dimmed background and
 * show it centred. The confirm view always dismisses, and only the second constructor then calls a
 * click listener. A touch that no child view consumes also dismisses the popup.
 */
package com.zensatia.purchaser.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensatia.purchaser.R;

public class PwPrompt2 extends PopupWindow {

    /**
     * Assigned by PwPrompt2_ViewBinding inside ButterKnife.bind, so they stay null until binding
     * has run.
     */
    @BindView(R.id.tv_msg_prompt2)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_confirm_prompt2)
    TextView tvConfirmPrompt;

    /**
     * Message-only form: the confirm view keeps whatever text the layout gives it, and tapping it
     * just closes the popup.
     */
    public PwPrompt2(Context context, String msg) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View pwCustomView = inflater.inflate(R.layout.pw_prompt2, null);
        ButterKnife.bind(this, pwCustomView);
        tvMsgPrompt.setText(msg);
        tvConfirmPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(pwCustomView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key input and the back key can close it.
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(pwCustomView, Gravity.CENTER, 0, 0);

        pwCustomView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * Same popup, but a tap on confirm calls the listener after dismiss(); passing null throws at
     * that tap, not here.
     */
    public PwPrompt2(Context context, String msg, setOnDialogClickListener setOnDialogClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View pwCustomView = inflater.inflate(R.layout.pw_prompt2, null);
        ButterKnife.bind(this, pwCustomView);
        tvMsgPrompt.setText(msg);
        tvConfirmPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                setOnDialogClickListener.onClick(v);
            }
        });

        setContentView(pwCustomView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(pwCustomView, Gravity.CENTER, 0, 0);

        // Dismisses on the first touch anywhere in the full-screen content that no child view
        // consumed, and consumes that touch.
        pwCustomView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    public interface setOnDialogClickListener {
        void onClick(View view);
    }

}
