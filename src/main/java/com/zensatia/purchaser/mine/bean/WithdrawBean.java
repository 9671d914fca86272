package com.zensatia.purchaser.mine.bean;

/**
 * Withdrawal record. The fields have no accessors and package-private access, so code outside this
 * package cannot read them. Reflection-based parsers can still fill them.
 */
public class WithdrawBean {
    /**
     * id
     * shop_id                 商家ID
     * trade_type              类型编号
     * withdraw_number         提现单号
     * shop_bank_card_number   用户银行卡卡号
     * shop_bank_name          用户银行卡姓名
     * shop_bank_type          用户银行卡类型
     * money                   提现金额
     * create_datetime         创建时间
     * review_datetime         审核时间
     * review_user_id          审核人ID
     * update_datetime
     */
    int id;
    int shop_id;
    int trade_type;
    String withdraw_number;
    String shop_bank_card_number;
    String shop_bank_name;
    String shop_bank_type;
    int money;
    String create_datetime;
    String review_datetime;
    int review_user_id;
    String update_datetime;

}
