/*
 * Stand-in for the merchant backend, which cannot be had here: start, account, settings,
 * messages, infrastructure. Version check, password / SMS-code login, permission codes, picture
 * captcha, SMS codes (both made here and written to stdout), password change and reset, logout,
 * token refresh, error-log upload, user info, shop list, device unbinding, shop and user message
 * centres with their switches, official-account subscription, invite coins and the splash ad.
 * Every reply is computed from the request and the state; changes stay in the state.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import static server.BackendServer.AUTH;
import static server.BackendServer.CHARGE;
import static server.BackendServer.FEED;
import static server.BackendServer.REFRESH_HOST;
import static server.BackendServer.RLOG_HOST;
import static server.BackendServer.SHOP;
import static server.BackendServer.fail;
import static server.BackendServer.log;
import static server.BackendServer.ok;
import static server.State.num;
import static server.State.objects;
import static server.State.str;

/**
 * Holds the login, password, message, subscription and ad endpoints for one BackendServer;
 * captchas and SMS codes live only in the two maps below, while accounts, sessions and messages
 * are read and changed through the shared State.
 */
final class AuthApi {

    /**
     * Two lookaheads reject a string made only of digits or only of letters, then 8 to 16 ASCII
     * letters or digits must follow: "abcd1234" passes, while "12345678", "abcdefgh" and
     * "abc_1234" fail.
     */
    private static final String PASSWORD_RULE = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
    /**
     * Captchas and SMS codes live 300000 ms; phoneCode reports this to the app as 300 seconds.
     */
    private static final long CODE_TTL = 5 * 60 * 1000L;
    /**
     * Minimum gap between two SMS codes for the same type and phone; it is shorter than CODE_TTL,
     * so the previous code is still stored when the gap is checked.
     */
    private static final long SMS_INTERVAL = 60 * 1000L;

    private final State state;
    /** sign_id -> captcha. */
    private final Map<String, Code> captchas = new HashMap<>();
    /** "type:phone" -> SMS code. */
    private final Map<String, Code> smsCodes = new HashMap<>();

    /** A code with its time of issue. */
    private static final class Code {
        /**
         * The expected answer, compared exactly for SMS codes and case-insensitively for captchas.
         */
        final String value;
        /**
         * Wall-clock milliseconds at creation; used both for expiry and for the SMS rate limit.
         */
        final long issued;

        Code(String value) {
            this.value = value;
            this.issued = System.currentTimeMillis();
        }

        /**
         * Strictly greater: a code is still valid at exactly CODE_TTL after issue.
         */
        boolean expired() {
            return System.currentTimeMillis() - issued > CODE_TTL;
        }
    }

    private AuthApi(State state) {
        this.state = state;
    }

    /**
     * One AuthApi instance serves every route below, so the captcha and SMS maps are shared by the
     * endpoints that issue codes and those that check them.
     */
    static void register(BackendServer s) {
        AuthApi a = new AuthApi(s.state);
        s.route(SHOP, "POST", "upgrade/version/ANDROID", a::version);
        s.route(SHOP, "POST", "auth/login", a::login);
        s.route(SHOP, "GET", "auth/codes", a::authCodes);
        s.route(SHOP, "GET", "auth/verify-code", a::verifyCode);
        s.route(SHOP, "POST", "auth/get-phone-code", a::phoneCode);
        s.route(SHOP, "POST", "auth/edit-password", a::editPassword);
        s.route(SHOP, "POST", "auth/logout", a::logout);
        s.route(SHOP, "POST", "auth/unbind-device", a::unbindDevice);
        s.route(REFRESH_HOST, "POST", "auth/refresh", a::refresh);
        s.route(RLOG_HOST, "POST", "rlog", a::rlog);
        s.route(SHOP, "POST", "user/info", a::userInfo);
        s.route(SHOP, "POST", "dashboard/get-shop-list", a::shopList);
        // Registers the same six message endpoints twice, and each lambda captures its scope:
        // "shop" on the SHOP host under shop-message/, "user" on the AUTH host under
        // auth/message/.
        for (String scope : new String[]{"shop", "user"}) {
            String host = "shop".equals(scope) ? SHOP : AUTH;
            String base = "shop".equals(scope) ? "shop-message/" : "auth/message/";
            s.route(host, "POST", base + "class", r -> a.messageClass(r, scope));
            s.route(host, "POST", base + "list", r -> a.messageList(r, scope));
            s.route(host, "POST", base + "read-status", r -> a.messageRead(r, scope));
            s.route(host, "POST", base + "del", r -> a.messageDel(r, scope));
            s.route(host, "POST", base + "config-info", r -> a.messageConfigInfo(r, scope));
            s.route(host, "POST", base + "config", r -> a.messageConfig(r, scope));
        }
        s.route(AUTH, "POST", "auth/official-account/sub-status", a::subStatus);
        s.route(AUTH, "POST", "auth/message/subscribe", a::subscribe);
        s.route(AUTH, "POST", "auth/coin/invite", a::invite);
        s.route(FEED, "GET", "feed/ad", a::ad);
        // Placeholder until the charging area registers its own (a later route replaces this one).
        s.route(CHARGE, "GET", "charge/charging_info", a::chargingInfo);
    }

    // ---- version ----

    /** need_upgrade when the app's Meta-App-Version is below the latest; forced below min_version or when is_force. */
    private BackendServer.Reply version(BackendServer.Req r) {
        // Settings come from the version object in State's account area; fields that are absent
        // are read through str and num, which take a fallback.
        JsonObject v = State.object(state.area("account"), "version");
        String latest = str(v, "version");
        String current = r.header("Meta-App-Version");
        // An empty Meta-App-Version header never counts as older, so such a request gets
        // need_upgrade 0 and is_force 0.
        boolean lower = !current.isEmpty() && compareVersions(current, latest) < 0;
        // Forcing needs an older app first. For example, with latest "2.1.0" and min_version
        // "2.0.0", current "2.0.5" gets need_upgrade 1 and is_force 0 (unless is_force is 1),
        // while "1.9" is forced.
        boolean force = lower && (num(v, "is_force", 0) == 1
                || (!str(v, "min_version").isEmpty() && compareVersions(current, str(v, "min_version")) < 0));
        JsonObject data = new JsonObject();
        data.addProperty("need_upgrade", lower ? 1 : 0);
        data.addProperty("is_force", force ? 1 : 0);
        data.addProperty("version", latest);
        data.addProperty("content", str(v, "content"));
        data.addProperty("url", str(v, "url"));
        data.addProperty("channel_down_url", str(v, "channel_down_url"));
        return ok(data);
    }

    static int compareVersions(String a, String b) {
        // Splitting on runs of non-digits turns "1.2.10" into [1, 2, 10]. A leading non-digit, as
        // in "v1.2", yields a first empty part, which counts as 0.
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        // Missing parts count as 0, so "1.2" equals "1.2.0". Parts compare numerically, so
        // "1.2.10" is above "1.2.9" and the method returns 1.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    // ---- login ----

    private BackendServer.Reply login(BackendServer.Req r) {
        // The agreement flag is checked before anything else, so a request with wrong credentials
        // but no protocol=1 only gets the agreement message.
        if (!"1".equals(r.param("protocol"))) {
            return fail(0, "请先阅读并同意用户协议");
        }
        JsonObject a;
        if ("code".equals(r.param("type"))) {
            String phone = r.param("phone");
            if (phone.isEmpty()) {
                return fail(0, "请输入手机号");
            }
            if (r.param("code").isEmpty()) {
                return fail(0, "请输入验证码");
            }
            // The phone must belong to an account before the code is checked, so an unknown phone
            // never consumes a stored code.
            a = State.find(state.accounts(), "phone", phone);
            if (a == null) {
                return fail(0, "该手机号未注册");
            }
            // Login codes are kept under type "1"; a code issued for password reset (type "2") is
            // not accepted here.
            String err = useSmsCode("1", phone, r.param("code"));
            if (err != null) {
                return fail(0, err);
            }
        } else if ("password".equals(r.param("type"))) {
            if (r.param("username").isEmpty() || r.param("password").isEmpty()) {
                return fail(0, "账号、密码不能为空");
            }
            a = state.accountByLogin(r.param("username"));
            if (a == null || !str(a, "password").equals(r.param("password"))) {
                return fail(0, "账号或密码错误");
            }
        } else {
            return fail(0, "不支持的登录方式");
        }
        // An account with no status field counts as active (default 1).
        if (num(a, "status", 1) != 1) {
            return fail(0, "账号已停用，请联系管理员");
        }
        // The first store and first shop in State's order become the default store_id and shop_id;
        // when there are none, both are empty strings.
        List<JsonObject> stores = state.storesOf(a);
        List<JsonObject> shops = state.shopsOf(a);
        JsonObject data = new JsonObject();
        data.addProperty("is_first", num(a, "is_first", 0));
        data.addProperty("user_id", str(a, "user_id"));
        data.addProperty("default_page", str(a, "default_page"));
        data.addProperty("store_count", stores.size());
        data.addProperty("shop_count", shops.size());
        data.addProperty("store_id", stores.isEmpty() ? "" : str(stores.get(0), "store_id"));
        data.addProperty("shop_id", shops.isEmpty() ? "" : str(shops.get(0), "shop_id"));
        // The account stays is_first until editPassword clears it.
        if (num(a, "is_first", 0) == 1) {
            // The password must be changed first: no session is opened.
            data.addProperty("access_token", "");
            data.addProperty("refresh_token", "");
            return ok(data, "请修改初始密码");
        }
        String device = r.param("device_id");
        // The session is opened before the device is recorded; an empty device_id still gets a
        // session but is not added to devices.
        State.Session s = state.newSession(a, device);
        // Checking for the device first keeps each device id in the account's devices array at
        // most once.
        if (!device.isEmpty() && !State.strings(a, "devices").contains(device)) {
            State.array(a, "devices").add(device);
        }
        data.addProperty("access_token", s.accessToken);
        data.addProperty("refresh_token", s.refreshToken);
        log("login " + str(a, "username") + " (user_id " + str(a, "user_id") + ")");
        return ok(data, "登录成功");
    }

    /** The account's permission codes, as a JSON string array. */
    private BackendServer.Reply authCodes(BackendServer.Req r) {
        JsonObject a = r.account();
        // A missing or non-array auth_codes field gives an empty array rather than an error.
        return ok(a.has("auth_codes") && a.get("auth_codes").isJsonArray() ? a.getAsJsonArray("auth_codes") : new JsonArray());
    }

    /** A new picture captcha: 4 digits drawn into a PNG; the code is logged. */
    private BackendServer.Reply verifyCode(BackendServer.Req r) throws IOException {
        // Expired captchas are dropped on each new request, which keeps the map from growing with
        // captchas that were never used.
        purge(captchas);
        String code = state.digits(4);
        // The sign_id is the only link between this image and the phoneCode call that must quote
        // it.
        String signId = state.token(8);
        captchas.put(signId, new Code(code));
        log("captcha sign_id=" + signId + " code=" + code);
        // Besides the log, the code is kept in account.issued_codes under "captcha:<sign_id>".
        issued("captcha:" + signId, code);
        JsonObject data = new JsonObject();
        // The image is inlined as a data URI, so the app can show it without another request.
        data.addProperty("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(code)));
        data.addProperty("sign_id", signId);
        return ok(data);
    }

    /** SMS code for login (type 1, needs the picture captcha) or password reset (type 2); logged. */
    private BackendServer.Reply phoneCode(BackendServer.Req r) {
        String phone = r.param("phone");
        // Any type other than "2", including a missing one, is treated as a login code (type "1").
        String type = "2".equals(r.param("type")) ? "2" : "1";
        if (phone.isEmpty()) {
            return fail(0, "请输入手机号");
        }
        // A Chinese mobile number is accepted only if it has 11 digits starting with 1; anything
        // else is rejected before the captcha is looked at.
        if (!phone.matches("1\\d{10}")) {
            return fail(0, "手机号格式不正确");
        }
        if ("1".equals(type)) {
            // The captcha is removed before it is compared, so each sign_id can be used once: a
            // wrong answer also uses it up and the app must fetch a new image.
            Code c = captchas.remove(r.param("sign_id"));
            if (c == null || c.expired()) {
                return fail(0, "图片验证码已失效，请刷新");
            }
            if (!c.value.equalsIgnoreCase(r.param("captcha"))) {
                return fail(0, "图片验证码错误");
            }
        }
        // The phone is checked for an account only after the captcha has been used up.
        if (State.find(state.accounts(), "phone", phone) == null) {
            return fail(0, "该手机号未注册");
        }
        purge(smsCodes);
        // The rate limit is keyed by type and phone, so a login code and a reset code for the same
        // phone can be requested within the same minute.
        Code last = smsCodes.get(type + ":" + phone);
        if (last != null && System.currentTimeMillis() - last.issued < SMS_INTERVAL) {
            return fail(0, "验证码发送过于频繁，请稍后再试");
        }
        Code c = new Code(state.digits(6));
        // Replaces any earlier code under the same key, so only the newest SMS code is valid.
        smsCodes.put(type + ":" + phone, c);
        log("SMS to " + phone + " (" + ("1".equals(type) ? "login" : "reset password") + "): code " + c.value);
        issued("sms:" + type + ":" + phone, c.value);
        JsonObject data = new JsonObject();
        data.addProperty("expire", CODE_TTL / 1000);
        return ok(data, "验证码已发送");
    }

    /** Checks and consumes an SMS code; returns the failure text or null. */
    private String useSmsCode(String type, String phone, String code) {
        // Keys match the "type:phone" form that phoneCode stores.
        Code c = smsCodes.get(type + ":" + phone);
        if (c == null || c.expired()) {
            return "验证码已失效，请重新获取";
        }
        // A wrong code leaves the stored one in place, so the user can retry until it expires.
        if (!c.value.equals(code)) {
            return "验证码错误";
        }
        // Removed only on success, so each correct code logs in or resets a password once.
        smsCodes.remove(type + ":" + phone);
        return null;
    }

    // ---- passwords ----

    /** type edit: username + old_password (no token needed); type forget: phone + SMS code. */
    private BackendServer.Reply editPassword(BackendServer.Req r) {
        JsonObject a;
        String newPassword = r.param("new_password");
        // Each branch finds the account and checks the request before the shared step at the end
        // writes the new password.
        if ("forget".equals(r.param("type"))) {
            if (r.param("phone").isEmpty()) {
                return fail(0, "请输入您的手机号");
            }
            a = State.find(state.accounts(), "phone", r.param("phone"));
            if (a == null) {
                return fail(0, "该手机号未注册");
            }
            // The new password is checked before the SMS code is used up, so a password the rules
            // reject does not cost the user a code.
            String check = checkNewPassword(a, newPassword, r.param("confirm_password"));
            if (check != null) {
                return fail(0, check);
            }
            String err = useSmsCode("2", r.param("phone"), r.param("code"));
            if (err != null) {
                return fail(0, err);
            }
        } else if ("edit".equals(r.param("type"))) {
            // Edit mode goes by username and the current password, not by token, so it also serves
            // an is_first account, which login gave no session.
            a = state.accountByLogin(r.param("username"));
            if (a == null) {
                return fail(0, "账号不存在");
            }
            if (!str(a, "password").equals(r.param("old_password"))) {
                return fail(0, "旧密码错误");
            }
            String check = checkNewPassword(a, newPassword, r.param("confirm_password"));
            if (check != null) {
                return fail(0, check);
            }
        } else {
            return fail(0, "不支持的修改方式");
        }
        // Setting the password also clears is_first, so the next login opens a session instead of
        // asking for a change.
        a.addProperty("password", newPassword);
        a.addProperty("is_first", 0);
        // Every session of the user ends, so tokens issued under the old password stop working.
        state.endSessions(str(a, "user_id"));
        log("password changed for " + str(a, "username"));
        JsonObject data = new JsonObject();
        data.addProperty("user_id", str(a, "user_id"));
        return ok(data, "密码修改成功");
    }

    private static String checkNewPassword(JsonObject a, String pwd, String confirm) {
        // Checks run in order (empty, format, confirmation, same as the current one) and only the
        // first failure is returned.
        if (pwd.isEmpty()) {
            return "请输入新密码";
        }
        if (!pwd.matches(PASSWORD_RULE)) {
            return "密码必须是8-16位英文字母、数字的组合";
        }
        if (!pwd.equals(confirm)) {
            return "确认密码不一致";
        }
        if (pwd.equals(str(a, "password"))) {
            return "新密码不能与旧密码相同";
        }
        return null;
    }

    // ---- logout, devices, refresh, rlog ----

    /** Ends the caller's session (also when its token has expired) and unbinds the device. */
    private BackendServer.Reply logout(BackendServer.Req r) {
        // The caller's session is looked up even if its access token has expired.
        State.Session s = state.anySessionByAccess(r.token());
        if (s != null) {
            state.endSession(s);
            JsonObject a = state.accountById(s.userId);
            // An explicit device_id takes precedence over the device the session was opened with.
            String device = r.param("device_id").isEmpty() ? s.deviceId : r.param("device_id");
            if (a != null && device != null && !device.isEmpty()) {
                // Gson's JsonArray.remove(JsonElement) matches by equality, so a new JsonPrimitive
                // with the same string removes the stored entry.
                State.array(a, "devices").remove(new com.google.gson.JsonPrimitive(device));
            }
            log("logout user_id " + s.userId);
        }
        // Replies success even when no session matched the token, so logging out twice does not
        // fail.
        return ok(new JsonObject(), "退出成功");
    }

    /** Removes a push device id from the account (user_id, or the caller's own). */
    private BackendServer.Reply unbindDevice(BackendServer.Req r) {
        State.Session s = state.anySessionByAccess(r.token());
        // An explicit user_id param is used before the session's user; with neither, the lookup is
        // by empty id and nothing is removed.
        String userId = !r.param("user_id").isEmpty() ? r.param("user_id") : s == null ? "" : s.userId;
        JsonObject a = state.accountById(userId);
        int removed = 0;
        // removed is 1 only when the array actually held that device id; an empty device_id is
        // never looked up.
        if (a != null && !r.param("device_id").isEmpty()
                && State.array(a, "devices").remove(new com.google.gson.JsonPrimitive(r.param("device_id")))) {
            removed = 1;
        }
        JsonObject data = new JsonObject();
        data.addProperty("removed", removed);
        return ok(data);
    }

    /** New access token for a live refresh token. */
    private BackendServer.Reply refresh(BackendServer.Req r) {
        // A session whose account no longer exists is treated like an unknown refresh token and
        // gets a 401.
        State.Session s = state.sessionByRefresh(r.param("refresh_token"));
        if (s == null || state.accountById(s.userId) == null) {
            return fail(401, "登录已过期，请重新登录");
        }
        // renew changes the session in place, and the reply reads its tokens afterwards, so the
        // new values are what gets returned.
        state.renew(s);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", s.accessToken);
        data.addProperty("refresh_token", s.refreshToken);
        return ok(data);
    }

    /** The app's error-log upload: written to stdout. */
    private BackendServer.Reply rlog(BackendServer.Req r) {
        log("rlog level=" + r.param("level") + " message=" + r.param("message") + " content=" + r.param("content"));
        return ok(new JsonObject());
    }

    // ---- user, shops ----

    private BackendServer.Reply userInfo(BackendServer.Req r) {
        // r.account() gives the account of the request's session; this method does no lookup of
        // its own.
        JsonObject a = r.account();
        JsonObject data = new JsonObject();
        data.addProperty("user_id", str(a, "user_id"));
        data.addProperty("username", str(a, "username"));
        data.addProperty("phone", str(a, "phone"));
        return ok(data);
    }

    /** The account's stores, each with the account's shops in it. */
    private BackendServer.Reply shopList(BackendServer.Req r) {
        JsonObject a = r.account();
        List<JsonObject> shops = state.shopsOf(a);
        JsonArray list = new JsonArray();
        // A shop is listed under a store only if its store_id matches. Shops whose store is not
        // among the account's stores appear nowhere, and stores without shops get an empty
        // shop_list.
        for (JsonObject store : state.storesOf(a)) {
            JsonObject item = new JsonObject();
            item.addProperty("store_id", str(store, "store_id"));
            item.addProperty("store_name", str(store, "store_name"));
            JsonArray shopList = new JsonArray();
            for (JsonObject shop : shops) {
                if (str(shop, "store_id").equals(str(store, "store_id"))) {
                    JsonObject s = new JsonObject();
                    s.addProperty("shop_id", str(shop, "shop_id"));
                    s.addProperty("shop_name", str(shop, "shop_name"));
                    s.addProperty("store_id", str(shop, "store_id"));
                    shopList.add(s);
                }
            }
            item.add("shop_list", shopList);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    // ---- messages ("shop" = shop-message/*, "user" = auth/message/*) ----

    private JsonObject messages() {
        // Holds the "list" of messages and the "classes" of categories shared by both scopes.
        return state.area("messages");
    }

    /** Messages the caller may see: user ones by user_id; shop ones by the account's stores/shops and the store_id/shop_id params. */
    private List<JsonObject> visibleMessages(BackendServer.Req r, String scope) {
        JsonObject a = r.account();
        // Shop messages are checked against the account's store_ids and shop_ids arrays, not
        // against storesOf/shopsOf.
        List<String> stores = State.strings(a, "store_ids");
        List<String> shops = State.strings(a, "shop_ids");
        String storeId = r.param("store_id");
        String shopId = r.param("shop_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : objects(State.array(messages(), "list"))) {
            // A message whose scope field differs from the requested scope is skipped, so the two
            // message centres never share entries.
            if (!scope.equals(str(m, "scope"))) {
                continue;
            }
            if ("user".equals(scope)) {
                if (str(m, "user_id").equals(str(a, "user_id"))) {
                    list.add(m);
                }
                continue;
            }
            String mStore = str(m, "store_id");
            String mShop = str(m, "shop_id");
            // A shop message must be in one of the account's stores; an empty shop_id means it is
            // store-wide and passes the shop check.
            if (!stores.contains(mStore) || (!mShop.isEmpty() && !shops.contains(mShop))) {
                continue;
            }
            // store_id and shop_id params narrow the list further; an empty param does not filter,
            // and store-wide messages pass any shop_id filter.
            if ((!storeId.isEmpty() && !storeId.equals(mStore)) || (!shopId.isEmpty() && !mShop.isEmpty() && !shopId.equals(mShop))) {
                continue;
            }
            list.add(m);
        }
        // Newest first.
        list.sort((x, y) -> {
            // created_at values are compared as strings, newest first; equal times fall back to
            // the larger numeric id first.
            int c = str(y, "created_at").compareTo(str(x, "created_at"));
            return c != 0 ? c : Long.compare(State.lng(y, "id", 0), State.lng(x, "id", 0));
        });
        // messageRead changes status on these objects and messageDel matches them by identity
        // against the stored list.
        return list;
    }

    /**
     * One entry per category in messages.classes, in stored order, including categories with no
     * visible messages.
     */
    private BackendServer.Reply messageClass(BackendServer.Req r, String scope) {
        List<JsonObject> mine = visibleMessages(r, scope);
        JsonArray list = new JsonArray();
        for (JsonObject c : objects(State.array(messages(), "classes"))) {
            int id = num(c, "id", 0);
            int unread = 0;
            JsonObject latest = null;
            for (JsonObject m : mine) {
                if (num(m, "type", -1) == id) {
                    // Because visibleMessages sorts newest first, the first match is the latest
                    // message of the category.
                    if (latest == null) {
                        latest = m;
                    }
                    // Anything whose status is not 1, including a missing status, counts as
                    // unread.
                    if (num(m, "status", 0) != 1) {
                        unread++;
                    }
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("name", str(c, "name"));
            item.addProperty("image", str(c, "image"));
            item.addProperty("status", num(c, "status", 0));
            item.addProperty("unread", unread);
            JsonObject info = new JsonObject();
            info.addProperty("title", latest == null ? "暂无消息" : str(latest, "title"));
            info.addProperty("created_at_label", latest == null ? "" : State.timeLabel(str(latest, "created_at")));
            item.add("info", info);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    private BackendServer.Reply messageList(BackendServer.Req r, String scope) {
        // The type param chooses the category (default 1); paging comes from the request, with 15
        // per page unless it names another size.
        int type = r.intParam("type", 1);
        List<JsonObject> ofType = new ArrayList<>();
        for (JsonObject m : visibleMessages(r, scope)) {
            if (num(m, "type", -1) == type) {
                ofType.add(m);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : BackendServer.slice(ofType, r.page(), r.pageSize(15))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", num(m, "id", 0));
            item.addProperty("title", str(m, "title"));
            item.addProperty("body", str(m, "body"));
            item.addProperty("status", num(m, "status", 0));
            item.addProperty("created_at_label", State.timeLabel(str(m, "created_at")));
            item.addProperty("is_show", num(m, "is_show", 0));
            // show_info and params are rebuilt with a fixed set of fields, so absent ones go out
            // as empty strings and extra stored fields are not sent.
            JsonObject showInfo = State.object(m, "show_info");
            JsonObject show = new JsonObject();
            show.addProperty("tag_img", str(showInfo, "tag_img"));
            show.addProperty("tag_name", str(showInfo, "tag_name"));
            show.addProperty("logo", str(showInfo, "logo"));
            item.add("show_info", show);
            item.addProperty("redirect_type", num(m, "redirect_type", 0));
            JsonObject p = State.object(m, "params");
            JsonObject params = new JsonObject();
            params.addProperty("sn", str(p, "sn"));
            params.addProperty("out_refund_no", str(p, "out_refund_no"));
            params.addProperty("bill_id", str(p, "bill_id"));
            item.add("params", params);
            item.addProperty("url", str(m, "url"));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** Marks one message (id) or, with is_all=1, a category (type_id, 0 = all) as read. */
    private BackendServer.Reply messageRead(BackendServer.Req r, String scope) {
        int count = 0;
        boolean all = "1".equals(r.param("is_all"));
        int typeId = r.intParam("type_id", 0);
        for (JsonObject m : visibleMessages(r, scope)) {
            // With is_all=1, type_id 0 marks every visible message, another value only that
            // category; otherwise the id param is compared with the message id as strings.
            boolean hit = all ? typeId == 0 || num(m, "type", -1) == typeId : str(m, "id").equals(r.param("id"));
            if (hit) {
                // count counts only messages that were unread before, so marking an already-read
                // message returns count 0.
                if (num(m, "status", 0) != 1) {
                    count++;
                }
                m.addProperty("status", 1);
                // A single id stops at the first match; is_all walks the whole visible list.
                if (!all) {
                    JsonObject data = new JsonObject();
                    data.addProperty("count", count);
                    return ok(data);
                }
            }
        }
        // Marking all of a category that has no messages still succeeds with count 0; only a
        // missing single id fails.
        if (!all) {
            return fail(0, "消息不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", count);
        return ok(data);
    }

    /** Deletes one message; data is the text the app toasts. */
    private BackendServer.Reply messageDel(BackendServer.Req r, String scope) {
        String id = r.param("id");
        // Searching the visible list first means a caller can only delete messages it is allowed
        // to see.
        for (JsonObject m : visibleMessages(r, scope)) {
            if (str(m, "id").equals(id)) {
                for (Iterator<com.google.gson.JsonElement> it = State.array(messages(), "list").iterator(); it.hasNext(); ) {
                    // Matched by reference, not content, so only the exact stored object is
                    // removed even if another message has the same fields.
                    if (it.next() == m) {
                        it.remove();
                    }
                }
                return ok("删除成功");
            }
        }
        return fail(0, "消息不存在");
    }

    private JsonObject configOf(BackendServer.Req r, String scope) {
        // Shop and user scopes keep their switches in separate objects on the account, keyed by
        // category id as a string.
        return State.object(r.account(), "shop".equals(scope) ? "shop_message_config" : "message_config");
    }

    /** Switches per category; status "0" = on (the default), "1" = off. */
    private BackendServer.Reply messageConfigInfo(BackendServer.Req r, String scope) {
        JsonObject config = configOf(r, scope);
        JsonArray list = new JsonArray();
        for (JsonObject c : objects(State.array(messages(), "classes"))) {
            JsonObject item = new JsonObject();
            item.addProperty("type_id", num(c, "id", 0));
            item.addProperty("name", str(c, "name"));
            item.addProperty("image", str(c, "image"));
            String st = str(config, str(c, "id"));
            // A category never switched has no key in the config and is reported as "0" (on).
            item.addProperty("status", st.isEmpty() ? "0" : st);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    private BackendServer.Reply messageConfig(BackendServer.Req r, String scope) {
        String typeId = r.param("type_id");
        String status = r.param("status");
        // type_id must match a category id in messages.classes, and status must be exactly "0" or
        // "1", before anything is stored.
        if (State.find(State.array(messages(), "classes"), "id", typeId) == null) {
            return fail(0, "消息类型不存在");
        }
        if (!"0".equals(status) && !"1".equals(status)) {
            return fail(0, "状态错误");
        }
        // The status is stored as given, a string, which is what messageConfigInfo reads back.
        configOf(r, scope).addProperty(typeId, status);
        JsonObject data = new JsonObject();
        data.addProperty("type_id", Integer.parseInt(typeId));
        data.addProperty("status", status);
        return ok(data, "设置成功");
    }

    // ---- official account, coins, ad ----

    /** status 1 once the account has subscribed (open_id stored). */
    private BackendServer.Reply subStatus(BackendServer.Req r) {
        JsonObject a = r.account();
        JsonObject oa = State.object(state.area("account"), "official_account");
        JsonObject data = new JsonObject();
        // Subscribed means a non-empty official_open_id on the account, which subscribe writes;
        // the remaining fields come from the shared official_account settings.
        data.addProperty("status", str(a, "official_open_id").isEmpty() ? 0 : 1);
        data.addProperty("appid", str(oa, "appid"));
        data.addProperty("scene", num(oa, "scene", 0));
        data.addProperty("template_id", str(oa, "template_id"));
        data.addProperty("reserved", str(oa, "reserved"));
        return ok(data);
    }

    private BackendServer.Reply subscribe(BackendServer.Req r) {
        JsonObject a = r.account();
        // Only the presence of open_id is checked; the value replaces any earlier one.
        if (r.param("open_id").isEmpty()) {
            return fail(0, "open_id不能为空");
        }
        a.addProperty("official_open_id", r.param("open_id"));
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        return ok(data, "订阅成功");
    }

    private BackendServer.Reply invite(BackendServer.Req r) {
        JsonObject a = r.account();
        JsonObject data = new JsonObject();
        // Coins are sent as a string, "0" when the account has none; month is echoed from the
        // request.
        data.addProperty("coins", str(a, "coins").isEmpty() ? "0" : str(a, "coins"));
        data.addProperty("vip_level", num(a, "vip_level", 0));
        data.addProperty("month", r.param("month"));
        return ok(data);
    }

    /** The ad of the requested type (type param), or a disabled one. */
    private BackendServer.Reply ad(BackendServer.Req r) {
        // The first ad whose type matches the type param as a string; with no match, enable is 0.
        JsonObject ad = State.find(State.array(state.area("account"), "ads"), "type", r.param("type"));
        JsonObject data = new JsonObject();
        data.addProperty("enable", ad == null ? 0 : num(ad, "enable", 0));
        data.addProperty("picture", str(ad, "picture"));
        data.addProperty("url", str(ad, "url"));
        return ok(data);
    }

    /** The caller's running session from charging.sessions, else "not charging". */
    private BackendServer.Reply chargingInfo(BackendServer.Req r) {
        JsonObject a = r.account();
        for (JsonObject s : objects(State.array(state.area("charging"), "sessions"))) {
            // A session counts as running when its status is "1" or "2"; the first one found for
            // the caller is returned as stored.
            if (str(s, "user_id").equals(str(a, "user_id")) && ("1".equals(str(s, "status")) || "2".equals(str(s, "status")))) {
                return ok(s);
            }
        }
        JsonObject data = new JsonObject();
        // The not-charging reply carries status "0" and charge_code 1.
        data.addProperty("status", "0");
        data.addProperty("charge_code", 1);
        return ok(data);
    }

    // ---- helpers ----

    /** Keeps the last code issued under a key ("captcha:<sign_id>", "sms:<type>:<phone>") in account.issued_codes, as the log does. */
    private void issued(String key, String code) {
        // A later code under the same key overwrites the earlier one, so only the last code per
        // captcha or per type and phone stays.
        State.object(state.area("account"), "issued_codes").addProperty(key, code);
    }

    private static void purge(Map<String, Code> codes) {
        // Removing through the values view changes the map itself.
        codes.values().removeIf(Code::expired);
    }

    /** 3x5 bitmaps of the digits 0-9, rows top to bottom, 3 bits each. */
    private static final int[] DIGITS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7292, 0x7BEF, 0x7BCF};

    /** A 120x40 PNG showing the digits (no fonts needed). */
    static byte[] png(String code) throws IOException {
        // Each digit is drawn as a 3x5 grid of 5-pixel squares, which makes it 15 pixels wide and
        // 25 tall.
        int w = 120;
        int h = 40;
        int scale = 5;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Random rnd = new Random();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // About one pixel in eight is darkened, which gives a speckled grey background.
                img.setRGB(x, y, 0xF2F2F2 - (rnd.nextInt(8) == 0 ? 0x181818 : 0));
            }
        }
        for (int i = 0; i < code.length(); i++) {
            // The digit character's offset from '0' picks its bitmap.
            int bits = DIGITS[code.charAt(i) - '0'];
            // Digits sit 26 pixels apart from x = 12; for the four digits verifyCode draws, the
            // last spans x 90 to 104.
            int left = 12 + i * 26;
            // A random drop of 0 to 5 pixels keeps each digit inside the image: the lowest ends at
            // y 34.
            int top = 5 + rnd.nextInt(6);
            // Only the red channel changes, from 0x20 to 0x7F, on a fixed green and blue, so every
            // digit stays dark on the light background.
            int color = 0x202060 + rnd.nextInt(0x60) * 0x10000;
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    // Bit 14 is the top-left cell and bit 0 the bottom-right: row 0, col 0 shifts
                    // by 14, and row 4, col 2 by 0.
                    if ((bits >> (14 - row * 3 - col) & 1) == 1) {
                        for (int dy = 0; dy < scale; dy++) {
                            for (int dx = 0; dx < scale; dx++) {
                                img.setRGB(left + col * scale + dx, top + row * scale + dy, color);
                            }
                        }
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // ImageIO writes PNG with the JDK's built-in writer, so no extra library is needed.
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
