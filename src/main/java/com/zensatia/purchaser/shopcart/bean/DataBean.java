/*
 * Plain data holder: a commodity string, a list of banner strings and a list of name/image
 * entries.
 */
package com.zensatia.purchaser.shopcart.bean;

import java.util.List;

public class DataBean {

    public String commodity;
    public List<String> banners;
    public List<DataInfo> infos;

    public static class DataInfo {

        public String name;
        public String Img;
    }

}
