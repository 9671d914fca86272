/*
 * Reads a list of recommended product records through Gson: the outer items key holds the list,
 * and each item's snake_case JSON keys are bound to camelCase fields by @SerializedName. Both
 * classes expose getters only, so data enters by reflection and leaves unchanged. The item type
 * matches the top-level ItemsDTO in most fields but adds is_hot, fresh and followed_id and lacks
 * start_time, end_time and ms_price.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendBean {


    /**
     * Null when the key is missing and empty when the array is empty; getItems returns this
     * reference rather than a copy.
     */
    @SerializedName("items")
    private List<ItemsDTO> items;


    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * Static, so Gson can create items without an outer RecommendBean. It is a separate type from
     * the top-level ItemsDTO despite the same simple name, so imports decide which one a caller
     * gets.
     */
    public static class ItemsDTO {


        /**
         * Each primitive int here stays 0 when its key is missing or null, so a 0 read back cannot
         * show whether the source sent 0 or nothing.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("shop_id")
        private int shopId;
        @SerializedName("category_id")
        private int categoryId;
        @SerializedName("admin_order")
        private int adminOrder;
        @SerializedName("name")
        private String name;
        /**
         * Null when the key is missing; a JSON array of strings becomes a list in the same order.
         */
        @SerializedName("image")
        private List<String> image;
        @SerializedName("detail")
        private List<String> detail;
        @SerializedName("describe")
        private String describe;
        @SerializedName("unit")
        private String unit;
        @SerializedName("specification")
        private String specification;
        /**
         * Whole numbers only: Gson reads 1500 into this int but rejects 15.5.
         */
        @SerializedName("price")
        private int price;
        @SerializedName("recharge_member_price")
        private int rechargeMemberPrice;
        /**
         * This flag is only stored; nothing here uses it to choose between price and
         * rechargeMemberPrice.
         */
        @SerializedName("is_recharge_member_favourable")
        private int isRechargeMemberFavourable;
        /**
         * Counts are stored as sent, with no check that the sold or minimum-buy counts fit within
         * stockCount.
         */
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
        /**
         * Date-times are unparsed strings, so their format is whatever the source sends.
         */
        @SerializedName("review_datetime")
        private String reviewDatetime;
        @SerializedName("review_fail_reason")
        private String reviewFailReason;
        @SerializedName("is_available")
        private int isAvailable;
        @SerializedName("available_user_id")
        private int availableUserId;
        @SerializedName("available_datetime")
        private String availableDatetime;
        @SerializedName("is_promote")
        private int isPromote;
        @SerializedName("is_promote_review")
        private int isPromoteReview;
        @SerializedName("is_delete")
        private int isDelete;
        @SerializedName("create_datetime")
        private String createDatetime;
        @SerializedName("update_datetime")
        private String updateDatetime;
        @SerializedName("tmp_old_id")
        private int tmpOldId;
        @SerializedName("is_image_downloaded")
        private int isImageDownloaded;
        @SerializedName("is_detail_downloaded")
        private int isDetailDownloaded;
        /**
         * These keys are camelCase in the JSON itself, so the annotation value equals the field
         * name.
         */
        @SerializedName("shopToolsId")
        private int shopToolsId;
        @SerializedName("isShopTools")
        private int isShopTools;
        @SerializedName("rate")
        private int rate;
        @SerializedName("is_rate")
        private int isRate;
        /**
         * These three fields are Object so any JSON shape fits; Gson yields a Double for a number,
         * a String for text, a List for an array and a Map for an object.
         */
        @SerializedName("first_category_id")
        private Object firstCategoryId;
        @SerializedName("is_hot")
        private Object isHot;
        @SerializedName("fresh")
        private Object fresh;
        /**
         * Unlike the Object fields above, followedId is an int, so a missing value reads as 0.
         */
        @SerializedName("followed_id")
        private int followedId;
        /**
         * title and name are separate strings, and nothing here derives one from the other.
         */
        @SerializedName("title")
        private String title;
        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("shop_avatar")
        private String shopAvatar;
        /**
         * A String, although the other is_ fields are ints, so a JSON 1 arrives as "1".
         */
        @SerializedName("is_shop_activity")
        private String isShopActivity;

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

        /**
         * Returns the stored list itself, so edits made through it change this item.
         */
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

        public int getIsRate() {
            return isRate;
        }

        public int getRate() {
            return rate;
        }

        public Object getFirstCategoryId() {
            return firstCategoryId;
        }

        /**
         * Returns the Object unchanged; if the JSON held 1, this is the Double 1.0, and
         * Integer.valueOf(1).equals of it is false.
         */
        public Object getIsHot() {
            return isHot;
        }

        public Object getFresh() {
            return fresh;
        }

        public int getFollowedId() {
            return followedId;
        }

        public String getTitle() {
            return title;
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

        public String getIsShopActivity() {
            return isShopActivity;
        }
    }
}
