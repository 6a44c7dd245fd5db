// Stands in for the app's backend (HOST = base + "api/", FILM_HOST = base + "film/"): every answer
// is computed from the data file and the request. Payment never completes; only setVip/setPaid do.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import javax.imageio.ImageIO;

public class StubServer {
    private static final Set<String> AUTH = Set.of("api/refresh-user", "api/user-info", "api/pay",
            "film/update-episode", "film/like", "film/my-comments", "film/d-comments", "film/send-comment",
            "film/view-list", "film/remove-view-list", "film/film-pay-unify");
    private final HttpServer http;
    private final Map<String, String> tokens = new HashMap<>();
    private final Random random = new Random();
    private JsonObject data;

    private StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.createContext("/img/", this::image);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized void reset() {
        try {
            data = JsonParser.parseString(Files.readString(dataFile())).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tokens.clear();
    }

    private static Path dataFile() {
        return Paths.get(System.getProperty("yalpuz.server.data", "stubs/server/data.json"));
    }

    //test-only: the payment that never completes here
    public synchronized void setVip(String account, boolean vip) {
        JsonObject holder = known(account);
        holder.addProperty("is_vip", vip ? 1 : 0);
        holder.addProperty("vip_expire", !vip ? "" : str(holder, "vip_expire").isEmpty() ? LocalDate.now().plusDays(30).toString() : str(holder, "vip_expire"));
    }

    public synchronized void setPaid(String account, int episodeId) {
        JsonArray paid = arr(known(account), "paid");
        if (!has(paid, String.valueOf(episodeId))) paid.add(String.valueOf(episodeId));
    }

    private JsonObject known(String account) {
        JsonObject holder = account(account);
        if (holder == null) throw new IllegalArgumentException("no account " + account);
        return holder;
    }

    //placeholder art for the data's {base}img/ links: one solid colour per name
    private void image(HttpExchange ex) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, ex.getRequestURI().getPath().hashCode() | 0x404040);
        img.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, out.size());
        out.writeTo(ex.getResponseBody());
        ex.close();
    }

    private void exchange(HttpExchange ex) throws IOException {
        //the update's APK, a file beside the data file at the version's url
        String path = ex.getRequestURI().getPath().substring(1);
        if (("{base}" + path).equals(str(data.getAsJsonObject("version"), "url"))) {
            byte[] apk = Files.readAllBytes(dataFile().resolveSibling(path));
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
            return;
        }
        int code = 200;
        JsonObject answer;
        try {
            answer = handle(ex);
            if (answer == null) answer = answer(code = 404, "not found", null);
        } catch (RuntimeException e) {
            answer = answer(code = 500, String.valueOf(e), null);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
        byte[] out = answer.toString().replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private synchronized JsonObject handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new HashMap<>();
        form(params, ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && !body.isBlank()) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.put(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
            }
        } else {
            form(params, body);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : params.get("api_token");
        JsonObject me = token == null ? null : account(tokens.get(token));
        String[] parts = ex.getRequestURI().getPath().replaceFirst("^/+", "").split("/");
        String route = parts[0] + "/" + (parts.length > 1 ? parts[1] : "");
        String arg = parts.length > 2 ? parts[2] : "";
        if (AUTH.contains(route) && me == null) return answer(401, "login required", null);
        JsonObject text = data.getAsJsonObject("text");
        JsonObject result = new JsonObject();
        switch (route) {
            case "api/home":
                result.add("userinfo", me == null ? null : user(me, token));
                result.add("text", pick(text, "agreement_lik", "privacy_link", "sdk_link", "contact", "line_count"));
                result.add("share", data.get("share"));
                JsonObject ad = new JsonObject();
                ad.addProperty("show", data.getAsJsonObject("ad").get("show").getAsBoolean() && !vip(me));
                result.add("ad", ad);
                JsonObject version = data.getAsJsonObject("version");
                result.add("version", version.get("versionCode").getAsInt() > num(params.get("versionCode"), 0) ? version : null);
                result.add("first_counts", data.get("first_counts"));
                result.add("account_login", data.get("account_login"));
                return ok(result);
            case "api/refresh-user":
            case "api/user-info":
                return ok(user(me, token));
            case "api/login-account":
                JsonObject account = account(params.get("account"));
                if (account == null || !str(account, "password").equals(params.get("password"))) return answer(422, "wrong account or password", null);
                String issued = String.format("%032x", new BigInteger(128, random));
                tokens.put(issued, str(account, "account"));
                return ok(user(account, issued));
            case "api/agreement":
                result.add("content", text.get("agreement"));
                return ok(result);
            case "api/send-comment":
                if (params.getOrDefault("content", "").isBlank()) return answer(422, "content required", null);
                result.addProperty("account", me == null ? null : str(me, "account"));
                result.addProperty("content", params.get("content"));
                result.addProperty("created_at", now());
                arr(data, "feedback").add(result);
                return ok(null);
            case "api/vip-info":
                return ok(data.get("vip"));
            case "api/pay":
                JsonObject price = find(data.getAsJsonObject("vip").getAsJsonArray("list"), params.get("vip_price_id"));
                if (price == null) return answer(404, "no such price", null);
                return order(me, "vip " + str(price, "id") + " " + params.get("source_type") + " " + params.get("source_id"), str(price, "price"));
            case "film/home":
                JsonArray incomplete = new JsonArray();
                if (me != null) for (String id : reversed(progress(me).keySet())) add(incomplete, film(id));
                result.add("menus", data.get("menus"));
                result.addProperty("has_in_complete", incomplete.size() > 0);
                result.add("incomplete", incomplete);
                return ok(result);
            case "film/latest":
                List<JsonObject> latest = films();
                latest.sort(Comparator.comparing((JsonObject f) -> str(f, "created_at")).reversed());
                return ok(page(latest, params, "films"));
            case "film/search":
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject f : films()) {
                    if (match(f, "flag", params.get("f")) && match(f, "region", params.get("r")) && match(f, "category", params.get("c"))) found.add(f);
                }
                return ok(page(found, params, "films"));
            case "film/search-keyword":
                String keyword = params.getOrDefault("keyword", "").trim().toLowerCase();
                if (keyword.isEmpty()) return answer(422, "keyword required", null);
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject f : films()) {
                    if ((str(f, "name") + "\n" + str(f, "description")).toLowerCase().contains(keyword)) hits.add(f);
                }
                return ok(page(hits, params, "films"));
            case "film/category":
                return ok(pick(data, "flags", "regions", "categories"));
            case "film/collections":
                return ok(page(objects(data.getAsJsonArray("collections")), params, "collections"));
            case "film/collection-films":
                JsonObject collection = find(data.getAsJsonArray("collections"), params.get("id"));
                if (collection == null) return answer(404, "no such collection", null);
                List<JsonObject> members = new ArrayList<>();
                for (JsonElement id : collection.getAsJsonArray("films")) {
                    if (film(id.getAsString()) != null) members.add(film(id.getAsString()));
                }
                result = page(members, params, "films");
                result.add("name", collection.get("name"));
                result.add("cover", collection.get("cover"));
                return ok(result);
            case "film/show":
                return show(film(arg), me);
            case "film/play":
                JsonObject episode = episode(arg);
                if (episode == null) return answer(404, "no such episode", null);
                result = pick(episode, "id", "name", "need_vip", "need_payment", "price", "has_preview", "duration");
                result.addProperty("view", viewable(me, episode));
                result.addProperty("url", viewable(me, episode) || bool(episode, "has_preview") ? str(episode, "url") : "");
                return ok(result);
            case "film/update-episode":
                JsonObject watched = filmOf(params.get("episode_id"));
                if (watched == null) return answer(404, "no such episode", null);
                String fid = str(watched, "id");
                result.addProperty("episode_id", params.get("episode_id"));
                result.addProperty("current", Math.max(0, num(params.get("current"), 0L)));
                progress(me).remove(fid);
                progress(me).add(fid, result);
                drop(arr(me, "history"), fid);
                arr(me, "history").add(fid);
                return ok(result);
            case "film/like":
                JsonObject liked = film(params.get("film_id"));
                if (liked == null) return answer(404, "no such film", null);
                JsonArray likes = arr(me, "likes");
                boolean like = !has(likes, str(liked, "id"));
                if (like) likes.add(str(liked, "id"));
                else drop(likes, str(liked, "id"));
                result.addProperty("like", like);
                return ok(result);
            case "film/get-comments":
                if (film(params.get("film_id")) == null) return answer(404, "no such film", null);
                JsonArray list = new JsonArray();
                for (JsonObject comment : reversed(objects(data.getAsJsonArray("comments")))) {
                    if (str(comment, "film_id").equals(params.get("film_id"))) list.add(comment(comment));
                }
                return ok(list);
            case "film/my-comments":
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject comment : reversed(objects(data.getAsJsonArray("comments")))) {
                    if (str(comment, "account").equals(str(me, "account"))) mine.add(comment(comment));
                }
                return ok(page(mine, params, "comments").get("comments"));
            case "film/d-comments":
                JsonObject comment = find(data.getAsJsonArray("comments"), params.get("id"));
                if (comment == null) return answer(404, "no such comment", null);
                if (!str(comment, "account").equals(str(me, "account"))) return answer(403, "not your comment", null);
                data.getAsJsonArray("comments").remove(comment);
                return ok(null);
            case "film/send-comment":
                JsonObject on = film(params.get("film_id"));
                if (on == null) return answer(404, "no such film", null);
                if (params.getOrDefault("content", "").isBlank()) return answer(422, "content required", null);
                int last = 0;
                for (JsonObject old : objects(data.getAsJsonArray("comments"))) last = Math.max(last, num(str(old, "id"), 0));
                result.addProperty("id", last + 1);
                result.addProperty("film_id", str(on, "id"));
                result.addProperty("account", str(me, "account"));
                result.addProperty("content", params.get("content").trim());
                result.addProperty("like_count", 0);
                result.addProperty("created_at", now());
                result.addProperty("reply", "");
                data.getAsJsonArray("comments").add(result);
                return ok(comment(result));
            case "film/view-list":
                int kind = num(params.get("type"), 2);
                if (kind != 1 && kind != 2) return answer(422, "type is 1 (likes) or 2 (history)", null);
                List<JsonObject> seen = new ArrayList<>();
                for (JsonObject f : newestFirst(arr(me, kind == 1 ? "likes" : "history"))) {
                    if (f != null) seen.add(f);
                }
                return ok(page(seen, params, "films"));
            case "film/remove-view-list":
                me.add("history", new JsonArray());
                return ok(null);
            case "film/film-pay-unify":
                JsonObject sold = episode(params.get("id"));
                if (sold == null) return answer(404, "no such episode", null);
                if (num(str(sold, "need_payment"), 0) != 1) return answer(422, "episode is not for sale", null);
                if (has(arr(me, "paid"), str(sold, "id"))) return answer(422, "already paid", null);
                return order(me, "episode " + str(sold, "id"), str(sold, "price"));
            default:
                return null;
        }
    }

    private JsonObject show(JsonObject f, JsonObject me) {
        if (f == null) return answer(404, "no such film", null);
        String id = str(f, "id");
        JsonObject result = pick(f, "id", "name", "description", "score", "free");
        JsonObject category = find(data.getAsJsonArray("categories"), str(f, "category"));
        result.addProperty("category", category == null ? "" : str(category, "name"));
        JsonArray episodes = new JsonArray();
        int index = 0;
        long current = 0;
        JsonObject saved = me == null ? null : progress(me).getAsJsonObject(id);
        for (JsonObject e : objects(f.getAsJsonArray("episodes"))) {
            if (saved != null && str(e, "id").equals(str(saved, "episode_id"))) {
                index = episodes.size();
                current = saved.get("current").getAsLong();
            }
            episodes.add(pick(e, "id", "name"));
        }
        result.add("episodes", episodes);
        result.addProperty("episode_index", index);
        result.addProperty("current", current);
        //suggestions: the other films, starting after this one
        List<JsonObject> all = films();
        JsonArray others = new JsonArray();
        for (int i = 1; i < all.size() && others.size() < data.get("page_size").getAsInt() * 2; i++) {
            add(others, all.get((all.indexOf(f) + i) % all.size()));
        }
        result.add("random", others);
        result.addProperty("is_like", me != null && has(arr(me, "likes"), id));
        int count = 0;
        for (JsonObject comment : objects(data.getAsJsonArray("comments"))) {
            if (str(comment, "film_id").equals(id)) count++;
        }
        result.addProperty("comments_count", count);
        JsonObject text = data.getAsJsonObject("text");
        result.add("text", pick(text, "episode_elan", "episode_payment", "episode_vip"));
        result.add("beian", text.get("beian"));
        result.add("feedback", text.get("feedback"));
        JsonObject share = new JsonObject();
        share.addProperty("url", str(data.getAsJsonObject("share"), "url") + "?film=" + id);
        share.add("title", f.get("name"));
        share.add("img", f.get("cover"));
        result.add("share", share);
        return ok(result);
    }

    //an unpaid WeChat order; it stays unpaid
    private JsonObject order(JsonObject me, String what, String fee) {
        JsonObject pay = data.getAsJsonObject("pay");
        JsonObject o = pick(pay, "appid", "partnerid", "package");
        // The id is random rather than issued by WeChat's unified-order API, so the WeChat app
        // cannot pay it.
        o.addProperty("prepayid", "wx" + String.format("%030x", new BigInteger(120, random)));
        o.addProperty("noncestr", String.format("%032x", new BigInteger(128, random)));
        o.addProperty("timestamp", System.currentTimeMillis() / 1000);
        StringBuilder sign = new StringBuilder();
        for (String key : new TreeSet<>(o.keySet())) sign.append(key).append('=').append(str(o, key)).append('&');
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((sign + "key=" + str(pay, "key")).getBytes(StandardCharsets.UTF_8));
            o.addProperty("sign", String.format("%032X", new BigInteger(1, md5)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject record = pick(o, "prepayid");
        record.addProperty("account", str(me, "account"));
        record.addProperty("item", what);
        record.addProperty("fee", fee);
        record.addProperty("paid", false);
        arr(data, "orders").add(record);
        return ok(o);
    }

    private JsonObject page(List<JsonObject> items, Map<String, String> params, String key) {
        int size = data.get("page_size").getAsInt();
        int last = Math.max(1, (items.size() + size - 1) / size);
        int page = Math.min(Math.max(1, num(params.get("page"), 1)), last + 1);
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            if (key.equals("films")) add(shown, items.get(i));
            else shown.add(key.equals("collections") ? pick(items.get(i), "id", "name", "cover", "img") : items.get(i));
        }
        JsonObject o = new JsonObject();
        o.add(key, shown);
        o.addProperty("last_page", last);
        o.addProperty("current_page", page);
        return o;
    }

    private JsonObject user(JsonObject account, String token) {
        JsonObject user = pick(account, "name", "avatar", "is_vip", "vip_expire");
        user.addProperty("api_token", token);
        return user;
    }

    private JsonObject comment(JsonObject stored) {
        JsonObject o = pick(stored, "id", "film_id", "content", "like_count", "created_at");
        JsonObject author = account(str(stored, "account"));
        o.addProperty("nickname", author == null ? str(stored, "account") : str(author, "name"));
        o.add("avatar", author == null ? null : author.get("avatar"));
        o.addProperty("reply", str(stored, "reply"));
        return o;
    }

    private boolean viewable(JsonObject me, JsonObject e) {
        if (num(str(e, "need_vip"), 0) == 1 && !vip(me)) return false;
        return num(str(e, "need_payment"), 0) != 1 || me != null && has(arr(me, "paid"), str(e, "id"));
    }

    private boolean vip(JsonObject me) {
        return me != null && num(str(me, "is_vip"), 0) == 1;
    }

    private boolean match(JsonObject f, String key, String value) {
        return value == null || value.isEmpty() || value.equals("0") || str(f, key).equals(value);
    }

    private JsonObject account(String name) {
        for (JsonObject account : objects(data.getAsJsonArray("accounts"))) {
            if (name != null && str(account, "account").equals(name)) return account;
        }
        return null;
    }

    private List<JsonObject> films() {
        return objects(data.getAsJsonArray("films"));
    }

    private JsonObject film(String id) {
        return find(data.getAsJsonArray("films"), id);
    }

    private JsonObject filmOf(String episodeId) {
        for (JsonObject f : films()) {
            if (find(f.getAsJsonArray("episodes"), episodeId) != null) return f;
        }
        return null;
    }

    private JsonObject episode(String id) {
        JsonObject f = filmOf(id);
        return f == null ? null : find(f.getAsJsonArray("episodes"), id);
    }

    private JsonObject progress(JsonObject me) {
        if (!me.has("progress")) me.add("progress", new JsonObject());
        return me.getAsJsonObject("progress");
    }

    private static void add(JsonArray films, JsonObject f) {
        if (f != null) films.add(pick(f, "id", "name", "cover", "status_text"));
    }

    private static JsonObject find(JsonArray a, String id) {
        for (JsonObject o : objects(a)) {
            if (id != null && str(o, "id").equals(id)) return o;
        }
        return null;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.isJsonObject() ? e.getAsJsonObject() : null);
        return l;
    }

    private List<JsonObject> newestFirst(JsonArray ids) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement id : ids) l.add(0, film(id.getAsString()));
        return l;
    }

    private static <T> List<T> reversed(Iterable<T> items) {
        List<T> l = new ArrayList<>();
        for (T t : items) l.add(0, t);
        return l;
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) return true;
        }
        return false;
    }

    private static void drop(JsonArray a, String v) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsString().equals(v)) a.remove(i);
        }
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) r.add(k, o.get(k).deepCopy());
        }
        return r;
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static long num(String s, long def) {
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    private static void form(Map<String, String> params, String encoded) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static JsonObject ok(JsonElement data) {
        return answer(200, "ok", data);
    }

    private static JsonObject answer(int status, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }
}
