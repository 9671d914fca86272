package com.zensatia.purchaser.base;

import android.content.Context;

import com.example.library.application.MainApplication;
import com.example.library.util.PreferenceUtil;
import com.squareup.leakcanary.RefWatcher;
import com.zensatia.purchaser.bean.PayOrderBean;

/**
 * The app's Application: initialises PreferenceUtil and keeps what screens share (screen width,
 * the order being paid).
 */
public class baseApplication extends MainApplication {

    public static baseApplication instance;
    public int screenWidth;
    public PayOrderBean orderBean = new PayOrderBean();
    private boolean first;
    // Leak watching needs LeakCanary's Android part, which the app does not ship.
    private final RefWatcher refWatcher = RefWatcher.DISABLED;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PreferenceUtil.init(this);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    public static Context getContext() {
        return instance;
    }

    public static baseApplication getApplication() {
        return instance;
    }

    public static RefWatcher getRefWatcher(Context context) {
        return ((baseApplication) context.getApplicationContext()).refWatcher;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
