/*
 * Carries a goods id and a return count as strings with no parsing or checks; the fields have
 * package access, so code outside this package must use the accessors.
 */
package com.zensatia.purchaser.order.bean;

import java.io.Serializable;

public class ReturnCheckBean implements Serializable {

    String goods_return_count ;
    String goods_id ;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_return_count() {
        return goods_return_count;
    }

    public void setGoods_return_count(String goods_return_count) {
        this.goods_return_count = goods_return_count;
    }


}
