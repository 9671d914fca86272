/*
 * A lazily created singleton that returns the token and shop id saved through PreferenceUtil,
 * which must already be initialised. When the stored value is empty, each getter falls back to the
 * in-memory tokenUpPic string.
 */
package com.example.library.util;

import android.text.TextUtils;

public class TokenUtils {
    /**
     * volatile lets the double-checked locking in getInstace publish a fully constructed instance
     * to other threads.
     */
    static volatile TokenUtils tokenUtils;

    public static TokenUtils getInstace() {
        if (tokenUtils == null) {
            synchronized (TokenUtils.class) {
                if (tokenUtils == null) {
                    tokenUtils = new TokenUtils();
                }
            }
        }
        return tokenUtils;
    }

    String tokenUpPic = "";

    public String getTokenUpPic() {
        return tokenUpPic;
    }

    public void setTokenUpPic(String tokenUpPic) {
        this.tokenUpPic = tokenUpPic;
    }
    public String getToken(){
        // getData can return null when the stored type does not match. isEmpty treats null as
        // empty, so that case also falls back to tokenUpPic.
        if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData(BaseConstants.TOKEN,""))){
            return PreferenceUtil.getInstance().getData(BaseConstants.TOKEN,"").toString();
        }else {
            return getTokenUpPic();
        }
    }
    public String getShopId(){
        if (!TextUtils.isEmpty((String) PreferenceUtil.getInstance().getData(BaseConstants.SHOP_ID,""))){
            return PreferenceUtil.getInstance().getData(BaseConstants.SHOP_ID,"").toString();
        }else {
            return getTokenUpPic();
        }
    }
}
