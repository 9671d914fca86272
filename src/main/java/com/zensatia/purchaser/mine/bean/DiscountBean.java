/*
 * Maps one page of coupon records from JSON: a list of items, links to the first, last and current
 * page, and paging counts. Gson's SerializedName ties each camelCase field to its snake_case key.
 * Fields can therefore be renamed freely, but the annotation strings must match the server keys
 * exactly. Only three item values can be changed after parsing.
 */
package com.zensatia.purchaser.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiscountBean {

    /**
     * Inside this class the nested LinksDTO and MetaDTO shadow any same-named types in the
     * package.
     */
    @SerializedName("_links")
    private LinksDTO links;
    @SerializedName("_meta")
    private MetaDTO meta;
    @SerializedName("items")
    private List<ItemsDTO> items;

    public LinksDTO getLinks() {
        return links;
    }

    public MetaDTO getMeta() {
        return meta;
    }

    public List<ItemsDTO> getItems() {
        return items;
    }


    /**
     * Each of the three nested link classes wraps one href string; a link missing from the JSON
     * leaves its getter returning null.
     */
    public static class LinksDTO {

        /**
         * Each link key maps to an object holding an href key, not to a bare string.
         */
        @SerializedName("first")
        private FirstDTO first;

        @SerializedName("last")
        private LastDTO last;

        @SerializedName("self")
        private SelfDTO self;

        public SelfDTO getSelf() {
            return self;
        }

        public FirstDTO getFirst() {
            return first;
        }

        public LastDTO getLast() {
            return last;
        }

        public static class FirstDTO {
            @SerializedName("href")
            private String href;

            public String getHref() {
                return href;
            }
        }

        public static class LastDTO {
            @SerializedName("href")
            private String href;

            public String getHref() {
                return href;
            }
        }

        public static class SelfDTO {
            @SerializedName("href")
            private String href;

            public String getHref() {
                return href;
            }
        }
    }

    /**
     * A key missing from the JSON leaves its int at 0, because Gson does not write fields whose
     * keys are absent.
     */
    public static class MetaDTO {

        @SerializedName("totalCount")
        private int totalCount;
        @SerializedName("pageCount")
        private int pageCount;
        @SerializedName("currentPage")
        private int currentPage;
        @SerializedName("perPage")
        private int perPage;

        public int getTotalCount() {
            return totalCount;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPerPage() {
            return perPage;
        }
    }

    /**
     * One coupon. Every amount field is an int, so a fractional number in the JSON makes Gson
     * throw while parsing.
     */
    public static class ItemsDTO {

        @SerializedName("id")
        private int id;
        @SerializedName("shop_id")
        private int shopId;
        @SerializedName("coupon_id")
        private int couponId;
        @SerializedName("coupon_name")
        private String couponName;
        @SerializedName("sub_price")
        private int subPrice;
        @SerializedName("discount")
        private int discount;
        @SerializedName("type")
        private int type;
        @SerializedName("coupon_rule")
        private String couponRule;
        @SerializedName("coupon_min_price")
        private int couponMinPrice;
        /**
         * Start and end times stay raw strings; no date parsing happens here.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        /**
         * isUse, isDelete and receiveType are kept as plain ints; this class gives them no
         * meaning.
         */
        @SerializedName("is_use")
        private int isUse;
        @SerializedName("is_delete")
        private int isDelete;
        @SerializedName("receive_type")
        private int receiveType;
        @SerializedName("discount_limit")
        private int discountLimit;
        @SerializedName("create_datetime")
        private String createDatetime;
        @SerializedName("update_datetime")
        private String updateDatetime;

        public int getId() {
            return id;
        }

        public int getShopId() {
            return shopId;
        }

        public int getCouponId() {
            return couponId;
        }

        public int getSubPrice() {
            return subPrice;
        }

        public int getDiscount() {
            return discount;
        }

        public int getCouponMinPrice() {
            return couponMinPrice;
        }

        public int getType() {
            return type;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getIsUse() {
            return isUse;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getReceiveType() {
            return receiveType;
        }

        public int getDiscountLimit() {
            return discountLimit;
        }

        public String getCreateDatetime() {
            return createDatetime;
        }

        public String getUpdateDatetime() {
            return updateDatetime;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponRule() {
            return couponRule;
        }

        /**
         * couponId, couponMinPrice and subPrice are the only fields with setters, so callers can
         * override just these after parsing; the rest keep what the JSON gave.
         */
        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setCouponMinPrice(int couponMinPrice) {
            this.couponMinPrice = couponMinPrice;
        }


        public void setSubPrice(int subPrice) {
            this.subPrice = subPrice;
        }
    }
}
