/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of refunds and
 * after-sales. Refund lists for review (after-sales tabs, workbench audit with search), approve
 * and reject, the merchant's own refund (amount preview, main account, authorization code, submit),
 * refund history and detail, and the invoice request lists. Every reply is computed from the
 * request and the state; changes stay in the state.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static server.BackendServer.FEED;
import static server.BackendServer.PAY;
import static server.BackendServer.SHOP;
import static server.BackendServer.fail;
import static server.BackendServer.log;
import static server.BackendServer.ok;
import static server.BackendServer.slice;
import static server.State.lng;
import static server.State.num;
import static server.State.objects;
import static server.State.str;
import static server.State.yuan;

final class RefundsApi {

    private static final long CODE_TTL = 5 * 60 * 1000L;
    private static final long CODE_INTERVAL = 60 * 1000L;
    private static final String REFUND_CODE = "workbench:order_module:refund";

    private final State state;

    private RefundsApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        RefundsApi a = new RefundsApi(s.state);
        // The order lists of other areas share these paths; a request with shop_check asks for refunds.
        for (String[] p : new String[][]{{FEED, "feed/v4/shop/order/list"}, {SHOP, "order/list"}}) {
            BackendServer.Handler orders = s.handler(p[0], "POST", p[1]);
            s.route(p[0], "POST", p[1], r -> r.params.containsKey("shop_check") ? a.refundList(r)
                    : orders != null ? orders.handle(r) : fail(404, "no route " + p[1]));
        }
        s.route(SHOP, "POST", "refund/pass", a::pass);
        s.route(SHOP, "POST", "refund/refuse", a::refuse);
        s.route(SHOP, "POST", "refund/calculate-amount", a::calculate);
        s.route(SHOP, "POST", "user/main-account", a::mainAccount);
        s.route(SHOP, "POST", "auth/refund-auth-code", a::authCode);
        s.route(SHOP, "POST", "refund/refund", a::refund);
        s.route(SHOP, "POST", "refund/refund-record", a::records);
        s.route(SHOP, "POST", "refund/refund-detail", a::detail);
        s.route(PAY, "POST", "pay/v4/bill/order/list", a::billList);
    }

    // ---- data ----

    private JsonArray refunds() {
        return State.array(state.area("refunds"), "list");
    }

    private JsonObject customer(String id) {
        return State.find(state.array("customers"), "customer_id", id);
    }

    /** The order of out_trade_no among the request's shops, or null. */
    private JsonObject order(BackendServer.Req r) {
        JsonObject o = State.find(State.array(state.area("orders"), "list"), "order_no", r.param("out_trade_no"));
        return o != null && r.shopScope().contains(str(o, "shop_id")) ? o : null;
    }

    /** Refunds of the request's shops, newest first. */
    private List<JsonObject> refundsOf(BackendServer.Req r) {
        Set<String> shops = r.shopScope();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : objects(refunds())) {
            if (shops.contains(str(f, "shop_id"))) {
                list.add(f);
            }
        }
        list.sort(Comparator.comparing((JsonObject f) -> str(f, "apply_time")).reversed());
        return list;
    }

    private JsonObject refundOf(BackendServer.Req r, String key) {
        for (JsonObject f : refundsOf(r)) {
            if (str(f, key).equals(r.param(key))) {
                return f;
            }
        }
        return null;
    }

    private static String auditName(JsonObject f) {
        int check = num(f, "shop_check", 0);
        return check == 1 ? "待审核" : check == 5 ? "已同意" : check == 8 ? "已拒绝" : "";
    }

    private static String statusLabel(JsonObject f) {
        int check = num(f, "shop_check", 0);
        return check == 1 ? "待商家审核" : check == 5 ? "退款成功" : check == 8 ? "退款关闭" : "";
    }

    private static String typeLabel(JsonObject f) {
        return num(f, "refund_type", 1) == 2 ? "商家发起退款" : "用户申请退款";
    }

    /** Fen not yet refunded nor held by a pending refund. */
    private long refundable(JsonObject order) {
        long left = lng(order, "amount", 0);
        for (JsonObject f : objects(refunds())) {
            if (str(f, "order_no").equals(str(order, "order_no")) && num(f, "shop_check", 0) != 8) {
                left -= lng(f, "refund_amount", 0);
            }
        }
        return Math.max(0, left);
    }

    private static int unused(JsonObject order) {
        int n = 0;
        for (JsonObject v : objects(State.array(order, "vouchers"))) {
            n += "unused".equals(str(v, "status")) ? 1 : 0;
        }
        return n;
    }

    /** Fen for n of the units still unused: the paid price of each, all that is left for the last one. */
    private long share(JsonObject order, int n, int units, long left) {
        return n >= units ? left : Math.min(left, lng(order, "amount", 0) / Math.max(1, num(order, "num", 1)) * n);
    }

    /** Moves up to n vouchers from one status to another (n < 0: all). */
    private static void vouchers(JsonObject order, String from, String to, int n) {
        for (JsonObject v : objects(State.array(order, "vouchers"))) {
            if (n != 0 && from.equals(str(v, "status"))) {
                v.addProperty("status", to);
                n--;
            }
        }
    }

    /** Order status from its vouchers: refunding 4, all refunded 5 (closed), some unused 2, else 3. */
    private static void settle(JsonObject order) {
        boolean refunding = false;
        boolean unused = false;
        boolean open = false;
        for (JsonObject v : objects(State.array(order, "vouchers"))) {
            String s = str(v, "status");
            refunding |= "refunding".equals(s);
            unused |= "unused".equals(s);
            open |= !"refunded".equals(s);
        }
        order.addProperty("order_status", refunding ? 4 : !open ? 5 : unused ? 2 : 3);
        if (!open) {
            order.addProperty("status", "CLOSED");
        }
    }

    private static void audit(JsonObject f, JsonObject account, String operate, String reason) {
        JsonObject log = new JsonObject();
        log.addProperty("operate_user", str(account, "real_name"));
        log.addProperty("operate_time", State.now());
        log.addProperty("operate", operate);
        log.addProperty("reject_reason", reason);
        State.array(f, "audit_log").add(log);
        f.addProperty("audit_time", State.now());
    }

    // ---- refund lists ----

    /** Refunds of one review tab (shop_check 0 = all), searched by phone, order, refund number or name. */
    private BackendServer.Reply refundList(BackendServer.Req r) {
        int check = r.intParam("shop_check", 0);
        String word = r.param("search_key").isEmpty() ? r.param("user_name") : r.param("search_key");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : refundsOf(r)) {
            JsonObject c = customer(str(f, "customer_id"));
            if ((check != 0 && num(f, "shop_check", 0) != check) || (!word.isEmpty()
                    && !(str(c, "mobile") + " " + str(c, "nickname") + " " + str(f, "order_no") + " " + str(f, "out_refund_no")).contains(word))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("avatar", str(c, "avatar"));
            row.addProperty("userNickname", str(c, "nickname"));
            row.addProperty("mobile", str(c, "mobile"));
            row.addProperty("createdAt", State.timeLabel(str(f, "apply_time")));
            row.addProperty("refund_apply_time", str(f, "apply_time"));
            JsonObject shop = state.shop(str(f, "shop_id"));
            row.addProperty("shopName", str(shop, "shop_name"));
            row.addProperty("orderNo", str(f, "order_no"));
            row.addProperty("out_refund_no", str(f, "out_refund_no"));
            row.addProperty("refund_fee", yuan(lng(f, "refund_amount", 0)));
            row.addProperty("amount_label", yuan(lng(f, "refund_amount", 0)));
            row.addProperty("refund_type_label", typeLabel(f));
            row.addProperty("refundAuditName", auditName(f));
            row.addProperty("refundStatusName", auditName(f));
            row.addProperty("refundStatus", num(f, "shop_check", 0));
            row.addProperty("apply_amount_type", num(f, "apply_amount_type", 1));
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        slice(rows, r.page(), r.pageSize(10)).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    // ---- review ----

    private BackendServer.Reply pass(BackendServer.Req r) {
        JsonObject f = refundOf(r, "refund_id");
        if (f == null) {
            return fail(0, "退款单不存在");
        }
        if (num(f, "shop_check", 0) != 1) {
            return fail(0, "该退款已处理");
        }
        f.addProperty("shop_check", 5);
        audit(f, r.account(), "同意退款", "");
        f.addProperty("success_time", State.now());
        JsonObject o = State.find(State.array(state.area("orders"), "list"), "order_no", str(f, "order_no"));
        if (o != null) {
            vouchers(o, "refunding", "refunded", -1);
            settle(o);
        }
        return ok("", "同意退款");
    }

    private BackendServer.Reply refuse(BackendServer.Req r) {
        JsonObject f = refundOf(r, "refund_id");
        if (f == null) {
            return fail(0, "退款单不存在");
        }
        if (num(f, "shop_check", 0) != 1) {
            return fail(0, "该退款已处理");
        }
        if (r.param("result").isEmpty()) {
            return fail(0, "拒绝原因不能为空");
        }
        f.addProperty("shop_check", 8);
        f.addProperty("audit_result", r.param("result"));
        audit(f, r.account(), "拒绝退款", r.param("result"));
        JsonObject o = State.find(State.array(state.area("orders"), "list"), "order_no", str(f, "order_no"));
        if (o != null) {
            vouchers(o, "refunding", "unused", -1);
            settle(o);
        }
        return ok("", "拒绝退款");
    }

    // ---- merchant refund ----

    /**
     * Preview: refund_type 1 by count (project_num), 2 by amount (original/exclude in fen; none
     * given: all that is left), -1 the first look (one unit of a project order, else all).
     */
    private BackendServer.Reply calculate(BackendServer.Req r) {
        JsonObject o = order(r);
        if (o == null) {
            return fail(0, "订单不存在");
        }
        long left = refundable(o);
        if (left <= 0) {
            return fail(0, "该订单已无可退金额");
        }
        int units = unused(o);
        boolean project = num(o, "sale_type", 0) == 1;
        int type = r.intParam("refund_type", -1);
        int n = 0;
        long apply;
        if (type == 1) {
            n = Math.max(1, r.intParam("project_num", 1));
            if (n > units) {
                return fail(0, "最多可退" + units + "份");
            }
            apply = share(o, n, units, left);
        } else if (type == 2 && (r.intParam("original_amount", -1) >= 0 || r.intParam("exclude_amount", -1) >= 0)) {
            apply = Math.max(0, r.intParam("original_amount", -1)) + Math.max(0, r.intParam("exclude_amount", -1));
            if (apply > left) {
                return fail(0, "退款金额不能超过可退金额" + yuan(left) + "元");
            }
        } else if (type == 2 || !project) {
            apply = left;
        } else {
            n = Math.min(1, units);
            apply = share(o, n, units, left);
        }
        JsonObject data = new JsonObject();
        data.addProperty("refund_method", project ? 1 : 0);
        data.addProperty("trans_prec", 2);
        data.addProperty("refund_rule_h5", str(state.area("refunds"), "rule_h5"));
        data.addProperty("type", type);
        data.addProperty("is_apply_num", type == 1 ? 1 : 0);
        data.addProperty("original_amount", String.valueOf(left));
        data.addProperty("original_amount_label", yuan(left));
        data.addProperty("exclude_amount", "0");
        data.addProperty("exclude_amount_label", yuan(0));
        data.addProperty("apply_amount_type", 1);
        data.addProperty("apply_original_amount_label", yuan(apply));
        data.addProperty("apply_exclude_amount_label", "");
        data.addProperty("project_num", units);
        data.addProperty("apply_project_num", n);
        if (project) {
            JsonObject product = State.find(State.array(state.area("prices"), "products"), "product_id", str(o, "product_id"));
            JsonObject info = new JsonObject();
            info.addProperty("main_pic", str(product, "image"));
            info.addProperty("shop_name", str(state.shop(str(o, "shop_id")), "shop_name"));
            info.addProperty("name", str(product, "product_name"));
            info.addProperty("num", num(o, "num", 1));
            data.add("project_info", info);
        }
        data.addProperty("is_refund_coupon", 0);
        data.addProperty("is_refund_coin", 0);
        data.addProperty("is_refund_amount", 1);
        data.addProperty("refund_amount", String.valueOf(apply));
        data.addProperty("refund_amount_label", yuan(apply));
        return ok(data);
    }

    /** The store of store_id, else the account's first. */
    private JsonObject store(BackendServer.Req r) {
        JsonObject s = r.param("store_id").isEmpty() ? null : state.store(r.param("store_id"));
        List<JsonObject> own = state.storesOf(r.account());
        return s != null && own.contains(s) ? s : own.isEmpty() ? null : own.get(0);
    }

    /** type 1: the account is the main account (no authorization code); phone: the main account's. */
    private BackendServer.Reply mainAccount(BackendServer.Req r) {
        JsonObject data = new JsonObject();
        data.addProperty("type", num(r.account(), "is_main", 0) == 1 ? 1 : 2);
        data.addProperty("phone", str(store(r), "main_account_phone"));
        return ok(data);
    }

    /** Sends a code to a main account's phone (written to stdout; kept under refunds.auth_codes). */
    private BackendServer.Reply authCode(BackendServer.Req r) {
        String phone = r.param("phone");
        boolean main = false;
        for (JsonObject s : state.storesOf(r.account())) {
            main |= !phone.isEmpty() && phone.equals(str(s, "main_account_phone"));
        }
        if (!main) {
            return fail(0, "该手机号不是商家主账号");
        }
        JsonObject codes = State.object(state.area("refunds"), "auth_codes");
        JsonObject last = codes.has(phone) ? codes.getAsJsonObject(phone) : null;
        if (last != null && System.currentTimeMillis() - lng(last, "issued", 0) < CODE_INTERVAL) {
            return fail(0, "授权码发送过于频繁，请稍后再试");
        }
        JsonObject c = new JsonObject();
        c.addProperty("code", state.digits(6));
        c.addProperty("issued", System.currentTimeMillis());
        codes.add(phone, c);
        log("SMS to " + phone + " (refund authorization): code " + str(c, "code"));
        return ok("", "授权码已发送");
    }

    private String useAuthCode(String phone, String code) {
        JsonObject codes = State.object(state.area("refunds"), "auth_codes");
        JsonObject c = codes.has(phone) ? codes.getAsJsonObject(phone) : null;
        if (code.isEmpty()) {
            return "请输入授权码";
        }
        if (c == null || !code.equals(str(c, "code")) || System.currentTimeMillis() - lng(c, "issued", 0) > CODE_TTL) {
            return "授权码错误或已失效";
        }
        codes.remove(phone);
        return null;
    }

    /** The merchant's refund: by count (refund_type 1, or -1 with project_num) or by amount; it succeeds at once. */
    private BackendServer.Reply refund(BackendServer.Req r) {
        JsonObject a = r.account();
        if (!State.strings(a, "auth_codes").contains(REFUND_CODE)) {
            return fail(0, "暂无退款权限");
        }
        JsonObject o = order(r);
        if (o == null) {
            return fail(0, "订单不存在");
        }
        if (!"SUCCESS".equals(str(o, "status"))) {
            return fail(0, "该订单当前不可退款");
        }
        if (r.param("result").isEmpty()) {
            return fail(0, "请填写退款原因");
        }
        long left = refundable(o);
        int units = unused(o);
        int n = r.intParam("project_num", -1);
        long orig = r.intParam("original_amount", -1);
        long excl = r.intParam("exclude_amount", -1);
        int type = r.intParam("refund_type", -1);
        boolean byNum = type == 1 || (type == -1 && n > 0);
        long amount;
        if (byNum) {
            if (n < 1) {
                return fail(0, "请选择申请退款数量");
            }
            if (n > units) {
                return fail(0, "最多可退" + units + "份");
            }
            amount = share(o, n, units, left);
        } else {
            amount = Math.max(0, orig) + Math.max(0, excl);
            if (amount <= 0) {
                return fail(0, "请输入申请金额");
            }
            if (amount > left) {
                return fail(0, "退款金额不能超过可退金额" + yuan(left) + "元");
            }
        }
        if (num(a, "is_main", 0) != 1) {
            String err = useAuthCode(r.param("phone"), r.param("code"));
            if (err != null) {
                return fail(0, err);
            }
        }
        JsonArray list = refunds();
        long id = State.nextId(list, "refund_id", 7001);
        JsonObject f = new JsonObject();
        f.addProperty("refund_id", String.valueOf(id));
        f.addProperty("out_refund_no", "RF" + State.today().replace("-", "") + String.format("%05d", id % 100000));
        f.addProperty("order_no", str(o, "order_no"));
        f.addProperty("shop_id", str(o, "shop_id"));
        f.addProperty("store_id", str(o, "store_id"));
        f.addProperty("customer_id", str(o, "customer_id"));
        f.addProperty("shop_check", 5);
        f.addProperty("refund_type", 2);
        f.addProperty("apply_amount_type", orig >= 0 && excl >= 0 ? 3 : excl > 0 ? 2 : 1);
        f.addProperty("original_amount", byNum ? amount : Math.max(0, orig));
        f.addProperty("exclude_amount", Math.max(0, excl));
        f.addProperty("is_apply_num", byNum ? 1 : 0);
        f.addProperty("project_num", byNum ? n : 0);
        f.addProperty("refund_amount", amount);
        f.addProperty("refund_coin", 0);
        f.addProperty("reason", r.param("result"));
        f.addProperty("voucher", "");
        f.addProperty("apply_time", State.now());
        f.addProperty("audit_result", "");
        f.addProperty("refund_cate", "原路退回");
        audit(f, a, "商家发起退款", "");
        f.addProperty("success_time", State.now());
        list.add(f);
        vouchers(o, "unused", "refunded", byNum ? n : amount == left ? -1 : 0);
        settle(o);
        log("refund " + str(f, "out_refund_no") + " of " + str(o, "order_no") + ": " + yuan(amount));
        JsonObject data = new JsonObject();
        data.addProperty("refund_id", id);
        return ok(data, "退款成功");
    }

    // ---- history and detail ----

    private BackendServer.Reply records(BackendServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject f : refundsOf(r)) {
            if (!str(f, "order_no").equals(r.param("out_trade_no"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("refund_status_label", statusLabel(f));
            row.addProperty("out_refund_no", str(f, "out_refund_no"));
            row.addProperty("apply_time", str(f, "apply_time"));
            row.addProperty("apply_amount_type", num(f, "apply_amount_type", 1));
            row.addProperty("original_amount_label", yuan(lng(f, "original_amount", 0)));
            row.addProperty("exclude_amount_label", yuan(lng(f, "exclude_amount", 0)));
            row.addProperty("audit_result", str(f, "audit_result"));
            row.addProperty("is_apply_num", num(f, "is_apply_num", 0));
            row.addProperty("project_num", num(f, "project_num", 0));
            list.add(row);
        }
        return ok(list);
    }

    private BackendServer.Reply detail(BackendServer.Req r) {
        JsonObject f = refundOf(r, "out_refund_no");
        if (f == null) {
            return fail(0, "退款单不存在");
        }
        int check = num(f, "shop_check", 0);
        JsonObject o = State.find(State.array(state.area("orders"), "list"), "order_no", str(f, "order_no"));
        JsonObject d = new JsonObject();
        d.addProperty("is_refund_success", check == 5 ? 1 : 0);
        d.addProperty("refund_rule_h5", str(state.area("refunds"), "rule_h5"));
        d.addProperty("out_trade_no", str(f, "order_no"));
        d.addProperty("refund_id", num(f, "refund_id", 0));
        d.addProperty("refund_status", check);
        d.addProperty("refund_status_label", statusLabel(f));
        d.addProperty("refund_type", num(f, "refund_type", 1));
        d.addProperty("refund_type_label", typeLabel(f));
        d.addProperty("refund_tips", check == 1 ? "请在48小时内处理，超时将自动同意退款"
                : check == 5 ? "退款已" + str(f, "refund_cate") + "，预计1-3个工作日到账" : "商家已拒绝退款：" + str(f, "audit_result"));
        d.addProperty("out_refund_no", str(f, "out_refund_no"));
        d.addProperty("refund_apply_time", str(f, "apply_time"));
        d.addProperty("apply_amount_type", num(f, "apply_amount_type", 1));
        d.addProperty("original_amount", lng(f, "original_amount", 0));
        d.addProperty("original_amount_label", yuan(lng(f, "original_amount", 0)));
        d.addProperty("exclude_amount", lng(f, "exclude_amount", 0));
        d.addProperty("exclude_amount_label", yuan(lng(f, "exclude_amount", 0)));
        d.addProperty("is_apply_num", num(f, "is_apply_num", 0));
        d.addProperty("project_num", num(f, "project_num", 0));
        d.addProperty("is_freight", 0);
        d.addProperty("is_commission", 0);
        d.addProperty("is_refund_coupon", 0);
        long coins = lng(f, "refund_coin", 0);
        d.addProperty("is_refund_coin", coins > 0 ? 1 : 0);
        if (coins > 0) {
            JsonObject coin = new JsonObject();
            coin.addProperty("coin_num", coins);
            d.add("refund_coin", coin);
        }
        d.addProperty("is_refund_amount", 1);
        d.addProperty("refund_amount", lng(f, "refund_amount", 0));
        d.addProperty("refund_amount_label", yuan(lng(f, "refund_amount", 0)));
        d.addProperty("voucher", str(f, "voucher"));
        d.addProperty("refund_cate", str(f, "refund_cate"));
        d.addProperty("trade_type", str(o, "trade_type"));
        d.addProperty("reason", str(f, "reason"));
        d.addProperty("result", str(f, "audit_result"));
        d.addProperty("refuse_time", check == 8 ? str(f, "audit_time") : "");
        d.addProperty("success_time", str(f, "success_time"));
        return ok(d);
    }

    // ---- invoice requests ----

    /**
     * Invoice requests of the account's shops: status 0 all, 1 pending, 2 issued; order_type 2
     * charging (kind charge), 1 or 3 the order invoices of shops of that order type, none all; user_name
     * searches phone, name and order number.
     */
    private BackendServer.Reply billList(BackendServer.Req r) {
        Set<String> shops = r.shopScope();
        int status = r.intParam("status", 0);
        int orderType = r.intParam("order_type", 0);
        String word = r.param("user_name");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> bills = objects(State.array(state.area("invoices"), "list"));
        bills.sort(Comparator.comparing((JsonObject b) -> str(b, "created_at")).reversed());
        for (JsonObject b : bills) {
            JsonObject shop = state.shop(str(b, "shop_id"));
            boolean charge = "charge".equals(str(b, "kind"));
            if (!shops.contains(str(b, "shop_id")) || (status != 0 && num(b, "bill_status", 0) != status)
                    || (orderType == 2 ? !charge : orderType > 0 && (charge || num(shop, "order_type", 0) != orderType))) {
                continue;
            }
            JsonObject c = charge ? null : customer(str(b, "customer_id"));
            JsonObject user = charge ? state.accountById(str(b, "user_id")) : null;
            String name = charge ? str(user, "real_name") : str(c, "nickname");
            String mobile = charge ? str(user, "phone") : str(c, "mobile");
            String orderNo = str(b, charge ? "charge_order_no" : "order_no");
            if (!word.isEmpty() && !(mobile + " " + name + " " + orderNo).contains(word)) {
                continue;
            }
            JsonObject o = charge ? null : State.find(State.array(state.area("orders"), "list"), "order_no", orderNo);
            long paid = o == null ? lng(b, "bill_amount", 0) : lng(o, "amount", 0) + lng(o, "coin_amount", 0);
            int bs = num(b, "bill_status", 0);
            JsonObject row = new JsonObject();
            row.addProperty("id", num(b, "id", 0));
            row.addProperty("avatar", str(c, "avatar"));
            row.addProperty("nickname", name);
            row.addProperty("mobile", mobile);
            row.addProperty("createdAt", State.timeLabel(str(b, "created_at")));
            row.addProperty("amountAddCoin", yuan(paid));
            row.addProperty("shopName", str(shop, "shop_name"));
            row.addProperty("statusName", bs == 1 ? "待处理" : bs == 2 ? "已开票" : "已取消");
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        slice(rows, r.page(), r.pageSize(15)).forEach(list::add);
        return ok(list);
    }
}
