/*
 * Carries a login response: the token, the shop object and a password-setup flag.
 */
package com.zensatia.purchaser.mine.bean;

public class LoginBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * ShopDTO resolves to a same-package type.
     */
    private ShopDTO shop;
    //是否设置过密码，默认10
    private String is_set_password="10";

    public ShopDTO getShop() {
        return shop;
    }

    public void setShop(ShopDTO shop) {
        this.shop = shop;
    }

    /**
     * Has no setter, so the value comes only from the initializer or from the parsed JSON.
     */
    public String getIs_set_password() {
        return is_set_password;
    }
}
