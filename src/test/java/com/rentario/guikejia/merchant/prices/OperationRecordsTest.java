/*
 * Checks the operation-record screen reached from the room price screen and from the goods price
 * screen, against a restarted backend with an admin login. Records arrive grouped by day: the
 * outer list has one row per day, and each row holds a nested list of operations. operation()
 * reaches those operations by laying out the outer row first. The goods test seeds extra records
 * into the backend's price area before opening the screen, so the first page ends inside a day and
 * the next page must merge into that day's group.
 */
package com.rentario.guikejia.merchant.prices;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.HousePriceMaintenanceActivity;
import com.rentario.guikejia.merchant.activity.OperationRecordActivity;
import com.rentario.guikejia.merchant.activity.statement.GoodsMakeListPriceActivity;
import com.rentario.guikejia.merchant.activity.statement.OperateRecordDetailsActivity;
import com.rentario.guikejia.merchant.model.ProductPriceRecordModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.State;

import static com.rentario.guikejia.merchant.TestBackend.click;
import static com.rentario.guikejia.merchant.TestBackend.waitFor;
import static com.rentario.guikejia.merchant.prices.Prices.await;
import static com.rentario.guikejia.merchant.prices.Prices.next;
import static com.rentario.guikejia.merchant.prices.Prices.row;
import static com.rentario.guikejia.merchant.prices.Prices.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Operation records of room and goods prices, and a room record's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class OperationRecordsTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        Prices.drain(TestBackend.login("admin", "Admin1234"));
    }

    /** The laid-out view of one operation inside a day's group. */
    private static View operation(RecyclerView records, int group, int position) {
        // Prices.row lays out the outer list first. The inner holder can still be null if that
        // position is not laid out, which would throw a NullPointerException on the next line.
        RecyclerView sub = row(records, group).findViewById(R.id.operation_sub_recycler);
        return sub.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void roomRecordsShowTheAuditStateAndOpenTheirDetail() {
        HousePriceMaintenanceActivity rooms = Prices.open(HousePriceMaintenanceActivity.class, new Intent());
        click(rooms, R.id.op_record_layout);
        OperationRecordActivity records = next(rooms, OperationRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.record_recycler);
        // Waits for at least one day group; the first group's operate_time is checked as a plain
        // day without a time.
        List<ProductPriceRecordModel> groups = await(list, 1);
        assertEquals("2026-12-15", groups.get(0).getOperate_time());
        // The first operation of the first day is the pending room change.
        View op = operation(list, 0, 0);
        assertEquals("待审核", text(op, R.id.audit_status_name_tv));
        assertEquals("店员小李", text(op, R.id.staff_name_tv));

        // Clicking a room operation starts its detail screen, which next() builds from the started
        // intent.
        op.performClick();
        OperateRecordDetailsActivity detail = next(records, OperateRecordDetailsActivity.class);
        LinearLayout rows = detail.findViewById(R.id.modify_detail_list_layout);
        // The detail rows are added from a reply, so the count is polled; one room row is
        // expected.
        assertTrue(waitFor(() -> rows.getChildCount() == 1));
        // A pending record has no auditor yet, so the auditor reads "--" and the remark section
        // stays hidden.
        assertEquals("--", text(detail, R.id.audit_name_tv));
        assertEquals("待审核", text(detail, R.id.audit_status_name_tv));
        assertEquals(View.GONE, detail.findViewById(R.id.audit_remark_layout).getVisibility());
        assertEquals("2026-12-24,2026-12-25", text(detail, R.id.modify_date_tv));
        assertEquals("亲子套房", text(rows.getChildAt(0), R.id.product_name_tv));
        assertEquals("￥728.00", text(rows.getChildAt(0), R.id.modify_price_tv));
    }

    @Test
    public void goodsRecordsMergeADaySplitAcrossPagesAndOpenNothing() {
        // Copies one existing goods record 16 times with new batch numbers and times on a single
        // day, so that day holds 16 operations.
        JsonObject seed = State.find(State.array(TestBackend.server().state.area("prices"), "records"), "batch_no", "PB2026121000003");
        for (int i = 0; i < 16; i++) {
            JsonObject r = seed.deepCopy();
            r.addProperty("batch_no", "PB20261211" + (100 + i));
            // %02d gives the minutes 00 to 15 in two digits, matching the time format of the
            // record.
            r.addProperty("operate_time", String.format("2026-12-11 10:%02d:00", i));
            State.array(TestBackend.server().state.area("prices"), "records").add(r);
        }
        GoodsMakeListPriceActivity goods = Prices.open(GoodsMakeListPriceActivity.class, new Intent());
        click(goods, R.id.op_record_layout);
        OperationRecordActivity records = next(goods, OperationRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.record_recycler);
        List<ProductPriceRecordModel> groups = await(list, 1);
        // The first page fills the day group with only 15 of the 16 operations, so that day is cut
        // across pages.
        assertEquals(15, groups.get(0).getOperate_list().size());

        ((SmartRefreshLayout) records.findViewById(R.id.refresh_layout)).autoLoadMore();
        // groups is the adapter's own list, so the poll sees it grow. The 16th operation joins the
        // existing first group rather than starting a new one, which leaves three groups in all.
        assertTrue(waitFor(() -> groups.size() == 3));
        assertEquals(16, groups.get(0).getOperate_list().size());
        assertEquals("2026-12-10", groups.get(1).getOperate_time());
        // The second group's first operation is the seeded rejected goods change, with its
        // product, remark, status and auditor.
        View op = operation(list, 1, 0);
        assertEquals("夜场烟花秀门票", text(op, R.id.product_name_tv));
        assertEquals("节日涨价", text(op, R.id.remark_tv));
        assertEquals("审核不通过", text(op, R.id.audit_status_name_tv));
        assertEquals("王店长", text(op, R.id.audit_name_tv));
        // Clicking a goods operation starts no screen, so no intent is pending afterwards.
        op.performClick();
        assertNull(Prices.started(records));
    }
}
