/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of transactions, balances, settlements, statements, invoices, membership.
 * Lists are computed from the money, orders and invoices records of the seed, narrowed to the
 * caller's shops; statement checks, e-mails, issued invoices and pay orders change the state.
 * Payments are only ordered here: the payment SDKs answer in the app, nothing marks one paid.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static server.BackendServer.AUTH;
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

final class MoneyApi {

    private static final String[] BILL_STATUS = {"", "待处理", "已开票", "已取消"};
    private static final String[] BILL_TYPE = {"", "增值税电子普通发票", "增值税普通发票", "增值税专用发票", "其他"};
    private static final int PAGE_SIZE = 15;

    private final State state;

    private MoneyApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        MoneyApi a = new MoneyApi(s.state);
        s.route(SHOP, "POST", "store-finance/financial-list", a::financialList);
        s.route(SHOP, "POST", "store-finance/order-type", r -> ok(State.array(a.money(), "fund_types")));
        s.route(SHOP, "POST", "store-finance/financial-detail", a::financialDetail);
        s.route(SHOP, "POST", "store-finance/amount-list", a::amountList);
        s.route(SHOP, "POST", "store-finance/amount-detail", a::amountDetail);
        s.route(SHOP, "POST", "store-finance/settlement-list", a::settlementList);
        s.route(SHOP, "POST", "store-finance/settlement-detail", a::settlementDetail);
        s.route(SHOP, "POST", "order/settle-record", a::settleRecord);
        s.route(FEED, "POST", "feed/v4/shop/price/amount-detail", a::balanceFlow);
        s.route(SHOP, "POST", "finance/order-list", a::statementList);
        s.route(SHOP, "POST", "finance/confirm-bill", a::confirmBill);
        s.route(SHOP, "POST", "finance/send-email", a::sendEmail);
        s.route(SHOP, "POST", "invoice/list", a::invoiceList);
        s.route(SHOP, "POST", "invoice/detail", a::invoiceDetail);
        s.route(SHOP, "POST", "invoice/open", a::invoiceOpen);
        s.route(AUTH, "POST", "auth/guest/price", a::vipPrice);
        s.route(AUTH, "POST", "auth/v1/user/info", a::guestInfo);
        s.route(PAY, "POST", "pay/pay/charge", a::payVip);
        s.route(PAY, "POST", "pay/pay/unify", a::payShop);
        s.route(PAY, "POST", "pay/pay/continue", a::payContinue);
        s.route(PAY, "POST", "pay/charge/pay_charge", a::payCharge);
    }

    private JsonObject money() {
        return state.area("money");
    }

    private JsonObject order(String orderNo) {
        return State.find(State.array(state.area("orders"), "list"), "order_no", orderNo);
    }

    private JsonObject customer(String id) {
        return State.find(state.array("customers"), "customer_id", id);
    }

    /** Signed yuan label: "+796.00" / "-260.00". */
    private static String signed(long fen) {
        return (fen < 0 ? "-" : "+") + yuan(Math.abs(fen));
    }

    /** Records of the shops in scope, inside [start_time, end_time] (days), matching search (phone or order no). */
    private List<JsonObject> filter(BackendServer.Req r, JsonArray records) {
        Set<String> shops = r.shopScope();
        String start = r.param("start_time");
        String end = r.param("end_time");
        String search = r.param("search");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : objects(records)) {
            String day = str(o, "created_at").length() >= 10 ? str(o, "created_at").substring(0, 10) : "";
            JsonObject c = customer(str(o, "customer_id"));
            if (shops.contains(str(o, "shop_id"))
                    && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)
                    && (search.isEmpty() || str(o, "out_trade_no").contains(search) || str(c, "mobile").contains(search))) {
                hits.add(o);
            }
        }
        hits.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
        return hits;
    }

    /** {search_amount_sum, count, list} of one page; each row gets the customer, shop and amount. */
    private JsonObject page(BackendServer.Req r, List<JsonObject> hits, String... keys) {
        long sum = 0;
        for (JsonObject o : hits) {
            sum += lng(o, "amount", 0);
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : slice(hits, r.page(), PAGE_SIZE)) {
            JsonObject c = customer(str(o, "customer_id"));
            JsonObject row = new JsonObject();
            row.addProperty("avatar", str(c, "avatar"));
            row.addProperty("nickname", c == null ? str(state.shop(str(o, "shop_id")), "shop_name") : str(c, "nickname"));
            row.addProperty("phone", str(c, "mobile"));
            row.addProperty("amount_label", signed(lng(o, "amount", 0)));
            row.addProperty("shop_name", str(state.shop(str(o, "shop_id")), "shop_name"));
            row.addProperty("created_at", str(o, "created_at"));
            row.addProperty("out_trade_no", str(o, "out_trade_no"));
            row.addProperty("s_type", str(o, "s_type"));
            for (String k : keys) {
                row.addProperty(k, str(o, k));
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("search_amount_sum", yuan(sum));
        data.addProperty("count", hits.size());
        data.add("list", list);
        return data;
    }

    // ---- fund transactions ----

    /** order_status is a fund type id; "0" (item 0 of order-type) is all. */
    private BackendServer.Reply financialList(BackendServer.Req r) {
        String type = r.param("order_status");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : filter(r, State.array(money(), "transactions"))) {
            if (type.isEmpty() || "0".equals(type) || type.equals(str(o, "fund_type"))) {
                hits.add(o);
            }
        }
        return ok(page(r, hits, "biz_trade_no"));
    }

    private BackendServer.Reply financialDetail(BackendServer.Req r) {
        Set<String> shops = r.shopScope();
        for (JsonObject o : objects(State.array(money(), "transactions"))) {
            if (str(o, "out_trade_no").equals(r.param("out_trade_no")) && str(o, "biz_trade_no").equals(r.param("biz_trade_no"))
                    && shops.contains(str(o, "shop_id"))) {
                JsonObject data = new JsonObject();
                for (String k : new String[]{"product_type", "biz_type", "biz_trade_no", "out_trade_no", "pay_type_name", "bill_type", "remark"}) {
                    data.addProperty(k, str(o, k));
                }
                data.addProperty("bill_time", str(o, "created_at"));
                data.addProperty("amount_label", signed(lng(o, "amount", 0)));
                return ok(data);
            }
        }
        return fail(0, "交易记录不存在");
    }

    // ---- balances ----

    /** product_type "0" is all, else 1 团购, 2 核销, 3 预订, 4 虚拟. */
    private BackendServer.Reply amountList(BackendServer.Req r) {
        int type = r.intParam("product_type", 0);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : filter(r, State.array(money(), "balances"))) {
            if (type == 0 || type == num(o, "product_type", 0)) {
                hits.add(o);
            }
        }
        return ok(page(r, hits, "type", "order_type", "check_code"));
    }

    private BackendServer.Reply amountDetail(BackendServer.Req r) {
        JsonObject v = State.find(State.array(money(), "stored_values"), "id", r.param("id"));
        if (v == null || !r.shopScope().contains(str(v, "shop_id"))) {
            return fail(0, "储值记录不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", str(v, "id"));
        data.addProperty("amount_label", yuan(lng(v, "amount", 0)));
        data.addProperty("created_at", str(v, "created_at"));
        return ok(data);
    }

    // ---- settlements ----

    /** settle_type 1 = released (status "1"), 2 = to be released (status "0"); the app's status param says the same. */
    private BackendServer.Reply settlementList(BackendServer.Req r) {
        int settleType = r.intParam("settle_type", 0);
        if (settleType != 1 && settleType != 2) {
            return fail(0, "结算类型错误");
        }
        String status = settleType == 1 ? "1" : "0";
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : filter(r, State.array(money(), "settlements"))) {
            if (status.equals(str(o, "status"))) {
                hits.add(o);
            }
        }
        return ok(page(r, hits));
    }

    /** Payouts of one order of the caller's shops. */
    private BackendServer.Reply settleRecord(BackendServer.Req r) {
        JsonObject o = order(r.param("out_trade_no"));
        if (o == null || !r.shopScope().contains(str(o, "shop_id"))) {
            return fail(0, "订单不存在");
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject s : objects(State.array(money(), "settle_records"))) {
            if (str(s, "out_trade_no").equals(str(o, "order_no"))) {
                hits.add(s);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject s : slice(hits, r.page(), PAGE_SIZE)) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"request_no", "exec_time", "receiver_name", "remark", "status_label", "finished_time"}) {
                row.addProperty(k, str(s, k));
            }
            row.addProperty("amount_label", yuan(lng(s, "amount", 0)));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    /** The settled order; order_status is the product kind here (1 hotel, 2 group buy). */
    private BackendServer.Reply settlementDetail(BackendServer.Req r) {
        JsonObject o = order(r.param("out_trade_no"));
        if (o == null || !r.shopScope().contains(str(o, "shop_id"))) {
            return fail(0, "订单不存在");
        }
        boolean hotel = num(o, "sale_type", 0) == 3;
        JsonObject c = customer(str(o, "customer_id"));
        JsonObject product = State.find(State.array(state.area("prices"), "products"), "product_id", str(o, "product_id"));
        JsonObject coupon = o.has("coupon") && o.get("coupon").isJsonObject() ? o.getAsJsonObject("coupon") : null;
        long discount = lng(o, "user_discount_amount", 0);
        long coin = lng(o, "coin_amount", 0);
        JsonObject data = new JsonObject();
        data.addProperty("shop_name", str(state.shop(str(o, "shop_id")), "shop_name"));
        data.addProperty("nickname", str(c, "nickname"));
        data.addProperty("phone", str(c, "mobile"));
        data.addProperty("order_status", hotel ? 1 : 2);
        data.addProperty("order_status_name", hotel ? "酒店预订" : "团购");
        data.addProperty("order_no", str(o, "order_no"));
        data.addProperty("created_at", str(o, "created_at"));
        data.addProperty("pay_time", str(o, "pay_time"));
        data.addProperty("trade_type", str(o, "trade_type"));
        data.addProperty("total_amount", yuan(lng(o, "total_amount", 0)));
        data.addProperty("user_discount_amount", yuan(discount));
        data.addProperty("is_coupon_amount", coupon == null ? 0 : 1);
        JsonObject cp = new JsonObject();
        cp.addProperty("coupon_type_label", str(coupon, "coupon_type_label"));
        cp.addProperty("discount_value_label", yuan(lng(coupon, "discount_value", 0)));
        data.add("coupon", cp);
        data.addProperty("is_coin_amount", coin > 0 ? 1 : 0);
        data.addProperty("coin_amount", yuan(coin));
        data.addProperty("total_discount_amount", yuan(discount + coin));
        data.addProperty("amount", yuan(lng(o, "amount", 0)));
        JsonObject info = new JsonObject();
        info.addProperty("project_name", str(product, "product_name"));
        info.addProperty("num", str(o, "num"));
        JsonObject book = State.object(o, "book");
        info.addProperty("total_nights", str(book, "total_nights"));
        JsonObject b = new JsonObject();
        b.addProperty("book_time_begin_times", seconds(str(book, "book_time_begin")));
        b.addProperty("book_time_end_times", seconds(str(book, "book_time_end")));
        info.add("book", b);
        data.add("product_info", info);
        return ok(data);
    }

    /** Unix seconds of the start of a "yyyy-MM-dd" day (server time), "" when none. */
    private static String seconds(String day) {
        try {
            return String.valueOf(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(day).getTime() / 1000);
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    // ---- shop balance flow ----

    /**
     * Balance records of the caller's shops of the given order type (1 feed shops, 3 hotels; none = all)
     * in month_time ("yyyy-MM", or one day "yyyy-MM-dd"), newest first, with the period's income and
     * expense.
     */
    private BackendServer.Reply balanceFlow(BackendServer.Req r) {
        String period = r.param("month_time");
        int type = r.intParam("type", 0);
        List<String> shops = new ArrayList<>();
        for (JsonObject shop : state.shopsOf(r.account())) {
            if (type <= 0 || num(shop, "order_type", 0) == type) {
                shops.add(str(shop, "shop_id"));
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        long income = 0;
        long expend = 0;
        for (JsonObject o : objects(State.array(money(), "balances"))) {
            if (shops.contains(str(o, "shop_id")) && !period.isEmpty() && str(o, "created_at").startsWith(period)) {
                hits.add(o);
                long fen = lng(o, "amount", 0);
                income += Math.max(0, fen);
                expend += Math.max(0, -fen);
            }
        }
        hits.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
        JsonArray list = new JsonArray();
        for (JsonObject o : slice(hits, r.page(), r.pageSize(PAGE_SIZE))) {
            JsonObject row = new JsonObject();
            row.addProperty("title", str(o, "s_type"));
            row.addProperty("amount_label", signed(lng(o, "amount", 0)));
            row.addProperty("created_at", str(o, "created_at"));
            row.addProperty("order_no", str(o, "out_trade_no"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("income_label", yuan(income));
        data.addProperty("expend_label", yuan(expend));
        data.add("list", list);
        return ok(data);
    }

    // ---- statements ----

    /** The caller's store named by store_id, else the first one. */
    private JsonObject storeOf(BackendServer.Req r) {
        for (JsonObject s : state.storesOf(r.account())) {
            if (r.param("store_id").isEmpty() || r.param("store_id").equals(str(s, "store_id"))) {
                return s;
            }
        }
        return null;
    }

    private JsonObject statement(BackendServer.Req r) {
        JsonObject store = storeOf(r);
        JsonObject st = State.find(State.array(money(), "statements"), "bill_no", r.param("bill_no"));
        return store == null || st == null || !str(st, "store_id").equals(str(store, "store_id")) ? null : st;
    }

    /**
     * Statements of the store, newest month first: status 0 = to check (confirm_status "0"), 1 =
     * checked or sent back. Serves both list screens (pageSize/limit), so rows carry the keys of both.
     */
    private BackendServer.Reply statementList(BackendServer.Req r) {
        JsonObject store = storeOf(r);
        if (store == null) {
            return fail(0, "商户不存在");
        }
        boolean pending = r.intParam("status", 0) == 0;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject st : objects(State.array(money(), "statements"))) {
            if (str(st, "store_id").equals(str(store, "store_id")) && pending == "0".equals(str(st, "confirm_status"))) {
                hits.add(st);
            }
        }
        hits.sort((x, y) -> str(y, "account_date").compareTo(str(x, "account_date")));
        JsonArray list = new JsonArray();
        for (JsonObject st : slice(hits, r.page(), r.pageSize(PAGE_SIZE))) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"id", "bill_no", "account_date", "billing_cycle", "confirm_status", "cooperate_type"}) {
                row.addProperty(k, str(st, k));
            }
            for (String k : new String[]{"last_balance", "current_balance", "current_settle_amount", "current_trade_amount"}) {
                row.addProperty(k, yuan(lng(st, k, 0)));
                row.addProperty(k + "_label", yuan(lng(st, k, 0)));
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", hits.size());
        data.addProperty("total", hits.size());
        data.addProperty("co_type", num(store, "co_type", 1));
        data.addProperty("email", str(store, "email"));
        data.add("list", list);
        return ok(data);
    }

    /** status 1 = matches, 2 = does not (reason required); only a statement still to check. */
    private BackendServer.Reply confirmBill(BackendServer.Req r) {
        JsonObject st = statement(r);
        int status = r.intParam("status", 0);
        if (st == null) {
            return fail(0, "对账单不存在");
        }
        if (status != 1 && status != 2) {
            return fail(0, "核对状态错误");
        }
        if (status == 2 && r.param("reason").isEmpty()) {
            return fail(0, "请输入不相符原因");
        }
        if (!"0".equals(str(st, "confirm_status"))) {
            return fail(0, "该对账单已核对");
        }
        st.addProperty("confirm_status", String.valueOf(status));
        st.addProperty("reason", r.param("reason"));
        return ok("", "核对完成");
    }

    /** Queues the statement for the given address (kept in the statement's sent_emails). */
    private BackendServer.Reply sendEmail(BackendServer.Req r) {
        JsonObject st = statement(r);
        String email = r.param("email");
        if (st == null) {
            return fail(0, "对账单不存在");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail(0, "邮箱格式不正确");
        }
        State.array(st, "sent_emails").add(email);
        return ok("", "申请成功");
    }

    // ---- invoices ----

    private JsonObject invoice(BackendServer.Req r, String id) {
        JsonObject b = State.find(State.array(state.area("invoices"), "list"), "id", id);
        return b == null || !state.shopsOf(r.account()).stream()
                .anyMatch(s -> str(s, "shop_id").equals(str(b, "shop_id"))) ? null : b;
    }

    /** status "0"/"" all, else bill_status; search_key matches the order no, phone or title. */
    private BackendServer.Reply invoiceList(BackendServer.Req r) {
        Set<String> shops = r.shopScope();
        int status = r.intParam("status", 0);
        String key = r.param("search_key");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject b : objects(State.array(state.area("invoices"), "list"))) {
            if ("order".equals(str(b, "kind")) && shops.contains(str(b, "shop_id"))
                    && (status == 0 || num(b, "bill_status", 0) == status)
                    && (key.isEmpty() || str(b, "order_no").contains(key) || str(b, "phone").contains(key) || str(b, "title_name").contains(key))) {
                hits.add(b);
            }
        }
        hits.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
        JsonArray list = new JsonArray();
        for (JsonObject b : slice(hits, r.page(), PAGE_SIZE)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", num(b, "id", 0));
            row.addProperty("shop_name", str(state.shop(str(b, "shop_id")), "shop_name"));
            row.addProperty("status_name", BILL_STATUS[Math.max(0, Math.min(3, num(b, "bill_status", 0)))]);
            row.addProperty("mobile", str(b, "phone"));
            row.addProperty("created_at", str(b, "created_at"));
            row.addProperty("amount_add_coin", yuan(lng(b, "bill_amount", 0)));
            list.add(row);
        }
        return ok(list);
    }

    private BackendServer.Reply invoiceDetail(BackendServer.Req r) {
        JsonObject b = invoice(r, r.param("bill_id"));
        if (b == null) {
            return fail(0, "发票申请不存在");
        }
        JsonObject o = order(str(b, "order_no"));
        JsonObject c = customer(str(b, "customer_id"));
        JsonObject info = new JsonObject();
        info.addProperty("user_nickname", str(c, "nickname"));
        info.addProperty("avatar", str(c, "avatar"));
        info.addProperty("order_no", str(b, "order_no"));
        info.addProperty("user_phone", str(c, "mobile"));
        info.addProperty("pay_type", str(o, "trade_type"));
        info.addProperty("amount_add_coin", yuan(lng(o, "amount", 0) + lng(o, "coin_amount", 0)));
        JsonObject bill = new JsonObject();
        bill.addProperty("bill_status", num(b, "bill_status", 0));
        bill.addProperty("bill_status_name", BILL_STATUS[Math.max(0, Math.min(3, num(b, "bill_status", 0)))]);
        bill.addProperty("title_type", num(b, "title_type", 0));
        bill.addProperty("bill_amount", yuan(lng(b, "bill_amount", 0)));
        for (String k : new String[]{"title_name", "phone", "email", "company_duty", "reg_address", "reg_phone", "bank", "bank_number",
                "bill_type_name", "bill_number", "bill_code", "bill_scan_amount", "open_bill_time", "bill_check_code"}) {
            bill.addProperty(k, str(b, k));
        }
        JsonObject data = new JsonObject();
        data.add("order_info", info);
        data.add("bill_info", bill);
        return ok(data);
    }

    /** Issues a pending request with the data of the scanned VAT invoice. */
    private BackendServer.Reply invoiceOpen(BackendServer.Req r) {
        JsonObject b = invoice(r, r.param("id"));
        int type = r.intParam("bill_type", 0);
        if (b == null) {
            return fail(0, "发票申请不存在");
        }
        if (num(b, "bill_status", 0) != 1) {
            return fail(0, "该发票申请已处理");
        }
        if (type < 1 || type > 4 || r.param("bill_code").isEmpty() || r.param("bill_number").isEmpty()) {
            return fail(0, "发票信息不完整");
        }
        b.addProperty("bill_status", 2);
        b.addProperty("bill_type", type);
        b.addProperty("bill_type_name", BILL_TYPE[type]);
        for (String k : new String[]{"bill_code", "bill_number", "bill_check_code", "open_bill_time", "bill_scan_amount"}) {
            b.addProperty(k, r.param(k));
        }
        return ok("", "开票成功");
    }

    // ---- membership and payment ----

    private BackendServer.Reply vipPrice(BackendServer.Req r) {
        r.account();
        JsonObject data = new JsonObject();
        data.addProperty("price", str(State.object(money(), "vip"), "price"));
        return ok(data);
    }

    /** The caller (no user_id) or the inviter: may buy while not yet a member. */
    private BackendServer.Reply guestInfo(BackendServer.Req r) {
        JsonObject me = r.account();
        JsonObject a = r.param("user_id").isEmpty() ? me : state.accountById(r.param("user_id"));
        if (a == null) {
            return fail(0, "用户不存在");
        }
        boolean member = num(a, "vip_level", 0) > 0;
        JsonObject data = new JsonObject();
        data.addProperty("user_id", str(a, "user_id"));
        data.addProperty("mobile", str(a, "phone"));
        data.addProperty("is_buy", member ? 0 : 1);
        data.addProperty("vip_buy_msg", member ? "您已是嘉宾会员" : "开通嘉宾会员，享专属权益");
        return ok(data);
    }

    /**
     * A new unpaid pay order of the caller (status FOR_PAY, as the app reads it), with the SDK data
     * of the pay type (1 Alipay order string, 2 WeChat PayReq fields).
     */
    private BackendServer.Reply payOrder(BackendServer.Req r, String kind, String subject, long fen, JsonObject extra) {
        int type = r.intParam("type", 0);
        if (type != 1 && type != 2) {
            return fail(0, "支付方式错误");
        }
        JsonArray orders = State.array(money(), "pay_orders");
        String no = "P" + State.today().replace("-", "") + String.format("%05d", orders.size() + 1);
        JsonObject p = extra == null ? new JsonObject() : extra;
        p.addProperty("out_trade_no", no);
        p.addProperty("kind", kind);
        p.addProperty("user_id", str(r.account(), "user_id"));
        p.addProperty("amount", fen);
        p.addProperty("type", type);
        p.addProperty("status", "FOR_PAY");
        p.addProperty("created_at", State.now());
        orders.add(p);
        JsonObject cfg = State.object(money(), "pay");
        JsonObject data = new JsonObject();
        data.addProperty("out_trade_no", no);
        data.addProperty("total_amount", yuan(fen));
        data.addProperty("shop_name", subject);
        if (type == 1) {
            // The sign in this order string is random text from state.token, and app_id,
            // out_trade_no, total_amount and subject sit as bare top-level fields with subject not
            // URL-encoded. A real Alipay app-pay order string is signed with the merchant's key
            // over all its parameters and keeps the order fields inside biz_content. The Alipay
            // gateway checks that signature, so it would turn this string down.
            data.addProperty("data", "app_id=" + str(cfg, "alipay_app_id") + "&out_trade_no=" + no
                    + "&total_amount=" + yuan(fen) + "&subject=" + subject + "&sign=" + state.token(16));
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", str(cfg, "wx_appid"));
            wx.addProperty("partnerid", str(cfg, "wx_partnerid"));
            // The prepay id and the sign are random tokens made here. In WeChat Pay the prepay id
            // comes from WeChat's own order call, and the sign must be computed over the request
            // fields with the merchant key, so WeChat would not take this request as a real
            // payment.
            wx.addProperty("prepayid", "wx" + state.token(12));
            wx.addProperty("noncestr", state.token(8));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", state.token(16));
            data.add("data", wx);
        }
        return ok(data);
    }

    private BackendServer.Reply payVip(BackendServer.Req r) {
        JsonObject a = r.account();
        if (num(a, "vip_level", 0) > 0) {
            return fail(0, "您已是嘉宾会员");
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("invite_id", r.param("invite_id"));
        extra.addProperty("phone", r.param("phone"));
        return payOrder(r, "vip", "贵客嘉会员", State.fen(str(State.object(money(), "vip"), "price")), extra);
    }

    /** A new order paid to a shop: amount in yuan. */
    private BackendServer.Reply payShop(BackendServer.Req r) {
        JsonObject shop = state.shop(r.param("shop_id"));
        long fen = State.fen(r.param("amount"));
        if (shop == null) {
            return fail(0, "商户不存在");
        }
        if (fen <= 0) {
            return fail(0, "支付金额错误");
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("shop_id", str(shop, "shop_id"));
        return payOrder(r, "shop", str(shop, "shop_name"), fen, extra);
    }

    /** Pays an order still waiting for payment. */
    private BackendServer.Reply payContinue(BackendServer.Req r) {
        JsonObject o = order(r.param("sn"));
        if (o == null) {
            return fail(0, "订单不存在");
        }
        if (!"FOR_PAY".equals(str(o, "status"))) {
            return fail(0, "订单状态已变更，无需支付");
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("order_no", str(o, "order_no"));
        return payOrder(r, "order", str(state.shop(str(o, "shop_id")), "shop_name"), lng(o, "amount", 0), extra);
    }

    /** Prepays charging at the connector of the scanned code: amount in whole yuan. */
    private BackendServer.Reply payCharge(BackendServer.Req r) {
        JsonObject c = State.find(State.array(state.area("charging"), "connectors"), "connector_id", r.param("qr_code"));
        int amount = r.intParam("amount", 0);
        if (c == null) {
            return fail(0, "充电桩不存在");
        }
        if (!"idle".equals(str(c, "status"))) {
            return fail(0, "充电枪不可用");
        }
        if (amount <= 0) {
            return fail(0, "支付金额错误");
        }
        JsonObject station = State.find(State.array(state.area("charging"), "stations"), "station_id", str(c, "station_id"));
        JsonObject extra = new JsonObject();
        extra.addProperty("connector_id", str(c, "connector_id"));
        extra.addProperty("car_number", r.param("car_number"));
        return payOrder(r, "charge", str(station, "name"), amount * 100L, extra);
    }
}
