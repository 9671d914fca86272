/*
 * Read-only shop record: its id, creation time, region ids at five levels, review state with a
 * failure reason, and two membership flags.
 */
package com.zensatia.purchaser.mine.bean;

public class ShopDTO {
    private String city_id;
    private String create_datetime;
    private String district_id;
    private String id;
    /**
     * The membership and review flags are strings, so callers compare text, not booleans.
     */
    private String is_recharge_member;
    private String is_review;
    private String is_withdraw_member;
    private String province_id;
    /**
     * Plain text; nothing here ties it to is_review, so it can be null whatever is_review holds.
     */
    private String review_fail_reason;
    private String town_id;
    private String village_id;

    public String getCity_id() {
        return city_id;
    }

    public String getCreate_datetime() {
        return create_datetime;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getId() {
        return id;
    }

    public String getIs_recharge_member() {
        return is_recharge_member;
    }

    public String getIs_review() {
        return is_review;
    }

    public String getIs_withdraw_member() {
        return is_withdraw_member;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getReview_fail_reason() {
        return review_fail_reason;
    }

    public String getTown_id() {
        return town_id;
    }

    public String getVillage_id() {
        return village_id;
    }
}
