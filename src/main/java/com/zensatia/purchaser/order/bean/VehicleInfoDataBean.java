/*
 * Holds a lat/lon pair as strings, so numeric use needs parsing first.
 */
package com.zensatia.purchaser.order.bean;

public class VehicleInfoDataBean {
    private String lat;
    private String lon;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
