/*
 * Holds a single token string with a getter and a setter.
 */
package com.zensatia.purchaser.mine.bean;

public class RegisterBean {
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
