/*
 * Holds the response for a shop's goods listing as Gson maps it: a goods block with one page of
 * items plus paging links and counts, and a shop block with the store's own details. Every field
 * is filled by reflection through its @SerializedName key and read through getters. There are no
 * setters or constructors, so values come only from deserialization. A key missing from the JSON
 * leaves int fields at 0 and other fields null. ShopGoodAdapter binds ItemsDTO objects of this
 * type, one per row.
 */
package com.zensatia.purchaser.shop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopGoodsAllBean {
    /**
     * Null when the response has no "goods" key, in which case getGoods returns null and nothing
     * beneath it can be reached.
     */
    @SerializedName("goods")
    private GoodsDTO goods;
    /**
     * The "shop" block is separate from the goods page and carries the store-level fields.
     */
    @SerializedName("shop")
    private ShopDTO shop;

    public GoodsDTO getGoods() {
        return goods;
    }

    public ShopDTO getShop() {
        return shop;
    }

    /**
     * Groups one page of results: the item list under "items", navigation links under "_links" and
     * counts under "_meta". The underscores appear only in the JSON keys, not in the Java names.
     */
    public static class GoodsDTO {
        @SerializedName("items")
        private List<ItemsDTO> items;
        /**
         * Each link target is its own single-href class, so getLinks().getNext().getHref() walks
         * three objects, and any of them is null when its key is absent.
         */
        @SerializedName("_links")
        private LinksDTO links;
        @SerializedName("_meta")
        private MetaDTO meta;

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
         * The four nested classes have the same shape, one href string each, and differ only in
         * name and JSON key.
         */
        public static class LinksDTO {
            @SerializedName("self")
            private SelfDTO self;
            @SerializedName("first")
            private FirstDTO first;
            @SerializedName("last")
            private LastDTO last;
            @SerializedName("next")
            private NextDTO next;

            public SelfDTO getSelf() {
                return self;
            }

            public FirstDTO getFirst() {
                return first;
            }

            public LastDTO getLast() {
                return last;
            }

            public NextDTO getNext() {
                return next;
            }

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

            public static class NextDTO {
                @SerializedName("href")
                private String href;

                public String getHref() {
                    return href;
                }
            }
        }

        /**
         * All four counts are ints read as sent. Nothing here derives one from another, so
         * pageCount is whatever the server sent, not totalCount divided by perPage.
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
         * One goods entry. Flag fields such as is_promote, is_review or is_delete are plain ints,
         * not booleans, so code compares them with 1. A JSON true or false for these keys would
         * make Gson throw instead of parsing.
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
            /**
             * Image URLs in order; ShopGoodAdapter shows only the first and skips both null and
             * empty lists.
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
             * Prices are whole ints, so a JSON value such as 12.5 makes Gson throw a
             * JsonSyntaxException rather than rounding. ShopGoodAdapter turns them into strings by
             * appending an empty string before formatting, so 90 becomes "90".
             */
            @SerializedName("price")
            private int price;
            /**
             * Shown as the main price to members and as the struck-through price to others, but
             * only when the item is promoted and its promotion reviewed.
             */
            @SerializedName("recharge_member_price")
            private int rechargeMemberPrice;
            @SerializedName("is_recharge_member_favourable")
            private int isRechargeMemberFavourable;
            /**
             * Stock is a String while the sold and least-buy counts are ints. Gson accepts a JSON
             * number here too, storing stock_count 12 as "12". The value is shown as received and
             * is never parsed as a number in this code.
             */
            @SerializedName("stock_count")
            private String stockCount;
            @SerializedName("sold_count")
            private int soldCount;
            @SerializedName("least_buy_count")
            private int leastBuyCount;
            /**
             * Per-item review flag, distinct from the CommonUtil.isReview call the adapters make;
             * ShopGoodAdapter does not read this field.
             */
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
            /**
             * Both is_promote and is_promote_review must be 1 for ShopGoodAdapter to show two
             * prices; either one alone has no visible effect there.
             */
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
            @SerializedName("rate")
            private int rate;
            /**
             * Object-typed keys take whatever Gson builds from the JSON: a String, a Double for
             * any number (so 3 arrives as 3.0), a Boolean, a List, a Map, or null.
             */
            @SerializedName("first_category_id")
            private Object firstCategoryId;
            @SerializedName("is_hot")
            private Object isHot;
            @SerializedName("fresh")
            private Object fresh;
            @SerializedName("followed_id")
            private int followedId;
            @SerializedName("is_rate")
            private int isRate;
            @SerializedName("category_name")
            private String categoryName;
            @SerializedName("shop_name")
            private String shopName;
            @SerializedName("shop_avatar")
            private String shopAvatar;
            @SerializedName("tools_name")
            private Object toolsName;
            @SerializedName("tools_price")
            private Object toolsPrice;
            /**
             * Kept as a String with a snake_case getter; ShopGoodAdapter shows its badge only when
             * this value equals "1".
             */
            @SerializedName("is_shop_activity")
            private String is_shop_activity;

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

            public String getStockCount() {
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

            public String getIs_shop_activity() {
                return is_shop_activity;
            }
        }
    }

    /**
     * Store-level details sent alongside the goods page. It includes its own is_shop_activity
     * string, which is separate from the per-item one.
     */
    public static class ShopDTO {
        @SerializedName("id")
        private int id;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("shop_avatar")
        private String shopAvatar;
        @SerializedName("shop_followed")
        private int shopFollowed;
        @SerializedName("shop_phone")
        private String shopPhone;
        /**
         * Uses the same JSON key as ItemsDTO's is_shop_activity, but at shop level and with a
         * camelCase Java name.
         */
        @SerializedName("is_shop_activity")
        private String isShopActivity;

        public int getId() {
            return id;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        public int getShopFollowed() {
            return shopFollowed;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getIsShopActivity() {
            return isShopActivity;
        }
    }
}
