/*
 * Wraps android.util.Log so that debug, info and error messages go out under one fixed tag or a
 * given tag, but only while logOn is true.
 */
package com.example.library.util;

import android.util.Log;

public class LogUtil {

    /**
     * Setting this to false silences every method here at once.
     */
    public static boolean logOn = true;
    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        // String.valueOf logs a null message as the text null.
        if (logOn) Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (logOn) Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (logOn) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (logOn) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        if (logOn) Log.e(TAG, String.valueOf(msg), tr);
    }
}
