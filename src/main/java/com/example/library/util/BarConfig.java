/*
 * Reads the system navigation bar height once, when the object is built, from the platform's
 * dimension resource.
 */
package com.example.library.util;

import android.app.Activity;
import android.content.res.Resources;

/**
 * 导航栏尺寸
 */
public class BarConfig {

    private final int navigationBarHeight;

    public BarConfig(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so the height falls back to 0
        // pixels.
        navigationBarHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }
}
