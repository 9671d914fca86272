/*
 * Wraps order, payment, return, review, promotion, logistics and vehicle endpoints as static
 * methods. Each method builds a call on one of three shared proxies and passes it, with the
 * caller's BaseObserver, to setSubscribe from BaseSubscribe. movieService comes from
 * RetrofitServiceManager and serves every method above the logistics section. movieService2 comes
 * from RetrofitServiceManager2 and serves only look, while movieService3 comes from
 * RetrofitServiceManager3 and serves only getVehicleInfo. All three proxies are created from the
 * same GetRequest_Interface, so the service manager chosen decides which backend a call reaches.
 */
package com.zensatia.purchaser.order;

import com.example.library.bean.BaseEntry;
import com.example.library.model.BaseModel;
import com.example.library.net.BaseObserver;
import com.example.library.net.BaseSubscribe;
import com.example.library.net.RetrofitServiceManager;
import com.example.library.net.RetrofitServiceManager2;
import com.example.library.net.RetrofitServiceManager3;
import com.zensatia.purchaser.Interface.GetRequest_Interface;
import com.zensatia.purchaser.bean.FullReduceBean;
import com.zensatia.purchaser.order.bean.LookLogisticsDataBean;
import com.zensatia.purchaser.order.bean.OrderBean;
import com.zensatia.purchaser.order.bean.OrderDetailsBean;
import com.zensatia.purchaser.order.bean.OrderPayDetailsBean;
import com.zensatia.purchaser.order.bean.OrderPaymentBean;
import com.zensatia.purchaser.order.bean.ReturnGoodsListBean;
import com.zensatia.purchaser.order.bean.ReturnGoodsListDetailsBean;
import com.zensatia.purchaser.order.bean.ReturnGoodsReasonBean;
import com.zensatia.purchaser.order.bean.ReturnTestBean;
import com.zensatia.purchaser.order.bean.ReturnToolsListBean;
import com.zensatia.purchaser.order.bean.VehicleInfoDataBean;
import com.zensatia.purchaser.order.bean.WXPayBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class OrderModel extends BaseSubscribe {
    /**
     * Initialised when the class loads, before movieService2 and movieService3, which are declared
     * later in the file.
     */
    public static GetRequest_Interface movieService = RetrofitServiceManager.getInstance().create(GetRequest_Interface.class);



    //订单接口
    //获取订单列表    shop_order
    public static void shop_order(Map<String, Object> params, BaseObserver<BaseEntry<OrderBean>> observable) {
        // The map goes through publicReq before reaching shop_order. Most map-based methods in
        // this file do the same; getVehicleInfo is the exception.
        setSubscribe(movieService.shop_order(BaseModel.publicReq(params)), observable);
    }
    //获取支付列表 shop_order_payment
    public static void shop_order_payment(Map<String, Object> params, BaseObserver<BaseEntry<OrderPaymentBean>> observable) {
        setSubscribe(movieService.shop_order_payment(BaseModel.publicReq(params)), observable);
    }

    //获取订单详情 shop_order_details
    public static void shop_order_details(Map<String, Object> params, BaseObserver<BaseEntry<OrderDetailsBean>> observable) {
        setSubscribe(movieService.shop_order_details(BaseModel.publicReq(params)), observable);
    }

    //获取支付订单详情 shop_orderpay_details
    public static void shop_orderpay_details(Map<String, Object> params, BaseObserver<BaseEntry<OrderPayDetailsBean>> observable) {
        setSubscribe(movieService.shop_orderpay_details(BaseModel.publicReq(params)), observable);
    }

    //删除订单 order_delete
    public static void order_delete(Map<String, Object> params, BaseObserver<BaseEntry> observable) {
        setSubscribe(movieService.order_delete(BaseModel.publicReq(params)), observable);
    }
    //删除支付订单 orderpay_delete
    public static void orderpay_delete(Map<String, Object> params, BaseObserver<BaseEntry> observable) {
        setSubscribe(movieService.orderpay_delete(BaseModel.publicReq(params)), observable);
    }
    //取消待收款订单 order_cancel
    public static void order_cancel(Map<String, Object> params, BaseObserver<BaseEntry> observable) {
        setSubscribe(movieService.order_cancel(BaseModel.publicReq(params)), observable);
    }
    //确认收货 order_confirm
    public static void order_confirm(Map<String, Object> params, BaseObserver<BaseEntry> observable) {
        setSubscribe(movieService.order_confirm(BaseModel.publicReq(params)), observable);
    }
    //余额付款 order_confirm_price
    public static void order_confirm_price(RequestBody params, BaseObserver<BaseEntry> observable) {
        // order_confirm_price, order_confirm_price_wx, order_pay, order_pay_qr and order_pay_wx
        // take a prebuilt RequestBody. This class passes it to the service unchanged, without
        // publicReq.
        setSubscribe(movieService.order_confirm_price(params), observable);
    }
    //微信支付
    public static void order_confirm_price_wx(RequestBody params, BaseObserver<BaseEntry<WXPayBean>> observable) {
        // order_confirm_price_wx and order_pay_wx deliver WXPayBean. The other three payment calls
        // deliver a raw BaseEntry.
        setSubscribe(movieService.order_confirm_price_wx(params), observable);
    }
    //余额付款订单 order_pay
    public static void order_pay(RequestBody params, BaseObserver<BaseEntry> observable) {
        setSubscribe(movieService.order_pay(params), observable);
    }
    //余额付款付款码 order_pay_qr
    public static void order_pay_qr(RequestBody params, BaseObserver<BaseEntry> observable) {
        setSubscribe(movieService.order_pay_qr(params), observable);
    }

    //微信付款订单
    public static void order_pay_wx(RequestBody params, BaseObserver<BaseEntry<WXPayBean>> observable) {
        setSubscribe(movieService.order_pay_wx(params), observable);
    }
     //权限接口
    //订单权限
    public static void userTools(Map<String, Object> params, BaseObserver<BaseEntry<List<ReturnTestBean>>> observable) {
        // The permission result is a list of ReturnTestBean, and the map goes through publicReq.
        setSubscribe(movieService.userTools(BaseModel.publicReq(params)), observable);
    }

    //退货单权限
    //添加退货单
    public static void returnTools(RequestBody params, BaseObserver<BaseEntry<List<ReturnToolsListBean>>> observable) {
        // This sends a RequestBody and expects a List<ReturnToolsListBean>. returnToolsList below
        // expects a single ReturnToolsListBean of the same class.
        setSubscribe(movieService.returnTools(params), observable);
    }
   //获取列表数据
    public static void returnToolsList(Map<String, Object> params, BaseObserver<BaseEntry<ReturnToolsListBean>> observable) {
        setSubscribe(movieService.returnToolsList(BaseModel.publicReq(params)), observable);
    }

    //获取退货原因
    public static void returnGoodsReason(Map<String, Object> params, BaseObserver<BaseEntry<ReturnGoodsReasonBean>> observable) {
        setSubscribe(movieService.returnGoodsReason(BaseModel.publicReq(params)), observable);
    }

    //添加退货
    public static void returnGoods(RequestBody params, BaseObserver<BaseEntry<ReturnGoodsListBean>> observable) {
        // The return request is sent as a RequestBody, and the result uses the same
        // ReturnGoodsListBean type as returnGoodsList.
        setSubscribe(movieService.returnGoods(params), observable);
    }

    //获取退货列表
    public static void returnGoodsList(Map<String, Object> params, BaseObserver<BaseEntry<ReturnGoodsListBean>> observable) {
        setSubscribe(movieService.returnGoodsList(BaseModel.publicReq(params)), observable);
    }

    //退货详情
    public static void returnGoodsDetails(String params, BaseObserver<BaseEntry<ReturnGoodsListDetailsBean>> observable) {
        // The single string is passed straight to the service, with no map and no publicReq.
        setSubscribe(movieService.returnGoodsDetails(params), observable);
    }

    //商品评价
    public static void goodsEvelate(Map<String, Object> params, List<String> body,
                                               BaseObserver<BaseEntry> observable) {
        // Only the map goes through publicReq. The body list is passed to goodsEvelate as a second
        // argument, as given.
        setSubscribe(movieService.goodsEvelate(BaseModel.publicReq(params),body), observable);
    }

    //获取优惠活动
    public static void getFullReduceList(Map<String, Object> params,
                                               BaseObserver<BaseEntry<FullReduceBean>> observable) {
        setSubscribe(movieService.getFullReduceList(BaseModel.publicReq(params)), observable);
    }

    /*===================================================
     *
     * 物流信息接口
     *
     *===================================================
     */
    public static GetRequest_Interface movieService2 = RetrofitServiceManager2.getInstance().create(GetRequest_Interface.class);


    //查看物流信息
    public static void look(Map<String, Object> params, BaseObserver<BaseEntry<List<LookLogisticsDataBean>>> observable) {
        // Uses movieService2, the proxy from RetrofitServiceManager2, so this request goes through
        // a different service manager from the order calls. The service method is dsydgzjl, and
        // params still go through publicReq.
        setSubscribe(movieService2.dsydgzjl(BaseModel.publicReq(params)), observable);
    }

    /*========================
     *
     * 车辆信息接口
     *
     *========================
     */
    public static GetRequest_Interface movieService3 = RetrofitServiceManager3.getInstance().create(GetRequest_Interface.class);

    //获取车辆信息列表接口
    public static void getVehicleInfo(Map<String, Object> params, BaseObserver<BaseEntry<List<VehicleInfoDataBean>>> observable) {
        // Uses movieService3 from RetrofitServiceManager3. Unlike look, the map goes to the
        // service without publicReq.
        setSubscribe(movieService3.getVehicleInfo(params), observable);
    }
}
