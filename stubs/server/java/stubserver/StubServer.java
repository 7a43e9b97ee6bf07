/* Stand-in for the platform's API server (Api.DOMAIN_URL, DOMAIN_DEVICE_URL and the image bases): an in-memory store seeded from JSON, served over the JDK's HTTP server. */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    interface Fn { Object run(Req r) throws Exception; }

    static class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }

    /** An answer sent as it is (a bare JSON array or plain text), without the code/msg/data envelope. */
    static final class Raw {
        final Object v;
        Raw(Object v) { this.v = v; }
    }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Object[]> files = new ArrayList<>();
        String token, base, msg = "操作成功", setToken;
        String s(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        int i(String k, int d) { try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return d; } }
        double d(String k) { try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { throw new Err(500, "缺少位置信息"); } }
        String need(String k, String msg) { if (s(k).isEmpty()) throw new Err(500, msg); return s(k); }
    }

    final Map<String, JSONArray> db = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Fn> routes = new HashMap<>();
    final String secret;
    private final HttpServer http;

    private StubServer(int port, String seedJson) throws IOException {
        JSONObject seed = JSON.parseObject(seedJson, Feature.OrderedField);
        for (String k : seed.keySet()) if (seed.get(k) instanceof JSONArray) db.put(k, seed.getJSONArray(k));
        JSONObject f = seed.getJSONObject("files");
        if (f != null) for (String k : f.keySet()) files.put(k, Base64.getDecoder().decode(f.getString(k)));
        secret = seed.containsKey("secret") ? seed.getString("secret") : UUID.randomUUID().toString();
        Routes.add(this);
        WorkRoutes.add(this);
        StatRoutes.add(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port, String seedJson) throws IOException { return new StubServer(port, seedJson); }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws Exception {
        StubServer s = start(Integer.parseInt(args[0]), new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
        System.out.println("http://localhost:" + s.port() + "/");
    }

    void r(String path, Fn fn) { routes.put(path, fn); }

    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            if (path.startsWith("/static/")) {
                String k = path.substring(8);
                byte[] b = files.containsKey(k) || !k.startsWith("emp/") ? files.get(k) : files.get(k.substring(4));
                if (b == null) send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(x, 200, URLConnection.guessContentTypeFromName(k) == null ? "application/octet-stream" : URLConnection.guessContentTypeFromName(k), b);
                return;
            }
            Fn fn = routes.get(path.replaceAll("^/+|/+$", ""));
            if (fn == null) { send(x, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8)); return; }
            Req r = parse(x);
            JSONObject out = new JSONObject(true);
            try {
                Object data = fn.run(r);
                if (data instanceof Raw) {
                    Object v = ((Raw) data).v;
                    send(x, 200, v instanceof String ? "text/plain;charset=utf-8" : "application/json;charset=utf-8", (v instanceof String ? (String) v : JSON.toJSONString(v)).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                out.put("code", 200);
                out.put("msg", r.msg);
                out.put("data", data);
            } catch (Err e) {
                out.put("code", e.code);
                out.put("msg", e.getMessage());
            }
            if (r.setToken != null) x.getResponseHeaders().add("Set-Cookie", "token=" + r.setToken + "; Path=/");
            send(x, 200, "application/json;charset=utf-8", JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    private Req parse(HttpExchange x) throws IOException {
        Req r = new Req();
        r.base = "http://" + x.getRequestHeaders().getFirst("Host") + "/";
        form(x.getRequestURI().getRawQuery(), r);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        InputStream in = x.getRequestBody();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        byte[] body = bo.toByteArray();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        if (type.contains("multipart/")) multipart(body, attr(x.getRequestHeaders().getFirst("Content-Type"), "boundary"), r);
        else if (type.contains("json") && body.length > 0) {
            Object j = JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (j instanceof JSONObject) for (Map.Entry<String, Object> e : ((JSONObject) j).entrySet())
                r.p.put(e.getKey(), e.getValue() instanceof String ? (String) e.getValue() : JSON.toJSONString(e.getValue()));
        } else form(new String(body, StandardCharsets.UTF_8), r);
        String t = x.getRequestHeaders().getFirst("token");
        if (t == null) t = x.getRequestHeaders().getFirst("Authorization");
        String cookie = x.getRequestHeaders().getFirst("Cookie");
        Matcher m = Pattern.compile("(?:^|;\\s*)token=([^;]*)").matcher(cookie == null ? "" : cookie);
        if (t == null && m.find()) t = m.group(1);
        r.token = t == null ? null : t.replaceFirst("^Bearer ", "");
        return r;
    }

    private static void form(String s, Req r) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + key + "=\"?([^\";]*)\"?").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void multipart(byte[] body, String boundary, Req r) {
        byte[] b = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, b, 0);
        while (i >= 0 && i + b.length + 1 < body.length && body[i + b.length] != '-') {
            int h = i + b.length + 2, e = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), h);
            int next = indexOf(body, b, e + 4);
            if (e < 0 || next < 0) break;
            String head = new String(body, h, e - h, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, e + 4, next - 2);
            String name = attr(head, "name"), fn = attr(head, "filename");
            if (fn != null) r.files.add(new Object[]{name, fn, content});
            else r.p.put(name, new String(content, StandardCharsets.UTF_8));
            i = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    JSONArray c(String coll) {
        JSONArray a = db.get(coll);
        if (a == null) db.put(coll, a = new JSONArray());
        return a;
    }

    List<JSONObject> all(String coll) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : c(coll)) l.add((JSONObject) o);
        return l;
    }

    /** Records of coll matching the request's non-empty parameters; a key is "param" or "param:field" (equal), or "param~field|field" (one field contains the value). */
    List<JSONObject> where(String coll, Req r, String... keys) {
        return where(all(coll), r, keys);
    }

    static List<JSONObject> where(List<JSONObject> from, Req r, String... keys) {
        List<JSONObject> l = new ArrayList<>();
        next:
        for (JSONObject o : from) {
            for (String k : keys) {
                String[] pf = k.split("[:~]");
                String v = r.s(pf[0]);
                if (v.isEmpty()) continue;
                boolean ok = false;
                for (String f : pf[pf.length - 1].split("\\|"))
                    ok |= k.contains("~") ? String.valueOf(o.get(f) == null ? "" : o.get(f)).contains(v) : eq(o.get(f), v);
                if (!ok) continue next;
            }
            l.add(o);
        }
        return l;
    }

    static boolean eq(Object field, String v) {
        return field instanceof Collection ? ((Collection<?>) field).contains(v) : v.equals(field == null ? "" : String.valueOf(field));
    }

    JSONObject find(String coll, String field, String v) {
        for (JSONObject o : all(coll)) if (eq(o.get(field), v)) return o;
        return null;
    }

    JSONObject get(String coll, String id, String msg) {
        JSONObject o = id.isEmpty() ? null : find(coll, "id", id);
        if (o == null) throw new Err(500, msg);
        return o;
    }

    JSONObject insert(String coll, JSONObject o) {
        if (!o.containsKey("id")) o.put("id", newId());
        if (!o.containsKey("createDate")) o.put("createDate", now());
        c(coll).add(o);
        return o;
    }

    static JSONObject from(Req r, String... keys) {
        JSONObject o = new JSONObject(true);
        if (keys.length == 0) o.putAll(r.p);
        for (String k : keys) o.put(k, r.s(k));
        return o;
    }

    static List<JSONObject> desc(List<JSONObject> l, final String field) {
        l.sort((a, b) -> String.valueOf(b.get(field)).compareTo(String.valueOf(a.get(field))));
        return l;
    }

    /** The page of l that pageNum (or pageNo) and pageSize ask for; all of l when they are absent. */
    static List<JSONObject> slice(List<JSONObject> l, Req r) {
        int size = Math.max(1, r.i("pageSize", Math.max(1, l.size()))), num = Math.max(1, r.i("pageNum", r.i("pageNo", 1)));
        return new ArrayList<>(l.subList(Math.min(l.size(), (num - 1) * size), Math.min(l.size(), num * size)));
    }

    static JSONObject page(List<JSONObject> l, Req r) {
        int size = Math.max(1, r.i("pageSize", Math.max(1, l.size()))), num = Math.max(1, r.i("pageNum", r.i("pageNo", 1)));
        JSONObject o = new JSONObject(true);
        o.put("list", slice(l, r));
        o.put("total", l.size());
        o.put("pageNum", num);
        o.put("pageSize", size);
        return o;
    }

    /** An object of the given key/value pairs, in order. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject pick(JSONObject src, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) o.put(k, src.get(k));
        return o;
    }

    /** The field as text, "" when absent. */
    static String sv(JSONObject o, String k) {
        Object v = o == null ? null : o.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    static String newId() { return UUID.randomUUID().toString().replace("-", ""); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    String token(JSONObject user) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((secret + user.getString("id") + user.getString("password")).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user whose token the request carries (header or cookie), or null. */
    JSONObject session(Req r) {
        if (r.token != null) for (JSONObject u : all("users")) if (r.token.equals(token(u))) return u;
        return null;
    }

    JSONObject login(Req r) {
        JSONObject u = session(r);
        if (u == null) throw new Err(401, "登录已失效，请重新登录");
        return u;
    }

    JSONObject user(String id) { return get("users", id, "用户不存在"); }

    static String name(JSONObject u) { return u == null ? "" : u.getString("username"); }
}
