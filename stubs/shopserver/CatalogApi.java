/*
 * Part of the shop server stand-in (see ShopServer): the catalogue the app's tabs show, computed
 * from the seed's goods, categories, shops (by zone and market), banners, zones and evaluations, and the shop's history, collected goods and followed shops.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CatalogApi {

    private final ShopServer server;
    private final Store store;

    CatalogApi(ShopServer server) {
        this.server = server;
        this.store = server.store;
        server.open("GET", "/banner", call -> {
            List<Object> items = new ArrayList<>();
            for (JsonElement e : store.array("banners")) {
                if (OrderApi.text(e.getAsJsonObject(), "type_id").equals(call.param("type_id", "1"))) {
                    items.add(server.withUrls(e.getAsJsonObject(), "image"));
                }
            }
            return Map.of("items", items);
        });
        server.open("GET", "/v2/purchaser/shop-goods/category-goods", call -> home());
        server.open("GET", "/v2/purchaser/shop/area-zone-list", call -> {
            List<Object> zones = new ArrayList<>();
            for (JsonElement e : store.array("zones")) {
                zones.add(server.withUrls(e.getAsJsonObject(), "img"));
            }
            return zones;
        });
        server.open("POST", "/v2/purchaser/shop-goods/goods-recommend", call -> Map.of("items", goods(call.param("category_id", ""), call.param("key", ""))));
        server.open("GET", "/v2/purchaser/shop-goods/recommend-goods", call -> {
            // promoted goods by name, category and a price range in yuan, sorted
            java.math.BigDecimal low = new java.math.BigDecimal(call.param("price_low", "").isEmpty() ? "0" : call.param("price_low", ""));
            java.math.BigDecimal high = call.param("price_high", "").isEmpty() ? null : new java.math.BigDecimal(call.param("price_high", ""));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : matching(call)) {
                java.math.BigDecimal price = java.math.BigDecimal.valueOf(g.get("price").getAsLong(), 2);
                if (g.get("is_promote").getAsInt() == 1 && price.compareTo(low) >= 0 && (high == null || price.compareTo(high) <= 0)) {
                    found.add(g);
                }
            }
            sort(found, call.param("sort", ""));
            return OrderApi.page(call, found, g -> g);
        });
        server.open("GET", "/v2/purchaser/shop-goods/new-goods", call -> {
            // the goods last put on sale (the highest ids) first, unless sorted
            List<JsonObject> found = matching(call);
            java.util.Collections.reverse(found);
            sort(found, call.param("sort", ""));
            return OrderApi.page(call, found, g -> g);
        });
        server.open("GET", "/v2/purchaser/shop-goods-category/recommend", call -> categories());
        server.route("GET", "/v2/purchaser/shop-goods", this::search);
        server.route("GET", "/v2/purchaser/historys", call -> {
            List<Object> history = new ArrayList<>();
            for (JsonObject word : WalletApi.list(call.account, "historys")) {
                history.add(0, word);
            }
            List<Object> hot = new ArrayList<>();
            for (JsonElement word : store.array("hot_words")) {
                hot.add(Map.of("name", word.getAsString()));
            }
            return Map.of("historys", history, "hot", hot);
        });
        server.open("POST", "/v2/purchaser/shop-goods/goods-view", this::detail);
        server.open("GET", "/v2/purchaser/shop-goods-comment", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject c : WalletApi.list(store.seed, "comments")) {
                if (OrderApi.text(c, "goods_id").equals(call.param("goods_id", ""))
                        && (!call.param("is_img", "0").equals("1") || (c.has("comment_image") && c.getAsJsonArray("comment_image").size() > 0))) {
                    found.add(0, c);
                }
            }
            return OrderApi.page(call, found, c -> c);
        });
        server.open("GET", "/v2/purchaser/shop-goods/guess", call -> {
            JsonObject goods = store.byId("goods", call.param("goods_id", ""));
            List<Object> like = new ArrayList<>();
            for (JsonElement e : store.array("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g != goods && OrderApi.text(g, "first_category_id").equals(OrderApi.text(goods, "first_category_id"))) {
                    like.add(goodsJson(g));
                }
            }
            return Map.of("items", like);
        });
        server.route("GET", "/v2/purchaser/shop-goods/fullreduce", call ->
                store.byId("shops", call.param("supplier_shop_id", "")).get("full_reduce"));
        server.route("POST", "/v2/purchaser/shop-goods-follow/follow", call ->
                follow(call, "goods", "followed_goods_id", "goods_follows", "goods_id", "商品不存在", "收藏成功", "已取消收藏"));
        server.open("GET", "/v2/purchaser/shop-goods/shop-goods", this::shopGoods);
        server.route("POST", "/v2/purchaser/shop-shop-follow/follow", call ->
                follow(call, "shops", "followed_shop_id", "shop_follows", "shop_id", "店铺不存在", "关注成功", "已取消关注"));
        server.route("GET", "/v2/purchaser/shop-shop-follow", call -> {
            // type 1: the shops followed in the last 30 days; 2: all of them; newest first
            String since = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new java.util.Date(System.currentTimeMillis() - 30L * 24 * 3600 * 1000));
            List<JsonObject> shops = new ArrayList<>();
            for (JsonObject f : WalletApi.list(call.account, "shop_follows")) {
                if (!call.param("type", "2").equals("1") || OrderApi.text(f, "create_datetime").compareTo(since) >= 0) {
                    JsonObject shop = ShopServer.GSON.toJsonTree(server.withUrls(store.byId("shops", OrderApi.text(f, "shop_id")), "shop_avatar")).getAsJsonObject();
                    shop.addProperty("create_datetime", OrderApi.text(f, "create_datetime"));
                    shops.add(0, shop);
                }
            }
            return OrderApi.page(call, shops, f -> f);
        });
        server.route("GET", "/v2/purchaser/shop-goods-follow", call -> {
            // the collected goods that the filter allows (its prices in yuan, as the collection screen
            // sends them), newest first unless sorted
            List<JsonObject> found = matching(call, true);
            List<JsonObject> collected = new ArrayList<>();
            for (JsonObject f : WalletApi.list(call.account, "goods_follows")) {
                for (JsonObject g : found) {
                    if (OrderApi.text(g, "id").equals(OrderApi.text(f, "goods_id"))) {
                        collected.add(0, g);
                    }
                }
            }
            sort(collected, call.param("sort", ""));
            return OrderApi.page(call, collected, g -> g);
        });
        server.open("POST", "/v2/purchaser/shop/area-zone-market", call -> {
            List<Object> shops = new ArrayList<>();
            for (JsonElement e : store.array("shops")) {
                if (OrderApi.text(e.getAsJsonObject(), "area_zone_id").equals(call.param("zone_id", ""))) {
                    shops.add(shopJson(e.getAsJsonObject()));
                }
            }
            return shops;
        });
        server.open("GET", "/v2/purchaser/supplier-shop", call -> {
            // by a part of the name and by market
            List<JsonObject> shops = new ArrayList<>();
            for (JsonElement e : store.array("shops")) {
                JsonObject shop = e.getAsJsonObject();
                String market = call.param("area_zone_market_id", "");
                if (OrderApi.text(shop, "shop_name").contains(call.param("shop_name", ""))
                        && (market.isEmpty() || market.equals(OrderApi.text(shop, "area_zone_market_id")))) {
                    shops.add(ShopServer.GSON.toJsonTree(shopJson(shop)).getAsJsonObject());
                }
            }
            return OrderApi.page(call, shops, s -> s);
        });
        server.open("POST", "/v2/purchaser/shop-goods/shop-recommends", call -> {
            // a supplier shop's home: its promoted goods, then all its goods, best sellers first
            List<JsonObject> goods = matching(call);
            sort(goods, "-sold_count");
            List<JsonObject> promoted = new ArrayList<>(goods);
            promoted.removeIf(g -> g.get("is_promote").getAsInt() != 1);
            List<Object> sections = new ArrayList<>();
            if (!promoted.isEmpty()) {
                sections.add(Map.of("type", 2, "title", "促销", "promote", Map.of("items", promoted)));
            }
            if (!goods.isEmpty()) {
                sections.add(Map.of("type", 3, "title", "猜你喜欢", "guess", Map.of("items", goods)));
            }
            return sections;
        });
        server.open("GET", "/v2/purchaser/shop-goods-category/shop-recommend", call -> {
            // the categories a supplier shop sells in, each with the kinds it sells
            List<JsonObject> goods = matching(call);
            List<Object> list = new ArrayList<>();
            for (JsonElement e : store.array("categories")) {
                JsonObject category = e.getAsJsonObject().deepCopy();
                com.google.gson.JsonArray kinds = new com.google.gson.JsonArray();
                for (JsonElement kind : category.getAsJsonArray("son")) {
                    if (goods.stream().anyMatch(g -> OrderApi.text(g, "category_id").equals(OrderApi.text(kind.getAsJsonObject(), "id")))) {
                        kinds.add(kind);
                    }
                }
                if (kinds.size() > 0) {
                    category.add("son", kinds);
                    list.add(server.withUrls(category, "category_image"));
                }
            }
            return list;
        });
        server.route("GET", "/v2/purchaser/historys/isdelete", call -> {
            call.account.add("historys", new com.google.gson.JsonArray());
            call.message("已清空");
            return null;
        });
    }

    /**
     * Goods whose name holds the searched name, of a category (first or second level), of a
     * supplier shop, within a price range in cents. A searched name goes into the shop's history.
     */
    private Object search(ShopServer.Call call) {
        String name = call.param("name", "");
        List<JsonObject> found = matching(call);
        remember(call, name);
        sort(found, call.param("sort", ""));
        return OrderApi.page(call, found, g -> g);
    }

    /** The goods that a search's name, category, supplier shop and price range (in cents) allow. */
    private List<JsonObject> matching(ShopServer.Call call) {
        return matching(call, false);
    }

    /** The same, with the price range in yuan where the screen sends yuan. */
    private List<JsonObject> matching(ShopServer.Call call, boolean yuan) {
        String name = call.param("name", "");
        String category = call.param("category_id", call.param("category", ""));
        String shop = call.param("supplier_shop_id", "");
        long low = cents(call.param("low_price", ""), yuan, 0);
        long high = cents(call.param("high_price", ""), yuan, Long.MAX_VALUE);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.array("goods")) {
            JsonObject g = e.getAsJsonObject();
            long price = g.get("price").getAsLong();
            if (OrderApi.text(g, "name").contains(name)
                    && (category.isEmpty() || category.equals(OrderApi.text(g, "category_id")) || category.equals(OrderApi.text(g, "first_category_id")))
                    && (shop.isEmpty() || shop.equals(OrderApi.text(g, "shop_id")))
                    && price >= low && price <= high) {
                found.add(ShopServer.GSON.toJsonTree(goodsJson(g)).getAsJsonObject());
            }
        }
        return found;
    }

    /** A price bound in cents (a fraction of a cent dropped), or the given value where none is sent. */
    private static long cents(String price, boolean yuan, long none) {
        return price.isEmpty() ? none : new java.math.BigDecimal(price).movePointRight(yuan ? 2 : 0).longValue();
    }

    private void remember(ShopServer.Call call, String name) {
        if (!name.isEmpty()) {
            List<JsonObject> history = WalletApi.list(call.account, "historys");
            history.removeIf(word -> OrderApi.text(word, "name").equals(name));
            com.google.gson.JsonArray words = new com.google.gson.JsonArray();
            history.forEach(words::add);
            JsonObject word = new JsonObject();
            word.addProperty("name", name);
            words.add(word);
            call.account.add("historys", words);
        }
    }

    /**
     * A supplier shop's goods as its goods tab lists them, sorted by "price" or "sold_count" ("-"
     * first for the highest first), with the shop and whether the logged-in shop follows it.
     */
    private Object shopGoods(ShopServer.Call call) {
        JsonObject shop = store.byId("shops", call.param("supplier_shop_id", ""));
        if (shop == null) {
            throw new ShopServer.ApiException("店铺不存在");
        }
        List<JsonObject> found = matching(call);
        sort(found, call.param("sort", ""));
        Map<String, Object> info = server.withUrls(shop, "shop_avatar");
        info.put("is_shop_activity", shop.has("full_reduce") ? "1" : "0");
        info.put("shop_followed", call.account != null && followsShop(call.account, OrderApi.text(shop, "id")) ? 1 : 0);
        return Map.of("goods", OrderApi.page(call, found, g -> g), "shop", info);
    }

    /** A supplier shop as the shop lists show it: with its first three goods' pictures and its full reduction. */
    private Map<String, Object> shopJson(JsonObject shop) {
        Map<String, Object> out = server.withUrls(shop, "shop_avatar");
        List<String> images = new ArrayList<>();
        for (JsonElement e : store.array("goods")) {
            if (images.size() < 3 && OrderApi.text(e.getAsJsonObject(), "shop_id").equals(OrderApi.text(shop, "id"))) {
                images.add(server.url(OrderApi.text(e.getAsJsonObject(), "thumb_image")));
            }
        }
        out.put("shop_image", images);
        out.put("is_shop_activity", shop.has("full_reduce") ? "1" : "0");
        out.put("fullreduce", shop.get("full_reduce"));
        return out;
    }

    /** Sorts goods by "price" or "sold_count", "-" first for the highest first; others keep the catalogue's order. */
    private static void sort(List<JsonObject> goods, String sort) {
        if (sort.matches("-?(price|sold_count)")) {
            java.util.Comparator<JsonObject> order = java.util.Comparator.comparingLong(g -> g.get(sort.replace("-", "")).getAsLong());
            goods.sort(sort.startsWith("-") ? order.reversed() : order);
        }
    }

    static boolean followsShop(JsonObject account, String shopId) {
        for (JsonObject f : WalletApi.list(account, "shop_follows")) {
            if (OrderApi.text(f, "shop_id").equals(shopId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows (is_follow 1) or unfollows a record of the seed's list for the logged-in shop: its
     * follows of that kind keep one entry a record, with the time it was followed.
     */
    private Object follow(ShopServer.Call call, String records, String param, String follows, String field,
                          String missing, String followed, String unfollowed) {
        String id = call.param(param, "");
        if (store.byId(records, id) == null) {
            throw new ShopServer.ApiException(missing);
        }
        List<JsonObject> kept = WalletApi.list(call.account, follows);
        kept.removeIf(f -> OrderApi.text(f, field).equals(id));
        boolean follow = call.param("is_follow", "0").equals("1");
        if (follow) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", store.nextId(follows, 0));
            entry.addProperty(field, Integer.parseInt(id));
            entry.addProperty("create_datetime", Store.now());
            kept.add(entry);
        }
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        kept.forEach(list::add);
        call.account.add(follows, list);
        call.message(follow ? followed : unfollowed);
        return null;
    }

    /**
     * One goods with its shop's place, the number of goods the shop sells, whether the shop runs a
     * full reduction, and the follow of the logged-in shop ("0" when it has none).
     */
    private Object detail(ShopServer.Call call) {
        JsonObject goods = store.byId("goods", call.param("id", ""));
        if (goods == null) {
            throw new ShopServer.ApiException("商品不存在");
        }
        JsonObject shop = store.byId("shops", goods.get("shop_id").getAsString());
        Map<String, Object> out = goodsJson(goods);
        out.put("city_name", OrderApi.text(shop, "city_name"));
        out.put("district_name", OrderApi.text(shop, "district_name"));
        int count = 0;
        for (JsonElement e : store.array("goods")) {
            count += OrderApi.text(e.getAsJsonObject(), "shop_id").equals(OrderApi.text(shop, "id")) ? 1 : 0;
        }
        out.put("shop_num", String.valueOf(count));
        out.put("shop_goods_num", String.valueOf(count));
        out.put("is_shop_activity", shop.has("full_reduce") ? "1" : "0");
        out.put("most_buy_count", goods.get("stock_count").getAsLong());
        String followed = "0";
        if (call.account != null) {
            for (JsonObject f : WalletApi.list(call.account, "goods_follows")) {
                if (OrderApi.text(f, "goods_id").equals(OrderApi.text(goods, "id"))) {
                    followed = OrderApi.text(f, "id");
                }
            }
        }
        out.put("followed_id", followed);
        return out;
    }

    /** A goods record as the lists read it, with its shop's name and picture. */
    Map<String, Object> goodsJson(JsonObject goods) {
        Map<String, Object> out = server.withUrls(goods, "thumb_image");
        List<String> images = server.urls(goods.getAsJsonArray("image"));
        out.put("image", images);
        out.put("detail", images);
        JsonObject shop = store.byId("shops", goods.get("shop_id").getAsString());
        out.put("shop_name", OrderApi.text(shop, "shop_name"));
        out.put("shop_avatar", server.url(OrderApi.text(shop, "shop_avatar")));
        out.put("least_buy_count", 1);
        out.put("is_promote_review", goods.get("is_promote").getAsInt());
        return out;
    }

    /** Goods of a first-level category (all without one), best sellers first. */
    private List<Object> goods(String categoryId, String key) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.array("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (categoryId.isEmpty() || OrderApi.text(g, "first_category_id").equals(categoryId)) {
                list.add(goodsJson(g));
            }
        }
        return list;
    }

    private List<Object> categories() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.array("categories")) {
            list.add(server.withUrls(e.getAsJsonObject(), "category_image"));
        }
        return list;
    }

    /** The home page: banner, notice, categories and one goods tab per category. */
    private Object home() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("menu", List.of("banner", "notice", "classify", "classify_goodslist"));
        data.put("notice", store.seed.get("home_notice").getAsString());
        List<Object> classify = new ArrayList<>();
        List<Object> tabs = new ArrayList<>();
        for (JsonElement e : store.array("categories")) {
            JsonObject c = e.getAsJsonObject();
            classify.add(Map.of("id", c.get("id").getAsString(), "name", OrderApi.text(c, "category_name"),
                    "icon", server.url(OrderApi.text(c, "category_image"))));
            tabs.add(Map.of("id", c.get("id").getAsString(), "key", "", "name", OrderApi.text(c, "category_name")));
        }
        data.put("classify", classify);
        data.put("classify_goodslist", tabs);
        return data;
    }
}
