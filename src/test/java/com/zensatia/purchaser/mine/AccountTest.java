/*
 * Calls MineModel directly against a fresh test shop server and checks the answers. The tests
 * cover login results, the token and shop headers that requests carry from stored preferences, and
 * registration with an SMS code. Each call passes a TestShop.Answer as the callback and blocks on
 * await until the answer arrives.
 */
package com.zensatia.purchaser.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.library.bean.BaseEntry;
import com.example.library.util.PreferenceUtil;
import com.zensatia.purchaser.TestShop;
import com.zensatia.purchaser.TestShop.Answer;
import com.zensatia.purchaser.mine.bean.LoginBean;
import com.zensatia.purchaser.mine.bean.RegisterBean;
import com.zensatia.purchaser.mine.model.MineModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestShop.fresh();
    }

    /**
     * Builds the login body from the phone and password and returns the whole answer, so tests can
     * read its status, message and data.
     */
    private static BaseEntry<LoginBean> login(String phone, String password) throws InterruptedException {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        Answer<BaseEntry<LoginBean>> answer = new Answer<>();
        MineModel.login(map, answer);
        return answer.await();
    }

    private static BaseEntry logout() throws InterruptedException {
        Answer<BaseEntry> answer = new Answer<>();
        MineModel.LogoutAccount(answer);
        return answer.await();
    }

    @Test
    public void loginReturnsTheTokenOrTheServersMessage() throws Exception {
        BaseEntry<LoginBean> ok = login("13800000000", "123456");
        assertEquals(0, ok.getStatus());
        // A successful login carries a non-empty token and the account's shop, which here has
        // is_review set to "1".
        assertFalse(ok.getData().getToken().isEmpty());
        assertEquals("1", ok.getData().getShop().getIs_review());

        BaseEntry<LoginBean> wrong = login("13800000000", "654321");
        // A wrong password gets status 1 and the server's message rather than an error.
        assertEquals(1, wrong.getStatus());
        assertEquals("账号或密码错误", wrong.getMsg());
    }

    @Test
    public void tokenAndShopHeadersReachTheServerAndNoTokenIsRefused() throws Exception {
        PreferenceUtil prefs = PreferenceUtil.getInstance();
        // With an empty stored token and shop id, the logout call is answered with status 401.
        prefs.saveData("token", "");
        prefs.saveData("shop_id", "");
        assertEquals(401, logout().getStatus());

        LoginBean login = login("13800000000", "123456").getData();
        prefs.saveData("token", login.getToken());
        // A valid token paired with a shop id that is not the account's own is refused with the
        // shop-mismatch message, so the shop id is checked separately from the token.
        prefs.saveData("shop_id", "999");
        assertEquals("店铺信息不一致", logout().getMsg());

        prefs.saveData("shop_id", login.getShop().getId());
        assertEquals(0, logout().getStatus());
        // the token is gone on the server: the next call asks for a new login and clears it here
        assertEquals(401, logout().getStatus());
        // The default "x" gives this check its meaning: an absent key would return "x", so ""
        // shows that the token was stored as empty.
        assertEquals("", prefs.getData("token", "x"));
    }

    @Test
    public void registerWithTheIssuedCodeThenLogIn() throws Exception {
        Map<String, Object> sms = new HashMap<>();
        sms.put("phone", "13900000001");
        sms.put("scenario", "api-shop-register");
        Answer<BaseEntry> sent = new Answer<>();
        MineModel.getVerifiCode(sms, sent);
        assertEquals(0, sent.await().getStatus());
        // The code is read from the server's store, as the phone's owner would read it.
        String code = server.store.smsCode("13900000001", "api-shop-register");
        assertNotNull(code);

        Map<String, Object> register = new HashMap<>();
        register.put("phone", "13900000001");
        // The same choice as on the screens: 000000, or 111111 when 000000 is the issued code, so
        // the first try is always wrong.
        register.put("sms_code", code.equals("000000") ? "111111" : "000000");
        register.put("password", "abc12345");
        Answer<BaseEntry<RegisterBean>> refused = new Answer<>();
        MineModel.sendRegister(register, refused);
        assertEquals("验证码错误", refused.await().getMsg());

        register.put("sms_code", code);
        Answer<BaseEntry<RegisterBean>> registered = new Answer<>();
        MineModel.sendRegister(new HashMap<>(register), registered);
        assertEquals(0, registered.await().getStatus());
        // Registration returns a token at once, before any login.
        assertTrue(registered.value.getData().getToken().length() > 0);

        BaseEntry<LoginBean> login = login("13900000001", "abc12345");
        assertEquals(0, login.getStatus());
        // A newly registered account has no shop yet, so its login data has a null shop.
        assertEquals(null, login.getData().getShop());
    }
}
