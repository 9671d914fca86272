/*
 * Read-only model of a paged list of return records. Each record has amounts, ids, two agreement
 * flags and a list of detail rows that carry only a thumbnail.
 */
package com.zensatia.purchaser.order.bean;

import com.zensatia.purchaser.mine.bean.MetaDTO;
import java.util.List;

public class ReturnGoodsListBean {
    private List<ReturnGoodsListBean.ItemsBean> items;
    private MetaDTO _meta;

    public List<ReturnGoodsListBean.ItemsBean> getItems() {
        return items;
    }

    public MetaDTO get_meta() {
        return _meta;
    }

    public static class ItemsBean {
        /**
         * detail is public and also has a getter, so it can be replaced directly. The getter
         * returns that same list, not a copy.
         */
        public List<ReturnGoodsListBean.ItemsBean.DetailBean> detail;
        private String create_datetime;
        private String id;
        /**
         * Both agreement flags are ints and default to 0 when missing. No code in this class
         * interprets their values.
         */
        private int is_agree_apply;
        private int is_agree_return;
        private String money;
        private String order_id;
        private String return_number;
        private String supplier_shop_name;

        public String getCreate_datetime() {
            return create_datetime;
        }

        public List<ReturnGoodsListBean.ItemsBean.DetailBean> getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public int getIs_agree_apply() {
            return is_agree_apply;
        }

        public int getIs_agree_return() {
            return is_agree_return;
        }

        public String getMoney() {
            return money;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getReturn_number() {
            return return_number;
        }

        public String getSupplier_shop_name() {
            return supplier_shop_name;
        }

        /**
         * Holds only thumb_image, the single value a detail row exposes.
         */
        public static class DetailBean {
            private String thumb_image;

            public String getThumb_image() {
                return thumb_image;
            }
        }
    }
}
