/*
 * Holds one advertisement record as Gson reads it from JSON, with each field filled from the key
 * named in its @SerializedName annotation. Fields have getters only, so values come from
 * deserialization and stay as read. Keys absent from the JSON leave int fields at 0 and String
 * fields null.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

public class AdvertisementBean {

    @SerializedName("id")
    private int id;
    @SerializedName("operator_id")
    private int operatorId;
    @SerializedName("shop_type")
    private int shopType;
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("lifetime")
    private int lifetime;
    @SerializedName("type")
    private String type;
    @SerializedName("param")
    private String param;
    /**
     * The effective window and the create and update times stay raw strings; nothing here parses
     * or compares them.
     */
    @SerializedName("effective_datetime_start")
    private String effectiveDatetimeStart;
    @SerializedName("effective_datetime_end")
    private String effectiveDatetimeEnd;
    /**
     * Flags are plain ints rather than booleans, so callers compare them against numbers
     * themselves.
     */
    @SerializedName("is_enable")
    private int isEnable;
    @SerializedName("is_delete")
    private int isDelete;
    @SerializedName("create_datetime")
    private String createDatetime;
    @SerializedName("update_datetime")
    private String updateDatetime;
    @SerializedName("href")
    private String href;

    public int getId() {
        return id;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public int getShopType() {
        return shopType;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getLifetime() {
        return lifetime;
    }

    public String getType() {
        return type;
    }

    public String getParam() {
        return param;
    }

    public String getEffectiveDatetimeStart() {
        return effectiveDatetimeStart;
    }

    public String getEffectiveDatetimeEnd() {
        return effectiveDatetimeEnd;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getCreateDatetime() {
        return createDatetime;
    }

    public String getUpdateDatetime() {
        return updateDatetime;
    }

    public String getHref() {
        return href;
    }
}
