/*
 * Read-only zone entry: an id, an image and two names, one for the market and one for the zone,
 * all held as strings.
 */
package com.zensatia.purchaser.home.bean;

public class ZoneBean {
    private String id;
    private String img;
    private String market_name;
    private String zone_name;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getMarket_name() {
        return market_name;
    }

    public String getZone_name() {
        return zone_name;
    }
}
