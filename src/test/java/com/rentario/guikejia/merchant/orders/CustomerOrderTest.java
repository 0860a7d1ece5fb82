/*
 * Drives the customer order detail screen under Robolectric and checks both what it shows and what
 * it changes in the backend state. Every test first runs loginAdmin, which restarts the backend
 * and logs in, so each test begins with the same order statuses. The open helper builds the
 * activity from an order number and waits for the loaded detail. The tests then confirm actions in
 * popup sheets and read the toasts and backend records through OrderSteps and State.
 */
package com.rentario.guikejia.merchant.orders;

import android.content.Intent;
import android.widget.PopupWindow;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.OrderDetialActivity;
import com.rentario.guikejia.merchant.app.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer-side order detail: cancel an unpaid order, withdraw a refund request.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerOrderTest {

    @Before
    public void setUp() throws Exception {
        OrderSteps.loginAdmin();
    }

    /**
     * The detail loads asynchronously, so the screen is usable only once the order number view
     * shows the requested number. The assertTrue makes a detail that never arrives fail here, not
     * in some later check.
     */
    private static OrderDetialActivity open(String orderNo) {
        OrderDetialActivity detail = OrderSteps.open(OrderDetialActivity.class, new Intent().putExtra(Constant.ORDER_SN, orderNo));
        assertTrue(TestBackend.waitFor(() -> orderNo.equals(OrderSteps.text(detail, R.id.order_sn))));
        return detail;
    }

    @Test
    public void cancellingAnUnpaidOrder() {
        OrderDetialActivity detail = open("T20261216000207");
        assertEquals("待支付", OrderSteps.text(detail, R.id.statu_tv));
        assertTrue(detail.findViewById(R.id.cancel_order_tv).isShown());
        // The cancel button opens a popup sheet rather than a dialog, so its confirm button is
        // reached through the latest PopupWindow recorded on the shadow application.
        TestBackend.click(detail, R.id.cancel_order_tv);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.sure_tv).performClick();
        OrderSteps.toast("取消成功");
        assertTrue(detail.isFinishing());
        assertEquals("CLOSED", State.str(OrderSteps.order("T20261216000207"), "status"));
    }

    @Test
    public void withdrawingARefundRequest() {
        OrderDetialActivity detail = open("T20261213000203");
        // A paid order offers after-sales, not the pay bar.
        assertFalse(detail.findViewById(R.id.go_pay_page_tv).isShown());
        assertEquals("申请售后", OrderSteps.text(detail, R.id.after_sale_view));
        assertTrue(detail.findViewById(R.id.after_sale_view).isShown());
        // The first tap withdraws the pending refund: the voucher returns to unused and refund
        // 7001 leaves the refunds list. The second tap finds nothing left to withdraw and gets a
        // toast instead.
        TestBackend.click(detail, R.id.cancel_invoice);
        assertTrue(TestBackend.waitFor(() -> "unused".equals(State.str(OrderSteps.voucher("T20261213000203", "70020005"), "status"))));
        assertNull(State.find(State.array(TestBackend.server().state.area("refunds"), "list"), "refund_id", "7001"));
        TestBackend.click(detail, R.id.cancel_invoice);
        OrderSteps.toast("没有可取消的退款申请");
    }
}
