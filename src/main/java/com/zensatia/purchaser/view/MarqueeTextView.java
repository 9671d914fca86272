/*
 * Keeps its text on one line and, when the text is too long, scrolls it sideways as a marquee; the
 * repeat limit of -1 makes the scroll repeat without end.
 */
package com.zensatia.purchaser.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行跑马灯文字（首页公告）
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /** The marquee runs without the view having focus. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
