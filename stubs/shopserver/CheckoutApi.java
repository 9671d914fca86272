/*
 * Part of the shop server stand-in (see ShopServer): checkout. Confirming prices the chosen goods
 * (goods total, freight and the delivery options, the supplier shops' full reductions, the coupons
 * that can be used);
 * submitting creates one unpaid order per supplier shop in one payment group, takes the stock and
 * empties those cart lines; the shop's coupons.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CheckoutApi {

    private final ShopServer server;
    private final Store store;

    CheckoutApi(ShopServer server) {
        this.server = server;
        this.store = server.store;
        server.route("POST", "/v2/purchaser/shop-order/order", call -> {
            // the cart's lines of the chosen goods
            Map<JsonObject, Integer> lines = new LinkedHashMap<>();
            for (String id : call.required("goods", "请选择要结算的宝贝").split(",")) {
                lines.put(CartApi.goods(store, id.trim()), CartApi.line(call.account, id.trim()).get("num").getAsInt());
            }
            return confirm(call, lines);
        });
        server.route("POST", "/v2/purchaser/shop-order/order-buy", call -> {
            JsonObject goods = CartApi.goods(store, call.required("goods", "缺少商品"));
            return confirm(call, Map.of(goods, CartApi.count(goods, call.intParam("num", 0))));
        });
        server.route("POST", "/v2/purchaser/shop-order/new-create", this::create);
        server.route("POST", "/v2/purchaser/shop-order/qr-new-create", call -> {
            // the orders wait for the payment made by scanning the platform's code
            create(call);
            call.message("下单成功，请扫码付款");
            return null;
        });
        server.route("GET", "/v2/purchaser/shop-coupon", call -> {
            // the coupons that can be used now: the app shows each one it gets as usable
            List<JsonObject> coupons = WalletApi.list(call.account, "coupons");
            coupons.removeIf(c -> !usable(c));
            return OrderApi.page(call, coupons, c -> c);
        });
        server.route("POST", "/v2/purchaser/shop-coupon/exchange", this::exchange);
    }

    /** A known exchange code becomes a coupon of the shop, once. */
    private Object exchange(ShopServer.Call call) {
        String code = call.required("code", "请输入兑换码");
        JsonObject known = null;
        for (JsonObject c : WalletApi.list(store.seed, "coupon_codes")) {
            if (OrderApi.text(c, "code").equals(code)) {
                known = c;
            }
        }
        if (known == null) {
            throw new ShopServer.ApiException("兑换码不存在");
        }
        if (known.get("is_used").getAsInt() == 1) {
            throw new ShopServer.ApiException("兑换码已被使用");
        }
        known.addProperty("is_used", 1);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", store.nextId("coupon", 100));
        coupon.addProperty("shop_id", call.shop().get("id").getAsInt());
        for (String field : new String[]{"coupon_id", "coupon_name", "sub_price", "type", "coupon_rule", "coupon_min_price", "end_time"}) {
            coupon.add(field, known.get(field));
        }
        coupon.addProperty("start_time", Store.now());
        coupon.addProperty("is_use", 0);
        WalletApi.list(call.account, "coupons");
        call.account.getAsJsonArray("coupons").add(coupon);
        call.message("兑换成功");
        return null;
    }

    static boolean usable(JsonObject coupon) {
        return coupon.get("is_use").getAsInt() == 0 && OrderApi.text(coupon, "end_time").compareTo(Store.now()) >= 0;
    }

    /** The largest full reduction of the shop that the amount reaches, in cents. */
    private static long fullReduction(JsonObject shop, long amount) {
        long reduce = 0;
        if (shop.has("full_reduce")) {
            for (JsonElement e : shop.getAsJsonObject("full_reduce").getAsJsonArray("level")) {
                JsonObject level = e.getAsJsonObject();
                if (amount >= Long.parseLong(OrderApi.text(level, "full_amount"))) {
                    reduce = Math.max(reduce, Long.parseLong(OrderApi.text(level, "reduce_amout")));
                }
            }
        }
        return reduce;
    }

    /** Freight a supplier shop charges for an order of the amount: free from the seed's threshold. */
    private long freight(long amount) {
        JsonObject freight = store.seed.getAsJsonObject("freight");
        return amount >= freight.get("free_from").getAsLong() ? 0 : freight.get("price").getAsLong();
    }

    /** The goods grouped by supplier shop. */
    private Map<String, Map<JsonObject, Integer>> byShop(Map<JsonObject, Integer> lines) {
        Map<String, Map<JsonObject, Integer>> shops = new LinkedHashMap<>();
        lines.forEach((goods, num) -> shops.computeIfAbsent(OrderApi.text(goods, "shop_id"), k -> new LinkedHashMap<>()).put(goods, num));
        return shops;
    }

    private static long amount(Map<JsonObject, Integer> lines) {
        long sum = 0;
        for (Map.Entry<JsonObject, Integer> line : lines.entrySet()) {
            sum += line.getKey().get("price").getAsLong() * line.getValue();
        }
        return sum;
    }

    /**
     * What the order will cost: money is the goods less the full reductions, first_money the goods
     * alone (a coupon replaces the full reductions), firight the freight of all the shops.
     */
    private Object confirm(ShopServer.Call call, Map<JsonObject, Integer> lines) {
        List<Object> groups = new ArrayList<>();
        long total = 0, reduced = 0, freight = 0;
        for (Map.Entry<String, Map<JsonObject, Integer>> e : byShop(lines).entrySet()) {
            JsonObject shop = store.byId("shops", e.getKey());
            long amount = amount(e.getValue());
            long reduce = fullReduction(shop, amount);
            List<Object> items = new ArrayList<>();
            for (Map.Entry<JsonObject, Integer> line : e.getValue().entrySet()) {
                JsonObject goods = line.getKey();
                items.add(Map.of("id", OrderApi.text(goods, "id"), "image", server.urls(goods.getAsJsonArray("image")), "name", OrderApi.text(goods, "name"),
                        "num", String.valueOf(line.getValue()), "price", OrderApi.text(goods, "price"), "unit", OrderApi.text(goods, "unit")));
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("shop_id", e.getKey());
            group.put("supplier_name", OrderApi.text(shop, "shop_name"));
            group.put("shop_avatar", server.url(OrderApi.text(shop, "shop_avatar")));
            group.put("activity_money", String.valueOf(reduce));
            group.put("goods", items);
            groups.add(group);
            total += amount;
            reduced += reduce;
            freight += freight(amount);
        }
        int coupons = 0;
        for (JsonObject coupon : WalletApi.list(call.account, "coupons")) {
            coupons += usable(coupon) && coupon.get("coupon_min_price").getAsLong() <= total ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("goods", groups);
        data.put("money", total - reduced);
        data.put("first_money", total);
        data.put("firight", freight);
        data.put("first_fright", freight > 0 ? 1 : 0);
        data.put("freight", store.seed.getAsJsonObject("freight").get("options"));
        data.put("message", freight > 0 ? "运费" : "免运费");
        data.put("is_coupon", coupons);
        data.put("shop", call.account.getAsJsonObject("shop"));
        return data;
    }

    /** One unpaid order per supplier shop, all in one payment group; the stock is taken. */
    private Object create(ShopServer.Call call) {
        JsonObject body = call.json.getAsJsonObject();
        Map<JsonObject, Integer> lines = new LinkedHashMap<>();
        for (JsonElement e : body.getAsJsonArray("data")) {
            JsonObject goods = CartApi.goods(store, OrderApi.text(e.getAsJsonObject(), "goods_id"));
            lines.put(goods, CartApi.count(goods, Integer.parseInt(OrderApi.text(e.getAsJsonObject(), "goods_count"))));
        }
        if (lines.isEmpty()) {
            throw new ShopServer.ApiException("请选择要结算的宝贝");
        }
        Map<String, String> remarks = new LinkedHashMap<>();
        for (JsonElement e : body.getAsJsonArray("message")) {
            remarks.put(OrderApi.text(e.getAsJsonObject(), "shop_id"), OrderApi.text(e.getAsJsonObject(), "goods_message"));
        }
        String group = "PG" + System.currentTimeMillis();
        List<JsonObject> created = new ArrayList<>();
        for (Map.Entry<String, Map<JsonObject, Integer>> e : byShop(lines).entrySet()) {
            long amount = amount(e.getValue());
            long reduce = fullReduction(store.byId("shops", e.getKey()), amount);
            JsonObject order = new JsonObject();
            int id = store.nextId("orders", 6000);
            order.addProperty("id", id);
            order.addProperty("order_number", "DD" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id);
            order.addProperty("pay_group_number", group);
            order.addProperty("purchaser_shop_id", call.account.getAsJsonObject("shop").get("id").getAsInt());
            order.addProperty("supplier_shop_id", Integer.parseInt(e.getKey()));
            order.addProperty("order_state", OrderApi.PENDING_PAYMENT);
            order.addProperty("trade_type", "6".equals(call.param("trade_type", "")) ? 6 : 0);
            order.addProperty("freight", freight(amount));
            order.addProperty("is_fright", 1);
            order.addProperty("coupon_id", 0);
            order.addProperty("discount_price", 0);
            order.addProperty("first_money", String.valueOf(amount));
            order.addProperty("message", remarks.getOrDefault(e.getKey(), ""));
            order.addProperty("is_activity", reduce > 0 ? "1" : "0");
            order.addProperty("activity_money", String.valueOf(reduce));
            order.addProperty("way_number", "");
            order.addProperty("freight_message", "");
            order.add("tool", new JsonArray());
            order.addProperty("create_datetime", Store.now());
            JsonArray detail = new JsonArray();
            for (Map.Entry<JsonObject, Integer> line : e.getValue().entrySet()) {
                JsonObject goods = line.getKey();
                JsonObject item = new JsonObject();
                item.addProperty("id", store.nextId("order_detail", 1000));
                item.addProperty("goods_id", goods.get("id").getAsInt());
                item.addProperty("goods_count", line.getValue());
                item.addProperty("goods_price", goods.get("price").getAsLong());
                item.addProperty("goods_count_when_send_out", line.getValue());
                item.addProperty("goods_price_when_send_out", goods.get("price").getAsLong());
                item.addProperty("is_comment", 0);
                detail.add(item);
                goods.addProperty("stock_count", goods.get("stock_count").getAsInt() - line.getValue());
                goods.addProperty("sold_count", goods.get("sold_count").getAsInt() + line.getValue());
            }
            order.add("detail", detail);
            store.array("orders").add(order);
            created.add(order);
        }
        if ("1".equals(call.param("is_cart", "0"))) {
            List<String> bought = new ArrayList<>();
            lines.keySet().forEach(g -> bought.add(OrderApi.text(g, "id")));
            CartApi.remove(call.account, bought);
        }
        // a chosen delivery option adds its price to the freight of the first order
        for (JsonElement option : store.seed.getAsJsonObject("freight").getAsJsonArray("options")) {
            if (OrderApi.text(option.getAsJsonObject(), "id").equals(call.param("is_freight", ""))) {
                JsonObject first = created.get(0);
                first.addProperty("freight", first.get("freight").getAsLong() + option.getAsJsonObject().get("price").getAsLong());
                first.addProperty("freight_message", OrderApi.text(option.getAsJsonObject(), "name"));
            }
        }
        call.message("下单成功");
        List<Object> ids = new ArrayList<>();
        created.forEach(order -> ids.add(Map.of("id", order.get("id").getAsInt())));
        return ids;
    }
}
