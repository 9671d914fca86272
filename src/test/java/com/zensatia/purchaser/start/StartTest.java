/*
 * Covers the app's entry screens: splash and guide on first and later launches, login by SMS code
 * or password, the agreement page's fullscreen video, an unreachable server, the main tabs, an
 * expired token and the settings screen. setUp does not log in, so tests that need a session call
 * TestShop.login() themselves. State is checked through PreferenceUtil, which holds token,
 * shop_id, user_mobile and APP_SHARE_FIRST. The ShopServer from TestShop.fresh() is kept to read
 * the SMS codes it issued, to stop it, and to build an advertisement URL. next() links the screens
 * by asserting which activity was started and building it from that very intent.
 */
package com.zensatia.purchaser.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.library.util.PreferenceUtil;
import com.example.library.view.WebViewActivity;
import com.zensatia.purchaser.MainActivity;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.mine.activity.FeedbackActivity;
import com.zensatia.purchaser.mine.activity.HelpActivity;
import com.zensatia.purchaser.mine.activity.LoginActivity;
import com.zensatia.purchaser.mine.activity.LoginMobileActivity;
import com.zensatia.purchaser.mine.activity.MobileNotifyActivity;
import com.zensatia.purchaser.mine.activity.PwdNotifyActivity;
import com.zensatia.purchaser.mine.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.fresh();
    }

    /** The screen an activity started last, as Android would start it. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the oldest started intent not yet read, so a test that started several activities
        // must read them in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the started intent keeps its extras, so the new screen sees what the old
        // one passed.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void firstLaunchShowsTheGuideWhoseEnterButtonIsRemembered() throws Exception {
        SplashAty splash = Robolectric.buildActivity(SplashAty.class).setup().get();
        // With nothing stored yet, the splash starts the guide.
        GuideAty guide = next(splash, GuideAty.class);
        TestShop.click(guide.findViewById(R.id.btn_Next));
        // The enter button stores APP_SHARE_FIRST as true; the false default makes this fail if
        // nothing was stored.
        assertEquals(true, PreferenceUtil.getInstance().getData("APP_SHARE_FIRST", false));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // the next launch skips the guide and, with no login, asks for one
        SplashAty again = Robolectric.buildActivity(SplashAty.class).setup().get();
        // The stored flag now skips the guide; with no token, the splash goes to the SMS login.
        assertEquals(LoginMobileActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logInWithAnSmsCodeOrAPassword() throws Exception {
        LoginMobileActivity login = Robolectric.buildActivity(LoginMobileActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile_phone)).setText("13800000000");
        TestShop.click(login.findViewById(R.id.login_mobile_submit));
        // The agreement box is still unchecked, so submitting only shows the reminder toast.
        assertEquals("请先确认并阅读用户服务协议和隐私条款", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.login_mobile_agree)).setChecked(true);
        TestShop.click(login.findViewById(R.id.login_mobile_get_code));
        // The code request has gone through once the server store holds a code for this mobile
        // under api-shop-login.
        TestShop.await(() -> server.store.smsCode("13800000000", "api-shop-login") != null);
        ((EditText) login.findViewById(R.id.login_mobile_code)).setText("000000".equals(server.store.smsCode("13800000000", "api-shop-login")) ? "111111" : "000000");
        TestShop.click(login.findViewById(R.id.login_mobile_submit));
        TestShop.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.login_mobile_code)).setText(server.store.smsCode("13800000000", "api-shop-login"));
        TestShop.click(login.findViewById(R.id.login_mobile_submit));
        TestShop.await(login::isFinishing);
        // On success a non-empty token, shop_id 1 and the mobile are saved.
        assertTrue(PreferenceUtil.getInstance().getData("token", "").toString().length() > 0);
        assertEquals("1", PreferenceUtil.getInstance().getData("shop_id", ""));
        assertEquals("13800000000", PreferenceUtil.getInstance().getData("user_mobile", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // the password login, reached from the code login
        PreferenceUtil.getInstance().saveData("token", "");
        LoginMobileActivity byCode = Robolectric.buildActivity(LoginMobileActivity.class).setup().get();
        TestShop.click(byCode.findViewById(R.id.login_mobile_password));
        // The password option on the code login starts LoginActivity.
        LoginActivity byPassword = next(byCode, LoginActivity.class);
        ((CheckBox) byPassword.findViewById(R.id.check_regist_privacy)).setChecked(true);
        ((EditText) byPassword.findViewById(R.id.edit_login_account)).setText("13800000000");
        ((EditText) byPassword.findViewById(R.id.edit_login_pwd)).setText("654321");
        TestShop.click(byPassword.findViewById(R.id.iv_login_submit));
        // 654321 is refused first; 123456 then succeeds and finishes the screen.
        TestShop.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) byPassword.findViewById(R.id.edit_login_pwd)).setText("123456");
        TestShop.click(byPassword.findViewById(R.id.iv_login_submit));
        TestShop.await(byPassword::isFinishing);
        assertTrue(PreferenceUtil.getInstance().getData("token", "").toString().length() > 0);
    }

    @Test
    public void theAgreementPageShowsAFullscreenVideoEachTimeItAsks() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestShop.click(login.findViewById(R.id.regist_policy));
        WebViewActivity page = next(login, WebViewActivity.class);
        // The WebChromeClient that the page set on its WebView is driven by hand, as a playing
        // video would drive it.
        WebChromeClient chrome = shadowOf((WebView) page.findViewById(R.id.webview)).getWebChromeClient();
        // Run twice, so that showing a video after one was hidden is covered too.
        for (int time = 0; time < 2; time++) {
            View video = new View(page);
            // An array, so the callback lambda can set it.
            boolean[] hidden = {false};
            chrome.onShowCustomView(video, () -> hidden[0] = true);
            // While the video shows, its view is attached and visible, and the hide callback has
            // not yet run.
            assertTrue(video.isShown());
            assertFalse(hidden[0]);
            chrome.onHideCustomView();
            // Hiding detaches the view and calls the callback given to onShowCustomView.
            assertNull(video.getParent());
            assertTrue(hidden[0]);
        }
    }

    @Test
    public void aLoginThatCannotReachTheServerSaysSo() throws Exception {
        // Stopped before the login screen is built, so its request cannot reach the server.
        server.stop();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.check_regist_privacy)).setChecked(true);
        ((EditText) login.findViewById(R.id.edit_login_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edit_login_pwd)).setText("123456");
        TestShop.click(login.findViewById(R.id.iv_login_submit));
        TestShop.await(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLaterLaunchWithALoginGoesToMainThroughTheStoredAdvertisement() throws Exception {
        TestShop.login();
        // Marks the guide as seen, so with a login the splash goes straight to MainActivity.
        PreferenceUtil.getInstance().saveData("APP_SHARE_FIRST", true);
        SplashAty plain = Robolectric.buildActivity(SplashAty.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());

        // An advertisement image URL on the test server, stored in preferences, makes the splash
        // show it with a countdown.
        PreferenceUtil.getInstance().saveData("App_Advertisement", server.baseUrl() + "images/tomato.png");
        SplashAty withAd = Robolectric.buildActivity(SplashAty.class).setup().get();
        TextView countdown = withAd.findViewById(R.id.countDownView);
        // The countdown starts at 3s with nothing started yet; 4 seconds of main-looper time pass
        // the countdown, after which MainActivity is started.
        assertEquals("3s", countdown.getText().toString());
        assertEquals(null, shadowOf(withAd).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(withAd).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainShowsTheTabsTheCartCountAndANewerVersion() throws Exception {
        TestShop.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.tv_msg_num);
        // The badge turns visible once the count arrives; 3 matches the three lines of the seeded
        // cart.
        TestShop.await(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
        // Window focus is given by hand; the update dialog is then awaited and its message
        // checked.
        main.onWindowFocusChanged(true);
        TestShop.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本2.0：新增促销专区，修复已知问题。", shadowOf(update).getMessage().toString());

        RecyclerView categories = main.findViewById(R.id.home_classification);
        // Home shows three categories and the scrolling notice text.
        TestShop.await(() -> categories.getAdapter().getItemCount() == 3);
        assertEquals("本周起每日上午十点前下单当日送达", ((TextView) main.findViewById(R.id.home_scrolltext)).getText().toString());

        // Each tab is clicked and its list awaited before moving to the next, so each count
        // belongs to its own tab.
        TestShop.click(main.findViewById(R.id.rl_second_layout));
        RecyclerView left = main.findViewById(R.id.classification_left);
        TestShop.await(() -> left.getAdapter().getItemCount() == 3);
        TestShop.click(main.findViewById(R.id.rl_five_layout));
        RecyclerView promoted = main.findViewById(R.id.rv_promotion);
        TestShop.await(() -> promoted.getAdapter().getItemCount() == 2);
        assertEquals(2, promoted.getAdapter().getItemCount());
        TestShop.click(main.findViewById(R.id.rl_third_layout));
        RecyclerView cart = main.findViewById(R.id.fg_shopcar_commodity);
        // the cart's goods come from two supplier shops
        TestShop.await(() -> cart.getAdapter().getItemCount() == 2);
        assertEquals(2, cart.getAdapter().getItemCount());
        TestShop.click(main.findViewById(R.id.rl_four_layout));
        // The mine tab is checked as selected at once; the shop name loads after.
        assertTrue(main.findViewById(R.id.rl_four_layout).isSelected());
        TextView shopName = main.findViewById(R.id.tv_mine_edit);
        TestShop.await(() -> "好邻居便利店".contentEquals(shopName.getText()));
        assertEquals("好邻居便利店", shopName.getText().toString());
    }

    @Test
    public void anUnauthorisedAnswerLogsOutAndBringsBackTheLogin() throws Exception {
        // An expired token and shop_is_review 1 are stored before MainActivity starts, and
        // MainActivity is then expected to finish on its own.
        PreferenceUtil.getInstance().saveData("token", "expired-token");
        PreferenceUtil.getInstance().saveData("shop_is_review", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestShop.await(main::isFinishing);
        assertTrue(main.isFinishing());
        // The x default tells a token stored as an empty string from one removed: only the first
        // passes.
        assertEquals("", PreferenceUtil.getInstance().getData("token", "x"));
        Intent relogin = shadowOf(main).getNextStartedActivity();
        // Other screens may be started before the login, so intents are skipped until
        // LoginMobileActivity's; if none is found, relogin ends null and the next line throws.
        while (relogin != null && !LoginMobileActivity.class.getName().equals(relogin.getComponent().getClassName())) {
            relogin = shadowOf(main).getNextStartedActivity();
        }
        // The login screen gets status 0 on this path; once given focus, it shows the
        // expired-login popup.
        assertEquals(0, relogin.getIntExtra("status", -1));
        LoginMobileActivity login = Robolectric.buildActivity(LoginMobileActivity.class, relogin).setup().get();
        login.onWindowFocusChanged(true);
        TextView prompt = TestShop.popup().getContentView().findViewById(R.id.tv_msg_prompt);
        assertEquals("登录已失效，请重新登录", prompt.getText().toString());
    }

    @Test
    public void settingsReachTheAccountScreensAndLogOut() throws Exception {
        TestShop.login();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestShop.click(settings.findViewById(R.id.setting_password));
        Intent password = shadowOf(settings).getNextStartedActivity();
        assertEquals(PwdNotifyActivity.class.getName(), password.getComponent().getClassName());
        assertEquals("修改", password.getStringExtra("from"));
        // rows and screens are parallel arrays of the same length: each row must start the screen
        // at the same index.
        int[] rows = {R.id.setting_phone, R.id.setting_feedback, R.id.setting_help};
        Class<?>[] screens = {MobileNotifyActivity.class, FeedbackActivity.class, HelpActivity.class};
        for (int i = 0; i < rows.length; i++) {
            TestShop.click(settings.findViewById(rows[i]));
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }

        // Logging out goes through a confirm popup; once it is accepted, the token is stored empty
        // and the SMS login is started.
        TestShop.click(settings.findViewById(R.id.setting_logout));
        TestShop.click(TestShop.popup().getContentView().findViewById(R.id.tv_confirm_prompt));
        TestShop.await(settings::isFinishing);
        assertEquals("", PreferenceUtil.getInstance().getData("token", "x"));
        assertEquals(LoginMobileActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
