/*
 * Wraps the shop goods query. A single Retrofit service for GetRequest_Interface is created when
 * the class loads, and every call here shares it. getShopGoodsAll builds the request from the
 * given map and passes it, along with the caller's observer, to setSubscribe.
 */
package com.zensatia.purchaser.shop;

import com.example.library.bean.BaseEntry;
import com.example.library.net.BaseSubscribe;
import com.example.library.net.RetrofitServiceManager;
import com.zensatia.purchaser.Interface.GetRequest_Interface;
import com.zensatia.purchaser.shop.bean.ShopGoodsAllBean;

import io.reactivex.Observer;

import java.util.Map;

public class ShopMode extends BaseSubscribe {


    public static GetRequest_Interface movieService = RetrofitServiceManager.getInstance().create(GetRequest_Interface.class);


    /**
     *查询店铺商品
     */
    public static void getShopGoodsAll(Map<String,Object> map, Observer<BaseEntry<ShopGoodsAllBean>> observer){
        setSubscribe(movieService.getShopGoodsAll(map),observer);
    }
}
