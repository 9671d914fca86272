/*
 * Closes an activity as a side effect of construction and plays the closing animation. The other
 * overloads first set a result code, optionally with a Bundle of extras, for an activity that was
 * started for a result.
 */
package com.example.library.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.library.R;

public class MyQuit {

    public MyQuit(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.animation_closeenter, R.anim.animation_closeexit);
    }

    public MyQuit(Activity activity, int resultCode) {
        // The result is set before finish() so that it is delivered to the caller.
        activity.setResult(resultCode);
        activity.finish();
        activity.overridePendingTransition(R.anim.animation_closeenter, R.anim.animation_closeexit);
    }

    public MyQuit(Activity activity, int resultCode, Bundle bundle) {
        Intent intent = new Intent();
        // The Bundle reaches the caller as extras on the result Intent.
        intent.putExtras(bundle);
        activity.setResult(resultCode, intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.animation_closeenter, R.anim.animation_closeexit);
    }

}
