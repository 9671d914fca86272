/*
 * OkHttp interceptor that adds auth and client headers to requests, can merge common parameters
 * into JSON POST bodies or GET query strings, and logs responses. intercept rewrites the request
 * through rebuildRequest, which chooses a path by HTTP method, then proceeds down the chain. When
 * logging is on, it times the call and prints a copy of the body. Token and shop id are read from
 * TokenUtils on every request, so a new login applies to the next call without rebuilding the
 * client.
 */
package com.example.library.net;

import android.util.Log;

import com.example.library.application.MainApplication;
import com.example.library.util.HttpHeadParm;
import com.example.library.util.LogUtil;
import com.example.library.util.NetworkUtils;
import com.example.library.util.PreferenceUtil;
import com.example.library.util.TokenUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

/**
 * desc : 全局拦截器
 */
public class CommonInterceptor implements Interceptor {

    /**
     * Shared by all instances; when null or empty, JSON POST bodies are re-serialized unchanged
     * and GET requests only gain headers. Its keys overwrite same-named JSON fields and are
     * appended to GET URLs.
     */
    private static Map<String, String> commonParams = null;//参数统一拼装到url上面,这里用于储存


    @Override
    public synchronized Response intercept(Chain chain) throws IOException {



        if (!NetworkUtils.isNetWorkAvailable(MainApplication.mainApplication)) {
            // cancel only marks the call; execution still goes on to chain.proceed, where OkHttp
            // reports the cancellation as an IOException.
            chain.call().cancel();

        }
        //重新构建请求，添加公共请求头和参数
        Request request = chain.request();
        request = rebuildRequest(request);
        // Only chain.proceed is timed, not the rebuild; for example t2 - t1 = 2,500,000 ns is
        // logged as 2.5ms.
        long t1 = System.nanoTime();//请求发起的时间
        Response response = chain.proceed(request);
        if (LogUtil.logOn) {
            long t2 = System.nanoTime();//收到响应的时间

            LogUtil.e("code", "" + response.code());


            // 日志中不输出凭证类请求头
            Log.e("Headers", "intercept: " + request.headers().newBuilder()
                    .removeAll("Authorization")
                    .removeAll("token")
                    .build());
            try {
                Charset UTF8 = Charset.forName("UTF-8");
                //这里不能直接使用response.body().string()的方式输出日志
                //因为response.body().string()之后，response中的流会被关闭，所以用peekBody读取副本
                ResponseBody responseBody2 = response.peekBody(Long.MAX_VALUE);
                // Lines are joined without separators, so a multi-line body shows as one run in
                // the log.
                InputStreamReader reader=new InputStreamReader(responseBody2.byteStream(), UTF8);
                BufferedReader buffer =new BufferedReader(reader);


                StringBuilder builder=new StringBuilder();
                String s = buffer.readLine();
                do {
                    builder=builder.append(s);
                    s=buffer.readLine();
                }while (s!=null);



                LogUtil.e("http", String.format("接收响应: [%s] %n返回json:【%s】 %.1fms%n%s", response.request().url(), builder.toString(),
                        (t2 - t1) / 1e6d, response.headers()));

            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.e(e.getMessage(), e);
                // A logging failure never changes the result; the untouched response is returned
                // either way.
                return response;
            }
        }
        return response;
    }

    /**
     * RequestBody转换 request to byte[]
     */
    public static byte[] toByteArray(RequestBody request) throws IOException {
        // The body is written into an okio Buffer and copied out in 4096-byte chunks until read
        // returns -1, so the whole body is held in memory.
        Buffer buffer = new Buffer();
        request.writeTo(buffer);
        InputStream inputStream = buffer.inputStream();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (true) {
            int r = inputStream.read(buf);
            if (-1 == r) {
                break;
            }
            os.write(buf, 0, r);
        }
        return os.toByteArray();
    }

    /**
     * desc   : 重新构建RequestBody，添加公共参数
     *
     * @param request 不经过处理的原生的request对象
     */
    private Request rebuildRequest(Request request) throws IOException {
        // POST and GET have their own rebuild paths; any other method keeps its body and URL and
        // only gains the common headers. addHeader appends, so a header the request already has is
        // sent twice.
        return "POST".equals(request.method()) ? rebuildPostRequest(request) : "GET".equals(request.method()) ? rebuildGetRequest(request) : request.newBuilder()
                .addHeader("Authorization", "Bearer " + TokenUtils.getInstace().getToken())
                .addHeader("shopId", "" + TokenUtils.getInstace().getShopId())
                .addHeader("platform", HttpHeadParm.PLATFORM)
                .addHeader("v", HttpHeadParm.V)
                .addHeader("loginType", HttpHeadParm.TYPE)
                .addHeader("Content-Type", HttpHeadParm.CONTENT_TYPE)
                .addHeader("appPort", HttpHeadParm.APPPORT)
                .build();
    }

    /**
     * 重新构建Post的RequestBody，添加公共参数
     */
    private Request rebuildPostRequest(Request originalRequest) {
        RequestBody requestBody = originalRequest.body();
        // Form and multipart bodies pass through unchanged; only other body types are treated as
        // JSON.
        if (requestBody instanceof FormBody) {
            requestBody = (FormBody) originalRequest.body();
        } else if (requestBody instanceof MultipartBody) {
            requestBody = originalRequest.body();
        } else {
            try {
                JSONObject paramsJsonObject = null;
                String resultContent = "";

                // A zero-length body becomes an empty JSON object; a body that is not a JSON
                // object makes the JSONObject constructor throw, and the catch keeps the original
                // body.
                if (requestBody.contentLength() == 0) //请求体为空
                {
                    paramsJsonObject = new JSONObject();
                } else {
                    resultContent = getParamContent(requestBody);
                    paramsJsonObject = new JSONObject(resultContent);
                }

                // Example: body {"a":1} with common params {b="2"} becomes {"a":1,"b":"2"}, since
                // the values are strings.
                if (null != commonParams && commonParams.size() > 0) {
                    for (String key : commonParams.keySet()) {
                        paramsJsonObject.put(key, commonParams.get(key));
                    }
                }

                //设置、构造新的requestBody
                requestBody = RequestBody.create(requestBody.contentType(), paramsJsonObject.toString());

                // Reading the new body again for the log works because a body created from a
                // String can be written more than once.
                LogUtil.e(getParamContent(requestBody));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // method(...) swaps in the rebuilt body, or the original one when parsing failed, and
        // keeps the original method.
        return originalRequest.newBuilder()
                .addHeader("Authorization", "Bearer " + TokenUtils.getInstace().getToken())
                .addHeader("platform", HttpHeadParm.PLATFORM)
                .addHeader("v", HttpHeadParm.V)
                .addHeader("loginType", HttpHeadParm.TYPE)
                .addHeader("Content-Type", HttpHeadParm.CONTENT_TYPE)
                .addHeader("appPort", HttpHeadParm.APPPORT)
                .addHeader("shopId", "" + TokenUtils.getInstace().getShopId())
                .method(originalRequest.method(), requestBody)
                .build();

    }

    /**
     * Writes the body into a Buffer and decodes it as UTF-8; used both to parse the incoming JSON
     * and to log the result.
     */
    private String getParamContent(RequestBody param) throws IOException {
        Buffer requestBuffer = new Buffer();
        param.writeTo(requestBuffer);
        return requestBuffer.readUtf8();
    }

    /**
     * 重新构建Get的请求，添加公共参数
     */
    private Request rebuildGetRequest(Request originalRequest) {
        // With no common parameters, the URL stays as it is and the full header set is added.
        if (null == commonParams || commonParams.size() == 0) {
            return originalRequest.newBuilder()
                    .addHeader("Authorization", "Bearer " + TokenUtils.getInstace().getToken())
                    .addHeader("platform", HttpHeadParm.PLATFORM)
                    .addHeader("v", HttpHeadParm.V)
                    .addHeader("loginType", HttpHeadParm.TYPE)
                    .addHeader("Content-Type", HttpHeadParm.CONTENT_TYPE)
                    .addHeader("appPort", HttpHeadParm.APPPORT)
                    .addHeader("shopId", "" + TokenUtils.getInstace().getShopId())
                    .build();
        }
        String oldUrlString = originalRequest.url().toString();
        //查看原来的url是否已经拼接了?号
        int pos = oldUrlString.lastIndexOf("?");
        StringBuilder stringBuilder = new StringBuilder(oldUrlString);
        if (pos == -1) {
            stringBuilder.append("?");
        }

        for (String key : commonParams.keySet()) {
            stringBuilder.append("&").append(key).append("=").append(commonParams.get(key));
        }

        // This path sends the stored token in a "token" header plus appPort only, without
        // Authorization or the other common headers.
        return originalRequest.newBuilder()
                .addHeader("token", PreferenceUtil.getInstance().getData("token", "").toString())
                .addHeader("appPort", HttpHeadParm.APPPORT)
                .url(stringBuilder.toString())
                .build();
    }
}
