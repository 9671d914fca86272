package com.zensatia.purchaser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.example.library.net.BaseObserver;
import com.example.library.net.RetrofitServiceManager;
import com.example.library.net.RetrofitServiceManager2;
import com.example.library.net.RetrofitServiceManager3;

import java.io.File;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Test helper: a freshly seeded replacement shop server on one port for the whole run (the app's
 * Retrofit clients keep the base URL they were first built with), and waiting for answers.
 */
public final class TestShop {

    private static ShopServer server;
    private static int port;

    private TestShop() {
    }

    /** A server with the seed's state only. */
    public static synchronized ShopServer fresh() throws Exception {
        if (server != null) {
            server.stop();
        }
        server = ShopServer.start(port, new File("stubs/shopserver/seed.json"));
        if (port == 0) {
            port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
            RetrofitServiceManager.BaseUrl = server.baseUrl();
            RetrofitServiceManager2.BaseUrl = server.baseUrl();
            RetrofitServiceManager3.BaseUrl = server.baseUrl();
        }
        return server;
    }

    /** Runs the main looper until the condition holds (at most ten seconds). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Records what a model call delivers, as the screens' BaseObservers receive it. */
    public static class Answer<T> extends BaseObserver<T> {
        public T value;

        public Answer() {
            super((FragmentActivity) null);
        }

        public T await() throws InterruptedException {
            TestShop.await(() -> value != null);
            return value;
        }

        @Override
        protected void onSuccess(T model) {
            value = model;
        }

        @Override
        protected void onError(Exception exception) {
        }
    }
}
