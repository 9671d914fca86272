/*
 * Maps one shop's detail record from JSON into typed fields through Gson's @SerializedName keys.
 * The record covers identity, contact, an address chain from province down to village, review
 * state, and several membership and delivery flags. The class has only getters and no constructor,
 * so Gson's reflection fills it and callers can only read it. Keys missing from the JSON leave
 * numeric fields at 0 and reference fields null, so an absent flag cannot be told apart from an
 * explicit 0.
 */
package com.zensatia.purchaser.home.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopInfoBean {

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
     * Gson fills this from a JSON array of strings, and the getter hands back that same list
     * object, so edits made through it change this bean's state.
     */
    @SerializedName("shop_image")
    private List<String> shopImage;
    @SerializedName("shop_phone")
    private String shopPhone;
    @SerializedName("shop_true_name")
    private String shopTrueName;
    @SerializedName("shop_id_number")
    private String shopIdNumber;
    /**
     * Address ids are strings, not numbers, so leading zeros or non-digit codes in the response
     * survive unchanged.
     */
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
    /**
     * Held as a String here, whereas ShopPageBean.ItemsDTO reads the same is_review key into an
     * int, so moving values between the two needs a conversion.
     */
    @SerializedName("is_review")
    private String isReview;
    @SerializedName("review_user_id")
    private int reviewUserId;
    /**
     * Review time, like the other datetime fields, is kept as the raw text from the response
     * without any parsing.
     */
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
    //是否下载了店铺图片
    @SerializedName("is_shop_image_downloaded")
    private int isShopImageDownloaded;
    //店铺分数
    @SerializedName("score")
    private int score;
    //是否支持配送
    @SerializedName("is_freight")
    private int isFreight;
    /**
     * is_rate and rate are separate ints; nothing in this class ties one to the other, so how the
     * flag governs the value is left to the caller.
     */
    @SerializedName("is_rate")
    private int isRate;
    @SerializedName("rate")
    private int rate;
    /**
     * Declared as Object so any JSON type is accepted: with Gson's default settings a number
     * arrives as a Double, a string as a String, an object as a map and null as null, so the type
     * must be checked before casting.
     */
    @SerializedName("num")
    private Object num;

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

    public String getIsReview() {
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

    /**
     * Returns the loosely typed value unchanged; casting it straight to Integer fails when the
     * JSON held a number, because that number comes back as a Double.
     */
    public Object getNum() {
        return num;
    }
}
