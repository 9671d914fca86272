/*
 * Read-only payment request parameters: app, partner and prepay ids, nonce, timestamp and
 * signature, plus pay_order_number. All of them are strings, the timestamp included, so they can
 * be passed on unchanged.
 */
package com.zensatia.purchaser.order.bean;

public class WXPayBean {
    private String appid;
    private String noncestr;
    private String partnerid;
    private String pay_order_number;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPay_order_number() {
        return pay_order_number;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
