/*
 * Holds the home screen's item list as Gson parses it: the outer object carries only the "items"
 * array, and each ItemsDTO copies one entry's keys into typed fields through their @SerializedName
 * names. Neither class declares setters or constructors, so the fields are filled by Gson's
 * reflection, and a key absent from the JSON leaves an int field at 0 and a String field null.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopHomeBean {

    /**
     * Null when the response has no "items" key, while an empty JSON array gives an empty list;
     * getItems returns this same list object.
     */
    @SerializedName("items")
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * Static so Gson can build it without an enclosing ShopHomeBean instance.
     */
    public static class ItemsDTO {
        @SerializedName("id")
        private int id;
        @SerializedName("shop_type")
        private int shopType;

        @SerializedName("operator_id")
        private int operatorId;

        @SerializedName("position")
        private String position;

        @SerializedName("order")
        private int order;

        @SerializedName("title")
        private String title;

        @SerializedName("image")
        private String image;

        @SerializedName("type")
        private String type;

        @SerializedName("param")
        private String param;

        /**
         * Start and end times stay raw strings; nothing in this class parses them or compares them
         * against the clock.
         */
        @SerializedName("effective_datetime_start")
        private String effectiveDatetimeStart;

        @SerializedName("effective_datetime_end")
        private String effectiveDatetimeEnd;

        /**
         * Flag fields are read as whole numbers, so a decimal or word in one of these keys makes
         * Gson's integer parsing fail for the whole response.
         */
        @SerializedName("is_enable")
        private int isEnable;

        @SerializedName("is_delete")
        private int isDelete;

        @SerializedName("create_datetime")
        private String createDatetime;

        @SerializedName("update_datetime")
        private String updateDatetime;

        public int getId() {
            return id;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public int getShopType() {
            return shopType;
        }

        public String getPosition() {
            return position;
        }

        public int getOrder() {
            return order;
        }

        public String getTitle() {
            return title;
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

        public String getEffectiveDatetimeStart() {
            return effectiveDatetimeStart;
        }

        public String getEffectiveDatetimeEnd() {
            return effectiveDatetimeEnd;
        }

        public int getIsEnable() {
            return isEnable;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public String getUpdateDatetime() {
            return updateDatetime;
        }
    }
}
