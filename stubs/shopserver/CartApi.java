/*
 * Part of the shop server stand-in (see ShopServer): the logged-in shop's cart, kept per goods and
 * listed by supplier shop.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CartApi {

    private final ShopServer server;
    private final Store store;
    private final CatalogApi catalog;

    CartApi(ShopServer server, CatalogApi catalog) {
        this.server = server;
        this.store = server.store;
        this.catalog = catalog;
        server.route("GET", "/v2/purchaser/shop-goods-cart", this::list);
        server.route("GET", "/v2/purchaser/shop-goods-cart/recommend", this::add);
        server.route("GET", "/v2/purchaser/shop-goods-cart/shopnum", call -> {
            JsonObject line = line(call.account, call.required("goods_id", "缺少商品"));
            line.addProperty("num", count(goods(store, line.get("goods_id").getAsString()), call.intParam("num", 0)));
            call.message("修改成功");
            return null;
        });
        server.route("GET", "/v2/purchaser/shop-goods-cart/isdelete", call -> {
            remove(call.account, Arrays.asList(call.required("goods_id", "请选择要删除的商品").split(",")));
            call.message("删除成功");
            return null;
        });
    }

    /** The shop's cart, made empty if it has none. */
    private static JsonArray cart(JsonObject account) {
        WalletApi.list(account, "cart");
        return account.getAsJsonArray("cart");
    }

    /** The shop's cart line of the goods, or null. */
    private static JsonObject find(JsonObject account, String goodsId) {
        for (JsonObject line : WalletApi.list(account, "cart")) {
            if (line.get("goods_id").getAsString().equals(goodsId)) {
                return line;
            }
        }
        return null;
    }

    /** The shop's cart line of the goods; a goods not in the cart is refused. */
    static JsonObject line(JsonObject account, String goodsId) {
        JsonObject line = find(account, goodsId);
        if (line == null) {
            throw new ShopServer.ApiException("购物车中没有该商品");
        }
        return line;
    }

    /** Takes the lines of these goods out of the shop's cart. */
    static void remove(JsonObject account, java.util.Collection<String> goodsIds) {
        JsonArray cart = cart(account);
        for (int i = cart.size() - 1; i >= 0; i--) {
            if (goodsIds.contains(cart.get(i).getAsJsonObject().get("goods_id").getAsString())) {
                cart.remove(i);
            }
        }
    }

    static JsonObject goods(Store store, String id) {
        JsonObject goods = store.byId("goods", id);
        if (goods == null) {
            throw new ShopServer.ApiException("商品不存在");
        }
        return goods;
    }

    /** A quantity from 1 up to the goods' stock. */
    static int count(JsonObject goods, int num) {
        if (num < 1) {
            throw new ShopServer.ApiException("数量不能小于1");
        }
        if (num > goods.get("stock_count").getAsInt()) {
            throw new ShopServer.ApiException(OrderApi.text(goods, "name") + "库存不足");
        }
        return num;
    }

    private Object add(ShopServer.Call call) {
        String goodsId = call.required("goods_id", "缺少商品");
        int num = count(goods(store, goodsId), call.intParam("num", 0));
        JsonObject line = find(call.account, goodsId);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("goods_id", Integer.parseInt(goodsId));
            line.addProperty("num", 0);
            cart(call.account).add(line);
        }
        line.addProperty("num", line.get("num").getAsInt() + num);
        call.message("加入购物车成功");
        return null;
    }

    private Object list(ShopServer.Call call) {
        Map<String, List<Object>> byShop = new LinkedHashMap<>();
        for (JsonObject line : WalletApi.list(call.account, "cart")) {
            JsonObject goods = store.byId("goods", line.get("goods_id").getAsString());
            Map<String, Object> item = catalog.goodsJson(goods);
            item.put("cart_id", line.get("goods_id").getAsInt());
            item.put("num", line.get("num").getAsInt());
            item.put("most_buy_count", goods.get("stock_count").getAsInt());
            item.put("is_shop_activity", store.byId("shops", goods.get("shop_id").getAsString()).has("full_reduce") ? "1" : "0");
            byShop.computeIfAbsent(goods.get("shop_id").getAsString(), k -> new ArrayList<>()).add(item);
        }
        List<Object> items = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byShop.entrySet()) {
            JsonObject shop = store.byId("shops", e.getKey());
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("supplier_name", OrderApi.text(shop, "shop_name"));
            group.put("shop_avatar", server.url(OrderApi.text(shop, "shop_avatar")));
            group.put("is_shop_activity", shop.has("full_reduce") ? "1" : "0");
            group.put("fullreduce", shop.get("full_reduce"));
            group.put("goods", e.getValue());
            items.add(group);
        }
        return Map.of("items", items);
    }
}
