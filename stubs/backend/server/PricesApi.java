/*
 * Stand-in for the merchant backend, which cannot be had here: endpoints of room and goods prices, audits, records.
 * Room prices are per day: a day without an entry in the product's calendar costs the product's own
 * amount. A change by an account that may review price changes takes effect at once (its audit is
 * approved on the spot); anyone else's waits as a pending audit, and the product is locked
 * (audit_status 0) until it is approved or rejected. Every change is kept as an audit plus an
 * operation record under one batch_no.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.BackendServer.SHOP;
import static server.BackendServer.fail;
import static server.BackendServer.ok;
import static server.BackendServer.slice;
import static server.State.num;
import static server.State.objects;
import static server.State.str;

final class PricesApi {

    private static final String REVIEW = "workbench:price_adjustment_review";
    private static final String[] BOOK_STATUS = {"关闭预订", "需要预约", "按日预约", "不需要预约", "随时预约"};

    private final State state;

    private PricesApi(State state) {
        this.state = state;
    }

    static void register(BackendServer s) {
        PricesApi a = new PricesApi(s.state);
        s.route(SHOP, "POST", "product/hotel-price-list", r -> a.list(r, 1));
        s.route(SHOP, "POST", "product/price-list", r -> a.list(r, 0));
        s.route(SHOP, "POST", "product/product-detail", a::detail);
        s.route(SHOP, "POST", "product/calendar", a::calendar);
        s.route(SHOP, "POST", "product/save-hotel-price", a::saveHotelPrice);
        s.route(SHOP, "POST", "product/batch-save-hotel-price", a::batchSaveHotelPrice);
        s.route(SHOP, "POST", "product/save-price", a::savePrice);
        s.route(SHOP, "POST", "product/save-status", a::saveStatus);
        s.route(SHOP, "POST", "product/audit-price-list", a::auditList);
        s.route(SHOP, "POST", "product/audit-price-detail", a::auditDetail);
        s.route(SHOP, "POST", "product/price-audit", a::audit);
        s.route(SHOP, "POST", "product/price-record", r -> a.records(r, 0));
        s.route(SHOP, "POST", "product/hotel-price-record", r -> a.records(r, 1));
        s.route(SHOP, "POST", "product/price-record-detail", a::recordDetail);
    }

    private JsonObject area() {
        return state.area("prices");
    }

    private JsonArray products() {
        return State.array(area(), "products");
    }

    private JsonArray audits() {
        return State.array(area(), "audits");
    }

    private JsonArray records() {
        return State.array(area(), "records");
    }

    /** A product of the request's shops and of the given type (1 room, 0 goods), or null. */
    private JsonObject product(BackendServer.Req r, String productId, int type) {
        JsonObject p = State.find(products(), "product_id", productId);
        return p != null && r.shopScope().contains(str(p, "shop_id")) && num(p, "product_type", 0) == type ? p : null;
    }

    // ---- prices of a day ----

    /** The calendar entry of a day, or null. */
    private static JsonObject dayEntry(JsonObject p, String date) {
        return State.find(State.array(p, "calendar"), "date", date);
    }

    /** Value of a product on a day: its calendar entry's when there is one, else its own. */
    private static String dayValue(JsonObject p, String date, String key) {
        JsonObject d = dayEntry(p, date);
        return d != null && d.has(key) ? str(d, key) : str(p, key);
    }

    /** Row of a price list: the price, inventory and booking of today. */
    private JsonObject row(JsonObject p) {
        String today = State.today();
        JsonObject o = new JsonObject();
        long amount = Long.parseLong(dayValue(p, today, "amount"));
        o.addProperty("product_id", str(p, "product_id"));
        o.addProperty("product_name", str(p, "product_name"));
        JsonObject shop = state.shop(str(p, "shop_id"));
        o.addProperty("suit_shop_name", str(shop, "shop_name"));
        o.addProperty("inventory", dayValue(p, today, "inventory"));
        o.addProperty("status", num(p, "status", 0));
        o.addProperty("amount", String.valueOf(amount));
        o.addProperty("amount_label", State.yuan(amount));
        o.addProperty("audit_status", num(p, "audit_status", 1));
        o.addProperty("book_status", Integer.parseInt(dayValue(p, today, "book_status")));
        return o;
    }

    /** {product_list} of one page; name matches a part of the name; status 1 上架, 2 下架, else all. */
    private BackendServer.Reply list(BackendServer.Req r, int type) {
        Set<String> scope = r.shopScope();
        String name = r.param("name");
        String status = r.param("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : objects(products())) {
            if (num(p, "product_type", 0) != type || !scope.contains(str(p, "shop_id"))
                    || !str(p, "product_name").contains(name)
                    || ("1".equals(status) && num(p, "status", 0) != 1)
                    || ("2".equals(status) && num(p, "status", 0) == 1)) {
                continue;
            }
            rows.add(row(p));
        }
        return ok(productList(slice(rows, r.page(), r.pageSize(15))));
    }

    private static JsonObject productList(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("product_list", list);
        return data;
    }

    /** {product_list} of the given ids (comma list), in that order; unknown ids are left out. */
    private BackendServer.Reply detail(BackendServer.Req r) {
        if (r.param("product_ids").isEmpty()) {
            return fail(0, "请选择房型");
        }
        Set<String> scope = r.shopScope();
        List<JsonObject> rows = new ArrayList<>();
        for (String id : r.param("product_ids").split(",")) {
            JsonObject p = State.find(products(), "product_id", id.trim());
            if (p != null && scope.contains(str(p, "shop_id"))) {
                rows.add(row(p));
            }
        }
        return ok(productList(rows));
    }

    /** Days open for a change, from today on: one room's prices (is_batch 0) or, for a batch, days alone. */
    private BackendServer.Reply calendar(BackendServer.Req r) {
        JsonObject p = null;
        if (!"1".equals(r.param("is_batch"))) {
            p = product(r, r.param("product_id"), 1);
            if (p == null) {
                return fail(0, "房型不存在");
            }
        }
        JsonArray days = new JsonArray();
        Calendar c = Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < num(area(), "calendar_days", 60); i++) {
            String date = f.format(c.getTime());
            JsonObject d = new JsonObject();
            d.addProperty("day_name", i == 0 ? "今天" : "");
            d.addProperty("day_value", date);
            d.addProperty("amount", p == null ? "" : State.yuan(Long.parseLong(dayValue(p, date, "amount"))));
            d.addProperty("book_status", p == null ? 1 : Integer.parseInt(dayValue(p, date, "book_status")));
            days.add(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject data = new JsonObject();
        data.addProperty("today_date", State.today());
        data.add("days_list", days);
        return ok(data);
    }

    // ---- changes ----

    /** One product's change, checked; null fields when the input is wrong (see error). */
    private static final class Change {
        JsonObject product;
        long price;
        String inventory;
        int bookStatus;
        String error;
    }

    private Change change(BackendServer.Req r, String productId, String price, String inventory, String bookStatus, int type) {
        Change c = new Change();
        c.product = product(r, productId, type);
        if (c.product == null) {
            c.error = type == 1 ? "房型不存在" : "商品不存在";
        } else if (num(c.product, "audit_status", 1) == 0) {
            c.error = str(c.product, "product_name") + "有改价正在审核中";
        } else if (!price.matches("\\d+") || Long.parseLong(price) <= 0) {
            c.error = "请输入正确的价格";
        } else if (type == 1 && !inventory.matches("-1|\\d+")) {
            c.error = "请输入正确的每天可售数量";
        } else if (type == 1 && !bookStatus.matches("[0-4]")) {
            c.error = "预订状态不正确";
        }
        if (c.error == null) {
            c.price = Long.parseLong(price);
            c.inventory = inventory;
            c.bookStatus = type == 1 ? Integer.parseInt(bookStatus) : num(c.product, "book_status", 0);
        }
        return c;
    }

    /** The days of select_date, sorted, or null when one is not a yyyy-MM-dd day from today on. */
    private static List<String> dates(String text) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        List<String> list = new ArrayList<>();
        for (String d : text.split(",")) {
            d = d.trim();
            try {
                if (!d.matches("\\d{4}-\\d{2}-\\d{2}") || !f.format(f.parse(d)).equals(d) || d.compareTo(State.today()) < 0) {
                    return null;
                }
            } catch (ParseException e) {
                return null;
            }
            if (!list.contains(d)) {
                list.add(d);
            }
        }
        list.sort(null);
        return list;
    }

    private BackendServer.Reply saveHotelPrice(BackendServer.Req r) {
        List<String> dates = dates(r.param("select_date"));
        if (dates == null) {
            return fail(0, "请选择今天及以后的日期");
        }
        Change c = change(r, r.param("product_id"), r.param("edit_price"), r.param("edit_inventory"), r.param("book_status"), 1);
        if (c.error != null) {
            return fail(0, c.error);
        }
        List<Change> changes = new ArrayList<>();
        changes.add(c);
        return submit(r, changes, dates, 1);
    }

    /** price_list: [{product_id, edit_price (fen), edit_inventory, book_status}], one audit for all. */
    private BackendServer.Reply batchSaveHotelPrice(BackendServer.Req r) {
        List<String> dates = dates(r.param("select_date"));
        if (dates == null) {
            return fail(0, "请选择今天及以后的日期");
        }
        JsonArray items;
        try {
            items = JsonParser.parseString(r.param("price_list")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail(0, "改价数据不正确");
        }
        List<Change> changes = new ArrayList<>();
        for (JsonObject o : objects(items)) {
            Change c = change(r, str(o, "product_id"), str(o, "edit_price"), str(o, "edit_inventory"), str(o, "book_status"), 1);
            if (c.error != null) {
                return fail(0, c.error);
            }
            changes.add(c);
        }
        if (changes.isEmpty()) {
            return fail(0, "请选择房型");
        }
        return submit(r, changes, dates, 1);
    }

    private BackendServer.Reply savePrice(BackendServer.Req r) {
        Change c = change(r, r.param("product_id"), r.param("edit_price"), "", "", 0);
        if (c.error != null) {
            return fail(0, c.error);
        }
        c.inventory = str(c.product, "inventory");
        List<Change> changes = new ArrayList<>();
        changes.add(c);
        return submit(r, changes, new ArrayList<String>(), 0);
    }

    /** Puts goods on (1) or off (0) the shelf. */
    private BackendServer.Reply saveStatus(BackendServer.Req r) {
        JsonObject p = product(r, r.param("product_id"), 0);
        if (p == null) {
            return fail(0, "商品不存在");
        }
        String status = r.param("status");
        if (!status.matches("[01]")) {
            return fail(0, "状态不正确");
        }
        p.addProperty("status", Integer.parseInt(status));
        return ok("", "1".equals(status) ? "已上架" : "已下架");
    }

    /** Records the changes as one audit and one operation record; a reviewer's take effect now. */
    private BackendServer.Reply submit(BackendServer.Req r, List<Change> changes, List<String> dates, int type) {
        JsonObject account = r.account();
        String now = State.now();
        String batchNo = "PB" + now.replaceAll("[^0-9]", "").substring(0, 8) + String.format("%05d", State.nextId(audits(), "id", 9001));
        JsonObject audit = new JsonObject();
        audit.addProperty("id", String.valueOf(State.nextId(audits(), "id", 9001)));
        audit.addProperty("batch_no", batchNo);
        audit.addProperty("shop_id", str(changes.get(0).product, "shop_id"));
        audit.addProperty("product_type", type);
        audit.addProperty("modify_date", String.join(",", dates));
        audit.addProperty("audit_status", 0);
        audit.addProperty("audit_remark", "");
        audit.addProperty("audit_name", "");
        audit.addProperty("audit_time", "");
        audit.addProperty("created_at", now);
        audit.addProperty("operator_name", str(account, "real_name"));
        JsonArray details = new JsonArray();
        List<String> names = new ArrayList<>();
        for (Change c : changes) {
            JsonObject d = new JsonObject();
            d.addProperty("product_id", str(c.product, "product_id"));
            d.addProperty("product_name", str(c.product, "product_name"));
            String first = dates.isEmpty() ? State.today() : dates.get(0);
            d.addProperty("origin_price", Long.parseLong(dayValue(c.product, first, "amount")));
            d.addProperty("modify_price", c.price);
            d.addProperty("origin_inventory", dayValue(c.product, first, "inventory"));
            d.addProperty("modify_inventory", c.inventory);
            d.addProperty("book_status", c.bookStatus);
            details.add(d);
            names.add(str(c.product, "product_name"));
        }
        audit.add("modify_detail", details);
        audits().add(audit);

        JsonObject record = new JsonObject();
        record.addProperty("batch_no", batchNo);
        record.addProperty("type", type);
        record.addProperty("shop_id", str(audit, "shop_id"));
        record.addProperty("product_name", String.join("、", names));
        record.addProperty("remark", "");
        record.addProperty("op_system", "商家APP");
        record.addProperty("staff_name", str(account, "real_name"));
        record.addProperty("operator_id", str(account, "user_id"));
        record.addProperty("operator_name", str(account, "real_name"));
        record.addProperty("operate_time", now);
        record.addProperty("audit_status", "0");
        record.addProperty("audit_name", "");
        records().add(record);

        if (State.strings(account, "auth_codes").contains(REVIEW)) {
            decide(audit, 1, "", account);
            return ok("", "修改成功");
        }
        for (Change c : changes) {
            c.product.addProperty("audit_status", 0);
        }
        return ok("", "已提交审核");
    }

    /** Approves (1: the prices take effect) or rejects (2) an audit; its products are unlocked. */
    private void decide(JsonObject audit, int status, String remark, JsonObject account) {
        String now = State.now();
        audit.addProperty("audit_status", status);
        audit.addProperty("audit_remark", remark);
        audit.addProperty("audit_name", str(account, "real_name"));
        audit.addProperty("audit_time", now);
        for (JsonObject d : objects(State.array(audit, "modify_detail"))) {
            JsonObject p = State.find(products(), "product_id", str(d, "product_id"));
            if (p == null) {
                continue;
            }
            p.addProperty("audit_status", status);
            if (status != 1) {
                continue;
            }
            String modifyDate = str(audit, "modify_date");
            if (modifyDate.isEmpty()) {
                p.addProperty("amount", State.lng(d, "modify_price", 0));
                continue;
            }
            for (String date : modifyDate.split(",")) {
                JsonObject day = dayEntry(p, date);
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("date", date);
                    State.array(p, "calendar").add(day);
                }
                day.addProperty("amount", State.lng(d, "modify_price", 0));
                day.addProperty("inventory", str(d, "modify_inventory"));
                day.addProperty("book_status", num(d, "book_status", 0));
            }
        }
        JsonObject record = State.find(records(), "batch_no", str(audit, "batch_no"));
        if (record != null) {
            record.addProperty("audit_status", String.valueOf(status));
            record.addProperty("audit_name", str(account, "real_name"));
        }
    }

    // ---- audits ----

    private static String statusName(int status) {
        return status == 0 ? "待审核" : status == 1 ? "审核通过" : "审核不通过";
    }

    private static String bookStatusName(int status) {
        return status >= 0 && status < BOOK_STATUS.length ? BOOK_STATUS[status] : "";
    }

    /** Product names of an audit, joined. */
    private static String names(JsonObject audit) {
        List<String> names = new ArrayList<>();
        for (JsonObject d : objects(State.array(audit, "modify_detail"))) {
            names.add(str(d, "product_name"));
        }
        return String.join("、", names);
    }

    /** An audit of the request's shops by a key, or null. */
    private JsonObject audit(BackendServer.Req r, String key, String value) {
        JsonObject a = State.find(audits(), key, value);
        return a != null && r.shopScope().contains(str(a, "shop_id")) ? a : null;
    }

    /** {list} newest first: audit_status 0 pending, otherwise decided (approved or rejected). */
    private BackendServer.Reply auditList(BackendServer.Req r) {
        Set<String> scope = r.shopScope();
        boolean pending = "0".equals(r.param("audit_status"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : objects(audits())) {
            if (!scope.contains(str(a, "shop_id")) || (num(a, "audit_status", 0) == 0) != pending) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", str(a, "id"));
            o.addProperty("created_at", str(a, "created_at"));
            o.addProperty("audit_status", num(a, "audit_status", 0));
            o.addProperty("audit_status_name", statusName(num(a, "audit_status", 0)));
            o.addProperty("product_name", names(a));
            o.addProperty("product_type", num(a, "product_type", 0));
            rows.add(o);
        }
        rows.sort((x, y) -> str(y, "created_at").compareTo(str(x, "created_at")));
        JsonArray list = new JsonArray();
        slice(rows, r.page(), r.pageSize(15)).forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    private BackendServer.Reply auditDetail(BackendServer.Req r) {
        JsonObject a = audit(r, "id", r.param("id"));
        if (a == null) {
            return fail(0, "审核记录不存在");
        }
        int status = num(a, "audit_status", 0);
        JsonObject data = new JsonObject();
        data.addProperty("id", str(a, "id"));
        data.addProperty("modify_date", str(a, "modify_date"));
        data.addProperty("audit_status", status);
        data.addProperty("audit_status_name", statusName(status));
        data.addProperty("audit_remark", str(a, "audit_remark"));
        data.addProperty("audit_name", str(a, "audit_name"));
        data.addProperty("audit_time", str(a, "audit_time"));
        data.addProperty("product_type", num(a, "product_type", 0));
        JsonArray details = new JsonArray();
        for (JsonObject d : objects(State.array(a, "modify_detail"))) {
            JsonObject o = new JsonObject();
            o.addProperty("product_name", str(d, "product_name"));
            o.addProperty("origin_price", str(d, "origin_price"));
            o.addProperty("origin_price_label", State.yuan(State.lng(d, "origin_price", 0)));
            o.addProperty("modify_price", str(d, "modify_price"));
            o.addProperty("modify_price_label", State.yuan(State.lng(d, "modify_price", 0)));
            o.addProperty("origin_inventory", str(d, "origin_inventory"));
            o.addProperty("modify_inventory", str(d, "modify_inventory"));
            o.addProperty("book_status", num(d, "book_status", 0));
            o.addProperty("book_status_name", bookStatusName(num(d, "book_status", 0)));
            details.add(o);
        }
        data.add("modify_detail", details);
        return ok(data);
    }

    /** status 1 approves, 0 rejects (a remark is then needed); only a pending audit, only a reviewer. */
    private BackendServer.Reply audit(BackendServer.Req r) {
        JsonObject account = r.account();
        if (!State.strings(account, "auth_codes").contains(REVIEW)) {
            return fail(0, "没有审核权限");
        }
        JsonObject a = audit(r, "id", r.param("id"));
        if (a == null) {
            return fail(0, "审核记录不存在");
        }
        if (num(a, "audit_status", 0) != 0) {
            return fail(0, "该申请已审核");
        }
        String status = r.param("status");
        if ("1".equals(status)) {
            decide(a, 1, "", account);
            return ok("", "审核通过");
        }
        if (!"0".equals(status)) {
            return fail(0, "审核状态不正确");
        }
        if (r.param("remark").isEmpty()) {
            return fail(0, "请输入驳回原因");
        }
        decide(a, 2, r.param("remark"), account);
        return ok("", "已驳回");
    }

    // ---- operation records ----

    /** [{operate_time: day, operate_list}] of one page of records (type 0 goods, 1 rooms), newest first. */
    private BackendServer.Reply records(BackendServer.Req r, int type) {
        Set<String> scope = r.shopScope();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : objects(records())) {
            if (num(o, "type", 0) == type && scope.contains(str(o, "shop_id"))) {
                rows.add(o);
            }
        }
        rows.sort((x, y) -> str(y, "operate_time").compareTo(str(x, "operate_time")));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject o : slice(rows, r.page(), r.pageSize(15))) {
            JsonObject item = o.deepCopy();
            item.remove("type");
            item.remove("shop_id");
            item.addProperty("audit_status_name", statusName(num(o, "audit_status", 0)));
            days.computeIfAbsent(str(o, "operate_time").substring(0, 10), k -> new JsonArray()).add(item);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("operate_time", e.getKey());
            day.add("operate_list", e.getValue());
            data.add(day);
        }
        return ok(data);
    }

    /** The change behind a record (by batch_no): its audit state and, per product, the new values. */
    private BackendServer.Reply recordDetail(BackendServer.Req r) {
        JsonObject a = audit(r, "batch_no", r.param("batch_no"));
        if (a == null) {
            return fail(0, "记录不存在");
        }
        int status = num(a, "audit_status", 0);
        JsonObject data = new JsonObject();
        data.addProperty("id", str(a, "id"));
        data.addProperty("audit_status", String.valueOf(status));
        data.addProperty("audit_status_name", statusName(status));
        data.addProperty("audit_name", str(a, "audit_name"));
        data.addProperty("audit_remark", str(a, "audit_remark"));
        data.addProperty("modify_date", str(a, "modify_date"));
        JsonArray details = new JsonArray();
        for (JsonObject d : objects(State.array(a, "modify_detail"))) {
            JsonObject o = new JsonObject();
            o.addProperty("product_name", str(d, "product_name"));
            o.addProperty("modify_price", State.yuan(State.lng(d, "modify_price", 0)));
            o.addProperty("modify_inventory", str(d, "modify_inventory"));
            o.addProperty("book_status", str(d, "book_status"));
            o.addProperty("book_status_name", bookStatusName(num(d, "book_status", 0)));
            details.add(o);
        }
        data.add("modify_detail", details);
        return ok(data);
    }
}
