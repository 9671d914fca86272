/*
 * Part of the shop server stand-in (see ShopServer): the shop's wallet bill, recharge, bank cards
 * and withdrawals. Every change of the balance is a bill line. Money is in cents.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class WalletApi {

    private final ShopServer server;
    private final Store store;

    WalletApi(ShopServer server) {
        this.server = server;
        this.store = server.store;
        server.route("GET", "/v2/purchaser/shop-bill-log", call -> OrderApi.page(call, newestFirst(list(call.account, "bills")), this::billJson));
        server.route("GET", "/v2/purchaser/shop-recharge/option", call -> store.array("recharge_options"));
        server.route("POST", "/v2/purchaser/shop-recharge", this::recharge);
        server.open("GET", "/bank", call -> {
            List<Object> banks = new ArrayList<>();
            for (JsonElement e : store.array("banks")) {
                banks.add(bankJson(e.getAsJsonObject(), new JsonObject()));
            }
            return banks;
        });
        server.route("GET", "/v2/purchaser/shop-bank-card", call -> OrderApi.page(call, list(call.account, "bank_cards"), this::cardJson));
        server.route("POST", "/v2/purchaser/shop-bank-card", this::addCard);
        server.route("POST", "/v2/purchaser/shop-bank-card/delete-bank", this::deleteCard);
        server.route("POST", "/v2/purchaser/shop-withdraw", this::withdraw);
        server.route("GET", "/v2/purchaser/shop-withdraw", call -> OrderApi.page(call, newestFirst(list(call.account, "withdrawals")), w -> w));
    }

    static List<JsonObject> list(JsonObject owner, String name) {
        if (!owner.has(name)) {
            owner.add(name, new JsonArray());
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : owner.getAsJsonArray(name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> reversed = new ArrayList<>();
        for (JsonObject o : list) {
            reversed.add(0, o);
        }
        return reversed;
    }

    private Object billJson(JsonObject bill) {
        Map<String, Object> out = new LinkedHashMap<>();
        long money = bill.get("money").getAsLong();
        long balance = bill.get("balance").getAsLong();
        out.put("id", bill.get("id").getAsInt());
        out.put("trade_type", bill.get("trade_type").getAsInt());
        out.put("trade_type_name", OrderApi.text(bill, "title"));
        out.put("describe", OrderApi.text(bill, "title"));
        out.put("money", money);
        out.put("old_balance", balance - money);
        out.put("new_balance", balance);
        out.put("order_number", OrderApi.text(bill, "number"));
        out.put("create_datetime", OrderApi.text(bill, "create_datetime"));
        return out;
    }

    private JsonObject bank(String type) {
        for (JsonElement e : store.array("banks")) {
            if (OrderApi.text(e.getAsJsonObject(), "bank_type").equals(type)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, Object> bankJson(JsonObject bank, JsonObject card) {
        Map<String, Object> out = server.withUrls(card);
        out.put("bank_name", OrderApi.text(bank, "bank_name"));
        out.put("bank_type", OrderApi.text(bank, "bank_type"));
        out.put("bank_logo", server.url(OrderApi.text(bank, "bank_logo")));
        out.put("bank_background_image", server.url(OrderApi.text(bank, "bank_background_image")));
        return out;
    }

    private Object cardJson(JsonObject card) {
        return bankJson(bank(card.get("bank_type").getAsString()), card);
    }

    private Object recharge(ShopServer.Call call) {
        long money;
        try {
            money = Long.parseLong(call.required("money", "请选择充值金额"));
        } catch (NumberFormatException e) {
            throw new ShopServer.ApiException("充值金额不正确");
        }
        if (money <= 0) {
            throw new ShopServer.ApiException("充值金额不正确");
        }
        // the wallet grows once WeChat reports the payment, which only WeChat can do
        return OrderApi.wxPay("CZ" + System.currentTimeMillis(), money);
    }

    private Object addCard(ShopServer.Call call) {
        String type = call.required("bank_type", "请选择银行");
        if (bank(type) == null) {
            throw new ShopServer.ApiException("不支持该银行");
        }
        String number = call.required("bank_card_number", "请输入银行卡号").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            throw new ShopServer.ApiException("银行卡号格式不正确");
        }
        for (JsonObject card : list(call.account, "bank_cards")) {
            if (card.get("bank_card_number").getAsString().equals(number)) {
                throw new ShopServer.ApiException("该银行卡已绑定");
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", store.nextId("bank_card", 100));
        card.addProperty("bank_type", type);
        card.addProperty("bank_card_number", number);
        call.account.getAsJsonArray("bank_cards").add(card);
        call.message("添加成功");
        return card.get("id").getAsString();
    }

    private JsonObject card(ShopServer.Call call, String id) {
        for (JsonObject card : list(call.account, "bank_cards")) {
            if (card.get("id").getAsString().equals(id)) {
                return card;
            }
        }
        throw new ShopServer.ApiException("银行卡不存在");
    }

    private Object deleteCard(ShopServer.Call call) {
        call.account.getAsJsonArray("bank_cards").remove(card(call, call.param("bank_id")));
        call.message("解绑成功");
        return "";
    }

    private Object withdraw(ShopServer.Call call) {
        JsonObject card = card(call, call.param("bank_id"));
        long money;
        try {
            money = new java.math.BigDecimal(call.required("money", "请输入提现金额")).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new ShopServer.ApiException("提现金额不正确");
        }
        if (money <= 0) {
            throw new ShopServer.ApiException("提现金额不正确");
        }
        if (money > call.account.get("balance").getAsLong()) {
            throw new ShopServer.ApiException("提现金额超过可用余额");
        }
        String number = "TX" + System.currentTimeMillis();
        store.addBill(call.account, -money, "提现", 4, number);
        JsonObject bank = bank(card.get("bank_type").getAsString());
        JsonObject withdrawal = new JsonObject();
        withdrawal.addProperty("id", store.nextId("withdraw", 0));
        withdrawal.addProperty("shop_id", call.shop().get("id").getAsInt());
        withdrawal.addProperty("trade_type", 4);
        withdrawal.addProperty("withdraw_number", number);
        withdrawal.addProperty("shop_bank_type", OrderApi.text(bank, "bank_type"));
        withdrawal.addProperty("shop_bank_name", OrderApi.text(bank, "bank_name"));
        withdrawal.addProperty("shop_bank_card_number", card.get("bank_card_number").getAsString());
        withdrawal.addProperty("money", money);
        withdrawal.addProperty("is_review", 0);
        withdrawal.addProperty("create_datetime", Store.now());
        withdrawal.addProperty("update_datetime", Store.now());
        list(call.account, "withdrawals");
        call.account.getAsJsonArray("withdrawals").add(withdrawal);
        call.message("提现申请已提交");
        return withdrawal;
    }
}
