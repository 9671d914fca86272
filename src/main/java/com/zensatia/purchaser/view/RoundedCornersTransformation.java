/*
 * A Glide transformation that redraws a bitmap with one chosen corner rounded to radius and the
 * shape inset by margin on every side. transform paints the source through a bitmap shader into
 * that shape, and everything outside the shape stays transparent. equals, hashCode and
 * updateDiskCacheKey all use radius, margin and the corner, so Glide caches each combination
 * apart.
 */
package com.zensatia.purchaser.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide 变换：把图片的一个角（cornerType）切成半径 radius 的圆角，margin 为四周留白
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight are not used.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Eight values, an x and a y radius for each corner; only the chosen corner's pair is set,
        // so the other corners stay square.
        float[] radii = new float[8];
        int corner = cornerType.ordinal();
        // addRoundRect takes the corners clockwise from the top left; the enum lists the bottom left first.
        int index = corner == 2 ? 3 : corner == 3 ? 2 : corner;
        radii[index * 2] = radius;
        radii[index * 2 + 1] = radius;
        Path path = new Path();
        // The margin shrinks the rectangle on all four sides: with margin 5 on a 100 by 80 bitmap,
        // the shape spans 5,5 to 95,75 and leaves a transparent border.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return (getClass().getName() + radius + "," + margin + "," + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Uses the same text as hashCode: for radius 10, margin 0 and TOP_LEFT, that is the class
        // name followed by 10,0,TOP_LEFT.
        messageDigest.update((getClass().getName() + radius + "," + margin + "," + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
