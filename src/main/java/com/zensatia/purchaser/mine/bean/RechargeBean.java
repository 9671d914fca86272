/*
 * Holds three strings read from the money, title and value keys. money stays text, so any numeric
 * use needs parsing by the caller.
 */
package com.zensatia.purchaser.mine.bean;

import com.google.gson.annotations.SerializedName;

public class RechargeBean {
    @SerializedName("money")
    private String money;
    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
