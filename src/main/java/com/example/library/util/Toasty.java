/*
 * Builds short Android toasts: normal leaves showing to the caller, and normalShort shows the
 * toast at once.
 */
package com.example.library.util;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    /**
     * 普通提示，由调用者show()
     */
    public static Toast normal(Context context, String msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_SHORT);
    }

    public static void normalShort(Context context, String msg) {
        normal(context, msg).show();
    }
}
