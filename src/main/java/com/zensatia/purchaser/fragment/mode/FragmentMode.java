/*
 * Gives one static method per remote endpoint; each builds its request from the caller's map, gets
 * the matching call from the shared GetRequest_Interface service, and hands that call and the
 * caller's Observer to BaseSubscribe.setSubscribe. Replies arrive wrapped in BaseEntry, typed by
 * the bean the endpoint returns, or raw where no payload type is declared. Most methods pass their
 * map through publicReq, inherited from BaseModel, while cleanAllMsgUnread sends its map unchanged
 * and the methods without a map send no body. The only state is the service object built when the
 * class loads.
 */
package com.zensatia.purchaser.fragment.mode;

import com.example.library.bean.BaseEntry;
import com.example.library.model.BaseModel;
import com.example.library.net.BaseSubscribe;
import com.example.library.net.RetrofitServiceManager;
import com.zensatia.purchaser.Interface.GetRequest_Interface;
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
import com.zensatia.purchaser.home.bean.HomePageNewBean;
import com.zensatia.purchaser.home.bean.MsgBean;
import com.zensatia.purchaser.home.bean.MsgNumBean;
import com.zensatia.purchaser.home.bean.RecommendBean;
import com.zensatia.purchaser.home.bean.SearchHotBean;
import com.zensatia.purchaser.home.bean.ShopPageBean;
import com.zensatia.purchaser.home.bean.SysNoticeBean;

import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

public class FragmentMode extends BaseModel {

    /**
     * Shared by every method below; set once by the static block, so no method creates its own
     * service.
     */
    public static GetRequest_Interface movieService;

    static {
        // Runs before any static method of this class can execute, so movieService is set whenever
        // a wrapper reads it; if create throws here, class initialization fails and each later use
        // of FragmentMode fails with it.
        movieService = RetrofitServiceManager.getInstance().create(GetRequest_Interface.class);
    }

    /**
     * Pattern for each wrapper: publicReq(body) shapes the map, the service method of the same
     * name makes the call, and setSubscribe ties it to subscriber; a new endpoint needs a method
     * in GetRequest_Interface plus a wrapper like this one.
     */
    public static void recommend_goods(Map<String, Object> body, Observer<BaseEntry<RecommendGoodsBean>> subscriber) {
        BaseSubscribe.setSubscribe(movieService.recommend_goods(publicReq(body)), subscriber);
    }

    public static void banner(Map<String, Object> body, Observer<BaseEntry<BannerBean>> subscriber) {
        BaseSubscribe.setSubscribe(movieService.banner(publicReq(body)), subscriber);
    }

    /**
     * The reply is a list, so the Observer's type is BaseEntry of List<HomePageBean>, not of a
     * single bean.
     */
    public static void homepage(Map<String, Object> body, Observer<BaseEntry<List<HomePageBean>>> subscriber) {
        BaseSubscribe.setSubscribe(movieService.homepage(publicReq(body)), subscriber);
    }

    public static void homepagenew(Map<String, Object> body, Observer<BaseEntry<HomePageNewBean>> subscriber) {
        BaseSubscribe.setSubscribe(movieService.homepagenew(publicReq(body)), subscriber);
    }

    public static void shop_goods_cart(Map<String, Object> body, Observer<BaseEntry<GoodCartsBean>> subscriber) {
        BaseSubscribe.setSubscribe(movieService.shop_goods_cart(publicReq(body)), subscriber);
    }

    /**
     * Observers typed as raw BaseEntry, as here, get no typed payload, so callers of delete,
     * shopnum, sendCollection and addCar read only the wrapper itself.
     */
    public static void goods_cart_delete(Map<String, Object> body, Observer<BaseEntry> subscriber) {
        BaseSubscribe.setSubscribe(movieService.goods_cart_delete(publicReq(body)), subscriber);
    }

    public static void goods_cart_shopnum(Map<String, Object> body, Observer<BaseEntry> subscriber) {
        BaseSubscribe.setSubscribe(movieService.goods_cart_shopnum(publicReq(body)), subscriber);
    }

    /**
     * The wrapper name differs from the service method it calls, getGoodsDetail, so searching the
     * service interface for detail_goods finds nothing.
     */
    public static void detail_goods(Map<String, Object> body, Observer<BaseEntry<GoodsDetailsBean>> subscriber) {
        BaseSubscribe.setSubscribe(movieService.getGoodsDetail(publicReq(body)), subscriber);
    }

    public static void getEvaluate(Map<String, Object> body, Observer<BaseEntry<EvaluateDetailBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getEvaluate(publicReq(body)), subscribe);
    }

    public static void getCategoryGoods(Map<String, Object> body, Observer<BaseEntry<GoodsBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getCategoryGoods(publicReq(body)), subscribe);
    }

    public static void getGuessLike(Map<String, Object> body, Observer<BaseEntry<RecommendBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getGuessLike(publicReq(body)), subscribe);
    }

    public static void sendCollection(Map<String, Object> body, Observer<BaseEntry> subscribe) {
        BaseSubscribe.setSubscribe(movieService.sendCollection(publicReq(body)), subscribe);
    }

    public static void getSearchHistory(Map<String, Object> body, Observer<BaseEntry<SearchHotBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getSearchHistory(publicReq(body)), subscribe);
    }

    /**
     * Takes no map and passes nothing to the service, so publicReq never runs for this call.
     */
    public static void getClearHistory(Observer<BaseEntry> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getClearHistory(), subscribe);
    }

    public static void getNoticeSys(Map<String, Object> body, Observer<BaseEntry<SysNoticeBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getNoticeSys(publicReq(body)), subscribe);
    }

    public static void getNoticeAty(Map<String, Object> body, Observer<BaseEntry<AtyNoticeBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getNoticeAty(publicReq(body)), subscribe);
    }

    public static void getNoticeHistory(Map<String, Object> body, Observer<BaseEntry<HistoryNoticeBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getNoticeHistory(publicReq(body)), subscribe);
    }

    public static void getMsgList(Observer<BaseEntry<MsgBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getMsgList(), subscribe);
    }

    /**
     * The map goes to the service as given, skipping the publicReq step every other map-taking
     * wrapper applies, so callers must put each needed field into body themselves.
     */
    public static void cleanAllMsgUnread(Map<String, Object> body, Observer<BaseEntry<String>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.cleanAllMsgUnread(body), subscribe);
    }

    public static void addCar(Map<String, Object> body, Observer<BaseEntry> subscribe) {
        BaseSubscribe.setSubscribe(movieService.addCar(publicReq(body)), subscribe);
    }


    public static void getAdvertisement(Observer<BaseEntry<AdvertisementBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getAdvertisement(), subscribe);
    }

    public static void getShopList(Map<String, Object> body, Observer<BaseEntry<ShopPageBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getShopList(publicReq(body)), subscribe);
    }


    /**
     * Reply is a list of category beans; the call sends no request map.
     */
    public static void getGoodsScreenCategory(Observer<BaseEntry<List<GoodScreenCategoryBean>>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getGoodsScreenCategory(), subscribe);
    }

    /**
     * Shares List<HomePageBean> as its reply type with homepage, so one piece of handling code can
     * take either reply.
     */
    public static void getShopHome(Map<String, Object> body, Observer<BaseEntry<List<HomePageBean>>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getShopHome(publicReq(body)), subscribe);
    }

    public static void getHomeAdverisement(Observer<BaseEntry<List<HomeAdverisementBean>>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getHomeAdverisement(), subscribe);
    }

    /**
     * The count arrives as a String; a caller wanting a number must parse it and handle null or
     * non-numeric text.
     */
    public static void getShopCarNum(Observer<BaseEntry<String>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getShopCarNum(), subscribe);
    }

    public static void getMsgNum(Observer<BaseEntry<MsgNumBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getMsgNum(), subscribe);
    }

    /**
     * Returns GoodsBean, the same type as getCategoryGoods, so one list adapter can show either
     * result.
     */
    public static void getNewArrivalGoods(Map<String, Object> body, Observer<BaseEntry<GoodsBean>> subscribe) {
        BaseSubscribe.setSubscribe(movieService.getNewArrivalGoods(publicReq(body)), subscribe);
    }


}
