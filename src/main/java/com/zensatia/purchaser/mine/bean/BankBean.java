/*
 * Holds one bank's name, type, logo and background image as four strings, with getters only and no
 * setters.
 */
package com.zensatia.purchaser.mine.bean;

public class BankBean {
    String bank_background_image;
    String bank_logo;
    String bank_name;
    String bank_type;

    public String getBank_background_image() {
        return bank_background_image;
    }

    public String getBank_logo() {
        return bank_logo;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_type() {
        return bank_type;
    }
}
