/*
 * Static string keys and a few fixed values shared across the library. In the code shown,
 * APP_SHARE names the preferences file that PreferenceUtil opens, and TOKEN and SHOP_ID are the
 * keys TokenUtils reads from that file.
 */
package com.example.library.util;

/**
 * Common Constants Define
 *
 */
public class BaseConstants {

    public static final int SEQUENCE = 0;
    /**
     * Passed to getSharedPreferences as the file name. Changing it points the app at a different
     * file, so values saved under the old name would no longer be found.
     */
    public static final String APP_SHARE = "app_share";
    public static final String INVITATION = "invitation";
    public static final String RECOMMEND = "recommend";
    public static final String PRIVACY = "privacy";
    public static final String PROBLEM = "problem";
    public static final String SERVICE_PROTOCOL = "protocol";
    public static final String ACTIVITY_RULE = "activity_rule";
    public static final String ACOUNT_CREATE_TIME = "create_time";
    public static final String USER_MOBILE = "user_mobile";
    public static final String CUSTOMER_PHONE = "customer_phone";

    //用户是否有设置密码
    public static final String ISSETPWD = "is_setpwd";
    public static final String ISREFLECT = "is_reflect";
    // 用户是否开通会员充值
    public final static String RECHARGE_MENBER = "is_recharge_member";


    public static final String REGIST_PROTOCOL = "regist";
    /**
     * Key for the saved token. TokenUtils.getToken reads it and falls back to the in-memory value
     * when it is empty.
     */
    public static final String TOKEN = "token";

    public static final String ORDERID = "orderId";
    public static final String PAYTYPE = "paytype";
    //店铺id
    public static final String SHOP_ID = "shop_id";

    //店铺审核状态
    public static final String SHOP_IS_REVIEW = "shop_is_review";


    public static final String APP_SHARE_jingmo = "APP_SHARE_jingmo";


    public static final String APP_ACACHE_userid = "app_acache_userid";
    //是否第一次启动应用
    public static final String APP_SHARE_FIRST = "APP_SHARE_FIRST";


    //app轮播广告uri
    public static final String App_Adverisement_Uri = "App_Advertisement_Uri";
    //app轮播广告
    public static final String App_Advertisement = "App_Advertisement";

    public static final String WEB_GOBACK = "zensatia://goback";

    public static final String WX_ID = "YOUR_WX_ID";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";



}
