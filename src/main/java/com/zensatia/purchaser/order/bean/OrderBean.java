/*
 * Models a paged list of orders as nested plain-data classes: the outer object pairs a paging
 * block with a list of order entries, and each entry carries its own list of goods lines. Nothing
 * here fetches, validates or computes values; every field is public and most have accessors, so
 * whatever a caller stores is returned unchanged. Numeric fields are primitive ints that default
 * to 0 and object fields default to null until set, so an absent int and a real zero read the
 * same. None of these classes implements Serializable, so passing one to Java object serialization
 * throws NotSerializableException.
 */
package com.zensatia.purchaser.order.bean;

import java.util.List;

public class OrderBean {

    /**
     * Paging block for the list; it stays null until set, so a call such as
     * get_meta().getTotalCount() needs it populated first or it throws NullPointerException.
     */
    public MetaBean _meta;
    /**
     * Order entries for the current page; null until set, and the setter stores the reference it
     * is given, so the caller's list and this bean share one instance.
     */
    public List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public MetaBean get_meta() {
        return _meta;
    }

    public void set_meta(MetaBean _meta) {
        this._meta = _meta;
    }

    /**
     * Paging counters stored as given; none is derived from another, so for example totalCount 45
     * with perPage 20 leaves pageCount at whatever was set rather than computing 3.
     */
    public static class MetaBean {

        public int totalCount;
        public int pageCount;
        /**
         * Kept as supplied with no range check, and nothing here fixes whether counting starts at
         * 0 or 1.
         */
        public int currentPage;
        public int perPage;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPerPage() {
            return perPage;
        }

        public void setPerPage(int perPage) {
            this.perPage = perPage;
        }
    }

    /**
     * One order in the list; several fields have a getter but no setter, yet they stay writable
     * because every field except trade_type is public.
     */
    public static class ItemsBean {

        public int id;
        public int supplier_shop_id;
        public String order_number;
        /**
         * Two separate int amounts that the bean never reconciles or compares; code choosing
         * between them must do so itself.
         */
        public int goods_money_when_created;
        public int goods_money_when_send_out;
        /**
         * freight and first_money are strings here, while OrderDetailsBean.ItemsBean keeps freight
         * as a long, so moving a value between the two needs explicit parsing or formatting.
         */
        public String freight;
        public String first_money;
        public String pay_group_number;
        /**
         * tool_price is an int here but a String in OrderDetailsBean.ItemsBean; code that copies
         * one into the other must convert.
         */
        public int tool_price;
        /**
         * Raw state code with no mapping inside this class; 0 is also what an unset entry reads,
         * so the bean can't tell a missing state from a state of 0.
         */
        public int order_state;
        public int is_delete;
        /**
         * Timestamps are plain strings and are neither parsed nor checked for format here.
         */
        public String create_datetime;
        public String update_datetime;
        public String supplier_shop_avatar;
        public String supplier_shop_name;
        public String supplier_shop_village_name;
        public String supplier_shop_detail_address;
        public String supplier_shop_town_name;
        public String supplier_shop_district_name;
        /**
         * Kept as a string, so leading zeros or letters in the number stay exactly as stored.
         */
        public String way_number;// 物流编号


        public String freight_message;// 运费活动
        public String purchaser_shop_district_name;
        public String purchaser_shop_town_name;
        public String purchaser_shop_village_name;
        public String purchaser_shop_detail_address;// 地址

        /**
         * Unlike its neighbours this field is private, so outside code reads and writes it only
         * through getTrade_type and setTrade_type.
         */
        private int trade_type;// 交易方式

        public int getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(int trade_type) {
            this.trade_type = trade_type;
        }

        public String getSupplier_shop_district_name() {
            return supplier_shop_district_name;
        }

        public void setSupplier_shop_district_name(String supplier_shop_district_name) {
            this.supplier_shop_district_name = supplier_shop_district_name;
        }

        public String getSupplier_shop_town_name() {
            return supplier_shop_town_name;
        }

        public void setSupplier_shop_town_name(String supplier_shop_town_name) {
            this.supplier_shop_town_name = supplier_shop_town_name;
        }

        public String getSupplier_shop_village_name() {
            return supplier_shop_village_name;
        }

        public void setSupplier_shop_village_name(String supplier_shop_village_name) {
            this.supplier_shop_village_name = supplier_shop_village_name;
        }

        public String getSupplier_shop_detail_address() {
            return supplier_shop_detail_address;
        }

        public void setSupplier_shop_detail_address(String supplier_shop_detail_address) {
            this.supplier_shop_detail_address = supplier_shop_detail_address;
        }

        public String getPurchaser_shop_district_name() {
            return purchaser_shop_district_name;
        }

        public void setPurchaser_shop_district_name(String purchaser_shop_district_name) {
            this.purchaser_shop_district_name = purchaser_shop_district_name;
        }

        public String getPurchaser_shop_town_name() {
            return purchaser_shop_town_name;
        }

        public void setPurchaser_shop_town_name(String purchaser_shop_town_name) {
            this.purchaser_shop_town_name = purchaser_shop_town_name;
        }

        public String getPurchaser_shop_village_name() {
            return purchaser_shop_village_name;
        }

        public void setPurchaser_shop_village_name(String purchaser_shop_village_name) {
            this.purchaser_shop_village_name = purchaser_shop_village_name;
        }

        public String getPurchaser_shop_detail_address() {
            return purchaser_shop_detail_address;
        }

        public void setPurchaser_shop_detail_address(String purchaser_shop_detail_address) {
            this.purchaser_shop_detail_address = purchaser_shop_detail_address;
        }


        /**
         * Flag held as a String rather than a boolean or int, so comparisons must use string
         * equality, and an unset value is null rather than false.
         */
        public String is_activity;// 是否有活动;
        /**
         * Both ints default to 0 when not set, so a 0 here also describes an entry with no value
         * assigned; neither has an accessor, so they are read and written as public fields.
         */
        public int coupon_id;// 购物金ID
        public int discount_price;// 购物金数量

        /**
         * Getter with no matching setter; freight_message can still be assigned directly through
         * its public field.
         */
        public String getFreight_message() {
            return freight_message;
        }

        /**
         * Returns is_fright, which is declared further down; where a field sits in the class body
         * does not affect this.
         */
        public int getIs_fright() {
            return is_fright;
        }

        public String getWay_number() {
            return way_number;
        }

        public void setWay_number(String way_number) {
            this.way_number = way_number;
        }

        /**
         * Int flag with a getter but no setter, so writes go through the public field.
         */
        public int is_fright; // 是否满足免邮

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Read-only accessor; pay_group_number has no setter and is written through its public
         * field.
         */
        public String getPay_group_number() {
            return pay_group_number;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public int getGoods_money_when_created() {
            return goods_money_when_created;
        }

        public void setGoods_money_when_created(int goods_money_when_created) {
            this.goods_money_when_created = goods_money_when_created;
        }

        public int getGoods_money_when_send_out() {
            return goods_money_when_send_out;
        }

        public void setGoods_money_when_send_out(int goods_money_when_send_out) {
            this.goods_money_when_send_out = goods_money_when_send_out;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }


        public String getSupplier_shop_name() {
            return supplier_shop_name;
        }

        public void setSupplier_shop_name(String supplier_shop_name) {
            this.supplier_shop_name = supplier_shop_name;
        }

        public String getSupplier_shop_avatar() {
            return supplier_shop_avatar;
        }

        public void setSupplier_shop_avatar(String supplier_shop_avatar) {
            this.supplier_shop_avatar = supplier_shop_avatar;
        }

        /**
         * Goods lines for this order; the getter returns the stored list itself, so changes made
         * through it alter this entry.
         */
        public List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }


        public int getTool_price() {
            return tool_price;
        }

        /**
         * Stores the value as-is with no sign check, so any int, negative included, is accepted.
         */
        public void setTool_price(int tool_price) {

            this.tool_price = tool_price;
        }

        /**
         * is_activity and first_money have getters only; both stay null until assigned through
         * their public fields.
         */
        public String getIs_activity() {
            return is_activity;
        }


        public String getFirst_money() {
            return first_money;
        }


        /**
         * One purchased goods line, with price and count ints kept in pairs (goods_price with
         * goods_price_when_send_out, goods_count with goods_count_when_send_out); several fields
         * have only a getter and are written directly.
         */
        public static class DetailBean {

            public int id;
            public int supplier_shop_id;

            public int goods_id;
            public String goods_name;
            /**
             * Image list is kept by reference and may be null; the goods_thumb_image string is
             * stored separately and not derived from it.
             */
            public List<String> goods_image;
            public String goods_unit;
            public int goods_count;
            /**
             * Prices are ints with no unit or scale stored here; any formatting for display is up
             * to the reader.
             */
            public int goods_price;
            /**
             * Int flag; the bean attaches no meaning to particular values and accepts any int.
             */
            public int is_recharge_member_favourable;
            public int goods_price_when_send_out;
            public int is_delete;
            public String create_datetime;
            public String update_datetime;
            /**
             * shopToolsId and isShopTools are independent ints; nothing keeps them consistent, so
             * an id can be set while the flag still reads 0.
             */
            public int shopToolsId;
            public int isShopTools;
            public String goods_thumb_image;

            /**
             * Has a getter but no setter, unlike goods_count, so it is assigned through the public
             * field.
             */
            public int goods_count_when_send_out;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSupplier_shop_id() {
                return supplier_shop_id;
            }

            public void setSupplier_shop_id(int supplier_shop_id) {
                this.supplier_shop_id = supplier_shop_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public List<String> getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(List<String> goods_image) {
                this.goods_image = goods_image;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public void setGoods_unit(String goods_unit) {
                this.goods_unit = goods_unit;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public void setGoods_count(int goods_count) {
                this.goods_count = goods_count;
            }

            public int getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(int goods_price) {
                this.goods_price = goods_price;
            }

            public int getIs_recharge_member_favourable() {
                return is_recharge_member_favourable;
            }

            public void setIs_recharge_member_favourable(int is_recharge_member_favourable) {
                this.is_recharge_member_favourable = is_recharge_member_favourable;
            }

            public int getGoods_price_when_send_out() {
                return goods_price_when_send_out;
            }

            public void setGoods_price_when_send_out(int goods_price_when_send_out) {
                this.goods_price_when_send_out = goods_price_when_send_out;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public String getCreate_datetime() {
                return create_datetime;
            }

            public void setCreate_datetime(String create_datetime) {
                this.create_datetime = create_datetime;
            }

            public String getUpdate_datetime() {
                return update_datetime;
            }

            public void setUpdate_datetime(String update_datetime) {
                this.update_datetime = update_datetime;
            }

            public int getShopToolsId() {
                return shopToolsId;
            }

            public void setShopToolsId(int shopToolsId) {
                this.shopToolsId = shopToolsId;
            }

            public int getIsShopTools() {
                return isShopTools;
            }

            public void setIsShopTools(int isShopTools) {
                this.isShopTools = isShopTools;
            }

            /**
             * Read-only through getGoods_specification and written through the public field.
             */
            public String goods_specification;

            public int getGoods_count_when_send_out() {
                return goods_count_when_send_out;
            }

            public String getGoods_specification() {
                return goods_specification;
            }


            /**
             * Returns the stored string with no fallback to goods_image, so it is null when only
             * the image list was set.
             */
            public String getGoods_thumb_image() {
                return goods_thumb_image;
            }


        }
    }
}
