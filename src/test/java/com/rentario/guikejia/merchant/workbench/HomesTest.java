/*
 * Covers the business-line chooser and the two homes it opens, using the restarted backend logged
 * in as admin. home() starts the chooser, waits for a row to become visible, taps it and starts
 * the screen it launched. rows() polls for the order-list fragment whose param1 matches a tab and
 * returns its adapter data once non-empty. Expected counts come from the backend's seeded lists
 * through all(), so badge and row checks track the data. The scan tests grant the camera
 * permission before tapping scan.
 */
package com.rentario.guikejia.merchant.workbench;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.hotel.MerHotelHomeActivity;
import com.rentario.guikejia.merchant.activity.hotel.MerchantHotelHomeListFragment;
import com.rentario.guikejia.merchant.activity.hotel.MerchantHotelOrderDetailActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantChooseActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantHomeActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderDetailActivity;
import com.rentario.guikejia.merchant.model.MerchantOrderListV2Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the business line, the merchant (feed) home and the hotel home. */
@RunWith(RobolectricTestRunner.class)
public class HomesTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        // Unlike DataBoardTest, login here passes empty third and fourth arguments.
        WorkbenchSteps.login("admin", "Admin1234", "", "");
    }

    /**
     * Returns every object of one list in a backend area, for deriving expected counts.
     */
    private static List<JsonObject> all(String area, String list) {
        return State.objects(State.array(TestBackend.server().state.area(area), list));
    }

    /** The merchant screen, once its info has arrived; then the home its row opens. */
    private static Activity home(int row, Class<? extends Activity> screen) {
        MerchantChooseActivity choose = WorkbenchSteps.start(MerchantChooseActivity.class, null);
        // The chooser shows a row only after the merchant info arrives, so the test waits before
        // clicking.
        assertTrue(TestBackend.waitFor(() -> choose.findViewById(row).getVisibility() == View.VISIBLE));
        TestBackend.click(choose, row);
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return WorkbenchSteps.start(screen, next);
    }

    /** Rows of the home's order tab (0 all .. 4 refunds), once loaded. */
    private static List<?> rows(Activity home, int tab) {
        List<Object> out = new ArrayList<>();
        assertTrue(TestBackend.waitFor(() -> {
            // Fragments are matched by their param1 argument rather than pager position, since the
            // pager creates and drops them as pages change.
            for (Fragment f : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
                if (f instanceof MerchantHotelHomeListFragment && String.valueOf(tab).equals(f.getArguments().getString("param1"))
                        && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.order_recycler);
                    // Cleared on each poll so out holds only the latest adapter data, never rows
                    // from an earlier attempt.
                    out.clear();
                    out.addAll(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
                    // An empty list keeps polling, so a tab that never loads fails the assertion.
                    return !out.isEmpty();
                }
            }
            return false;
        }));
        return out;
    }

    @Test
    public void theMerchantScreenShowsNameBalanceAndTheAccountsBusinessLines() {
        MerchantChooseActivity choose = WorkbenchSteps.start(MerchantChooseActivity.class, null);
        // The chooser's balance is the sum of balance_amount over all finance records, formatted
        // in yuan.
        long balance = 0;
        for (JsonObject f : all("money", "finance")) {
            balance += State.lng(f, "balance_amount", 0);
        }
        WorkbenchSteps.waitText(choose, R.id.title_tv, "悦途文旅（石家庄）");
        WorkbenchSteps.waitText(choose, R.id.price_tv, State.yuan(balance));
        for (int row : new int[]{R.id.can_rl, R.id.charge_rl, R.id.hotal_rl}) {
            assertEquals(View.VISIBLE, WorkbenchSteps.visibility(choose, row));
        }
        // Choosing the hotel row starts the hotel home and stores ORDERTYPE 3 and SHOPTYPE 1 in
        // preferences.
        TestBackend.click(choose, R.id.hotal_rl);
        assertEquals(MerHotelHomeActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        assertEquals(3, SPUtils.getInstance().getInt("ORDERTYPE"));
        assertEquals(1, SPUtils.getInstance().getInt("SHOPTYPE"));
    }

    @Test
    public void merchantHomeShowsOrdersByStatusItsBadgeAndOpensAScannedVoucher() {
        Activity home = home(R.id.can_rl, MerchantHomeActivity.class);
        int pending = 0;
        // The review badge counts refunds with shop_check 1 outside shop 31; refunds of shop 31
        // are left out of this home's count.
        for (JsonObject f : all("refunds", "list")) {
            String shop = State.str(f, "shop_id");
            pending += State.num(f, "shop_check", 0) == 1 && !"31".equals(shop) ? 1 : 0;
        }
        WorkbenchSteps.waitText(home, R.id.review_count_tv, String.valueOf(pending));
        assertEquals(View.GONE, WorkbenchSteps.visibility(home, R.id.yu_count_tv));
        WorkbenchSteps.waitText(home, R.id.tv_title, "悦途文旅（石家庄）");
        assertEquals(View.VISIBLE, WorkbenchSteps.visibility(home, R.id.export_rl));
        // The all tab holds one page: 15 rows, or fewer when the backend has fewer orders.
        assertEquals(Math.min(15, all("orders", "list").size()), rows(home, 0).size());
        ((ViewPager) home.findViewById(R.id.order_fragemt_pager)).setCurrentItem(1);
        for (Object row : rows(home, 1)) {
            assertEquals("待确认", ((MerchantOrderListV2Model.ListDTO) row).getStatusName());
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestBackend.click(home, R.id.scan_ll);
        // A bare code of order number and suffix opens the order detail with flag 3 and passes the
        // code on as SCANCODE.
        WorkbenchSteps.scan(home, "T20261211000201-70020001");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(MerchantOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("flag", 0));
        assertEquals("T20261211000201-70020001", detail.getStringExtra("SCANCODE"));
    }

    @Test
    public void aTabShownAgainAfterLoadingMoreListsEachOrderOnce() {
        JsonArray orders = State.array(TestBackend.server().state.area("orders"), "list");
        // Adds 20 copies of the fourth order, so the all tab has more than one 15-row page.
        for (int i = 0; i < 20; i++) {
            JsonObject copy = orders.get(3).getAsJsonObject().deepCopy();
            // Suffixes 1000 to 1019 keep each copy's order_no unique.
            copy.addProperty("order_no", "T2026110100" + (1000 + i));
            copy.addProperty("created_at", "2026-11-01 10:00:00");
            orders.add(copy);
        }
        Activity home = home(R.id.can_rl, MerchantHomeActivity.class);
        assertEquals(15, rows(home, 0).size());
        MerchantHotelHomeListFragment first = null;
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) home).getSupportFragmentManager().getFragments()) {
            if (f instanceof MerchantHotelHomeListFragment && "0".equals(f.getArguments().getString("param1"))) {
                first = (MerchantHotelHomeListFragment) f;
            }
        }
        // loadMore appends the second page, taking the tab to 30 rows.
        first.loadMore();
        assertTrue(TestBackend.waitFor(() -> rows(home, 0).size() == 30));
        ViewPager pager = home.findViewById(R.id.order_fragemt_pager);
        // Leaving tab 0 and returning reloads it; a count of 15 with unique order numbers shows
        // the reload replaced the data instead of appending to it.
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);
        assertTrue(TestBackend.waitFor(() -> rows(home, 0).size() == 15));
        Set<String> seen = new HashSet<>();
        for (Object row : rows(home, 0)) {
            // HashSet.add returns false on a repeated order number, which fails the test.
            assertTrue(seen.add(((MerchantOrderListV2Model.ListDTO) row).getOrderNo()));
        }
    }

    @Test
    public void hotelHomeShowsTheBookingsToReviewAndOpensAScannedHotelVoucher() {
        Activity home = home(R.id.hotal_rl, MerHotelHomeActivity.class);
        int books = 0;
        // Counts orders of shop 31 whose book is an object with book_status 1; the has and
        // isJsonObject checks skip orders without a book object before it is read.
        for (JsonObject o : all("orders", "list")) {
            books += "31".equals(State.str(o, "shop_id")) && o.has("book") && o.get("book").isJsonObject()
                    && State.num(o.getAsJsonObject("book"), "book_status", 0) == 1 ? 1 : 0;
        }
        WorkbenchSteps.waitText(home, R.id.review_count_tv, String.valueOf(books));
        WorkbenchSteps.waitText(home, R.id.tv_title, "悦途文旅（石家庄）");
        assertEquals(View.VISIBLE, WorkbenchSteps.visibility(home, R.id.balance_ll));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestBackend.click(home, R.id.scan_ll);
        WorkbenchSteps.scan(home, "T20261210000102-60010002");
        // The hotel home refuses the bare code with a retry dialog, which is dismissed before
        // scanning again.
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing() && WorkbenchTest.find(retry.getWindow().getDecorView(), "请扫描正确的凭证码!") != null);
        retry.dismiss();
        TestBackend.click(home, R.id.scan_ll);
        // The same code inside a check link is accepted, and the detail receives only the code
        // part as SCANCODE.
        WorkbenchSteps.scan(home, "https://h5.merchant.example/check/?code=T20261210000102-60010002");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(MerchantHotelOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("T20261210000102-60010002", detail.getStringExtra("SCANCODE"));
        assertEquals(3, detail.getIntExtra("flag", 0));
    }
}
