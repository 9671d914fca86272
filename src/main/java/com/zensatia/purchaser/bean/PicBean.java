/*
 * Holds a list of image URL strings, exposed by one getter.
 */
package com.zensatia.purchaser.bean;

import java.util.List;

public class PicBean {
    private List<String> url;

    public List<String> getUrl() {
        return url;
    }
}
