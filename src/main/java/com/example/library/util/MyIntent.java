/*
 * Navigates to another activity as a side effect of construction, then applies the library's
 * opening transition animation. The overloads add a Bundle of extras, a request code, or both.
 * Request-code launches deliver their result through the caller's onActivityResult, which pairs
 * with MyQuit's result-setting constructors.
 */
package com.example.library.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.library.R;

/**
 * 有转场动画的Activity跳转
 */

public class MyIntent {

    Intent mIntent;

    public MyIntent(Activity activity, Class<?> cls) {
        mIntent = new Intent();
        mIntent.setClass(activity, cls);
        activity.startActivity(mIntent);
        // The animation is overridden right after startActivity so that it applies to this
        // particular transition.
        activity.overridePendingTransition(R.anim.animation_openenter, R.anim.animation_openexit);
    }

    public MyIntent(Activity activity, Class<?> cls, Bundle params) {
        mIntent = new Intent();
        mIntent.setClass(activity, cls);
        // The Bundle's entries are copied into the Intent as extras.
        mIntent.putExtras(params);
        activity.startActivity(mIntent);
        activity.overridePendingTransition(R.anim.animation_openenter, R.anim.animation_openexit);
    }

    public MyIntent(Activity activity, Class<?> cls, int requestCode) {
        mIntent = new Intent();
        mIntent.setClass(activity, cls);
        // The requestCode is handed back to the calling activity with the result when the started
        // activity finishes.
        activity.startActivityForResult(mIntent, requestCode);
        activity.overridePendingTransition(R.anim.animation_openenter, R.anim.animation_openexit);
    }

    public MyIntent(Activity activity, Class<?> cls, Bundle params, int requestCode) {
        mIntent = new Intent();
        mIntent.setClass(activity, cls);
        mIntent.putExtras(params);
        activity.startActivityForResult(mIntent, requestCode);
        activity.overridePendingTransition(R.anim.animation_openenter, R.anim.animation_openexit);
    }


}
