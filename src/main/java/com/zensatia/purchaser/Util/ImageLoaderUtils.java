/*
 * Decides whether a Glide request may start for a context by checking whether the Activity behind
 * it is finishing or destroyed.
 */
package com.zensatia.purchaser.Util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The wrapper class for Glide image requester
 */

public class ImageLoaderUtils {

    /**
     * Verify whether a Glide RequestManager is allowed to  load an image request.
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        // A null activity counts as destroyed, so the request is refused.
        if (activity == null) {
            return true;
        } else {
            return activity.isFinishing() || activity.isDestroyed();
        }
    }

}
