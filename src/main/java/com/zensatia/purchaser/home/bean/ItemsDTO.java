/*
 * Describes one product record read through Gson, with each camelCase field bound to its
 * snake_case JSON key by @SerializedName and exposed by a getter with no setter. Values therefore
 * enter from outside the class only by reflection, and leave through the getters unchanged.
 * Compared with RecommendBean's item type, it adds start_time, end_time and ms_price and lacks
 * is_hot, fresh and followed_id.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsDTO {

    /**
     * The annotation value, not the field name, decides which JSON key fills the field, so a field
     * can be renamed freely, but editing the string changes what is read.
     */
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "shop_id")
    private int shopId;
    @SerializedName(value = "category_id")
    private int categoryId;
    @SerializedName(value = "admin_order")
    private int adminOrder;
    @SerializedName(value = "name")
    private String name;
    /**
     * Lists stay null when their key is missing, while an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName(value = "image")
    private List<String> image;
    @SerializedName(value = "detail")
    private List<String> detail;
    @SerializedName(value = "describe")
    private String describe;
    @SerializedName(value = "unit")
    private String unit;
    @SerializedName(value = "specification")
    private String specification;
    /**
     * Gson reads a whole number such as 1200 into this int but rejects a value with a fraction
     * such as 12.5.
     */
    @SerializedName(value = "price")
    private int price;
    @SerializedName(value = "recharge_member_price")
    private int rechargeMemberPrice;
    @SerializedName(value = "is_recharge_member_favourable")
    private int isRechargeMemberFavourable;
    @SerializedName(value = "stock_count")
    private int stockCount;
    @SerializedName(value = "sold_count")
    private int soldCount;
    @SerializedName(value = "least_buy_count")
    private int leastBuyCount;
    @SerializedName(value = "is_review")
    private int isReview;
    @SerializedName(value = "review_user_id")
    private int reviewUserId;
    /**
     * Review, availability, create and update times are raw strings and are never parsed here.
     */
    @SerializedName(value = "review_datetime")
    private String reviewDatetime;
    @SerializedName(value = "review_fail_reason")
    private String reviewFailReason;
    @SerializedName(value = "is_available")
    private int isAvailable;
    @SerializedName(value = "available_user_id")
    private int availableUserId;
    @SerializedName(value = "available_datetime")
    private String availableDatetime;
    /**
     * Flags are plain ints with no range check; a missing key leaves 0, the same as an explicit 0.
     */
    @SerializedName(value = "is_promote")
    private int isPromote;
    @SerializedName(value = "is_promote_review")
    private int isPromoteReview;
    @SerializedName(value = "is_delete")
    private int isDelete;
    @SerializedName(value = "create_datetime")
    private String createDatetime;
    @SerializedName(value = "update_datetime")
    private String updateDatetime;
    @SerializedName(value = "tmp_old_id")
    private int tmpOldId;
    @SerializedName(value = "is_image_downloaded")
    private int isImageDownloaded;
    @SerializedName(value = "is_detail_downloaded")
    private int isDetailDownloaded;
    /**
     * These two keys are camelCase in the JSON too, so the annotation value equals the field name.
     */
    @SerializedName(value = "shopToolsId")
    private int shopToolsId;
    @SerializedName(value = "isShopTools")
    private int isShopTools;
    @SerializedName(value = "rate")
    private int rate;
    @SerializedName(value = "is_rate")
    private int isRate;
    /**
     * Object here, although HomePageNewBean's item holds first_category_id as int; Gson gives a
     * Double for a number, so casting the result to Integer throws ClassCastException.
     */
    @SerializedName(value = "first_category_id")
    private Object firstCategoryId;
    /**
     * title is a separate string from name, and nothing here fills one from the other.
     */
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "category_name")
    private String categoryName;
    @SerializedName(value = "shop_name")
    private String shopName;
    @SerializedName(value = "shop_avatar")
    private String shopAvatar;
    /**
     * start_time and end_time are kept as text, with no check that the end comes after the start.
     */
    @SerializedName(value = "start_time")
    private String startTime;
    @SerializedName(value = "end_time")
    private String endTime;
    /**
     * An int price kept beside price, with no rule linking or comparing the two.
     */
    @SerializedName(value = "ms_price")
    private int msPrice;
    /**
     * A String, unlike the other is_ fields, so a JSON number such as 1 arrives as the text "1".
     */
    @SerializedName(value = "is_shop_activity")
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
     * Returns the stored list itself, so changes made through it alter this object.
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

    /**
     * Callers receive the raw Object and must test its runtime type before use.
     */
    public Object getFirstCategoryId() {
        return firstCategoryId;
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

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getMsPrice() {
        return msPrice;
    }

    public String getIsShopActivity() {
        return isShopActivity;
    }
}
