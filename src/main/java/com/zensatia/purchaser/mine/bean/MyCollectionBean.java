/*
 * Maps one page of goods records from JSON, each item carrying shop, category, price, stock,
 * review, promotion and image data. The page-level fields are spelled like their JSON keys and
 * have setters. Each item maps its keys through SerializedName and offers getters only. Several
 * item fields are typed Object, so their runtime type depends on what the JSON holds.
 */
package com.zensatia.purchaser.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCollectionBean {

    /**
     * With no annotation, Gson matches these field names themselves, here _links and _meta;
     * LinksDTO and MetaDTO are same-package types.
     */
    private LinksDTO _links;
    private MetaDTO _meta;

    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * The setters let a caller replace the whole item list or the page data after parsing.
     */
    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    private List<ItemsDTO> items;

    public LinksDTO get_links() {
        return _links;
    }

    public void set_links(LinksDTO _links) {
        this._links = _links;
    }

    public MetaDTO get_meta() {
        return _meta;
    }

    public void set_meta(MetaDTO _meta) {
        this._meta = _meta;
    }

    /**
     * No setters: every value is fixed once parsed.
     */
    public static class ItemsDTO {
        @SerializedName("shop_id")
        private int shopId;
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("admin_order")
        private int adminOrder;
        @SerializedName("name")
        private String name;
        @SerializedName("describe")
        private String describe;
        @SerializedName("unit")
        private String unit;
        @SerializedName("specification")
        private String specification;
        /**
         * Prices and counts are ints, so a fractional number in the JSON makes Gson throw during
         * parsing.
         */
        @SerializedName("price")
        private int price;
        @SerializedName("is_recharge_member_favourable")
        private int isRechargeMemberFavourable;
        @SerializedName("recharge_member_price")
        private int rechargeMemberPrice;
        @SerializedName("stock_count")
        private int stockCount;
        @SerializedName("sold_count")
        private int soldCount;
        @SerializedName("least_buy_count")
        private int leastBuyCount;
        @SerializedName("is_review")
        private int isReview;
        @SerializedName("review_user_id")
        private int reviewUserId;
        @SerializedName("review_datetime")
        private String reviewDatetime;
        /**
         * Left null when the key is absent, like every String and List field here.
         */
        @SerializedName("review_fail_reason")
        private String reviewFailReason;
        @SerializedName("is_available")
        private int isAvailable;
        @SerializedName("available_user_id")
        private int availableUserId;
        @SerializedName("available_datetime")
        private String availableDatetime;
        @SerializedName("is_delete")
        private int isDelete;
        /**
         * id is declared after the review and delete fields but getId comes first; declaration
         * order has no effect on parsing.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("create_datetime")
        private String createDatetime;
        @SerializedName("update_datetime")
        private String updateDatetime;
        @SerializedName("is_promote")
        private int isPromote;
        @SerializedName("is_promote_review")
        private int isPromoteReview;
        @SerializedName("tmp_old_id")
        private int tmpOldId;
        /**
         * These two keys are camelCase while the rest are snake_case, so their annotation strings
         * must keep exactly that spelling.
         */
        @SerializedName("shopToolsId")
        private int shopToolsId;
        @SerializedName("isShopTools")
        private int isShopTools;
        @SerializedName("is_image_downloaded")
        private int isImageDownloaded;
        @SerializedName("is_detail_downloaded")
        private int isDetailDownloaded;
        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("shop_avatar")
        private String shopAvatar;
        /**
         * Typed Object, so Gson picks the type from the JSON value: a number becomes a Double,
         * text a String, an object a map, and null stays null. A JSON 3 arrives as 3.0, and
         * casting it to Integer throws ClassCastException.
         */
        @SerializedName("first_category_id")
        private Object firstCategoryId;
        @SerializedName("is_hot")
        private Object isHot;
        @SerializedName("fresh")
        private Object fresh;
        @SerializedName("followed_id")
        private int followedId;
        @SerializedName("rate")
        private int rate;
        /**
         * toolsName and toolsPrice are Object as well and follow the same runtime-type rules.
         */
        @SerializedName("tools_name")
        private Object toolsName;
        @SerializedName("tools_price")
        private Object toolsPrice;
        @SerializedName("is_rate")
        private int isRate;
        /**
         * Both lists may be null when their key is missing, so callers need a null check before
         * size() or get().
         */
        @SerializedName("image")
        private List<String> image;
        @SerializedName("detail")
        private List<String> detail;

        public int getId() {
            return id;
        }

        public int getShopId() {
            return shopId;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public int getAdminOrder() {
            return adminOrder;
        }

        public String getName() {
            return name;
        }

        public List<String> getImage() {
            return image;
        }

        public List<String> getDetail() {
            return detail;
        }

        public String getDescribe() {
            return describe;
        }

        public String getUnit() {
            return unit;
        }

        public String getSpecification() {
            return specification;
        }

        public int getPrice() {
            return price;
        }

        public int getRechargeMemberPrice() {
            return rechargeMemberPrice;
        }

        public int getIsRechargeMemberFavourable() {
            return isRechargeMemberFavourable;
        }

        public int getStockCount() {
            return stockCount;
        }

        public int getSoldCount() {
            return soldCount;
        }

        public int getLeastBuyCount() {
            return leastBuyCount;
        }

        public int getIsReview() {
            return isReview;
        }

        public int getReviewUserId() {
            return reviewUserId;
        }

        public String getReviewDatetime() {
            return reviewDatetime;
        }

        public String getReviewFailReason() {
            return reviewFailReason;
        }

        public int getIsAvailable() {
            return isAvailable;
        }

        public int getAvailableUserId() {
            return availableUserId;
        }

        public String getAvailableDatetime() {
            return availableDatetime;
        }

        public int getIsPromote() {
            return isPromote;
        }

        public int getIsPromoteReview() {
            return isPromoteReview;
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

        public int getTmpOldId() {
            return tmpOldId;
        }

        public int getIsImageDownloaded() {
            return isImageDownloaded;
        }

        public int getIsDetailDownloaded() {
            return isDetailDownloaded;
        }

        public int getShopToolsId() {
            return shopToolsId;
        }

        public int getIsShopTools() {
            return isShopTools;
        }

        public int getRate() {
            return rate;
        }

        /**
         * Returns the raw parsed value; callers must check its type with instanceof before
         * casting.
         */
        public Object getFirstCategoryId() {
            return firstCategoryId;
        }

        public Object getIsHot() {
            return isHot;
        }

        public Object getFresh() {
            return fresh;
        }

        public int getFollowedId() {
            return followedId;
        }

        public int getIsRate() {
            return isRate;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        /**
         * Same rule as above: check the type before casting, since a numeric price comes back as a
         * Double.
         */
        public Object getToolsName() {
            return toolsName;
        }

        public Object getToolsPrice() {
            return toolsPrice;
        }
    }
}
