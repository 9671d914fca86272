/*
 * Return-reason list whose items add a public name to the check state inherited from CheckBean, so
 * each reason can be marked checked.
 */
package com.zensatia.purchaser.order.bean;

import com.zensatia.purchaser.bean.CheckBean;
import java.util.List;

public class ReturnGoodsReasonBean {
    private List<ReturnGoodsReasonBean.ItemsBean> items;

    public List<ReturnGoodsReasonBean.ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean extends CheckBean {
        public String name;

        public String getName() {
            return name;
        }
    }
}
