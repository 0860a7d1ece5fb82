/*
 * Drives the room price screens against a restarted test backend with an admin login. It covers
 * the paged room list and one room's change for dates picked on the calendar picker. It also
 * covers choosing rooms for a batch change, then setting a price per room or one price for all,
 * and the batch screen's status pages. Backend prices are read through priceToday in fen: it takes
 * the calendar entry for a date when one exists, and the product's own amount otherwise. day() and
 * tapDay both count from the current date, so the picked and checked dates move with the clock.
 */
package com.rentario.guikejia.merchant.prices;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.DateTimeSelectActivity;
import com.rentario.guikejia.merchant.activity.HousePriceMaintenanceActivity;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.statement.HousePriceMaintenanceUpdateActivity;
import com.rentario.guikejia.merchant.activity.statement.PriceMulUpdateBatchActivity;
import com.rentario.guikejia.merchant.activity.statement.PriceUpdateBatchSelectListActivity;
import com.rentario.guikejia.merchant.adapter.DateSelectAdapter;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;
import com.rentario.guikejia.merchant.view.CalendarView;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import server.State;

import static com.rentario.guikejia.merchant.TestBackend.click;
import static com.rentario.guikejia.merchant.TestBackend.waitFor;
import static com.rentario.guikejia.merchant.prices.Prices.await;
import static com.rentario.guikejia.merchant.prices.Prices.clickIn;
import static com.rentario.guikejia.merchant.prices.Prices.next;
import static com.rentario.guikejia.merchant.prices.Prices.product;
import static com.rentario.guikejia.merchant.prices.Prices.row;
import static com.rentario.guikejia.merchant.prices.Prices.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Room prices by room type, one room's change for picked dates, the price calendar,
 * choosing rooms for a batch change, and the batch change per room or with one price for all.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPricesTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        // Drops the screens the login started, so each test's next() or started() sees only its
        // own starts.
        Prices.drain(TestBackend.login("admin", "Admin1234"));
    }

    /**
     * Formats today plus offset days as yyyy-MM-dd, the form used to find calendar entries by
     * their "date" key.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    /** Today's price of a room in the backend, in fen. */
    private static long priceToday(String productId, String date) {
        JsonObject p = product(productId);
        JsonObject d = State.find(State.array(p, "calendar"), "date", date);
        // Falls back to the product's own amount when the date has no calendar entry. It returns
        // -1 when neither has an amount, so a missing price never equals an expected one.
        return State.lng(d != null ? d : p, "amount", -1);
    }

    private static HousePriceMaintenanceActivity roomList() {
        return Prices.open(HousePriceMaintenanceActivity.class, new Intent());
    }

    @Test
    public void workbenchOpensRoomPricesPagedAndBatchTakesEveryLoadedPage() {
        // Clones room 502 sixteen times as ids 701 to 716, giving 4 + 16 = 20 rooms, more than the
        // first page's 15.
        JsonObject seedRoom = product("502");
        for (int i = 0; i < 16; i++) {
            JsonObject room = seedRoom.deepCopy();
            room.addProperty("product_id", String.valueOf(701 + i));
            State.array(TestBackend.server().state.area("prices"), "products").add(room);
        }
        WorkbenchesHomeActivity workbench = Prices.open(WorkbenchesHomeActivity.class, new Intent());
        click(workbench, R.id.house_price_maintenance_btn);
        HousePriceMaintenanceActivity list = next(workbench, HousePriceMaintenanceActivity.class);
        RecyclerView recycler = list.findViewById(R.id.product_recycler);
        // Only the first page arrives at first: 15 of the 20 rooms.
        List<ProductPriceListModel.ProductList> rows = await(recycler, 15);
        assertEquals(15, rows.size());
        // Position 1 is room 502, with its name and its price in yuan.
        View room502 = row(recycler, 1);
        assertEquals("行政双床房", text(room502, R.id.product_name_tv));
        assertEquals("¥458.00", text(room502, R.id.amount_label_tv));
        // Row 2 is the room waiting for audit, so its button reads pending instead of its usual
        // label.
        assertEquals("待审核", text(row(recycler, 2), R.id.price_update_btn));

        ((SmartRefreshLayout) list.findViewById(R.id.refresh_layout)).autoLoadMore();
        // After loading more, all 20 rooms are in the adapter.
        await(recycler, 20);
        click(list, R.id.update_batch_btn);
        // Reads the started intent without building the batch screen, to inspect the room list it
        // carries.
        Intent batch = Prices.started(list);
        List<?> offered = (List<?>) batch.getSerializableExtra("productListListFilter");
        // Every loaded room but the one waiting for audit (503).
        assertEquals(19, offered.size());
    }

    @Test
    public void changeOneRoomForDatesPickedOnTheCalendar() {
        HousePriceMaintenanceActivity list = roomList();
        RecyclerView recycler = list.findViewById(R.id.product_recycler);
        await(recycler, 4);
        // Clicking the pending room's button starts nothing, so no intent is pending.
        clickIn(recycler, 2, R.id.price_update_btn);
        assertEquals(null, Prices.started(list));
        clickIn(recycler, 1, R.id.price_update_btn);
        HousePriceMaintenanceUpdateActivity update = next(list, HousePriceMaintenanceUpdateActivity.class);
        // The shop name is filled from a reply, so it is polled.
        assertTrue(waitFor(() -> text(update, R.id.suit_shop_name_tv).equals("适用门店：悦途酒店·中山路店")));

        click(update, R.id.date_time_select_layout);
        DateTimeSelectActivity picker = next(update, DateTimeSelectActivity.class);
        LinearLayout months = picker.findViewById(R.id.content_layout);
        // Waits for at least two month pages, enough for tapDay when tomorrow falls in the next
        // month.
        assertTrue(waitFor(() -> months.getChildCount() >= 2));
        // Taps tomorrow. The checks below expect today and tomorrow changed and the day after
        // untouched.
        tapDay(months, 1);
        assertTrue(text(picker, R.id.tip_txt_tv).startsWith("已选："));
        click(picker, R.id.ok_btn);
        // Confirming closes the picker, and the update screen then shows the divider of its picked
        // dates.
        assertTrue(picker.isFinishing());
        assertEquals(View.VISIBLE, update.findViewById(R.id.date_splite_view).getVisibility());

        // Checks are made in order: inventory first, then an empty price, then the price's value.
        click(update, R.id.ok_update_btn);
        assertEquals("请输入每天可售数量", ShadowToast.getTextOfLatestToast());
        ((EditText) update.findViewById(R.id.edit_inventory_et)).setText("5");
        click(update, R.id.ok_update_btn);
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) update.findViewById(R.id.edit_price_et)).setText("0");
        // 0 passes the empty check but is rejected as a price. The toast follows a reply, so it is
        // polled, and the backend stays at 45800 fen.
        click(update, R.id.ok_update_btn);
        assertTrue(waitFor(() -> "请输入正确的价格".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(45800, priceToday("502", day(0)));

        ((EditText) update.findViewById(R.id.edit_price_et)).setText("520");
        click(update, R.id.ok_update_btn);
        assertTrue(waitFor(update::isFinishing));
        // 520 yuan becomes 52000 fen on today and tomorrow, while the day after keeps 45800.
        assertEquals(52000, priceToday("502", day(0)));
        assertEquals(52000, priceToday("502", day(1)));
        assertEquals(45800, priceToday("502", day(2)));
        assertTrue(waitFor(() -> text(row(recycler, 1), R.id.amount_label_tv).equals("¥520.00")));
    }

    /** Taps the day offset days from today on the month pages of the picker. */
    private static void tapDay(LinearLayout months, int offset) {
        // Tomorrow's date is the target, and the month of the first page is the current month.
        Calendar target = Calendar.getInstance();
        target.add(Calendar.DAY_OF_MONTH, offset);
        Calendar first = Calendar.getInstance();
        // Months counted from the current month give the page index; a January target seen from
        // December gives 1 × 12 + 0 − 11 = 1.
        int index = (target.get(Calendar.YEAR) - first.get(Calendar.YEAR)) * 12 + target.get(Calendar.MONTH) - first.get(Calendar.MONTH);
        CalendarView month = months.getChildAt(index).findViewById(R.id.calendarView);
        // Measures with a 700 px width and an open height so the month view sizes its rows before
        // the touches are hit-tested.
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        month.layout(0, 0, 700, month.getMeasuredHeight());
        Calendar monthStart = (Calendar) target.clone();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        // Cell in a Sunday-first grid: leading blank cells plus day of month minus one. In a month
        // starting on Wednesday, day 10 is (4 − 1) + 10 − 1 = 12, which is row 1, column 5.
        int cell = monthStart.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + target.get(Calendar.DAY_OF_MONTH) - 1;
        // Takes each grid row as 56 dp, converted to pixels by the display density.
        float cellHeight = 56 * month.getResources().getDisplayMetrics().density;
        // The 700 px width split into seven columns gives 100 px each, and the touch lands at the
        // centre of the cell.
        float x = (cell % 7 + 0.5f) * 100;
        float y = (cell / 7 + 0.5f) * cellHeight;
        long now = SystemClock.uptimeMillis();
        // A down then an up at the same point, 50 ms apart, form the tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void batchChangeWithOnePriceReachesEveryChosenRoom() {
        HousePriceMaintenanceActivity list = roomList();
        await((RecyclerView) list.findViewById(R.id.product_recycler), 4);
        click(list, R.id.update_batch_btn);
        PriceUpdateBatchSelectListActivity choose = next(list, PriceUpdateBatchSelectListActivity.class);
        // Only three rooms are offered for choice, leaving out the pending one.
        assertEquals(3, Prices.rows((RecyclerView) choose.findViewById(R.id.product_recycler)).size());
        click(choose, R.id.ok_select_btn);
        // Confirming with nothing chosen only raises a toast.
        assertEquals("请选择房型", ShadowToast.getTextOfLatestToast());
        click(choose, R.id.select_all_btn);
        // After selecting all, the same button switches to its cancel label.
        assertEquals("取消", text(choose, R.id.select_all_btn));
        click(choose, R.id.ok_select_btn);
        PriceMulUpdateBatchActivity batch = next(choose, PriceMulUpdateBatchActivity.class);
        // The chosen ids reach the batch screen as one comma-separated string.
        assertEquals("501,502,504", batch.getIntent().getStringExtra("product_ids"));

        SlidingTabLayout tab = batch.findViewById(R.id.tab);
        // Tab 1 is the page with one price for all rooms.
        tab.setCurrentTab(1);
        RecyclerView unite = unitRecycler(batch);
        // Collapsed: two rooms shown, the third behind "查看全部3个房型".
        assertEquals(2, await(unite, 2).size());
        // Position 2, after the two shown rooms, is the footer holding the shared inventory and
        // price fields.
        View footer = row(unite, 2);
        ((EditText) footer.findViewById(R.id.edit_inventory_et)).setText("9");
        ((EditText) footer.findViewById(R.id.edit_price_et)).setText("300");
        click(batch, R.id.update_batch_btn);
        // If the screen does not finish, the latest toast becomes the failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), waitFor(batch::isFinishing));
        // Finishing the batch also closes the chooser screen behind it.
        assertTrue(choose.isFinishing());
        for (String id : new String[]{"501", "502", "504"}) {
            assertEquals(id, 30000, priceToday(id, day(0)));
            // Inventory is kept as a string in the day's calendar entry, so it is compared with
            // "9".
            assertEquals(id, "9", State.str(State.find(State.array(product(id), "calendar"), "date", day(0)), "inventory"));
        }
    }

    /**
     * Scans the pager's created page views for the recycler using PriceUpdateUnitAdapter;
     * found.get(0) throws if no such page exists yet.
     */
    private static RecyclerView unitRecycler(PriceMulUpdateBatchActivity batch) {
        ViewPager pager = batch.findViewById(R.id.view_pager);
        List<RecyclerView> found = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.findViewById(R.id.recycler) != null && ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter()
                    instanceof com.rentario.guikejia.merchant.adapter.PriceUpdateUnitAdapter) {
                found.add(page.findViewById(R.id.recycler));
            }
        }
        return found.get(0);
    }

    @Test
    public void batchChangePerRoomSendsEachRoomItsOwnPrice() {
        // Opens the batch screen directly with two room ids, skipping the chooser.
        Intent intent = new Intent().putExtra("product_ids", "502,504");
        PriceMulUpdateBatchActivity batch = Prices.open(PriceMulUpdateBatchActivity.class, intent);
        ViewPager pager = batch.findViewById(R.id.view_pager);
        RecyclerView separate = null;
        // Keeps the recycler whose adapter is PriceUpdateMulSpeAdapter, the page with one price
        // per room.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView r = pager.getChildAt(i).findViewById(R.id.recycler);
            if (r != null && r.getAdapter() instanceof com.rentario.guikejia.merchant.adapter.PriceUpdateMulSpeAdapter) {
                separate = r;
            }
        }
        await(separate, 2);
        ((EditText) row(separate, 0).findViewById(R.id.edit_inventory_et)).setText("4");
        ((EditText) row(separate, 0).findViewById(R.id.edit_price_et)).setText("410");
        click(batch, R.id.update_batch_btn);
        // Filling only the first room does not submit: the second room's empty inventory stops it
        // with a toast.
        assertEquals("请输入每天可售数量", ShadowToast.getTextOfLatestToast());
        ((EditText) row(separate, 1).findViewById(R.id.edit_inventory_et)).setText("7");
        ((EditText) row(separate, 1).findViewById(R.id.edit_price_et)).setText("199.5");
        click(batch, R.id.update_batch_btn);
        assertTrue(waitFor(batch::isFinishing));
        assertEquals(41000, priceToday("502", day(0)));
        assertEquals(19950, priceToday("504", day(0)));
    }

    @Test
    public void batchScreenShowsTheStatusPageWhenItsRoomsCannotLoad() {
        // Empty product_ids give rooms that cannot load.
        PriceMulUpdateBatchActivity batch = Prices.open(PriceMulUpdateBatchActivity.class, new Intent().putExtra("product_ids", ""));
        ViewPager pager = batch.findViewById(R.id.view_pager);
        assertTrue(waitFor(() -> {
            int shown = 0;
            for (int i = 0; i < pager.getChildCount(); i++) {
                CommonStatusView status = pager.getChildAt(i).findViewById(R.id.status_page);
                shown += status.getVisibility() == View.VISIBLE ? 1 : 0;
            }
            // Counts the status pages shown across the pager's children and waits until exactly
            // two are visible.
            return shown == 2;
        }));
    }

    @Test
    public void draftRoomScreenOpensByExplicitIntent() {
        // Opens the activity from the statement package that shares its simple name with the
        // imported one, so it is written with its full class name.
        com.rentario.guikejia.merchant.activity.statement.HousePriceMaintenanceActivity draft =
                Prices.open(com.rentario.guikejia.merchant.activity.statement.HousePriceMaintenanceActivity.class, new Intent());
        RecyclerView dates = draft.findViewById(R.id.date_time_layout);
        // The screen's date list uses a DateSelectAdapter, and the screen is still open after
        // setup.
        assertTrue(dates.getAdapter() instanceof DateSelectAdapter);
        assertTrue(!draft.isFinishing());
    }
}
