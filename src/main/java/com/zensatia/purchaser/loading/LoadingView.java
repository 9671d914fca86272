/*
 * A ProgressDialog that replaces its content with loading_layout and spins the loading_img image
 * without end. The spin is set up when the dialog is first created and cleared on dismiss.
 */
package com.zensatia.purchaser.loading;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.zensatia.purchaser.R;

public class LoadingView extends ProgressDialog {
    ImageView loadingImg;
    TextView loadingText;
    public LoadingView(Context context, int themeResId) {
        super(context, themeResId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    private void initView() {
        // The back key can cancel the dialog, but touches outside it cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.loading_layout);
        loadingImg = findViewById(R.id.loading_img);
        // Angles run from 360 down to 0, so the image turns counter-clockwise about its own
        // centre, with both pivots at half its size.
        RotateAnimation rotateAnim = new RotateAnimation(360f, 0f
                , Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
        // One full turn every 1500 ms at constant speed, repeated forever, starting after a 10 ms
        // delay.
        rotateAnim.setDuration(1500);
        rotateAnim.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotateAnim.setFillAfter(true);
        rotateAnim.setStartOffset(10);
        loadingImg.setAnimation(rotateAnim);
    }


    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // loadingImg is assigned in initView during onCreate, and this line relies on that having
        // run.
        loadingImg.clearAnimation();
    }
}
