/*
 * Scales its image with a two-finger pinch, from one to four times the fitted size. The detector's
 * listener keeps the running total in scale and applies only the step from the old total to the
 * new one, around the fingers' focus. Back at 1, the view returns to FIT_CENTER.
 */
package com.zensatia.purchaser.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 双指缩放的图片（1到4倍），单击仍交给点击监听
 */
public class PinchImageView extends AppCompatImageView {

    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector detector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Clamps the new total to [1, 4] and turns it back into a step: at scale 3.5, a
                // gesture factor of 1.5 would give 5.25, which clamps to 4, so the step is 4 /
                // 3.5, about 1.14.
                float factor = Math.max(1f, Math.min(4f, scale * d.getScaleFactor())) / scale;
                scale *= factor;
                if (scale == 1f) {
                    setScaleType(ScaleType.FIT_CENTER);
                } else {
                    if (getScaleType() != ScaleType.MATRIX) {
                        // Starts from the matrix the fitted image already has, so switching to
                        // MATRIX does not make the picture jump.
                        matrix.set(getImageMatrix());
                        setScaleType(ScaleType.MATRIX);
                    }
                    matrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Touches with two or more pointers, and any touch during a pinch, are consumed here; a
        // one-finger tap reaches super, so click listeners still fire.
        return event.getPointerCount() > 1 || detector.isInProgress() || super.onTouchEvent(event);
    }
}
