/*
 * Declares the purchaser app's backend HTTP endpoints as a Retrofit service. Each method is turned
 * into a request by Retrofit and returns an RxJava Observable whose item is the server reply,
 * parsed into BaseEntry with the expected payload type as its type argument. Callers usually pass
 * a Map of parameters. GET methods put it in the query string, and POST methods marked
 * FormUrlEncoded send it as a form body, while order submission, payment, returns and file upload
 * take a RequestBody the caller has already built. No state is held here: the base URL, converters
 * and call adapter all come from the Retrofit instance that creates this interface.
 */
package com.zensatia.purchaser.Interface;

import com.example.library.bean.BaseEntry;
import com.zensatia.purchaser.bean.FullReduceBean;
import com.zensatia.purchaser.bean.PicBean;
import com.zensatia.purchaser.bean.PicBeanBase;
import com.zensatia.purchaser.bean.configBean;
import com.zensatia.purchaser.fragment.bean.BannerBean;
import com.zensatia.purchaser.fragment.bean.GoodCartsBean;
import com.zensatia.purchaser.fragment.bean.GoodsBean;
import com.zensatia.purchaser.fragment.bean.GoodsDetailsBean;
import com.zensatia.purchaser.fragment.bean.HomePageBean;
import com.zensatia.purchaser.fragment.bean.RecommendGoodsBean;
import com.zensatia.purchaser.home.bean.AdvertisementBean;
import com.zensatia.purchaser.home.bean.AtyNoticeBean;
import com.zensatia.purchaser.home.bean.EvaluateDetailBean;
import com.zensatia.purchaser.home.bean.GoodScreenCategoryBean;
import com.zensatia.purchaser.home.bean.HistoryNoticeBean;
import com.zensatia.purchaser.home.bean.HomeAdverisementBean;
import com.zensatia.purchaser.home.bean.HomeCategoryBean;
import com.zensatia.purchaser.home.bean.HomePageNewBean;
import com.zensatia.purchaser.home.bean.MsgBean;
import com.zensatia.purchaser.home.bean.MsgNumBean;
import com.zensatia.purchaser.home.bean.OrderStatusBean;
import com.zensatia.purchaser.home.bean.RecommendBean;
import com.zensatia.purchaser.home.bean.SearchHotBean;
import com.zensatia.purchaser.home.bean.ShopInfoBean;
import com.zensatia.purchaser.home.bean.ShopPageBean;
import com.zensatia.purchaser.home.bean.SysNoticeBean;
import com.zensatia.purchaser.home.bean.ZoneBean;
import com.zensatia.purchaser.mine.bean.BalanceBean;
import com.zensatia.purchaser.mine.bean.BankBean;
import com.zensatia.purchaser.mine.bean.BankManagerBean;
import com.zensatia.purchaser.mine.bean.DiscountBean;
import com.zensatia.purchaser.mine.bean.FollowShopBean;
import com.zensatia.purchaser.mine.bean.GoodsClassBean;
import com.zensatia.purchaser.mine.bean.LoginBean;
import com.zensatia.purchaser.mine.bean.MineInfoBean;
import com.zensatia.purchaser.mine.bean.MyCollectionBean;
import com.zensatia.purchaser.mine.bean.ProvinceCityDistrictBean;
import com.zensatia.purchaser.mine.bean.RechargeBean;
import com.zensatia.purchaser.mine.bean.ReflectHistoryBean;
import com.zensatia.purchaser.mine.bean.RegisterBean;
import com.zensatia.purchaser.mine.bean.VersionBean;
import com.zensatia.purchaser.mine.bean.WalletBean;
import com.zensatia.purchaser.mine.bean.WithdrawBean;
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
import com.zensatia.purchaser.shop.bean.ShopGoodsAllBean;
import com.zensatia.purchaser.shopcart.bean.ConfirmeOrderBean;
import com.zensatia.purchaser.shopcart.bean.SubmitBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds the implementation, and each call builds a fresh request from the
 * method's annotations, which Retrofit checks the first time that method is used. The Observable
 * return type only works if an RxJava 2 call adapter factory is registered on the Retrofit
 * builder. With that adapter nothing goes over the network until the Observable is subscribed, and
 * each new subscription sends the request again. Turning a reply into BaseEntry and its beans, and
 * turning the Map passed to upload_image_base64 into a body, both depend on the converter factory
 * registered there.
 */
public interface GetRequest_Interface {

    /**
     * For every FormUrlEncoded method, each FieldMap entry becomes one form field, with its value
     * turned into a string (toString by default). For example, {"page":1,"size":10} is sent as
     * page=1&size=10. A null key or null value makes Retrofit throw IllegalArgumentException while
     * building the request. Field order follows the map's iteration order. A path that starts with
     * a slash, like this one, is resolved from the host root, so any path segment in the base URL
     * is dropped.
     */
    @POST("/public/index.php/api/Onlineretailers/dsydgzjl")
    @FormUrlEncoded
    Observable<BaseEntry<List<LookLogisticsDataBean>>> dsydgzjl(@FieldMap Map<String, Object> params);
    /**
     * A path without a leading slash is resolved relative to the base URL, the way Retrofit
     * resolves URLs. With a base URL whose path is /api/, this becomes /api/v4/MONITOR/..., while
     * "/login" becomes /login at the host root. Here each QueryMap entry is appended as key=value
     * to the query string. A null key or value throws IllegalArgumentException when the request is
     * built, and an empty map sends no query. The data field must be parsed as a list of vehicle
     * records.
     */
    @GET("v4/MONITOR/api/vehicleMonitor/getVehicleInfo")
    Observable<BaseEntry<List<VehicleInfoDataBean>>> getVehicleInfo(@QueryMap Map<String, Object> params);

    //注册接口
    @POST("/register")
    @FormUrlEncoded
    Observable<BaseEntry<RegisterBean>> SendRegister(@FieldMap Map<String, Object> params);
    //登录接口
    @POST("/login")
    @FormUrlEncoded
    Observable<BaseEntry<LoginBean>> login(@FieldMap Map<String, Object> params);

    /**
     * The parameterless GET sends only the path. The return type is the raw BaseEntry with no type
     * argument, like the other calls below that return just an envelope. Those payloads are left
     * untyped, so callers can rely only on the envelope fields, and the registered converter
     * decides how any data is represented.
     */
    @GET("/account-logout")
    Observable<BaseEntry> LogoutAccount();

    //app验证码登录
    @POST("/app-login")
    @FormUrlEncoded
    Observable<BaseEntry<LoginBean>> loginCode(@FieldMap Map<String, Object> params);

    //修改密码
    @POST("/modify-password")
    @FormUrlEncoded
    Observable<BaseEntry> modify_password(@FieldMap Map<String, Object> params);
    //修改手机号码
    @POST("/modify-phone")
    @FormUrlEncoded
    Observable<BaseEntry> modify_phone(@FieldMap Map<String, Object> params);

    //获取验证码
    @POST("/sms")
    @FormUrlEncoded
    Observable<BaseEntry> getVerfiCode(@FieldMap Map<String, Object> params);

    //找回密码
    @POST("/find-password")
    @FormUrlEncoded
    Observable<BaseEntry> find_password(@FieldMap Map<String, Object> params);
    //设置密码
    @POST("/set-password")
    @FormUrlEncoded
    Observable<BaseEntry> set_password(@FieldMap Map<String, Object> params);

    //----------------------------------------首页模块start----------------------------------------

    //首页轮播图
    @GET("/application-init-banner")
    Observable<BaseEntry<AdvertisementBean>> getAdvertisement();

    /**
     * This endpoint takes no parameters, and its data field must be parsed as a list of popup
     * adverts. If the server sends a single object here instead, the converter fails and the error
     * reaches the subscriber through onError rather than as a normal item.
     */
    @GET("/popup-advert")
    Observable<BaseEntry<List<HomeAdverisementBean>>> getHomeAdverisement();

    //banner底部导航分类
    @GET("/v2/purchaser/shop-goods-category/home")
    Observable<BaseEntry<HomeCategoryBean>> homeCategory(@QueryMap Map<String, Object> params);

    //分类新接口
    @GET("/v2/purchaser/shop-goods/category-goods")
    Observable<BaseEntry<HomeCategoryBean>> homeCategoryNew(@QueryMap Map<String, Object> params);

    //热门专区（店铺）列表
    @GET("/v2/purchaser/shop/area-zone-list")
    Observable<BaseEntry<List<ZoneBean>>> zoneList(@QueryMap Map<String, Object> params);

    //banner列表
    @GET("/banner")
    Observable<BaseEntry<BannerBean>> banner(@QueryMap Map<String, Object> params);


    //为你推荐店铺
    @POST("/v2/purchaser/shop-goods/recommend")
    @FormUrlEncoded
    Observable<BaseEntry<List<HomePageBean>>> homepage(@FieldMap Map<String, Object> params);

    //首页推荐商品
    @POST("/v2/purchaser/shop-goods/goods-recommend")
    @FormUrlEncoded
    Observable<BaseEntry<HomePageNewBean>> homepagenew(@FieldMap Map<String, Object> params);

    //热门专区（店铺）市场列表
    @POST("/v2/purchaser/shop/area-zone-market")
    @FormUrlEncoded
    Observable<BaseEntry<List<ShopPageBean.ItemsDTO>>> marketList(@FieldMap Map<String, Object> params);

    //获取最新版本号版本
    @GET("/version-check")
    Observable<BaseEntry<VersionBean>> getNewVersion(@QueryMap Map<String, Object> queryMap);

    //获取公共配置
    @GET("/configuration")
    Observable<BaseEntry<configBean>> getPublicConfig(@QueryMap Map<String, Object> queryMap);

    //推荐商品（热卖）
    @GET("/v2/purchaser/shop-goods/recommend-goods")
    Observable<BaseEntry<RecommendGoodsBean>> recommend_goods(@QueryMap Map<String, Object> params);

    //----------------------------------------首页模块end----------------------------------------


    //----------------------------------------商铺页面模块start----------------------------------------

    //----------------------------------------我的模块start----------------------------------------
    //账单明细
    @GET("/v2/purchaser/shop-bill-log")
    Observable<BaseEntry<WalletBean>> shop_bill_log(@QueryMap Map<String, Object> params);

    //余额
    @POST("/balance")
    @FormUrlEncoded
    Observable<BaseEntry<BalanceBean>> balance(@FieldMap Map<String, Object> params);

    //申请提现
    @FormUrlEncoded
    @POST("v2/purchaser/shop-withdraw")
    Observable<BaseEntry<WithdrawBean>> ApplyWithdraw(@FieldMap Map<String, Object> params);

    //提现历史
    @GET("v2/purchaser/shop-withdraw")
    Observable<BaseEntry<ReflectHistoryBean>> shopWithdrawHistory(@QueryMap Map<String, Object> params);

    @GET("/v2/purchaser/shop-coupon")
    Observable<BaseEntry<DiscountBean>> getDiscount(@QueryMap Map<String, Object> params);
    //兑换优惠券
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-coupon/exchange")
    Observable<BaseEntry> exchangeDiscount(@FieldMap Map<String, Object> params);

    //获取银行列表（添加银行）
    @GET("bank")
    Observable<BaseEntry<List<BankBean>>> getBankList();

    //获取银行卡列表
    @GET("v2/purchaser/shop-bank-card")
    Observable<BaseEntry<BankManagerBean>> getBankManagerList();

    //添加银行卡
    @POST("v2/purchaser/shop-bank-card")
    @FormUrlEncoded
    Observable<BaseEntry<String>> addBank(@FieldMap Map<String, Object> params);

    //删除银行卡
    @POST(" v2/purchaser/shop-bank-card/delete-bank")
    @FormUrlEncoded
    Observable<BaseEntry<String>> delBank(@FieldMap Map<String, Object> params);

    //提交反馈意见
    @FormUrlEncoded
    @POST("/application-advice-problem")
    Observable<BaseEntry> application_advice_problem(@FieldMap Map<String, Object> params, @Field("advice_problem_image[]") List<String> advice_problem_image);

    //获取银行卡列表
    @GET("v2/purchaser/shop-bank-card")
    Observable<BaseEntry<BankManagerBean>> getBankcardList();

    //上传图片
    @POST("/upload-image-file")
    Observable<BaseEntry<PicBean>> updatePic(@Body RequestBody body);

    //上传图片
    @POST("/upload-image-base64")
    Observable<BaseEntry<PicBeanBase>> upload_image_base64(@Body Map<String, Object> map);

    //获取充值列表
    @GET("/v2/purchaser/shop-recharge/option")
    Observable<BaseEntry<List<RechargeBean>>> getRechargeList();

    //提交充值
    @FormUrlEncoded
    @POST("v2/purchaser/shop-recharge")
    Observable<BaseEntry<WXPayBean>> getRecharge(@FieldMap Map<String, Object> params);

    //关注（店铺）列表
    @GET("/v2/purchaser/shop-shop-follow")
    Observable<BaseEntry<FollowShopBean>> shop_follow(@QueryMap Map<String, Object> params);

    //收藏(商品)列表
    @GET("/v2/purchaser/shop-goods-follow")
    Observable<BaseEntry<MyCollectionBean>> shop_goods_follow(@QueryMap Map<String, Object> params);

    //获取分类列表
    @GET("/v2/purchaser/shop-goods-category")
    Observable<BaseEntry<List<GoodsClassBean>>> recommend(@QueryMap Map<String, Object> params);

    //收藏商品
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-goods-follow/follow")
    Observable<BaseEntry> sendCollection(@FieldMap Map<String, Object> params);

    //取消收藏（关注店铺）
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-shop-follow/follow")
    Observable<BaseEntry> shop_follow_cancel(@FieldMap Map<String, Object> params);

    //获取消息列表
    @GET("/unread-message")
    Observable<BaseEntry<MsgBean>> getMsgList();

    //获取系统消息
    @GET("/v2/advices-notification")
    Observable<BaseEntry<SysNoticeBean>> getNoticeSys(@QueryMap Map<String, Object> params);

    //获取活动消息
    @GET("/v2/advices-activity")
    Observable<BaseEntry<AtyNoticeBean>> getNoticeAty(@QueryMap Map<String, Object> params);

    //获取历史消息
    @GET("/v2/advices-notice")
    Observable<BaseEntry<HistoryNoticeBean>> getNoticeHistory(@QueryMap Map<String, Object> params);

    //获取未读消息个数
    @GET("/advices-num")
    Observable<BaseEntry<MsgNumBean>> getMsgNum();

    //清空消息列表
    @FormUrlEncoded
    @POST("/unread-remove")
    Observable<BaseEntry<String>> cleanAllMsgUnread(@FieldMap Map<String, Object> params);

    //商铺列表
    @GET("/v2/purchaser/supplier-shop")
    Observable<BaseEntry<ShopPageBean>> getShopList(@QueryMap Map<String, Object> params);
    //获取店铺信息
    @GET("v2/purchaser/shop/0")
    Observable<BaseEntry<ShopInfoBean>> getShopInfo();
    //添加店铺
    @FormUrlEncoded
    @POST("/v2/purchaser/shop")
    Observable<BaseEntry<MineInfoBean>> AddShop(@FieldMap Map<String, Object> params, @Field("shop_image[]") List<String> shop_image);
    //获取商品分类
    @GET("/v2/purchaser/shop-goods-category/recommend")
    Observable<BaseEntry<List<GoodScreenCategoryBean>>> getGoodsScreenCategory();

    //加入购物车
    @GET("/v2/purchaser/shop-goods-cart/recommend")
    Observable<BaseEntry> addCar(@QueryMap Map<String, Object> params);
    //获取满减商品
    @GET("/v2/purchaser/shop-goods/fullreduce")
    Observable<BaseEntry<FullReduceBean>> getFullReduceList(@QueryMap Map<String, Object> params);

    //猜你喜欢
    @GET("/v2/purchaser/shop-goods/guess")
    Observable<BaseEntry<RecommendBean>> getGuessLike(@QueryMap Map<String, Object> params);

    //获取搜索历史
    @GET("/v2/purchaser/historys")
    Observable<BaseEntry<SearchHotBean>> getSearchHistory(@QueryMap Map<String, Object> params);

    //新品上架
    @GET("v2/purchaser/shop-goods/new-goods")
    Observable<BaseEntry<GoodsBean>> getNewArrivalGoods(@QueryMap Map<String, Object> params);
    //获取所有商品
    @GET("/v2/purchaser/shop-goods/shop-goods")
    Observable<BaseEntry<ShopGoodsAllBean>> getShopGoodsAll(@QueryMap Map<String, Object> params);
    //店铺首页推荐
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-goods/shop-recommends")
    Observable<BaseEntry<List<HomePageBean>>> getShopHome(@FieldMap Map<String, Object> params);

    //查看工具使用情况
    @GET("/v2/purchaser/shop-tool-use")
    Observable<BaseEntry<List<ReturnTestBean>>> userTools(@QueryMap Map<String, Object> params);
    //获取地址列表
    @GET("/area/province")
    Observable<BaseEntry<List<ProvinceCityDistrictBean>>> getProvince();
    //获取城市列表
    @GET("/area/city")
    Observable<BaseEntry<List<ProvinceCityDistrictBean>>> getCity(@Query("province_id") String province_id);
    //获取地区列表
    @GET("/area/district")
    Observable<BaseEntry<List<ProvinceCityDistrictBean>>> getDistrict(@Query("city_id") String city_id);
    //清空历史记录
    @GET("/v2/purchaser/historys/isdelete")
    Observable<BaseEntry> getClearHistory();
    //微信充值回调
    @GET("/v2/purchaser/third-party-pay/wechat-pay-inquiry")
    Observable<BaseEntry> getPayResult(@QueryMap Map<String, Object> params);
    //银联充值回调
    @GET("/v2/purchaser/third-party-pay/union-pay-inquiry")
    Observable<BaseEntry> getUnionPayResult(@QueryMap Map<String, Object> params);
    //订单微信支付回调
    @POST("/v2/purchaser/third-party-pay/repeat-order-pay")
    @FormUrlEncoded
    Observable<BaseEntry> getSearchPayResult(@FieldMap Map<String, Object> params);
    //获取订单状态
    @GET("/v2/purchaser/use")
    Observable<BaseEntry<OrderStatusBean>> getOrderStatus(@QueryMap Map<String, Object> params);
    //获取店铺商品详情
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-goods/goods-view")
    Observable<BaseEntry<GoodsDetailsBean>> getGoodsDetail(@FieldMap Map<String, Object> params);
    //获取商品评论
    @GET("/v2/purchaser/shop-goods-comment")
    Observable<BaseEntry<EvaluateDetailBean>> getEvaluate(@QueryMap Map<String, Object> params);
    //城镇列表
    @GET("/area/town")
    Observable<BaseEntry<List<ProvinceCityDistrictBean>>> getTown(@Query("district_id") String district_id);
    //村委会列表
    @GET("/area/village")
    Observable<BaseEntry<List<ProvinceCityDistrictBean>>> getVillage(@Query("town_id") String town_id);
    //获取商品列表
    @GET("/v2/purchaser/shop-goods")
    Observable<BaseEntry<GoodsBean>> getCategoryGoods(@QueryMap Map<String, Object> params);

    //----------------------------------------商铺页面模块end----------------------------------------

    //----------------------------------------购物车模块start----------------------------------------
    //购物车列表
    @GET("/v2/purchaser/shop-goods-cart")
    Observable<BaseEntry<GoodCartsBean>> shop_goods_cart(@QueryMap Map<String, Object> params);
    //删除购物车商品
    @GET("/v2/purchaser/shop-goods-cart/isdelete")
    Observable<BaseEntry> goods_cart_delete(@QueryMap Map<String, Object> params);
    //编辑购物车数量
    @GET("/v2/purchaser/shop-goods-cart/shopnum")
    Observable<BaseEntry> goods_cart_shopnum(@QueryMap Map<String, Object> params);
    //获取购物车商品数量
    @GET("/v2/purchaser/shop-goods-cart/cart-num")
    Observable<BaseEntry<String>> getShopCarNum();

    //----------------------------------------购物车模块end----------------------------------------

    //----------------------------------------订单模块start----------------------------------------

    //店铺商品分类列表
    @GET("/v2/purchaser/shop-goods-category/shop-recommend")
    Observable<BaseEntry<List<GoodsClassBean>>> recommend_shop(@QueryMap Map<String, Object> params);
    //商品分类列表
    @GET("/v2/purchaser/shop-goods-category/recommend")
    Observable<BaseEntry<List<GoodsClassBean>>> recommend_right(@QueryMap Map<String, Object> params);
    //生成确定订单
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-order/order")
    Observable<BaseEntry<ConfirmeOrderBean>> confrim_order(@FieldMap Map<String, Object> params);
    //提交订单
    @POST("/v2/purchaser/shop-order/new-create")
    Observable<BaseEntry<List<SubmitBean>>> submit_order(@Body RequestBody body);

    //扫码支付订单
    @POST("/v2/purchaser/shop-order/qr-new-create")
    Observable<BaseEntry> order_pay_qr(@Body RequestBody body);

    //促销生成 生成订单
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-order/order-buy")
    Observable<BaseEntry<ConfirmeOrderBean>> goodsBuy(@FieldMap Map<String, Object> params);

    //获取订单列表
    @GET("/v2/purchaser/shop-order")
    Observable<BaseEntry<OrderBean>> shop_order(@QueryMap Map<String, Object> params);
    //订单详情
    @GET("v2/purchaser/shop-order/order-dealis")
    Observable<BaseEntry<OrderDetailsBean>> shop_order_details(@QueryMap Map<String, Object> params);
    //取消订单
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-order/cancel")
    Observable<BaseEntry> order_cancel(@FieldMap Map<String, Object> params);
    //订单确认
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-order/confirm")
    Observable<BaseEntry> order_confirm(@FieldMap Map<String, Object> params);
    //订单支付（微信支付）
    @POST("/v2/purchaser/shop-order/reinforce-confirm")
    Observable<BaseEntry<WXPayBean>> order_confirm_price_wx(@Body RequestBody body);
    //订单支付 （余额支付）
    @POST("/v2/purchaser/shop-order/reinforce-confirm")
    Observable<BaseEntry> order_confirm_price(@Body RequestBody body);
    //删除已取消或者已关闭的订单
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-order/isdelete")
    Observable<BaseEntry> order_delete(@FieldMap Map<String, Object> params);
    //订单支付（余额支付）
    @POST("/v2/purchaser/shop-order/pay")
    Observable<BaseEntry>  order_pay(@Body RequestBody body);
    //订单微信支付
    @POST("/v2/purchaser/shop-order/pay")
    Observable<BaseEntry<WXPayBean>>  order_pay_wx(@Body RequestBody body);
    //查看付款订单状态
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-order/to-pay-detail")
    Observable<BaseEntry<OrderPayDetailsBean>> shop_orderpay_details(@FieldMap Map<String, Object> params);
    //获取付款订单列表
    @GET("/v2/purchaser/shop-order/order-to-pay")
    Observable<BaseEntry<OrderPaymentBean>> shop_order_payment(@QueryMap Map<String, Object> params);
    //删除（已付款）订单
    @GET("/v2/purchaser/shop-order/to-pay-delete")
    Observable<BaseEntry> orderpay_delete(@QueryMap Map<String, Object> params);
    //评价
    @FormUrlEncoded
    @POST("/v2/purchaser/shop-goods-comment")
    Observable<BaseEntry> goodsEvelate(@FieldMap Map<String, Object> params,@Field("comment_image[]") List<String> comment_image);
    //退货列表
    @GET("/v2/purchaser/shop-order-return")
    Observable<BaseEntry<ReturnGoodsListBean>> returnGoodsList(@QueryMap Map<String, Object> params);
    //退货申请
    @POST("/v2/purchaser/shop-order-return")
    Observable<BaseEntry<ReturnGoodsListBean>> returnGoods(@Body RequestBody body);
    //退货选择
    @GET("/v2/purchaser/shop-order/reason")
    Observable<BaseEntry<ReturnGoodsReasonBean>> returnGoodsReason(@QueryMap Map<String, Object> params);
    //退货详情
    @GET("/v2/purchaser/shop-order-return/{id}")
    Observable<BaseEntry<ReturnGoodsListDetailsBean>> returnGoodsDetails(@Path("id") String id);
    //归还工具列表
    @GET("/v2/purchaser/shop-tool-return")
    Observable<BaseEntry<ReturnToolsListBean>> returnToolsList(@QueryMap Map<String, Object> params);
    //归还工具申请
    @POST("/v2/purchaser/shop-tool-return")
    Observable<BaseEntry<List<ReturnToolsListBean>>> returnTools(@Body RequestBody body);


    //----------------------------------------订单模块end----------------------------------------
}
