/*
 * Holds one advertisement as Gson reads it from JSON, with each field filled from its
 * @SerializedName key. Getters only; missing keys leave id and isDelete at 0 and the strings null.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

public class HomeAdverisementBean {

    @SerializedName("id")
    private int id;
    @SerializedName("content")
    private String content;
    @SerializedName("platform")
    private String platform;
    @SerializedName("image")
    private String image;
    /**
     * type, param and href are kept as plain strings, with no parsing or checks here.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("param")
    private String param;
    @SerializedName("is_delete")
    private int isDelete;
    @SerializedName("href")
    private String href;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getPlatform() {
        return platform;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getParam() {
        return param;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getHref() {
        return href;
    }
}
