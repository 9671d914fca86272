/*
 * Holds one payment group's details as a tree of mutable objects: the outer bean carries
 * group-level amounts, status strings, timestamps, a delivery address, an optional coupon and a
 * list of orders, and each order carries its own list of line items. There is no logic beyond
 * storing and returning values, and each accessor hands back the field itself, so lists and nested
 * objects read from the bean are the same instances it holds, and edits made through them show up
 * in the bean. Instances come only from the implicit no-argument constructor, so reference fields
 * start null and int fields start at 0 until something assigns them. Amounts and flags appear as
 * strings in some places and as ints in others, so callers must convert before comparing or adding
 * values across levels.
 */
package com.zensatia.purchaser.order.bean;

import java.util.List;

/**
 * Outer payment-group record; the three nested types are static, so an order, coupon or address
 * object can be built on its own with new OrderPayDetailsBean.OrderListDTO() and similar, without
 * any outer instance.
 */
public class OrderPayDetailsBean {
    /**
     * Only a getter is declared for this field, as for several others here, so callers can read it
     * but not assign it; on an instance made with the default constructor it returns null unless
     * the value is written by reflection.
     */
    private String shop_id;
    private String pay_group_number;
    /**
     * Kept as text, so any arithmetic needs the caller to parse it first; parsing fails while it
     * is still null, and nothing here checks the format.
     */
    private String money;//支付金额
    private String describe;//订单描述
    /**
     * Timestamps throughout the bean are plain strings, so no format or time zone is enforced and
     * ordering two of them only works if their text sorts the same way as the times.
     */
    private String pay_datetime;//支付时间
    /**
     * Text here, but the field of the same name in OrderListDTO is an int, so a group value of "1"
     * and an order value of 1 only match after conversion.
     */
    private String is_invalidate;
    private String invalidate_datetime;//失效时间
    private String create_datetime;//创建时间
    private String update_datetime;//更新时间
    /**
     * Null until setAddress is called; readers of getAddress must handle that case.
     */
    private AddressDTO address;//地址
    /**
     * Null until setOrder_list is called, not an empty list, so iterating it without a null check
     * throws NullPointerException.
     */
    private List<OrderListDTO> order_list;//订单列表
    /**
     * Text at group level while OrderListDTO keeps is_activity as an int; the two are stored
     * separately and nothing keeps them in step.
     */
    private String is_activity;
    /**
     * Text here but an int in OrderListDTO: an unset group value reads as null, while an unset
     * order value reads as 0, so only the group level can tell "absent" from "zero".
     */
    private String freight;
    /**
     * Text here, whereas OrderListDTO declares its freight_message as Object.
     */
    private String freight_message;
    /**
     * The group id is text, while OrderListDTO and DetailDTO keep their ids as ints.
     */
    private String id;
    /**
     * A primitive, so an unset value reads as 0 and cannot be told apart from an explicit 0; each
     * OrderListDTO carries its own trade_type that is set independently.
     */
    private int trade_type;
    /**
     * May stay null when no coupon was applied; the coupon's own fields are all strings.
     */
    private CouponDTO coupon;
    /**
     * Getter only; the list returned is the bean's own instance, so adding to it changes the bean,
     * and it stays null until filled by reflection.
     */
    private List<String> order_id_list;
    /**
     * Text amount with a setter, unlike money and first_money, which can only be read.
     */
    private String activity_money;
    /**
     * Getter only, like the field of the same name in OrderListDTO; the two are separate values.
     */
    private String first_money;

    public int getTrade_type() {
        return trade_type;
    }

    public void setTrade_type(int trade_type) {
        this.trade_type = trade_type;
    }

    /**
     * Returns the held list itself or null; there is no setter, so this is the only way callers
     * reach it.
     */
    public List<String> getOrder_id_list() {
        return order_id_list;
    }

    /**
     * Returns null when never assigned, unlike OrderListDTO.getFreight, which returns 0 in that
     * case.
     */
    public String getFreight() {
        return freight;
    }

    public String getFreight_message() {
        return freight_message;
    }

    public String getId() {
        return id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getPay_group_number() {
        return pay_group_number;
    }

    public String getMoney() {
        return money;
    }

    public String getDescribe() {
        return describe;
    }

    public String getPay_datetime() {
        return pay_datetime;
    }

    public String getIs_invalidate() {
        return is_invalidate;
    }

    public String getInvalidate_datetime() {
        return invalidate_datetime;
    }

    public String getCreate_datetime() {
        return create_datetime;
    }

    public String getUpdate_datetime() {
        return update_datetime;
    }

    public AddressDTO getAddress() {
        return address;
    }

    /**
     * Stores the reference as given, so later edits to the passed AddressDTO are visible through
     * getAddress; null is accepted and clears the address.
     */
    public void setAddress(AddressDTO address) {
        this.address = address;
    }

    public List<OrderListDTO> getOrder_list() {
        return order_list;
    }

    /**
     * Keeps the caller's list instance rather than copying it, so the caller and the bean share
     * later additions and removals; null is accepted.
     */
    public void setOrder_list(List<OrderListDTO> order_list) {
        this.order_list = order_list;
    }

    public String getIs_activity() {
        return is_activity;
    }

    /**
     * Accepts any text; the value is not checked against the int flag kept per order.
     */
    public void setIs_activity(String is_activity) {
        this.is_activity = is_activity;
    }

    public String getActivity_money() {
        return activity_money;
    }

    public void setActivity_money(String activity_money) {
        this.activity_money = activity_money;
    }

    public CouponDTO getCoupon() {
        return coupon;
    }

    /**
     * Stores the reference as given; passing null leaves the group with no coupon.
     */
    public void setCoupon(CouponDTO coupon) {
        this.coupon = coupon;
    }

    public String getFirst_money() {
        return first_money;
    }

    /**
     * One order inside the payment group; it repeats pay_group_number and trade_type from the
     * outer bean, but nothing here links an order to its group or keeps those copies equal.
     */
    public static class OrderListDTO {
        /**
         * Int ids default to 0, so an unset id reads as 0 rather than null.
         */
        private int id;
        private int supplier_shop_id;
        private int purchaser_shop_id;
        /**
         * Int flag with a default of 0; DetailDTO holds its own copy of the same flag, set
         * separately.
         */
        private int purchaser_shop_is_recharge_member;
        private int trade_type;
        private String pay_group_number;
        private String order_number;
        private String keyword;
        /**
         * The order amount is kept twice, once at creation and once at send-out, both as text; no
         * code here derives one from the other.
         */
        private String goods_money_when_created;
        private String goods_money_when_send_out;
        private int operator_print_count;
        private int supplier_print_count;
        /**
         * Each status flag here has a matching datetime string (pay, confirm send, cancel, picked,
         * received, return apply, settle, invalidate); the setters are independent, so setting a
         * flag does not stamp its time and callers must set both.
         */
        private int is_pay;
        private String pay_datetime;
        private int is_confirm_send;
        private String confirm_send_datetime;
        private int is_cancel;
        private String cancel_datetime;
        /**
         * Int id of the shop that cancelled; reads 0 when unset, the same as any other unset int.
         */
        private int cancel_shop_id;
        private int is_picked;
        private int picked_user_id;
        private String picked_datetime;
        private int is_received;
        private String received_datetime;
        private int is_return_apply;
        private String return_apply_datetime;
        private int is_settle_account;
        private String settle_account_datetime;
        private int is_invalidate;
        private String invalidate_datetime;
        private int is_delete;
        private String create_datetime;
        private String update_datetime;
        /**
         * Int flag read and written only through its own accessors; nothing in this class sets it.
         */
        private int is_new_status;
        private int is_evaluation;
        /**
         * Int here while the group-level freight is text, so combining them needs parsing the
         * group value first.
         */
        private int freight;
        private int first_orders;
        /**
         * A separate int from freight, with its own accessors; setting one does not touch the
         * other.
         */
        private int is_fright;
        /**
         * Free text with no length or content check.
         */
        private String message;
        /**
         * Declared as Object, so readers must test with instanceof before casting, or a mismatched
         * cast throws ClassCastException.
         */
        private Object freight_message;
        /**
         * Int here, whereas CouponDTO keeps its coupon_id as text; matching the two needs
         * conversion.
         */
        private int coupon_id;
        /**
         * Int flag per order, while the outer bean keeps is_activity as text.
         */
        private int is_activity;
        /**
         * Text amount beside the int flag above; each is set independently.
         */
        private String activity_money;
        /**
         * Int count kept apart from goods_kind_count; neither is computed from the detail list.
         */
        private int print_goods_kind_count;
        /**
         * Supplier contact and address are flattened into prefixed strings here rather than held
         * in an AddressDTO, though the suffixes match that class's fields.
         */
        private String supplier_shop_name;
        private String supplier_shop_avatar;
        private String supplier_shop_phone;
        private String supplier_shop_province_name;
        private String supplier_shop_city_name;
        private String supplier_shop_district_name;
        private String supplier_shop_town_name;
        private String supplier_shop_village_name;
        private String supplier_shop_detail_address;
        /**
         * Purchaser address fields follow the same flattened layout as the supplier ones above.
         */
        private String purchaser_shop_name;
        private String purchaser_shop_avatar;
        private String purchaser_shop_phone;
        private String purchaser_shop_province_name;
        private String purchaser_shop_city_name;
        private String purchaser_shop_district_name;
        private String purchaser_shop_town_name;
        private String purchaser_shop_village_name;
        private String purchaser_shop_detail_address;
        private int purchaser_shop_distribution_order;
        /**
         * Stored count, not derived from detail.size(), so it can differ from the number of line
         * items actually held.
         */
        private int goods_kind_count;
        /**
         * Typed as Object rather than CouponDTO, so readers must check its runtime type before
         * use.
         */
        private Object shop_order_coupon;
        /**
         * A wildcard list: elements read back only as Object, and through this type nothing but
         * null can be added, so callers build a typed list and pass it to setTool.
         */
        private List<?> tool;
        /**
         * Int state code; the values it takes are not defined in this class.
         */
        private int order_state;
        /**
         * Object-typed like the coupon and freight message fields, so its runtime type must be
         * checked before use.
         */
        private Object tool_price;
        /**
         * A separate text field from order_number; the two are set independently.
         */
        private String order_num;
        /**
         * Getter only; an unset value reads as null.
         */
        private String first_money;
        /**
         * Line items of this order; null until setDetail is called.
         */
        private List<DetailDTO> detail;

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

        public int getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(int trade_type) {
            this.trade_type = trade_type;
        }

        public String getPay_group_number() {
            return pay_group_number;
        }

        public void setPay_group_number(String pay_group_number) {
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

        public String getGoods_money_when_created() {
            return goods_money_when_created;
        }

        public void setGoods_money_when_created(String goods_money_when_created) {
            this.goods_money_when_created = goods_money_when_created;
        }

        public String getGoods_money_when_send_out() {
            return goods_money_when_send_out;
        }

        public void setGoods_money_when_send_out(String goods_money_when_send_out) {
            this.goods_money_when_send_out = goods_money_when_send_out;
        }

        public int getOperator_print_count() {
            return operator_print_count;
        }

        public void setOperator_print_count(int operator_print_count) {
            this.operator_print_count = operator_print_count;
        }

        public int getSupplier_print_count() {
            return supplier_print_count;
        }

        public void setSupplier_print_count(int supplier_print_count) {
            this.supplier_print_count = supplier_print_count;
        }

        public int getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(int is_pay) {
            this.is_pay = is_pay;
        }

        public String getPay_datetime() {
            return pay_datetime;
        }

        public void setPay_datetime(String pay_datetime) {
            this.pay_datetime = pay_datetime;
        }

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

        public int getIs_cancel() {
            return is_cancel;
        }

        public void setIs_cancel(int is_cancel) {
            this.is_cancel = is_cancel;
        }

        public String getCancel_datetime() {
            return cancel_datetime;
        }

        public void setCancel_datetime(String cancel_datetime) {
            this.cancel_datetime = cancel_datetime;
        }

        public int getCancel_shop_id() {
            return cancel_shop_id;
        }

        public void setCancel_shop_id(int cancel_shop_id) {
            this.cancel_shop_id = cancel_shop_id;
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

        public int getIs_received() {
            return is_received;
        }

        public void setIs_received(int is_received) {
            this.is_received = is_received;
        }

        public String getReceived_datetime() {
            return received_datetime;
        }

        public void setReceived_datetime(String received_datetime) {
            this.received_datetime = received_datetime;
        }

        public int getIs_return_apply() {
            return is_return_apply;
        }

        public void setIs_return_apply(int is_return_apply) {
            this.is_return_apply = is_return_apply;
        }

        public String getReturn_apply_datetime() {
            return return_apply_datetime;
        }

        public void setReturn_apply_datetime(String return_apply_datetime) {
            this.return_apply_datetime = return_apply_datetime;
        }

        public int getIs_settle_account() {
            return is_settle_account;
        }

        public void setIs_settle_account(int is_settle_account) {
            this.is_settle_account = is_settle_account;
        }

        public String getSettle_account_datetime() {
            return settle_account_datetime;
        }

        public void setSettle_account_datetime(String settle_account_datetime) {
            this.settle_account_datetime = settle_account_datetime;
        }

        public int getIs_invalidate() {
            return is_invalidate;
        }

        public void setIs_invalidate(int is_invalidate) {
            this.is_invalidate = is_invalidate;
        }

        public String getInvalidate_datetime() {
            return invalidate_datetime;
        }

        public void setInvalidate_datetime(String invalidate_datetime) {
            this.invalidate_datetime = invalidate_datetime;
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

        public int getIs_new_status() {
            return is_new_status;
        }

        public void setIs_new_status(int is_new_status) {
            this.is_new_status = is_new_status;
        }

        public int getIs_evaluation() {
            return is_evaluation;
        }

        public void setIs_evaluation(int is_evaluation) {
            this.is_evaluation = is_evaluation;
        }

        /**
         * Returns 0 when never assigned, not null.
         */
        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        public int getFirst_orders() {
            return first_orders;
        }

        public void setFirst_orders(int first_orders) {
            this.first_orders = first_orders;
        }

        public int getIs_fright() {
            return is_fright;
        }

        public void setIs_fright(int is_fright) {
            this.is_fright = is_fright;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns whatever object was stored; callers decide the type at runtime.
         */
        public Object getFreight_message() {
            return freight_message;
        }

        public void setFreight_message(Object freight_message) {
            this.freight_message = freight_message;
        }

        public int getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(int coupon_id) {
            this.coupon_id = coupon_id;
        }

        public int getIs_activity() {
            return is_activity;
        }

        public void setIs_activity(int is_activity) {
            this.is_activity = is_activity;
        }

        public String getActivity_money() {
            return activity_money;
        }

        public void setActivity_money(String activity_money) {
            this.activity_money = activity_money;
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

        public int getPurchaser_shop_distribution_order() {
            return purchaser_shop_distribution_order;
        }

        public void setPurchaser_shop_distribution_order(int purchaser_shop_distribution_order) {
            this.purchaser_shop_distribution_order = purchaser_shop_distribution_order;
        }

        /**
         * Returns the held list instance or null.
         */
        public List<DetailDTO> getDetail() {
            return detail;
        }

        /**
         * Keeps the caller's list instance, so later changes to that list show up here; null is
         * accepted.
         */
        public void setDetail(List<DetailDTO> detail) {
            this.detail = detail;
        }

        /**
         * Returns the stored int as is; it is not checked against the detail list.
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
         * Returns the same wildcard-typed list that was stored, or null.
         */
        public List<?> getTool() {
            return tool;
        }

        /**
         * Any list type is accepted because of the wildcard; the reference is kept as given.
         */
        public void setTool(List<?> tool) {
            this.tool = tool;
        }

        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        /**
         * Returns the stored object unchanged, possibly null.
         */
        public Object getTool_price() {
            return tool_price;
        }

        public void setTool_price(Object tool_price) {
            this.tool_price = tool_price;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        /**
         * Returns the stored object unchanged, possibly null.
         */
        public Object getShop_order_coupon() {
            return shop_order_coupon;
        }

        public void setShop_order_coupon(Object shop_order_coupon) {
            this.shop_order_coupon = shop_order_coupon;
        }

        /**
         * Read-only accessor; only a getter exists for this field.
         */
        public String getFirst_money() {
            return first_money;
        }

        /**
         * One goods line inside an order; it is static, so new
         * OrderPayDetailsBean.OrderListDTO.DetailDTO() needs no order instance, and it repeats the
         * supplier and purchaser ids and flags rather than reading them from its order.
         */
        public static class DetailDTO {
            private int id;
            private int supplier_shop_id;
            private int purchaser_shop_id;
            private int purchaser_shop_is_recharge_member;
            /**
             * Int link to an order id; nothing checks that it equals the id of the OrderListDTO
             * whose detail list holds this item.
             */
            private int order_id;
            private int goods_id;
            private String goods_name;
            /**
             * Image list kept as given; null until setGoods_image is called.
             */
            private List<String> goods_image;
            private List<String> goods_detail;
            private String goods_unit;
            private String goods_specification;
            /**
             * Count and prices here are ints, and an int product overflows: 100000 * 30000 =
             * 3000000000 exceeds 2147483647 and wraps negative unless one side is widened to long
             * first.
             */
            private int goods_count;
            private int goods_price;
            private int goods_original_price;
            /**
             * Getter only, so it reads 0 unless written by reflection.
             */
            private int goods_price_discount;
            private int is_recharge_member_favourable;
            private String goods_message;
            /**
             * Send-out count and price are ints here, while the order's send-out amount is text.
             */
            private int goods_count_when_send_out;
            private int goods_price_when_send_out;
            /**
             * Per-item flag, set independently from the flag of the same name on the order.
             */
            private int is_confirm_send;
            private String confirm_send_datetime;
            private int supplier_print_count;
            /**
             * Unload flag with its user id and datetime; the three setters are independent, so
             * callers keep them consistent.
             */
            private int is_unload;
            private int unload_user_id;
            private String unload_datetime;
            /**
             * Picked flag, user id and datetime are also held per order; the copies are separate
             * and not synced.
             */
            private int is_picked;
            private int picked_user_id;
            private String picked_datetime;
            private int is_delete;
            private String create_datetime;
            private String update_datetime;
            private int is_comment;
            /**
             * Int tool id alongside the text tool name and int tool price; each has its own
             * setter.
             */
            private int tools_id;
            private String storage_divide_show_name;
            private String storage_divide_name;
            /**
             * Uses camel case unlike the other fields, so code that matches values by field name
             * must use this exact spelling.
             */
            private int shopToolsId;
            /**
             * Int flag in camel case, read and written through getIsShopTools and setIsShopTools.
             */
            private int isShopTools;
            private String tools_name;
            /**
             * Int price kept apart from goods_tools_price; neither is computed from the other.
             */
            private int tools_price;
            private int is_tools;
            private String goods_tools_name;
            private int goods_tools_price;
            /**
             * Free text stored and returned as is.
             */
            private String print_command;
            /**
             * Getter only; reads null unless written by reflection.
             */
            private String goods_thumb_image;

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

            public int getGoods_original_price() {
                return goods_original_price;
            }

            public void setGoods_original_price(int goods_original_price) {
                this.goods_original_price = goods_original_price;
            }

            /**
             * Read-only accessor; the value stays 0 unless the field is written by reflection.
             */
            public int getGoods_price_discount() {
                return goods_price_discount;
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

            public String getPrint_command() {
                return print_command;
            }

            public void setPrint_command(String print_command) {
                this.print_command = print_command;
            }

            /**
             * Read-only accessor returning null until the field is filled by reflection.
             */
            public String getGoods_thumb_image() {
                return goods_thumb_image;
            }
        }
    }

    /**
     * Coupon applied to the group; every field is text, including ids and price values, so numeric
     * comparisons need parsing first.
     */
    public static class CouponDTO {
        private String id;
        private String supplier_shop_id;
        /**
         * Coupon type kept as text; no allowed values are checked here.
         */
        private String type;
        private String discount;
        /**
         * Getter only, text amount.
         */
        private String sub_price;
        private String create_datetime;
        private String update_datetime;
        private String name;
        /**
         * Getter only, text amount kept separately from sub_price.
         */
        private String discount_price;
        /**
         * A separate text id from coupon_id; each is read through its own getter.
         */
        private String shop_coupon_id;
        private String order_number;
        private String coupon_id;
        private String purchaser_shop_id;
        private String rule;

        /**
         * Returns text, whereas OrderListDTO.coupon_id is an int.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSupplier_shop_id() {
            return supplier_shop_id;
        }

        public void setSupplier_shop_id(String supplier_shop_id) {
            this.supplier_shop_id = supplier_shop_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns null unless the field was written by reflection, since no setter exists.
         */
        public String getSub_price() {
            return sub_price;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Read-only, like sub_price; returns null until filled.
         */
        public String getDiscount_price() {
            return discount_price;
        }

        public String getShop_coupon_id() {
            return shop_coupon_id;
        }

        /**
         * Text id; compare with OrderListDTO.getCoupon_id only after converting one side.
         */
        public String getCoupon_id() {
            return coupon_id;
        }
    }

    /**
     * Delivery address whose field names match the suffixes of the prefixed address fields in
     * OrderListDTO, though no code copies values between them.
     */
    public static class AddressDTO {
        private String username;
        private String phone;
        private String province_name;
        private String city_name;
        private String district_name;
        private String town_name;
        private String village_name;
        private String detail_address;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getTown_name() {
            return town_name;
        }

        public void setTown_name(String town_name) {
            this.town_name = town_name;
        }

        /**
         * Getter only, unlike the other address parts, so it can be read but not assigned by
         * callers.
         */
        public String getVillage_name() {
            return village_name;
        }

        /**
         * Getter only; returns null until the field is filled by reflection.
         */
        public String getDetail_address() {
            return detail_address;
        }
    }
}
