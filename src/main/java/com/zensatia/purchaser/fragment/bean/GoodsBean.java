/*
 * Maps one paged JSON response with Gson: the _links and _meta objects carry self, first and last
 * hrefs plus page counters, and items carries the goods records. Each field is matched to its JSON
 * key by @SerializedName, and a field without the annotation is matched by its own name under
 * Gson's default naming. Only getters are exposed, so values come solely from deserialization.
 * Nothing here computes or checks a value, so keys absent from the response leave ints at 0 and
 * references at null.
 */
package com.zensatia.purchaser.fragment.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills this class reflectively. Because there are no setters, a deserialized instance cannot
 * be changed through its public API.
 */
public class GoodsBean {

    /**
     * Bound to the underscore-prefixed _links and _meta keys, so renaming a JSON key requires
     * changing the annotation, not the field.
     */
    @SerializedName("_links")
    private LinksDTO links;
    @SerializedName("_meta")
    private MetaDTO meta;
    /**
     * Null when the response has no items key, so callers check before iterating.
     */
    @SerializedName("items")
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    public LinksDTO getLinks() {
        return links;
    }

    public MetaDTO getMeta() {
        return meta;
    }

    /**
     * The three nested href holders are identical in shape and differ only by key. Each getHref
     * returns null if that link is absent.
     */
    public static class LinksDTO {

        @SerializedName("self")
        private SelfDTO self;
        @SerializedName("first")
        private FirstDTO first;
        @SerializedName("last")
        private LastDTO last;

        public static class SelfDTO {

            @SerializedName("href")
            private String href;

            public String getHref() {
                return href;
            }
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
    }

    /**
     * Stores the four counters exactly as received. None is derived from the others here, so, for
     * example, pageCount is not recomputed from totalCount and perPage.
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
     * Uses camelCase fields bound to snake_case JSON keys, unlike the cart line bean, which names
     * its fields after the keys directly.
     */
    public static class ItemsDTO {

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
        @SerializedName("describe")
        private String describe;
        @SerializedName("unit")
        private String unit;
        @SerializedName("specification")
        private String specification;
        @SerializedName("price")
        private int price;
        @SerializedName("recharge_member_price")
        private int rechargeMemberPrice;
        @SerializedName("is_recharge_member_favourable")
        private int isRechargeMemberFavourable;
        /**
         * Declared as long here, while sold_count and least_buy_count are int. A stock value above
         * the int range still fits without overflow.
         */
        @SerializedName("stock_count")
        private long stockCount;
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
        @SerializedName("shopToolsId")
        private int shopToolsId;
        @SerializedName("isShopTools")
        private int isShopTools;
        @SerializedName("is_rate")
        private int isRate;
        @SerializedName("rate")
        private int rate;
        /**
         * Fields typed as Object receive whatever Gson builds for the JSON value: a Double for
         * numbers, a String, a map or list, or null. Callers must check the type before casting.
         */
        @SerializedName("first_category_id")
        private Object firstCategoryId;
        @SerializedName("is_hot")
        private Object isHot;
        @SerializedName("fresh")
        private Object fresh;
        /**
         * An int, so a missing or null followed_id reads as 0.
         */
        @SerializedName("followed_id")
        private int followedId;
        @SerializedName("goods_level")
        private Object goodsLevel;
        @SerializedName("category_name")
        private String categoryName;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("shop_avatar")
        private String shopAvatar;
        /**
         * The annotation repeats the field's own name, so it mainly pins the key if the field is
         * renamed.
         */
        @SerializedName("key_word")
        private String key_word;

        /**
         * With no annotation, Gson's default naming matches this field to the shop_goods_cart key.
         * Renaming the field would silently stop it from being filled.
         */
        private Object shop_goods_cart;

        /**
         * Also unannotated, so it binds to the thumb_image key under default naming, and
         * getThumb_image returns null when that key is absent.
         */
        private String thumb_image;

        public String getKey_word() {
            return key_word;
        }

        public String getThumb_image() {
            return thumb_image;
        }

        /**
         * The tools and shop counters are typed as Object for the same reason as the fields above,
         * so a numeric value arrives as a Double, not an int.
         */
        @SerializedName("tools_name")
        private Object toolsName;
        @SerializedName("tools_price")
        private Object toolsPrice;
        @SerializedName("shop_num")
        private Object shopNum;
        @SerializedName("shop_goods_num")
        private Object shopGoodsNum;
        /**
         * Kept as a String, while most other markers in this class are ints. A caller must compare
         * it as text.
         */
        @SerializedName("is_shop_activity")
        private String isShopActivity;
        /**
         * The image and detail lists are null when their keys are absent. The getters return the
         * deserialized list itself.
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

        public long getStockCount() {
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

        public Object getGoodsLevel() {
            return goodsLevel;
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

        public Object getToolsName() {
            return toolsName;
        }

        public Object getToolsPrice() {
            return toolsPrice;
        }

        public Object getShopNum() {
            return shopNum;
        }

        public Object getShopGoodsNum() {
            return shopGoodsNum;
        }

        /**
         * The getter's camelCase name differs from its snake_case field, so Gson binding depends
         * on the field name, not this method.
         */
        public Object getShopGoodsCart() {
            return shop_goods_cart;
        }

        public String getIsShopActivity() {
            return isShopActivity;
        }
    }
}
