/*
 * Wraps a single SharedPreferences file named by BaseConstants.APP_SHARE. init must run once with
 * a Context before getInstance, otherwise getInstance throws. saveData and getData choose the
 * typed put or get by the simple class name of the value or default passed in.
 */
package com.example.library.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PreferenceUtil {

    /**
     * Static, and assigned only by the constructor, which init runs at most once.
     */
    private static SharedPreferences mSharedPreferences;
    private static PreferenceUtil instance;

    private PreferenceUtil(Context paramContext) {
        mSharedPreferences = paramContext
                .getSharedPreferences(BaseConstants.APP_SHARE,
                        Activity.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent callers create one instance. Later calls, even with a
     * different Context, do nothing.
     */
    public synchronized static void init(Context paramContext) {
        if (instance == null) {
            instance = new PreferenceUtil(paramContext);
        }
    }

    public static PreferenceUtil getInstance() {
        if (instance == null) {
            throw new RuntimeException("class should init!");
        }
        return instance;
    }

    public void saveData(String paramString, Object paramObject) {
        SharedPreferences.Editor localEditor = mSharedPreferences.edit();
        // A null value throws here. A type other than the five handled puts nothing, yet commit
        // still runs.
        String str = paramObject.getClass().getSimpleName();
        if ("Integer".equals(str))
            localEditor.putInt(paramString, (Integer) paramObject);
        else if ("Boolean".equals(str))
            localEditor.putBoolean(paramString, (Boolean) paramObject);
        else if ("String".equals(str))
            localEditor.putString(paramString, (String) paramObject);
        else if ("Float".equals(str))
            localEditor.putFloat(paramString, (Float) paramObject);
        else if ("Long".equals(str))
            localEditor.putLong(paramString, (Long) paramObject);
        // commit writes synchronously before returning.
        localEditor.commit();
    }

    /**
     * The default's type picks the reader. For example, getData("token", "") reads a String and
     * returns "" when the key is absent.
     */
    public Object getData(String paramString, Object paramObject) {
        String str = paramObject.getClass().getSimpleName();
        if ("Integer".equals(str))
            return mSharedPreferences
                    .getInt(paramString, (Integer) paramObject);
        if ("Boolean".equals(str))
            return mSharedPreferences.getBoolean(paramString,
                    (Boolean) paramObject);
        if ("String".equals(str)) {
            try {

                return mSharedPreferences.getString(paramString, (String) paramObject);

            } catch (ClassCastException e) {
                // The value may have been stored as an int; read it back as text
                if (!TextUtils.isEmpty(e.getMessage()) && e.getMessage().equals("java.lang.Integer cannot be cast to java.lang.String")) {
                    // Re-reads the key as an int with -1 as the default. A stored 42 becomes "42",
                    // and a stored -1 is returned as "", so it looks absent.
                    String data = "" + mSharedPreferences.getInt(paramString, -1);
                    return data.equals("-1") ? "" : data;
                } else {
                    LogUtil.e(e.getMessage());
                }
                // Any other ClassCastException is logged and null is returned.
                return null;
            }
        }
        if ("Float".equals(str))
            return mSharedPreferences.getFloat(paramString,
                    (Float) paramObject);
        if ("Long".equals(str))
            return mSharedPreferences.getLong(paramString, (Long) paramObject);
        // Types outside the five handled yield null.
        return null;
    }
}
