/*
 * Static helpers shared across screens: cent amounts shown as yuan, masked card and phone numbers,
 * a one-second guard against repeat taps, keyboard hiding, sizing views from the screen width,
 * Base64 file encoding, and PictureSelector launches for picking and previewing images. Picking
 * and preview both load their pictures through the nested Glide engine.
 */
package com.zensatia.purchaser.Util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.library.util.LogUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 金额（分）格式化、键盘、选图与大图预览、拨号等常用方法
 */
public class UtilBox {

    /**
     * Elapsed realtime of the previous isFastClick call. It is shared by every caller, so a tap on
     * one button within a second of a tap on another also counts as fast.
     */
    private static long lastClickTime;

    public static void Log(String msg) {
        LogUtil.e(msg);
    }

    /** 分转元，保留两位小数 */
    public static String moneyFormat(String money) {
        // A null or empty string, or the literal text null, counts as zero cents. Other
        // non-numeric text throws NumberFormatException.
        BigDecimal cents = TextUtils.isEmpty(money) || "null".equals(money) ? BigDecimal.ZERO : new BigDecimal(money.trim());
        // Divides by 100 to two places, rounding half up: 12345 gives 123.45, 5 gives 0.05, and
        // 0.5 gives 0.01.
        return cents.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatPrice(String price) {
        return moneyFormat(price);
    }

    /** ¥与小数部分小一号 */
    public static void formatPriceLowse(Context context, String price, TextView textView) {
        String text = "¥" + moneyFormat(price);
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Everything from the decimal point to the end is also shrunk. Scale 2 means moneyFormat
        // always yields a point, so indexOf finds one.
        span.setSpan(new RelativeSizeSpan(0.7f), text.indexOf('.'), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /** 银行卡只显示后四位 */
    public static String bankFormat(String cardNumber) {
        // Null, or four characters or fewer, come back unchanged. Longer numbers become three
        // masked groups plus the last four digits: 6222020012345678 gives **** **** **** 5678.
        if (cardNumber == null || cardNumber.length() <= 4) {
            return cardNumber;
        }
        return "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
    }

    /** 138****1234 */
    public static String formatMobile(String mobile) {
        // Only strings of exactly 11 characters are masked, with characters 4 to 7 replaced:
        // 13812341234 gives 138****1234.
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** 两位数字，不足补0 */
    public static String num2String(long num) {
        // Pads to at least two digits: 5 gives 05, and 123 stays 123.
        return String.format("%02d", num);
    }

    /** 一秒内的重复点击 */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // The time is recorded even when the tap is reported as fast, so tapping steadily every
        // 0.9 s blocks every tap after the first.
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }

    public static void hintKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void callPhone(Activity activity, String phone) {
        PhoneUtil.callPhone(activity, phone);
    }

    public static void setTextLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** 正方形，边长为（屏宽 - margin dp）* ratio */
    public static void setViewWidthHeight(Context context, View view, int marginDp, float ratio) {
        // Example: a screen width of 1080 px, a 30 dp margin at density 3 (90 px) and ratio 0.5
        // give (1080 - 90) * 0.5, which is 495 px.
        int side = (int) ((context.getResources().getDisplayMetrics().widthPixels - DisplayUtil.dip2px(context, marginDp)) * ratio);
        // The existing layout params are edited in place, so the view must already have them. No
        // requestLayout follows, so the new size appears at the next layout pass.
        view.getLayoutParams().width = side;
        view.getLayoutParams().height = side;
    }

    public static String imageToBase64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked for, so the loop keeps reading until the
            // buffer is full or the stream ends early.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) break;
                read += n;
            }
            // Only the bytes actually read are encoded, as one line with no breaks.
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            // A read failure is logged and returned as null, so callers need to check for null.
            LogUtil.e("imageToBase64", e);
            return null;
        }
    }

    public static void selectPic(Activity activity, int maxSelectNum) {
        selectPic(activity, maxSelectNum, new ArrayList<>());
    }

    /** 结果回到 onActivityResult，requestCode 为 PictureConfig.CHOOSE_REQUEST */
    public static void selectPic(Activity activity, int maxSelectNum, List<LocalMedia> selected) {
        // The camera entry is hidden, and the given media show as already selected.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .maxSelectNum(maxSelectNum)
                .isCamera(false)
                .selectionData(selected)
                .isAndroidQTransform(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** 大图预览 */
    public static void showBigPic(Context context, List<String> urls, int position) {
        // Each URL is wrapped as a LocalMedia holding only its path, in the same order, so
        // position indexes the same picture.
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            medias.add(media);
        }
        // The context is cast to Activity, so passing an application Context throws
        // ClassCastException.
        PictureSelector.create((Activity) context)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .openExternalPreview(position, medias);
    }

    private static final class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view and the completion callback are ignored; the picture always
            // loads into the plain ImageView.
            loadImage(context, url, imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadAsGifImage(Context context, String url, ImageView imageView) {
            Glide.with(context).asGif().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }
    }
}
