/*
 * Groups goods for a return under one shop. The detail rows reuse OrderDetailsBean's DetailBean
 * type, with the shop name and logo beside them. The class has setters, so code can assemble it
 * field by field.
 */
package com.zensatia.purchaser.order.bean;

import java.util.List;

public class ReturnGoodsBean {
    private List<OrderDetailsBean.ItemsBean.DetailBean> list;
    private String shop_logo;
    private String shop_name;

    public List<OrderDetailsBean.ItemsBean.DetailBean> getList() {
        return list;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setList(List<OrderDetailsBean.ItemsBean.DetailBean> list) {
        this.list = list;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
