/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of workbench, data board, stores, homes, search, QR codes, export.
 * Figures are computed from the orders, refunds, invoices, price audits and store finance of the
 * seed; exports asked for are kept in the state (area "workbench", list "exports"). The booking
 * and bill lists searched here and the order looked up by a scanned voucher are answered by the
 * orders area.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static server.BackendServer.FEED;
import static server.BackendServer.PAY;
import static server.BackendServer.SHOP;
import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.slice;
import static server.State.num;
import static server.State.objects;
import static server.State.str;
import static server.State.yuan;

/**
 * Answers merchant home, data board, list, QR code and export requests by reading the shared State
 * on every call, so figures follow whatever other areas have changed in it. register binds every
 * route to one instance; board and shopStatistics both use takings, which counts orders whose
 * pay_time falls in the window from period and refunds with shop_check 5 whose success_time does.
 * Board, list and export handlers take their shops from the request scope, while merchantInfo and
 * qrcode use the account's shops. export is the only handler that writes, appending a job to the
 * workbench exports list.
 */
final class WorkbenchApi {

    private static final String[] ORDER_STATUS = {"", "待确认", "待核销", "已完成", "退款中", "已关闭"};

    private final State state;

    private WorkbenchApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        WorkbenchApi a = new WorkbenchApi(s.state);
        s.route(SHOP, "POST", "dashboard/workspace", r -> ok(a.board(r, true)));
        s.route(SHOP, "POST", "dashboard/index", r -> ok(a.board(r, false)));
        s.route(SHOP, "POST", "dashboard/get-shop-statistics", a::shopStatistics);
        s.route(FEED, "POST", "feed/v4/shop/price/amount", a::merchantInfo);
        s.route(PAY, "POST", "pay/v4/bill/unread/number", a::unread);
        s.route(FEED, "POST", "feed/v4/shop/order/list", a::orderList);
        s.route(SHOP, "POST", "shop/qrcode", a::qrcode);
        s.route(SHOP, "POST", "export/order", r -> a.export(r, "order"));
        s.route(SHOP, "POST", "export/bill", r -> a.export(r, "bill"));
        s.route(FEED, "POST", "feed/recommend-goods", a::recommendGoods);
    }

    // ---- workbench and data board ----

    /**
     * Overview of the shops in scope (workbench: shop_id; board: store_id) for search_type 0 today,
     * 1 this week, 2 this month: payments and refunds in the period, order counts by status,
     * items awaiting review, and the finance of their stores.
     */
    private JsonObject board(BackendServer.Req r, boolean workspace) {
        Set<String> shops = r.shopScope();
        Date[] period = period(r.intParam("search_type", 0));
        JsonObject data = new JsonObject();
        Set<String> stores = storeIds(shops);
        JsonObject shop = shops.size() == 1 ? state.shop(shops.iterator().next()) : null;
        JsonObject store = state.store(stores.isEmpty() ? "" : stores.iterator().next());
        data.addProperty("store_name", workspace && shop != null ? str(shop, "shop_name") : str(store, "store_name"));
        data.addProperty("co_type", num(store, "co_type", 1));
        data.add("business_overview", takings(shops, period, "pay_count", "refund_count"));
        long balance = 0;
        long unsettle = 0;
        for (JsonObject f : objects(State.array(state.area("money"), "finance"))) {
            if (stores.contains(str(f, "store_id"))) {
                balance += State.lng(f, "balance_amount", 0);
                unsettle += State.lng(f, "unsettle_amount", 0);
            }
        }
        JsonObject finance = new JsonObject();
        finance.addProperty("balance_amount", yuan(balance));
        finance.addProperty("balance_amount_label", yuan(balance));
        finance.addProperty("unsettle_amount", yuan(unsettle));
        finance.addProperty("unsettle_amount_label", yuan(unsettle));
        data.add("finance_info", finance);
        int[] byStatus = new int[6];
        int books = 0;
        for (JsonObject o : orders(shops)) {
            byStatus[Math.max(0, Math.min(5, num(o, "order_status", 0)))]++;
            if (o.has("book") && num(State.object(o, "book"), "book_status", 0) == 1) {
                books++;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("all", String.valueOf(orders(shops).size()));
        info.addProperty("unconfirmed", String.valueOf(byStatus[1]));
        info.addProperty("unused", String.valueOf(byStatus[2]));
        info.addProperty("finish", String.valueOf(byStatus[3]));
        info.addProperty("refund", String.valueOf(byStatus[4]));
        data.add("order_info", info);
        JsonObject audit = new JsonObject();
        audit.addProperty("book", String.valueOf(books));
        audit.addProperty("after_sale", String.valueOf(count(State.array(state.area("refunds"), "list"), shops, "shop_check", 1)));
        audit.addProperty("invoice", String.valueOf(count(State.array(state.area("invoices"), "list"), shops, "bill_status", 1)));
        audit.addProperty("price", String.valueOf(count(State.array(state.area("prices"), "audits"), shops, "audit_status", 0)));
        data.add("audit_order", audit);
        return data;
    }

    /** Takings of every shop in scope (store_id) for the period of search_type. */
    private BackendServer.Reply shopStatistics(BackendServer.Req r) {
        Date[] period = period(r.intParam("search_type", 0));
        JsonArray list = new JsonArray();
        for (String id : r.shopScope()) {
            Set<String> one = new LinkedHashSet<>();
            one.add(id);
            JsonObject row = takings(one, period, "pay_num", "refund_num");
            row.addProperty("shop_name", str(state.shop(id), "shop_name"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** Orders paid and refunds paid out in the period, with their amounts. */
    private JsonObject takings(Set<String> shops, Date[] period, String payKey, String refundKey) {
        int pays = 0;
        long paid = 0;
        for (JsonObject o : orders(shops)) {
            if (within(str(o, "pay_time"), period)) {
                pays++;
                paid += State.lng(o, "amount", 0);
            }
        }
        int refunds = 0;
        long refunded = 0;
        for (JsonObject f : objects(State.array(state.area("refunds"), "list"))) {
            if (shops.contains(str(f, "shop_id")) && num(f, "shop_check", 0) == 5 && within(str(f, "success_time"), period)) {
                refunds++;
                refunded += State.lng(f, "refund_amount", 0);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty(payKey, String.valueOf(pays));
        o.addProperty("pay_amount", yuan(paid));
        o.addProperty("pay_amount_label", yuan(paid));
        o.addProperty(refundKey, String.valueOf(refunds));
        o.addProperty("refund_amount", yuan(refunded));
        o.addProperty("refund_amount_label", yuan(refunded));
        return o;
    }

    /** [start, end) of today (0), this week from Monday (1) or this month (2). */
    static Date[] period(int searchType) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        int unit = Calendar.DAY_OF_MONTH;
        if (searchType == 1) {
            c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            unit = Calendar.WEEK_OF_YEAR;
        } else if (searchType == 2) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            unit = Calendar.MONTH;
        }
        Date start = c.getTime();
        c.add(unit, 1);
        return new Date[]{start, c.getTime()};
    }

    private static boolean within(String time, Date[] period) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
            return !d.before(period[0]) && d.before(period[1]);
        } catch (ParseException e) {
            return false;
        }
    }

    private Set<String> storeIds(Set<String> shops) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : shops) {
            ids.add(str(state.shop(id), "store_id"));
        }
        return ids;
    }

    private static int count(JsonArray items, Set<String> shops, String key, int value) {
        int n = 0;
        for (JsonObject o : objects(items)) {
            if (shops.contains(str(o, "shop_id")) && num(o, key, -1) == value) {
                n++;
            }
        }
        return n;
    }

    /** Orders of the shops, newest first. */
    private List<JsonObject> orders(Set<String> shops) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : objects(State.array(state.area("orders"), "list"))) {
            if (shops.contains(str(o, "shop_id"))) {
                list.add(o);
            }
        }
        list.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
        return list;
    }

    // ---- merchant homes ----

    /** The merchant: name and balance of its first store, its business lines and shop type. */
    private BackendServer.Reply merchantInfo(BackendServer.Req r) {
        JsonObject a = r.account();
        List<JsonObject> stores = state.storesOf(a);
        long balance = 0;
        for (JsonObject f : objects(State.array(state.area("money"), "finance"))) {
            for (JsonObject s : stores) {
                if (str(s, "store_id").equals(str(f, "store_id"))) {
                    balance += State.lng(f, "balance_amount", 0);
                }
            }
        }
        Set<String> biz = new LinkedHashSet<>();
        int shopType = 0;
        for (JsonObject shop : state.shopsOf(a)) {
            for (String b : str(shop, "biz").split(",")) {
                biz.add(b.trim());
            }
            shopType = Math.max(shopType, num(shop, "shop_type", 0));
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", stores.isEmpty() ? str(a, "real_name") : str(stores.get(0), "store_name"));
        data.addProperty("amount", yuan(balance));
        data.addProperty("isShow", num(a, "is_main", 0));
        data.addProperty("biz", String.join(",", biz));
        data.addProperty("shop_type", shopType);
        return ok(data);
    }

    /** After-sales awaiting review and bookings awaiting confirmation, for shops of order_type (0 = all). */
    private BackendServer.Reply unread(BackendServer.Req r) {
        Set<String> shops = shopsOfType(r);
        int books = 0;
        for (JsonObject o : orders(shops)) {
            if (o.has("book") && num(State.object(o, "book"), "book_status", 0) == 1) {
                books++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", count(State.array(state.area("refunds"), "list"), shops, "shop_check", 1));
        data.addProperty("bookExists", books);
        return ok(data);
    }

    private Set<String> shopsOfType(BackendServer.Req r) {
        int type = r.intParam("order_type", 0);
        Set<String> shops = new LinkedHashSet<>();
        for (String id : r.shopScope()) {
            if (type == 0 || num(state.shop(id), "order_type", 0) == type) {
                shops.add(id);
            }
        }
        return shops;
    }

    // ---- order list ----

    /**
     * Orders by order_status (0 = all); user_name matches phone, nickname or order number. (With
     * shop_check the refunds area answers this path.)
     */
    private BackendServer.Reply orderList(BackendServer.Req r) {
        int status = r.intParam("order_status", 0);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : orders(r.shopScope())) {
            if ((status == 0 || num(o, "order_status", 0) == status) && matches(o, r.param("user_name"))) {
                hits.add(o);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : slice(hits, r.page(), r.pageSize(15))) {
            JsonObject c = customer(o);
            JsonObject row = new JsonObject();
            row.addProperty("orderNo", str(o, "order_no"));
            row.addProperty("avatar", str(c, "avatar"));
            row.addProperty("userNickname", str(c, "nickname"));
            row.addProperty("mobile", str(c, "mobile"));
            row.addProperty("createdAt", str(o, "created_at"));
            row.addProperty("shopName", str(state.shop(str(o, "shop_id")), "shop_name"));
            row.addProperty("statusName", ORDER_STATUS[Math.max(0, Math.min(5, num(o, "order_status", 0)))]);
            row.addProperty("amount", yuan(State.lng(o, "amount", 0)));
            row.addProperty("amount_label", yuan(State.lng(o, "amount", 0)));
            row.addProperty("total_amount_label", yuan(State.lng(o, "total_amount", 0)));
            JsonObject refund = refundOf(str(o, "order_no"));
            int check = refund == null ? 0 : num(refund, "shop_check", 0);
            row.addProperty("refundStatus", check);
            row.addProperty("refundStatusName", check == 1 ? "退款待审核" : check == 5 ? "已退款" : check == 8 ? "退款已拒绝" : "");
            row.addProperty("apply_amount_type", refund == null ? 0 : num(refund, "apply_amount_type", 0));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    private JsonObject customer(JsonObject order) {
        return State.find(state.array("customers"), "customer_id", str(order, "customer_id"));
    }

    /** The latest refund of an order, or null. */
    private JsonObject refundOf(String orderNo) {
        JsonObject last = null;
        for (JsonObject f : objects(State.array(state.area("refunds"), "list"))) {
            if (orderNo.equals(str(f, "order_no")) && (last == null || str(f, "apply_time").compareTo(str(last, "apply_time")) > 0)) {
                last = f;
            }
        }
        return last;
    }

    /** An empty key matches; else the customer's phone or nickname, or the order number, contains it. */
    private boolean matches(JsonObject order, String key) {
        JsonObject c = customer(order);
        return key.isEmpty() || str(order, "order_no").contains(key) || str(c, "mobile").contains(key)
                || str(c, "nickname").contains(key);
    }

    // ---- QR codes, export, recommended goods ----

    private BackendServer.Reply qrcode(BackendServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject shop : state.shopsOf(r.account())) {
            JsonObject row = new JsonObject();
            row.addProperty("name", str(shop, "shop_name"));
            row.addProperty("shopQrcode", str(shop, "qrcode"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("list", list);
        return ok(data);
    }

    /**
     * Asks for one month (month_time "yyyy年MM月") of orders or money bills of the shops in scope to
     * be mailed; refused for a bad address or a month without records. The request is kept.
     */
    private BackendServer.Reply export(BackendServer.Req r, String kind) {
        String email = r.param("email");
        if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            return fail(0, "邮箱格式不正确");
        }
        String month;
        try {
            month = new SimpleDateFormat("yyyy-MM").format(new SimpleDateFormat("yyyy年MM月").parse(r.param("month_time")));
        } catch (ParseException e) {
            return fail(0, "请选择导出月份");
        }
        Set<String> shops = r.shopScope();
        int n = 0;
        JsonArray items = "order".equals(kind) ? State.array(state.area("orders"), "list") : State.array(state.area("money"), "transactions");
        for (JsonObject o : objects(items)) {
            if (shops.contains(str(o, "shop_id")) && str(o, "created_at").startsWith(month)) {
                n++;
            }
        }
        if (n == 0) {
            return fail(0, "该月份没有可导出的" + ("order".equals(kind) ? "订单" : "账单"));
        }
        JsonObject job = new JsonObject();
        job.addProperty("kind", kind);
        job.addProperty("email", email);
        job.addProperty("month", month);
        job.addProperty("type", r.param("type"));
        job.addProperty("shop_ids", String.join(",", shops));
        job.addProperty("count", n);
        job.addProperty("created_at", State.now());
        State.array(state.area("workbench"), "exports").add(job);
        BackendServer.log("export " + n + " " + kind + " rows of " + month + " to " + email);
        return ok(new JsonObject(), "申请成功");
    }

    /** The shop's goods on sale, best sellers first, as a bare array. */
    private BackendServer.Reply recommendGoods(BackendServer.Req r) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject p : objects(State.array(state.area("prices"), "products"))) {
            if (str(p, "shop_id").equals(r.param("shop_id")) && num(p, "status", 0) == 1) {
                goods.add(p);
            }
        }
        goods.sort((x, y) -> sold(str(y, "product_id")) - sold(str(x, "product_id")));
        JsonArray list = new JsonArray();
        for (JsonObject p : slice(goods, r.page(), r.pageSize(15))) {
            JsonObject row = new JsonObject();
            row.addProperty("goods_logo", str(p, "image"));
            row.addProperty("goods_name", str(p, "product_name"));
            row.addProperty("discount_price", yuan(State.lng(p, "amount", 0)));
            long original = State.lng(p, "original_amount", State.lng(p, "amount", 0));
            row.addProperty("price", yuan(original));
            row.addProperty("is_discount", original > State.lng(p, "amount", 0) ? 1 : 0);
            list.add(row);
        }
        return ok(list);
    }

    private int sold(String productId) {
        int n = 0;
        for (JsonObject o : objects(State.array(state.area("orders"), "list"))) {
            if (productId.equals(str(o, "product_id")) && "SUCCESS".equals(str(o, "status"))) {
                n += num(o, "num", 1);
            }
        }
        return n;
    }
}
