/*
 * Rescales the density, scaledDensity and densityDpi of both the Application and Activity display
 * metrics so that a chosen dp count spans the screen height or width, and restores the system
 * values on reset. It also converts dp to pixels and reads the window height. It works out the
 * navigation bar height, which is zero when a brand-specific Settings.Global gesture flag is set,
 * and otherwise the bar's height while its background view is visible.
 */
package com.example.library.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

object SreenUtil {
    /**
     * 屏幕适配
     *
     * @param activity
     * @param targetDP 参考尺寸
     * @param isVertical 是否竖屏 true表示竖屏 false 表示横屏
     */
    fun adapterScreen(activity: Activity, targetDP: Int, isVertical: Boolean) {
        val system = Resources.getSystem()
        //获取Application的屏幕尺寸
        val displayMetrics = activity.application.resources.displayMetrics
        //目标尺寸
        val targetDensity: Float
        //最终的密度
        if (isVertical) {
            //竖屏
            //目标tagetdp中的密度 像素/dp
            targetDensity = displayMetrics.heightPixels.toFloat() / targetDP
        } else {
            //横屏
            targetDensity = displayMetrics.widthPixels.toFloat() / targetDP
        }
        //目标tagetsp中的密度
        val targetScaleDensensity = targetDensity * (displayMetrics.scaledDensity / displayMetrics.density)
        //targetDensityDpi等于每英寸显示的密度
        val targetDensityDpi = 160 * targetDensity
        //替换Application屏幕密度
        displayMetrics.density = targetDensity
        // Both the Application and Activity metrics are replaced here; resetScreen restores both the
        // Application and Activity metrics.
        displayMetrics.scaledDensity = targetScaleDensensity
        // Example in landscape: widthPixels 1080 and targetDP 360 give density 3.0 and densityDpi
        // 480; if scaledDensity/density was 1.1, scaledDensity becomes 3.3, so the user's font
        // scale is kept. targetDP must be positive, since 0 makes the density infinite.
        displayMetrics.densityDpi = targetDensityDpi.toInt()
        //替换Activity屏幕密度
        val activityDisplayMetrics = activity.resources.displayMetrics
        // The same values go into the Activity's own metrics, so dp conversions made through the
        // Activity's resources match those made through the Application's.
        activityDisplayMetrics.density = targetDensity
        activityDisplayMetrics.scaledDensity = targetScaleDensensity
        activityDisplayMetrics.densityDpi = targetDensityDpi.toInt()
    }

    /**
     * 重置屏幕
     * @param activity
     */
    fun resetScreen(activity: Activity) {
        //获取系统的填充参数
        val system = Resources.getSystem()
        // The baseline comes from the system Resources, whose metrics adapterScreen never writes,
        // so calling reset twice, or without a prior adapt, still yields the device defaults.
        val systemDisplayMetrics = system.displayMetrics
        //系统本身的density
        val systemDensity = systemDisplayMetrics.density
        val systemScaledDesity = systemDisplayMetrics.scaledDensity//系统的sp
        val systemDensityDpi = systemDisplayMetrics.densityDpi
        //获取Application
        val dm = activity.application.resources.displayMetrics
        //获取Activity
        val dmactivity = activity.resources.displayMetrics
        //开始更改
        dmactivity.density = systemDensity
        dmactivity.scaledDensity = systemScaledDesity
        dmactivity.densityDpi = systemDensityDpi
        dm.density = systemDensity
        dm.scaledDensity = systemScaledDesity
        dm.densityDpi = systemDensityDpi
    }

    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        // Display.getSize reports the window's usable size, which can leave out system decorations
        // such as the navigation bar.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        return point.y
    }

    /**
     * dp转px
     *
     * @param context
     * @param dpValue
     * @return
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28. For negative input, truncation toward zero gives -27
        // rather than -28.
        return (dpValue * scale + .5f).toInt()
    }

    /**
     * 获得虚拟按键栏高度,包括判断虚拟按键栏是否显示
     *
     * @param context
     * @return
     */
    @JvmStatic
    fun getNavigationBarHeightIfRoom(context: Context): Int {
        // When gestures are off, context is cast to Activity, so callers must pass an Activity in
        // that case.
        return if (navigationGestureEnabled(context)) {
            0
        } else getCurrentNavigationBarHeight(context as Activity)
    }

    /**
     * 判断系统是否使用全面屏手势
     */
    @JvmStatic
    fun navigationGestureEnabled(context: Context): Boolean {
        // A missing setting reads as 0, so devices without the brand's key count as gestures off.
        val `val` = Settings.Global.getInt(context.contentResolver, deviceInfo, 0)
        return `val` != 0
    }

    /**
     * 按手机品牌返回对应的全面屏设置项名称
     */
    @get:JvmStatic
    val deviceInfo: String
        get() {
            // The brand is matched case-insensitively; an empty or unlisted brand falls back to
            // the NAV key. The value is recomputed on every access.
            val brand = Build.BRAND
            if (TextUtils.isEmpty(brand)) return NAV
            if (brand.equals(HUAWEI, ignoreCase = true)) {
                return NAV
            } else if (brand.equals(XIAOMI, ignoreCase = true)) {
                return FULL_SCREEN
            } else if (brand.equals(VIVO, ignoreCase = true)) {
                return NAVIGATION_GESTURE
            } else if (brand.equals(OPPO, ignoreCase = true)) {
                return NAVIGATION_GESTURE
            }
            return NAV
        }

    /**
     * 虚拟按键栏显示时返回其高度, 否则返回0
     */
    @JvmStatic
    fun getCurrentNavigationBarHeight(activity: Activity): Int {
        // The height is looked up only after the bar's background view is found visible; otherwise
        // the result is 0.
        if (isNavigationBarShown(activity)) {
            return getNavigationBarHeight(activity)
        }
        return 0
    }

    /**
     * 判断虚拟按键栏是否显示
     *
     * @return
     */
    @JvmStatic
    fun isNavigationBarShown(activity: Activity): Boolean {
        //虚拟键的view,为空或者不可见时是隐藏状态
        val view = activity.findViewById<View>(android.R.id.navigationBarBackground)
            ?: return false
        val visible = view.visibility
        // Both GONE and INVISIBLE count as hidden, so only VISIBLE returns true.
        return if (visible == View.GONE || visible == View.INVISIBLE) {
            false
        } else {
            true
        }
    }

    /**
     * 获取虚拟按键的高度
     *
     * @return
     */
    @JvmStatic
    fun getNavigationBarHeight(activity: Activity): Int {
        // A new BarConfig is built on every call; nothing is cached.
        return BarConfig(activity).navigationBarHeight
    }

    /**
     * Setting names that deviceInfo picks per brand and navigationGestureEnabled reads from
     * Settings.Global.
     */
    private const val NAV = "navigationbar_is_min"
    private const val FULL_SCREEN = "force_fsg_nav_bar"
    private const val NAVIGATION_GESTURE = "navigation_gesture_on"
    private const val HUAWEI = "HUAWEI"
    private const val XIAOMI = "XIAOMI"
    private const val VIVO = "VIVO"
    private const val OPPO = "OPPO"
}
