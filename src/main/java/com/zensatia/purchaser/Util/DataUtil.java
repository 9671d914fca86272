/*
 * Hides the soft keyboard by passing the Activity to UtilBox.hintKeyboard.
 */
package com.zensatia.purchaser.Util;

import android.app.Activity;

public class DataUtil {

    /** 隐藏软键盘 */
    public static void goneInputMethod(Activity activity) {
        UtilBox.hintKeyboard(activity);
    }
}
