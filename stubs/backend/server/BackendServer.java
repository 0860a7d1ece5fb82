/*
 * Stand-in for the merchant backend, which cannot be had here: a small HTTP server on this
 * machine (JDK com.sun.net.httpserver) that answers the app's requests in its {code, message,
 * data} envelope, computing every reply from the request and from the state loaded from
 * seed.json. The app, with system property merchant.backend set, sends each request to
 * <backend>/<original-host>/<original-path>; routes are keyed on (host, method, path).
 * Each area registers its endpoints in its own class (AuthApi, ...), one line in the constructor.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: start/stop, route registry, request parsing, envelope helpers, bearer-token login.
 */
public final class BackendServer {

    /** Hosts of the app (MCBaseAPI, SNNetAPI, API.postCloud). */
    public static final String SHOP = "shop.api.merchant.example";
    public static final String AUTH = "auth.api.merchant.example";
    public static final String FEED = "feed.api.merchant.example";
    public static final String PAY = "pay.api.merchant.example";
    public static final String CHARGE = "car.api.merchant.example";
    public static final String CLOUD = "cloud.api.merchant.example";
    public static final String REFRESH_HOST = "shop.api.example";
    public static final String RLOG_HOST = "cloud.api.example";
    public static final String CLOUD_VIP = "cloud.api.vip.example";

    /** One endpoint. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final PrintStream OUT = utf8Out();

    private final HttpServer http;
    private final ExecutorService pool;
    public final State state;
    private final Map<String, Handler> routes = new HashMap<>();

    private BackendServer(int port, State state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        // One line per area.
        AuthApi.register(this);
        WorkbenchApi.register(this);
        OrdersApi.register(this);
        RefundsApi.register(this);
        MoneyApi.register(this);
        PricesApi.register(this);
        ChargingApi.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        log("listening on http://127.0.0.1:" + server.port() + " (seed " + seedPath() + ")");
    }

    /** Starts on the given port (0 = a free one) with the seed from property backend.seed. */
    public static BackendServer start(int port) throws IOException {
        return start(port, seedPath());
    }

    public static BackendServer start(int port, String seedFile) throws IOException {
        BackendServer server = new BackendServer(port, State.load(Paths.get(seedFile)));
        server.http.start();
        return server;
    }

    static String seedPath() {
        return System.getProperty("backend.seed", "stubs/backend/seed.json");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL to put in the app's merchant.backend property. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Registers an endpoint; method "*" matches any. A later registration replaces an earlier one. */
    public void route(String host, String method, String path, Handler handler) {
        routes.put(method.toUpperCase() + " " + host + "/" + path, handler);
    }

    /** The endpoint registered so far for host, method and path, or null (for a path two areas share). */
    public Handler handler(String host, String method, String path) {
        return routes.get(method.toUpperCase() + " " + host + "/" + path);
    }

    // ---- envelope ----

    /** A reply: HTTP status plus JSON body. */
    public static final class Reply {
        final int status;
        final JsonObject body;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }
    }

    /** Thrown by handlers for a non-200 HTTP answer (401 = not logged in). */
    public static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static Reply ok(Object data) {
        return ok(data, "success");
    }

    public static Reply ok(Object data, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 1);
        body.addProperty("message", message);
        body.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data == null ? "" : data));
        return new Reply(200, body);
    }

    public static Reply fail(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return new Reply(200, body);
    }

    // ---- request ----

    /** One parsed request. Params are the JSON body / form / query, all as strings. */
    public final class Req {
        public final String host;
        public final String path;
        public final String method;
        public final Map<String, String> params;
        private final HttpExchange exchange;
        private JsonObject account;
        private State.Session session;

        Req(String host, String path, String method, Map<String, String> params, HttpExchange exchange) {
            this.host = host;
            this.path = path;
            this.method = method;
            this.params = params;
            this.exchange = exchange;
        }

        public String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }

        /** Param value; "" when absent or the text "null". */
        public String param(String key) {
            String v = params.get(key);
            return v == null || "null".equals(v) ? "" : v.trim();
        }

        public int intParam(String key, int def) {
            try {
                return Integer.parseInt(param(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public int page() {
            return Math.max(1, intParam("page", 1));
        }

        /** Page size from page_size, limit or pageSize. */
        public int pageSize(int def) {
            int size = intParam("page_size", intParam("limit", intParam("pageSize", def)));
            return size > 0 ? size : def;
        }

        /** The bearer token ("" if none). */
        public String token() {
            String auth = header("Authorization");
            return auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : "";
        }

        /** The logged-in account, or HttpError 401 (the app then refreshes its token). */
        public JsonObject account() {
            if (account == null) {
                String token = token();
                State.Session s = token.isEmpty() ? null : state.sessionByAccess(token);
                JsonObject a = s == null ? null : state.accountById(s.userId);
                if (a == null) {
                    throw new HttpError(401, "登录已过期，请重新登录");
                }
                session = s;
                account = a;
            }
            return account;
        }

        public State.Session session() {
            account();
            return session;
        }

        /**
         * Shop ids this request covers: the account's shops, narrowed by the store_id / shop_id
         * params when given.
         */
        public Set<String> shopScope() {
            String storeId = param("store_id");
            String shopId = param("shop_id");
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject shop : state.shopsOf(account())) {
                if (!storeId.isEmpty() && !storeId.equals(State.str(shop, "store_id"))) {
                    continue;
                }
                if (!shopId.isEmpty() && !shopId.equals(State.str(shop, "shop_id"))) {
                    continue;
                }
                ids.add(State.str(shop, "shop_id"));
            }
            return ids;
        }
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod().toUpperCase();
        String full = ex.getRequestURI().getRawPath();
        String rest = full.startsWith("/") ? full.substring(1) : full;
        int slash = rest.indexOf('/');
        String host = slash < 0 ? rest : rest.substring(0, slash);
        String path = slash < 0 ? "" : rest.substring(slash + 1);
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        try {
            Map<String, String> params = parseParams(ex);
            Handler h = routes.get(method + " " + host + "/" + path);
            if (h == null) {
                h = routes.get("* " + host + "/" + path);
            }
            if (h == null) {
                reply = error(404, "no route " + method + " " + host + "/" + path);
            } else {
                Req req = new Req(host, path, method, params, ex);
                synchronized (state) {
                    reply = h.handle(req);
                }
            }
        } catch (HttpError e) {
            reply = error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace(OUT);
            reply = error(500, "server error: " + e);
        }
        log(method + " " + host + "/" + path + " -> " + reply.status + " code="
                + (reply.body.has("code") ? reply.body.get("code").getAsString() : ""));
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", status);
        body.addProperty("message", message);
        return new Reply(status, body);
    }

    /** Query params plus the body (JSON object, url-encoded form or multipart text fields). */
    private static Map<String, String> parseParams(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseQuery(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) {
            return params;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("multipart/form-data")) {
            parseMultipart(body, type, params);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseQuery(text, params);
        } else if (text.trim().startsWith("{")) {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) {
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        return params;
    }

    /** The app does not encode query values, OkHttp only percent-encodes what it must: keep '+'. */
    private static void parseQuery(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
    }

    /** Text fields of a multipart body; a file field gets its file name. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> into) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            into.put(name.group(1), file.find() ? file.group(1)
                    : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- helpers for the area classes ----

    /** Items of one page (1-based) of a list. */
    public static <T> List<T> slice(List<T> items, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= items.size() ? new ArrayList<T>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** Writes one line to stdout (UTF-8): requests, SMS and captcha codes, uploaded logs. */
    public static void log(String line) {
        OUT.println("[backend] " + line);
    }

    private static PrintStream utf8Out() {
        try {
            return new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return System.out;
        }
    }
}
