/*
 * Part of the shop server stand-in (see ShopServer): the server's state, loaded from the seed file
 * and changed only by the requests.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {

    public final JsonObject seed;
    final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(File seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        datesFromNow(seed);
        for (JsonElement account : seed.getAsJsonArray("accounts")) {
            accounts.add(account.getAsJsonObject());
        }
    }

    JsonArray array(String name) {
        return seed.getAsJsonArray(name);
    }

    /** The seed gives times as "-Nd": N days before the server started. */
    private static void datesFromNow(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive() && v.getAsString().matches("-\\d+d")) {
                    e.setValue(new JsonPrimitive(daysAgo(v.getAsString())));
                } else {
                    datesFromNow(v);
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement v = array.get(i);
                if (v.isJsonPrimitive() && v.getAsString().matches("-\\d+d")) {
                    array.set(i, new JsonPrimitive(daysAgo(v.getAsString())));
                } else {
                    datesFromNow(v);
                }
            }
        }
    }

    private static String daysAgo(String relative) {
        int days = Integer.parseInt(relative.substring(1, relative.length() - 1));
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    /** The record with this id in the named seed list, or null. */
    JsonObject byId(String list, String id) {
        for (JsonElement e : array(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Changes the wallet and writes the bill line; money in cents, negative for payments. */
    void addBill(JsonObject account, long money, String title, int tradeType, String number) {
        long balance = account.get("balance").getAsLong() + money;
        if (balance < 0) {
            throw new ShopServer.ApiException("余额不足");
        }
        account.addProperty("balance", balance);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", nextId("bill", 100));
        bill.addProperty("money", money);
        bill.addProperty("balance", balance);
        bill.addProperty("title", title);
        bill.addProperty("trade_type", tradeType);
        bill.addProperty("number", number);
        bill.addProperty("create_datetime", now());
        if (!account.has("bills")) {
            account.add("bills", new JsonArray());
        }
        account.getAsJsonArray("bills").add(bill);
    }

    /** Uploaded files, served back under /uploads/. */
    final Map<String, byte[]> uploads = new HashMap<>();

    JsonObject accountByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    JsonObject accountByPhone(String phone) {
        for (JsonObject account : accounts) {
            if (account.get("phone").getAsString().equals(phone)) {
                return account;
            }
        }
        return null;
    }

    String newToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    void dropToken(JsonObject account) {
        tokens.values().removeIf(a -> a == account);
    }

    /** Issues a new six-digit code for the phone and scenario; the SMS itself goes to the log. */
    String issueSmsCode(String phone, String scenario) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(scenario + "|" + phone, code);
        System.out.println("[shop server] SMS " + scenario + " " + phone + ": " + code);
        return code;
    }

    /** The code last sent to the phone for the scenario, as the phone's owner reads it. */
    public String smsCode(String phone, String scenario) {
        return smsCodes.get(scenario + "|" + phone);
    }

    /** A code is good once. */
    void useSmsCode(String phone, String scenario, String code) {
        String key = scenario + "|" + phone;
        if (code == null || !code.equals(smsCodes.get(key))) {
            throw new ShopServer.ApiException("验证码错误");
        }
        smsCodes.remove(key);
    }

    int nextId(String kind, int floor) {
        int id = Math.max(lastIds.getOrDefault(kind, floor), floor) + 1;
        lastIds.put(kind, id);
        return id;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
