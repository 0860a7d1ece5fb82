/*
 * Checks the store data board and the all-stores takings screen against the restarted backend.
 * Each test logs in through WorkbenchSteps with a store id. The finance helper reads one store's
 * record from the backend's money area and formats an amount in yuan, so expected texts follow the
 * seeded data. Store 4 shows the unsettled block and store 3 the balance block. The tests cover
 * both stores, the switch between them through the picker and its returned result, each entry's
 * started screen and flag, and the three takings tabs.
 */
package com.rentario.guikejia.merchant.workbench;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.ChangeStroeActivity;
import com.rentario.guikejia.merchant.activity.HomeDateBoardActivity;
import com.rentario.guikejia.merchant.activity.StatementActivity;
import com.rentario.guikejia.merchant.activity.message.MessageMainActivity;
import com.rentario.guikejia.merchant.activity.order.AllStoreActivity;
import com.rentario.guikejia.merchant.activity.order.AllStoreFragment;
import com.rentario.guikejia.merchant.activity.order.BalanceListActivity;
import com.rentario.guikejia.merchant.activity.order.RemainingActivity;
import com.rentario.guikejia.merchant.activity.order.SelectShopActivity;
import com.rentario.guikejia.merchant.activity.order.SettingActivity;
import com.rentario.guikejia.merchant.activity.order.TransactionListActivity;
import com.rentario.guikejia.merchant.model.ShopStatisticsBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store data board and the takings of all shops. */
@RunWith(RobolectricTestRunner.class)
public class DataBoardTest {

    @Before
    public void setUp() throws Exception {
        // Only the restart runs here; each test logs in itself because the tests use different
        // stores.
        TestBackend.restart();
    }

    /**
     * Finds the finance row whose store_id matches, reads key as a long defaulting to 0, and
     * formats it with State.yuan, the form the board displays.
     */
    private static String finance(String storeId, String key) {
        JsonObject f = State.find(State.array(TestBackend.server().state.area("money"), "finance"), "store_id", storeId);
        return State.yuan(State.lng(f, key, 0));
    }

    @Test
    public void aStoreOfCoType2ShowsItsUnsettledAmountAndTodaysTakings() {
        // The last argument, 4, matches the store id later passed to finance.
        WorkbenchSteps.login("admin", "Admin1234", "", "4");
        // After onlyPaidNow with this order, the board is expected to show a pay count of 1 and an
        // amount of 39.00.
        WorkbenchSteps.onlyPaidNow("T20261215000301");
        HomeDateBoardActivity board = WorkbenchSteps.start(HomeDateBoardActivity.class, null);
        // Waiting for the store name first ensures the board's data reply has arrived before
        // visibilities are read.
        WorkbenchSteps.waitText(board, R.id.store_name_tv, "悦途出行（保定）");
        WorkbenchSteps.waitText(board, R.id.pay_count_tv, "1");
        WorkbenchSteps.waitText(board, R.id.pay_amount_label_tv, "39.00");
        WorkbenchSteps.waitText(board, R.id.unsettle_amount_tv, finance("4", "unsettle_amount"));
        // For store 4 the unsettled finance_layout is shown and the balance layout is gone.
        assertEquals(View.VISIBLE, WorkbenchSteps.visibility(board, R.id.finance_layout));
        assertEquals(View.GONE, WorkbenchSteps.visibility(board, R.id.finance_info_balance_amount_layout));
        // The settlement details sit in the unsettled block, the balance details in the hidden one.
        assertFalse(board.findViewById(R.id.ll_balance_details_list).isShown());
        assertTrue(board.findViewById(R.id.ll_settlement_list).isShown());
        // The settlement entry opens BalanceListActivity with int flag 1, while ll_settlement in
        // the entries test opens it with flag 2.
        TestBackend.click(board, R.id.ll_settlement_list);
        Intent settled = shadowOf(board).getNextStartedActivity();
        assertEquals(BalanceListActivity.class.getName(), settled.getComponent().getClassName());
        assertEquals(1, settled.getIntExtra("flag", -1));
    }

    @Test
    public void switchingToAStoreOfCoType1ShowsItsBalanceInstead() {
        WorkbenchSteps.login("admin", "Admin1234", "", "4");
        HomeDateBoardActivity board = WorkbenchSteps.start(HomeDateBoardActivity.class, null);
        WorkbenchSteps.waitText(board, R.id.store_name_tv, "悦途出行（保定）");
        TestBackend.click(board, R.id.ll_select_store);
        // The store picker is started for result with string flag 1 and request code 10001.
        ShadowActivity.IntentForResult pick = shadowOf(board).getNextStartedActivityForResult();
        assertEquals(SelectShopActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("1", pick.intent.getStringExtra("flag"));
        assertEquals(10001, pick.requestCode);
        SelectShopActivity picker = WorkbenchSteps.start(SelectShopActivity.class, pick.intent);
        assertTrue(TestBackend.waitFor(() -> WorkbenchTest.find(picker.getWindow().getDecorView(), "悦途文旅（石家庄）") != null));
        View row = WorkbenchTest.find(picker.getWindow().getDecorView(), "悦途文旅（石家庄）");
        // Climbs from the matching text view to the RecyclerView's direct child, the row view that
        // takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        TestBackend.click(picker, R.id.submit_bt);
        // Submitting finishes the picker at once, with no wait.
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // is delivered to the board by hand; receiveResult finds the request code by matching
        // pick.intent.
        shadowOf(board).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        WorkbenchSteps.waitText(board, R.id.store_name_tv, "悦途文旅（石家庄）");
        // After switching to store 3 the balance amount shows and finance_layout is gone, the
        // reverse of store 4.
        WorkbenchSteps.waitText(board, R.id.finance_info_balance_amount, finance("3", "balance_amount"));
        assertEquals(View.VISIBLE, WorkbenchSteps.visibility(board, R.id.finance_info_balance_amount_layout));
        assertEquals(View.GONE, WorkbenchSteps.visibility(board, R.id.finance_layout));
    }

    @Test
    public void dataBoardEntriesOpenTheirScreens() {
        WorkbenchSteps.login("admin", "Admin1234", "", "3");
        HomeDateBoardActivity board = WorkbenchSteps.start(HomeDateBoardActivity.class, null);
        WorkbenchSteps.waitText(board, R.id.store_name_tv, "悦途文旅（石家庄）");
        // Each entry holds a view id, the expected activity class and the expected int flag, where
        // -1 is getIntExtra's default for an intent without a flag.
        Object[][] entries = {
                {R.id.ll_settlement, BalanceListActivity.class, 2},
                {R.id.ll_inancial_list, TransactionListActivity.class, -1}, {R.id.ll_balance_details_list, RemainingActivity.class, -1},
                {R.id.statement_of_account_layout, StatementActivity.class, -1}, {R.id.ll_shop_statistics, AllStoreActivity.class, -1},
                {R.id.setting_btn, SettingActivity.class, -1}, {R.id.message_btn, MessageMainActivity.class, -1},
                // Three shops: the shop picker comes before the workbench.
                {R.id.go_workbenches_home, ChangeStroeActivity.class, -1}};
        for (Object[] e : entries) {
            // Each entry must be visible for this store before it is clicked.
            assertTrue(board.findViewById((Integer) e[0]).isShown());
            TestBackend.click(board, (Integer) e[0]);
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the one its own click started.
            Intent next = shadowOf(board).getNextStartedActivity();
            assertEquals(((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            assertEquals(e[2], next.getIntExtra("flag", -1));
        }
        // After the message entry the MSG_FROM preference reads 0; -1 would mean it was never
        // written.
        assertEquals(0, SPUtils.getInstance().getInt("MSG_FROM", -1));
    }

    @Test
    public void allStoresShowEachShopsTakingsForTodayWeekAndMonth() {
        WorkbenchSteps.login("admin", "Admin1234", "", "3");
        WorkbenchSteps.onlyPaidNow("T20261211000201");
        AllStoreActivity all = WorkbenchSteps.start(AllStoreActivity.class, null);
        List<Fragment> tabs = new ArrayList<>();
        // Fragments attach as the pager creates them, so the list is rebuilt on each poll until
        // three AllStoreFragment tabs have views.
        assertTrue(TestBackend.waitFor(() -> {
            tabs.clear();
            for (Fragment f : all.getSupportFragmentManager().getFragments()) {
                if (f instanceof AllStoreFragment && f.getView() != null) {
                    tabs.add(f);
                }
            }
            return tabs.size() == 3;
        }));
        for (Fragment tab : tabs) {
            RecyclerView rows = tab.getView().findViewById(R.id.order_recycler);
            // Each tab waits for its own reply until it holds two shop rows.
            assertTrue(TestBackend.waitFor(() -> rows.getAdapter().getItemCount() == 2));
            List<?> data = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
            // In every tab, row 1 is the park shop with the one paid order of 235.00 and row 0 has
            // no payments, so all three tabs count only that order.
            ShopStatisticsBean.ListBean park = (ShopStatisticsBean.ListBean) data.get(1);
            assertEquals("悦途乐园·东区", park.getShop_name());
            assertEquals("1", park.getPay_num());
            assertEquals("235.00", park.getPay_amount_label());
            assertEquals("0", ((ShopStatisticsBean.ListBean) data.get(0)).getPay_num());
        }
    }
}
