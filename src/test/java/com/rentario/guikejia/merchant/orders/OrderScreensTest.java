/*
 * Exercises the merchant order screens under Robolectric: the write-off record lists, one record's
 * detail, the order list with its status tabs and filter screen, the order detail in its list,
 * refund-review and scanned-code modes, and receipt reprinting. Each test restarts the backend and
 * logs in as admin. It then opens activities directly from intents it builds rather than
 * navigating to them. Lists load asynchronously, so row counts go through OrderSteps.rows, which
 * polls, before any row is read. Backend effects are read back from the server state with State
 * lookups.
 */
package com.rentario.guikejia.merchant.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderDetailActivity;
import com.rentario.guikejia.merchant.activity.order.OrderListActivity;
import com.rentario.guikejia.merchant.activity.order.PayoffListActivity;
import com.rentario.guikejia.merchant.activity.order.PrintListActivity;
import com.rentario.guikejia.merchant.activity.order.TransactionFilterActivity;
import com.rentario.guikejia.merchant.activity.order.VerificationDetailsActivity;
import com.rentario.guikejia.merchant.activity.order.VerificationListActivity;
import com.rentario.guikejia.merchant.app.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Write-off records, merchant orders and an order's detail with its actions, reprint.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderScreensTest {

    @Before
    public void setUp() throws Exception {
        OrderSteps.loginAdmin();
    }

    @Test
    public void writeOffRecordsInTwoTabsWithPhoneSearch() {
        // OrderSteps.lists sorts the tab fragments by their param argument, so index 0 is the
        // first tab no matter which fragment the pager created first.
        VerificationListActivity records = OrderSteps.open(VerificationListActivity.class, new Intent());
        List<RecyclerView> tabs = OrderSteps.lists(records);
        OrderSteps.rows(tabs.get(0), 2);
        assertEquals("70020003", OrderSteps.text(OrderSteps.row(tabs.get(0), 0), R.id.tv_code_id));
        assertEquals("13911110003", OrderSteps.text(OrderSteps.row(tabs.get(0), 0), R.id.tv_code_persion));

        ((EditText) records.findViewById(R.id.et_search)).setText("13911110001");
        // The full number gives no rows, while its one-digit-shorter prefix below gives both
        // records. This pins down that the phone search matches on part of a number.
        TestBackend.click(records, R.id.tv_serach);
        OrderSteps.rows(tabs.get(0), 0);
        ((EditText) records.findViewById(R.id.et_search)).setText("1391111000");
        TestBackend.click(records, R.id.tv_serach);
        OrderSteps.rows(tabs.get(0), 2);
        // Tapping a row starts the record detail with is_book as a string extra. The next test
        // passes the same extras directly.
        OrderSteps.row(tabs.get(0), 1).performClick();
        Intent detail = OrderSteps.started(records, VerificationDetailsActivity.class);
        assertEquals("0", detail.getStringExtra("is_book"));
    }

    @Test
    public void oneWriteOffRecordShowsItsOrder() {
        // The detail screen takes the voucher code, order number and is_book from these extras,
        // the same keys a tapped row supplies.
        Intent intent = new Intent().putExtra("check_code", "70020003").putExtra("out_trade_no", "T20261210000202").putExtra("is_book", "0");
        VerificationDetailsActivity detail = OrderSteps.open(VerificationDetailsActivity.class, intent);
        // The waitFor result is ignored here. The assertEquals that follows is what fails if the
        // detail never loads.
        TestBackend.waitFor(() -> "T20261210000202".equals(OrderSteps.text(detail, R.id.tv_order_number)));
        assertEquals("T20261210000202", OrderSteps.text(detail, R.id.tv_order_number));
        assertEquals("70020003", OrderSteps.text(detail, R.id.tv_verification_code));
        assertEquals("王店长", OrderSteps.text(detail, R.id.tv_verification_user));
        assertEquals("￥240.00", OrderSteps.text(detail, R.id.tv_pay_total));
    }

    @Test
    public void ordersByStatusWithDateAndPhoneFilter() {
        // ORDER_STATU 1 preselects the second tab, and getCurrentTab confirms this before any list
        // is read.
        OrderListActivity orders = OrderSteps.open(OrderListActivity.class, new Intent().putExtra(Constant.ORDER_STATU, 1));
        assertEquals(1, ((SlidingTabLayout) orders.findViewById(R.id.stl_order_tab)).getCurrentTab());
        List<RecyclerView> tabs = OrderSteps.lists(orders);
        // 待核销: the five orders of shops 31, 32 and 41 with vouchers to write off.
        OrderSteps.rows(tabs.get(1), 5);
        // 全部: the first page of ten of the eleven orders.
        OrderSteps.rows(tabs.get(0), 10);

        TestBackend.click(orders, R.id.right_LL);
        Intent filter = OrderSteps.started(orders, TransactionFilterActivity.class);
        Intent picked = new Intent().putExtra("phone_number", "13911110001").putExtra("start_time", "2026-12-01").putExtra("end_time", "2026-12-10");
        // receiveResult hands back the filter screen's answer, a phone number and a date range, as
        // if the user had picked them. Both tabs reload with it and narrow to one row each.
        shadowOf(orders).receiveResult(filter, Activity.RESULT_OK, picked);
        OrderSteps.rows(tabs.get(1), 1);
        OrderSteps.rows(tabs.get(0), 1);
        assertEquals("T20261207000205", OrderSteps.text(OrderSteps.row(tabs.get(1), 0), R.id.tv_order_num));
        // A row opened from the list passes flag 1 and its order number, the same extras that
        // orderDetailCallsReprintsAndShowsSettlement gives the detail helper.
        OrderSteps.row(tabs.get(1), 0).performClick();
        Intent detail = OrderSteps.started(orders, MerchantOrderDetailActivity.class);
        assertEquals(1, detail.getIntExtra("flag", 0));
        assertEquals("T20261207000205", detail.getStringExtra(Constant.ORDER_SN));
    }

    /**
     * Opens the merchant order detail from the intent and waits until the order number view shows
     * orderNo. The mode the screen runs in comes only from the extras the caller sets, such as
     * flag.
     */
    private static MerchantOrderDetailActivity detail(Intent intent, String orderNo) {
        MerchantOrderDetailActivity detail = OrderSteps.open(MerchantOrderDetailActivity.class, intent);
        TestBackend.waitFor(() -> orderNo.equals(OrderSteps.text(detail, R.id.order_sn_tv)));
        assertEquals(orderNo, OrderSteps.text(detail, R.id.order_sn_tv));
        return detail;
    }

    @Test
    public void orderDetailCallsReprintsAndShowsSettlement() {
        MerchantOrderDetailActivity detail = detail(new Intent().putExtra("flag", 1).putExtra(Constant.ORDER_SN, "T20261210000202"), "T20261210000202");
        assertTrue(detail.findViewById(R.id.print_bt).isShown());
        // An order opened from the list offers no refund review or code confirmation, and shows
        // no refund amounts it does not have.
        assertFalse(detail.findViewById(R.id.agree_bt).isShown() || detail.findViewById(R.id.cancel_bt).isShown() || detail.findViewById(R.id.sure_bt).isShown());
        // shownTexts walks the whole view tree and keeps only visible text views. A literal null
        // anywhere on screen therefore fails the test, with the collected texts as the message.
        String shown = OrderSteps.shownTexts(detail).toString();
        assertFalse(shown, shown.contains("null"));
        // The phone icon starts the dialer with a tel: URI of the customer's number rather than
        // placing a call.
        TestBackend.click(detail, R.id.phone_iv);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110003", dial.getDataString());
        TestBackend.click(detail, R.id.print_bt);
        assertEquals("T20261210000202", OrderSteps.started(detail, PrintListActivity.class).getStringExtra("out_trade_no"));
        TestBackend.click(detail, R.id.tv_settlement);
        OrderSteps.started(detail, PayoffListActivity.class);
    }

    @Test
    public void approvingARefundFromItsDetail() {
        // flag 0 together with out_refund_no opens the detail in refund-review mode, where the
        // agree button is shown.
        Intent intent = new Intent().putExtra("flag", 0).putExtra(Constant.ORDER_SN, "T20261213000203").putExtra("out_refund_no", "RF2026121400001");
        MerchantOrderDetailActivity detail = detail(intent, "T20261213000203");
        assertTrue(detail.findViewById(R.id.agree_bt).isShown());
        TestBackend.click(detail, R.id.agree_bt);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.sure_tv).performClick();
        OrderSteps.toast("同意退款");
        // Approval is checked in the backend: refund 7001's shop_check becomes 5 and the voucher
        // it covered becomes refunded.
        assertEquals(5, State.num(State.find(State.array(TestBackend.server().state.area("refunds"), "list"), "refund_id", "7001"), "shop_check", 0));
        assertEquals("refunded", State.str(OrderSteps.voucher("T20261213000203", "70020005"), "status"));
    }

    @Test
    public void confirmingAScannedBookingCode() {
        // SCANCODE joins the order number and the voucher code with a hyphen. The detail shows the
        // order part, and confirming marks the voucher part used.
        Intent intent = new Intent().putExtra("flag", 3).putExtra("SCANCODE", "T20261210000102-60010002");
        MerchantOrderDetailActivity detail = detail(intent, "T20261210000102");
        assertTrue(detail.findViewById(R.id.sure_bt).isShown());
        TestBackend.click(detail, R.id.sure_bt);
        // Confirming a booking code asks through a Dialog, not a PopupWindow, so its confirm
        // button is found on ShadowDialog's latest dialog.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.dialog_util_right).performClick();
        OrderSteps.toast("确认使用预订码");
        assertEquals("used", State.str(OrderSteps.voucher("T20261210000102", "60010002"), "status"));
    }

    @Test
    public void reprintingAReceipt() {
        PrintListActivity print = OrderSteps.open(PrintListActivity.class, new Intent().putExtra("out_trade_no", "T20261210000202"));
        RecyclerView list = print.findViewById(R.id.order_recycler);
        OrderSteps.rows(list, 2);
        assertEquals("核销记录", OrderSteps.text(OrderSteps.row(list, 0), R.id.tv_title));
        // Printing with no receipt selected is refused with a toast, so a selection must come
        // before any reprint request.
        TestBackend.click(print, R.id.tv_print);
        OrderSteps.toast("请选择要打印的小票");
        // The row a receipt number sits in is the one a tap selects.
        assertNotNull(OrderSteps.row(list, 1).findViewById(R.id.rl_print_view).findViewById(R.id.tv_code));
        OrderSteps.row(list, 1).findViewById(R.id.rl_print_view).performClick();
        TestBackend.click(print, R.id.tv_print);
        OrderSteps.toast("补打成功，正在打印中...");
        // A successful reprint raises the reprints counter of that print record in the orders area
        // to one.
        assertEquals(1, State.num(State.find(State.array(TestBackend.server().state.area("orders"), "print_records"), "no", "P2026121000001"), "reprints", 0));
    }
}
