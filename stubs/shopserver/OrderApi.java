/*
 * Part of the shop server stand-in (see ShopServer): the logged-in shop's orders, paying them,
 * receipt, cancelling, evaluation, returns of goods and of lent tools, logistics, the wallet
 * balance and picture uploads. Money is in cents.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class OrderApi {

    static final int PENDING_PAYMENT = 1, TO_SHIP = 2, TO_RECEIVE = 3, COMPLETED = 6, EVALUATED = 7, RETURNED = 8, CANCELLED = 9;
    private static final int PER_PAGE = 10;

    private final ShopServer server;
    private final Store store;

    OrderApi(ShopServer server) {
        this.server = server;
        this.store = server.store;
        server.route("GET", "/v2/purchaser/shop-order", this::orders);
        server.route("GET", "/v2/purchaser/shop-order/order-to-pay", this::payGroups);
        server.route("GET", "/v2/purchaser/use", this::counts);
        server.route("GET", "/v2/purchaser/shop-order/order-dealis", call -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", List.of(orderJson(order(call, call.param("id")))));
            return data;
        });
        server.route("POST", "/v2/purchaser/shop-order/to-pay-detail", call -> payGroupJson(call, groupOrders(call, call.param("order_id"))));
        server.route("GET", "/v2/purchaser/shop-order/to-pay-delete", this::deletePayGroup);
        server.route("POST", "/v2/purchaser/shop-order/pay", this::pay);
        server.route("POST", "/v2/purchaser/shop-order/reinforce-confirm", this::payDifferenceAndConfirm);
        server.route("POST", "/v2/purchaser/shop-order/confirm", call -> {
            JsonObject order = order(call, call.param("id"));
            receive(order, "确认收货成功", call);
            return null;
        });
        server.route("POST", "/v2/purchaser/shop-order/cancel", this::cancel);
        server.route("POST", "/v2/purchaser/shop-order/isdelete", this::delete);
        server.route("POST", "/v2/purchaser/shop-goods-comment", this::evaluate);
        server.route("GET", "/v2/purchaser/shop-order/reason", call -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement reason : store.array("return_reasons")) {
                items.add(Map.of("name", reason.getAsString()));
            }
            return Map.of("items", items);
        });
        server.route("POST", "/v2/purchaser/shop-order-return", this::applyReturn);
        server.route("GET", "/v2/purchaser/shop-order-return", call -> page(call, mine(call, "returns"), this::returnJson));
        server.route("GET", "/v2/purchaser/shop-order-return/{id}", call -> returnJson(mineById(call, "returns", call.pathParam)));
        server.route("GET", "/v2/purchaser/shop-tool-use", this::toolsInUse);
        server.route("POST", "/v2/purchaser/shop-tool-return", this::returnTools);
        server.route("GET", "/v2/purchaser/shop-tool-return", call -> page(call, mine(call, "tool_returns"), this::toolReturnJson));
        server.route("POST", "/public/index.php/api/Onlineretailers/dsydgzjl", this::logistics);
        server.route("GET", "/v4/MONITOR/api/vehicleMonitor/getVehicleInfo", this::vehicle);
        server.route("POST", "/balance", call -> Map.of("balance", call.account.get("balance").getAsString()));
        server.route("POST", "/upload-image-file", this::upload);
    }

    // ---------------------------------------------------------------- lookups

    private static int shopId(ShopServer.Call call) {
        return call.shop().get("id").getAsInt();
    }

    /** An order of the logged-in shop. */
    private JsonObject order(ShopServer.Call call, String id) {
        JsonObject order = id == null ? null : store.byId("orders", id);
        if (order == null || order.get("purchaser_shop_id").getAsInt() != shopId(call)) {
            throw new ShopServer.ApiException("订单不存在");
        }
        return order;
    }

    private List<JsonObject> myOrders(ShopServer.Call call) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement e : store.array("orders")) {
            if (e.getAsJsonObject().get("purchaser_shop_id").getAsInt() == shopId(call)) {
                orders.add(e.getAsJsonObject());
            }
        }
        return orders;
    }

    private List<JsonObject> mine(ShopServer.Call call, String list) {
        if (!store.seed.has(list)) {
            store.seed.add(list, new JsonArray());
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : store.array(list)) {
            if (e.getAsJsonObject().get("purchaser_shop_id").getAsInt() == shopId(call)) {
                mine.add(0, e.getAsJsonObject());
            }
        }
        return mine;
    }

    private JsonObject mineById(ShopServer.Call call, String list, String id) {
        for (JsonObject record : mine(call, list)) {
            if (record.get("id").getAsString().equals(id)) {
                return record;
            }
        }
        throw new ShopServer.ApiException("记录不存在");
    }

    static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static int state(JsonObject order) {
        return order.get("order_state").getAsInt();
    }

    private static long goodsMoney(JsonObject order, boolean sentOut) {
        long sum = 0;
        for (JsonElement e : order.getAsJsonArray("detail")) {
            JsonObject line = e.getAsJsonObject();
            sum += sentOut ? line.get("goods_count_when_send_out").getAsLong() * line.get("goods_price_when_send_out").getAsLong()
                    : line.get("goods_count").getAsLong() * line.get("goods_price").getAsLong();
        }
        return sum;
    }

    /** What paying the order takes: goods and freight, less the coupon and full-reduction discounts. */
    private static long due(JsonObject order) {
        return goodsMoney(order, false) + order.get("freight").getAsLong() - order.get("discount_price").getAsLong()
                - Long.parseLong(text(order, "activity_money").isEmpty() ? "0" : text(order, "activity_money"));
    }

    private long toolPrice(JsonObject order) {
        long sum = 0;
        for (JsonElement e : order.getAsJsonArray("tool")) {
            JsonObject tool = store.byId("tools", e.getAsJsonObject().get("tool_id").getAsString());
            sum += tool.get("tool_price").getAsLong() * e.getAsJsonObject().get("tool_count").getAsLong();
        }
        return sum;
    }

    // ---------------------------------------------------------------- rendering

    private void shopFields(Map<String, Object> out, String prefix, JsonObject shop) {
        for (String f : new String[]{"shop_name", "shop_phone", "province_name", "city_name", "district_name", "town_name", "village_name", "detail_address"}) {
            out.put(prefix + f.replace("shop_", ""), text(shop, f));
        }
        out.put(prefix + "name", text(shop, "shop_name"));
        out.put(prefix + "phone", text(shop, "shop_phone"));
        out.put(prefix + "avatar", server.url(text(shop, "shop_avatar")));
    }

    private Map<String, Object> goodsFields(JsonObject line) {
        JsonObject goods = store.byId("goods", line.get("goods_id").getAsString());
        Map<String, Object> out = new LinkedHashMap<>();
        List<String> images = server.urls(goods.getAsJsonArray("image"));
        out.put("goods_id", goods.get("id").getAsInt());
        out.put("goods_name", text(goods, "name"));
        out.put("goods_unit", text(goods, "unit"));
        out.put("goods_specification", text(goods, "specification"));
        out.put("goods_image", images);
        out.put("goods_thumb_image", server.url(text(goods, "thumb_image")));
        return out;
    }

    /** One order in the shape of OrderBean / OrderDetailsBean / OrderPayDetailsBean items. */
    private Map<String, Object> orderJson(JsonObject order) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : order.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                out.put(e.getKey(), e.getValue());
            }
        }
        JsonObject supplier = store.byId("shops", order.get("supplier_shop_id").getAsString());
        JsonObject purchaser = null;
        for (JsonObject account : store.accounts) {
            if (account.has("shop") && account.getAsJsonObject("shop").get("id").getAsInt() == order.get("purchaser_shop_id").getAsInt()) {
                purchaser = account.getAsJsonObject("shop");
            }
        }
        shopFields(out, "supplier_shop_", supplier);
        shopFields(out, "purchaser_shop_", purchaser);
        out.put("goods_money_when_created", goodsMoney(order, false));
        out.put("goods_money_when_send_out", goodsMoney(order, true));
        out.put("goods_total", String.valueOf(goodsMoney(order, false)));
        out.put("money", String.valueOf(due(order)));
        out.put("tool_price", toolPrice(order));
        out.put("order_num", order.getAsJsonArray("detail").size());
        out.put("goods_kind_count", order.getAsJsonArray("detail").size());
        out.put("is_pay", state(order) >= TO_SHIP && state(order) != CANCELLED ? 1 : 0);
        List<Map<String, Object>> detail = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("detail")) {
            JsonObject line = e.getAsJsonObject();
            Map<String, Object> d = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : line.entrySet()) {
                d.put(f.getKey(), f.getValue());
            }
            d.putAll(goodsFields(line));
            d.put("num", 0);
            d.put("goods_original_price", line.get("goods_price").getAsLong());
            d.put("goods_price_discount", line.get("goods_price").getAsLong());
            d.put("order_id", order.get("id").getAsInt());
            d.put("supplier_shop_id", order.get("supplier_shop_id").getAsInt());
            d.put("purchaser_shop_id", order.get("purchaser_shop_id").getAsInt());
            detail.add(d);
        }
        out.put("detail", detail);
        List<Map<String, Object>> tools = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("tool")) {
            JsonObject tool = store.byId("tools", e.getAsJsonObject().get("tool_id").getAsString());
            tools.add(Map.of("id", tool.get("id").getAsInt(), "tool_name", text(tool, "tool_name"),
                    "tool_count", e.getAsJsonObject().get("tool_count").getAsInt()));
        }
        out.put("tool", tools);
        return out;
    }

    static Map<String, Object> page(ShopServer.Call call, List<?> all, java.util.function.Function<JsonObject, Object> render) {
        int page = Math.max(1, call.intParam("page", 1));
        // a call that names no page gets the whole list as its one page
        int perPage = call.param("page") == null ? Math.max(1, all.size()) : PER_PAGE;
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < Math.min(all.size(), page * perPage); i++) {
            items.add(render.apply((JsonObject) all.get(i)));
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("totalCount", all.size());
        meta.put("pageCount", Math.max(1, (all.size() + perPage - 1) / perPage));
        meta.put("currentPage", page);
        meta.put("perPage", perPage);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("items", items);
        data.put("_meta", meta);
        return data;
    }

    // ---------------------------------------------------------------- listing

    /** Whether the order matches the goods name and the date range (by payment, else creation). */
    private boolean matches(ShopServer.Call call, JsonObject order) {
        String name = call.param("goods_name", "");
        if (!name.isEmpty()) {
            boolean found = false;
            for (JsonElement e : order.getAsJsonArray("detail")) {
                found |= text(store.byId("goods", e.getAsJsonObject().get("goods_id").getAsString()), "name").contains(name);
            }
            if (!found) {
                return false;
            }
        }
        String date = text(order, "pay_datetime").isEmpty() ? text(order, "create_datetime") : text(order, "pay_datetime");
        date = date.length() >= 10 ? date.substring(0, 10) : date;
        String start = call.param("pay_datetime_start", "");
        String end = call.param("pay_datetime_end", "");
        return (start.isEmpty() || date.compareTo(start) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0);
    }

    /** Tabs: 0 all, 1 pending payment, 2 to ship, 3 to receive (3-5), 4 completed (6-8). */
    private Object orders(ShopServer.Call call) {
        String scenario = call.param("scenario", "0");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject order : myOrders(call)) {
            int s = state(order);
            boolean inTab = "0".equals(scenario) || ("1".equals(scenario) && s == PENDING_PAYMENT)
                    || ("2".equals(scenario) && s == TO_SHIP) || ("3".equals(scenario) && s >= 3 && s <= 5)
                    || ("4".equals(scenario) && s >= COMPLETED && s <= RETURNED);
            if (inTab && matches(call, order)) {
                list.add(0, order);
            }
        }
        return page(call, list, this::orderJson);
    }

    /** Unpaid orders placed together form one payment group, named by its pay_group_number. */
    private List<JsonObject> groupOrders(ShopServer.Call call, String orderId) {
        // any order of the group names it: the pending tab sends the group's id, the all tab a row's own
        String group = null;
        for (JsonObject order : myOrders(call)) {
            if (order.get("id").getAsString().equals(orderId)) {
                group = text(order, "pay_group_number");
            }
        }
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : myOrders(call)) {
            if (state(order) == PENDING_PAYMENT && text(order, "pay_group_number").equals(group)) {
                orders.add(order);
            }
        }
        if (orders.isEmpty()) {
            throw new ShopServer.ApiException("订单不存在");
        }
        return orders;
    }

    /** A group's id: the smallest id of its orders. */
    private int groupId(JsonObject order) {
        int id = Integer.MAX_VALUE;
        for (JsonElement e : store.array("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "pay_group_number").equals(text(order, "pay_group_number"))) {
                id = Math.min(id, o.get("id").getAsInt());
            }
        }
        return id;
    }

    private Object payGroups(ShopServer.Call call) {
        Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject order : myOrders(call)) {
            if (state(order) == PENDING_PAYMENT && matches(call, order)) {
                groups.computeIfAbsent(groupId(order), k -> new ArrayList<>()).add(order);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (List<JsonObject> group : groups.values()) {
            list.add(0, ShopServer.GSON.toJsonTree(payGroupJson(call, group)).getAsJsonObject());
        }
        return page(call, list, o -> o);
    }

    /** The Mine tab's badges: unpaid payment groups, orders to ship, to receive and to evaluate, lent tools held. */
    private Object counts(ShopServer.Call call) {
        java.util.Set<Integer> unpaid = new java.util.HashSet<>();
        int[] byState = new int[CANCELLED + 1];
        for (JsonObject order : myOrders(call)) {
            byState[state(order)]++;
            if (state(order) == PENDING_PAYMENT) {
                unpaid.add(groupId(order));
            }
        }
        int tools = 0;
        for (Map<Integer, Integer> held : toolsHeld(call).values()) {
            for (int count : held.values()) {
                tools += Math.max(count, 0);
            }
        }
        int[] counts = {unpaid.size(), byState[TO_SHIP], byState[3] + byState[4] + byState[5], byState[COMPLETED], tools};
        String[] names = {"play", "delivery", "distribution", "evaluation", "tool"};
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            out.put("is_" + names[i], counts[i] > 0 ? "1" : "0");
            out.put(names[i], String.valueOf(counts[i]));
        }
        return out;
    }

    private Map<String, Object> payGroupJson(ShopServer.Call call, List<JsonObject> orders) {
        Map<String, Object> out = new LinkedHashMap<>();
        JsonObject first = orders.get(0);
        long money = 0, freight = 0, activity = 0;
        List<String> ids = new ArrayList<>();
        List<String> images = new ArrayList<>();
        List<Object> orderList = new ArrayList<>();
        int kinds = 0;
        for (JsonObject order : orders) {
            money += goodsMoney(order, false);
            freight += order.get("freight").getAsLong();
            activity += Long.parseLong(text(order, "activity_money").isEmpty() ? "0" : text(order, "activity_money"));
            ids.add(order.get("id").getAsString());
            kinds += order.getAsJsonArray("detail").size();
            for (JsonElement e : order.getAsJsonArray("detail")) {
                images.add((String) goodsFields(e.getAsJsonObject()).get("goods_thumb_image"));
            }
            orderList.add(orderJson(order));
        }
        JsonObject shop = call.shop();
        out.put("id", String.valueOf(groupId(first)));
        out.put("shop_id", shop.get("id").getAsString());
        out.put("pay_group_number", text(first, "pay_group_number"));
        out.put("order_title", orders.size() == 1 ? text(store.byId("shops", first.get("supplier_shop_id").getAsString()), "shop_name") : "平台");
        out.put("money", String.valueOf(money));
        out.put("freight", String.valueOf(freight));
        out.put("first_money", "0");
        out.put("activity_money", String.valueOf(activity));
        out.put("is_activity", activity > 0 ? "1" : "0");
        out.put("trade_type", first.get("trade_type").getAsInt());
        out.put("goods_class", String.valueOf(kinds));
        out.put("create_datetime", text(first, "create_datetime"));
        out.put("order_id_list", ids);
        out.put("order_image", images);
        out.put("order_list", orderList);
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("username", text(shop, "shop_true_name"));
        address.put("phone", text(shop, "shop_phone"));
        for (String f : new String[]{"province_name", "city_name", "district_name", "town_name", "village_name", "detail_address"}) {
            address.put(f, text(shop, f));
        }
        out.put("address", address);
        return out;
    }

    // ---------------------------------------------------------------- changes

    private Object deletePayGroup(ShopServer.Call call) {
        List<JsonObject> orders = groupOrders(call, call.param("order_id"));
        JsonArray all = store.array("orders");
        for (JsonObject order : orders) {
            all.remove(order);
        }
        call.message("订单已删除");
        return null;
    }

    private List<JsonObject> ordersToPay(ShopServer.Call call) {
        JsonElement ids = call.json == null ? null : call.json.getAsJsonObject().get("id");
        List<JsonObject> orders = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                orders.add(order(call, id.getAsString()));
            }
        } else if (ids != null) {
            orders.add(order(call, ids.getAsString()));
        }
        if (orders.isEmpty()) {
            throw new ShopServer.ApiException("请选择要支付的订单");
        }
        for (JsonObject order : orders) {
            if (state(order) != PENDING_PAYMENT) {
                throw new ShopServer.ApiException("订单" + text(order, "order_number") + "不是待付款订单");
            }
        }
        return orders;
    }

    /** trade_type 1 pays from the wallet; 2 asks WeChat, which confirms the payment to the server. */
    private Object pay(ShopServer.Call call) {
        List<JsonObject> orders = ordersToPay(call);
        long total = 0;
        long goods = 0;
        long freight = 0;
        for (JsonObject order : orders) {
            total += due(order);
            goods += goodsMoney(order, false);
            freight += order.get("freight").getAsLong();
        }
        // a coupon takes the place of the full reductions
        JsonObject coupon = null;
        for (JsonObject c : WalletApi.list(call.account, "coupons")) {
            coupon = text(c, "id").equals(call.param("coupon_id", "0")) ? c : coupon;
        }
        if (coupon == null && !"0".equals(call.param("coupon_id", "0"))) {
            throw new ShopServer.ApiException("优惠券不存在");
        }
        if (coupon != null) {
            if (!CheckoutApi.usable(coupon) || coupon.get("coupon_min_price").getAsLong() > goods) {
                throw new ShopServer.ApiException("该优惠券不可用");
            }
            total = goods + freight - coupon.get("sub_price").getAsLong();
        }
        String tradeType = call.param("trade_type", "1");
        String number = "PAY" + System.currentTimeMillis();
        if ("2".equals(tradeType)) {
            return wxPay(number, total);
        }
        if (!"1".equals(tradeType)) {
            throw new ShopServer.ApiException("不支持的支付方式");
        }
        store.addBill(call.account, -total, "订单支付", 1, number);
        if (coupon != null) {
            coupon.addProperty("is_use", 1);
            for (JsonObject order : orders) {
                order.addProperty("activity_money", "0");
            }
            orders.get(0).addProperty("coupon_id", coupon.get("id").getAsInt());
            orders.get(0).addProperty("discount_price", coupon.get("sub_price").getAsLong());
        }
        for (JsonObject order : orders) {
            order.addProperty("order_state", TO_SHIP);
            order.addProperty("trade_type", 1);
            order.addProperty("pay_datetime", Store.now());
        }
        call.message("支付成功");
        return null;
    }

    /** The prepay data the app hands to the WeChat SDK, signed over its fields. */
    static Map<String, Object> wxPay(String number, long total) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appid", "wx" + Long.toHexString(number.hashCode() & 0xffffffffL));
        data.put("partnerid", "1900000109");
        data.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        data.put("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("pay_order_number", number);
        data.put("total_fee", total);
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        data.put("sign", md5(plain.toString()).toUpperCase());
        return data;
    }

    private static String md5(String text) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void receive(JsonObject order, String msg, ShopServer.Call call) {
        int s = state(order);
        if (s < TO_RECEIVE || s > 5) {
            throw new ShopServer.ApiException("订单不是待收货状态");
        }
        order.addProperty("order_state", COMPLETED);
        order.addProperty("received_datetime", Store.now());
        call.message(msg);
    }

    /** Receipt of an order sent out for more than it was ordered for: 6 pays the difference from the wallet. */
    private Object payDifferenceAndConfirm(ShopServer.Call call) {
        JsonObject order = order(call, call.param("id"));
        long difference = goodsMoney(order, true) - goodsMoney(order, false);
        String tradeType = call.param("trade_type", "6");
        if ("7".equals(tradeType)) {
            return wxPay("DIFF" + System.currentTimeMillis(), Math.max(0, difference));
        }
        if (state(order) < TO_RECEIVE || state(order) > 5) {
            throw new ShopServer.ApiException("订单不是待收货状态");
        }
        if (difference > 0) {
            store.addBill(call.account, -difference, "补差额", 6, text(order, "order_number"));
        }
        receive(order, "确认收货成功", call);
        return null;
    }

    /** An order paid but not shipped can be cancelled; a wallet payment goes back to the wallet. */
    private Object cancel(ShopServer.Call call) {
        JsonObject order = order(call, call.param("id"));
        if (state(order) != TO_SHIP) {
            throw new ShopServer.ApiException("只有待发货的订单可以取消");
        }
        if (order.get("trade_type").getAsInt() == 1) {
            store.addBill(call.account, due(order), "取消订单退款", 3, text(order, "order_number"));
        }
        order.addProperty("order_state", CANCELLED);
        order.addProperty("cancel_datetime", Store.now());
        call.message("订单已取消");
        return null;
    }

    private Object delete(ShopServer.Call call) {
        JsonObject order = order(call, call.param("id"));
        if (state(order) < COMPLETED) {
            throw new ShopServer.ApiException("只能删除已完成或已取消的订单");
        }
        store.array("orders").remove(order);
        call.message("订单已删除");
        return null;
    }

    private Object evaluate(ShopServer.Call call) {
        JsonObject order = order(call, call.param("order_id"));
        if (state(order) != COMPLETED) {
            throw new ShopServer.ApiException("订单完成后才能评价");
        }
        String goodsId = call.required("goods_id", "请选择评价的商品");
        JsonObject line = null;
        for (JsonElement e : order.getAsJsonArray("detail")) {
            if (e.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) {
                line = e.getAsJsonObject();
            }
        }
        if (line == null) {
            throw new ShopServer.ApiException("订单中没有该商品");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", store.nextId("comment", 100));
        comment.addProperty("goods_id", Integer.parseInt(goodsId));
        comment.addProperty("order_id", order.get("id").getAsInt());
        comment.addProperty("purchaser_shop_id", shopId(call));
        comment.addProperty("purchaser_shop_name", text(call.shop(), "shop_name"));
        comment.addProperty("comment", call.intParam("comment", 5));
        comment.addProperty("logistics", call.intParam("logistics", 5));
        comment.addProperty("serve", call.intParam("serve", 5));
        comment.addProperty("comment_content", call.param("comment_content", ""));
        JsonArray images = new JsonArray();
        for (String image : call.list("comment_image[]")) {
            images.add(image);
        }
        comment.add("comment_image", images);
        comment.addProperty("create_datetime", Store.now());
        if (!store.seed.has("comments")) {
            store.seed.add("comments", new JsonArray());
        }
        store.array("comments").add(comment);
        line.addProperty("is_comment", 1);
        boolean all = true;
        for (JsonElement e : order.getAsJsonArray("detail")) {
            all &= e.getAsJsonObject().get("is_comment").getAsInt() == 1;
        }
        if (all) {
            order.addProperty("order_state", EVALUATED);
        }
        call.message("评价成功");
        return null;
    }

    private Object applyReturn(ShopServer.Call call) {
        JsonObject body = call.json == null ? new JsonObject() : call.json.getAsJsonObject();
        JsonObject order = order(call, call.param("order_id"));
        if (state(order) != COMPLETED && state(order) != EVALUATED) {
            throw new ShopServer.ApiException("订单完成后才能退货");
        }
        String reason = call.param("reason", "");
        if (reason.isEmpty()) {
            throw new ShopServer.ApiException("请选择退货原因");
        }
        JsonArray detail = new JsonArray();
        long money = 0;
        for (JsonElement e : body.has("data") ? body.getAsJsonArray("data") : new JsonArray()) {
            String goodsId = e.getAsJsonObject().get("goods_id").getAsString();
            int count = e.getAsJsonObject().get("goods_return_count").getAsInt();
            for (JsonElement l : order.getAsJsonArray("detail")) {
                JsonObject line = l.getAsJsonObject();
                if (line.get("goods_id").getAsString().equals(goodsId) && count > 0) {
                    if (count > line.get("goods_count_when_send_out").getAsInt()) {
                        throw new ShopServer.ApiException("退货数量超过购买数量");
                    }
                    JsonObject r = line.deepCopy();
                    r.addProperty("goods_return_count", count);
                    r.addProperty("should_refund", String.valueOf(count * line.get("goods_price_when_send_out").getAsLong()));
                    money += count * line.get("goods_price_when_send_out").getAsLong();
                    detail.add(r);
                }
            }
        }
        if (detail.size() == 0) {
            throw new ShopServer.ApiException("请选择退货商品");
        }
        JsonObject record = new JsonObject();
        int id = store.nextId("return", 0);
        record.addProperty("id", id);
        record.addProperty("return_number", "TH" + System.currentTimeMillis());
        record.addProperty("order_id", order.get("id").getAsInt());
        record.addProperty("supplier_shop_id", order.get("supplier_shop_id").getAsInt());
        record.addProperty("purchaser_shop_id", shopId(call));
        record.addProperty("trade_type", order.get("trade_type").getAsInt());
        record.addProperty("money", money);
        record.addProperty("reason", reason);
        record.addProperty("describe", call.param("describe", ""));
        record.add("image", body.has("image") ? body.getAsJsonArray("image") : new JsonArray());
        record.addProperty("is_agree_apply", 0);
        record.addProperty("is_agree_return", 0);
        record.addProperty("create_datetime", Store.now());
        record.add("detail", detail);
        mine(call, "returns");
        store.array("returns").add(record);
        order.addProperty("order_state", RETURNED);
        order.addProperty("return_apply_datetime", Store.now());
        call.message("退货申请已提交");
        return page(call, List.of(record), this::returnJson);
    }

    private Object returnJson(JsonObject record) {
        Map<String, Object> out = server.withUrls(record);
        shopFields(out, "supplier_shop_", store.byId("shops", record.get("supplier_shop_id").getAsString()));
        out.put("goods_kind_count", record.getAsJsonArray("detail").size());
        List<Map<String, Object>> detail = new ArrayList<>();
        for (JsonElement e : record.getAsJsonArray("detail")) {
            Map<String, Object> d = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                d.put(f.getKey(), f.getValue());
            }
            d.putAll(goodsFields(e.getAsJsonObject()));
            detail.add(d);
        }
        out.put("detail", detail);
        return out;
    }

    /** Tools lent with the shop's shipped orders, less those already returned, by supplier. */
    private Map<Integer, Map<Integer, Integer>> toolsHeld(ShopServer.Call call) {
        Map<Integer, Map<Integer, Integer>> held = new LinkedHashMap<>();
        for (JsonObject order : myOrders(call)) {
            int s = state(order);
            if (s >= TO_RECEIVE && s <= RETURNED) {
                for (JsonElement e : order.getAsJsonArray("tool")) {
                    held.computeIfAbsent(order.get("supplier_shop_id").getAsInt(), k -> new LinkedHashMap<>())
                            .merge(e.getAsJsonObject().get("tool_id").getAsInt(), e.getAsJsonObject().get("tool_count").getAsInt(), Integer::sum);
                }
            }
        }
        for (JsonObject record : mine(call, "tool_returns")) {
            for (JsonElement e : record.getAsJsonArray("detail")) {
                JsonObject d = e.getAsJsonObject();
                held.get(record.get("supplier_shop_id").getAsInt()).merge(d.get("tool_id").getAsInt(), -d.get("tool_return_count").getAsInt(), Integer::sum);
            }
        }
        return held;
    }

    private Object toolsInUse(ShopServer.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Map<Integer, Integer>> supplier : toolsHeld(call).entrySet()) {
            JsonObject shop = store.byId("shops", String.valueOf(supplier.getKey()));
            List<Map<String, Object>> tools = new ArrayList<>();
            int count = 0;
            for (Map.Entry<Integer, Integer> held : supplier.getValue().entrySet()) {
                if (held.getValue() <= 0) {
                    continue;
                }
                JsonObject tool = store.byId("tools", String.valueOf(held.getKey()));
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", held.getKey());
                t.put("tool_id", held.getKey());
                t.put("supplier_shop_id", supplier.getKey());
                t.put("purchaser_shop_id", shopId(call));
                t.put("tool_name", text(tool, "tool_name"));
                t.put("tool_image", server.urls(tool.getAsJsonArray("tool_image")));
                t.put("tool_price", tool.get("tool_price").getAsInt());
                t.put("tool_stock_count", held.getValue());
                t.put("num", 0);
                tools.add(t);
                count += held.getValue();
            }
            if (!tools.isEmpty()) {
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("supplier_id", supplier.getKey());
                s.put("supplier_count", String.valueOf(count));
                s.put("supplier_name", text(shop, "shop_name"));
                s.put("supplier_phone", text(shop, "shop_phone"));
                s.put("supplier_shop_avatar", server.url(text(shop, "shop_avatar")));
                s.put("supplier", tools);
                list.add(s);
            }
        }
        return list;
    }

    private Object returnTools(ShopServer.Call call) {
        Map<Integer, Map<Integer, Integer>> held = toolsHeld(call);
        Map<Integer, JsonArray> bySupplier = new LinkedHashMap<>();
        JsonArray data = call.json != null && call.json.getAsJsonObject().has("data") ? call.json.getAsJsonObject().getAsJsonArray("data") : new JsonArray();
        for (JsonElement e : data) {
            int toolId = e.getAsJsonObject().get("tool_id").getAsInt();
            int count = e.getAsJsonObject().get("tool_return_count").getAsInt();
            JsonObject tool = store.byId("tools", String.valueOf(toolId));
            int supplier = tool == null ? 0 : tool.get("shop_id").getAsInt();
            int has = held.getOrDefault(supplier, Map.of()).getOrDefault(toolId, 0);
            if (count <= 0 || count > has) {
                throw new ShopServer.ApiException("退还数量超过持有数量");
            }
            JsonObject d = new JsonObject();
            d.addProperty("id", store.nextId("tool_return_detail", 0));
            d.addProperty("tool_id", toolId);
            d.addProperty("tool_name", text(tool, "tool_name"));
            d.addProperty("tool_price", tool.get("tool_price").getAsInt());
            d.addProperty("tool_return_count", count);
            d.add("tool_image", tool.getAsJsonArray("tool_image"));
            bySupplier.computeIfAbsent(supplier, k -> new JsonArray()).add(d);
        }
        if (bySupplier.isEmpty()) {
            throw new ShopServer.ApiException("请输入要退工具的数量");
        }
        mine(call, "tool_returns");
        List<Object> created = new ArrayList<>();
        for (Map.Entry<Integer, JsonArray> e : bySupplier.entrySet()) {
            JsonObject record = new JsonObject();
            record.addProperty("id", store.nextId("tool_return", 0));
            record.addProperty("tool_return_number", "GJ" + System.currentTimeMillis() + e.getKey());
            record.addProperty("supplier_shop_id", e.getKey());
            record.addProperty("purchaser_shop_id", shopId(call));
            long money = 0;
            for (JsonElement d : e.getValue()) {
                money += d.getAsJsonObject().get("tool_price").getAsLong() * d.getAsJsonObject().get("tool_return_count").getAsLong();
            }
            record.addProperty("money", money);
            record.addProperty("is_received", 0);
            record.addProperty("create_datetime", Store.now());
            record.add("detail", e.getValue());
            store.array("tool_returns").add(record);
            created.add(toolReturnJson(record));
        }
        call.message("退工具申请成功");
        return created;
    }

    private Object toolReturnJson(JsonObject record) {
        Map<String, Object> out = server.withUrls(record);
        shopFields(out, "supplier_shop_", store.byId("shops", record.get("supplier_shop_id").getAsString()));
        out.put("tool_kind_count", record.getAsJsonArray("detail").size());
        List<Object> detail = new ArrayList<>();
        for (JsonElement e : record.getAsJsonArray("detail")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.add("tool_image", ShopServer.GSON.toJsonTree(server.urls(d.getAsJsonArray("tool_image"))));
            detail.add(d);
        }
        out.put("detail", detail);
        return out;
    }

    // ---------------------------------------------------------------- logistics, uploads

    private Object logistics(ShopServer.Call call) {
        String number = call.required("way_number", "缺少运单号");
        List<Map<String, Object>> events = new ArrayList<>();
        for (JsonElement e : store.array("logistics")) {
            JsonObject waybill = e.getAsJsonObject();
            if (text(waybill, "way_number").equals(number)) {
                int id = 0;
                for (JsonElement ev : waybill.getAsJsonArray("events")) {
                    JsonArray event = ev.getAsJsonArray();
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("id", ++id);
                    out.put("way_number", number);
                    out.put("opt_network", text(waybill, "opt_network"));
                    out.put("opt_name", event.get(1).getAsString());
                    out.put("content", event.get(2).getAsString());
                    try {
                        out.put("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(event.get(0).getAsString()).getTime() / 1000);
                    } catch (java.text.ParseException ex) {
                        throw new IllegalStateException(ex);
                    }
                    events.add(0, out);
                }
            }
        }
        return events;
    }

    private Object vehicle(ShopServer.Call call) {
        String plate = call.required("vehicleNo", "缺少车牌号");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : store.array("vehicles")) {
            if (text(e.getAsJsonObject(), "plate").equals(plate)) {
                list.add(Map.of("lat", text(e.getAsJsonObject(), "lat"), "lon", text(e.getAsJsonObject(), "lon")));
            }
        }
        return list;
    }

    private Object upload(ShopServer.Call call) {
        if (call.files.isEmpty()) {
            throw new ShopServer.ApiException("请选择图片");
        }
        List<String> urls = new ArrayList<>();
        for (byte[] file : call.files) {
            String name = "upload" + store.nextId("upload", 0) + ".png";
            store.uploads.put(name, file);
            urls.add(server.url("/uploads/" + name));
        }
        call.message("上传成功");
        return Map.of("url", urls);
    }
}
