/*
 * Declares image-loading operations that callers invoke with a context, an image URL and a target
 * ImageView, covering folder thumbnails, grid cells, plain images, long images and GIFs.
 */
package com.zensatia.purchaser.engine;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public interface ImageEngine {

    void loadFolderImage(Context context, String url, ImageView imageView);


    void loadGridImage(Context context, String url, ImageView imageView);

    void loadImage(Context context, String url, ImageView imageView);

    @Deprecated
    void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView);

    /**
     * Same as the deprecated four-argument form, plus a callback that reports when loading
     * completes.
     */
    void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback);

    void loadAsGifImage(Context context, String url, ImageView imageView);
}
