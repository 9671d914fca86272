/*
 * Shows a three-second countdown as its own centred text and tells a listener when it runs out.
 * startCountDown cancels any running timer, shows the full count and starts a timer that ticks
 * every second. stopCountDdwn cancels the timer without calling the listener. A timer that
 * finishes clears itself before it calls the listener.
 */
package com.zensatia.purchaser.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 启动广告的倒计时：显示剩余秒数，计时结束回调 onFinish
 */
public class CountDownView extends AppCompatTextView {

    private static final int SECONDS = 3;

    public interface onCountDownListener {
        void onFinish();
    }

    private onCountDownListener listener;
    private CountDownTimer timer;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setOnCountDownListener(onCountDownListener listener) {
        this.listener = listener;
    }

    public void startCountDown() {
        stopCountDdwn();
        setText(SECONDS + "s");
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds: with 2400 ms left, (2400
                // + 999) / 1000 = 3, so the text shows 3s until a full second has passed.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    public void stopCountDdwn() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
