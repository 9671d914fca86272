/*
 * Runs the Observable's subscription work and its disposal on the RxJava IO scheduler, and
 * delivers every item, error and completion to the observer on the Android main thread.
 */
package com.example.library.net;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseSubscribe {

    /**
     * 请求在IO线程执行，结果回到主线程
     */
    public static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
