/*
 * Drives the registration, find-password, change-password and change-phone screens against a fresh
 * test shop server. The tests use the SMS codes that the server stores for each phone and
 * scenario. Each flow is then checked by a separate login call through MineModel, whose status
 * shows whether the new password or phone took effect. Checks the app makes by itself show their
 * toast right after the tap, while server answers are waited on first.
 */
package com.zensatia.purchaser.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.library.bean.BaseEntry;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.R;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.TestShop.Answer;
import com.zensatia.purchaser.mine.activity.FindPwdActivity;
import com.zensatia.purchaser.mine.activity.MobileNotifyActivity;
import com.zensatia.purchaser.mine.activity.PwdNotifyActivity;
import com.zensatia.purchaser.mine.activity.RegistActivity;
import com.zensatia.purchaser.mine.bean.LoginBean;
import com.zensatia.purchaser.mine.model.MineModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Kept from TestShop.fresh() so that code can read the SMS codes from the server's store.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.fresh();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns only the login status: in these tests 0 means the phone and password were accepted
     * and 1 means they were not.
     */
    private static int login(String phone, String password) throws InterruptedException {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        Answer<BaseEntry<LoginBean>> answer = new Answer<>();
        MineModel.login(map, answer);
        return answer.await().getStatus();
    }

    /** Asks for a code on the screen and reads it as the phone's owner would. */
    private String code(Activity screen, int button, String phone, String scenario) throws InterruptedException {
        // The tap asks the server for a code, and the store is polled until a code exists for this
        // phone and scenario, so the code read is the one just issued.
        TestShop.click(screen.findViewById(button));
        TestShop.await(() -> server.store.smsCode(phone, scenario) != null);
        return server.store.smsCode(phone, scenario);
    }

    @Test
    public void registerWithAnSmsCodeAndTheAppsChecks() throws Exception {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        TestShop.click(regist.findViewById(R.id.btn_regist_submit));
        // No await here, because the privacy check runs on the tap before any request, so this
        // toast is already the latest.
        assertEquals("请确认阅读了隐私条款", ShadowToast.getTextOfLatestToast());

        ((CheckBox) regist.findViewById(R.id.check_regist_privacy)).setChecked(true);
        type(regist, R.id.edit_phone, "1390000");
        TestShop.click(regist.findViewById(R.id.btn_regist_submit));
        // A seven-digit phone fails the app's format check in the same way, with no server call.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        type(regist, R.id.edit_phone, "13900000002");
        String code = code(regist, R.id.tv_verifi, "13900000002", "api-shop-register");
        // Picks a code that surely differs from the issued one: an issued 000000 gets 111111, and
        // anything else gets 000000.
        type(regist, R.id.edit_verifi, code.equals("000000") ? "111111" : "000000");
        type(regist, R.id.edit_newpwd, "abc12345");
        type(regist, R.id.edit_newpwd_agin, "abc12345");
        TestShop.click(regist.findViewById(R.id.btn_regist_submit));
        // The wrong-code message comes from the server's answer, so it is awaited.
        TestShop.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        type(regist, R.id.edit_verifi, code);
        TestShop.click(regist.findViewById(R.id.btn_regist_submit));
        // The screen finishes on a successful registration, and the login below confirms that the
        // account exists with the chosen password.
        TestShop.await(regist::isFinishing);
        assertTrue(regist.isFinishing());
        assertEquals(0, login("13900000002", "abc12345"));
    }

    @Test
    public void findPasswordResetsItWithAnSmsCode() throws Exception {
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        type(find, R.id.edit_phone, "13800000000");
        String code = code(find, R.id.tv_verifi, "13800000000", "api-shop-find-password");
        type(find, R.id.edit_verifi, code);
        type(find, R.id.edit_newpwd, "newpass88");
        type(find, R.id.edit_newpwd_agin, "newpass88");
        TestShop.click(find.findViewById(R.id.btn_findpwd_submit));
        TestShop.await(find::isFinishing);

        assertTrue(find.isFinishing());
        // The old password now gets status 1 and the new one gets 0, which shows that the reset
        // replaced it.
        assertEquals(1, login("13800000000", "123456"));
        assertEquals(0, login("13800000000", "newpass88"));
    }

    @Test
    public void changeThePasswordSetAFirstOneAndChangeThePhone() throws Exception {
        TestShop.login();
        Intent change = new Intent(RuntimeEnvironment.getApplication(), PwdNotifyActivity.class).putExtra("from", "修改");
        PwdNotifyActivity notify = Robolectric.buildActivity(PwdNotifyActivity.class, change).setup().get();
        type(notify, R.id.notifypwd_old, "123456");
        type(notify, R.id.notifypwd_newpwd, "changed1");
        type(notify, R.id.notifypwd_newpwdAgin, "changed2");
        TestShop.click(notify.findViewById(R.id.notifypwd_submit));
        // Mismatched new and confirm passwords are refused on the tap itself, before any request.
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
        type(notify, R.id.notifypwd_newpwdAgin, "changed1");
        TestShop.click(notify.findViewById(R.id.notifypwd_submit));
        TestShop.await(notify::isFinishing);
        assertEquals(0, login("13800000000", "changed1"));

        // a first password: the screen sends the stored phone of the logged-in account
        TestShop.login("13800000000", "changed1");
        PreferenceUtil.getInstance().saveData("user_mobile", "13800000000");
        PwdNotifyActivity first = Robolectric.buildActivity(PwdNotifyActivity.class).setup().get();
        type(first, R.id.notifypwd_newpwd, "firstpw1");
        type(first, R.id.notifypwd_newpwdAgin, "firstpw1");
        TestShop.click(first.findViewById(R.id.notifypwd_submit));
        TestShop.await(first::isFinishing);
        // The screen stores is_setpwd as "1" once a first password has been set.
        assertEquals("1", PreferenceUtil.getInstance().getData("is_setpwd", ""));
        assertEquals(0, login("13800000000", "firstpw1"));

        MobileNotifyActivity phone = Robolectric.buildActivity(MobileNotifyActivity.class).setup().get();
        type(phone, R.id.mobileNotify_number, "13700000007");
        // The code is requested for the new phone under the modify-phone scenario and typed
        // straight into the field.
        type(phone, R.id.mobileNotify_verifi_edit, code(phone, R.id.mobileNotify_verifi_tv, "13700000007", "api-shop-modify-phone"));
        TestShop.click(phone.findViewById(R.id.mobileNotify_submit));
        TestShop.await(phone::isFinishing);
        // The account now logs in with the new phone and the password that was set before the
        // change.
        assertEquals(0, login("13700000007", "firstpw1"));

        // a first password set after the change goes with the new phone
        PwdNotifyActivity again = Robolectric.buildActivity(PwdNotifyActivity.class).setup().get();
        type(again, R.id.notifypwd_newpwd, "secondpw");
        type(again, R.id.notifypwd_newpwdAgin, "secondpw");
        TestShop.click(again.findViewById(R.id.notifypwd_submit));
        TestShop.await(again::isFinishing);
        // A login with the new phone and secondpw succeeds, which checks which phone the screen
        // sent.
        assertEquals(0, login("13700000007", "secondpw"));
    }
}
