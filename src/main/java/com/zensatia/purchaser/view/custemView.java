/*
 * A plain view whose whole drawing, background included, is clipped to a shape with a straight top
 * and sides and a rounded lower edge.
 */
package com.zensatia.purchaser.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 首页新品区的背景块，下沿为圆弧
 */
public class custemView extends View {

    private final Path path = new Path();

    public custemView(Context context) {
        this(context, null);
    }

    public custemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth(), getHeight() * 0.7f);
        // The oval spans 40% to 100% of the height and is centred at 70%, so the half sweep from 0
        // to 180 degrees starts where the previous line ends. It then runs down through the bottom
        // to the left side.
        path.arcTo(new RectF(0, getHeight() * 0.4f, getWidth(), getHeight()), 0, 180);
        path.close();
        canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restore();
    }
}
