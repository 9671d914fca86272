/*
 * Decides where the app goes at launch, using values stored in preferences. If the guide has never
 * been completed, it opens GuideAty. If there is no token, it opens LoginMobileActivity. If there
 * is a token and a stored advertisement image, it shows the ad with a countdown, a skip text and a
 * tap-through. With a token but no ad, it opens MainActivity directly. Every path that reaches
 * MainActivity first saves APP_SHARE_jingmo as true. The countdown's finish and the skip text
 * share toNext, which clears countDownView so that only the first of them navigates.
 */
package com.zensatia.purchaser.start;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.CommonUtil;
import com.zensatia.purchaser.Util.IntentUtil;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.mine.activity.LoginMobileActivity;
import com.zensatia.purchaser.view.CountDownView;
import com.example.library.view.WebViewActivity;

public class SplashAty extends AppCompatActivity {

    private CountDownView countDownView;
    private TextView tv_jump_over;
    private ImageView iv_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.getYinCang(getWindow());
        setContentView(R.layout.activity_splash);
        init();
    }

    private void init() {
        iv_bg = (ImageView) findViewById(R.id.splash_iv);
        countDownView = (CountDownView) findViewById(R.id.countDownView);
        tv_jump_over = findViewById(R.id.splash_jump_over);
        // APP_SHARE_FIRST is only written as true by GuideAty's enter button, so it defaults to
        // false and sends a fresh install to the guide.
        if (!(boolean) PreferenceUtil.getInstance().getData("APP_SHARE_FIRST", false)) {
            startActivity(new Intent(SplashAty.this, GuideAty.class));
            finish();
        } else {
            IsDenglu();
        }
    }

    private void IsDenglu() {


        // An empty or missing token sends the user to log in, and no ad is shown.
        if (TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))) {
            startActivity(new Intent(getBaseContext(), LoginMobileActivity.class));
            finish();
        } else {

            // The token part repeats the outer check, so in practice only whether
            // App_Advertisement is empty decides between the ad and going straight on.
            if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData("token", ""))&&!TextUtils.isEmpty(PreferenceUtil.getInstance().getData("App_Advertisement","").toString())) {
                tv_jump_over.setOnClickListener(view -> toNext());
                // The ad path clears the application's first flag, while GuideAty's enter button
                // sets it to true.
                baseApplication.getApplication().setFirst(false);
                Glide.with(this).load(PreferenceUtil.getInstance().getData("App_Advertisement","")).into(iv_bg);
                // Tapping the ad opens MainActivity and then the ad target on top of it. A target
                // containing "action" goes through IntentUtil. Anything else, including an empty
                // target, opens WebViewActivity.
                iv_bg.setOnClickListener(v -> {
                    // Stops the countdown before navigating. countDownView is not set to null
                    // here, unlike in toNext.
                    countDownView.stopCountDdwn();
                    PreferenceUtil.getInstance().saveData("APP_SHARE_jingmo", true);
                    startActivity(new Intent(getBaseContext(), MainActivity.class));

                    if(PreferenceUtil.getInstance().getData("App_Advertisement_Uri","").toString().contains("action")){
                        IntentUtil.next(SplashAty.this,PreferenceUtil.getInstance().getData("App_Advertisement_Uri","").toString());
                    }else{
                        WebViewActivity.getInstance(SplashAty.this, TextUtils.isEmpty(PreferenceUtil.getInstance().getData("App_Advertisement_Uri","").toString()) ? "" : PreferenceUtil.getInstance().getData("App_Advertisement_Uri","").toString(),"");
                    }

                    finish();
                });
                // Looks up the same view already assigned in init, so the listener and start go to
                // that same instance.
                countDownView = (CountDownView) findViewById(R.id.countDownView);
                countDownView.setOnCountDownListener(new CountDownView.onCountDownListener() {
                    @Override
                    public void onFinish() {
                        toNext();
                    }
                });
                // When the countdown finishes it calls toNext, and so does tapping the skip text,
                // whichever happens first.
                countDownView.startCountDown();
            } else {
                // No ad is stored, so the app goes straight to MainActivity without a countdown.
                PreferenceUtil.getInstance().saveData("APP_SHARE_jingmo", true);
                startActivity(new Intent(getBaseContext(), MainActivity.class));
                finish();
            }
        }
    }

    private void toNext() {
        // toNext sets countDownView to null, so a second call returns here. For example, tapping
        // skip after the countdown has already finished does not start MainActivity twice.
        if (countDownView == null) {
            return;
        }
        countDownView.stopCountDdwn();
        countDownView = null;
        PreferenceUtil.getInstance().saveData("APP_SHARE_jingmo", true);
        startActivity(new Intent(getBaseContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Only calls super; the countdown is stopped in toNext and in the ad tap handler, not
        // here.
        super.onDestroy();
    }
}
