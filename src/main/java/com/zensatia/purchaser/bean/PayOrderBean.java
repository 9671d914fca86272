/*
 * Carries a single order number string, stored in payOrderNumber and accessed through
 * getOrderNumber and setOrderNumber.
 */
package com.zensatia.purchaser.bean;

public class PayOrderBean {

    private String payOrderNumber;

    public String getOrderNumber() {
        return payOrderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.payOrderNumber = orderNumber;
    }


}
