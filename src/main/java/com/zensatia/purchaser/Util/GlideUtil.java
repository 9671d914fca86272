/*
 * Wraps Glide image loading in static helpers. Each public loader takes a RequestManager from an
 * application context, an Activity or a Fragment, and that choice fixes whose lifecycle the
 * request follows. A loader then either builds its request inline or passes a type code to
 * initLoadImage, which picks plain cross-faded loading, a circular avatar or a GIF.
 * showImageCircle combines a center crop with rounding on selected corners, and clearMemory
 * empties both of Glide's caches.
 */
package com.zensatia.purchaser.Util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.base.baseApplication;
import com.zensatia.purchaser.view.RoundedCornersTransformation;


/**
 * Glide 工具类
 */

public class GlideUtil {
    private static final String TAG = "GlideUtil";
    // 圆形加载
    private static final int LOAD_AVATAR = 1;
    //gif 加载
    private static final int LOAD_GIF = 2;


    /**
     * The context parameter is not used; the request goes through baseApplication's context, so it
     * follows the application lifecycle rather than a screen's. The image is center-cropped first,
     * its corners are then rounded by ret pixels, and it cross-fades in.
     */
    public static void ShowRoundImage(Context context, String url, android.widget.ImageView imageView, int ret) {
        Glide.with(baseApplication.getContext()).load(url).apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(ret)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void ShowRoundImage(Activity activity, String url, android.widget.ImageView imageView, int ret) {
        // The request is tied to the activity, so Glide pauses it when the activity stops and
        // clears it when the activity is destroyed.
        Glide.with(activity).load(url).apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(ret)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    public static void ShowRoundImage(Fragment fragment, String url, android.widget.ImageView imageView, int ret) {
        // The request follows the fragment's lifecycle instead of its host activity's.
        Glide.with(fragment).load(url).apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(ret)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    // 加载普通图片
    public static void ShowImage(Context context, String url, android.widget.ImageView imageView) {
        // The given context is ignored here too. Type 0 matches no case in initLoadImage, so it
        // falls to the default branch: center crop with a cross-fade.
        RequestManager manager = Glide.with(baseApplication.getContext());
        initLoadImage(manager, url, imageView, 0);
    }

    public static void ShowImage(Activity activity, String url, android.widget.ImageView imageView) {
        RequestManager manager = Glide.with(activity);
        initLoadImage(manager, url, imageView, 0);
    }

    public static void ShowImage(Fragment fragment, String url, android.widget.ImageView imageView) {
        RequestManager manager = Glide.with(fragment);
        initLoadImage(manager, url, imageView, 0);
    }

    //加载头像圆形
    public static void ShowCircleImg(Context context, String url, android.widget.ImageView imageView) {
        // LOAD_AVATAR selects the circular branch, which shows the default avatar image while
        // loading and when the load fails.
        RequestManager manager = Glide.with(baseApplication.getContext());
        initLoadImage(manager, url, imageView, LOAD_AVATAR);
    }

    public static void ShowCircleImg(Activity activity, String url, android.widget.ImageView imageView) {
        RequestManager manager = Glide.with(activity);
        initLoadImage(manager, url, imageView, LOAD_AVATAR);
    }

    public static void ShowCircleImg(Fragment fragment, String url, android.widget.ImageView imageView) {
        RequestManager manager = Glide.with(fragment);
        initLoadImage(manager, url, imageView, LOAD_AVATAR);
    }


    //加载gif
    public static void ShowGifImg(Context context, String url, android.widget.ImageView imageView) {
        // Unlike the Context overloads of the other loaders, this one passes the given context
        // straight to Glide.
        RequestManager manager = Glide.with(context);
        initLoadImage(manager, url, imageView, LOAD_GIF);
    }
    public static void ShowGifImg(Activity activity, String url, android.widget.ImageView imageView) {
        RequestManager manager = Glide.with(activity);
        initLoadImage(manager, url, imageView, LOAD_GIF);
    }

    public static void ShowGifImg(Fragment fragment, String url, android.widget.ImageView imageView) {
        RequestManager manager = Glide.with(fragment);
        initLoadImage(manager, url, imageView, LOAD_GIF);
    }

    //初始化加载代码
    private static void initLoadImage(RequestManager with, String url, android.widget.ImageView imageView, int type) {
        // One options object is started with centerCrop and then extended for each type before it
        // is applied.
        RequestOptions options = new RequestOptions().centerCrop();
        switch (type) {
            case LOAD_AVATAR://头像圆形
                options.circleCrop()
                        .placeholder(R.mipmap.icon_default_totu)
                        .error(R.mipmap.icon_default_totu);
                with.load(url)
                        .apply(options)
                        .into(imageView);
                break;
            case LOAD_GIF://gif

                // GIFs are not written to the disk cache, so a load that misses the memory cache
                // fetches the source again. asGif decodes the result as an animated GIF drawable,
                // and no cross-fade is applied.
                options.diskCacheStrategy(DiskCacheStrategy.NONE);
                with.asGif()
                        .load(url)
                        .apply(options)
                        .into(imageView);
                break;
            default:
                // Plain images fade in over whatever the view showed before.
                with.load(url)
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(imageView);
                break;
        }

    }

    /**
     * 清除Glide内存及磁盘缓存
     */
    public  void clearMemory(Context context) {
        // Glide requires clearMemory to run on the main thread and clearDiskCache to run off it,
        // so the disk clear runs on a new thread. This is an instance method, so callers need a
        // GlideUtil object.
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }


    /**
     * @description  部分圆角
     * @param isOpen 上方两角是否圆角
     * @param isTop 下方两角是否圆角
     * @param r 圆角大小
     **/

    public static void showImageCircle(Context context, ImageView imageView, String imgUrl, boolean isOpen, boolean isTop, int r) {
        //左上
        RoundedCornersTransformation topLeftTransformation = new RoundedCornersTransformation(r, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        //右上
        RoundedCornersTransformation topRightTransformation = new RoundedCornersTransformation(r, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        //左下
        RoundedCornersTransformation bottomLeftTransformation = new RoundedCornersTransformation(r, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        //右下
        RoundedCornersTransformation bottomRightTransformation = new RoundedCornersTransformation(r, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation multiTransformation = null;
        // isOpen rounds the top two corners and isTop rounds the bottom two; both flags give all
        // four corners, and neither gives a plain center crop. For example, isOpen true and isTop
        // false yields CenterCrop followed by top-left and top-right rounding.
        if (isOpen && isTop) {
            multiTransformation = new MultiTransformation<Bitmap>(new CenterCrop(), topLeftTransformation, topRightTransformation, bottomLeftTransformation, bottomRightTransformation);
        } else if (isOpen) {
            multiTransformation = new MultiTransformation<Bitmap>(new CenterCrop(), topLeftTransformation, topRightTransformation);
        } else if (isTop) {
            multiTransformation = new MultiTransformation<Bitmap>(new CenterCrop(), bottomLeftTransformation, bottomRightTransformation);
        } else {
            multiTransformation = new MultiTransformation<Bitmap>(new CenterCrop());
        }
        // bitmapTransform applies the combined transformations in the order listed, so the corners
        // are rounded on the already cropped bitmap.
        Glide.with(context).load(imgUrl).apply(RequestOptions.bitmapTransform(multiTransformation)).into(imageView);
    }


    /**
     * Uses the same corner selection as the overload above and shows res as the error drawable
     * when the load fails.
     */
    public static void showImageCircle(Context context, ImageView imageView, String imgUrl, boolean isOpen, boolean isTop, int r, int res) {
        //左上
        RoundedCornersTransformation topLeftTransformation = new RoundedCornersTransformation(r, 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        //右上
        RoundedCornersTransformation topRightTransformation = new RoundedCornersTransformation(r, 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        //左下
        RoundedCornersTransformation bottomLeftTransformation = new RoundedCornersTransformation(r, 0, RoundedCornersTransformation.CornerType.BOTTOM_LEFT);
        //右下
        RoundedCornersTransformation bottomRightTransformation = new RoundedCornersTransformation(r, 0, RoundedCornersTransformation.CornerType.BOTTOM_RIGHT);
        MultiTransformation multiTransformation = null;
        if (isOpen && isTop) {
            multiTransformation = new MultiTransformation<Bitmap>(new CenterCrop(), topLeftTransformation, topRightTransformation, bottomLeftTransformation, bottomRightTransformation);
        } else if (isOpen) {
            multiTransformation = new MultiTransformation<Bitmap>(new CenterCrop(), topLeftTransformation, topRightTransformation);
        } else if (isTop) {
            multiTransformation = new MultiTransformation<Bitmap>(new CenterCrop(), bottomLeftTransformation, bottomRightTransformation);
        } else {
            multiTransformation = new MultiTransformation<Bitmap>(new CenterCrop());
        }
        Glide.with(context).load(imgUrl).apply(RequestOptions.bitmapTransform(multiTransformation)).error(res).into(imageView);
    }


    //加载图片到指定view控件
    public static void LoadImgToBackground(Activity activity, Object model, View view) {

        // model is passed to Glide untyped, so any model Glide accepts can be used. The loaded
        // drawable becomes the view's background rather than an ImageView's content.
        Glide.with(activity).load(model).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        });

    }
}
