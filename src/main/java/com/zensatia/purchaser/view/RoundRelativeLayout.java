/*
 * A RelativeLayout that clips everything it draws, including its background and children, to a
 * rounded rectangle. Each of the four corner radii is read from XML, with a default of 8dp
 * converted to pixels. onSizeChanged keeps the rectangle equal to the view's size. draw saves the
 * canvas, clips to the path from genPath, draws, and restores.
 */
package com.zensatia.purchaser.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zensatia.purchaser.R;
import com.zensatia.purchaser.Util.DisplayUtil;

public class RoundRelativeLayout extends RelativeLayout {
    /**
     * Used as the default corner radius; the constructor replaces the 0 with 8dp in pixels before
     * any attribute is read.
     */
    public int NO_LINE = 0;//无线
    /**
     * The 50 defaults are always replaced in the constructor, so they never reach genPath.
     */
    private float mRadius_topleft = 50;
    private float mRadius_topright= 50;
    private float mRadius_bottomleft = 50;
    private float mRadius_botomright = 50;
    private Path mPath = new Path();
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRectF = new RectF();

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        NO_LINE = DisplayUtil.dip2px(getContext(), 8);

        // 属性下标对应 R.styleable.RoundRelativeLayout 中的顺序
        TypedArray typearray = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        // genPath draws each corner with the radius read here.
        mRadius_topleft = typearray.getInt(2,NO_LINE);
        // getInt reads a whole number, used directly as a radius in pixels.
        mRadius_topright = typearray.getInt(3,NO_LINE);
        mRadius_bottomleft = typearray.getInt(0,NO_LINE);
        mRadius_botomright = typearray.getInt(1,NO_LINE);
        typearray.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // mRectF stays empty until the first size change, so a draw before layout clips to an
        // empty path.
        mRectF.set(0,0,w,h);
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring the canvas keeps the clip from affecting anything drawn after this
        // view.
        int saveCount = canvas.save();
        canvas.clipPath(genPath());
        super.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    private Path genPath(){
        // mPath is reused on every draw, so it is reset first; without this, the old rounded
        // rectangles would build up in the path.
        mPath.reset();
        // Each corner uses its own radius: top-left, top-right, bottom-right, bottom-left.
        float[] radii = {mRadius_topleft, mRadius_topleft, mRadius_topright, mRadius_topright,
                mRadius_botomright, mRadius_botomright, mRadius_bottomleft, mRadius_bottomleft};
        // The radii array holds an x and y pair for each corner, in the order top-left, top-right,
        // bottom-right, bottom-left.
        mPath.addRoundRect(mRectF,radii,Path.Direction.CW);
        return mPath;
    }
}
