/*
 * Part of the shop server stand-in (see ShopServer): what the app asks for as it starts: the
 * launch advertisement, the home popup advertisements, the newest version and the cart count.
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class HomeApi {

    private final ShopServer server;
    private final Store store;

    HomeApi(ShopServer server) {
        this.server = server;
        this.store = server.store;
        server.open("GET", "/application-init-banner", call -> server.withUrls(store.seed.getAsJsonObject("launch_ad"), "image"));
        server.open("GET", "/popup-advert", call -> {
            List<Object> adverts = new ArrayList<>();
            for (JsonElement e : store.array("popup_adverts")) {
                adverts.add(server.withUrls(e.getAsJsonObject(), "image"));
            }
            return adverts;
        });
        server.open("GET", "/version-check", this::version);
        server.route("GET", "/v2/purchaser/shop-goods-cart/cart-num", call ->
                String.valueOf(WalletApi.list(call.account, "cart").size()));
    }

    /** A newer version than the app's own comes with its address and the update note as msg. */
    private Object version(ShopServer.Call call) {
        JsonObject version = store.seed.getAsJsonObject("version");
        Map<String, Object> data = new LinkedHashMap<>();
        if (call.intParam("internal_version", 0) < version.get("version_code").getAsInt()) {
            data.put("url", server.url(OrderApi.text(version, "url")));
            data.put("is_force_update", version.get("is_force_update").getAsBoolean());
            data.put("is_update", OrderApi.text(version, "is_update"));
            call.message(OrderApi.text(version, "msg"));
        } else {
            data.put("is_force_update", false);
            data.put("is_update", "0");
            call.message("已是最新版本");
        }
        return data;
    }
}
