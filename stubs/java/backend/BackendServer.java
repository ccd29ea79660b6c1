// Stand-in for the app's backend (/api-user, /api-room, /api-chat, /api-payment): an in-memory HTTP server on localhost.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers the app's Retrofit services (all POST with a JSON body) in the envelope
 * {@code {code, msg, data}}: 200 = success, 100 = missing or unknown token (the app's code for an
 * ended session), 400 = a refused request with its reason in msg, and the app's own codes where it
 * handles them (6002 room password, 8001 balance too low). It keeps what the app writes, so a read
 * shows an earlier write.
 *
 * <p>Point the app at it with MMKV key {@code CURRENT_URL} = {@link #baseUrl()}.
 *
 * <p>Token: read from the request header {@code apiToken} (also {@code token},
 * {@code Authorization: Bearer ...}, a query parameter or body field {@code apiToken}, or the
 * {@code apiToken} inside the JSON cookie {@code common-params}).
 *
 * <p>SMS: {@code /api-user/login/sms} makes a code and prints it to standard out as
 * {@code [backend] SMS code for <phone>: <code>}; {@link #lastSmsCode(String)} returns it.
 *
 * <p>One-click login: {@code /api-user/login/onekey} takes {@code sdkToken} of the form
 * {@code onelogin:<phone>} (see {@link #oneLoginToken(String)}), as the OneLogin stand-in hands it
 * out, and signs that phone number in.
 *
 * <p>Uploads: {@code /api-user/sys/oss/stsToken/get} names endpoint {@code <base>oss} and bucket
 * {@code app}; a PUT (or POST) of the raw bytes to {@code <base>oss/<bucket>/<objectKey>} (or, as the OSS SDK
 * sends it to an IP endpoint, {@code <base><bucket>/<objectKey>}) stores
 * the file and a GET of the same URL serves it back. An object key the app later sends as a
 * picture source is answered as that full URL.
 *
 * <p>Recharge: orders are made unpaid; only {@link #markOrderPaid(String)} (a test's own call or
 * the billing stand-in told so by a test) makes one paid.
 */
public final class BackendServer {
    public static final String ONE_LOGIN_PREFIX = "onelogin:";
    static final String BUCKET = "app";

    interface Handler {
        JsonElement handle(Call c);
    }

    static final class Route {
        final boolean auth;
        final Handler handler;

        Route(boolean auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** A refused request: answered with this code, msg and data in the envelope. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonElement data;

        ApiException(int code, String msg) {
            this(code, msg, null);
        }

        ApiException(int code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request as a handler sees it. */
    static final class Call {
        final BackendServer server;
        final Store store;
        final String path;
        final JsonObject body;
        final Store.User me;

        Call(BackendServer server, String path, JsonObject body, Store.User me) {
            this.server = server;
            this.store = server.store;
            this.path = path;
            this.body = body;
            this.me = me;
        }

        String str(String k) {
            return Json.str(body, k);
        }

        long lng(String k) {
            return Json.lng(body, k, 0);
        }

        int num(String k, int def) {
            return Json.num(body, k, def);
        }

        Store.Room room() {
            Store.Room r = store.rooms.get(lng("roomId"));
            if (r == null) throw new ApiException(400, "房间不存在");
            return r;
        }

        Store.User target(String key) {
            Store.User u = store.user(lng(key));
            if (u == null) throw new ApiException(400, "用户不存在");
            return u;
        }
    }

    final Store store = new Store();
    /** Agora's channel notifications: the callee joining a call's channel answers the call. */
    private final io.agora.rtc.RtcEngine.ChannelObserver channelEvents = (channel, uid) -> SocialApi.userJoined(this, channel, uid);
    private final Map<String, Route> routes = new HashMap<>();
    private final java.util.Set<String> noData = new java.util.HashSet<>();
    private HttpServer http;

    private BackendServer() {
        AccountApi.register(this);
        RoomApi.register(this);
        SocialApi.register(this);
        Seed.fill(this);
    }

    void route(String path, boolean auth, Handler h) {
        routes.put(path, new Route(auth, h));
    }

    /** Starts on 127.0.0.1 at the given port; 0 picks a free one. */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
        s.http.createContext("/", s::serve);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        io.agora.rtc.RtcEngine.addChannelObserver(s.channelEvents);
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The value for the app's MMKV key CURRENT_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        io.agora.rtc.RtcEngine.removeChannelObserver(channelEvents);
        http.stop(0);
    }

    /** The last SMS code made for this phone number, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The sdkToken the OneLogin stand-in hands out for a device whose number is phone. */
    public static String oneLoginToken(String phone) {
        return ONE_LOGIN_PREFIX + phone;
    }

    /** Bans the account of this phone number (a test's own call): sign-in answers code 102 with
     *  {content, effectTime = ms left, -1 = permanent} until the ban ends; durationMs -1 bans for good. */
    public void banAccount(String phone, String content, long durationMs) {
        synchronized (store) {
            store.banContent.put(phone, content);
            store.banUntil.put(phone, durationMs < 0 ? -1L : System.currentTimeMillis() + durationMs);
        }
    }

    /** Approves (audit 3) the pictures the user of this phone number holds now (a test's own call: the review
     *  is made by people); returns how many. */
    public int approvePictures(String phone) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null) return 0;
            for (Store.Picture p : u.pics) p.audit = 3;
            return u.pics.size();
        }
    }

    /** Announces a newer app version (a test's own call): the system data then offers it (isUpdate 1) with
     *  its notes, and its package is downloaded from the server's file store. */
    public void announceUpdate(String version, String desc, byte[] apk) {
        synchronized (store) {
            store.files.put(BUCKET + "/upgrade/" + version + ".apk", apk);
            store.updateVersion = version;
            store.updateDesc = desc;
        }
    }

    /** Sets the waitTime (seconds) of the calls applied for from now on (a test's own call: a server setting; 60). */
    public void callWaitTime(int seconds) {
        synchronized (store) {
            store.callWaitTime = seconds;
        }
    }

    /** Answers the path with code 200 and no data from now on (a test's own call: a server whose answer carries no body). */
    public void answerNoData(String path) {
        synchronized (store) {
            noData.add(path);
        }
    }

    /** Marks a recharge order paid (billing said so); its diamonds are credited on the next status check. */
    public boolean markOrderPaid(String tradeOrderNo) {
        synchronized (store) {
            Store.Order o = store.orders.get(tradeOrderNo);
            if (o == null) return false;
            o.paid = true;
            return true;
        }
    }

    /** Puts gifts into the pack of the user of this phone number (a test's own call: packs are filled by
     *  rewards and activities); false when there is no such user or gift. */
    public boolean addToPack(String phone, long giftId, int num) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null || !store.gifts.containsKey(giftId)) return false;
            u.pack.merge(giftId, num, Integer::sum);
            return true;
        }
    }

    /** Records a check-in of the user of this phone number on an earlier day (a test's own call: a day before the
     *  test can't be lived through); false when there is no such user. */
    public boolean addCheckIn(String phone, java.time.LocalDate day) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null) return false;
            u.checkIns.add(day);
            return true;
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer s = start(port);
        System.out.println("[backend] listening on " + s.baseUrl());
    }

    static void log(String msg) {
        System.out.println("[backend] " + msg);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = readAll(ex.getRequestBody());
            if (path.startsWith("/oss/") || path.startsWith("/" + BUCKET + "/")) { // the OSS SDK drops an IP endpoint's path
                serveFile(ex, path.substring(path.startsWith("/oss/") ? "/oss/".length() : 1), in);
                return;
            }
            if (path.startsWith("/h5/")) {
                // the H5 pages SystemData names: a plain page with the page's name
                String name = path.substring("/h5/".length()).replaceAll("[^A-Za-z0-9_]", "");
                send(ex, 200, "text/html; charset=utf-8",
                        ("<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>")
                                .getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject env;
            Route route = routes.get(path);
            if (route == null && path.endsWith("/")) route = routes.get(path.substring(0, path.length() - 1));
            if (route == null) {
                env = envelope(404, "no such endpoint: " + path, null);
            } else {
                JsonObject body = parseBody(in);
                synchronized (store) {
                    Store.User me = store.usersByToken.get(token(ex, body));
                    if (route.auth && me == null) {
                        env = envelope(100, "登录信息已过期，请重新登录", null);
                    } else {
                        try {
                            env = envelope(200, "success", noData.contains(path) ? null : route.handler.handle(new Call(this, path, body, me)));
                        } catch (ApiException e) {
                            env = envelope(e.code, e.getMessage(), e.data);
                        }
                    }
                }
            }
            send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    envelope(500, String.valueOf(e), null).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        return Json.obj("code", code, "msg", msg, "data", data);
    }

    private static JsonObject parseBody(byte[] in) {
        String s = new String(in, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(s);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String token(HttpExchange ex, JsonObject body) {
        String t = ex.getRequestHeaders().getFirst("apiToken");
        if (empty(t)) t = ex.getRequestHeaders().getFirst("token");
        if (empty(t)) {
            String a = ex.getRequestHeaders().getFirst("Authorization");
            if (a != null) t = a.startsWith("Bearer ") ? a.substring(7) : a;
        }
        if (empty(t)) t = query(ex, "apiToken");
        if (empty(t)) t = Json.str(body, "apiToken");
        if (empty(t)) {
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String part : cookie.split(";")) {
                    String p = part.trim();
                    if (p.startsWith("common-params=")) {
                        try {
                            String v = URLDecoder.decode(p.substring("common-params=".length()), "UTF-8");
                            t = Json.str(JsonParser.parseString(v).getAsJsonObject(), "apiToken");
                        } catch (Exception ignored) {
                            // not JSON: no token from the cookie
                        }
                    }
                }
            }
        }
        return t == null ? "" : t.trim();
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0 && kv.substring(0, i).equals(key)) {
                return URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private void serveFile(HttpExchange ex, String key, byte[] in) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method) || "POST".equals(method)) {
            synchronized (store) {
                store.files.put(key, in);
            }
            log("stored upload " + key + " (" + in.length + " bytes)");
            send(ex, 200, "text/plain", new byte[0]);
            return;
        }
        byte[] data;
        synchronized (store) {
            data = store.files.get(key);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, contentType(key), data);
        }
    }

    private static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".aac") || k.endsWith(".m4a")) return "audio/aac";
        return "application/octet-stream";
    }

    /** The URL the app reads a file back from: object keys become URLs on this server. */
    String fileUrl(String src) {
        if (src == null || src.isEmpty() || src.startsWith("http://") || src.startsWith("https://")) return src;
        String key = src.startsWith("/") ? src.substring(1) : src;
        if (!key.startsWith(BUCKET + "/")) key = BUCKET + "/" + key;
        return baseUrl() + "oss/" + key;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
        ex.close();
    }
}
