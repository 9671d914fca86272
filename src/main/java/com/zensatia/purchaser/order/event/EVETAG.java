/*
 * Holds the string tags for order-related events. Each constant's value equals its own name, so
 * senders and receivers compare against one shared spelling.
 */
package com.zensatia.purchaser.order.event;

public class EVETAG {

    //交易成功
    public final static String PAY_SUCCESS="PAY_SUCCESS";
    //刷新余额
    public final static String REFRESH_BALANCE="REFRESH_BALANCE";
    //刷新退货项
    public final static String REUTRN_GOODS = "REUTRN_GOODS";
    //支付结果里的取消
    public final static String PAY_ERROR_CANCEL="PAY_ERROR_CANCEL";
    public final static String REFRESH_RETURN_BANK="REFRESH_RETURN_BANK";
    //刷新订单列表
    public final static String REFRESH_ORDER_LIST="REFRESH_ORDER_LIST";
    //刷新订单详情
    public final static String REFRESH_ORDER_DETAILS="REFRESH_ORDER_DETAILS";
}
