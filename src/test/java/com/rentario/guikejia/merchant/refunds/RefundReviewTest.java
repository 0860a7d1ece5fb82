/*
 * Drives the after-sales screen against the restarted test backend, logged in as admin. setUp
 * builds the after-sales activity and collects its refund-list fragments. openRow waits for a
 * tab's list, taps its first row, starts the detail screen that tap launched and waits for a given
 * button. One test approves a refund through the confirm popup, then checks the backend records
 * and the pending tab's reload. The other builds an order detail directly and follows its refund
 * button to the apply screen.
 */
package com.rentario.guikejia.merchant.refunds;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderDetailActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantSalesAfterAcitvity;
import com.rentario.guikejia.merchant.activity.merrefund.MerRefundApplyActivity;
import com.rentario.guikejia.merchant.fragment.MerchantRefundListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The refund review and the merchant's refund from an order's detail: the after-sales rows open the order detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundReviewTest {

    /**
     * The after-sales host, whose fragments and started intents openRow reads.
     */
    private MerchantSalesAfterAcitvity afterSales;
    /**
     * Refund-list fragments in fragment-manager order; index 1 is the tab the approve test treats
     * as pending.
     */
    private List<MerchantRefundListFragment> tabs;

    @Before
    public void setUp() throws Exception {
        // Restarting first gives each test the same seeded records, so the refund and order
        // numbers asserted below exist with their starting statuses.
        TestBackend.restart();
        TestBackend.login("admin", "Admin1234");
        // setup() runs the lifecycle through resume, so the fragments exist before
        // Screens.fragments collects them.
        afterSales = Robolectric.buildActivity(MerchantSalesAfterAcitvity.class).setup().get();
        tabs = Screens.fragments(afterSales, MerchantRefundListFragment.class);
    }

    /** Opens the detail of row 0 of a tab once its buttons are set. */
    private MerchantOrderDetailActivity openRow(int tab, int button) {
        View list = tabs.get(tab).getView();
        // Waiting for all outstanding replies as well as rows keeps a later list reply from
        // replacing the adapter data after the tap.
        Screens.loaded(list);
        Screens.tapRow(list, 0);
        MerchantOrderDetailActivity detail = Screens.follow(afterSales);
        // The detail fills its buttons from a later reply, so the test polls until the requested
        // button is shown.
        assertTrue(TestBackend.waitFor(() -> detail.findViewById(button).isShown()));
        return detail;
    }

    @Test
    public void approvingARefundClosesItAndTheListReloads() {
        MerchantOrderDetailActivity detail = openRow(1, R.id.agree_bt);
        TestBackend.click(detail, R.id.agree_bt);
        // The confirm prompt is a PopupWindow, so it is fetched from the application shadow rather
        // than ShadowDialog.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("您确定同意此次退款吗？", ((TextView) confirm.getContentView().findViewById(R.id.show_tv)).getText().toString());
        confirm.getContentView().findViewById(R.id.sure_tv).performClick();
        // The detail finishes only after the approval reply, hence the wait before the toast is
        // read.
        assertTrue(TestBackend.waitFor(detail::isFinishing));
        assertEquals("同意退款", ShadowToast.getTextOfLatestToast());
        // Both records move to status 5; the trailing 0 is only the default when the key is
        // absent.
        assertEquals(5, State.num(Screens.refund("RF2026121400001"), "shop_check", 0));
        assertEquals(5, State.num(Screens.order("T20261213000203"), "order_status", 0));
        View pending = tabs.get(1).getView();
        // The pending tab reloads after the approval and ends with its status_page view visible.
        assertTrue(TestBackend.waitFor(() -> pending.findViewById(R.id.status_page).getVisibility() == View.VISIBLE));
    }

    @Test
    public void refundFromAnOrdersDetailPreviewsIt() {
        // A refused refund's detail hides the button bar; the order opened from the list offers the refund.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantOrderDetailActivity.class)
                .putExtra("flag", 1).putExtra(Constant.ORDER_SN, "T20261207000205");
        // The intent carries flag 1 and the order number, the extras under which the detail offers
        // the refund button.
        MerchantOrderDetailActivity detail = Robolectric.buildActivity(MerchantOrderDetailActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> detail.findViewById(R.id.refund_bt).isShown()));
        TestBackend.click(detail, R.id.refund_bt);
        // The store picker that login started is not the test's.
        Intent next;
        // getNextStartedActivity removes intents in start order, so earlier ones are discarded
        // until the apply screen's intent turns up.
        do {
            next = shadowOf(detail).getNextStartedActivity();
        } while (next != null && !MerRefundApplyActivity.class.getName().equals(next.getComponent().getClassName()));
        MerRefundApplyActivity apply = (MerRefundApplyActivity) Screens.start(next);
        // The apply screen must receive the order number under the extra sn.
        assertEquals("T20261207000205", apply.getIntent().getStringExtra("sn"));
        // The refund count is filled asynchronously, so the test polls until it reads 1.
        assertTrue(TestBackend.waitFor(() -> "1".equals(((TextView) apply.findViewById(R.id.refund_num_tv)).getText().toString())));
    }
}
