/*
 * An image view that clips its drawing to a rounded rectangle the size of the view. The corner
 * radius is 6 dp by default, and after setModeNone the image draws unclipped.
 */
package com.example.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角图片；setModeNone() 后按原样显示
 */
public class RoundImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp converted to pixels, for example 18 px at density 3.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    public void setModeNone() {
        radius = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius > 0) {
            // The path and rect are reused fields, so each draw resets them instead of allocating
            // new ones.
            path.reset();
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
