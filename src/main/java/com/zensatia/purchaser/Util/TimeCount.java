/*
 * Drives a verification-code countdown on a TextView. Each tick disables the view and shows the
 * remaining seconds, and onFinish restores the retry label, the color and clickability.
 */
package com.zensatia.purchaser.Util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.zensatia.purchaser.R;

public class TimeCount extends CountDownTimer {

    TextView tvVerifi;
    Context mContext;

    public TimeCount(long millisInFuture, long countDownInterval, TextView tvVerifi, Context context) {
        super(millisInFuture, countDownInterval);
        this.tvVerifi = tvVerifi;
        this.mContext=context;
    }

    //计时完毕时触发
    @Override
    public void onFinish() {
        if (tvVerifi==null){
            return;
        }
        tvVerifi.setText("重新获取");
        tvVerifi.setTextColor(mContext.getColor(R.color.color_119961));
        tvVerifi.setClickable(true);
        tvVerifi.setEnabled(true);
    }

    //计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {
        if(tvVerifi==null){
            return;
        }
        // Seconds are truncated, so 59999 ms remaining shows 59s. The dark color is set only when
        // 59 or 58 seconds remain, so it takes effect only for a countdown of about 60 seconds.
        long second=millisUntilFinished/1000;
        if(second==59 || second==58){
            tvVerifi.setTextColor(mContext.getColor(R.color.color_1A1A1A));
        }
        tvVerifi.setClickable(false);
        tvVerifi.setEnabled(false);
        tvVerifi.setText((millisUntilFinished / 1000) + "s");
    }

}
