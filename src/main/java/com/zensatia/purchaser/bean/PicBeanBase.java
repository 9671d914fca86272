/*
 * Holds a single image URL string, exposed by one getter.
 */
package com.zensatia.purchaser.bean;

public class PicBeanBase {
    private String url;

    public String getUrl() {
        return url;
    }
}
