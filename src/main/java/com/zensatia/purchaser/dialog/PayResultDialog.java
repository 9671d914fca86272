/*
 * Activity shown as a one-button prompt: it displays the message extra from its intent and closes
 * itself when confirm is tapped.
 */
package com.zensatia.purchaser.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zensatia.purchaser.R;

/**
 * 支付结果提示框
 *
 */
public class PayResultDialog extends Activity {

    TextView tvContent;
    TextView tv_cancel, tv_confirme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pw_prompt);
        tvContent = findViewById(R.id.tv_msg_prompt);
        tv_confirme = findViewById(R.id.tv_confirm_prompt);
        tv_cancel = findViewById(R.id.tv_cancel_prompt);
        // The shared prompt layout has a cancel button; it is hidden so that only confirm remains.
        tv_cancel.setVisibility(View.GONE);
        // A missing extra leaves the text empty.
        tvContent.setText(getIntent().getStringExtra("message"));
        tv_confirme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
