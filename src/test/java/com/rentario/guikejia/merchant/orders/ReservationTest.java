/*
 * Covers the reservation flows under Robolectric: the reservation and hotel review lists,
 * approving and rejecting a pending booking from two different detail screens, the refund records
 * a rejection leaves, a hotel order opened from scanned-code extras, and the hotel invoice list.
 * Each test restarts the backend and logs in. Most tests act on the one pending booking, PENDING,
 * whose book object moves from book_status 1 to 2 on approval or to 3 on rejection. Two tests
 * replace the backend's order/detail route with a failure to check what the detail screens do when
 * no detail is loaded.
 */
package com.rentario.guikejia.merchant.orders;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.hotel.MerHotelReviewDetailActivity;
import com.rentario.guikejia.merchant.activity.hotel.MerHotelReviewRefundActivity;
import com.rentario.guikejia.merchant.activity.hotel.MerScheduledReviewListActivity;
import com.rentario.guikejia.merchant.activity.hotel.MerchantHotelBillListFragment;
import com.rentario.guikejia.merchant.activity.hotel.MerchantHotelOrderDetailActivity;
import com.rentario.guikejia.merchant.activity.hotel.MerchantHotelSalesAfterAcitvity;
import com.rentario.guikejia.merchant.activity.order.OrderReseverDetailActivity;
import com.rentario.guikejia.merchant.activity.order.RefundListActivity;
import com.rentario.guikejia.merchant.activity.order.ReserveListActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.BackendServer;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reservations (list, detail and approve, reject), a hotel order from a scanned
 * check URL, hotel invoice requests.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationTest {

    /**
     * The booking that every approve and reject test acts on. The rejection test reads its
     * book_status as 1 before anything is submitted.
     */
    private static final String PENDING = "T20261215000101";

    @Before
    public void setUp() throws Exception {
        OrderSteps.loginAdmin();
    }

    /**
     * Returns the book object nested in an order's backend record; book_status and reason are read
     * from it.
     */
    private static JsonObject book(String orderNo) {
        return OrderSteps.order(orderNo).getAsJsonObject("book");
    }

    @Test
    public void reservationsByStatusWithSearch() {
        ReserveListActivity list = OrderSteps.open(ReserveListActivity.class, new Intent());
        List<RecyclerView> tabs = OrderSteps.lists(list);
        // The first tab starts with three reservations, and the phone search narrows it to the one
        // order whose row is then opened.
        OrderSteps.rows(tabs.get(0), 3);
        ((EditText) list.findViewById(R.id.et_search)).setText("13911110002");
        TestBackend.click(list, R.id.tv_serach);
        OrderSteps.rows(tabs.get(0), 1);
        assertEquals("T20261210000102", OrderSteps.text(OrderSteps.row(tabs.get(0), 0), R.id.tv_order_num));
        OrderSteps.row(tabs.get(0), 0).performClick();
        assertEquals("T20261210000102", OrderSteps.started(list, MerHotelReviewDetailActivity.class).getStringExtra(Constant.ORDER_SN));

        // The hotel review list is a separate screen with its own tabs. lists is called again on
        // each use because it collects whatever tab fragments exist at that moment.
        MerScheduledReviewListActivity hotel = OrderSteps.open(MerScheduledReviewListActivity.class, new Intent());
        OrderSteps.rows(OrderSteps.lists(hotel).get(0), 3);
        OrderSteps.rows(OrderSteps.lists(hotel).get(1), 1);
        assertEquals("张三", OrderSteps.text(OrderSteps.row(OrderSteps.lists(hotel).get(1), 0), R.id.name_tv));
    }

    @Test
    public void approvingAReservationFromItsDetail() {
        MerHotelReviewDetailActivity detail = OrderSteps.open(MerHotelReviewDetailActivity.class, new Intent().putExtra(Constant.ORDER_SN, PENDING));
        TestBackend.waitFor(() -> PENDING.equals(OrderSteps.text(detail, R.id.order_sn_tv)));
        assertTrue(detail.findViewById(R.id.go_pay_page_tv).isShown());
        assertEquals("豪华大床房", OrderSteps.text(detail, R.id.info_tv));
        TestBackend.click(detail, R.id.go_pay_page_tv);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.sure_tv).performClick();
        OrderSteps.toast("预订成功");
        // Approval is checked in the backend: book_status becomes 2.
        assertEquals(2, State.num(book(PENDING), "book_status", 0));

        // A decided booking has no approve bar.
        MerHotelReviewDetailActivity again = OrderSteps.open(MerHotelReviewDetailActivity.class, new Intent().putExtra(Constant.ORDER_SN, PENDING));
        // Reopening the same order shows the decided state: the bottom bar is GONE and neither the
        // approve nor the cancel button is visible.
        TestBackend.waitFor(() -> PENDING.equals(OrderSteps.text(again, R.id.order_sn_tv)));
        assertEquals(View.GONE, again.findViewById(R.id.botoom_ll).getVisibility());
        assertFalse(again.findViewById(R.id.go_pay_page_tv).isShown() || again.findViewById(R.id.cancel_order_tv).isShown());
    }

    @Test
    public void theDialIconDoesNothingWithoutTheDetail() {
        // The failing order/detail route means the detail never loads. The first tap may happen
        // while the request is still pending, waitForReplies lets the failure arrive, and the
        // second tap must still start no dial activity.
        TestBackend.server().route(BackendServer.SHOP, "POST", "order/detail", r -> BackendServer.fail(0, "订单不存在"));
        MerHotelReviewDetailActivity detail = OrderSteps.open(MerHotelReviewDetailActivity.class, new Intent().putExtra(Constant.ORDER_SN, PENDING));
        TestBackend.click(detail, R.id.phone_iv);
        assertTrue(TestBackend.waitForReplies());
        TestBackend.click(detail, R.id.phone_iv);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void rejectingAReservationNeedsAReason() {
        Intent intent = new Intent().putExtra(Constant.ORDER_SN, PENDING);
        // With no reason chosen, the reason text box stays hidden and submitting is refused with a
        // toast, leaving book_status at 1.
        MerHotelReviewRefundActivity empty = OrderSteps.open(MerHotelReviewRefundActivity.class, intent);
        assertFalse(empty.findViewById(R.id.content_et).isShown());
        TestBackend.click(empty, R.id.submit_bt);
        OrderSteps.toast("拒绝原因不能为空！");
        assertEquals(1, State.num(book(PENDING), "book_status", 0));

        MerHotelReviewRefundActivity reject = OrderSteps.open(MerHotelReviewRefundActivity.class, intent);
        // Tapping this option chooses a reason. Submitting then sets book_status 3, stores that
        // option's reason text, closes the order and creates a refund record for it.
        TestBackend.click(reject, R.id.reason_jine_ll);
        TestBackend.click(reject, R.id.submit_bt);
        OrderSteps.toast("拒绝预订");
        assertEquals(3, State.num(book(PENDING), "book_status", 0));
        assertEquals("已售空", State.str(book(PENDING), "reason"));
        assertEquals("CLOSED", State.str(OrderSteps.order(PENDING), "status"));
        assertNotNull(State.find(State.array(TestBackend.server().state.area("refunds"), "list"), "order_no", PENDING));
    }

    @Test
    public void theOtherReservationDetailRejectsWithTheChosenReason() {
        // This screen rejects through a dialog of reasons: the second option is picked and
        // tv_agree submits. The backend effect matches the other screen, but the stored reason
        // string is different.
        OrderReseverDetailActivity detail = OrderSteps.open(OrderReseverDetailActivity.class, new Intent().putExtra(Constant.ORDER_SN, PENDING));
        TestBackend.click(detail, R.id.tv_cancel);
        Dialog reasons = ShadowDialog.getLatestDialog();
        reasons.findViewById(R.id.ll_cancel_view_second).performClick();
        reasons.findViewById(R.id.tv_agree).performClick();
        // The waitFor result is ignored; the assertEquals below fails if the status never reaches
        // 3.
        TestBackend.waitFor(() -> State.num(book(PENDING), "book_status", 0) == 3);
        assertEquals(3, State.num(book(PENDING), "book_status", 0));
        assertEquals("预约时间不支持", State.str(book(PENDING), "reason"));

        // Its refund records list the refund the rejection made.
        TestBackend.click(detail, R.id.ll_order_refund);
        // The refund records screen receives the order number as sn, and the test then opens it
        // directly from that intent.
        Intent records = OrderSteps.started(detail, RefundListActivity.class);
        assertEquals(PENDING, records.getStringExtra("sn"));
        RefundListActivity refunds = OrderSteps.open(RefundListActivity.class, records);
        RecyclerView list = refunds.findViewById(R.id.order_recycler);
        OrderSteps.rows(list, 1);
        assertEquals("退款成功", OrderSteps.text(OrderSteps.row(list, 0), R.id.tv_status));
        // A pull lists them again and the header stops.
        JsonArray all = State.array(TestBackend.server().state.area("refunds"), "list");
        // A deep copy of the refund the rejection created is appended to the backend list, so a
        // reload has a second row to show.
        all.add(State.find(all, "order_no", PENDING).deepCopy());
        SmartRefreshLayout pull = refunds.findViewById(R.id.refresh_layout);
        // autoRefresh triggers the pull-to-refresh without a drag. The list must reach two rows
        // and the layout must return to RefreshState.None, which shows that the header stopped.
        pull.autoRefresh();
        OrderSteps.rows(list, 2);
        assertTrue(TestBackend.waitFor(() -> pull.getState() == RefreshState.None));
    }

    @Test
    public void hotelOrderFromAScannedCheckUrlIsShownAndConfirmed() {
        // flag 3 with SCANCODE opens the hotel detail in code-confirmation mode, and code carries
        // the check URL the scanner read.
        Intent intent = new Intent().putExtra("flag", 3).putExtra("SCANCODE", "T20261210000102-60010002")
                .putExtra("code", "https://shop.example/check/?code=T20261210000102-60010002");
        MerchantHotelOrderDetailActivity detail = OrderSteps.open(MerchantHotelOrderDetailActivity.class, intent);
        TestBackend.waitFor(() -> "T20261210000102".equals(OrderSteps.text(detail, R.id.order_sn_tv)));
        assertEquals("T20261210000102", OrderSteps.text(detail, R.id.order_sn_tv));
        assertEquals("行政双床房", OrderSteps.text(detail, R.id.info_tv));
        assertEquals("2026-12-18", OrderSteps.text(detail, R.id.in_time_tv));
        assertEquals("李四", OrderSteps.text(detail, R.id.user_name_tv));
        // Confirming in the dialog marks the scanned voucher used in the backend.
        TestBackend.click(detail, R.id.sure_bt);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_util_right).performClick();
        OrderSteps.toast("确认使用预订码");
        assertEquals("used", State.str(OrderSteps.voucher("T20261210000102", "60010002"), "status"));
    }

    @Test
    public void theHotelOrderDialIconDoesNothingWithoutTheDetail() {
        // The same failing detail route as in theDialIconDoesNothingWithoutTheDetail, here applied
        // to the hotel order screen.
        TestBackend.server().route(BackendServer.SHOP, "POST", "order/detail", r -> BackendServer.fail(0, "订单不存在"));
        MerchantHotelOrderDetailActivity detail = OrderSteps.open(MerchantHotelOrderDetailActivity.class, new Intent().putExtra(Constant.ORDER_SN, "T20261210000102"));
        TestBackend.click(detail, R.id.phone_iv);
        assertTrue(TestBackend.waitForReplies());
        TestBackend.click(detail, R.id.phone_iv);
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void hotelInvoiceRequests() {
        MerchantHotelSalesAfterAcitvity after = OrderSteps.open(MerchantHotelSalesAfterAcitvity.class, new Intent());
        // The invoice list sits in a fragment that the bill tab brings up. The loop keeps the
        // first MerchantHotelBillListFragment that has a view, so all stays null if none has one
        // yet.
        TestBackend.click(after, R.id.bill_ll);
        RecyclerView all = null;
        for (Fragment f : after.getSupportFragmentManager().getFragments()) {
            if (all == null && f instanceof MerchantHotelBillListFragment && f.getView() != null) {
                all = f.getView().findViewById(R.id.order_recycler);
            }
        }
        // The four invoice requests of the admin's shops, newest first.
        OrderSteps.rows(all, 4);
        // Rows are newest first, and the first row's price label and amount are checked.
        assertEquals("实付金额:", OrderSteps.text(OrderSteps.row(all, 0), R.id.price_type_tv));
        assertEquals("￥796.00", OrderSteps.text(OrderSteps.row(all, 0), R.id.price_tv));
    }
}
