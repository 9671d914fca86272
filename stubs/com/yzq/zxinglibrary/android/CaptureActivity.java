/*
 * Stand-in for zxing-lib's scanner (com.yzq.zxinglibrary, not served by any registry): a camera is
 * a device that can't be had here, so the scan screen returns no scan.
 */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
