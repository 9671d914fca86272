/*
 * Gson-mapped container for eight string settings from a configuration response. Each
 * @SerializedName gives the JSON key, which differs from the field name only for customer_phone
 * and purchaser_invite. The values are exposed through getters only.
 */
package com.zensatia.purchaser.bean;

import com.google.gson.annotations.SerializedName;

public class configBean {

    /**
     * A key missing from the JSON leaves its field null, so any getter here may return null.
     */
    @SerializedName("privacy")
    private String privacy;
    @SerializedName("problem")
    private String problem;
    @SerializedName("customer_phone")
    private String customerPhone;
    @SerializedName("purchaser_invite")
    private String purchaserInvite;
    @SerializedName("user_privacy")
    private String user_privacy;
    @SerializedName("register_privacy")
    private String register_privacy;
    @SerializedName("privacy_agreement")
    private String privacy_agreement;
    @SerializedName("activity")
    private String activity;

    public String getPrivacy() {
        return privacy;
    }

    public String getProblem() {
        return problem;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getPurchaserInvite() {
        return purchaserInvite;
    }

    public String getUser_privacy() {
        return user_privacy;
    }

    public String getRegister_privacy() {
        return register_privacy;
    }

    public String getPrivacy_agreement() {
        return privacy_agreement;
    }

    public String getActivity() {
        return activity;
    }
}
