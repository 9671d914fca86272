/*
 * Stand-in for the shop server that the app reaches through GetRequest_Interface (the real one can't
 * be had). A small working replacement on the JDK's HTTP server, listening on 127.0.0.1: it answers
 * the paths, methods and parameter styles that GetRequest_Interface declares with the BaseEntry
 * envelope (status 0 = ok, 401 = not logged in, other = error with msg), and does the work on real
 * state held in Store, seeded from seed.json. Each *Api class registers the endpoints of one area.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopServer {

    /** An answer with a status other than 0. */
    public static class ApiException extends RuntimeException {
        final int status;

        public ApiException(int status, String msg) {
            super(msg);
            this.status = status;
        }

        public ApiException(String msg) {
            this(1, msg);
        }
    }

    public interface Handler {
        Object handle(Call call);
    }

    /** One request: its parameters from the query, a form, a multipart or a JSON body. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, List<String>> params = new LinkedHashMap<>();
        public final List<byte[]> files = new ArrayList<>();
        public JsonElement json;
        public String pathParam;
        public JsonObject account;
        String msg = "操作成功";

        Call(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String param(String name) {
            List<String> values = params.get(name);
            if (values != null && !values.isEmpty()) {
                return values.get(0);
            }
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(name)
                    && !json.getAsJsonObject().get(name).isJsonNull()) {
                JsonElement e = json.getAsJsonObject().get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        public String param(String name, String fallback) {
            String value = param(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public String required(String name, String msg) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) {
                throw new ApiException(msg);
            }
            return value.trim();
        }

        public List<String> list(String name) {
            List<String> values = params.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The message sent with a successful answer. */
        public void message(String msg) {
            this.msg = msg;
        }

        public JsonObject shop() {
            JsonObject shop = account.has("shop") && account.get("shop").isJsonObject() ? account.getAsJsonObject("shop") : null;
            if (shop == null) {
                throw new ApiException("请先完善店铺信息");
            }
            return shop;
        }
    }

    private static class Route {
        final boolean open;
        final Handler handler;

        Route(boolean open, Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final Store store;
    private final File images;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    private ShopServer(int port, File seed) throws IOException {
        store = new Store(seed);
        images = new File(seed.getParentFile(), "images");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        new AccountApi(this);
        new OrderApi(this);
        new WalletApi(this);
        new ProfileApi(this);
        new HomeApi(this);
        new MessageApi(this);
        new CheckoutApi(this);
        new CartApi(this, new CatalogApi(this));
    }

    /** Starts a server seeded from the given file; port 0 takes a free one. */
    public static ShopServer start(int port, File seed) throws IOException {
        ShopServer server = new ShopServer(port, seed);
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the app loads a served picture from: seed pictures and uploads are kept as paths. */
    String url(String path) {
        return path != null && (path.startsWith("/images/") || path.startsWith("/uploads/")) ? baseUrl() + path.substring(1) : path;
    }

    /** The addresses of a list of picture paths. */
    List<String> urls(JsonArray paths) {
        List<String> urls = new ArrayList<>();
        for (JsonElement path : paths) {
            urls.add(url(path.getAsString()));
        }
        return urls;
    }

    /** A copy of the record whose named picture fields hold addresses. */
    Map<String, Object> withUrls(JsonObject record, String... pictures) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            out.put(e.getKey(), e.getValue());
        }
        for (String picture : pictures) {
            out.put(picture, url(OrderApi.text(record, picture)));
        }
        return out;
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] data = path.startsWith("/uploads/") ? store.uploads.get(name) : null;
        File file = new File(images, name);
        if (data == null && path.startsWith("/images/") && file.isFile()) {
            data = java.nio.file.Files.readAllBytes(file.toPath());
        }
        if (data == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, data.length);
            exchange.getResponseBody().write(data);
        }
        exchange.close();
    }

    /** A path ending in "/{id}" matches any last segment, handed on as Call.pathParam. */
    void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, new Route(false, handler));
    }

    /** A route that answers without a login. */
    void open(String method, String path, Handler handler) {
        routes.put(method + " " + path, new Route(true, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(method) && (path.startsWith("/images/") || path.startsWith("/uploads/"))) {
            serveFile(exchange, path);
            return;
        }
        Call call = new Call(method, path);
        Route route = routes.get(method + " " + path);
        if (route == null) {
            int slash = path.lastIndexOf('/');
            route = routes.get(method + " " + path.substring(0, slash) + "/{id}");
            call.pathParam = path.substring(slash + 1);
        }
        if (route == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            readParams(exchange, call);
            call.account = store.accountByToken(bearer(exchange));
            if (!route.open) {
                if (call.account == null) {
                    throw new ApiException(401, "登录已失效，请重新登录");
                }
                String shopId = exchange.getRequestHeaders().getFirst("shopId");
                JsonObject shop = call.account.has("shop") && call.account.get("shop").isJsonObject() ? call.account.getAsJsonObject("shop") : null;
                if (shopId != null && !shopId.isEmpty() && (shop == null || !shopId.equals(shop.get("id").getAsString()))) {
                    throw new ApiException("店铺信息不一致");
                }
            }
            Object data;
            synchronized (store) {
                data = route.handler.handle(call);
            }
            answer.put("status", 0);
            answer.put("msg", call.msg);
            answer.put("data", data);
        } catch (ApiException e) {
            answer.put("status", e.status);
            answer.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            answer.put("status", 500);
            answer.put("msg", "服务器错误: " + e);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String bearer(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) {
            return auth.substring(7).trim();
        }
        return exchange.getRequestHeaders().getFirst("token");
    }

    private static void readParams(HttpExchange exchange, Call call) throws IOException {
        addEncoded(exchange.getRequestURI().getRawQuery(), call);
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            addEncoded(new String(body, StandardCharsets.UTF_8), call);
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9), call);
        } else {
            call.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
    }

    private static void addEncoded(String encoded, Call call) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            call.params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
