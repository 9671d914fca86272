/*
 * Base RxJava observer for network calls whose items are BaseEntry responses. onSubscribe keeps
 * the Disposable and, for a BaseActivity, adds it to that activity's composite so it is disposed
 * with the activity. onNext handles a 401 status by clearing stored login data and posting a
 * re-login event, then passes the item to onSuccess. onError picks a message, may create a status
 * -1 entry, disposes the subscription and then calls the subclass's onError(Exception).
 */
package com.example.library.net;

import androidx.fragment.app.FragmentActivity;

import com.example.library.activity.BaseActivity;
import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.MessageCode;
import com.example.library.util.LogUtil;
import com.example.library.util.NetworkUtils;
import com.example.library.util.PreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.UnknownHostException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {
    protected Disposable disposable;
    /**
     * Set by onError(Throwable) before the subclass's onError(Exception) runs, so subclasses can
     * read it there; it stays unchanged when no branch matches.
     */
    protected String errMsg = "";
    FragmentActivity fragmentActivity;

    /**
     * Only one of the two activity fields is set, depending on the constructor; only this one is
     * used for disposal tracking and the network check.
     */
    BaseActivity activity;

    public BaseObserver(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public BaseObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (activity != null) {
            activity.mCompositeDisposable.add(disposable);
        }
    }

    @Override
    public void onNext(T o) {
        try {
            // If T is not a BaseEntry, this cast throws and the catch below routes it to
            // onError(Exception) instead of onSuccess.
            BaseEntry resultMsg = (BaseEntry) o;
            // A 401 clears the saved token, shop id and review flag and posts a re-login
            // MessageCode on the default EventBus; onSuccess still runs afterwards with the same
            // item.
            if (resultMsg.getStatus() == 401) {
                PreferenceUtil.getInstance().saveData("token", "");
                PreferenceUtil.getInstance().saveData("shop_id", "");
                PreferenceUtil.getInstance().saveData("shop_is_review", "");
                MessageCode messageCode = new MessageCode();
                messageCode.setState("重新登录");
                EventBus.getDefault().post(messageCode);
            }
            onSuccess(o);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                onError(e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            LogUtil.e("onError==>" + e);
            // The first matching branch wins, so the exception type is only checked when this
            // network check returns false.
            if (NetworkUtils.isNetWorkAvailable(activity)) {
                errMsg = "网络连接出错";
            } else if (e instanceof UnknownHostException) {
                errMsg = "网络错误";
                BaseEntry baseEntry = new BaseEntry();
                baseEntry.setMsg("网络连接错误");
                baseEntry.setStatus(-1);
                onNext((T) baseEntry);
            } else if (e instanceof HttpException) {
                errMsg = "网络请求出错";
            } else if (e instanceof IOException) {
                errMsg = "网络出错";
            }

            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            try {
                // The conditional has static type Exception, so this calls the abstract
                // onError(Exception), not this method again; a Throwable that is not an Exception
                // is wrapped first.
                onError(e instanceof Exception ? (Exception) e : new Exception(e));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            // If any step above throws, the subclass still receives an empty BaseEntry through
            // onNext and so through onSuccess.
            onNext((T) new BaseEntry());
            ex.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    protected abstract void onSuccess(T model) throws Exception;

    protected abstract void onError(Exception exception) throws Exception;
}
