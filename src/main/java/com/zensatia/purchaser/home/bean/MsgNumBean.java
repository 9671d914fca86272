/*
 * Reads the JSON notice value as a string and exposes it through one getter.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

public class MsgNumBean {
    @SerializedName(value = "notice")
    String notice;

    public String getNotice() {
        return notice;
    }
}
