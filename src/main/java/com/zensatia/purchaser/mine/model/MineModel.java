/*
 * Wraps the backend calls used by the "mine" screens as static methods: verification codes,
 * registration, login, passwords, region lists, image upload, wallet, follows, recommendations,
 * points zone, feedback, payment results, bank cards and withdrawals. Each method builds a call on
 * the shared movieService proxy and hands it, with the caller's observer, to setSubscribe
 * inherited from BaseSubscribe. Every method returns void, so results reach the caller only
 * through that observer. Methods differ in what they send: many pass their map through
 * BaseModel.publicReq, some send the map unchanged, and some send a RequestBody, a single id
 * string or nothing.
 */
package com.zensatia.purchaser.mine.model;

import com.example.library.bean.BaseEntry;
import com.example.library.model.BaseModel;
import com.example.library.net.BaseSubscribe;
import com.example.library.net.RetrofitServiceManager;
import com.zensatia.purchaser.Interface.GetRequest_Interface;
import com.zensatia.purchaser.bean.PicBean;
import com.zensatia.purchaser.bean.PicBeanBase;
import com.zensatia.purchaser.home.bean.HomeCategoryBean;
import com.zensatia.purchaser.home.bean.OrderStatusBean;
import com.zensatia.purchaser.home.bean.ShopInfoBean;
import com.zensatia.purchaser.home.bean.ShopPageBean;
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
import com.zensatia.purchaser.order.bean.WXPayBean;

import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MineModel extends BaseSubscribe {
    /**
     * Created once, when the class is initialised, from RetrofitServiceManager's shared instance.
     * Because the field is public, static and not final, any code can reassign it, and every
     * method below would then use the new proxy.
     */
    public static GetRequest_Interface movieService = RetrofitServiceManager.getInstance().create(GetRequest_Interface.class);

    //获取验证码
    public static void getVerifiCode(Map<String, Object> params, Observer<BaseEntry> observable) {
        // The caller's map goes through BaseModel.publicReq before reaching the service. Methods
        // further down, from getOrderStatus through getSearchPayResult, skip that step and give
        // the service the caller's map directly.
        setSubscribe(movieService.getVerfiCode(BaseModel.publicReq(params)), observable);
    }

    //采购商注册
    public static void sendRegister(Map<String, Object> params, Observer<BaseEntry<RegisterBean>> observable) {
        setSubscribe(movieService.SendRegister(BaseModel.publicReq(params)), observable);
    }

    //登录
    public static void login(Map<String, Object> params, Observer<BaseEntry<LoginBean>> observable) {
        // login and loginCode both deliver BaseEntry<LoginBean>, so one observer type can handle
        // password login and code login alike.
        setSubscribe(movieService.login(BaseModel.publicReq(params)), observable);
    }

    //验证手机号
    public static void loginCode(Map<String, Object> params, Observer<BaseEntry<LoginBean>> observable) {
        setSubscribe(movieService.loginCode(BaseModel.publicReq(params)), observable);
    }

    //重置密码
    public static void find_password(Map<String, Object> params, Observer<BaseEntry> observable) {
        setSubscribe(movieService.find_password(BaseModel.publicReq(params)), observable);
    }

    //设置密码
    public static void modify_password(Map<String, Object> params, Observer<BaseEntry> observable) {
        setSubscribe(movieService.modify_password(BaseModel.publicReq(params)), observable);
    }

    //验证码登陆重置密码
    public static void set_password(Map<String, Object> params, Observer<BaseEntry> observable) {
        // This calls set_password, a different service method from modify_password above, even
        // though both take a map through publicReq and return an untyped BaseEntry.
        setSubscribe(movieService.set_password(BaseModel.publicReq(params)), observable);
    }

    //修改手机号
    public static void modify_phone(Map<String, Object> params, Observer<BaseEntry> observable) {
        setSubscribe(movieService.modify_phone(BaseModel.publicReq(params)), observable);
    }

    //省级列表
    public static void getProvince(Observer<BaseEntry<List<ProvinceCityDistrictBean>>> observable) {
        // The province call takes no arguments. The city, district, town and village calls each
        // take one id string, passed to the service without publicReq. All five deliver
        // List<ProvinceCityDistrictBean>, so a single observer type serves every level.
        setSubscribe(movieService.getProvince(), observable);
    }

    //市级列表
    public static void getCity(String id, Observer<BaseEntry<List<ProvinceCityDistrictBean>>> observable) {
        setSubscribe(movieService.getCity(id), observable);
    }

    //区级列表
    public static void getDistrict(String id, Observer<BaseEntry<List<ProvinceCityDistrictBean>>> observable) {
        setSubscribe(movieService.getDistrict(id), observable);
    }

    //乡镇级列表
    public static void getTown(String id, Observer<BaseEntry<List<ProvinceCityDistrictBean>>> observable) {
        setSubscribe(movieService.getTown(id), observable);
    }

    //村级列表
    public static void getVillage(String id, Observer<BaseEntry<List<ProvinceCityDistrictBean>>> observable) {
        setSubscribe(movieService.getVillage(id), observable);
    }

    //图片上传
    public static void upload_image_base64(Map<String, Object> params, Observer<BaseEntry<PicBeanBase>> observable) {
        // Base64 upload: the image travels inside the parameter map through publicReq, and the
        // result is a PicBeanBase. The file upload below sends a RequestBody and returns a
        // different bean, PicBean.
        setSubscribe(movieService.upload_image_base64(BaseModel.publicReq(params)), observable);
    }

    //工作台
    public static void balance(Map<String, Object> params, Observer<BaseEntry<BalanceBean>> observable) {
        setSubscribe(movieService.balance(BaseModel.publicReq(params)), observable);
    }
   //图片上传
    public static void upload_image_file(RequestBody params, Observer<BaseEntry<PicBean>> observable) {
        // The service method is updatePic, not upload_image_file. The caller's RequestBody is
        // handed over without publicReq, so the caller must build the whole body.
        setSubscribe(movieService.updatePic(params), observable);
    }

    // 绑定店铺
    public static void add_Shop(Map<String, Object> map, List<String> params, Observer<BaseEntry<MineInfoBean>> observable) {
        // The map and the string list go to AddShop as two separate arguments, neither passed
        // through publicReq. The result type is MineInfoBean.
        setSubscribe(movieService.AddShop(map, params), observable);
    }

    // 账户流水
    public static void shop_bill_log(Map<String, Object> params, Observer<BaseEntry<WalletBean>> observable) {
        setSubscribe(movieService.shop_bill_log(BaseModel.publicReq(params)), observable);
    }

    //关注的店铺
    public static void shop_follow(Map<String, Object> params, Observer<BaseEntry<FollowShopBean>> observable) {
        setSubscribe(movieService.shop_follow(BaseModel.publicReq(params)), observable);
    }

    //关注的店铺取消关注
    public static void shop_follow_cancel(Map<String, Object> params, Observer<BaseEntry> observable) {
        setSubscribe(movieService.shop_follow_cancel(BaseModel.publicReq(params)), observable);
    }

    //我的收藏商品
    public static void shop_goods_follow(Map<String, Object> params, Observer<BaseEntry<MyCollectionBean>> observable) {
        setSubscribe(movieService.shop_goods_follow(BaseModel.publicReq(params)), observable);
    }

    //我的关注商品推荐
    public static void recommend(Map<String, Object> params, Observer<BaseEntry<List<GoodsClassBean>>> observable) {
        // recommend, recommend_right and recommend_shop all deliver List<GoodsClassBean>, even
        // though they serve goods, categories and shops.
        setSubscribe(movieService.recommend(BaseModel.publicReq(params)), observable);
    }

    //我的右侧商品分类
    public static void recommend_right(Map<String, Object> params, Observer<BaseEntry<List<GoodsClassBean>>> observable) {
        setSubscribe(movieService.recommend_right(BaseModel.publicReq(params)), observable);
    }

    //关注店铺推荐
    public static void recommend_shop(Map<String, Object> params, Observer<BaseEntry<List<GoodsClassBean>>> observable) {
        setSubscribe(movieService.recommend_shop(BaseModel.publicReq(params)), observable);
    }

    //首页的分类数据
    public static void homeCategory(Map<String, Object> params,Observer<BaseEntry<HomeCategoryBean>> observable) {
        // The service method called is homeCategoryNew, not one named homeCategory.
        setSubscribe(movieService.homeCategoryNew(BaseModel.publicReq(params)), observable);
    }

    //积分兑换专区
    public static void zoneList(Map<String, Object> params,Observer<BaseEntry<List<ZoneBean>>> observable) {
        setSubscribe(movieService.zoneList(BaseModel.publicReq(params)), observable);
    }

    //积分兑换商城商品列表
    public static void marketList(Map<String, Object> params,Observer<BaseEntry<List<ShopPageBean.ItemsDTO>>> observable) {
        // List items use ShopPageBean.ItemsDTO from the home package, not a bean from the mine
        // package.
        setSubscribe(movieService.marketList(BaseModel.publicReq(params)), observable);
    }

    //意见反馈
    public static void sendFeedback(Map<String, Object> map,List<String> params,Observer<BaseEntry> observable) {
        // The service method is application_advice_problem. The map and the list are passed as
        // given, without publicReq.
        setSubscribe(movieService.application_advice_problem(map,params), observable);
    }

    //获取后台配置消息
    public static void getShopInfo(Observer<BaseEntry<ShopInfoBean>> observable) {
        setSubscribe(movieService.getShopInfo(), observable);
    }

    //获取首页订单的状态消息
    public static void getOrderStatus(Map<String, Object> map, Observer<BaseEntry<OrderStatusBean>> observable){
        // The map goes to the service without publicReq, as it does for the payment, version and
        // coupon calls that follow.
        setSubscribe(movieService.getOrderStatus(map), observable);
    }

    //微信支付
    public static void getRecharge(Map<String, Object> map, Observer<BaseEntry<WXPayBean>> observable){
        // Delivers WXPayBean, the same type OrderModel's order_confirm_price_wx and order_pay_wx
        // deliver.
        setSubscribe(movieService.getRecharge(map), observable);
    }
    //充值数据
    public static void getRechargeList(Observer<BaseEntry<List<RechargeBean>>> observable){
        // Takes no arguments, so nothing from the caller is sent with this request.
        setSubscribe(movieService.getRechargeList(), observable);
    }

    //获取软件版本升级消息
    public static void getVersion(Map<String, Object> map, Observer<BaseEntry<VersionBean>> observable){
        // The service method is getNewVersion. The caller's map is passed through unchanged.
        setSubscribe(movieService.getNewVersion(map), observable);
    }
    //获取优惠券列表
    public static void getDiscount(Map<String, Object> map, Observer<BaseEntry<DiscountBean>> observable){
        setSubscribe(movieService.getDiscount(map), observable);
    }
    //兑换优惠券
    public static void exchangeDiscount(Map<String, Object> map, Observer<BaseEntry> observable){
        // The result is a raw BaseEntry, so no payload type is checked at compile time.
        setSubscribe(movieService.exchangeDiscount(map), observable);
    }
    //查询微信支付结果
    public static void getPayResult(Map<String, Object> map, Observer<BaseEntry> observable){
        // getPayResult, getUnionPayResult and getSearchPayResult each take a plain map and deliver
        // a raw BaseEntry. They differ only in which service method they call.
        setSubscribe(movieService.getPayResult(map), observable);
    }
    //根据订单号查询银联支付结果
    public static void getUnionPayResult(Map<String, Object> map, Observer<BaseEntry> observable){
        setSubscribe(movieService.getUnionPayResult(map), observable);
    }
    public static void getSearchPayResult(Map<String, Object> map, Observer<BaseEntry> observable){
        setSubscribe(movieService.getSearchPayResult(map), observable);
    }
    //注销账号
    public static void LogoutAccount(Observer<BaseEntry> observable){
        // No arguments are taken, so the call carries no caller data.
        setSubscribe(movieService.LogoutAccount(),observable);
    }

    /*==============================================
     * 银行卡界面
     *=============================================
     */
    //获取用户绑定的银行卡列表
    public static void getBankcardList(Observer<BaseEntry<BankManagerBean>> observable){
        // getBankcardList and getBankManagerList both deliver BankManagerBean but call different
        // service methods.
        setSubscribe(movieService.getBankcardList(),observable);
    }

    /*==============================================
     * 添加银行卡
     *=============================================
     */
    //添加银行卡
    public static void addBank(Map<String,Object> map, Observer<BaseEntry<String>> observable){
        // addBank and delBank both pass their map through publicReq and deliver BaseEntry<String>,
        // not a bean.
        setSubscribe(movieService.addBank(BaseModel.publicReq(map)),observable);
    }

    //获取银行卡列表
    public static void getBankList(Observer<BaseEntry<List<BankBean>>> observable){
        // Returns a List<BankBean>, unlike the two calls that return a single BankManagerBean.
        setSubscribe(movieService.getBankList(),observable);
    }

    /*==============================================
     * 银行卡管理
     *=============================================
     */

    public static void getBankManagerList(Observer<BaseEntry<BankManagerBean>> observable){
        setSubscribe(movieService.getBankManagerList(),observable);
    }

    //解绑银行卡
    public static void delBank(Map<String,Object> map, Observer<BaseEntry<String>> observable){
        setSubscribe(movieService.delBank(BaseModel.publicReq(map)),observable);
    }

    /*==============================================
     * 提现
     *=============================================
     */

    //提现按钮
    public static void ApplyWithdraw(Map<String,Object> map, Observer<BaseEntry<WithdrawBean>> observable){
        // The withdrawal request map goes through publicReq, and the result is a WithdrawBean.
        setSubscribe(movieService.ApplyWithdraw(BaseModel.publicReq(map)),observable);
    }

    /*==============================================
     * 提现记录
     *=============================================
     */

    public static void shopWithdrawHistory(Map<String,Object> map, Observer<BaseEntry<ReflectHistoryBean>> observable){
        // Withdrawal history passes its map through publicReq and delivers a ReflectHistoryBean.
        setSubscribe(movieService.shopWithdrawHistory(BaseModel.publicReq(map)),observable);
    }
}
