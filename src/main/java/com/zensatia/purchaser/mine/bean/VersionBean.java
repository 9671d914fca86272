/*
 * Holds an update-check result: a url, a boolean force flag and an update flag kept as a string.
 */
package com.zensatia.purchaser.mine.bean;

import com.google.gson.annotations.SerializedName;

public class VersionBean {
    @SerializedName("url")
    String url;//更新地址

    @SerializedName("is_force_update")
    boolean is_force_update;//是否强制更新

    @SerializedName("is_update")
    String is_update;//是否更新

    public String getUrl() {
        return url;
    }

    /**
     * Named isIs_ because boolean getters put the is prefix before the field name.
     */
    public boolean isIs_force_update() {
        return is_force_update;
    }

    public String getIs_update() {
        return is_update;
    }
}
