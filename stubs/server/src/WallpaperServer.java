// Stand-in for the app's content server, which cannot be had: a small HTTP server on 127.0.0.1 that answers the
// app's data layer (unnamed.RequestSender, HomePresenter, MineHasSetPresenter, ...) from the JSON data file it ships
// (stubs/server/data.json), pages every list, searches names and tags, serves the picture/video files itself, and
// keeps per device (header "device"), for as long as it runs: likes, collections, downloads, set history (any action
// name the app reports, e.g. like, collect, download, set), followed topics, gender, age and feedback texts.
// Run: java stubs/server/src/WallpaperServer.java <port> [data file]   (the JDK's source launcher; no build step)
// Every answer: {"success": true|false, "code": 0|<http status>, "msg": "...", "data": ...}.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

@SuppressWarnings("unchecked")
public class WallpaperServer {
    final Map<String, Object> data;
    final Path files;
    final Map<String, Device> devices = new ConcurrentHashMap<>();
    String base;

    static class Device {
        final String id;
        final Map<String, LinkedHashSet<Integer>> marks = new HashMap<>();
        final LinkedHashSet<Integer> gravitySet = new LinkedHashSet<>();
        final LinkedHashSet<Integer> followed = new LinkedHashSet<>();
        final List<String> feedback = new ArrayList<>();
        int sex = 0;
        String age = "";
        boolean active;

        Device(String id) {
            this.id = id;
        }

        LinkedHashSet<Integer> marks(String action) {
            return marks.computeIfAbsent(action, k -> new LinkedHashSet<>());
        }
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    @SuppressWarnings("unchecked")
    WallpaperServer(Path dataFile) throws IOException {
        data = (Map<String, Object>) new Json(Files.readString(dataFile)).value();
        files = dataFile.toAbsolutePath().getParent().resolve("files");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path dataFile = Path.of(args.length > 1 ? args[1] : "stubs/server/data.json");
        HttpServer http = new WallpaperServer(dataFile).start(port);
        System.out.println("wallpaper server on http://127.0.0.1:" + http.getAddress().getPort());
    }

    HttpServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return http;
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                if (!body.isBlank()) {
                    Object parsed = new Json(body).value();
                    if (parsed instanceof Map) {
                        ((Map<?, ?>) parsed).forEach((k, v) -> q.put(String.valueOf(k), String.valueOf(v)));
                    }
                }
            }
            String id = ex.getRequestHeaders().getFirst("device");
            Device device = devices.computeIfAbsent(id == null || id.isEmpty() ? "unknown" : id, Device::new);
            Object answer;
            synchronized (device) {
                answer = route(path, q, device);
            }
            send(ex, 200, answer(true, 0, "", answer));
        } catch (Fail f) {
            send(ex, f.status, answer(false, f.status, f.getMessage(), null));
        } catch (RuntimeException e) {
            send(ex, 400, answer(false, 400, String.valueOf(e), null));
        }
    }

    Object route(String path, Map<String, String> q, Device d) {
        int page = num(q, "page", 1), size = num(q, "size", 10);
        switch (path) {
            case "/categories":
                return pageIfAsked(list("categories." + q.getOrDefault("mode", "0")), q);
            case "/wallpapers": {
                int category = num(q, "category", 0);
                String type = q.get("type");
                List<Object> found = new ArrayList<>();
                for (Object o : list("wallpapers")) {
                    Map<?, ?> w = (Map<?, ?>) o;
                    if ((category == 0 || num(w, "categoryId") == category)
                            && (type == null || num(w, "wallpaperType") == Integer.parseInt(type))) {
                        found.add(o);
                    }
                }
                return wallpapers(page(found, page, size), d);
            }
            case "/wallpapers/search": {
                String keyword = q.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
                String type = q.get("type");
                List<Object> found = new ArrayList<>();
                for (Object o : list("wallpapers")) {
                    Map<?, ?> w = (Map<?, ?>) o;
                    String text = (w.get("wallpaperName") + " " + w.get("tags")).toLowerCase(Locale.ROOT);
                    if (!keyword.isEmpty() && text.contains(keyword)
                            && (type == null || num(w, "wallpaperType") == Integer.parseInt(type))) {
                        found.add(o);
                    }
                }
                return wallpapers(page(found, page, size), d);
            }
            case "/wallpapers/charge":
            case "/wallpapers/4k":
                return wallpapers(page(byIds(ids(path.equals("/wallpapers/4k") ? "fourK" : "charge")), page, size), d);
            case "/recommend/info":
                return data.get("recommendInfo");
            case "/recommend/day": {
                List<Object> days = new ArrayList<>();
                for (Object o : page(list("dayRecommend"), page, size)) {
                    Map<String, Object> day = new LinkedHashMap<>((Map<String, Object>) o);
                    day.put("wallpaperList", wallpapers(byIds((List<Object>) day.remove("wallpaperIds")), d));
                    days.add(day);
                }
                return Map.of("list", days);
            }
            case "/recommend/popular": {
                Map<String, Object> popular = new LinkedHashMap<>((Map<String, Object>) data.get("popular"));
                popular.put("wallpaperList", wallpapers(byIds((List<Object>) popular.remove("wallpaperIds")), d));
                return popular;
            }
            case "/gravity":
                return page(list("gravity"), page, size);
            case "/magic":
            case "/landing": {
                String code = q.getOrDefault("category", "");
                List<Object> found = new ArrayList<>();
                for (Object o : list(path.substring(1))) {
                    if (code.isEmpty() || code.equals(((Map<?, ?>) o).get("categoryCode"))) found.add(o);
                }
                return page(found, page, size);
            }
            case "/topics":
                return topics(page(list("topics"), page, size), d);
            case "/topics/followed": {
                List<Object> mine = new ArrayList<>();
                for (Object t : list("topics")) {
                    if (d.followed.contains(num((Map<?, ?>) t, "id"))) mine.add(t);
                }
                return topics(page(mine, page, size), d);
            }
            case "/topics/wallpapers": {
                Map<String, Object> topic = topic(num(q, "tag", 0));
                Map<String, Object> out = new LinkedHashMap<>(topic);
                out.remove("wallpaperIds");
                out.put("tagName", topic.get("name"));
                out.put("alreadyConcern", d.followed.contains(num(topic, "id")));
                out.put("wallpaperList", wallpapers(page(byIds((List<Object>) topic.get("wallpaperIds")), page, size), d));
                return out;
            }
            case "/topics/follow": {
                int tag = num(topic(num(q, "tag", 0)), "id");
                if (Boolean.parseBoolean(q.getOrDefault("follow", "true"))) d.followed.add(tag); else d.followed.remove(tag);
                return Map.of("followed", d.followed.contains(tag));
            }
            case "/actions": {
                String action = q.get("action");
                if (action == null) throw new Fail(400, "action is missing");
                int id = num(q, "wallpaper", 0);
                if (wallpaper(id) == null) throw new Fail(404, "no wallpaper " + id);
                boolean on = Boolean.parseBoolean(q.getOrDefault("on", "true"));
                LinkedHashSet<Integer> set = d.marks(action);
                set.remove(id);
                if (on) set.add(id);
                return Map.of("wallpaper", id, "action", action, "on", on);
            }
            case "/gravity/set": {
                d.gravitySet.remove(num(q, "id", 0));
                d.gravitySet.add(num(q, "id", 0));
                return Map.of("id", num(q, "id", 0));
            }
            case "/mine/wallpapers": {
                String kind = q.getOrDefault("kind", "like");
                List<Object> mine = new ArrayList<>();
                List<Integer> ids = new ArrayList<>(d.marks(kind));
                Collections.reverse(ids);
                String type = q.get("type");
                for (Integer id : ids) {
                    Map<?, ?> w = wallpaper(id);
                    if (w != null && (type == null || num(w, "wallpaperType") == Integer.parseInt(type))) mine.add(w);
                }
                return wallpapers(page(mine, page, size), d);
            }
            case "/mine/gravity": {
                List<Object> mine = new ArrayList<>();
                List<Integer> ids = new ArrayList<>(d.gravitySet);
                Collections.reverse(ids);
                for (Integer id : ids) {
                    for (Object g : list("gravity")) if (num((Map<?, ?>) g, "id") == id) mine.add(g);
                }
                return page(mine, page, size);
            }
            case "/user/info": {
                Map<String, Object> info = new LinkedHashMap<>((Map<String, Object>) data.get("deviceInfo"));
                Map<String, Object> user = new LinkedHashMap<>((Map<String, Object>) info.get("userInfo"));
                user.put("deviceId", d.id);
                user.put("sex", d.sex);
                info.put("userInfo", user);
                return info;
            }
            case "/user/profile": {
                Map<String, Object> profile = new LinkedHashMap<>((Map<String, Object>) data.get("userProfile"));
                List<Object> sexes = (List<Object>) profile.remove("sexDescList");
                profile.put("sexDesc", d.sex > 0 && d.sex <= sexes.size() ? sexes.get(d.sex - 1) : "");
                profile.put("ageDesc", d.age);
                return profile;
            }
            case "/user/gender": {
                int sex = num(q, "sex", 0);
                if (sex != 1 && sex != 2) throw new Fail(400, "sex must be 1 or 2");
                d.sex = sex;
                return Map.of("sex", sex);
            }
            case "/user/age":
                d.age = q.getOrDefault("age", "");
                return Map.of("age", d.age);
            case "/vip/products": {
                String type = q.get("type");
                List<Object> found = new ArrayList<>();
                for (Object o : list("vipProducts")) {
                    if (type == null || String.valueOf(num((Map<?, ?>) o, "vipType")).equals(type)) found.add(o);
                }
                return pageIfAsked(found, q);
            }
            case "/vip/banners":
                return Map.of("lamps", pageIfAsked(list("vipBanners"), q));
            case "/vip/status":
                return data.get("newPeopleVip");
            case "/ad/config":
                return data.get("innerAdConfig");
            case "/home/insert-tag":
                return data.get("insertTag");
            case "/feedback": {
                String content = q.getOrDefault("content", "").trim();
                if (content.isEmpty()) throw new Fail(400, "content is empty");
                d.feedback.add(content);
                return Map.of("count", d.feedback.size());
            }
            case "/feedback/list":
                return new ArrayList<>(d.feedback);
            case "/home/red-packet":
                return data.get("redPackage");
            // the SDK's start (unnamed.ResponseService): its settings, user groups, privacy state and activation
            case "/sdk/config":
            case "/sdk/startup":
                return data.getOrDefault("sdkConfig", Map.of());
            case "/sdk/groups":
                return data.getOrDefault("groups", List.of());
            case "/sdk/privacy/status":
            case "/sdk/privacy/agreement":
                return d.active;
            case "/sdk/properties":
                return Map.of("deviceId", d.id, "active", d.active);
            case "/sdk/active":
                d.active = true;
                return Map.of("activated", true);

            case "/search/hot-words":
                return data.get("searchGuess");
            default:
                throw new Fail(404, "no such path " + path);
        }
    }

    // ---- data helpers

    @SuppressWarnings("unchecked")
    List<Object> list(String dotted) {
        Object o = data;
        for (String key : dotted.split("\\.")) {
            o = o instanceof Map ? ((Map<String, Object>) o).get(key) : null;
        }
        if (o == null) throw new Fail(404, "no list " + dotted);
        return (List<Object>) o;
    }

    @SuppressWarnings("unchecked")
    List<Object> ids(String key) {
        return (List<Object>) data.get(key);
    }

    Map<?, ?> wallpaper(int id) {
        for (Object o : list("wallpapers")) if (num((Map<?, ?>) o, "id") == id) return (Map<?, ?>) o;
        return null;
    }

    List<Object> byIds(List<Object> ids) {
        List<Object> out = new ArrayList<>();
        for (Object id : ids) {
            Map<?, ?> w = wallpaper(((Number) id).intValue());
            if (w != null) out.add(w);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> topic(int id) {
        for (Object t : list("topics")) if (num((Map<?, ?>) t, "id") == id) return (Map<String, Object>) t;
        throw new Fail(404, "no topic " + id);
    }

    @SuppressWarnings("unchecked")
    List<Object> topics(List<Object> in, Device d) {
        List<Object> out = new ArrayList<>();
        for (Object o : in) {
            Map<String, Object> t = new LinkedHashMap<>((Map<String, Object>) o);
            t.put("list", wallpapers(byIds((List<Object>) t.remove("wallpaperIds")), d));
            out.add(t);
        }
        return out;
    }

    /** Copies of the wallpapers with this device's like/collect state and counts. */
    @SuppressWarnings("unchecked")
    List<Object> wallpapers(List<Object> in, Device d) {
        List<Object> out = new ArrayList<>();
        for (Object o : in) {
            Map<String, Object> w = new LinkedHashMap<>((Map<String, Object>) o);
            int id = num(w, "id");
            boolean liked = d.marks("like").contains(id), collected = d.marks("collect").contains(id);
            w.put("likeStatus", liked);
            w.put("collectStatus", collected);
            w.put("likeNum", num(w, "likeNum") + (liked ? 1 : 0));
            w.put("collectNum", num(w, "collectNum") + (collected ? 1 : 0));
            w.put("likeNumStr", String.valueOf(w.get("likeNum")));
            w.put("collectNumStr", String.valueOf(w.get("collectNum")));
            out.add(w);
        }
        return out;
    }

    static List<Object> page(List<Object> all, int page, int size) {
        if (page < 1 || size < 1) throw new Fail(400, "page and size start at 1");
        int from = Math.min((page - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    /** Short lists the app asks for whole (categories, VIP products and banners) are paged when a size is given. */
    static List<Object> pageIfAsked(List<Object> all, Map<String, String> q) {
        return q.containsKey("size") ? page(all, num(q, "page", 1), num(q, "size", 10)) : all;
    }

    static int num(Map<?, ?> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    static int num(Map<String, String> q, String key, int fallback) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, key + " is not a number");
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    // ---- answers

    static Map<String, Object> answer(boolean success, int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    void send(HttpExchange ex, int status, Object body) throws IOException {
        StringBuilder sb = new StringBuilder();
        write(sb, body);
        byte[] bytes = sb.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = files.resolve(name).normalize();
        if (!file.startsWith(files) || !Files.isRegularFile(file)) {
            send(ex, 404, answer(false, 404, "no file " + name, null));
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Writes JSON; strings that start with /files/ become URLs on this server. */
    void write(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            for (int i = 0; i < ((List<?>) v).size(); i++) {
                if (i > 0) sb.append(',');
                write(sb, ((List<?>) v).get(i));
            }
            sb.append(']');
        } else if (v instanceof String) {
            String s = (String) v;
            if (s.startsWith("/files/")) s = base + s;
            sb.append('"');
            for (char c : s.toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        } else if (v instanceof Double && ((Double) v) == Math.rint((Double) v) && !((Double) v).isInfinite()) {
            sb.append(((Double) v).longValue());
        } else {
            sb.append(v);
        }
    }

    /** A small JSON reader: objects, arrays, strings, numbers (as Double), true/false/null. */
    static class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    skip();
                    String key = (String) value();
                    skip();
                    expect(':');
                    m.put(key, value());
                    skip();
                    if (s.charAt(i++) == '}') return m;
                }
            } else if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value());
                    skip();
                    if (s.charAt(i++) == ']') return l;
                }
            } else if (c == '"') {
                StringBuilder sb = new StringBuilder();
                i++;
                while (s.charAt(i) != '"') {
                    char ch = s.charAt(i++);
                    if (ch == '\\') {
                        char e = s.charAt(i++);
                        switch (e) {
                            case 'n': sb.append('\n'); break;
                            case 't': sb.append('\t'); break;
                            case 'r': sb.append('\r'); break;
                            case 'b': sb.append('\b'); break;
                            case 'f': sb.append('\f'); break;
                            case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                            default: sb.append(e);
                        }
                    } else {
                        sb.append(ch);
                    }
                }
                i++;
                return sb.toString();
            } else if (s.startsWith("true", i)) {
                i += 4;
                return true;
            } else if (s.startsWith("false", i)) {
                i += 5;
                return false;
            } else if (s.startsWith("null", i)) {
                i += 4;
                return null;
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("bad JSON at " + i);
            return Double.parseDouble(s.substring(start, i));
        }

        void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        void expect(char c) {
            if (s.charAt(i++) != c) throw new IllegalArgumentException("expected " + c + " at " + (i - 1));
        }
    }
}
