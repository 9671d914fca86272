/*
 * Read-only model of a paged payment list: items plus the shared _meta block. Every field is
 * private and has only a getter, so values can be set only through reflection.
 */
package com.zensatia.purchaser.order.bean;

import com.zensatia.purchaser.mine.bean.MetaDTO;
import java.util.List;

public class OrderPaymentBean {
    /**
     * Nothing initializes this list, so it stays null unless populated; check it before iterating.
     */
    private List<OrderPaymentBean.ItemsDTO> items;
    private MetaDTO _meta;

    public List<OrderPaymentBean.ItemsDTO> getItems() {
        return items;
    }

    public MetaDTO get_meta() {
        return _meta;
    }

    /**
     * One payment group. The amounts first_money, freight and money are strings and must be parsed
     * for arithmetic. order_id_list and order_image are lists, so one entry under a
     * pay_group_number can carry several order ids and images.
     */
    public static class ItemsDTO {
        private String create_datetime;
        private String first_money;
        private String freight;
        private String goods_class;
        private String id;
        private String money;
        private List<String> order_id_list;
        private List<String> order_image;
        private String order_title;
        private String pay_group_number;
        /**
         * trade_type defaults to 0 when absent, while the string fields default to null.
         */
        private int trade_type;

        public String getCreate_datetime() {
            return create_datetime;
        }

        public String getFirst_money() {
            return first_money;
        }

        public String getFreight() {
            return freight;
        }

        public String getGoods_class() {
            return goods_class;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public List<String> getOrder_id_list() {
            return order_id_list;
        }

        public List<String> getOrder_image() {
            return order_image;
        }

        public String getOrder_title() {
            return order_title;
        }

        public String getPay_group_number() {
            return pay_group_number;
        }

        public int getTrade_type() {
            return trade_type;
        }
    }
}
