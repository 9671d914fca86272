/*
 * Part of the shop server stand-in (see ShopServer): the shop profile and its review state, the
 * region tree, base64 picture uploads, feedback and the notice history.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ProfileApi {

    private static final String[] LEVELS = {"province", "city", "district", "town", "village"};

    private final ShopServer server;
    private final Store store;

    ProfileApi(ShopServer server) {
        this.server = server;
        this.store = server.store;
        server.route("GET", "/v2/purchaser/shop/0", call -> shopJson(call.shop()));
        server.route("POST", "/v2/purchaser/shop", this::saveShop);
        server.route("POST", "/upload-image-base64", this::uploadBase64);
        server.open("GET", "/area/province", call -> regions(0, null));
        server.open("GET", "/area/city", call -> regions(1, call.param("province_id")));
        server.open("GET", "/area/district", call -> regions(2, call.param("city_id")));
        server.open("GET", "/area/town", call -> regions(3, call.param("district_id")));
        server.open("GET", "/area/village", call -> regions(4, call.param("town_id")));
        server.route("POST", "/application-advice-problem", this::feedback);
        server.route("GET", "/v2/advices-notice", call -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement e : store.array("notices")) {
                notices.add(0, e.getAsJsonObject());
            }
            return OrderApi.page(call, notices, n -> n);
        });
    }

    /** The children of the region with this id at the level above (all provinces for level 0). */
    private List<JsonObject> children(int level, String parentId) {
        List<JsonObject> nodes = new ArrayList<>();
        for (JsonElement e : store.array("regions")) {
            nodes.add(e.getAsJsonObject());
        }
        for (int depth = 0; depth < level; depth++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject node : nodes) {
                if (depth < level - 1 || node.get("id").getAsString().equals(parentId)) {
                    for (JsonElement child : node.has("children") ? node.getAsJsonArray("children") : new JsonArray()) {
                        next.add(child.getAsJsonObject());
                    }
                }
            }
            nodes = next;
        }
        return nodes;
    }

    private Object regions(int level, String parentId) {
        if (level > 0 && (parentId == null || parentId.isEmpty())) {
            throw new ShopServer.ApiException("缺少上级地区");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject node : children(level, parentId)) {
            Map<String, Object> region = new LinkedHashMap<>();
            region.put(LEVELS[level] + "Id", node.get("id").getAsString());
            region.put(LEVELS[level] + "Name", node.get("name").getAsString());
            list.add(region);
        }
        return list;
    }

    /** The names and ids from province down to the village with this id, or null. */
    private Map<String, String> regionPath(String villageId) {
        for (JsonObject province : children(0, null)) {
            Map<String, String> path = find(province, 0, villageId, new LinkedHashMap<>());
            if (path != null) {
                return path;
            }
        }
        return null;
    }

    private Map<String, String> find(JsonObject node, int level, String villageId, Map<String, String> path) {
        path.put(LEVELS[level] + "_id", node.get("id").getAsString());
        path.put(LEVELS[level] + "_name", node.get("name").getAsString());
        if (level == 4) {
            return node.get("id").getAsString().equals(villageId) ? path : null;
        }
        for (JsonElement child : node.has("children") ? node.getAsJsonArray("children") : new JsonArray()) {
            Map<String, String> found = find(child.getAsJsonObject(), level + 1, villageId, new LinkedHashMap<>(path));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Map<String, Object> shopJson(JsonObject shop) {
        Map<String, Object> out = server.withUrls(shop, "shop_avatar");
        out.put("shop_image", server.urls(shop.has("shop_image") ? shop.getAsJsonArray("shop_image") : new JsonArray()));
        return out;
    }

    /** Creating or changing the shop's details sends it to review again; a new avatar or new photos alone do not. */
    private Object saveShop(ShopServer.Call call) {
        JsonObject shop = call.account.has("shop") && call.account.get("shop").isJsonObject() ? call.account.getAsJsonObject("shop") : null;
        boolean details = call.param("shop_name") != null || shop == null;
        if (details) {
            String name = call.required("shop_name", "请填写店铺名称");
            String phone = call.required("shop_phone", "请填写联系电话");
            if (!phone.matches("^1[3-9]\\d{9}$")) {
                throw new ShopServer.ApiException("手机号格式不正确");
            }
            String trueName = call.required("shop_true_name", "请填写真实姓名");
            Map<String, String> region = regionPath(call.required("village_id", "请选择所在城市"));
            if (region == null) {
                throw new ShopServer.ApiException("所选地区不存在");
            }
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("id", store.nextId("shop", 1000));
                shop.addProperty("is_recharge_member", "0");
                shop.addProperty("is_withdraw_member", "1");
                shop.addProperty("create_datetime", Store.now());
                call.account.add("shop", shop);
                call.account.add("bank_cards", new JsonArray());
            }
            shop.addProperty("shop_name", name);
            shop.addProperty("shop_phone", phone);
            shop.addProperty("shop_true_name", trueName);
            region.forEach(shop::addProperty);
            shop.addProperty("detail_address", call.param("detail_address", ""));
            shop.addProperty("shop_id_card_front", call.param("shop_id_card_front", ""));
            shop.addProperty("shop_id_card_back", call.param("shop_id_card_back", ""));
            shop.addProperty("longitude", call.param("longitude", ""));
            shop.addProperty("latitude", call.param("latitude", ""));
            shop.addProperty("is_review", "0");
            shop.addProperty("review_fail_reason", "");
        }
        if (call.param("shop_avatar") != null) {
            shop.addProperty("shop_avatar", call.param("shop_avatar"));
        }
        if (!call.list("shop_image[]").isEmpty()) {
            JsonArray images = new JsonArray();
            call.list("shop_image[]").forEach(images::add);
            shop.add("shop_image", images);
        }
        shop.addProperty("update_datetime", Store.now());
        call.message(details ? "提交成功，请等待审核" : "保存成功");
        Map<String, Object> data = new LinkedHashMap<>();
        for (String level : LEVELS) {
            data.put(level + "Id", OrderApi.text(shop, level + "_id"));
        }
        return data;
    }

    private Object uploadBase64(ShopServer.Call call) {
        String file = call.required("file", "请选择图片");
        byte[] data;
        try {
            data = Base64.getDecoder().decode(file.substring(file.indexOf(',') + 1).trim());
        } catch (IllegalArgumentException e) {
            throw new ShopServer.ApiException("图片格式不正确");
        }
        String name = "upload" + store.nextId("upload", 0) + ".png";
        store.uploads.put(name, data);
        call.message("上传成功");
        return Map.of("url", server.url("/uploads/" + name));
    }

    private Object feedback(ShopServer.Call call) {
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", store.nextId("feedback", 0));
        feedback.addProperty("phone", call.account.get("phone").getAsString());
        feedback.addProperty("describe", call.required("adviceProblemDescribe", "请输入反馈内容"));
        feedback.addProperty("version", call.param("showVersion", ""));
        JsonArray images = new JsonArray();
        call.list("advice_problem_image[]").forEach(images::add);
        feedback.add("images", images);
        feedback.addProperty("create_datetime", Store.now());
        if (!store.seed.has("feedback")) {
            store.seed.add("feedback", new JsonArray());
        }
        store.array("feedback").add(feedback);
        call.message("提交成功，感谢您的反馈");
        return null;
    }
}
