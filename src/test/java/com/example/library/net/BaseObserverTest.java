/*
 * Robolectric tests of BaseObserver against the seeded test server. One test feeds a 401 answer
 * straight to onNext and checks three things: the stored token, shop id and review flag are
 * emptied, a MessageCode asking for a new login is posted on EventBus, and onSuccess still
 * receives the answer. The other test turns the network off and checks that a real call ends in a
 * status -1 answer delivered through onSuccess.
 */
package com.example.library.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;

import com.example.library.bean.BaseEntry;
import com.example.library.eventbus.MessageCode;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.TestShop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import retrofit2.http.GET;

@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    /**
     * A minimal endpoint, so that the no-network call goes through the app's own Retrofit client
     * and BaseSubscribe.
     */
    interface Ping {
        @GET("ping")
        Observable<BaseEntry<Object>> ping();
    }

    /**
     * Keeps only what onSuccess receives; onError does nothing, so both tests look for their
     * result in answer.
     */
    static class Recorder extends BaseObserver<BaseEntry<Object>> {
        BaseEntry<Object> answer;

        Recorder(FragmentActivity activity) {
            super(activity);
        }

        @Override
        protected void onSuccess(BaseEntry<Object> model) {
            answer = model;
        }

        @Override
        protected void onError(Exception exception) {
        }
    }

    private MessageCode posted;

    @Subscribe
    public void onMessage(MessageCode code) {
        posted = code;
    }

    @Before
    public void setUp() throws Exception {
        TestShop.fresh();
        // Registered before each test and unregistered after it, so posted only holds messages
        // that the current test's calls post.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void unauthorisedAnswerClearsTheLoginAndAsksForANewOne() {
        PreferenceUtil prefs = PreferenceUtil.getInstance();
        prefs.saveData("token", "abc");
        prefs.saveData("shop_id", "7");
        prefs.saveData("shop_is_review", "1");
        Recorder observer = new Recorder(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        BaseEntry<Object> answer = new BaseEntry<>();
        answer.setStatus(401);

        observer.onNext(answer);

        // The default "x" tells a value stored as empty apart from a key that is absent.
        assertEquals("", prefs.getData("token", "x"));
        assertEquals("", prefs.getData("shop_id", "x"));
        assertEquals("", prefs.getData("shop_is_review", "x"));
        assertNotNull(posted);
        assertEquals("重新登录", posted.getState());
        assertEquals(answer, observer.answer);
    }

    @Test
    public void callWithoutNetworkEndsInAConnectionErrorAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the device looks offline to code that checks connectivity.
        shadowOf(manager).setActiveNetworkInfo(null);
        Recorder observer = new Recorder(Robolectric.buildActivity(FragmentActivity.class).setup().get());

        BaseSubscribe.setSubscribe(RetrofitServiceManager.getInstance().create(Ping.class).ping(), observer);
        // Runs the main looper until the answer arrives, for at most ten seconds.
        TestShop.await(() -> observer.answer != null);

        assertNotNull(observer.answer);
        assertEquals(-1, observer.answer.getStatus());
        assertEquals("网络连接错误", observer.answer.getMsg());
    }
}
