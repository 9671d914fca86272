/*
 * Models a detailed order response as nested plain-data classes: a paging block, a list of orders,
 * and for each order a list of goods lines and a list of tool entries. The outer class and every
 * nested class implement Serializable so a whole tree can go through Java object serialization,
 * which also needs each list assigned here to be of a serializable type. None declares
 * serialVersionUID, so the runtime computes one from the class shape, and adding, removing or
 * retyping a field makes earlier serialized copies fail with InvalidClassException. Values are
 * stored and returned without checks or conversion.
 */
package com.zensatia.purchaser.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsBean implements Serializable {

    /**
     * Paging block, null until set; it is serialized along with the parent because MetaBean is
     * itself Serializable.
     */
    public MetaBean _meta;
    /**
     * Stored by reference; the getter hands back the same list, so edits through it change this
     * bean.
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
     * Same four paging counters as OrderBean.MetaBean but a separate type, so values must be
     * copied field by field between them.
     */
    public static class MetaBean implements Serializable {

        public int totalCount;
        public int pageCount;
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
     * One order with timestamps, parties, address parts, money figures, goods lines and tools;
     * most money and time values are strings, so arithmetic needs parsing first.
     */
    public static class ItemsBean implements Serializable {

        public int id;
        public int supplier_shop_id;
        /**
         * order_num and the later order_number are two separate strings with separate accessors;
         * setting one leaves the other untouched.
         */
        public String order_num;
        /**
         * goods_total and tool_price are strings, while the goods_money_when_* amounts below are
         * ints; nothing here links or checks them against each other.
         */
        public String goods_total;
        public String pay_group_number;
        public String tool_price;
        /**
         * Raw state code; an unset entry reads 0, the same as a real state 0.
         */
        public int order_state;
        /**
         * Each of these timestamps is an independent string, null when absent; the bean does not
         * order them or check that one follows another.
         */
        public String return_apply_datetime;
        public String received_datetime;
        public String cancel_datetime;
        public String confirm_send_datetime;
        public String pay_datetime;
        public String create_datetime;
        public String update_datetime;
        public String supplier_shop_name;
        public String supplier_shop_avatar;
        public String purchaser_shop_name;
        /**
         * Phone number kept as a string, so leading zeros and symbols are preserved.
         */
        public String purchaser_shop_phone;
        /**
         * Address kept in six separate parts from province down to the detail line; nothing joins
         * them, so building a full address means concatenating the parts and handling nulls.
         */
        public String purchaser_shop_province_name;
        public String purchaser_shop_city_name;
        public String purchaser_shop_district_name;
        public String purchaser_shop_town_name;// 镇
        public String purchaser_shop_village_name;// 村
        public String purchaser_shop_detail_address;
        public String is_activity;
        /**
         * Primitive long here, so a missing freight reads 0 rather than null, unlike the String
         * freight in OrderBean.ItemsBean.
         */
        public long freight;
        public String freight_message;
        public String supplier_shop_phone;

        /**
         * Both ints read 0 when unset; they have getters but no setters, so writes go through the
         * public fields.
         */
        public int coupon_id;// 购物金ID
        public int discount_price;// 购物金数量

        /**
         * String amount with a getter only; null when absent, not 0.
         */
        public String activity_money;
        /**
         * Int flag stored independently of freight and freight_message; the three are never
         * cross-checked.
         */
        public int is_fright;
        /**
         * Plain int code with accessors; reads 0 when unset.
         */
        public int trade_type;// 交易方式

        public int getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(int trade_type) {
            this.trade_type = trade_type;
        }

        public String getSupplier_shop_phone() {
            return supplier_shop_phone;
        }

        public void setSupplier_shop_phone(String supplier_shop_phone) {
            this.supplier_shop_phone = supplier_shop_phone;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public int getDiscount_price() {
            return discount_price;
        }

        public String getIs_activity() {
            return is_activity;
        }

        public String getActivity_money() {
            return activity_money;
        }

        public String getFreight_message() {
            return freight_message;
        }

        public void setFreight_message(String freight_message) {
            this.freight_message = freight_message;
        }

        public long getFreight() {
            return freight;
        }

        public void setFreight(long freight) {
            this.freight = freight;
        }

        public int getIs_fright() {
            return is_fright;
        }

        public void setIs_fright(int is_fright) {
            this.is_fright = is_fright;
        }

        /**
         * Stored as given with no length limit or trimming.
         */
        public String message;// 买家留言

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String order_number;

        /**
         * Two int amounts kept apart; no method here picks between or compares them.
         */
        public int goods_money_when_created;
        public int goods_money_when_send_out;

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

        public String getPay_datetime() {
            return pay_datetime;
        }

        public void setPay_datetime(String pay_datetime) {
            this.pay_datetime = pay_datetime;
        }

        public String getConfirm_send_datetime() {
            return confirm_send_datetime;
        }

        public void setConfirm_send_datetime(String confirm_send_datetime) {
            this.confirm_send_datetime = confirm_send_datetime;
        }

        public String getCancel_datetime() {
            return cancel_datetime;
        }

        public void setCancel_datetime(String cancel_datetime) {
            this.cancel_datetime = cancel_datetime;
        }

        public String getReceived_datetime() {
            return received_datetime;
        }

        public void setReceived_datetime(String received_datetime) {
            this.received_datetime = received_datetime;
        }

        public String getReturn_apply_datetime() {
            return return_apply_datetime;
        }

        public void setReturn_apply_datetime(String return_apply_datetime) {
            this.return_apply_datetime = return_apply_datetime;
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

        public String getPurchaser_shop_name() {
            return purchaser_shop_name;
        }

        public void setPurchaser_shop_name(String purchaser_shop_name) {
            this.purchaser_shop_name = purchaser_shop_name;
        }

        public String getPurchaser_shop_phone() {
            return purchaser_shop_phone;
        }

        public void setPurchaser_shop_phone(String purchaser_shop_phone) {
            this.purchaser_shop_phone = purchaser_shop_phone;
        }

        public String getPurchaser_shop_province_name() {
            return purchaser_shop_province_name;
        }

        public void setPurchaser_shop_province_name(String purchaser_shop_province_name) {
            this.purchaser_shop_province_name = purchaser_shop_province_name;
        }

        public String getPurchaser_shop_city_name() {
            return purchaser_shop_city_name;
        }

        public void setPurchaser_shop_city_name(String purchaser_shop_city_name) {
            this.purchaser_shop_city_name = purchaser_shop_city_name;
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
         * Goods lines for this order; each DetailBean is Serializable so the list can be
         * serialized with the order.
         */
        public List<DetailBean> detail;

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }


        public List<ToolBean> getTool() {
            return tool;
        }

        public void setTool(List<ToolBean> tool) {
            this.tool = tool;
        }

        /**
         * Tool entries, also Serializable; like detail, the list is shared by reference with
         * whoever set or read it.
         */
        public List<ToolBean> tool;

        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }
        /**
         * Tool line whose fields are private, so unlike the other nested classes it can be read
         * and written only through its accessors.
         */
        public static class ToolBean implements Serializable{

            private int id;
            private String tool_name;
            /**
             * Count with no lower bound; a negative value is stored unchanged.
             */
            private int tool_count;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTool_name() {
                return tool_name;
            }

            public void setTool_name(String tool_name) {
                this.tool_name = tool_name;
            }

            public int getTool_count() {
                return tool_count;
            }

            public void setTool_count(int tool_count) {
                this.tool_count = tool_count;
            }
        }

        public String getTool_price() {
            return tool_price;
        }

        /**
         * Accepts any string, including text that isn't a number; parsing is left to the reader.
         */
        public void setTool_price(String tool_price) {
            this.tool_price = tool_price;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        /**
         * Getter-only pair with getGoods_total; both values are assigned through their public
         * fields.
         */
        public String getPay_group_number() {
            return pay_group_number;
        }

        public String getGoods_total() {
            return goods_total;
        }


        /**
         * One goods line of the detailed order; apart from setNum there are no setters, so values
         * arrive through the public fields.
         */
        public static class DetailBean implements Serializable {

            public int id;
            public int supplier_shop_id;
            public int purchaser_shop_id;
            public int goods_id;
            public int goods_price_when_send_out;
            /**
             * long count with its own setter, kept apart from goods_count and
             * goods_count_when_send_out; none of the three is derived from another.
             */
            public long num;
            public int goods_price;
            public String goods_name;
            public String goods_unit;
            public List<String> goods_image;
            /**
             * Private with no setter, so code outside this class cannot assign these two directly;
             * they read 0 until set by reflective field access.
             */
            private int goods_original_price;
            private int goods_price_discount;
            public String goods_specification;
            public String goods_thumb_image;
            /**
             * Int flag with a getter only; reads 0 when unset.
             */
            public int is_comment;
            public String create_datetime;
            public String update_datetime;
            public int is_delete;
            public int goods_count;
            public int goods_count_when_send_out;

            public long getNum() {
                return num;
            }

            public void setNum(long num) {
                this.num = num;
            }

            public int getId() {
                return id;
            }

            public int getSupplier_shop_id() {
                return supplier_shop_id;
            }

            public int getPurchaser_shop_id() {
                return purchaser_shop_id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public List<String> getGoods_image() {
                return goods_image;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public int getGoods_count() {
                return goods_count;
            }

            public int getGoods_price() {
                return goods_price;
            }

            public int getGoods_count_when_send_out() {
                return goods_count_when_send_out;
            }

            public int getGoods_price_when_send_out() {
                return goods_price_when_send_out;
            }

            public int getGoods_original_price() {
                return goods_original_price;
            }

            public int getGoods_price_discount() {
                return goods_price_discount;
            }

            public String getCreate_datetime() {
                return create_datetime;
            }

            public int getIs_comment() {
                return is_comment;
            }

            public String getGoods_specification() {
                return goods_specification;
            }

            /**
             * The getter name drops the goods_ prefix but returns goods_thumb_image, so code
             * looking for getGoods_thumb_image won't find it here.
             */
            public String getThumb_image() {
                return goods_thumb_image;
            }

        }
    }
}
