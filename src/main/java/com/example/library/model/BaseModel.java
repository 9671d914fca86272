/*
 * Adds the current time and a default type to a request parameter map, logs it, and returns the
 * same map.
 */
package com.example.library.model;

import com.example.library.util.LogUtil;

import java.util.Map;

public class BaseModel {

    public static Map publicReq(Map<String, Object> params){
        // The map is changed in place: "time" is always overwritten with epoch milliseconds, while
        // "type" is set to "2" only if the caller left it unset.
        params.put("time",System.currentTimeMillis());
        params.putIfAbsent("type","2");
        LogUtil.e("-->的请求参数-->"+params.toString());
        return params;
    }


}
