/*
 * Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview, not served by any registry):
 * the builder calls OrderActivity makes, shown as the platform's date picker dialog.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final String title;
    private final String cancelText;
    private final String submitText;
    private final Calendar start;
    private final Calendar end;
    private final boolean outSideCancelable;
    private Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, String title, String cancelText,
                          String submitText, Calendar start, Calendar end, boolean outSideCancelable) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.cancelText = cancelText;
        this.submitText = submitText;
        this.start = start;
        this.end = end;
        this.outSideCancelable = outSideCancelable;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            // The date is cleared before the day is set, so the reported time is always midnight,
            // whatever setType asked for; the library's wheel picker can also return the chosen
            // hours, minutes and seconds.
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(year, month, day);
            listener.onTimeSelect(chosen.getTime(), view);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (start != null) {
            dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        }
        if (end != null) {
            dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        }
        dialog.setTitle(title);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
        if (submitText != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setText(submitText);
        }
        if (cancelText != null) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText(cancelText);
        }
    }
}
