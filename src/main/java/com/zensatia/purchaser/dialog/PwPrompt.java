/*
 * Builds a full-screen confirmation popup from the pw_prompt layout and shows it as soon as it is
 * constructed, so callers only create an instance. All three constructors run the same sequence:
 * inflate the layout, bind the views through ButterKnife, fill in the texts, wire the buttons,
 * configure the window, show it, then let any touch that no child consumes dismiss it. Tapping the
 * confirm view always dismisses first and then calls the supplied click listener. The cancel view
 * only dismisses, except in the six-argument constructor, which also reports the tap to a cancel
 * listener.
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

public class PwPrompt extends PopupWindow {

    /**
     * Assigned by PwPrompt_ViewBinding inside ButterKnife.bind and null before that, so the
     * constructors use these fields only after binding.
     */
    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_cancel_prompt)
    TextView tvCancelPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;

    /**
     * Two-button form: leftBottonText ends up on the confirm view and rightBottonText on the
     * cancel view, and cancelling only dismisses without notifying anyone.
     */
    public PwPrompt(Context context, String msg, String leftBottonText, String rightBottonText, setOnDialogClickListener setOnDialogClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View pwCustomView = inflater.inflate(R.layout.pw_prompt, null);
        // Must run before any setText call because it is what assigns the three fields; a layout
        // missing one of the ids makes binding throw rather than leave a null field.
        ButterKnife.bind(this, pwCustomView);
        tvMsgPrompt.setText(msg);
        tvConfirmPrompt.setText(leftBottonText);
        tvCancelPrompt.setText(rightBottonText);
        tvConfirmPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener runs after dismiss() has been called, and a null listener throws
                // only at this tap, not at construction.
                setOnDialogClickListener.onClick(v);
            }
        });

        tvCancelPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(pwCustomView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Dims the screen behind the content: in ARGB, 0x50000000 is alpha 0x50 (80 of 255, about
        // 31%) over black.
        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Shown at once, centred with zero offset; with MATCH_PARENT width and height the content
        // covers the whole window.
        showAtLocation(pwCustomView, Gravity.CENTER, 0, 0);

        // Child views get touch events first, so the buttons keep their clicks; any touch they
        // don't consume reaches this root listener, which dismisses and returns true so the event
        // goes no further.
        pwCustomView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }


    /**
     * Same as the two-button form, except the cancel view also calls onCancelClick after
     * dismissing, so either listener being null throws when its view is tapped.
     */
    public PwPrompt(Context context, String msg, String leftBottonText, String rightBottonText, setOnDialogClickListener setOnDialogClickListener, setOnDialogCancelListener setOnDialogCancelListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View pwCustomView = inflater.inflate(R.layout.pw_prompt, null);
        ButterKnife.bind(this, pwCustomView);
        tvMsgPrompt.setText(msg);
        tvConfirmPrompt.setText(leftBottonText);
        tvCancelPrompt.setText(rightBottonText);
        tvConfirmPrompt.setOnClickListener(v -> {
            dismiss();
            setOnDialogClickListener.onClick(v);
        });

        tvCancelPrompt.setOnClickListener(v -> {
            dismiss();
            setOnDialogCancelListener.onCancelClick(v);
        });

        setContentView(pwCustomView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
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
     * Single-button form: bottonText labels the confirm view, and the cancel view is set to GONE,
     * so it takes no space and can't be tapped.
     */
    public PwPrompt(Context context, String msg, String bottonText, setOnDialogClickListener setOnDialogClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View pwCustomView = inflater.inflate(R.layout.pw_prompt, null);
        ButterKnife.bind(this, pwCustomView);
        tvMsgPrompt.setText(msg);
        tvConfirmPrompt.setText(bottonText);
        tvCancelPrompt.setVisibility(View.GONE);
        tvConfirmPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                setOnDialogClickListener.onClick(v);
            }
        });

        tvCancelPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(pwCustomView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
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

    public interface setOnDialogClickListener {
        void onClick(View view);
    }

    public interface setOnDialogCancelListener {
        void onCancelClick(View view);
    }

}
