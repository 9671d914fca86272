/*
 * Groups unrelated static helpers: exact decimal arithmetic on amount strings, checks on input
 * format, login and shop review state read from stored preferences, and full-screen window flags.
 */
package com.zensatia.purchaser.Util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.library.util.BaseConstants;
import com.example.library.util.PreferenceUtil;

import java.math.BigDecimal;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 金额运算、格式校验、登录与审核状态
 */
public class CommonUtil {

    private static final Random RANDOM = new Random();

    private static BigDecimal decimal(String value) {
        // A null or empty string counts as zero, while any other non-numeric text throws
        // NumberFormatException from BigDecimal.
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }

    public static String add(String v1, String v2) {
        // toPlainString avoids exponent notation, and the sum keeps the larger scale: add("1.10",
        // "2") gives "3.10".
        return decimal(v1).add(decimal(v2)).toPlainString();
    }

    public static String subtract(String v1, String v2) {
        return decimal(v1).subtract(decimal(v2)).toPlainString();
    }

    public static String multiply(String v1, String v2) {
        // The scales add up: multiply("1.5", "0.25") gives "0.375".
        return decimal(v1).multiply(decimal(v2)).toPlainString();
    }

    /** 0-3 */
    public static int Random4() {
        return RANDOM.nextInt(4);
    }

    /** null 转为 "" */
    public static String isEmptyStr(String str) {
        return str == null ? "" : str;
    }

    /** 已登录（有token） */
    public static boolean isLogin(Activity activity) {
        // Logged in means a non-empty string is stored under BaseConstants.TOKEN.
        return !TextUtils.isEmpty(PreferenceUtil.getInstance().getData(BaseConstants.TOKEN, "").toString());
    }

    /** 店铺已审核通过 */
    public static boolean isReview(Context context) {
        // True only when the stored SHOP_IS_REVIEW value is exactly the string 1. A missing value
        // or any other value gives false.
        return "1".equals(PreferenceUtil.getInstance().getData(BaseConstants.SHOP_IS_REVIEW, "").toString());
    }

    public static boolean isMobile(String mobile) {
        // Needs eleven digits starting with 1, with a second digit from 3 to 9. Null gives false.
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /** 密码6-16位 */
    public static boolean isPasswordForm(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be found, the version reports as 0.
            return 0;
        }
    }

    /** 全屏，隐藏状态栏与导航栏 */
    public static void getYinCang(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // This replaces all existing visibility bits. The sticky immersive flag lets a swipe show
        // the bars for a moment without clearing these flags.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
