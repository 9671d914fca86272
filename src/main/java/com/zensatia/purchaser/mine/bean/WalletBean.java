/*
 * Holds one page of wallet transaction records as plain data: a list of ItemsDTO entries together
 * with link and meta objects. Each ItemsDTO is a flat record with a numeric type and its label,
 * several reference-number strings, an amount and the old and new balances. Every member is read
 * and written only through its own getter and setter. Nothing here validates, converts or computes
 * a value.
 */
package com.zensatia.purchaser.mine.bean;

import java.util.List;

/**
 * Mutable holder with no constructor logic; all three fields stay null until their setters are
 * called.
 */
public class WalletBean {

    /**
     * The leading underscore is part of the name in the field and in both accessors
     * (get_links/set_links, get_meta/set_meta), so renaming one without the others breaks the
     * pairing.
     */
    private LinksDTO _links;
    private MetaDTO _meta;
    /**
     * Records for this page; null until setItems is called, so callers that iterate it must allow
     * for that.
     */
    private List<ItemsDTO> items;

    /**
     * Returns the stored list itself, so changes made through the returned reference are seen by
     * this bean too.
     */
    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * Stores the given reference as is, with no null check; an empty list stays empty.
     */
    public void setItems(List<ItemsDTO> items) {
        this.items = items;
    }

    public LinksDTO get_links() {
        return _links;
    }

    public void set_links(LinksDTO _links) {
        this._links = _links;
    }

    /**
     * Returns whatever MetaDTO was last set, or null if none was.
     */
    public MetaDTO get_meta() {
        return _meta;
    }

    public void set_meta(MetaDTO _meta) {
        this._meta = _meta;
    }





    /**
     * One transaction record. Unset int fields read as 0 and unset String fields as null, so this
     * class alone cannot tell a real 0 id or 0 amount from a missing one.
     */
    public static class ItemsDTO {
        /**
         * id                          ID
         * shop_id                     商家ID
         * trade_type                  类型
         * pay_order_number            支付单号
         * pay_group_number            组支付号
         * order_number                订单号
         * recharge_number             充值单号
         * withdraw_number             提现单号
         * refund_reinforce_number     售后补差款单号
         * cancel_number               作废单号
         * return_number               退库单号
         * tool_return_number          维修单退库号
         * money                       交易金额
         * describe                    描述
         * old_balance                 老金额
         * new_balance                 新金额
         * is_delete
         * create_datetime             创建时间
         * update_datetime             更新时间
         * trade_type_name             类型名称
         */

        private int id;
        private int shop_id;
        /**
         * Numeric type code; the readable label sits separately in trade_type_name, and nothing
         * here keeps the two in step.
         */
        private int trade_type;
        /**
         * This field and the reference numbers after it, down to tool_return_number, are
         * independent strings: none is required, any may be null, and no rule links them to
         * trade_type.
         */
        private String pay_order_number;
        private String pay_group_number;
        private String order_number;
        private String recharge_number;
        private String withdraw_number;
        private String refund_reinforce_number;
        private String cancel_number;
        private String return_number;
        private String tool_return_number;
        /**
         * money, old_balance and new_balance are ints, so amounts are whole numbers in whatever
         * unit the source supplies and are bounded by the int range.
         */
        private int money;
        private String describe;
        private int old_balance;
        private int new_balance;
        /**
         * Integer flag with no rule enforced here; any value is stored as given.
         */
        private int is_delete;
        /**
         * Both timestamps stay raw strings with no parsing, so any format check falls to whoever
         * reads them.
         */
        private String create_datetime;
        private String update_datetime;
        private String trade_type_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public int getTrade_type() {
            return trade_type;
        }

        public void setTrade_type(int trade_type) {
            this.trade_type = trade_type;
        }

        public String getPay_order_number() {
            return pay_order_number;
        }

        public void setPay_order_number(String pay_order_number) {
            this.pay_order_number = pay_order_number;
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

        public String getRecharge_number() {
            return recharge_number;
        }

        public void setRecharge_number(String recharge_number) {
            this.recharge_number = recharge_number;
        }

        public String getWithdraw_number() {
            return withdraw_number;
        }

        public void setWithdraw_number(String withdraw_number) {
            this.withdraw_number = withdraw_number;
        }

        public String getRefund_reinforce_number() {
            return refund_reinforce_number;
        }

        public void setRefund_reinforce_number(String refund_reinforce_number) {
            this.refund_reinforce_number = refund_reinforce_number;
        }

        public String getCancel_number() {
            return cancel_number;
        }

        public void setCancel_number(String cancel_number) {
            this.cancel_number = cancel_number;
        }

        public String getReturn_number() {
            return return_number;
        }

        public void setReturn_number(String return_number) {
            this.return_number = return_number;
        }

        public String getTool_return_number() {
            return tool_return_number;
        }

        public void setTool_return_number(String tool_return_number) {
            this.tool_return_number = tool_return_number;
        }

        /**
         * Returns the amount unchanged; no sign or range rule is applied, so a negative value
         * passes straight through.
         */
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

        public int getOld_balance() {
            return old_balance;
        }

        public void setOld_balance(int old_balance) {
            this.old_balance = old_balance;
        }

        /**
         * Returned as stored; nothing checks it against old_balance plus money.
         */
        public int getNew_balance() {
            return new_balance;
        }

        public void setNew_balance(int new_balance) {
            this.new_balance = new_balance;
        }

        /**
         * Returned exactly as set; 0 when the field was never assigned.
         */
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

        public String getTrade_type_name() {
            return trade_type_name;
        }

        public void setTrade_type_name(String trade_type_name) {
            this.trade_type_name = trade_type_name;
        }
    }


}
