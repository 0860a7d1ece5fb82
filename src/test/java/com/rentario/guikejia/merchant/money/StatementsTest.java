/*
 * Checks the monthly statement screens in both forms: StatementActivity, reached from the data
 * board, and StatementHomeActivity, reached from the merchant choice screen. On each, page 0 holds
 * pending statements and page 1 checked ones. Tests open a row's check, dispute or e-mail screen,
 * act on it, then look up the backend's statements in the money area by bill_no to see what was
 * stored. The backend is restarted and the user logged in before each test.
 */
package com.rentario.guikejia.merchant.money;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.HomeDateBoardActivity;
import com.rentario.guikejia.merchant.activity.StatementActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantChooseActivity;
import com.rentario.guikejia.merchant.activity.statement.StatementCheckActivity;
import com.rentario.guikejia.merchant.activity.statement.StatementCheckNewActivity;
import com.rentario.guikejia.merchant.activity.statement.StatementCheckReasonActivity;
import com.rentario.guikejia.merchant.activity.statement.StatementDownActivity;
import com.rentario.guikejia.merchant.activity.statement.StatementDownNewActivity;
import com.rentario.guikejia.merchant.activity.statement.StatementHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Monthly statements, new and old screens: review, confirm, dispute and e-mail (jobs 10-14). */
@RunWith(RobolectricTestRunner.class)
public class StatementsTest {

    /**
     * Row list id on both pages of the new screen; the old screen uses order_recycler instead.
     */
    private static final int ROWS = R.id.receipt_pocket_recycler;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        // Login picks store 3, the store_id that the statements added in
        // confirmingOnTheOldScreenReloadsFromPageOne carry.
        Money.login();
    }

    /** A tab's late reply must not reach the next test's start. */
    @After
    public void tearDown() {
        // The result is not asserted, so a timeout here never fails the test.
        TestBackend.waitForReplies();
    }

    private JsonObject statement(String billNo) {
        // The tests on the new screen act on ST2026110003, its one pending row.
        return State.find(State.array(TestBackend.server().state.area("money"), "statements"), "bill_no", billNo);
    }

    /** Page i of the new (StatementActivity) or the old (StatementHomeActivity) screen. */
    private static View page(android.app.Activity s, int i) {
        // The two screens give their pager different ids, so instanceof picks the right one.
        return Money.page(s, s instanceof StatementActivity ? R.id.receipt_fragemt_pager : R.id.order_fragemt_pager, i);
    }

    private StatementActivity statements() {
        HomeDateBoardActivity board = Money.start(HomeDateBoardActivity.class, new Intent());
        StatementActivity screen = Money.open(board, R.id.statement_of_account_layout, StatementActivity.class);
        // Waits for exactly one pending row; every caller then acts on row 0.
        Money.waitRows(page(screen, 0), ROWS, 1);
        return screen;
    }

    private StatementHomeActivity oldStatements(int pending) {
        MerchantChooseActivity home = Money.start(MerchantChooseActivity.class, new Intent());
        StatementHomeActivity screen = Money.open(home, R.id.statement_ll, StatementHomeActivity.class);
        // pending is the row count the old pending page must reach: 1 normally, 15 once extra
        // statements are added.
        Money.waitRows(page(screen, 0), R.id.order_recycler, pending);
        return screen;
    }

    /** Opens the screen a row's view started from the given page. */
    private <T extends android.app.Activity> T openFromRow(StatementActivity s, int id, Class<T> screen) {
        // Clicks the given view inside pending row 0, then builds the screen that click started,
        // after checking its class.
        Money.clickRow(page(s, 0), ROWS, 0, id);
        Intent intent = Money.next(s);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Money.start(screen, intent);
    }

    @Test
    public void newStatementsSplitPendingAndChecked() {
        StatementActivity s = statements();
        View pending = page(s, 0);
        // Pending row 0 shows the month, the pending status and an amount with two decimals.
        assertEquals("2026-11对账", Money.rowText(pending, ROWS, 0, R.id.account_date_tv));
        assertEquals("待核对", Money.rowText(pending, ROWS, 0, R.id.confirm_status_tv));
        assertEquals("￥232.80", Money.rowText(pending, ROWS, 0, R.id.amount_one_value_tv));
        // The checked page loads on its own and holds one row before any confirmation.
        Money.waitRows(page(s, 1), ROWS, 1);
        assertEquals("已核对", Money.rowText(page(s, 1), ROWS, 0, R.id.confirm_status_tv));
    }

    @Test
    public void oldStatementsShowBalancesAndActionsByTab() {
        StatementHomeActivity s = oldStatements(1);
        View pending = page(s, 0);
        assertEquals("2026-11对账单", Money.rowText(pending, R.id.order_recycler, 0, R.id.month_tv));
        assertEquals("本期余额：¥10000.00", Money.rowText(pending, R.id.order_recycler, 0, R.id.now_price_tv));
        // Only the pending tab shows the auth_ll actions; the checked tab hides them.
        assertEquals(View.VISIBLE, Money.row(pending, R.id.order_recycler, 0).findViewById(R.id.auth_ll).getVisibility());
        Money.waitRows(page(s, 1), R.id.order_recycler, 1);
        assertEquals(View.GONE, Money.row(page(s, 1), R.id.order_recycler, 0).findViewById(R.id.auth_ll).getVisibility());
    }

    @Test
    public void confirmingAStatementMovesItToChecked() {
        StatementActivity s = statements();
        StatementCheckNewActivity check = openFromRow(s, R.id.check_btn, StatementCheckNewActivity.class);
        TestBackend.click(check, R.id.check_yes_bt);
        // Agreeing raises a confirm popup, and clicking its sure_tv sends the confirmation.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.sure_tv).performClick();
        assertTrue(TestBackend.waitFor(check::isFinishing));
        assertEquals("核对完成", ShadowToast.getTextOfLatestToast());
        // confirm_status is 0 while pending, 1 once confirmed and 2 once disputed.
        assertEquals("1", State.str(statement("ST2026110003"), "confirm_status"));
        // The checked page grows from one row to two, and page 0, now empty, shows its
        // status_page.
        Money.waitRows(page(s, 1), ROWS, 2);
        View status = page(s, 0).findViewById(R.id.status_page);
        assertTrue(TestBackend.waitFor(() -> status.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aDisputeNeedsAReason() {
        StatementActivity s = statements();
        StatementCheckNewActivity check = openFromRow(s, R.id.check_btn, StatementCheckNewActivity.class);
        StatementCheckReasonActivity reason = Money.open(check, R.id.check_no_bt, StatementCheckReasonActivity.class);
        TestBackend.click(reason, R.id.submit_bt);
        // An empty reason is refused with a toast, and the stored status stays 0.
        assertEquals("请输入不相符原因！", ShadowToast.getTextOfLatestToast());
        assertEquals("0", State.str(statement("ST2026110003"), "confirm_status"));
        ((EditText) reason.findViewById(R.id.content_et)).setText("结算金额少了一笔");
        TestBackend.click(reason, R.id.submit_bt);
        // A stored dispute finishes both the reason screen and the check screen beneath it.
        assertTrue(TestBackend.waitFor(reason::isFinishing));
        assertTrue(check.isFinishing());
        assertEquals("2", State.str(statement("ST2026110003"), "confirm_status"));
        assertEquals("结算金额少了一笔", State.str(statement("ST2026110003"), "reason"));
    }

    @Test
    public void aStatementIsEmailedAndTheAddressRemembered() {
        StatementActivity s = statements();
        StatementDownNewActivity down = openFromRow(s, R.id.send_email_btn, StatementDownNewActivity.class);
        TestBackend.click(down, R.id.submit_bt);
        // An empty address is refused with a toast.
        assertEquals("请填写发送邮箱！", ShadowToast.getTextOfLatestToast());
        ((EditText) down.findViewById(R.id.tax_number_text)).setText("finance@shop.example");
        TestBackend.click(down, R.id.submit_bt);
        assertTrue(TestBackend.waitFor(down::isFinishing));
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        // The backend records each address the statement was sent to; here exactly one is stored.
        assertEquals("[\"finance@shop.example\"]", State.array(statement("ST2026110003"), "sent_emails").toString());
        // Reopening the e-mail screen fills in the last address used, so it outlives the first
        // screen finishing.
        StatementDownNewActivity again = openFromRow(s, R.id.send_email_btn, StatementDownNewActivity.class);
        assertEquals("finance@shop.example", Money.text(again, R.id.tax_number_text));
    }

    @Test
    public void anEmailTheServerRefusesKeepsTheScreen() {
        StatementHomeActivity s = oldStatements(1);
        Money.clickRow(page(s, 0), R.id.order_recycler, 0, R.id.down_tv);
        StatementDownActivity down = Money.start(StatementDownActivity.class, Money.next(s));
        ((EditText) down.findViewById(R.id.tax_number_text)).setText("not-an-address");
        TestBackend.click(down, R.id.submit_bt);
        // The server refuses the malformed address; the screen stays open and nothing is saved
        // under ex_email.
        assertTrue(TestBackend.waitFor(() -> "邮箱格式不正确".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!down.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("ex_email"));
    }

    @Test
    public void confirmingOnTheOldScreenReloadsFromPageOne() {
        // Adds fifteen pending statements for store 3, so with the original one there are 16. The
        // first load shows 15 and loading more brings in the sixteenth. Math.min keeps months 13
        // to 15 at 12.
        for (int i = 1; i <= 15; i++) {
            JsonObject st = new JsonObject();
            st.addProperty("bill_no", "ST-OLD-" + i);
            st.addProperty("store_id", "3");
            st.addProperty("account_date", String.format("2025-%02d", Math.min(i, 12)));
            st.addProperty("confirm_status", "0");
            State.array(TestBackend.server().state.area("money"), "statements").add(st);
        }
        StatementHomeActivity s = oldStatements(15);
        View pending = page(s, 0);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) pending.findViewById(R.id.refresh_layout)).autoLoadMore();
        Money.waitRows(pending, R.id.order_recycler, 16);
        Money.clickRow(pending, R.id.order_recycler, 0, R.id.auth_ll);
        StatementCheckActivity check = Money.start(StatementCheckActivity.class, Money.next(s));
        TestBackend.click(check, R.id.check_yes_bt);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure_tv).performClick();
        assertTrue(TestBackend.waitFor(check::isFinishing));
        // After confirming, the list reloads from page one. It shows 15 rows again rather than
        // keeping 15 of the 16, and row 0 is now one of the month-12 statements.
        Money.waitRows(pending, R.id.order_recycler, 15);
        assertEquals("2025-12对账单", Money.rowText(pending, R.id.order_recycler, 0, R.id.month_tv));
    }
}
