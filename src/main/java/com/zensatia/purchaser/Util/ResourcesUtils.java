/*
 * Keeps the application context in a static field so that resources and strings can be read
 * without passing a context around. init must run before any getter.
 */
package com.zensatia.purchaser.Util;

import android.content.Context;
import android.content.res.Resources;

import java.util.Objects;

public class ResourcesUtils {

    private static Context context;

    private ResourcesUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    public static void init(Context context) {
        ResourcesUtils.context = context.getApplicationContext();
    }
    public static Context getContext() {
        // If init has not run, this throws NullPointerException with the given message.
        Objects.requireNonNull(context, "u should init first");
        return context;
    }

    public static Resources getResource(){
        return getContext().getResources();
    }
    public static String getString(int id){
        return getResource().getString(id);
    }

}
