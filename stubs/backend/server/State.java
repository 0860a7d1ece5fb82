/*
 * Stand-in for the merchant backend, which cannot be had here: its in-memory state. The data
 * (accounts, stores, shops, orders, refunds, money, prices, messages, charging...) is read from
 * seed.json as plain Gson JsonObject/JsonArray trees keyed by area, and changed in place, so a
 * change sticks until the server stops (the seed file itself is never written). Login sessions
 * live only here. The server calls handlers while holding this object's lock.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Seed data plus sessions, with small lookup helpers.
 */
public final class State {

    private final JsonObject root;
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** A login: tokens of one device. */
    public static final class Session {
        public final String userId;
        public final String deviceId;
        public String accessToken;
        public final String refreshToken;
        public long accessExpires;
        public final long refreshExpires;

        Session(String userId, String deviceId, String accessToken, String refreshToken, long accessExpires, long refreshExpires) {
            this.userId = userId;
            this.deviceId = deviceId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.accessExpires = accessExpires;
            this.refreshExpires = refreshExpires;
        }
    }

    public State(JsonObject root) {
        this.root = root;
    }

    public static State load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        return new State(JsonParser.parseString(text).getAsJsonObject());
    }

    public JsonObject root() {
        return root;
    }

    /** Top-level object of one area (created empty if the seed lacks it). */
    public JsonObject area(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /** Array member of an object (created empty if missing). */
    public static JsonArray array(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonArray()) {
            parent.add(key, new JsonArray());
        }
        return parent.getAsJsonArray(key);
    }

    /** Object member of an object (created empty if missing). */
    public static JsonObject object(JsonObject parent, String key) {
        if (!parent.has(key) || !parent.get(key).isJsonObject()) {
            parent.add(key, new JsonObject());
        }
        return parent.getAsJsonObject(key);
    }

    /** Top-level array (e.g. "stores", "shops", "customers"). */
    public JsonArray array(String key) {
        return array(root, key);
    }

    /** Objects of an array. */
    public static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            if (e.isJsonObject()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** First object whose member key has the given text value (numbers compared as text). */
    public static JsonObject find(JsonArray array, String key, String value) {
        for (JsonObject o : objects(array)) {
            if (value != null && value.equals(str(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** Removes the objects whose member key has the given value; returns how many. */
    public static int remove(JsonArray array, String key, String value) {
        int n = 0;
        for (Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) {
            JsonElement e = it.next();
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), key))) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** Member as text; "" when missing or null. */
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String key, int def) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long lng(JsonObject o, String key, long def) {
        try {
            return new BigDecimal(str(o, key)).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Text values of a JSON array member. */
    public static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        if (o != null && o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    /** Next numeric id for an array: the largest value of key plus one. */
    public static long nextId(JsonArray array, String key, long first) {
        long max = first - 1;
        for (JsonObject o : objects(array)) {
            max = Math.max(max, lng(o, key, first - 1));
        }
        return max + 1;
    }

    // ---- values ----

    /** Fen (integer cents) to a plain yuan number, e.g. 39800 -> "398.00". */
    public static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    /** Yuan text to fen; -1 when it is not a number. */
    public static long fen(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).longValue();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Short list label of a "yyyy-MM-dd HH:mm:ss" time: "10:20", "昨天 10:20", "12-01 10:20", "2025-12-01". */
    public static String timeLabel(String dateTime) {
        Date d;
        try {
            d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime);
        } catch (ParseException e) {
            return dateTime;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(d);
        Calendar now = Calendar.getInstance();
        String hm = new SimpleDateFormat("HH:mm").format(d);
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return hm;
            }
            if (days == 1) {
                return "昨天 " + hm;
            }
            return new SimpleDateFormat("MM-dd").format(d) + " " + hm;
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    /** Random lowercase hex of the given byte count. */
    public String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** Random decimal digits. */
    public String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    // ---- accounts, stores, shops ----

    public JsonArray accounts() {
        return array(area("account"), "accounts");
    }

    public JsonObject accountById(String userId) {
        return find(accounts(), "user_id", userId);
    }

    /** Account by user name or phone. */
    public JsonObject accountByLogin(String name) {
        JsonObject a = find(accounts(), "username", name);
        return a != null ? a : find(accounts(), "phone", name);
    }

    public JsonObject store(String storeId) {
        return find(array("stores"), "store_id", storeId);
    }

    public JsonObject shop(String shopId) {
        return find(array("shops"), "shop_id", shopId);
    }

    /** The account's stores, in seed order. */
    public List<JsonObject> storesOf(JsonObject account) {
        List<String> ids = strings(account, "store_ids");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : objects(array("stores"))) {
            if (ids.contains(str(s, "store_id"))) {
                list.add(s);
            }
        }
        return list;
    }

    /** The account's shops, in seed order. */
    public List<JsonObject> shopsOf(JsonObject account) {
        List<String> ids = strings(account, "shop_ids");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject s : objects(array("shops"))) {
            if (ids.contains(str(s, "shop_id"))) {
                list.add(s);
            }
        }
        return list;
    }

    // ---- sessions ----

    private long ttl(String key, long def) {
        return lng(object(area("account"), "session"), key, def) * 1000L;
    }

    public Session newSession(JsonObject account, String deviceId) {
        long now = System.currentTimeMillis();
        Session s = new Session(str(account, "user_id"), deviceId, token(16), token(24),
                now + ttl("access_token_ttl_seconds", 7200), now + ttl("refresh_token_ttl_seconds", 2592000));
        sessions.put(s.accessToken, s);
        return s;
    }

    /** Live session of an access token, or null (unknown or expired). */
    public Session sessionByAccess(String token) {
        Session s = sessions.get(token);
        return s != null && s.accessExpires > System.currentTimeMillis() ? s : null;
    }

    /** Session of an access token even when the token has expired. */
    public Session anySessionByAccess(String token) {
        return sessions.get(token);
    }

    /** Live session of a refresh token (the app's shop_token), or null. */
    public Session sessionByRefresh(String token) {
        for (Session s : sessions.values()) {
            if (s.refreshToken.equals(token) && s.refreshExpires > System.currentTimeMillis()) {
                return s;
            }
        }
        return null;
    }

    /** Issues a new access token for the session; the refresh token stays. */
    public void renew(Session s) {
        sessions.remove(s.accessToken);
        s.accessToken = token(16);
        s.accessExpires = System.currentTimeMillis() + ttl("access_token_ttl_seconds", 7200);
        sessions.put(s.accessToken, s);
    }

    public void endSession(Session s) {
        sessions.remove(s.accessToken);
    }

    /** Ends every session of an account (after a password change). */
    public void endSessions(String userId) {
        sessions.values().removeIf(s -> s.userId.equals(userId));
    }
}
