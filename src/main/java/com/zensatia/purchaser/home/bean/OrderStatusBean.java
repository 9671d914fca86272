/*
 * Holds ten order status values read through Gson, each JSON key bound to a string field with a
 * getter and no setter. The sample above shows numbers, but the fields are strings, so Gson keeps
 * 1 as the text "1" and callers must compare against strings.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

public class OrderStatusBean {

    /**
     * is_play : 1
     * play : 1
     * is_delivery : 1
     * delivery : 1
     * is_distribution : 1
     * distribution : 1
     * is_evaluation : 1
     * evaluation : 0
     * is_tool : 0
     * tool : 0
     */
    @SerializedName(value = "is_play")
    private String isPlay;
    /**
     * Each is_ key pairs with a key of the same stem, such as is_play with play; this class reads
     * both and ties neither to the other.
     */
    @SerializedName(value = "play")
    private String play;
    @SerializedName(value = "is_delivery")
    private String isDelivery;
    @SerializedName(value = "delivery")
    private String delivery;
    @SerializedName(value = "is_distribution")
    private String isDistribution;
    @SerializedName(value = "distribution")
    private String distribution;
    @SerializedName(value = "is_evaluation")
    private String isEvaluation;
    @SerializedName(value = "evaluation")
    private String evaluation;
    @SerializedName(value = "is_tool")
    private String isTool;
    @SerializedName(value = "tool")
    private String tool;

    public String getIsPlay() {
        return isPlay;
    }

    public String getPlay() {
        return play;
    }

    public String getIsDelivery() {
        return isDelivery;
    }

    public String getDelivery() {
        return delivery;
    }

    public String getIsDistribution() {
        return isDistribution;
    }

    public String getDistribution() {
        return distribution;
    }

    public String getIsEvaluation() {
        return isEvaluation;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public String getIsTool() {
        return isTool;
    }

    public String getTool() {
        return tool;
    }
}
