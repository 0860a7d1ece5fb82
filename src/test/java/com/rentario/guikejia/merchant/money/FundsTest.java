/*
 * Covers the store's money screens. These are fund transactions and their filter, balance details,
 * released and to-be-released settlement amounts, an order's paged settlement records, settlement
 * details and the shop balance flow. Before each test the backend restarts, Money logs in and the
 * data board is started and kept in a field. Most tests open a list from one of the board's rows
 * through Money.open, wait for its count text, then check the total, the rows and where a row
 * click leads. Some tests first edit the backend's money state or wrap one route, so the screens
 * load that changed data.
 */
package com.rentario.guikejia.merchant.money;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.BalanceDetailActivity;
import com.rentario.guikejia.merchant.activity.HomeDateBoardActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantChooseActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderDetailActivity;
import com.rentario.guikejia.merchant.activity.order.BalanceListActivity;
import com.rentario.guikejia.merchant.activity.order.PayoffListActivity;
import com.rentario.guikejia.merchant.activity.order.RemainingActivity;
import com.rentario.guikejia.merchant.activity.order.SettlementDetailActivity;
import com.rentario.guikejia.merchant.activity.order.StoredValueActivity;
import com.rentario.guikejia.merchant.activity.order.TransactionDetailsActivity;
import com.rentario.guikejia.merchant.activity.order.TransactionFilterActivity;
import com.rentario.guikejia.merchant.activity.order.TransactionListActivity;
import com.rentario.guikejia.merchant.activity.order.VerificationDetailsActivity;
import com.rentario.guikejia.merchant.app.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import server.BackendServer;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fund transactions, balances, settlements and the shop balance flow (jobs 1-9). */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {

    /**
     * Rebuilt in setUp for every test; each list is opened from it by the id of one of its rows.
     */
    private HomeDateBoardActivity board;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        Money.login();
        board = Money.start(HomeDateBoardActivity.class, new Intent());
    }

    /**
     * Waits on the count text, so callers read the total only after the list's reply. The
     * unfiltered store has five transactions.
     */
    private TransactionListActivity transactions() {
        TransactionListActivity list = Money.open(board, R.id.ll_inancial_list, TransactionListActivity.class);
        Money.waitText(list, R.id.tv_transaction_count, "共计：5笔");
        return list;
    }

    @Test
    public void fundTransactionsShowTheTotalAndCountOfTheStore() {
        TransactionListActivity list = transactions();
        // The total is read after the count wait, so it belongs to the same reply.
        assertEquals("1439.00", Money.text(list, R.id.tv_transaction_money));
        Money.waitRows(Money.root(list), R.id.order_recycler, 5);
        assertEquals("T20261215000101", Money.rowText(Money.root(list), R.id.order_recycler, 0, R.id.tv_order_num));
        assertEquals("+796.00", Money.rowText(Money.root(list), R.id.order_recycler, 0, R.id.tv_order_money));
    }

    @Test
    public void theFilterNarrowsTheListByFundTypeAndPhone() {
        TransactionListActivity list = transactions();
        // right_LL opens the filter screen, whose fund-type list has five entries.
        TransactionFilterActivity filter = Money.open(list, R.id.right_LL, TransactionFilterActivity.class);
        Money.waitRows(Money.root(filter), R.id.rv_fund_list, 5);
        // The transaction filter hides tv_order_virtual, while the balance filter shows
        // tv_order_group.
        assertFalse(filter.findViewById(R.id.tv_order_virtual).isShown());
        // Selects row 1 of the fund-type list; the chosen type goes back with the filter's result.
        Money.clickRow(Money.root(filter), R.id.rv_fund_list, 1, 0);
        TestBackend.click(filter, R.id.tv_submit);
        // Money.result hands the filter's result back to the list, as the system would when the
        // filter finishes.
        Money.result(list, filter);
        Money.waitText(list, R.id.tv_transaction_count, "共计：4笔");
        // With four rows the total rises from 1439.00 to 1699.00, so the dropped row carried
        // -260.00. This shows the total is a signed sum of the rows.
        assertEquals("1699.00", Money.text(list, R.id.tv_transaction_money));

        filter = Money.open(list, R.id.right_LL, TransactionFilterActivity.class);
        Money.waitRows(Money.root(filter), R.id.rv_fund_list, 5);
        ((android.widget.EditText) filter.findViewById(R.id.et_transaction_num)).setText("13911110001");
        TestBackend.click(filter, R.id.tv_submit);
        Money.result(list, filter);
        Money.waitText(list, R.id.tv_transaction_count, "共计：2笔");
        assertEquals("1031.00", Money.text(list, R.id.tv_transaction_money));
    }

    @Test
    public void theBalanceFilterResetClearsTheChosenStatus() {
        RemainingActivity list = Money.open(board, R.id.ll_balance_details_list, RemainingActivity.class);
        TransactionFilterActivity filter = Money.open(list, R.id.right_LL, TransactionFilterActivity.class);
        TextView group = filter.findViewById(R.id.tv_order_group);
        assertTrue(group.isShown());
        // The red colour is resolved once and used as the marker that the group option is
        // selected.
        int red = filter.getResources().getColor(R.color.color_F03D38);
        TestBackend.click(filter, R.id.tv_order_group);
        assertEquals(red, group.getCurrentTextColor());
        TestBackend.click(filter, R.id.tv_reset);
        assertNotEquals(red, group.getCurrentTextColor());
        TestBackend.click(filter, R.id.tv_submit);
        // After reset, submit returns balance_status 0 rather than -1, the default used when the
        // extra is absent, so the reset status is sent explicitly as 0.
        assertEquals(0, shadowOf(filter).getResultIntent().getIntExtra("balance_status", -1));
    }

    @Test
    public void aTransactionRowOpensItsDetail() {
        TransactionListActivity list = transactions();
        Money.waitRows(Money.root(list), R.id.order_recycler, 5);
        // Row 4 is the last of the five rows, the one with -260.00.
        Money.clickRow(Money.root(list), R.id.order_recycler, 4, 0);
        // Money.next returns the Intent the list started, and the detail screen is built from it,
        // so it gets the row's extras.
        TransactionDetailsActivity detail = Money.start(TransactionDetailsActivity.class, Money.next(list));
        Money.waitText(detail, R.id.tv_money, "-260.00");
        assertEquals("BR2026120900002", Money.text(detail, R.id.tv_transation_or));
        assertEquals("买错了", Money.text(detail, R.id.tv_remark));
    }

    @Test
    public void balanceRowsOpenTheirTargets() {
        RemainingActivity list = Money.open(board, R.id.ll_balance_details_list, RemainingActivity.class);
        // Three balance rows totalling 9842.00.
        Money.waitText(list, R.id.tv_transaction_count, "共计：3笔");
        assertEquals("9842.00", Money.text(list, R.id.tv_transaction_money));
        Money.waitRows(Money.root(list), R.id.order_recycler, 3);
        // Rows lead to different screens by kind. Row 0 opens a write-off detail keyed by
        // check_code, row 1 opens the order detail keyed by Constant.ORDER_SN, and row 2 opens a
        // stored-value record in the next test.
        Money.clickRow(Money.root(list), R.id.order_recycler, 0, 0);
        Intent writeOff = Money.next(list);
        assertEquals(VerificationDetailsActivity.class.getName(), writeOff.getComponent().getClassName());
        assertEquals("70020003", writeOff.getStringExtra("check_code"));
        Money.clickRow(Money.root(list), R.id.order_recycler, 1, 0);
        Intent order = Money.next(list);
        assertEquals(MerchantOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("T20261208000103", order.getStringExtra(Constant.ORDER_SN));
    }

    @Test
    public void aStoredValueRowShowsTheRecord() {
        RemainingActivity list = Money.open(board, R.id.ll_balance_details_list, RemainingActivity.class);
        Money.waitRows(Money.root(list), R.id.order_recycler, 3);
        Money.clickRow(Money.root(list), R.id.order_recycler, 2, 0);
        StoredValueActivity record = Money.start(StoredValueActivity.class, Money.next(list));
        Money.waitText(record, R.id.tv_recharge_moneoy, "10000.00");
        assertEquals("SV2026113000001", Money.text(record, R.id.tv_recharge_id));
    }

    @Test
    public void releasedAndToBeReleasedAmountsAreSeparate() {
        // ll_settlement_list and ll_settlement open the same activity in two modes, told apart by
        // the title views. The amounts must not mix: one released row of 240.00 against two
        // waiting rows totalling 663.00.
        BalanceListActivity released = Money.open(board, R.id.ll_settlement_list, BalanceListActivity.class);
        Money.waitText(released, R.id.tv_transaction_count, "共计：1笔");
        assertEquals("240.00", Money.text(released, R.id.tv_transaction_money));
        assertEquals("解冻明细", Money.text(released, R.id.tv_title));
        BalanceListActivity waiting = Money.open(board, R.id.ll_settlement, BalanceListActivity.class);
        Money.waitText(waiting, R.id.tv_transaction_count, "共计：2笔");
        assertEquals("663.00", Money.text(waiting, R.id.tv_transaction_money));
        assertEquals("待解冻金额", Money.text(waiting, R.id.tv_transaction_title));
    }

    /** Fifteen more settlement records of T20261210000202: sixteen in all, two pages. */
    private static void addSettleRecords() {
        // i runs from 2 to 16, which gives fifteen records with amounts from 200 to 1600. Together
        // with the existing record that makes sixteen, so a first page of fifteen leaves one
        // record for page two.
        for (int i = 2; i <= 16; i++) {
            JsonObject r = new JsonObject();
            r.addProperty("out_trade_no", "T20261210000202");
            r.addProperty("request_no", "SR-" + i);
            r.addProperty("amount", 100 * i);
            // The array is looked up on each pass, so all fifteen records go into the same
            // settle_records list before any screen opens.
            State.array(TestBackend.server().state.area("money"), "settle_records").add(r);
        }
    }

    @Test
    public void anOrdersSettlementRecordsLoadPastPageOne() {
        addSettleRecords();
        BalanceListActivity released = Money.open(board, R.id.ll_settlement_list, BalanceListActivity.class);
        // The released list shows one row; clicking it opens order T20261210000202, the order the
        // added records belong to.
        Money.waitRows(Money.root(released), R.id.order_recycler, 1);
        Money.clickRow(Money.root(released), R.id.order_recycler, 0, 0);
        MerchantOrderDetailActivity order = Money.start(MerchantOrderDetailActivity.class, Money.next(released));
        Money.waitText(order, R.id.order_sn_tv, "T20261210000202");
        PayoffListActivity records = Money.open(order, R.id.tv_settlement, PayoffListActivity.class);
        // Page one holds fifteen of the sixteen records.
        Money.waitRows(Money.root(records), R.id.order_recycler, 15);
        assertEquals("232.80", Money.rowText(Money.root(records), R.id.order_recycler, 0, R.id.tv_receive_money));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) records.findViewById(R.id.refresh_layout)).autoLoadMore();
        Money.waitRows(Money.root(records), R.id.order_recycler, 16);
    }

    @Test
    public void aFailedLoadMorePageIsLoadedByTheNextLoadMore() {
        addSettleRecords();
        // The current handler is captured before the route is replaced, so the wrapper can pass
        // every other request to it.
        BackendServer.Handler records = TestBackend.server().handler(BackendServer.SHOP, "POST", "order/settle-record");
        // A one-element array lets the lambda change the flag. It makes only the first page-2
        // request fail.
        boolean[] failed = {false};
        TestBackend.server().route(BackendServer.SHOP, "POST", "order/settle-record", r -> {
            // Page-1 requests and any page-2 request after the first pass through to the saved
            // handler; the first page-2 request gets a failure reply with code 0.
            if (r.page() == 2 && !failed[0]) {
                failed[0] = true;
                return BackendServer.fail(0, "系统繁忙");
            }
            return records.handle(r);
        });
        PayoffListActivity list = Money.start(PayoffListActivity.class, new Intent().putExtra("out_trade_no", "T20261210000202"));
        Money.waitRows(Money.root(list), R.id.order_recycler, 15);
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        // The flag proves the failing request was sent. waitForReplies then lets its reply reach
        // the screen.
        assertTrue(TestBackend.waitFor(() -> failed[0]));
        TestBackend.waitForReplies();
        // Advancing the main looper by two seconds of fake time runs work posted with delays after
        // the failure, so the second autoLoadMore starts from a settled layout.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        // Sixteen rows show that page two was requested again and appended, rather than skipped
        // after the failure.
        Money.waitRows(Money.root(list), R.id.order_recycler, 16);
    }

    @Test
    public void aSettlementDetailShowsTheCouponAmount() {
        // Opened directly with an out_trade_no extra, with no list screen in between.
        SettlementDetailActivity detail = Money.start(SettlementDetailActivity.class, new Intent().putExtra("out_trade_no", "T20261210000102"));
        Money.waitText(detail, R.id.tv_coupon_status, "满减券");
        // The coupon amount is shown negative, with the ￥ sign and two decimals.
        assertEquals("-￥10.00", Money.text(detail, R.id.tv_coupon_money));
    }

    @Test
    public void aSettlementDetailShowsAHotelStay() {
        Intent intent = new Intent().putExtra("out_trade_no", "T20261215000101");
        SettlementDetailActivity detail = Money.start(SettlementDetailActivity.class, intent);
        // Check-in is shown as a two-digit year, month and day followed by 日, for example
        // 26-12-22日; the stay is two days.
        Money.waitText(detail, R.id.tv_days, "2");
        assertEquals("26-12-22日", Money.text(detail, R.id.tv_into_time));
        assertEquals("￥796.00", Money.text(detail, R.id.tv_pay_total));
        assertEquals("豪华大床房", Money.text(detail, R.id.tv_store_name));
    }

    @Test
    public void theShopBalanceFlowShowsTheMonth() {
        // Records are dated now, so they fall in the current month, which the flow screen shows.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Putting a new empty array under balances drops the seeded records, leaving only the two
        // added below.
        TestBackend.server().state.area("money").add("balances", new com.google.gson.JsonArray());
        // Amounts are in fen: 5000 is 50.00 of income and -1200 is a 12.00 refund. s_type follows
        // the sign.
        for (long fen : new long[]{5000, -1200}) {
            JsonObject b = new JsonObject();
            b.addProperty("out_trade_no", "TN" + fen);
            b.addProperty("shop_id", "31");
            b.addProperty("amount", fen);
            b.addProperty("s_type", fen > 0 ? "订单收入" : "订单退款");
            b.addProperty("created_at", now);
            State.array(TestBackend.server().state.area("money"), "balances").add(b);
        }
        MerchantChooseActivity home = Money.start(MerchantChooseActivity.class, new Intent());
        BalanceDetailActivity flow = Money.open(home, R.id.detail_ll, BalanceDetailActivity.class);
        // Income shows 50.00, and the refund total shows 12.00 without its minus sign.
        Money.waitText(flow, R.id.tv_invite_num, "50.00");
        assertEquals("12.00", Money.text(flow, R.id.tv_jadou_num));
        // Both added records appear as rows.
        Money.waitRows(Money.root(flow), R.id.rlv, 2);
    }
}
