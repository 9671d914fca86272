/*
 * Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview, not served by any registry):
 * the builder calls OrderActivity makes, shown as the platform's date picker dialog.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
