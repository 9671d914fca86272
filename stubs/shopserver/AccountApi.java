/*
 * Part of the shop server stand-in (see ShopServer): accounts, SMS codes, login and the public
 * configuration.
 */
package shopserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

class AccountApi {

    static final String REGISTER = "api-shop-register";
    static final String FIND_PASSWORD = "api-shop-find-password";
    static final String MODIFY_PHONE = "api-shop-modify-phone";
    static final String LOGIN = "api-shop-login";

    private final Store store;

    AccountApi(ShopServer server) {
        store = server.store;
        server.open("POST", "/sms", this::sms);
        server.open("POST", "/register", this::register);
        server.open("POST", "/login", this::login);
        server.open("POST", "/app-login", this::loginByCode);
        server.open("POST", "/find-password", this::findPassword);
        server.open("GET", "/configuration", call -> store.seed.get("config"));
        server.route("POST", "/modify-password", this::modifyPassword);
        server.route("POST", "/set-password", this::setPassword);
        server.route("POST", "/modify-phone", this::modifyPhone);
        server.route("GET", "/account-logout", call -> {
            store.dropToken(call.account);
            call.message("已退出登录");
            return null;
        });
    }

    private static String mobile(ShopServer.Call call, String name) {
        String phone = call.required(name, "手机号不能为空");
        if (!Pattern.matches("^1[3-9]\\d{9}$", phone)) {
            throw new ShopServer.ApiException("手机号格式不正确");
        }
        return phone;
    }

    private JsonObject existing(String phone) {
        JsonObject account = store.accountByPhone(phone);
        if (account == null) {
            throw new ShopServer.ApiException("该手机号未注册");
        }
        return account;
    }

    private static String password(ShopServer.Call call, String name) {
        String password = call.required(name, "密码不能为空");
        if (password.length() < 6 || password.length() > 16) {
            throw new ShopServer.ApiException("密码必须是6-16位");
        }
        return password;
    }

    private Object sms(ShopServer.Call call) {
        String phone = mobile(call, "phone");
        String scenario = call.required("scenario", "缺少验证码类型");
        boolean registered = store.accountByPhone(phone) != null;
        if ((REGISTER.equals(scenario) || MODIFY_PHONE.equals(scenario)) && registered) {
            throw new ShopServer.ApiException("该手机号已注册");
        }
        if ((FIND_PASSWORD.equals(scenario) || LOGIN.equals(scenario)) && !registered) {
            throw new ShopServer.ApiException("该手机号未注册");
        }
        store.issueSmsCode(phone, scenario);
        call.message("验证码已发送");
        return null;
    }

    private Object register(ShopServer.Call call) {
        String phone = mobile(call, "phone");
        if (store.accountByPhone(phone) != null) {
            throw new ShopServer.ApiException("该手机号已注册");
        }
        String password = password(call, "password");
        store.useSmsCode(phone, REGISTER, call.required("sms_code", "验证码不能为空"));
        JsonObject account = new JsonObject();
        account.addProperty("phone", phone);
        account.addProperty("password", password);
        account.addProperty("balance", 0);
        account.addProperty("recommend_code", call.param("recommend_code", ""));
        store.accounts.add(account);
        call.message("注册成功");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", store.newToken(account));
        return data;
    }

    private Object login(ShopServer.Call call) {
        JsonObject account = existing(mobile(call, "phone"));
        String password = call.required("password", "密码不能为空");
        if (!account.has("password") || !password.equals(account.get("password").getAsString())) {
            throw new ShopServer.ApiException("账号或密码错误");
        }
        call.message("登录成功");
        return loginData(account);
    }

    private Object loginByCode(ShopServer.Call call) {
        String phone = mobile(call, "phone");
        JsonObject account = existing(phone);
        store.useSmsCode(phone, LOGIN, call.required("sms_code", "验证码不能为空"));
        call.message("登录成功");
        return loginData(account);
    }

    private Map<String, Object> loginData(JsonObject account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", store.newToken(account));
        data.put("shop", account.get("shop"));
        data.put("is_set_password", account.has("password") ? "1" : "0");
        return data;
    }

    private Object findPassword(ShopServer.Call call) {
        String phone = mobile(call, "phone");
        JsonObject account = existing(phone);
        String password = password(call, "password");
        if (!password.equals(call.param("password2"))) {
            throw new ShopServer.ApiException("密码与确认密码不一致");
        }
        store.useSmsCode(phone, FIND_PASSWORD, call.required("sms_code", "验证码不能为空"));
        account.addProperty("password", password);
        store.dropToken(account);
        call.message("密码已重置");
        return null;
    }

    private static String newPassword(ShopServer.Call call) {
        String password = password(call, "new_password");
        if (!password.equals(call.param("confirm_new_password"))) {
            throw new ShopServer.ApiException("新密码与确认密码不一致");
        }
        return password;
    }

    private Object modifyPassword(ShopServer.Call call) {
        String old = call.required("old_password", "请输入原密码");
        if (!call.account.has("password") || !old.equals(call.account.get("password").getAsString())) {
            throw new ShopServer.ApiException("原密码错误");
        }
        call.account.addProperty("password", newPassword(call));
        call.message("密码修改成功");
        return null;
    }

    /** A first password, for an account that logged in by SMS code only. */
    private Object setPassword(ShopServer.Call call) {
        if (!call.account.get("phone").getAsString().equals(call.param("phone"))) {
            throw new ShopServer.ApiException("手机号与登录账号不一致");
        }
        call.account.addProperty("password", newPassword(call));
        call.message("密码设置成功");
        return null;
    }

    private Object modifyPhone(ShopServer.Call call) {
        String phone = mobile(call, "new_phone");
        if (store.accountByPhone(phone) != null) {
            throw new ShopServer.ApiException("该手机号已注册");
        }
        store.useSmsCode(phone, MODIFY_PHONE, call.required("new_sms_code", "验证码不能为空"));
        call.account.addProperty("phone", phone);
        call.message("手机号修改成功");
        return null;
    }
}
