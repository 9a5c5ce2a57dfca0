/*
 * Every request goes to handle, which merges the query with any POST form body and then answers in
 * this order. A path in failing gets 500. A known media name gets zero-filled bytes of the listed
 * size, and a known image name gets the fixed PNG. Any article path gets an HTML page. Everything
 * else gets the JSON that api builds, or 404 when api returns null, and any runtime exception gets
 * 500. JSON answers wrap their payload under TrailerBox with code 200; fail's code 400 is sent
 * with HTTP status 200. Listings are sliced from offset (default 0) and limit (default 24), so
 * offset 20 and limit 24 over 30 trailers gives items 20 to 29. Actors page ten at a time from
 * page 1. Register hands each uuid one token and reuses it on repeat calls.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's API server (which can't be had here): a small HTTP server on 127.0.0.1
 * that serves its own data file (data.json beside this class): trailers with details, seasons and
 * episodes, actors and news. It pages, searches, looks up by id, registers devices with a token
 * each, records url error reports and returns the ads config; it also serves the media bytes and
 * placeholder images the data names, and 404 for any other. "{base}" in the data becomes this
 * server's address.
 */
public class ApiServer {
    public final HttpServer server;
    public final JsonObject data;
    /** The image names the data holds; "media" in the data gives each media file's size in bytes. */
    public final java.util.Set<String> images = new java.util.HashSet<>();
    public final Map<String, String> tokens = new HashMap<>();
    public final List<Map<String, String>> urlErrors = Collections.synchronizedList(new ArrayList<>());
    public String removeApp;
    public String urlTrailer = "";
    /** Paths that answer 500 while listed, for a server failure. */
    public final java.util.Set<String> failing = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        removeApp = data.get("removeApp").getAsString();
        java.util.regex.Matcher image = java.util.regex.Pattern.compile("\\{base\\}/img/([^\"]+)").matcher(data.toString());
        while (image.find()) images.add(image.group(1));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + server.baseUrl());
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
            if ("POST".equals(exchange.getRequestMethod())) {
                q.putAll(params(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
            }
            if (failing.contains(path)) {
                send(exchange, 500, "application/json", "{\"code\":500,\"message\":\"failing\"}".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/media/") && data.getAsJsonObject("media").has(path.substring(7))) {
                send(exchange, 200, "video/mp4", new byte[data.getAsJsonObject("media").get(path.substring(7)).getAsInt()]);
            } else if (path.startsWith("/img/") && images.contains(path.substring(5))) {
                send(exchange, 200, "image/png", PNG);
            } else if (path.startsWith("/article/")) {
                send(exchange, 200, "text/html", ("<html><body><h1>Article " + path.substring(9) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                JsonElement body = api(path, q);
                if (body == null) send(exchange, 404, "application/json", "{\"code\":404,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                else send(exchange, 200, "application/json", new Gson().toJson(body).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", ("{\"code\":500,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        }
    }

    public JsonElement api(String path, Map<String, String> q) {
        switch (path) {
            case "/api/configads": {
                JsonObject body = new JsonObject();
                body.addProperty("code", 200);
                body.add("data", data.get("ads"));
                return body;
            }
            case "/api/register": {
                String uuid = q.get("uuid");
                if (uuid == null || uuid.isEmpty()) return fail("uuid is required");
                String token;
                synchronized (tokens) {
                    token = tokens.computeIfAbsent(uuid, k -> UUID.randomUUID().toString().replace("-", ""));
                }
                JsonObject session = new JsonObject();
                session.addProperty("uuid_token", token);
                JsonObject body = ok(session);
                body.addProperty("isRemoveApp", removeApp);
                body.addProperty("urltrailer", urlTrailer);
                return body;
            }
            case "/api/tvshow/home":
                return ok(page(trailers(""), q));
            case "/api/search/tvshow":
                return ok(page(trailers(q.getOrDefault("q", "")), q));
            case "/api/tvshow/detail": {
                JsonObject entry = find(data.getAsJsonArray("trailers"), "trailer", "trailer_id", q.get("trailer_id"));
                return entry == null ? fail("no trailer " + q.get("trailer_id")) : ok(detail(entry));
            }
            case "/api/trailer/urlError": {
                Map<String, String> report = new LinkedHashMap<>(q);
                report.remove("token");
                urlErrors.add(report);
                JsonObject body = ok(null);
                body.addProperty("TrailerBox", "recorded");
                return body;
            }
            case "/api/actors/popular": {
                int page = Math.max(1, parseInt(q.get("page"), 1));
                JsonArray all = data.getAsJsonArray("actors");
                JsonArray result = new JsonArray();
                for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) result.add(all.get(i));
                return ok(result);
            }
            case "/api/actors/details": {
                JsonObject actor = find(data.getAsJsonArray("actors"), null, "person_id", q.get("person_id"));
                if (actor == null) return fail("no actor " + q.get("person_id"));
                int index = indexOf(data.getAsJsonArray("actors"), actor);
                JsonArray appears = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("trailers")) {
                    for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cast")) {
                        if (c.getAsInt() == index) appears.add(e.getAsJsonObject().get("trailer"));
                    }
                }
                JsonObject detail = new JsonObject();
                detail.add("Actor", actor);
                detail.add("Trailer", appears);
                return ok(detail);
            }
            case "/api/news/home": {
                JsonObject home = new JsonObject();
                String[] sections = {"Reviews", "News", "Previews", "Television", "Games"};
                for (int i = 0; i < sections.length; i++) home.add(sections[i], page(news(String.valueOf(i + 1)), Collections.singletonMap("limit", "6")));
                return ok(home);
            }
            case "/api/news": {
                JsonObject box = new JsonObject();
                box.add("TrailerBox", page(news(q.getOrDefault("type", "")), q));
                return ok(box);
            }
            default:
                return null;
        }
    }

    public JsonArray trailers(String keyword) {
        JsonArray result = new JsonArray();
        String key = keyword.trim().toLowerCase(Locale.US);
        for (JsonElement e : data.getAsJsonArray("trailers")) {
            JsonObject trailer = e.getAsJsonObject().getAsJsonObject("trailer");
            if (trailer.get("title").getAsString().toLowerCase(Locale.US).contains(key)) result.add(trailer);
        }
        return result;
    }

    public JsonArray news(String type) {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) result.add(e);
        }
        return result;
    }

    public JsonObject detail(JsonObject entry) {
        JsonObject detail = new JsonObject();
        detail.add("Info", entry.get("trailer"));
        detail.add("Cast", people(entry.getAsJsonArray("cast")));
        detail.add("Crew", people(entry.getAsJsonArray("crew")));
        detail.add("More", entry.get("more"));
        detail.add("Trailer", entry.get("videos"));
        return detail;
    }

    public JsonArray people(JsonArray indexes) {
        JsonArray result = new JsonArray();
        for (JsonElement i : indexes) result.add(data.getAsJsonArray("actors").get(i.getAsInt()));
        return result;
    }

    public static JsonArray page(JsonArray all, Map<String, String> q) {
        int offset = Math.max(0, parseInt(q.get("offset"), 0));
        int limit = Math.max(0, parseInt(q.get("limit"), 24));
        JsonArray result = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) result.add(all.get(i));
        return result;
    }

    public static JsonObject find(JsonArray items, String member, String key, String value) {
        for (JsonElement e : items) {
            JsonObject item = member == null ? e.getAsJsonObject() : e.getAsJsonObject().getAsJsonObject(member);
            if (item.has(key) && item.get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    public static int indexOf(JsonArray items, JsonElement item) {
        for (int i = 0; i < items.size(); i++) if (items.get(i) == item) return i;
        return -1;
    }

    public static JsonObject ok(JsonElement box) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("message", "OK");
        if (box != null) body.add("TrailerBox", box);
        return body;
    }

    public static JsonObject fail(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 400);
        body.addProperty("message", message);
        return body;
    }

    public static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static Map<String, String> params(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            try {
                map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 1x1 grey PNG for every image the data names. */
    public static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IQAAAAAElFTkSuQmCC");
}
