/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of EV charging; the chargers are simulated.
 * Stations, connectors, plates, charge orders and running sessions come from seed.json "charging".
 * A charge payment (pay_charge, placed by MoneyApi in money.pay_orders) waits for payment (FOR_PAY):
 * no route marks it paid, only the tests do, in the state, in place of the payment provider. The
 * next request about charging that finds a paid (SUCCESS) charge payment without a session starts a
 * plain simulated session on the connector: energy and cost grow with
 * the time it runs, it ends by itself when the prepaid amount is used up, and after stop_charging the
 * charger reports itself off OFF_DELAY ms later, when the order is settled and the rest refunded.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import static server.BackendServer.CHARGE;
import static server.BackendServer.FEED;
import static server.BackendServer.PAY;
import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.State.num;
import static server.State.objects;
import static server.State.str;

final class ChargingApi {

    /** A province character, a letter, then 5 (petrol) or 6 (new energy) letters or digits. */
    private static final String PLATE_RULE = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{5,6}$";
    /** Time from the stop command until the charger reports itself off. */
    static final long OFF_DELAY = 1500;
    /** Battery size (kWh) for the state of charge; the share of max_kw a car draws. */
    private static final double BATTERY_KWH = 60;
    private static final double DRAW = 0.8;

    private final State state;

    private ChargingApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        ChargingApi a = new ChargingApi(s.state);
        s.route(CHARGE, "GET", "charge/station_list", a::stationList);
        s.route(CHARGE, "GET", "charge/station_details", a::stationDetails);
        s.route(CHARGE, "GET", "charge/connector_list", a::connectorList);
        s.route(CHARGE, "POST", "charge/scan_code", a::scanCode);
        s.route(CHARGE, "GET", "charge/connector_pre_charging", a::preCharging);
        s.route(CHARGE, "POST", "charge/carnumber/list", a::plates);
        s.route(CHARGE, "POST", "charge/carnumber/add", a::plateAdd);
        s.route(CHARGE, "POST", "charge/carnumber/setdef", a::plateSetDef);
        s.route(CHARGE, "POST", "charge/carnumber/del", a::plateDel);
        // Replaces AuthApi's placeholder (registered earlier).
        s.route(CHARGE, "GET", "charge/charging_info", a::chargingInfo);
        s.route(PAY, "POST", "pay/charge/stop_charging", a::stopCharging);
        s.route(PAY, "POST", "pay/charge/get_stop_charging_status", a::stopStatus);
        s.route(PAY, "POST", "pay/charge/order_list", a::orderList);
        s.route(PAY, "POST", "pay/charge/order_detail", a::orderDetail);
        s.route(FEED, "POST", "feed/shop/charge/order/list", a::shopOrderList);
        s.route(FEED, "POST", "feed/shop/charge/order/detail", a::shopOrderDetail);
        s.route(PAY, "POST", "pay/bill/unread/charge", a::billUnread);
        // Any method: a POST route of the same path (another area's, for every kind of bill) comes first.
        s.route(PAY, "*", "pay/v4/bill/order/detail", a::billDetail);
    }

    private JsonObject area() {
        return state.area("charging");
    }

    private JsonArray arr(String key) {
        return State.array(area(), key);
    }

    // ---- stations ----

    /** Stations nearest first from lng/lat, filtered by keyword, one page. */
    private BackendServer.Reply stationList(BackendServer.Req r) {
        double lng = dbl(r.param("lng"));
        double lat = dbl(r.param("lat"));
        String keyword = r.param("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : objects(arr("stations"))) {
            if (keyword.isEmpty() || str(s, "name").contains(keyword) || str(s, "address").contains(keyword)) {
                found.add(s);
            }
        }
        found.sort((x, y) -> Double.compare(km(x, lng, lat), km(y, lng, lat)));
        JsonArray list = new JsonArray();
        for (JsonObject s : BackendServer.slice(found, r.page(), r.pageSize(15))) {
            JsonObject row = counts(s);
            row.addProperty("station_id", str(s, "station_id"));
            row.addProperty("name", str(s, "name"));
            row.addProperty("address", str(s, "address"));
            distance(row, km(s, lng, lat));
            JsonObject slot = slot(s);
            row.addProperty("price", slot == null ? "" : str(slot, "actual"));
            row.add("discount", s.get("discount"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("extra_info", extraInfo(r));
        return ok(data);
    }

    private BackendServer.Reply stationDetails(BackendServer.Req r) {
        JsonObject s = State.find(arr("stations"), "station_id", r.param("station_id"));
        if (s == null) {
            return fail(0, "充电站不存在");
        }
        JsonObject data = counts(s);
        for (String key : new String[]{"name", "address", "lng", "lat", "service_time", "parking_fee_info", "add_info"}) {
            data.addProperty(key, str(s, key));
        }
        data.add("img_urls", State.array(s, "img_urls"));
        distance(data, km(s, dbl(r.param("lng")), dbl(r.param("lat"))));
        JsonArray slots = new JsonArray();
        List<JsonObject> fees = objects(State.array(s, "fee_infos"));
        for (JsonObject f : fees) {
            JsonObject row = new JsonObject();
            row.addProperty("begin_time", str(f, "begin_time"));
            row.addProperty("end_time", str(f, "end_time"));
            row.add("actual", total(str(f, "actual")));
            row.add("origin", total(str(f, "origin")));
            slots.add(row);
        }
        JsonObject feeInfos = new JsonObject();
        feeInfos.addProperty("current_slot", fees.indexOf(slot(s)));
        feeInfos.add("list", slots);
        data.add("fee_infos", feeInfos);
        data.add("discount", s.get("discount"));
        data.add("extra_info", extraInfo(r));
        return ok(data);
    }

    /** Connector states: "1" idle, "3" charging, "0" offline (the adapter's codes). */
    private BackendServer.Reply connectorList(BackendServer.Req r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : objects(arr("connectors"))) {
            if (str(c, "station_id").equals(r.param("station_id"))) {
                found.add(c);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : BackendServer.slice(found, r.page(), r.pageSize(15))) {
            JsonObject row = new JsonObject();
            row.addProperty("connector_id", str(c, "connector_id"));
            row.addProperty("name", str(c, "name"));
            row.addProperty("max_kw", str(c, "max_kw"));
            JsonObject session = sessionOn(str(c, "connector_id"));
            String status = session != null ? "charging" : str(c, "status");
            row.addProperty("status", "idle".equals(status) ? "1" : "charging".equals(status) ? "3" : "0");
            if (session != null) {
                row.addProperty("charge_soc", String.valueOf((int) soc(session)));
            } else if ("charging".equals(status)) {
                row.addProperty("charge_soc", str(c, "charge_soc"));
                row.addProperty("wait_time", str(c, "wait_time"));
            }
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    // ---- scan, plates, pay ----

    /** Connector authentication of a scanned code: it must exist, be online and free. */
    private BackendServer.Reply scanCode(BackendServer.Req r) {
        r.account();
        JsonObject c = State.find(arr("connectors"), "connector_id", r.param("code"));
        String refused = refusal(c);
        return refused != null ? fail(0, refused) : ok(new JsonObject());
    }

    private String refusal(JsonObject c) {
        if (c == null) {
            return "充电枪不存在，请重新扫码";
        }
        if ("offline".equals(str(c, "status"))) {
            return "充电枪离线，请更换充电枪";
        }
        if ("charging".equals(str(c, "status")) || sessionOn(str(c, "connector_id")) != null) {
            return "充电枪正在使用中";
        }
        return null;
    }

    private BackendServer.Reply preCharging(BackendServer.Req r) {
        r.account();
        JsonObject c = State.find(arr("connectors"), "connector_id", r.param("connector_id"));
        if (c == null) {
            return fail(0, "充电枪不存在");
        }
        JsonObject s = State.find(arr("stations"), "station_id", str(c, "station_id"));
        JsonObject slot = slot(s);
        JsonObject data = new JsonObject();
        data.addProperty("station_name", str(s, "name"));
        data.addProperty("connector_name", str(c, "name") + "（" + str(c, "max_kw") + "kW）");
        data.addProperty("price_label", slot == null ? "--" : str(slot, "actual") + "元/度");
        return ok(data);
    }

    private List<JsonObject> platesOf(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : objects(arr("plates"))) {
            if (str(p, "user_id").equals(userId)) {
                list.add(p);
            }
        }
        return list;
    }

    private BackendServer.Reply plates(BackendServer.Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : platesOf(str(r.account(), "user_id"))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", num(p, "id", 0));
            row.addProperty("car_number", str(p, "car_number"));
            row.addProperty("is_default", num(p, "is_default", 0));
            list.add(row);
        }
        return ok(list);
    }

    private BackendServer.Reply plateAdd(BackendServer.Req r) {
        String userId = str(r.account(), "user_id");
        String plate = r.param("car_number").toUpperCase();
        if (!plate.matches(PLATE_RULE)) {
            return fail(0, "车牌号格式不正确");
        }
        List<JsonObject> mine = platesOf(userId);
        for (JsonObject p : mine) {
            if (plate.equals(str(p, "car_number"))) {
                return fail(0, "该车牌已添加");
            }
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", State.nextId(arr("plates"), "id", 1));
        p.addProperty("user_id", userId);
        p.addProperty("car_number", plate);
        p.addProperty("is_default", mine.isEmpty() ? 1 : 0);
        arr("plates").add(p);
        return ok("");
    }

    private JsonObject myPlate(BackendServer.Req r) {
        JsonObject p = State.find(arr("plates"), "id", r.param("car_number_id"));
        return p != null && str(p, "user_id").equals(str(r.account(), "user_id")) ? p : null;
    }

    private BackendServer.Reply plateSetDef(BackendServer.Req r) {
        JsonObject p = myPlate(r);
        if (p == null) {
            return fail(0, "车牌不存在");
        }
        for (JsonObject o : platesOf(str(p, "user_id"))) {
            o.addProperty("is_default", o == p ? 1 : 0);
        }
        return ok("");
    }

    /** Deletes a plate; when it was the default, the first remaining one becomes the default. */
    private BackendServer.Reply plateDel(BackendServer.Req r) {
        JsonObject p = myPlate(r);
        if (p == null) {
            return fail(0, "车牌不存在");
        }
        State.remove(arr("plates"), "id", str(p, "id"));
        List<JsonObject> rest = platesOf(str(p, "user_id"));
        if (num(p, "is_default", 0) == 1 && !rest.isEmpty()) {
            rest.get(0).addProperty("is_default", 1);
        }
        return ok("");
    }

    /**
     * Starts the session of each paid (SUCCESS) charge payment that has none yet (charge_order_no):
     * the server commands the charger. Nothing here marks a payment paid.
     */
    private void startPaid() {
        for (JsonObject pay : objects(State.array(state.area("money"), "pay_orders"))) {
            if (!"charge".equals(str(pay, "kind")) || !"SUCCESS".equals(str(pay, "status")) || pay.has("charge_order_no")) {
                continue;
            }
            start(pay);
        }
    }

    private void start(JsonObject pay) {
        JsonObject c = State.find(arr("connectors"), "connector_id", str(pay, "connector_id"));
        JsonObject session = new JsonObject();
        session.addProperty("order_no", "CO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + state.digits(7));
        session.addProperty("user_id", str(pay, "user_id"));
        session.addProperty("connector_id", str(c, "connector_id"));
        session.addProperty("car_number", str(pay, "car_number"));
        session.addProperty("amount", State.lng(pay, "amount", 0));
        session.addProperty("start_soc", 20);
        session.addProperty("created_at", State.now());
        session.addProperty("started_ms", System.currentTimeMillis());
        session.addProperty("status", "2");
        arr("sessions").add(session);
        pay.addProperty("charge_order_no", str(session, "order_no"));
        c.addProperty("status", "charging");
    }

    // ---- running charge ----

    /** The user's session that has not been stopped (first starting paid ones, settling any that ran out). */
    private JsonObject running(String userId) {
        startPaid();
        for (JsonObject s : objects(arr("sessions"))) {
            if (str(s, "user_id").equals(userId) && !s.has("stop_ms")) {
                if (fee(s) >= State.lng(s, "amount", 0)) {
                    // The prepaid amount is used up: the charger stops by itself.
                    s.addProperty("stop_ms", System.currentTimeMillis());
                    settle(s);
                    continue;
                }
                return s;
            }
        }
        return null;
    }

    private JsonObject sessionOn(String connectorId) {
        startPaid();
        for (JsonObject s : objects(arr("sessions"))) {
            if (str(s, "connector_id").equals(connectorId)) {
                return s;
            }
        }
        return null;
    }

    private BackendServer.Reply chargingInfo(BackendServer.Req r) {
        JsonObject s = running(str(r.account(), "user_id"));
        JsonObject data = new JsonObject();
        if (s == null) {
            data.addProperty("status", "0");
            data.addProperty("charge_code", 1);
            return ok(data);
        }
        JsonObject c = State.find(arr("connectors"), "connector_id", str(s, "connector_id"));
        JsonObject st = State.find(arr("stations"), "station_id", str(c, "station_id"));
        double kw = kw(s);
        String voltage = "ac".equals(str(c, "type")) ? "220" : "380";
        JsonObject fee = new JsonObject();
        fee.add("actual", total(State.yuan(fee(s))));
        fee.add("discount", total(State.yuan(saved(s))));
        JsonObject info = new JsonObject();
        info.addProperty("car_number", str(s, "car_number"));
        info.addProperty("charge_soc", soc(s));
        info.add("fee", fee);
        info.addProperty("voltage", voltage);
        info.addProperty("current", scale(kw * 1000 / Double.parseDouble(voltage), 1));
        info.addProperty("power", scale(kw, 1));
        info.addProperty("station_name", str(st, "name"));
        info.addProperty("equipment_id", str(c, "equipment_id"));
        info.addProperty("parking_fee_info", str(st, "parking_fee_info"));
        info.addProperty("charge_time_length", clock(seconds(s)));
        info.addProperty("quantity_of_electricity", scale(kwh(s), 2));
        data.addProperty("status", str(s, "status"));
        data.addProperty("charge_code", 0);
        data.add("info", info);
        return ok(data);
    }

    /** Commands the charger to stop; the order is settled when the charger reports off. */
    private BackendServer.Reply stopCharging(BackendServer.Req r) {
        JsonObject s = running(str(r.account(), "user_id"));
        if (s == null) {
            return fail(0, "当前没有正在进行的充电");
        }
        s.addProperty("stop_ms", System.currentTimeMillis());
        s.addProperty("status", "3");
        JsonObject data = new JsonObject();
        data.addProperty("order_no", str(s, "order_no"));
        return ok(data);
    }

    /** refund_status "success" once the charger is off (order settled, rest refunded), else "processing". */
    private BackendServer.Reply stopStatus(BackendServer.Req r) {
        String orderNo = r.param("refund_id");
        JsonObject s = State.find(arr("sessions"), "order_no", orderNo);
        if (s != null && str(s, "user_id").equals(str(r.account(), "user_id"))
                && System.currentTimeMillis() - State.lng(s, "stop_ms", 0) >= OFF_DELAY) {
            settle(s);
            s = null;
        }
        JsonObject order = State.find(arr("orders"), "order_no", orderNo);
        if (s == null && (order == null || !str(order, "user_id").equals(str(r.account(), "user_id")))) {
            return fail(0, "订单不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("refund_status", s == null ? "success" : "processing");
        return ok(data);
    }

    /** A stopped session becomes an order; the connector is free again. */
    private void settle(JsonObject s) {
        State.remove(arr("sessions"), "order_no", str(s, "order_no"));
        JsonObject c = State.find(arr("connectors"), "connector_id", str(s, "connector_id"));
        c.addProperty("status", "idle");
        c.remove("charge_soc");
        c.remove("wait_time");
        JsonObject st = State.find(arr("stations"), "station_id", str(c, "station_id"));
        JsonObject order = new JsonObject();
        order.addProperty("order_no", str(s, "order_no"));
        order.addProperty("user_id", str(s, "user_id"));
        order.addProperty("station_id", str(c, "station_id"));
        order.addProperty("connector_id", str(c, "connector_id"));
        order.addProperty("car_number", str(s, "car_number"));
        order.addProperty("amount", fee(s));
        order.addProperty("discount_amount", saved(s));
        order.addProperty("refund_amount", State.lng(s, "amount", 0) - fee(s));
        order.addProperty("quantity_of_electricity", scale(kwh(s), 1));
        order.addProperty("charge_time_length", clock(seconds(s)));
        order.addProperty("created_at", str(s, "created_at"));
        order.addProperty("done_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(State.lng(s, "stop_ms", 0))));
        order.addProperty("bill_status", 0);
        order.addProperty("record_user_discount", str(State.object(st, "discount"), "normal_discount"));
        arr("orders").add(order);
    }

    // ---- my orders ----

    private BackendServer.Reply orderList(BackendServer.Req r) {
        String userId = str(r.account(), "user_id");
        running(userId);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : objects(arr("orders"))) {
            if (str(o, "user_id").equals(userId)) {
                mine.add(o);
            }
        }
        return ok(rows(mine, r.page(), 10));
    }

    private BackendServer.Reply orderDetail(BackendServer.Req r) {
        JsonObject o = State.find(arr("orders"), "order_no", r.param("order_no"));
        if (o == null || !str(o, "user_id").equals(str(r.account(), "user_id"))) {
            return fail(0, "订单不存在");
        }
        return ok(row(o));
    }

    // ---- merchant ----

    /** Shops of the merchant session (shop_token), or null. */
    private Set<String> merchantShops(BackendServer.Req r) {
        State.Session session = state.sessionByRefresh(r.param("shop_token"));
        if (session == null) {
            return null;
        }
        Set<String> ids = new java.util.LinkedHashSet<>();
        for (JsonObject shop : state.shopsOf(state.accountById(session.userId))) {
            ids.add(str(shop, "shop_id"));
        }
        return ids;
    }

    private List<JsonObject> shopOrders(Set<String> shops) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : objects(arr("orders"))) {
            JsonObject st = State.find(arr("stations"), "station_id", str(o, "station_id"));
            if (shops.contains(str(st, "shop_id"))) {
                list.add(o);
            }
        }
        return list;
    }

    private BackendServer.Reply shopOrderList(BackendServer.Req r) {
        Set<String> shops = merchantShops(r);
        if (shops == null) {
            return fail(403, "店铺登录已失效，请重新登录");
        }
        return ok(rows(shopOrders(shops), r.page(), r.pageSize(15)));
    }

    private BackendServer.Reply shopOrderDetail(BackendServer.Req r) {
        Set<String> shops = merchantShops(r);
        if (shops == null) {
            return fail(403, "店铺登录已失效，请重新登录");
        }
        for (JsonObject o : shopOrders(shops)) {
            if (str(o, "order_no").equals(r.param("id"))) {
                return ok(row(o));
            }
        }
        return fail(0, "订单不存在");
    }

    /** Pending charge invoice requests of the merchant's shops. */
    private BackendServer.Reply billUnread(BackendServer.Req r) {
        Set<String> shops = merchantShops(r);
        if (shops == null) {
            return fail(403, "店铺登录已失效，请重新登录");
        }
        int total = 0;
        for (JsonObject b : objects(State.array(state.area("invoices"), "list"))) {
            if ("charge".equals(str(b, "kind")) && num(b, "bill_status", 0) == 1 && shops.contains(str(b, "shop_id"))) {
                total++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", total);
        return ok(data);
    }

    /** One charge invoice request of the merchant's shops: {order_info, bill_info}. */
    private BackendServer.Reply billDetail(BackendServer.Req r) {
        Set<String> shops = merchantShops(r);
        if (shops == null) {
            return fail(403, "店铺登录已失效，请重新登录");
        }
        JsonObject b = State.find(State.array(state.area("invoices"), "list"), "id", r.param("bill_id"));
        if (b == null || !"charge".equals(str(b, "kind")) || !shops.contains(str(b, "shop_id"))) {
            return fail(0, "发票申请不存在");
        }
        JsonObject o = State.find(arr("orders"), "order_no", str(b, "charge_order_no"));
        JsonObject c = State.find(arr("connectors"), "connector_id", str(o, "connector_id"));
        JsonObject user = state.accountById(str(b, "user_id"));
        JsonObject order = new JsonObject();
        order.addProperty("user_nickname", str(user, "real_name"));
        order.addProperty("avatar", str(user, "avatar"));
        order.addProperty("user_phone", str(user, "phone"));
        order.addProperty("order_no", str(o, "order_no"));
        order.addProperty("station_name", str(State.find(arr("stations"), "station_id", str(o, "station_id")), "name"));
        order.addProperty("equipment_id", str(c, "equipment_id"));
        order.addProperty("connector_id", str(o, "connector_id"));
        order.addProperty("created_at", str(o, "created_at"));
        order.addProperty("pay_time", str(o, "created_at"));
        order.addProperty("end_service_time", str(o, "done_time"));
        order.addProperty("record_user_discount", str(o, "record_user_discount"));
        order.addProperty("discount_amount", State.yuan(State.lng(o, "discount_amount", 0)));
        order.addProperty("total_fee", State.yuan(State.lng(o, "amount", 0)));
        JsonObject bill = new JsonObject();
        for (String key : new String[]{"title_name", "phone", "email", "company_duty", "reg_address", "reg_phone", "bank",
                "bank_number", "bill_type_name", "bill_number", "bill_code", "bill_scan_amount", "open_bill_time", "bill_check_code"}) {
            bill.addProperty(key, str(b, key));
        }
        bill.addProperty("bill_status", num(b, "bill_status", 0));
        bill.addProperty("title_type", num(b, "title_type", 0));
        bill.addProperty("bill_amount", State.yuan(State.lng(b, "bill_amount", 0)));
        JsonObject data = new JsonObject();
        data.add("order_info", order);
        data.add("bill_info", bill);
        return ok(data);
    }

    // ---- helpers ----

    /** Order rows newest first, one page. */
    private JsonArray rows(List<JsonObject> orders, int page, int size) {
        orders.sort((x, y) -> str(y, "done_time").compareTo(str(x, "done_time")));
        JsonArray list = new JsonArray();
        for (JsonObject o : BackendServer.slice(orders, page, size)) {
            list.add(row(o));
        }
        return list;
    }

    private JsonObject row(JsonObject o) {
        JsonObject st = State.find(arr("stations"), "station_id", str(o, "station_id"));
        JsonObject row = new JsonObject();
        row.addProperty("order_no", str(o, "order_no"));
        row.addProperty("amount", State.yuan(State.lng(o, "amount", 0)));
        row.addProperty("bill_status", billStatus(o));
        row.addProperty("charge_time_length", str(o, "charge_time_length"));
        row.addProperty("done_time", str(o, "done_time"));
        row.addProperty("quantity_of_electricity", str(o, "quantity_of_electricity"));
        row.addProperty("station_name", str(st, "name"));
        row.addProperty("car_number", str(o, "car_number"));
        return row;
    }

    /** Invoice state of an order: its invoice request's (1 开票中, 2 已开票, cancelled 0), else the order's own. */
    private int billStatus(JsonObject o) {
        for (JsonObject b : objects(State.array(state.area("invoices"), "list"))) {
            if ("charge".equals(str(b, "kind")) && str(b, "charge_order_no").equals(str(o, "order_no"))) {
                int s = num(b, "bill_status", 0);
                return s == 1 || s == 2 ? s : 0;
            }
        }
        return num(o, "bill_status", 0);
    }

    /** Fast (dc) and slow (ac) connector counts, idle ones apart. */
    private JsonObject counts(JsonObject station) {
        int[] n = new int[4];
        for (JsonObject c : objects(arr("connectors"))) {
            if (str(c, "station_id").equals(str(station, "station_id"))) {
                int k = "dc".equals(str(c, "type")) ? 0 : 2;
                n[k]++;
                if ("idle".equals(str(c, "status")) && sessionOn(str(c, "connector_id")) == null) {
                    n[k + 1]++;
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("dc_cnt", n[0]);
        o.addProperty("dc_idle_cnt", n[1]);
        o.addProperty("ac_cnt", n[2]);
        o.addProperty("ac_idle_cnt", n[3]);
        return o;
    }

    /** The user's level (account vip_level); 0 without a login. */
    private JsonObject extraInfo(BackendServer.Req r) {
        int level = 0;
        if (!r.token().isEmpty()) {
            level = num(r.account(), "vip_level", 0);
        }
        JsonObject user = new JsonObject();
        user.addProperty("level", level);
        JsonObject extra = new JsonObject();
        extra.add("user", user);
        return extra;
    }

    /** The price slot (fee_infos row) the current time falls in, or null. */
    private static JsonObject slot(JsonObject station) {
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        for (JsonObject f : objects(State.array(station, "fee_infos"))) {
            if (now.compareTo(str(f, "begin_time")) >= 0 && now.compareTo(str(f, "end_time")) < 0) {
                return f;
            }
        }
        return null;
    }

    private static JsonObject total(String yuan) {
        JsonObject o = new JsonObject();
        o.addProperty("total", yuan);
        return o;
    }

    /** Great-circle distance in km (station lng/lat vs the caller's). */
    private static double km(JsonObject s, double lng, double lat) {
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(dbl(str(s, "lat")));
        double dp = p2 - p1;
        double dl = Math.toRadians(dbl(str(s, "lng")) - lng);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** distance "850m" / "12.3km" and a driving time at 30 km/h. */
    private static void distance(JsonObject into, double km) {
        into.addProperty("distance", km < 1 ? Math.round(km * 1000) + "m" : scale(km, 1) + "km");
        long minutes = Math.max(1, Math.round(km / 30 * 60));
        into.addProperty("duration", minutes < 60 ? "约" + minutes + "分钟" : "约" + scale(minutes / 60.0, 1) + "小时");
    }

    private static double dbl(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String scale(double v, int digits) {
        return BigDecimal.valueOf(v).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    private static String clock(long seconds) {
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    // ---- the simulated session ----

    /** Seconds the session has run (a seed session gives elapsed_seconds, counted from load). */
    private static long seconds(JsonObject s) {
        if (!s.has("started_ms")) {
            s.addProperty("started_ms", System.currentTimeMillis() - State.lng(s, "elapsed_seconds", 0) * 1000);
        }
        long end = s.has("stop_ms") ? State.lng(s, "stop_ms", 0) : System.currentTimeMillis();
        return Math.max(0, (end - State.lng(s, "started_ms", 0)) / 1000);
    }

    private JsonObject connector(JsonObject s) {
        return State.find(arr("connectors"), "connector_id", str(s, "connector_id"));
    }

    private double kw(JsonObject s) {
        return s.has("stop_ms") ? 0 : dbl(str(connector(s), "max_kw")) * DRAW;
    }

    private double kwh(JsonObject s) {
        return dbl(str(connector(s), "max_kw")) * DRAW * seconds(s) / 3600.0;
    }

    private double soc(JsonObject s) {
        return Math.min(100, num(s, "start_soc", 0) + kwh(s) * 100 / BATTERY_KWH);
    }

    /** Cost so far in fen at the station's current price, capped by the prepaid amount. */
    private long fee(JsonObject s) {
        JsonObject slot = slot(State.find(arr("stations"), "station_id", str(connector(s), "station_id")));
        long fen = Math.round(kwh(s) * dbl(str(slot, "actual")) * 100);
        return Math.min(fen, State.lng(s, "amount", 0));
    }

    /** Saved against the original price, in fen. */
    private long saved(JsonObject s) {
        JsonObject slot = slot(State.find(arr("stations"), "station_id", str(connector(s), "station_id")));
        return Math.max(0, Math.round(kwh(s) * (dbl(str(slot, "origin")) - dbl(str(slot, "actual"))) * 100));
    }
}
