/*
 * Holds a single Retrofit instance for one base URL, built lazily on the first getInstance through
 * a holder class, and creates API interfaces from it. Its OkHttpClient uses 60-second connect,
 * read and write timeouts. It runs two interceptors in order: a connectivity check that throws
 * UnknownHostException when offline, then CommonInterceptor for headers, parameters and logging.
 * Responses are parsed with Gson and wrapped as RxJava 2 types for BaseObserver subscribers.
 */
package com.example.library.net;

import com.example.library.application.MainApplication;

import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitServiceManager {
    /**
     * Read once, when the singleton is constructed; changing it later does not affect the existing
     * Retrofit, which requires it to end with "/".
     */
    public static String BaseUrl="http://shop.app.example/";

    private static final int DEFAULT_CONNECT_TIME = 60;
    private static final int DEFAULT_READ_TIME = 60;
    private static final int DEFAULT_WRITE_TIME = 60;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    /**
     * Builds the client on the first call and returns the same static instance afterwards; it is
     * separate from the clients of the other manager classes.
     */
    public static OkHttpClient initOKHttp() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(DEFAULT_CONNECT_TIME, TimeUnit.SECONDS) // 连接超时时间
                    .readTimeout(DEFAULT_READ_TIME, TimeUnit.SECONDS)      // 读操作超时时间
                    .writeTimeout(DEFAULT_WRITE_TIME, TimeUnit.SECONDS)      // 写操作超时时间
                    .addInterceptor(chain -> {
                        LiveNetworkMonitor liveNetworkMonitor = new LiveNetworkMonitor(MainApplication.mainApplication.getBaseContext());
                        // Failing here, before CommonInterceptor runs, turns an offline state into
                        // UnknownHostException, which BaseObserver maps to a status -1 entry.
                        if (!liveNetworkMonitor.isConnected()) {
                            throw new UnknownHostException();
                        }
                        return chain.proceed(chain.request());
                    })
                    .addInterceptor(new CommonInterceptor())                  // 添加公共参数拦截器
                    .build();
        }
        return okHttpClient;
    }


    private RetrofitServiceManager() {
        retrofit = new Retrofit.Builder()
                .client(initOKHttp())
                .baseUrl(BaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * 获取RetrofitServiceManager
     */
    public static RetrofitServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取对应的Service
     *
     * @param service Service 的 class
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }


    /**
     * The JVM initializes INSTANCE on first access to this holder, so construction is lazy and
     * happens once without explicit locking.
     */
    private static class SingletonHolder {
        private static final RetrofitServiceManager INSTANCE = new RetrofitServiceManager();
    }
}
