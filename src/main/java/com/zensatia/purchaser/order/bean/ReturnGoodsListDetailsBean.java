/*
 * Holds the data of one returned-goods record and the goods lines it covers, as a flat carrier
 * with no logic of its own. The outer class keeps the record's ids, amount, status flags,
 * timestamps and the supplier and purchaser shops' contact and address text. The nested DetailBean
 * keeps one goods line each. Every field is public and is also reachable through a plain getter,
 * and through a setter for all but two nested fields, so values can be read or written either way.
 * Nothing is validated, copied or derived on the way in or out.
 */
package com.zensatia.purchaser.order.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every int field at 0 and
 * every String and List field null until something assigns it. Equals, hashCode and toString are
 * not overridden, so two instances holding the same values still compare unequal and print in the
 * default Object form.
 */
public class ReturnGoodsListDetailsBean {

    /**
     * The ids are plain ints with no check that they are positive or that the two shop ids differ,
     * and a 0 here cannot be told apart from a value that was never assigned.
     */
    public int id;
    public int supplier_shop_id;
    public int purchaser_shop_id;
    public int order_id;
    /**
     * trade_type is an int code that no method in this class reads or checks, so any value is
     * stored as given.
     */
    public int trade_type;
    public String return_number;
    /**
     * money is an int, while should_refund in DetailBean is a String, so moving an amount between
     * the two needs an explicit conversion.
     */
    public int money;
    public String describe;
    public String keyword;
    /**
     * The is_ fields are ints rather than booleans, so any number can be stored; nothing here
     * limits them to two values or keeps them consistent with the matching datetime and
     * fail-reason strings.
     */
    public int is_agree_apply;
    /**
     * Datetimes are kept as raw Strings with no parsing, so no format is enforced here.
     */
    public String agree_apply_datetime;
    public String agree_apply_fail_reason;
    public int is_picked;
    public int picked_user_id;
    public String picked_datetime;
    public int is_agree_return;
    public String agree_return_datetime;
    public String agree_return_fail_reason;
    public int is_delete;
    public String create_datetime;
    public String update_datetime;
    public String reason;
    /**
     * The supplier shop's name, avatar, phone and six address parts are separate Strings and no
     * method joins them, so a caller that needs the full address must concatenate them and handle
     * any that are null.
     */
    public String supplier_shop_name;
    public String supplier_shop_avatar;
    public String supplier_shop_phone;
    public String supplier_shop_province_name;
    public String supplier_shop_city_name;
    public String supplier_shop_district_name;
    public String supplier_shop_town_name;
    public String supplier_shop_village_name;
    public String supplier_shop_detail_address;
    /**
     * The purchaser shop block mirrors the supplier block field for field, and each block is set
     * independently, so nothing keeps either one in step with supplier_shop_id or
     * purchaser_shop_id.
     */
    public String purchaser_shop_name;
    public String purchaser_shop_avatar;
    public String purchaser_shop_phone;
    public String purchaser_shop_province_name;
    public String purchaser_shop_city_name;
    public String purchaser_shop_district_name;
    public String purchaser_shop_town_name;
    public String purchaser_shop_village_name;
    public String purchaser_shop_detail_address;
    /**
     * goods_kind_count is stored on its own and not computed from detail, so it can disagree with
     * detail.size() when either is set without the other.
     */
    public int goods_kind_count;
    /**
     * image and detail stay null until assigned, so callers iterating them must guard against null
     * as well as an empty list.
     */
    public List<String> image;
    public List<DetailBean> detail;

    /**
     * Each getter returns its field directly and each setter assigns its argument directly, so
     * these accessors and the public fields are two routes to the same storage, and a setter does
     * not see every change.
     */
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

    public int getPurchaser_shop_id() {
        return purchaser_shop_id;
    }

    public void setPurchaser_shop_id(int purchaser_shop_id) {
        this.purchaser_shop_id = purchaser_shop_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    public String getReturn_number() {
        return return_number;
    }

    public void setReturn_number(String return_number) {
        this.return_number = return_number;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this bean's images.
     */
    public List<String> getImage() {
        return image;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null clears the field.
     */
    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getIs_agree_apply() {
        return is_agree_apply;
    }

    public void setIs_agree_apply(int is_agree_apply) {
        this.is_agree_apply = is_agree_apply;
    }

    public String getAgree_apply_datetime() {
        return agree_apply_datetime;
    }

    public void setAgree_apply_datetime(String agree_apply_datetime) {
        this.agree_apply_datetime = agree_apply_datetime;
    }

    public String getAgree_apply_fail_reason() {
        return agree_apply_fail_reason;
    }

    public void setAgree_apply_fail_reason(String agree_apply_fail_reason) {
        this.agree_apply_fail_reason = agree_apply_fail_reason;
    }

    public int getIs_picked() {
        return is_picked;
    }

    public void setIs_picked(int is_picked) {
        this.is_picked = is_picked;
    }

    public int getPicked_user_id() {
        return picked_user_id;
    }

    public void setPicked_user_id(int picked_user_id) {
        this.picked_user_id = picked_user_id;
    }

    public String getPicked_datetime() {
        return picked_datetime;
    }

    public void setPicked_datetime(String picked_datetime) {
        this.picked_datetime = picked_datetime;
    }

    public int getIs_agree_return() {
        return is_agree_return;
    }

    public void setIs_agree_return(int is_agree_return) {
        this.is_agree_return = is_agree_return;
    }

    public String getAgree_return_datetime() {
        return agree_return_datetime;
    }

    public void setAgree_return_datetime(String agree_return_datetime) {
        this.agree_return_datetime = agree_return_datetime;
    }

    public String getAgree_return_fail_reason() {
        return agree_return_fail_reason;
    }

    public void setAgree_return_fail_reason(String agree_return_fail_reason) {
        this.agree_return_fail_reason = agree_return_fail_reason;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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

    public String getSupplier_shop_phone() {
        return supplier_shop_phone;
    }

    public void setSupplier_shop_phone(String supplier_shop_phone) {
        this.supplier_shop_phone = supplier_shop_phone;
    }

    public String getSupplier_shop_province_name() {
        return supplier_shop_province_name;
    }

    public void setSupplier_shop_province_name(String supplier_shop_province_name) {
        this.supplier_shop_province_name = supplier_shop_province_name;
    }

    public String getSupplier_shop_city_name() {
        return supplier_shop_city_name;
    }

    public void setSupplier_shop_city_name(String supplier_shop_city_name) {
        this.supplier_shop_city_name = supplier_shop_city_name;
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

    public String getPurchaser_shop_name() {
        return purchaser_shop_name;
    }

    public void setPurchaser_shop_name(String purchaser_shop_name) {
        this.purchaser_shop_name = purchaser_shop_name;
    }

    public String getPurchaser_shop_avatar() {
        return purchaser_shop_avatar;
    }

    public void setPurchaser_shop_avatar(String purchaser_shop_avatar) {
        this.purchaser_shop_avatar = purchaser_shop_avatar;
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
     * Hands out the live detail list; removing an entry through it changes this record without
     * touching goods_kind_count.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public int getGoods_kind_count() {
        return goods_kind_count;
    }

    public void setGoods_kind_count(int goods_kind_count) {
        this.goods_kind_count = goods_kind_count;
    }

    /**
     * As a static nested class it holds no reference to an enclosing record, so its
     * supplier_shop_id, purchaser_shop_id and order_id are independent values that nothing keeps
     * equal to the outer ones.
     */
    public static class DetailBean {

        public int id;
        public int supplier_shop_id;
        public int purchaser_shop_id;
        public int order_id;
        public int order_return_id;
        public int goods_id;
        public String goods_name;
        /**
         * goods_image and goods_detail are String lists that default to null, and their getters
         * return the stored list rather than a copy.
         */
        public List<String> goods_image;
        public List<String> goods_detail;
        /**
         * goods_thumb_image has no setter, so it is written only by direct field assignment; it is
         * read through getThumb_image.
         */
        public String goods_thumb_image;
        public String goods_unit;
        public String goods_specification;
        public int goods_count;
        /**
         * goods_count and goods_price sit beside the _when_send_out pair, and the class stores
         * both pairs without relating them, so any difference between them is left to the caller
         * to compute.
         */
        public int goods_price;
        public String goods_message;
        public int goods_count_when_send_out;
        public int goods_price_when_send_out;
        /**
         * should_refund is a String while the other amounts here are ints, and it has a getter but
         * no setter, so it is filled only by assigning the public field.
         */
        public String should_refund;
        /**
         * goods_return_count is not checked against goods_count or goods_count_when_send_out, so
         * any int, including a negative one, is kept.
         */
        public int goods_return_count;
        public int is_delete;
        public String create_datetime;
        public String update_datetime;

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

        public int getPurchaser_shop_id() {
            return purchaser_shop_id;
        }

        public void setPurchaser_shop_id(int purchaser_shop_id) {
            this.purchaser_shop_id = purchaser_shop_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public int getOrder_return_id() {
            return order_return_id;
        }

        public void setOrder_return_id(int order_return_id) {
            this.order_return_id = order_return_id;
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

        public List<String> getGoods_detail() {
            return goods_detail;
        }

        public void setGoods_detail(List<String> goods_detail) {
            this.goods_detail = goods_detail;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_specification() {
            return goods_specification;
        }

        public void setGoods_specification(String goods_specification) {
            this.goods_specification = goods_specification;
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

        public String getGoods_message() {
            return goods_message;
        }

        public void setGoods_message(String goods_message) {
            this.goods_message = goods_message;
        }

        public int getGoods_count_when_send_out() {
            return goods_count_when_send_out;
        }

        public void setGoods_count_when_send_out(int goods_count_when_send_out) {
            this.goods_count_when_send_out = goods_count_when_send_out;
        }

        public int getGoods_price_when_send_out() {
            return goods_price_when_send_out;
        }

        public void setGoods_price_when_send_out(int goods_price_when_send_out) {
            this.goods_price_when_send_out = goods_price_when_send_out;
        }

        public int getGoods_return_count() {
            return goods_return_count;
        }

        public void setGoods_return_count(int goods_return_count) {
            this.goods_return_count = goods_return_count;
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

        /**
         * Reads goods_thumb_image although the accessor name drops the goods_ prefix, so
         * bean-style property lookup sees this value as thumb_image rather than goods_thumb_image.
         */
        public String getThumb_image() {
            return goods_thumb_image;
        }

        /**
         * Returns the String as stored, or null when it was never assigned, since there is no
         * setter counterpart.
         */
        public String getShould_refund() {
            return should_refund;
        }
    }
}
