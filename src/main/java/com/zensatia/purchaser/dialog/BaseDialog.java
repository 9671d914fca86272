/*
 * Dialog base that applies a theme, sets the given layout as its content, and ignores taps outside
 * it.
 */
package com.zensatia.purchaser.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutResId) {
        super(context,theme);
        setContentView(layoutResId);
        setCanceledOnTouchOutside(false);
    }
}
