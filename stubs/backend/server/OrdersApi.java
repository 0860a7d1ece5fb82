/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of write-off,
 * orders, reservations, hotel bookings. Orders live in orders.list with their vouchers (one
 * check code each; QR text is order_no-check_code) and, for hotels, a booking; receipts to
 * reprint in orders.print_records. Every reply is computed from the request and the state; a
 * write-off, a reprint, a booking decision, a withdrawn refund request and a cancelled order stay.
 * refund/pass and pay/v4/bill/order/list are served by RefundsApi.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static server.BackendServer.FEED;
import static server.BackendServer.PAY;
import static server.BackendServer.SHOP;
import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.slice;
import static server.State.lng;
import static server.State.num;
import static server.State.objects;
import static server.State.str;
import static server.State.yuan;

final class OrdersApi {

    private static final int PAGE_SIZE = 10;
    private static final String[] ORDER_STATUS_NAMES = {"待付款", "待确认", "待核销", "已完成", "退款中", "已关闭"};
    private static final String[] BOOK_STATUS_NAMES = {"", "待确认", "已同意", "已拒绝"};

    private final State state;

    private OrdersApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        OrdersApi a = new OrdersApi(s.state);
        s.route(SHOP, "POST", "order/get-detail-by-code", a::detailByCode);
        s.route(SHOP, "POST", "order/check", a::check);
        s.route(SHOP, "POST", "order/check-record", a::checkRecord);
        s.route(SHOP, "POST", "order/check-detail", a::checkDetail);
        s.route(SHOP, "POST", "order/list", a::list);
        s.route(SHOP, "POST", "order/detail", a::detail);
        s.route(SHOP, "POST", "order/print-list", a::printList);
        s.route(SHOP, "POST", "order/print-order", a::printOrder);
        s.route(FEED, "POST", "feed/shop/reprint", a::reprint);
        s.route(SHOP, "POST", "order-book/list", a::bookList);
        s.route(SHOP, "POST", "order-book/pass", a::bookPass);
        s.route(SHOP, "POST", "order-book/refuse", a::bookRefuse);
        s.route(PAY, "GET", "pay/order/detail", a::payOrderDetail);
        s.route(PAY, "POST", "pay/order/order_cancel", a::payOrderCancel);
        s.route(PAY, "POST", "pay/refund/cancel", a::refundCancel);
        s.route(PAY, "POST", "pay/refund/info", a::refundInfo);
    }

    // ---- lookups ----

    private JsonArray orders() {
        return State.array(state.area("orders"), "list");
    }

    private JsonArray refunds() {
        return State.array(state.area("refunds"), "list");
    }

    /** An order of the account's shops (narrowed by store_id / shop_id), or null. */
    private JsonObject order(BackendServer.Req r, String orderNo) {
        JsonObject o = State.find(orders(), "order_no", orderNo);
        return o != null && r.shopScope().contains(str(o, "shop_id")) ? o : null;
    }

    private JsonObject customer(JsonObject o) {
        return State.find(state.array("customers"), "customer_id", str(o, "customer_id"));
    }

    private JsonObject product(JsonObject o) {
        return State.find(State.array(state.area("prices"), "products"), "product_id", str(o, "product_id"));
    }

    private String productName(JsonObject o) {
        return str(product(o), "product_name");
    }

    private String shopName(String shopId) {
        return str(state.shop(shopId), "shop_name");
    }

    private static JsonObject book(JsonObject o) {
        return o.has("book") && o.get("book").isJsonObject() ? o.getAsJsonObject("book") : null;
    }

    private static JsonObject voucher(JsonObject o, String code) {
        return code.isEmpty() ? null : State.find(State.array(o, "vouchers"), "check_code", code);
    }

    private static int countVouchers(JsonObject o, String status) {
        int n = 0;
        for (JsonObject v : objects(State.array(o, "vouchers"))) {
            n += status.equals(str(v, "status")) ? 1 : 0;
        }
        return n;
    }

    private static String statusName(JsonObject o) {
        int s = num(o, "order_status", 0);
        return s >= 0 && s < ORDER_STATUS_NAMES.length ? ORDER_STATUS_NAMES[s] : "";
    }

    private static long epochSeconds(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    /** The refund of an order still waiting for the shop's review, or null. */
    private JsonObject openRefund(String orderNo) {
        for (JsonObject f : objects(refunds())) {
            if (orderNo.equals(str(f, "order_no")) && num(f, "shop_check", 0) == 1) {
                return f;
            }
        }
        return null;
    }

    // ---- write-off ----

    /** The order of a voucher code in the account's shops, for the confirmation screen. */
    private BackendServer.Reply detailByCode(BackendServer.Req r) {
        String code = r.param("code");
        if (code.isEmpty()) {
            return fail(0, "请输入券码或酒店确认码");
        }
        for (JsonObject o : objects(orders())) {
            JsonObject v = voucher(o, code);
            if (v == null || !r.shopScope().contains(str(o, "shop_id"))) {
                continue;
            }
            String refused = refusal(o, v);
            if (refused != null) {
                return fail(0, refused);
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_no", str(o, "order_no"));
            String shopId = r.param("shop_id").isEmpty() ? str(o, "shop_id") : r.param("shop_id");
            data.addProperty("login_shop_name", shopName(shopId));
            data.add("product_info", productInfo(o));
            return ok(data);
        }
        return fail(0, "券码不存在");
    }

    /** Why the voucher cannot be written off now, or null. */
    private static String refusal(JsonObject o, JsonObject v) {
        String status = str(v, "status");
        if ("used".equals(status)) {
            return "该券码已核销";
        }
        if ("refunding".equals(status) || "refunded".equals(status)) {
            return "该券码已申请退款，不能核销";
        }
        if (!"SUCCESS".equals(str(o, "status"))) {
            return "订单未支付或已关闭";
        }
        JsonObject book = book(o);
        if (book != null && num(book, "book_status", 0) != 2) {
            return "预订尚未确认，不能核销";
        }
        String end = str(o, "available_end_date");
        if (!end.isEmpty() && end.compareTo(State.today()) < 0) {
            return "券码已过期";
        }
        return null;
    }

    /** Writes off one voucher: by code (orderCheckResult) or check_code (bookConfirm). */
    private BackendServer.Reply check(BackendServer.Req r) {
        String orderNo = r.param("out_trade_no");
        String code = r.params.containsKey("check_code") ? r.param("check_code") : r.param("code");
        if (code.isEmpty() && orderNo.contains("-")) {
            // A scanned "order_no-code" sent whole as the order number.
            code = orderNo.substring(orderNo.indexOf('-') + 1);
            orderNo = orderNo.substring(0, orderNo.indexOf('-'));
        }
        JsonObject o = order(r, orderNo);
        JsonObject v = o == null ? null : voucher(o, code);
        if (v == null) {
            return fail(0, "券码不存在");
        }
        String refused = refusal(o, v);
        if (refused != null) {
            return fail(0, refused);
        }
        String shopId = r.param("shop_id").isEmpty() ? str(o, "shop_id") : r.param("shop_id");
        v.addProperty("status", "used");
        v.addProperty("check_time", State.now());
        v.addProperty("staff_name", str(r.account(), "nickname").isEmpty() ? str(r.account(), "username") : str(r.account(), "nickname"));
        v.addProperty("check_shop_id", shopId);
        if (countVouchers(o, "unused") == 0 && countVouchers(o, "refunding") == 0) {
            o.addProperty("order_status", 3);
        }
        // The write-off prints a receipt, which can be reprinted later.
        JsonArray prints = State.array(state.area("orders"), "print_records");
        JsonObject p = new JsonObject();
        p.addProperty("order_no", str(o, "order_no"));
        p.addProperty("group", "check_record");
        p.addProperty("print_type", 1);
        p.addProperty("no", "P" + State.now().replaceAll("[^0-9]", "") + prints.size());
        p.addProperty("s_time", State.now());
        p.addProperty("type", "核销小票");
        prints.add(p);
        JsonObject data = new JsonObject();
        data.addProperty("check_shop_name", shopName(shopId));
        data.addProperty("out_trade_no", str(o, "order_no"));
        data.addProperty("product_name", productName(o));
        data.addProperty("num", "1");
        return ok(data);
    }

    // ---- write-off records ----

    private BackendServer.Reply checkRecord(BackendServer.Req r) {
        boolean isBook = "1".equals(r.param("is_book"));
        String mobile = r.param("mobile");
        Set<String> scope = r.shopScope();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : objects(orders())) {
            String phone = str(customer(o), "mobile");
            if (!scope.contains(str(o, "shop_id")) || (book(o) != null) != isBook || !phone.contains(mobile)) {
                continue;
            }
            for (JsonObject v : objects(State.array(o, "vouchers"))) {
                if (!"used".equals(str(v, "status"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("check_time", str(v, "check_time"));
                row.addProperty("amount_label", "￥" + yuan(lng(o, "price", 0)));
                row.addProperty("check_code", str(v, "check_code"));
                row.addProperty("project_name", productName(o));
                row.addProperty("check_num", "1");
                row.addProperty("check_shop_name", shopName(str(v, "check_shop_id")));
                row.addProperty("user_phone", phone);
                row.addProperty("out_trade_no", str(o, "order_no"));
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "check_time")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", BackendServer.GSON.toJsonTree(slice(rows, r.page(), PAGE_SIZE)));
        return ok(data);
    }

    private BackendServer.Reply checkDetail(BackendServer.Req r) {
        JsonObject o = order(r, r.param("out_trade_no"));
        JsonObject v = o == null ? null : voucher(o, r.param("check_code"));
        if (v == null || !"used".equals(str(v, "status"))) {
            return fail(0, "核销记录不存在");
        }
        JsonObject c = customer(o);
        JsonObject data = amounts(o);
        data.addProperty("nickname", str(c, "nickname"));
        data.addProperty("phone", str(c, "mobile"));
        data.addProperty("shop_name", shopName(str(o, "shop_id")));
        data.addProperty("order_no", str(o, "order_no"));
        data.addProperty("created_at", str(o, "created_at"));
        data.addProperty("pay_time", str(o, "pay_time"));
        data.addProperty("trade_type", str(o, "trade_type"));
        JsonObject p = new JsonObject();
        p.addProperty("name", productName(o));
        p.addProperty("num", str(o, "num"));
        p.addProperty("check_refund_count", String.valueOf(countVouchers(o, "refunded")));
        p.addProperty("check_count", String.valueOf(countVouchers(o, "unused")));
        JsonArray checks = new JsonArray();
        JsonObject check = new JsonObject();
        check.addProperty("check_time", str(v, "check_time"));
        check.addProperty("staff_name", str(v, "staff_name"));
        check.addProperty("check_num", "1");
        check.addProperty("check_shop_name", shopName(str(v, "check_shop_id")));
        checks.add(check);
        p.add("check", checks);
        JsonObject book = book(o);
        if (book != null) {
            JsonObject b = new JsonObject();
            b.addProperty("book_time_begin", str(book, "book_time_begin"));
            b.addProperty("book_time_end", str(book, "book_time_end"));
            b.addProperty("total_nights", str(book, "total_nights"));
            b.addProperty("check_time", str(v, "check_time"));
            b.addProperty("staff_name", str(v, "staff_name"));
            b.addProperty("refund_num", String.valueOf(countVouchers(o, "refunded")));
            b.addProperty("confirm_num", String.valueOf(countVouchers(o, "unused")));
            b.addProperty("user_name", str(book, "user_name"));
            b.addProperty("phone", str(book, "phone"));
            b.addProperty("check_shop_name", shopName(str(v, "check_shop_id")));
            p.add("book", b);
        }
        data.add("product_info", p);
        return ok(data);
    }

    /** Amount keys shared by the detail replies (yuan texts). */
    private static JsonObject amounts(JsonObject o) {
        long total = lng(o, "total_amount", 0);
        long amount = lng(o, "amount", 0);
        JsonObject data = new JsonObject();
        data.addProperty("total_amount", yuan(total));
        data.addProperty("amount", yuan(amount));
        data.addProperty("user_discount_amount", yuan(lng(o, "user_discount_amount", 0)));
        data.addProperty("coin_amount", yuan(lng(o, "coin_amount", 0)));
        data.addProperty("total_discount_amount", yuan(total - amount));
        data.addProperty("is_discount_amount", lng(o, "user_discount_amount", 0) > 0 ? 1 : 0);
        data.addProperty("is_coin_amount", lng(o, "coin_amount", 0) > 0 ? 1 : 0);
        if (o.has("coupon") && o.get("coupon").isJsonObject()) {
            JsonObject coupon = o.getAsJsonObject("coupon");
            JsonObject c = new JsonObject();
            c.addProperty("coupon_type_label", str(coupon, "coupon_type_label"));
            c.addProperty("discount_value_label", yuan(lng(coupon, "discount_value", 0)));
            data.add("coupon", c);
            data.addProperty("is_coupon_amount", 1);
        } else {
            data.addProperty("is_coupon_amount", 0);
        }
        return data;
    }

    // ---- merchant orders ----

    /**
     * Orders of one status (0 all) created within begin_date..end_date, matching search_key
     * (phone, order number or nickname), newest first.
     */
    private BackendServer.Reply list(BackendServer.Req r) {
        int status = r.intParam("order_status", 0);
        String begin = r.param("begin_date");
        String end = r.param("end_date");
        String key = r.param("search_key");
        Set<String> scope = r.shopScope();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : objects(orders())) {
            JsonObject c = customer(o);
            String day = str(o, "created_at").length() >= 10 ? str(o, "created_at").substring(0, 10) : "";
            if (!scope.contains(str(o, "shop_id")) || (status != 0 && num(o, "order_status", 0) != status)
                    || (!begin.isEmpty() && day.compareTo(begin) < 0) || (!end.isEmpty() && day.compareTo(end) > 0)
                    || !(str(c, "mobile").contains(key) || str(o, "order_no").contains(key) || str(c, "nickname").contains(key))) {
                continue;
            }
            JsonObject refund = openRefund(str(o, "order_no"));
            JsonObject row = new JsonObject();
            row.addProperty("avatar", str(c, "avatar"));
            row.addProperty("user_nickname", str(c, "nickname"));
            row.addProperty("mobile", str(c, "mobile"));
            row.addProperty("amount", yuan(lng(o, "amount", 0)));
            row.addProperty("total_amount_label", "￥" + yuan(lng(o, "amount", 0)));
            row.addProperty("shop_name", shopName(str(o, "shop_id")));
            row.addProperty("status_name", statusName(o));
            row.addProperty("refund_status", refund == null ? 0 : 1);
            row.addProperty("refund_status_name", refund == null ? "" : "退款审核中");
            row.addProperty("created_at", str(o, "created_at"));
            row.addProperty("order_no", str(o, "order_no"));
            row.addProperty("out_refund_no", refund == null ? "" : str(refund, "out_refund_no"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "created_at")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", BackendServer.GSON.toJsonTree(slice(rows, r.page(), PAGE_SIZE)));
        return ok(data);
    }

    private JsonObject productInfo(JsonObject o) {
        JsonObject product = product(o);
        JsonObject p = new JsonObject();
        p.addProperty("product_id", num(o, "product_id", 0));
        p.addProperty("sale_type", num(o, "sale_type", 1));
        p.addProperty("num", str(o, "num"));
        p.addProperty("project_name", productName(o));
        p.addProperty("project_count", num(o, "num", 0));
        p.addProperty("product_image", str(product, "image"));
        p.add("labels", product != null && product.has("labels") ? product.get("labels") : new JsonArray());
        p.addProperty("cross_amount", "￥" + yuan(lng(o, "price", 0)));
        p.addProperty("available_end_date", str(o, "available_end_date"));
        p.addProperty("check_count", String.valueOf(countVouchers(o, "unused")));
        p.addProperty("check_refund_count", String.valueOf(countVouchers(o, "refunded")));
        // Booking codes can be confirmed while one is unused.
        p.addProperty("is_click", "SUCCESS".equals(str(o, "status")) && countVouchers(o, "unused") > 0 ? 0 : 1);
        JsonObject book = book(o);
        if (book != null) {
            JsonObject b = new JsonObject();
            b.addProperty("book_time_begin", str(book, "book_time_begin"));
            b.addProperty("book_time_end", str(book, "book_time_end"));
            b.addProperty("book_time_begin_times", epochSeconds(str(book, "book_time_begin")));
            b.addProperty("book_time_end_times", epochSeconds(str(book, "book_time_end")));
            b.addProperty("start_str", weekday(str(book, "book_time_begin")));
            b.addProperty("end_str", weekday(str(book, "book_time_end")));
            b.addProperty("total_nights", str(book, "total_nights"));
            b.addProperty("user_name", str(book, "user_name"));
            b.addProperty("phone", str(book, "phone"));
            b.addProperty("refund_num", String.valueOf(countVouchers(o, "refunded")));
            b.addProperty("confirm_num", String.valueOf(countVouchers(o, "unused")));
            b.addProperty("tips", str(book, "tips"));
            p.addProperty("total_nights", str(book, "total_nights"));
            p.add("book", b);
        }
        return p;
    }

    private static String weekday(String date) {
        long s = epochSeconds(date);
        return s == 0 ? "" : new SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(new java.util.Date(s * 1000)).replace("星期", "周");
    }

    /** One order (and, with out_refund_no, one of its refunds) for both detail models. */
    private BackendServer.Reply detail(BackendServer.Req r) {
        JsonObject o = order(r, r.param("out_trade_no"));
        if (o == null) {
            return fail(0, "订单不存在");
        }
        JsonObject c = customer(o);
        JsonObject data = amounts(o);
        data.addProperty("order_no", str(o, "order_no"));
        data.addProperty("status", str(o, "status"));
        data.addProperty("order_status", num(o, "order_status", 0));
        data.addProperty("order_status_name", statusName(o));
        data.addProperty("status_name_new", statusName(o));
        JsonObject book = book(o);
        data.addProperty("status_label_new", book == null ? "" : "预订" + BOOK_STATUS_NAMES[Math.max(0, Math.min(3, num(book, "book_status", 0)))]);
        data.addProperty("status_label_tips", book == null || str(book, "reason").isEmpty() ? "" : "拒绝原因：" + str(book, "reason"));
        data.addProperty("created_at", str(o, "created_at"));
        data.addProperty("pay_time", str(o, "pay_time"));
        data.addProperty("trade_type", str(o, "trade_type"));
        data.addProperty("nickname", str(c, "nickname"));
        data.addProperty("avatar", str(c, "avatar"));
        data.addProperty("phone", str(c, "mobile"));
        data.addProperty("shop_name", shopName(str(o, "shop_id")));
        data.addProperty("login_shop_name", shopName(str(o, "shop_id")));
        data.addProperty("apply_amount_type", 1);
        boolean hasRefunds = State.find(refunds(), "order_no", str(o, "order_no")) != null;
        JsonObject button = new JsonObject();
        button.addProperty("is_show_print", State.find(State.array(state.area("orders"), "print_records"), "order_no", str(o, "order_no")) != null ? 1 : 0);
        button.addProperty("is_show_refund", "SUCCESS".equals(str(o, "status")) && countVouchers(o, "unused") > 0 && openRefund(str(o, "order_no")) == null ? 1 : 0);
        button.addProperty("is_show_refund_record", hasRefunds ? 1 : 0);
        button.addProperty("is_show_settle_record", num(o, "order_status", 0) == 3 ? 1 : 0);
        data.add("button", button);
        data.add("product_info", productInfo(o));
        data.add("refund_audit_log", new JsonArray());
        JsonObject refund = State.find(refunds(), "out_refund_no", r.param("out_refund_no"));
        if (refund == null || !str(o, "order_no").equals(str(refund, "order_no"))) {
            // Asked without out_refund_no (the scanned hotel order), it names the waiting refund to review.
            JsonObject open = r.params.containsKey("out_refund_no") ? null : openRefund(str(o, "order_no"));
            data.addProperty("refund_id", open == null ? "" : str(open, "refund_id"));
            data.addProperty("new_refund_status", 0);
            data.addProperty("out_refund_no", "");
            return ok(data);
        }
        int check = num(refund, "shop_check", 0);
        data.addProperty("new_refund_status", check == 1 ? 1 : check == 5 ? 6 : 8);
        data.addProperty("refund_audit_button", check == 1);
        data.addProperty("refund_id", str(refund, "refund_id"));
        data.addProperty("out_refund_no", str(refund, "out_refund_no"));
        data.addProperty("refund_apply_time", str(refund, "apply_time"));
        data.addProperty("reason", str(refund, "reason"));
        data.addProperty("result", str(refund, "audit_result"));
        data.addProperty("voucher", str(refund, "voucher"));
        data.addProperty("success_time", str(refund, "success_time").isEmpty() ? null : str(refund, "success_time"));
        data.addProperty("refund_type", num(refund, "refund_type", 1) == 2 ? "商家发起" : "用户申请");
        data.addProperty("refund_num", str(refund, "project_num"));
        data.addProperty("is_refund_num", num(refund, "is_apply_num", 0));
        data.addProperty("refund_apply_amount_label", yuan(lng(refund, "refund_amount", 0)));
        data.addProperty("refund_actual_amount_label", check == 5 ? yuan(lng(refund, "refund_amount", 0)) : "0.00");
        data.addProperty("refund_status_name", check == 1 ? "待审核" : check == 5 ? "已退款" : "已拒绝");
        data.addProperty("refund_audit_name", check == 1 ? "待审核" : check == 5 ? "已同意" : "已拒绝");
        data.addProperty("refund_cate", str(refund, "refund_cate"));
        data.add("refund_audit_log", refund.has("audit_log") ? refund.get("audit_log") : new JsonArray());
        return ok(data);
    }

    // ---- reprint ----

    private BackendServer.Reply printList(BackendServer.Req r) {
        JsonObject o = order(r, r.param("out_trade_no"));
        if (o == null) {
            return fail(0, "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", str(o, "order_no"));
        data.addProperty("sale_type", num(o, "sale_type", 1));
        for (JsonObject p : objects(State.array(state.area("orders"), "print_records"))) {
            if (!str(o, "order_no").equals(str(p, "order_no"))) {
                continue;
            }
            JsonObject group = State.object(data, str(p, "group"));
            group.addProperty("print_type", num(p, "print_type", 1));
            JsonObject row = new JsonObject();
            row.addProperty("no", str(p, "no"));
            row.addProperty("s_time", str(p, "s_time"));
            row.addProperty("type", str(p, "type"));
            State.array(group, "list").add(row);
        }
        return ok(data);
    }

    /** Sends one receipt of the order to the shop's printer again. */
    private BackendServer.Reply printOrder(BackendServer.Req r) {
        JsonObject o = order(r, r.param("out_trade_no"));
        JsonObject p = null;
        for (JsonObject x : objects(State.array(state.area("orders"), "print_records"))) {
            if (o != null && str(o, "order_no").equals(str(x, "order_no")) && r.param("no").equals(str(x, "no"))) {
                p = x;
            }
        }
        if (p == null) {
            return fail(0, "小票不存在");
        }
        if (r.intParam("print_type", 0) != num(p, "print_type", 1)) {
            return fail(0, "打印机类型不符");
        }
        p.addProperty("reprints", num(p, "reprints", 0) + 1);
        p.addProperty("last_print_time", State.now());
        return ok(new JsonObject(), "补打成功");
    }

    /** Prints the order's receipt again (补打 of the scanned hotel order); counts it on the order. */
    private BackendServer.Reply reprint(BackendServer.Req r) {
        JsonObject o = order(r, r.param("out_trade_no"));
        if (o == null) {
            return fail(0, "订单不存在");
        }
        o.addProperty("reprints", num(o, "reprints", 0) + 1);
        return ok("", "补印成功");
    }

    // ---- reservations ----

    private BackendServer.Reply bookList(BackendServer.Req r) {
        int status = r.intParam("book_status", 0);
        String key = r.param("search_key");
        String user = r.param("user_name");
        Set<String> scope = r.shopScope();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : objects(orders())) {
            JsonObject book = book(o);
            JsonObject c = customer(o);
            if (book == null || !scope.contains(str(o, "shop_id")) || (status != 0 && num(book, "book_status", 0) != status)
                    || !(str(book, "user_name").contains(user) || str(c, "mobile").contains(user) || str(o, "order_no").contains(user))
                    || !(str(c, "mobile").contains(key) || str(book, "phone").contains(key) || str(o, "order_no").contains(key))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("avatar", str(c, "avatar"));
            row.addProperty("user_nickname", str(c, "nickname"));
            row.addProperty("mobile", str(c, "mobile"));
            row.addProperty("total_amount_label", yuan(lng(o, "amount", 0)));
            row.addProperty("product_name", productName(o));
            row.addProperty("shop_name", shopName(str(o, "shop_id")));
            row.addProperty("status_name", BOOK_STATUS_NAMES[Math.max(0, Math.min(3, num(book, "book_status", 0)))]);
            row.addProperty("created_at", str(o, "created_at"));
            row.addProperty("order_no", str(o, "order_no"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject x) -> str(x, "created_at")).reversed());
        JsonObject data = new JsonObject();
        data.add("list", BackendServer.GSON.toJsonTree(slice(rows, r.page(), PAGE_SIZE)));
        return ok(data);
    }

    /** The booking of an order that still waits for the shop's answer, or null. */
    private JsonObject pendingBook(JsonObject o) {
        JsonObject book = o == null ? null : book(o);
        return book != null && num(book, "book_status", 0) == 1 && "SUCCESS".equals(str(o, "status")) ? book : null;
    }

    private BackendServer.Reply bookPass(BackendServer.Req r) {
        JsonObject o = order(r, r.param("out_trade_no"));
        JsonObject book = pendingBook(o);
        if (book == null) {
            return fail(0, o == null ? "订单不存在" : "该预订已处理");
        }
        book.addProperty("book_status", 2);
        o.addProperty("order_status", 2);
        return ok(new JsonObject(), "预订成功");
    }

    /** Refuses a booking: the order closes and the customer is refunded in full. */
    private BackendServer.Reply bookRefuse(BackendServer.Req r) {
        JsonObject o = order(r, r.param("out_trade_no"));
        JsonObject book = pendingBook(o);
        if (book == null) {
            return fail(0, o == null ? "订单不存在" : "该预订已处理");
        }
        if (r.param("reason").isEmpty()) {
            return fail(0, "拒绝原因不能为空！");
        }
        book.addProperty("book_status", 3);
        book.addProperty("reason", r.param("reason"));
        o.addProperty("order_status", 5);
        o.addProperty("status", "CLOSED");
        for (JsonObject v : objects(State.array(o, "vouchers"))) {
            v.addProperty("status", "refunded");
        }
        JsonObject f = new JsonObject();
        f.addProperty("refund_id", String.valueOf(State.nextId(refunds(), "refund_id", 7001)));
        f.addProperty("out_refund_no", "RF" + State.now().replaceAll("[^0-9]", "") + refunds().size());
        f.addProperty("order_no", str(o, "order_no"));
        f.addProperty("shop_id", str(o, "shop_id"));
        f.addProperty("store_id", str(o, "store_id"));
        f.addProperty("customer_id", str(o, "customer_id"));
        f.addProperty("shop_check", 5);
        f.addProperty("refund_type", 2);
        f.addProperty("apply_amount_type", 1);
        f.addProperty("original_amount", lng(o, "amount", 0));
        f.addProperty("refund_amount", lng(o, "amount", 0));
        f.addProperty("project_num", num(o, "num", 1));
        f.addProperty("reason", "预订被拒绝，系统自动退款");
        f.addProperty("apply_time", State.now());
        f.addProperty("audit_time", State.now());
        f.addProperty("success_time", State.now());
        f.addProperty("refund_cate", "原路退回");
        f.add("audit_log", new JsonArray());
        refunds().add(f);
        return ok(new JsonObject(), "拒绝预订");
    }

    // ---- customer-side order ----

    /** An order by number: a shop order of orders.list or a pay order of money.pay_orders. */
    private JsonObject payOrder(String sn) {
        JsonObject o = State.find(orders(), "order_no", sn);
        if (o == null) {
            o = State.find(State.array(state.area("money"), "pay_orders"), "order_no", sn);
        }
        return o == null ? State.find(State.array(state.area("money"), "pay_orders"), "out_trade_no", sn) : o;
    }

    private BackendServer.Reply payOrderDetail(BackendServer.Req r) {
        r.account();
        JsonObject o = payOrder(r.param("sn"));
        if (o == null) {
            return fail(0, "订单不存在");
        }
        JsonObject shop = state.shop(str(o, "shop_id"));
        JsonObject data = new JsonObject();
        data.addProperty("order_no", r.param("sn"));
        data.addProperty("status", str(o, "status"));
        String status = str(o, "status");
        data.addProperty("status_name", "FOR_PAY".equals(status) ? "待支付" : "CLOSED".equals(status) ? "已关闭" : statusName(o));
        data.addProperty("shop_name", str(shop, "shop_name"));
        data.addProperty("address", str(shop, "address"));
        data.addProperty("phone", str(shop, "phone"));
        data.addProperty("shop_logo", str(shop, "logo"));
        data.addProperty("amount", yuan(lng(o, "amount", 0)));
        data.addProperty("cost_amount", yuan(lng(o, "total_amount", lng(o, "amount", 0))));
        data.addProperty("discount_amount", yuan(lng(o, "user_discount_amount", 0)));
        data.addProperty("coin_amount", yuan(lng(o, "coin_amount", 0)));
        data.addProperty("created_at", str(o, "created_at"));
        data.addProperty("current_time", State.now());
        data.addProperty("close_time", 15 * 60);
        data.addProperty("pay_time", str(o, "pay_time"));
        data.addProperty("trade_type", str(o, "trade_type"));
        data.addProperty("order_type", num(o, "sale_type", 1));
        JsonObject refund = openRefund(r.param("sn"));
        data.addProperty("refund_id", refund == null ? 0 : num(refund, "refund_id", 0));
        data.addProperty("new_refund_status", refund == null ? 0 : 1);
        data.addProperty("new_refund_status_name", refund == null ? "" : "退款审核中");
        data.addProperty("refund_status", refund == null ? "NO_REFUND" : "REFUNDING");
        data.addProperty("can_refund", "SUCCESS".equals(status) && countVouchers(o, "unused") > 0);
        data.addProperty("is_book", book(o) == null ? 1 : 2);
        data.addProperty("bill_status", 0);
        JsonObject book = book(o);
        JsonObject info = new JsonObject();
        info.addProperty("book_status", book == null ? 0 : num(book, "book_status", 0) + 1);
        info.addProperty("project_name", productName(o));
        info.addProperty("project_count", num(o, "num", 1));
        info.addProperty("code_num", String.valueOf(countVouchers(o, "unused")));
        info.addProperty("confirm_code", State.objects(State.array(o, "vouchers")).isEmpty() ? "" : str(State.objects(State.array(o, "vouchers")).get(0), "check_code"));
        if (book != null) {
            info.addProperty("start_time", str(book, "book_time_begin"));
            info.addProperty("end_time", str(book, "book_time_end"));
            info.addProperty("start_str", weekday(str(book, "book_time_begin")));
            info.addProperty("end_str", weekday(str(book, "book_time_end")));
            info.addProperty("tips", str(book, "tips"));
            info.addProperty("book_status_txt", "预订" + BOOK_STATUS_NAMES[Math.max(0, Math.min(3, num(book, "book_status", 0)))]);
        }
        data.add("book_info", info);
        return ok(data);
    }

    private BackendServer.Reply payOrderCancel(BackendServer.Req r) {
        r.account();
        JsonObject o = payOrder(r.param("sn"));
        if (o == null) {
            return fail(0, "订单不存在");
        }
        if (!"FOR_PAY".equals(str(o, "status"))) {
            return fail(0, "只有待支付的订单可以取消");
        }
        o.addProperty("status", "CLOSED");
        o.addProperty("order_status", 5);
        return ok(new JsonObject(), "取消成功");
    }

    /** The customer withdraws a refund request still waiting for review. */
    private BackendServer.Reply refundCancel(BackendServer.Req r) {
        r.account();
        JsonObject f = State.find(refunds(), "refund_id", r.param("refund_id"));
        if (f == null || num(f, "shop_check", 0) != 1) {
            return fail(0, "没有可取消的退款申请");
        }
        refunds().remove(f);
        JsonObject o = payOrder(str(f, "order_no"));
        if (o != null) {
            for (JsonObject v : objects(State.array(o, "vouchers"))) {
                if ("refunding".equals(str(v, "status"))) {
                    v.addProperty("status", "unused");
                }
            }
            o.addProperty("order_status", 2);
        }
        return ok(new JsonObject(), "已取消退款");
    }

    /** What a refund of the order would give back: the unused vouchers at the paid price. */
    private BackendServer.Reply refundInfo(BackendServer.Req r) {
        r.account();
        JsonObject o = payOrder(r.param("sn"));
        if (o == null) {
            return fail(0, "订单不存在");
        }
        int unused = countVouchers(o, "unused");
        if (!"SUCCESS".equals(str(o, "status")) || unused == 0 || openRefund(r.param("sn")) != null) {
            return fail(0, "该订单不可退款");
        }
        long per = lng(o, "amount", 0) / Math.max(1, num(o, "num", 1));
        JsonObject data = new JsonObject();
        data.addProperty("sn", r.param("sn"));
        data.addProperty("num", unused);
        data.addProperty("amount", yuan(per * unused));
        return ok(data);
    }
}
