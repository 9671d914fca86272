/*
 * One page of followed shops: the item list plus paging metadata from MetaDTO.
 */
package com.zensatia.purchaser.mine.bean;

import java.util.List;

public class FollowShopBean {
    private List<FollowShopBean.ItemsDTO> items;
    /**
     * The leading underscore in the field name carries over to the getter name get_meta.
     */
    private MetaDTO _meta;

    public List<FollowShopBean.ItemsDTO> getItems() {
        return items;
    }

    public MetaDTO get_meta() {
        return _meta;
    }

    /**
     * One followed shop: id, avatar, name and creation timestamp, all as strings.
     */
    public static class ItemsDTO {
        private String create_datetime;
        private String id;
        private String shop_avatar;
        private String shop_name;

        public String getCreate_datetime() {
            return create_datetime;
        }

        public String getId() {
            return id;
        }

        public String getShop_avatar() {
            return shop_avatar;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
