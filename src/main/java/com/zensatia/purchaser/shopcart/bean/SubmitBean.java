/*
 * Holds one order-like record as plain data: scalar fields at the top level, a list of per-item
 * DetailBean records in detail, and an untyped tool list. Fields are public and are also reached
 * through getters and setters that read or write that same field directly, so both routes share
 * one storage slot and a write through either is seen by the other. No method validates, converts
 * or derives anything, so counts, totals and the nested list are independent and hold whatever was
 * last assigned. Unset int fields read as 0 and unset reference fields read as null.
 */
package com.zensatia.purchaser.shopcart.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists; a new instance starts
 * with every int at 0 and every String, Object and List at null until fields are assigned.
 */
public class SubmitBean {

    /**
     * The int fields cannot tell an absent value from an explicit 0, since both read back as 0;
     * code that needs that difference cannot rely on this bean alone.
     */
    public int id;
    public int supplier_shop_id;
    public int purchaser_shop_id;
    public int purchaser_shop_is_recharge_member;
    /**
     * Fields typed Object, such as this one and the other Object fields below, accept a value of
     * any class or null; readers must check the runtime type with instanceof before casting, or a
     * wrong cast throws ClassCastException.
     */
    public Object trade_type;
    public Object pay_group_number;
    /**
     * A separate String from order_num further down; the two are assigned independently and
     * nothing in this class copies one into the other.
     */
    public String order_number;
    public String keyword;
    /**
     * Held as int, so only whole numbers fit, within about plus or minus 2.1 billion; a value with
     * a fractional part cannot be stored here unless whoever assigns it rounds it first.
     */
    public int goods_money_when_created;
    public int goods_money_when_send_out;
    /**
     * Typed Object here while the same-named field in DetailBean is int, so a value read here
     * cannot be assigned to the nested field without a cast or conversion.
     */
    public Object operator_print_count;
    public Object supplier_print_count;
    /**
     * The status fields from here to is_delete are Object rather than int or boolean, so null, a
     * number and a string are all accepted; a check such as is_pay != null says only that
     * something was assigned, not what it means.
     */
    public Object is_pay;
    public Object pay_datetime;
    public Object is_confirm_send;
    public Object confirm_send_datetime;
    public Object is_cancel;
    public Object cancel_datetime;
    public Object cancel_shop_id;
    public Object is_picked;
    public Object picked_user_id;
    public Object picked_datetime;
    public Object is_received;
    public Object received_datetime;
    public Object is_return_apply;
    public Object return_apply_datetime;
    public Object is_settle_account;
    public Object settle_account_datetime;
    public Object is_invalidate;
    public Object invalidate_datetime;
    public Object is_delete;
    /**
     * create_datetime and update_datetime are String while the other datetime fields above are
     * Object; no parsing happens in this class, so the text is kept exactly as assigned.
     */
    public String create_datetime;
    public String update_datetime;
    public Object is_new_status;
    public Object is_evaluation;
    /**
     * Object like the status fields, so any numeric use needs a type check and a conversion by the
     * caller first.
     */
    public Object freight;
    /**
     * The supplier address parts are separate Strings with no combined form; a full address has to
     * be built by joining them outside this class, and any part may be null.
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
     * Same shape as the supplier group above and just as independent: setting one purchaser field
     * touches only that field.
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
     * This and village_distribution_order are int, but distribution_order below is a String; the
     * three are unrelated slots here and none is derived from another.
     */
    public int purchaser_shop_distribution_order;
    public String driver_truename;
    public String driver_phone;
    public String driver_avatar;
    public int village_distribution_order;
    public String distribution_order;
    public String distribution_line_name;
    /**
     * Stored as given and not computed from detail; for example, a detail list of three entries
     * can sit beside a goods_kind_count of 0 if only the list was assigned.
     */
    public int goods_kind_count;
    public int print_goods_kind_count;
    /**
     * An int set independently of the tool list; nothing here sums prices from tool or from the
     * DetailBean tool prices.
     */
    public int tool_price;
    public String order_num;
    /**
     * Both names also exist on each DetailBean; the top-level pair and the nested pairs are
     * separate fields, and changing one does not affect the others.
     */
    public String storage_divide_show_name;
    public String storage_divide_name;
    /**
     * Null until assigned, so callers iterating it should check for null first; here an absent
     * list and an empty list are different states.
     */
    public List<DetailBean> detail;
    /**
     * The wildcard type means elements can only be read as Object, and nothing except null can be
     * added through this reference without an unchecked cast.
     */
    public List<?> tool;

    /**
     * Each accessor below is a single read or a single write of the matching field with no side
     * effects, so the order of calls does not matter and setters can run in any sequence.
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

    public int getPurchaser_shop_is_recharge_member() {
        return purchaser_shop_is_recharge_member;
    }

    public void setPurchaser_shop_is_recharge_member(int purchaser_shop_is_recharge_member) {
        this.purchaser_shop_is_recharge_member = purchaser_shop_is_recharge_member;
    }

    /**
     * Returns the stored reference as Object; the caller chooses the type to cast to.
     */
    public Object getTrade_type() {
        return trade_type;
    }

    /**
     * Accepts any object, including null, and replaces the previous value outright.
     */
    public void setTrade_type(Object trade_type) {
        this.trade_type = trade_type;
    }

    public Object getPay_group_number() {
        return pay_group_number;
    }

    public void setPay_group_number(Object pay_group_number) {
        this.pay_group_number = pay_group_number;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Returns the int as stored; 0 comes back both when it was set to 0 and when it was never set.
     */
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

    public Object getOperator_print_count() {
        return operator_print_count;
    }

    public void setOperator_print_count(Object operator_print_count) {
        this.operator_print_count = operator_print_count;
    }

    public Object getSupplier_print_count() {
        return supplier_print_count;
    }

    public void setSupplier_print_count(Object supplier_print_count) {
        this.supplier_print_count = supplier_print_count;
    }

    /**
     * Returns whatever was assigned, possibly null; no conversion to boolean is done.
     */
    public Object getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(Object is_pay) {
        this.is_pay = is_pay;
    }

    public Object getPay_datetime() {
        return pay_datetime;
    }

    public void setPay_datetime(Object pay_datetime) {
        this.pay_datetime = pay_datetime;
    }

    public Object getIs_confirm_send() {
        return is_confirm_send;
    }

    public void setIs_confirm_send(Object is_confirm_send) {
        this.is_confirm_send = is_confirm_send;
    }

    public Object getConfirm_send_datetime() {
        return confirm_send_datetime;
    }

    public void setConfirm_send_datetime(Object confirm_send_datetime) {
        this.confirm_send_datetime = confirm_send_datetime;
    }

    public Object getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(Object is_cancel) {
        this.is_cancel = is_cancel;
    }

    public Object getCancel_datetime() {
        return cancel_datetime;
    }

    public void setCancel_datetime(Object cancel_datetime) {
        this.cancel_datetime = cancel_datetime;
    }

    public Object getCancel_shop_id() {
        return cancel_shop_id;
    }

    public void setCancel_shop_id(Object cancel_shop_id) {
        this.cancel_shop_id = cancel_shop_id;
    }

    public Object getIs_picked() {
        return is_picked;
    }

    public void setIs_picked(Object is_picked) {
        this.is_picked = is_picked;
    }

    public Object getPicked_user_id() {
        return picked_user_id;
    }

    public void setPicked_user_id(Object picked_user_id) {
        this.picked_user_id = picked_user_id;
    }

    public Object getPicked_datetime() {
        return picked_datetime;
    }

    public void setPicked_datetime(Object picked_datetime) {
        this.picked_datetime = picked_datetime;
    }

    public Object getIs_received() {
        return is_received;
    }

    public void setIs_received(Object is_received) {
        this.is_received = is_received;
    }

    public Object getReceived_datetime() {
        return received_datetime;
    }

    public void setReceived_datetime(Object received_datetime) {
        this.received_datetime = received_datetime;
    }

    public Object getIs_return_apply() {
        return is_return_apply;
    }

    public void setIs_return_apply(Object is_return_apply) {
        this.is_return_apply = is_return_apply;
    }

    public Object getReturn_apply_datetime() {
        return return_apply_datetime;
    }

    public void setReturn_apply_datetime(Object return_apply_datetime) {
        this.return_apply_datetime = return_apply_datetime;
    }

    public Object getIs_settle_account() {
        return is_settle_account;
    }

    public void setIs_settle_account(Object is_settle_account) {
        this.is_settle_account = is_settle_account;
    }

    public Object getSettle_account_datetime() {
        return settle_account_datetime;
    }

    public void setSettle_account_datetime(Object settle_account_datetime) {
        this.settle_account_datetime = settle_account_datetime;
    }

    public Object getIs_invalidate() {
        return is_invalidate;
    }

    public void setIs_invalidate(Object is_invalidate) {
        this.is_invalidate = is_invalidate;
    }

    public Object getInvalidate_datetime() {
        return invalidate_datetime;
    }

    public void setInvalidate_datetime(Object invalidate_datetime) {
        this.invalidate_datetime = invalidate_datetime;
    }

    public Object getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(Object is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * Returns the raw String; a caller that needs a date must parse it and handle a null or badly
     * formatted value itself.
     */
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

    public Object getIs_new_status() {
        return is_new_status;
    }

    public void setIs_new_status(Object is_new_status) {
        this.is_new_status = is_new_status;
    }

    public Object getIs_evaluation() {
        return is_evaluation;
    }

    public void setIs_evaluation(Object is_evaluation) {
        this.is_evaluation = is_evaluation;
    }

    public Object getFreight() {
        return freight;
    }

    public void setFreight(Object freight) {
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
     * Returns the int field, which is distinct from the String returned by getDistribution_order.
     */
    public int getPurchaser_shop_distribution_order() {
        return purchaser_shop_distribution_order;
    }

    public void setPurchaser_shop_distribution_order(int purchaser_shop_distribution_order) {
        this.purchaser_shop_distribution_order = purchaser_shop_distribution_order;
    }

    public String getDriver_truename() {
        return driver_truename;
    }

    public void setDriver_truename(String driver_truename) {
        this.driver_truename = driver_truename;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public String getDriver_avatar() {
        return driver_avatar;
    }

    public void setDriver_avatar(String driver_avatar) {
        this.driver_avatar = driver_avatar;
    }

    public int getVillage_distribution_order() {
        return village_distribution_order;
    }

    public void setVillage_distribution_order(int village_distribution_order) {
        this.village_distribution_order = village_distribution_order;
    }

    public String getDistribution_order() {
        return distribution_order;
    }

    public void setDistribution_order(String distribution_order) {
        this.distribution_order = distribution_order;
    }

    public String getDistribution_line_name() {
        return distribution_line_name;
    }

    public void setDistribution_line_name(String distribution_line_name) {
        this.distribution_line_name = distribution_line_name;
    }

    /**
     * Returns the very list held by the field, not a copy, so adding or removing entries through
     * the result changes this bean's detail list.
     */
    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * Stores the caller's list reference as is; later changes the caller makes to that list show
     * up through getDetail, and passing null clears it.
     */
    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * Returns the stored count only; it is not checked against getDetail().size().
     */
    public int getGoods_kind_count() {
        return goods_kind_count;
    }

    public void setGoods_kind_count(int goods_kind_count) {
        this.goods_kind_count = goods_kind_count;
    }

    public int getPrint_goods_kind_count() {
        return print_goods_kind_count;
    }

    public void setPrint_goods_kind_count(int print_goods_kind_count) {
        this.print_goods_kind_count = print_goods_kind_count;
    }

    /**
     * Hands back the same wildcard list reference the field holds, with elements coming out as
     * Object.
     */
    public List<?> getTool() {
        return tool;
    }

    /**
     * Takes a list of any element type and keeps the reference, so a List<String> or a
     * List<Integer> can both be stored, and the element type is lost to later readers.
     */
    public void setTool(List<?> tool) {
        this.tool = tool;
    }

    public int getTool_price() {
        return tool_price;
    }

    public void setTool_price(int tool_price) {
        this.tool_price = tool_price;
    }

    /**
     * Returns order_num, a field separate from order_number despite the similar name.
     */
    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getStorage_divide_show_name() {
        return storage_divide_show_name;
    }

    public void setStorage_divide_show_name(String storage_divide_show_name) {
        this.storage_divide_show_name = storage_divide_show_name;
    }

    public String getStorage_divide_name() {
        return storage_divide_name;
    }

    public void setStorage_divide_name(String storage_divide_name) {
        this.storage_divide_name = storage_divide_name;
    }

    /**
     * Declared static, so a DetailBean can be created on its own with new SubmitBean.DetailBean()
     * and holds no reference to an enclosing SubmitBean; its link to an order exists only through
     * the values stored in its fields.
     */
    public static class DetailBean {

        /**
         * Unlike the top level, the per-item status, print count and user id fields here are int
         * and the datetime fields are String, so a missing value reads as 0 or null rather than
         * holding an arbitrary object.
         */
        public int id;
        /**
         * A plain int with no check against the enclosing SubmitBean id; an entry placed in one
         * bean's detail list can carry any order_id.
         */
        public int order_id;
        public int supplier_shop_id;
        public int purchaser_shop_id;
        public int purchaser_shop_is_recharge_member;
        public String storage_divide_show_name;
        public String storage_divide_name;
        /**
         * goods_id identifies the item by number while goods_name holds text; both are set
         * separately and neither is looked up from the other.
         */
        public int goods_id;
        public String goods_name;

        public String goods_unit;
        public String goods_specification;
        /**
         * Count and price are ints, and no line total is stored or computed here; a caller
         * multiplying them in int can overflow, e.g. 50000 times 50000 is 2.5 billion, above the
         * int maximum of 2147483647.
         */
        public int goods_count;
        public int goods_price;
        /**
         * goods_original_price sits beside goods_price with no rule here linking them, so either
         * may be the larger.
         */
        public int goods_original_price;
        /**
         * An int flag with no meaning attached to particular values in this class, so any int,
         * including negatives, is stored.
         */
        public int is_recharge_member_favourable;
        public String goods_message;
        /**
         * The send-out count and price are separate from goods_count and goods_price, so the
         * ordered values and the sent values can be kept at the same time.
         */
        public int goods_count_when_send_out;
        public int goods_price_when_send_out;
        public int is_confirm_send;
        public String confirm_send_datetime;
        public int supplier_print_count;
        /**
         * The unload fields have the same three-part shape as the picked fields below: an int
         * flag, an int user id and a String time, each set on its own.
         */
        public int is_unload;
        public int unload_user_id;
        public String unload_datetime;
        public int is_picked;
        public int picked_user_id;
        public String picked_datetime;
        public int is_delete;
        public String create_datetime;
        public String update_datetime;
        public int is_comment;
        /**
         * tools_id, shopToolsId and isShopTools mix naming styles; code that fills fields by name
         * must use these exact spellings, since each spelling is a distinct field.
         */
        public int tools_id;
        public int shopToolsId;
        public int isShopTools;
        public String tools_name;
        public int tools_price;
        public int is_tools;
        /**
         * goods_tools_name and goods_tools_price are separate from tools_name and tools_price
         * above, and nothing here chooses between the two pairs.
         */
        public String goods_tools_name;
        public int goods_tools_price;
        /**
         * Kept as an opaque String that this class neither builds nor checks.
         */
        public String print_command;
        /**
         * goods_image and goods_detail are lists of Strings that start as null and are stored by
         * reference through their setters.
         */
        public List<String> goods_image;
        public List<String> goods_detail;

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

        public int getPurchaser_shop_is_recharge_member() {
            return purchaser_shop_is_recharge_member;
        }

        public void setPurchaser_shop_is_recharge_member(int purchaser_shop_is_recharge_member) {
            this.purchaser_shop_is_recharge_member = purchaser_shop_is_recharge_member;
        }

        /**
         * The getters here are not in the same order as the field declarations, so find an
         * accessor by name rather than by position.
         */
        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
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

        /**
         * Returns the held list itself, so changes made to it alter this entry.
         */
        public List<String> getGoods_image() {
            return goods_image;
        }

        /**
         * Keeps the given reference; a null argument makes getGoods_image return null.
         */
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

        /**
         * Returns the raw int price with no unit conversion applied.
         */
        public int getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(int goods_price) {
            this.goods_price = goods_price;
        }

        public int getGoods_original_price() {
            return goods_original_price;
        }

        public void setGoods_original_price(int goods_original_price) {
            this.goods_original_price = goods_original_price;
        }

        public int getIs_recharge_member_favourable() {
            return is_recharge_member_favourable;
        }

        public void setIs_recharge_member_favourable(int is_recharge_member_favourable) {
            this.is_recharge_member_favourable = is_recharge_member_favourable;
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

        /**
         * Returns an int here, in contrast to the Object returned by
         * SubmitBean.getIs_confirm_send.
         */
        public int getIs_confirm_send() {
            return is_confirm_send;
        }

        public void setIs_confirm_send(int is_confirm_send) {
            this.is_confirm_send = is_confirm_send;
        }

        public String getConfirm_send_datetime() {
            return confirm_send_datetime;
        }

        public void setConfirm_send_datetime(String confirm_send_datetime) {
            this.confirm_send_datetime = confirm_send_datetime;
        }

        public int getSupplier_print_count() {
            return supplier_print_count;
        }

        public void setSupplier_print_count(int supplier_print_count) {
            this.supplier_print_count = supplier_print_count;
        }

        public int getIs_unload() {
            return is_unload;
        }

        public void setIs_unload(int is_unload) {
            this.is_unload = is_unload;
        }

        public int getUnload_user_id() {
            return unload_user_id;
        }

        public void setUnload_user_id(int unload_user_id) {
            this.unload_user_id = unload_user_id;
        }

        public String getUnload_datetime() {
            return unload_datetime;
        }

        public void setUnload_datetime(String unload_datetime) {
            this.unload_datetime = unload_datetime;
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

        public int getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(int is_comment) {
            this.is_comment = is_comment;
        }

        public int getTools_id() {
            return tools_id;
        }

        public void setTools_id(int tools_id) {
            this.tools_id = tools_id;
        }

        public String getStorage_divide_show_name() {
            return storage_divide_show_name;
        }

        public void setStorage_divide_show_name(String storage_divide_show_name) {
            this.storage_divide_show_name = storage_divide_show_name;
        }

        public String getStorage_divide_name() {
            return storage_divide_name;
        }

        public void setStorage_divide_name(String storage_divide_name) {
            this.storage_divide_name = storage_divide_name;
        }

        /**
         * Accessor names follow the field spelling exactly, so this pair is getShopToolsId and
         * setShopToolsId rather than a snake_case form.
         */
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

        public String getTools_name() {
            return tools_name;
        }

        public void setTools_name(String tools_name) {
            this.tools_name = tools_name;
        }

        public int getTools_price() {
            return tools_price;
        }

        public void setTools_price(int tools_price) {
            this.tools_price = tools_price;
        }

        public int getIs_tools() {
            return is_tools;
        }

        public void setIs_tools(int is_tools) {
            this.is_tools = is_tools;
        }

        public String getGoods_tools_name() {
            return goods_tools_name;
        }

        public void setGoods_tools_name(String goods_tools_name) {
            this.goods_tools_name = goods_tools_name;
        }

        public int getGoods_tools_price() {
            return goods_tools_price;
        }

        public void setGoods_tools_price(int goods_tools_price) {
            this.goods_tools_price = goods_tools_price;
        }

        /**
         * Returns the String unchanged, possibly null.
         */
        public String getPrint_command() {
            return print_command;
        }

        /**
         * Replaces the stored text with no trimming or validation.
         */
        public void setPrint_command(String print_command) {
            this.print_command = print_command;
        }
    }
}
