package com.zensatia.purchaser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.example.library.net.BaseObserver;
import com.example.library.net.RetrofitServiceManager;
import com.example.library.net.RetrofitServiceManager2;
import com.example.library.net.RetrofitServiceManager3;

import com.example.library.bean.BaseEntry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.mine.activity.QrCodeDownLoadActivity;
import com.zensatia.purchaser.mine.bean.LoginBean;
import com.zensatia.purchaser.mine.model.MineModel;
import com.zensatia.purchaser.shopcart.activity.ConfirmeOrderActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zensatia.purchaser.Util.UtilBox;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
        resetTapGuards();
        freshPreferences();
        if (server != null) {
            server.stop();
            // calls the last test left in flight fail against the stopped server, not the new one
            Thread.sleep(300);
        }
        server = ShopServer.start(port, new File("stubs/shopserver/seed.json"));
        // answers to the last test's calls, and the calls they lead to, settle before this test logs in
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (port == 0) {
            port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
            RetrofitServiceManager.BaseUrl = server.baseUrl();
            RetrofitServiceManager2.BaseUrl = server.baseUrl();
            RetrofitServiceManager3.BaseUrl = server.baseUrl();
            ConfirmeOrderActivity.qrCodeUrl = server.baseUrl() + "images/qrcode.png";
            QrCodeDownLoadActivity.qrCodeUrl = server.baseUrl() + "images/qrcode.png";
        }
        return server;
    }

    /** Logs the seeded account in through the app's model and stores what the login screen stores. */
    public static LoginBean login() throws InterruptedException {
        return login("13800000000", "123456");
    }

    public static LoginBean login(String phone, String password) throws InterruptedException {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        Answer<BaseEntry<LoginBean>> answer = new Answer<>();
        MineModel.login(map, answer);
        LoginBean login = answer.await().getData();
        PreferenceUtil prefs = PreferenceUtil.getInstance();
        prefs.saveData("token", login.getToken());
        prefs.saveData("is_setpwd", "1");
        prefs.saveData("recommend", "1");
        prefs.saveData("shop_id", login.getShop().getId());
        prefs.saveData("shop_is_review", login.getShop().getIs_review());
        prefs.saveData("create_time", login.getShop().getCreate_datetime());
        return login;
    }

    /** The server's record of an order, or null once it is gone. */
    public static JsonObject order(int id) {
        for (JsonElement e : server.store.seed.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seeded account's record on the server. */
    public static JsonObject account() {
        return server.store.seed.getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** The seeded account's wallet on the server, in cents. */
    public static long balance() {
        return account().get("balance").getAsLong();
    }

    /** Starts a screen with an "orderId" extra, as the order screens are opened. */
    public static <T extends Activity> T open(Class<T> screen, String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("orderId", orderId);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Answers the picture picker the screen opened with one picture, as the picker does on Android 10
     * and later: its path is a content address, and a copy in a file comes along only when the
     * screen asked the picker for one.
     */
    public static void pickAPicture(Activity screen) throws Exception {
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/1");
        if (PictureSelectionConfig.getInstance().isAndroidQTransform) {
            media.setAndroidQToPath(photo.getPath());
        }
        List<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
    }

    /** The popup shown last (pay type, prompts). */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * How many rows a screen's list shows, or -1 while it is out of the window: a StatusLayoutManager
     * puts its loading layout in the list's place until the answer comes.
     */
    public static int rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        return list == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lays a list out so that its rows exist, and returns row's view. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view and lets the main looper run, as the frames between a person's taps do. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Guards against double taps keep the time of the last tap in statics, while each test starts
     * its clock anew: a tap in this test would look like a double tap of one in the last.
     */
    private static void resetTapGuards() throws ReflectiveOperationException {
        for (Class<?> guard : new Class<?>[]{DoubleUtils.class, UtilBox.class}) {
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        }
    }

    /**
     * PreferenceUtil keeps the preferences of the first test's application in a static: bind it to
     * this test's application, whose preferences start empty, as a new process would.
     */
    private static void freshPreferences() throws ReflectiveOperationException {
        Field instance = PreferenceUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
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
