/*
 * Models one page of a shop list response as Gson reads it: "_links" gives the self, first and
 * last page URLs, "_meta" gives the count and position figures, and "items" holds the shop
 * records. Each nested class only exposes getters over fields Gson fills by reflection, so values
 * arrive exactly as sent and nothing is checked or derived here. The three parts are independent,
 * so a missing "_meta" or "_links" key leaves that getter null while the items may still be
 * filled.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;
import com.zensatia.purchaser.bean.FullReduceBean;

import java.util.List;

public class ShopPageBean {

    @SerializedName("_links")
    private LinksDTO links;
    @SerializedName("_meta")
    private MetaDTO meta;
    /**
     * Null if the response has no "items" key and empty if the array is empty; getItems returns
     * this same list rather than a copy.
     */
    @SerializedName("items")
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * Returns null when the "_links" object is absent, so chained calls such as
     * getLinks().getFirst() need a null check.
     */
    public LinksDTO getLinks() {
        return links;
    }

    public MetaDTO getMeta() {
        return meta;
    }

    /**
     * Only the self, first and last keys are read; any other link key in the response is ignored
     * by Gson because no field carries its name.
     */
    public static class LinksDTO {
        @SerializedName("self")
        private SelfDTO self;
        @SerializedName("first")
        private FirstDTO first;
        @SerializedName("last")
        private LastDTO last;

        public SelfDTO getSelf() {
            return self;
        }

        public FirstDTO getFirst() {
            return first;
        }

        public LastDTO getLast() {
            return last;
        }

        /**
         * SelfDTO, FirstDTO and LastDTO each hold one href field but are separate types, so one
         * cannot be passed where another is expected.
         */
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
     * Page figures are copied from the response as whole numbers and never recomputed, so
     * pageCount stays whatever was sent, even if it disagrees with totalCount divided by perPage.
     */
    public static class MetaDTO {
        @SerializedName("totalCount")
        private int totalCount;
        @SerializedName("pageCount")
        private int pageCount;
        @SerializedName("currentPage")
        private int currentPage;
        /**
         * A missing key leaves this at 0, so any division by perPage needs a zero guard first.
         */
        @SerializedName("perPage")
        private int perPage;

        public int getTotalCount() {
            return totalCount;
        }

        public int getPageCount() {
            return pageCount;
        }

        /**
         * Stored as sent; whether pages count from 0 or from 1 is not decided anywhere in this
         * class.
         */
        public int getCurrentPage() {
            return currentPage;
        }

        public int getPerPage() {
            return perPage;
        }
    }

    /**
     * Repeats the shop fields of ShopInfoBean and adds is_shop_activity and the fullreduce object;
     * is_review is an int here, so a non-numeric value in that key makes the whole page fail to
     * parse.
     */
    public static class ItemsDTO {
        @SerializedName("id")
        private int id;
        @SerializedName("shop_type")
        private int shopType;
        @SerializedName("shop_name")
        private String shopName;
        @SerializedName("shop_avatar")
        private String shopAvatar;
        @SerializedName("shop_number")
        private int shopNumber;
        @SerializedName("distribution_order")
        private int distributionOrder;
        /**
         * The getter returns the same list instance Gson built, not a copy.
         */
        @SerializedName("shop_image")
        private List<String> shopImage;
        @SerializedName("shop_phone")
        private String shopPhone;
        @SerializedName("shop_true_name")
        private String shopTrueName;
        @SerializedName("shop_id_number")
        private String shopIdNumber;
        @SerializedName("province_id")
        private String provinceId;
        @SerializedName("province_name")
        private String provinceName;
        @SerializedName("city_id")
        private String cityId;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("district_id")
        private String districtId;
        @SerializedName("district_name")
        private String districtName;
        @SerializedName("town_id")
        private String townId;
        @SerializedName("town_name")
        private String townName;
        @SerializedName("village_id")
        private String villageId;
        @SerializedName("village_name")
        private String villageName;
        @SerializedName("detail_address")
        private String detailAddress;
        @SerializedName("is_review")
        private int isReview;
        @SerializedName("review_user_id")
        private int reviewUserId;
        @SerializedName("review_datetime")
        private String reviewDatetime;
        @SerializedName("review_fail_reason")
        private String reviewFailReason;
        @SerializedName("is_consumer")
        private int isConsumer;
        @SerializedName("is_recharge_member")
        private int isRechargeMember;
        @SerializedName("is_withdraw_member")
        private int isWithdrawMember;
        @SerializedName("is_delete")
        private int isDelete;
        @SerializedName("create_datetime")
        private String createDatetime;
        @SerializedName("update_datetime")
        private String updateDatetime;
        @SerializedName("tmp_old_id")
        private int tmpOldId;
        @SerializedName("is_avatar_downloaded")
        private int isAvatarDownloaded;
        @SerializedName("is_shop_image_downloaded")
        private int isShopImageDownloaded;
        @SerializedName("score")
        private int score;
        @SerializedName("is_freight")
        private int isFreight;
        @SerializedName("is_rate")
        private int isRate;
        @SerializedName("rate")
        private int rate;
        /**
         * Object-typed as in ShopInfoBean: with Gson's defaults a JSON number here becomes a
         * Double, so a cast to Integer throws.
         */
        @SerializedName("num")
        private Object num;
        /**
         * Kept as text rather than a number, so any comparison against it has to be a string
         * comparison.
         */
        @SerializedName("is_shop_activity")
        private String isShopActivity;
        /**
         * Package-private rather than private, so classes in this package can read it directly as
         * well as through the getter; Gson fills it either way, and it stays null when the key is
         * absent.
         */
        @SerializedName("fullreduce")
        FullReduceBean fullReduceBean;

        public int getId() {
            return id;
        }

        public int getShopType() {
            return shopType;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopAvatar() {
            return shopAvatar;
        }

        public int getShopNumber() {
            return shopNumber;
        }

        public int getDistributionOrder() {
            return distributionOrder;
        }

        public List<String> getShopImage() {
            return shopImage;
        }

        public String getShopPhone() {
            return shopPhone;
        }

        public String getShopTrueName() {
            return shopTrueName;
        }

        public String getShopIdNumber() {
            return shopIdNumber;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictId() {
            return districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getTownId() {
            return townId;
        }

        public String getTownName() {
            return townName;
        }

        public String getVillageId() {
            return villageId;
        }

        public String getVillageName() {
            return villageName;
        }

        public String getDetailAddress() {
            return detailAddress;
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

        public int getIsConsumer() {
            return isConsumer;
        }

        public int getIsRechargeMember() {
            return isRechargeMember;
        }

        public int getIsWithdrawMember() {
            return isWithdrawMember;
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

        public int getIsAvatarDownloaded() {
            return isAvatarDownloaded;
        }

        public int getIsShopImageDownloaded() {
            return isShopImageDownloaded;
        }

        public int getScore() {
            return score;
        }

        public int getIsFreight() {
            return isFreight;
        }

        public int getIsRate() {
            return isRate;
        }

        public int getRate() {
            return rate;
        }

        public Object getNum() {
            return num;
        }

        public String getIsShopActivity() {
            return isShopActivity;
        }

        /**
         * Returns null for any shop whose JSON entry has no fullreduce object.
         */
        public FullReduceBean getFullReduceBean() {
            return fullReduceBean;
        }
    }
}
