/*
 * Describes one category read from JSON by Gson, with its child categories in son. It also
 * inherits whatever state CheckBean carries alongside these fields. Getters only; missing keys
 * leave ints at 0 and the strings and the list null.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;
import com.zensatia.purchaser.bean.CheckBean;

import java.util.List;

public class GoodScreenCategoryBean extends CheckBean {

    @SerializedName("id")
    private int id;
    @SerializedName("order")
    private int order;
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_image")
    private String categoryImage;
    @SerializedName("fid")
    private int fid;
    @SerializedName("level")
    private int level;
    /**
     * Children are SonDTO objects, which have no son field of their own, so Gson drops any deeper
     * nesting in the JSON and the tree stops at two levels.
     */
    @SerializedName("son")
    private List<SonDTO> son;

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public int getFid() {
        return fid;
    }

    public int getLevel() {
        return level;
    }

    public List<SonDTO> getSon() {
        return son;
    }

    /**
     * Has the same keys as the parent minus son, but is not a subclass of CheckBean, so children
     * carry none of its state.
     */
    public static class SonDTO {

        @SerializedName("id")
        private int id;
        @SerializedName("order")
        private int order;
        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("category_image")
        private String categoryImage;
        @SerializedName("fid")
        private int fid;
        @SerializedName("level")
        private int level;

        public int getId() {
            return id;
        }

        public int getOrder() {
            return order;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public int getFid() {
            return fid;
        }

        public int getLevel() {
            return level;
        }
    }
}
