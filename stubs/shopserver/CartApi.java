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
            JsonObject line = line(call, call.required("goods_id", "缺少商品"));
            if (line == null) {
                throw new ShopServer.ApiException("购物车中没有该商品");
            }
            line.addProperty("num", count(call, line.get("goods_id").getAsString()));
            call.message("修改成功");
            return null;
        });
        server.route("GET", "/v2/purchaser/shop-goods-cart/isdelete", call -> {
            List<String> ids = Arrays.asList(call.required("goods_id", "请选择要删除的商品").split(","));
            JsonArray cart = cart(call).getAsJsonArray("cart");
            for (int i = cart.size() - 1; i >= 0; i--) {
                if (ids.contains(cart.get(i).getAsJsonObject().get("goods_id").getAsString())) {
                    cart.remove(i);
                }
            }
            call.message("删除成功");
            return null;
        });
    }

    private JsonObject cart(ShopServer.Call call) {
        WalletApi.list(call.account, "cart");
        return call.account;
    }

    private JsonObject line(ShopServer.Call call, String goodsId) {
        for (JsonObject line : WalletApi.list(call.account, "cart")) {
            if (line.get("goods_id").getAsString().equals(goodsId)) {
                return line;
            }
        }
        return null;
    }

    /** The quantity asked for, at least 1 and at most the goods' stock. */
    private int count(ShopServer.Call call, String goodsId) {
        JsonObject goods = store.byId("goods", goodsId);
        if (goods == null) {
            throw new ShopServer.ApiException("商品不存在");
        }
        int num = call.intParam("num", 0);
        if (num < 1) {
            throw new ShopServer.ApiException("数量不能小于1");
        }
        if (num > goods.get("stock_count").getAsInt()) {
            throw new ShopServer.ApiException("库存不足");
        }
        return num;
    }

    private Object add(ShopServer.Call call) {
        String goodsId = call.required("goods_id", "缺少商品");
        int num = count(call, goodsId);
        JsonObject line = line(call, goodsId);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("goods_id", Integer.parseInt(goodsId));
            line.addProperty("num", 0);
            cart(call).getAsJsonArray("cart").add(line);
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
