/*
 * Public static header values that any caller can read or overwrite.
 */
package com.example.library.util;

import android.text.TextUtils;

public class HttpHeadParm {

    public static String PLATFORM = "android";
    /**
     * During static initialisation, getV() returns V while it is still null, so isEmpty is true
     * and V starts as "3.0.0" until setV replaces it.
     */
    public static String V = TextUtils.isEmpty(getV()) ? "3.0.0" : getV();
    public static String TYPE = "2";

    public static String CONTENT_TYPE = "multipart/form-data";
    public static String APPPORT = "huaxun";

    public static void setV(String s) {
        V = s;
    }

    public static String getV() {
        return V;
    }
}
