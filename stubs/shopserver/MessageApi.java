/*
 * Part of the shop server stand-in (see ShopServer): the message groups (the platform's notices and
 * its activity notices) with what the logged-in shop has not read, and marking them read.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MessageApi {

    private final Store store;

    MessageApi(ShopServer server) {
        this.store = server.store;
        server.route("GET", "/advices-num", call -> {
            int unread = 0;
            for (JsonElement group : store.array("message_groups")) {
                unread += unread(call.account, group.getAsJsonObject()).size();
            }
            return Map.of("notice", String.valueOf(unread));
        });
        server.route("GET", "/unread-message", call -> {
            // one row a group: its unread count and its newest message
            List<Object> notice = new ArrayList<>();
            int count = 0;
            for (JsonElement e : store.array("message_groups")) {
                JsonObject group = e.getAsJsonObject();
                int unread = unread(call.account, group).size();
                JsonArray messages = store.array(OrderApi.text(group, "list"));
                JsonObject newest = messages.get(messages.size() - 1).getAsJsonObject();
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("activity_title", OrderApi.text(group, "title"));
                row.put("activity_message", OrderApi.text(newest, "content"));
                row.put("activity_time", OrderApi.text(newest, "create_datetime"));
                row.put("activitys", unread);
                row.put("activity_image", server.url(OrderApi.text(group, "image")));
                row.put("activity_href", OrderApi.text(group, "href"));
                notice.add(row);
                count += unread;
            }
            return Map.of("count", count, "notice", notice);
        });
        server.route("POST", "/unread-remove", call -> {
            // type: the title of the group read, empty for all of them
            JsonArray read = call.account.has("read_messages") ? call.account.getAsJsonArray("read_messages") : new JsonArray();
            for (JsonElement group : store.array("message_groups")) {
                String title = OrderApi.text(group.getAsJsonObject(), "title");
                if (call.param("type", "").isEmpty() || call.param("type", "").equals(title)) {
                    unread(call.account, group.getAsJsonObject()).forEach(read::add);
                }
            }
            call.account.add("read_messages", read);
            return "";
        });
        server.route("GET", "/v2/advices-activity", call -> {
            List<JsonObject> notices = new ArrayList<>();
            for (JsonElement e : store.array("activity_notices")) {
                JsonObject notice = e.getAsJsonObject().deepCopy();
                notice.addProperty("pic_url", server.url(OrderApi.text(notice, "pic_url")));
                notices.add(0, notice);
            }
            return OrderApi.page(call, notices, n -> n);
        });
    }

    /** The keys ("list:id") of the group's messages that the shop has not read. */
    private List<String> unread(JsonObject account, JsonObject group) {
        String list = OrderApi.text(group, "list");
        List<String> keys = new ArrayList<>();
        for (JsonElement e : store.array(list)) {
            String key = list + ":" + e.getAsJsonObject().get("id").getAsString();
            if (!account.has("read_messages") || !account.getAsJsonArray("read_messages").contains(new com.google.gson.JsonPrimitive(key))) {
                keys.add(key);
            }
        }
        return keys;
    }
}
