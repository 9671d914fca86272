/*
 * Shows a full-screen update notice from the pw_version layout as soon as it is constructed, and
 * passes taps on the setting_agree view to a caller-supplied listener. Nothing in the class
 * dismisses the popup, so closing it is left to the caller. ButterKnife fills the message field
 * and routes clicks to OnClick through PwVersionUpdate_ViewBinding.
 */
package com.zensatia.purchaser.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensatia.purchaser.R;

public class PwVersionUpdate extends PopupWindow {

    @BindView(R.id.tv_msg)
    TextView tvContent;

    /**
     * Stored for OnClick, which runs later, so it must be non-null by the time the view is tapped.
     */
    private setOnDialogClickListener setOnDialogClickListener;

    public PwVersionUpdate(Context context, String msg, setOnDialogClickListener setOnDialogClickListener) {
        super(context);
        this.setOnDialogClickListener = setOnDialogClickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View pwCustomView = inflater.inflate(R.layout.pw_version, null);
        ButterKnife.bind(this, pwCustomView);
        tvContent.setText(msg);
        setContentView(pwCustomView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Without focus the popup takes no key input, so the back key goes to the window
        // underneath instead of closing it; outside touches don't close it either.
        setFocusable(false);
        setOutsideTouchable(false);

        setBackgroundDrawable(new ColorDrawable(0x50000000));
        setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(pwCustomView, Gravity.CENTER, 0, 0);
    }


    @OnClick(R.id.setting_agree)
    public void OnClick(View view) {
        // Only setting_agree is handled, and the popup stays open after the callback.
        switch (view.getId()) {
            case R.id.setting_agree:
                setOnDialogClickListener.onClick(view);
                break;
        }
    }

    public interface setOnDialogClickListener {
        void onClick(View view);
    }
}
