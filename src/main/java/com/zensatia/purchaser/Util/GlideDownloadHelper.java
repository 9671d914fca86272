/*
 * Fetches an image through Glide as a Bitmap and inserts it into the shared MediaStore image
 * collection under a timestamped title. Toasts then tell the user whether the save worked, failed,
 * or whether the download itself failed.
 */
package com.zensatia.purchaser.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.library.util.Toasty;

/**
 * 下载图片并保存到系统相册
 */
public class GlideDownloadHelper {

    public static void downloadToPublicGallery(Context context, String url) {
        // The anonymous target captures context, which stays in use until Glide calls back on one
        // of the methods below.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // insertImage returns null when the insert fails, and that null selects the
                // failure message.
                String saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), resource,
                        "qrcode_" + System.currentTimeMillis(), null);
                Toasty.normal(context, saved != null ? "图片已保存到相册" : "保存失败").show();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                Toasty.normal(context, "图片下载失败").show();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
