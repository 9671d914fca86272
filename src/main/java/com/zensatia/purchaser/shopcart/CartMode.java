/*
 * Issues the checkout calls: two ways to build a confirm-order preview, one from a direct purchase
 * and one from the cart, and the final submission. Each method passes the Retrofit call from the
 * shared movieService to setSubscribe along with the caller's observer. Results therefore arrive
 * only through that observer.
 */
package com.zensatia.purchaser.shopcart;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseSubscribe;
import com.example.library.net.RetrofitServiceManager;
import com.zensatia.purchaser.Interface.GetRequest_Interface;
import com.zensatia.purchaser.shopcart.bean.ConfirmeOrderBean;
import com.zensatia.purchaser.shopcart.bean.SubmitBean;

import io.reactivex.Observer;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 购物车结算：确认订单与提交订单
 */
public class CartMode extends BaseSubscribe {

    /**
     * Created once when the class loads and shared by all three calls.
     */
    public static GetRequest_Interface movieService = RetrofitServiceManager.getInstance().create(GetRequest_Interface.class);

    //立即购买 生成确认订单
    public static void goodsBuy(Map<String, Object> map, Observer<BaseEntry<ConfirmeOrderBean>> observer) {
        setSubscribe(movieService.goodsBuy(map), observer);
    }

    //购物车结算 生成确认订单
    public static void confrim_order(Map<String, Object> map, Observer<BaseEntry<ConfirmeOrderBean>> observer) {
        setSubscribe(movieService.confrim_order(map), observer);
    }

    //提交订单
    public static void submit_order(RequestBody body, Observer<BaseEntry<List<SubmitBean>>> observer) {
        setSubscribe(movieService.submit_order(body), observer);
    }
}
