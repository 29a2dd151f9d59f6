// Part of the stand-in for the product's server, written for this project from the app's models and entities.
package com.zennerel.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the product's server, which can't be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver, bound to 127.0.0.1 on a free port. It answers the app's form POSTs with
 * the envelope {"errno":0,"msg":"...","data":...}, computing each answer from in-memory data seeded
 * from stubs/server/seed.json and from the request. GET img/... answers a small solid PNG.
 */
public class StubServer {

    /** A refused request: answered with this errno and message. */
    public static class Refusal extends Exception {
        final int errno;

        public Refusal(int errno, String msg) {
            super(msg);
            this.errno = errno;
        }
    }

    public interface Route {
        Object handle(Map<String, String> params) throws Refusal;
    }

    final Gson gson = new Gson();
    final JsonObject data;
    private final HttpServer http;
    private final String base;
    private final Map<String, Route> routes = new HashMap<>();

    public StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
        data = gson.fromJson(seed.replace("${base}", base), JsonObject.class);
        http.createContext("/", this::serve);
        UserRoutes.register(this);
        HomeRoutes.register(this);
        DetailRoutes.register(this);
        DiaryRoutes.register(this);
        OrderRoutes.register(this);
        BargainRoutes.register(this);
    }

    /** Starts serving and returns the base URL, which ends with "/". */
    public String start() {
        http.start();
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return base;
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("img/")) {
            body = image(path);
            type = "image/png";
        } else {
            JsonObject answer = new JsonObject();
            Route route = routes.get(path);
            try {
                if (route == null) {
                    throw new Refusal(404, "接口不存在");
                }
                Object result = route.handle(form(ex));
                answer.addProperty("errno", 0);
                answer.addProperty("msg", "ok");
                answer.add("data", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
            } catch (Refusal r) {
                answer.addProperty("errno", r.errno);
                answer.addProperty("msg", r.getMessage());
            }
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        byte[] raw = readAll(ex);
        for (String pair : new String(raw, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /** A solid square whose colour follows the image's name, so different images look different. */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.95f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- helpers for the route classes ----

    JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    /** The element of list key whose field equals value, or a refusal with errno 404 and msg. */
    JsonObject find(String key, String field, String value, String msg) throws Refusal {
        for (JsonElement e : list(key)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal(404, msg);
    }

    /** The elements of list key whose field equals value. */
    List<JsonObject> filter(String key, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(key)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /**
     * The services of the industry whose kind flag is "1"; kind names the service's own flag
     * ("online"/"direct"), "all" takes every one.
     */
    List<JsonObject> services(String industryId, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : filter("services", "industryId", industryId)) {
            if ("all".equals(kind) || "1".equals(str(o, kind))) {
                found.add(o);
            }
        }
        return found;
    }

    /** An object of the given key/value pairs, each value turned into JSON by gson. */
    JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], gson.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** The user named by the userId or token parameter, or a refusal asking to log in. */
    JsonObject user(Map<String, String> p) throws Refusal {
        String id = p.containsKey("token") ? p.get("token") : p.get("userId");
        if (id == null || id.isEmpty()) {
            throw new Refusal(401, "请先登录");
        }
        return find("users", "userId", id, "请先登录");
    }

    /** One page of items: page counts from 0, pageSize defaults to 10. */
    static JsonArray page(List<JsonObject> items, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "0"));
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10"));
        JsonArray out = new JsonArray();
        for (int i = page * size; i < Math.min(items.size(), (page + 1) * size); i++) {
            out.add(items.get(i));
        }
        return out;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
