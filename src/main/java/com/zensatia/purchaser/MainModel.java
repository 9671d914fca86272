/*
 * Requests the public configuration from the server through one shared Retrofit service.
 * getPublicConfig passes the caller's map through BaseModel.publicReq, then hands the request
 * stream and the caller's observer to setSubscribe.
 */
package com.zensatia.purchaser;

import com.example.library.bean.BaseEntry;
import com.example.library.model.BaseModel;
import com.example.library.net.BaseSubscribe;
import com.example.library.net.RetrofitServiceManager;
import com.zensatia.purchaser.Interface.GetRequest_Interface;
import com.zensatia.purchaser.bean.configBean;

import io.reactivex.Observer;

import java.util.Map;

public class MainModel extends BaseSubscribe {

    /**
     * Created once when the class loads and shared by every call.
     */
    public static GetRequest_Interface movieService = RetrofitServiceManager.getInstance().create(GetRequest_Interface.class);

    public static void getPublicConfig(Map<String, Object> map, Observer<BaseEntry<configBean>> observer) {
        setSubscribe(movieService.getPublicConfig(BaseModel.publicReq(map)), observer);
    }
}
