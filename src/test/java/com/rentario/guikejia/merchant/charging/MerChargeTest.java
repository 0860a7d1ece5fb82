/*
 * Tests the merchant side of charging: the charge home with its order rows and pending-invoice
 * count, the invoice request list and its tabs, the review screen, and issuing an invoice by
 * scanning a code. Each test restarts the backend and logs in. It then walks the screens by
 * clicking a view, catching the started Intent and building the next activity from it. Scans go
 * through ChargeTestSupport.scan, which hands the scanner's result back to the review screen. The
 * last test replaces one backend route with a failure to check the review screen when its data
 * never arrives.
 */
package com.rentario.guikejia.merchant.charging;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.charge.ChargeOderDetailActivity;
import com.rentario.guikejia.merchant.activity.charge.MerChargeHomeActivity;
import com.rentario.guikejia.merchant.activity.charge.MerChargeSafesAfterActivity;
import com.rentario.guikejia.merchant.activity.charge.MerchantChargeBillDetailActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantBillOpenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The merchant's charge home, its invoice requests, reviewing and issuing one.
 */
@RunWith(RobolectricTestRunner.class)
public class MerChargeTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        ChargeTestSupport.login();
    }

    /**
     * Reads the view's current text each time it is called, which is what lets it be used inside
     * waitFor lambdas that poll.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The invoice requests opened from the charge home. */
    private static MerChargeSafesAfterActivity bills() {
        // The home screen is built only to be clicked. The request list is then started from the
        // Intent the home screen produced, so it gets whatever extras the home passes.
        MerChargeHomeActivity home = Robolectric.buildActivity(MerChargeHomeActivity.class).setup().get();
        TestBackend.click(home, R.id.bill_rl);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MerChargeSafesAfterActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MerChargeSafesAfterActivity.class, next).setup().get();
    }

    /** The rows of tab i (全部, 待处理, 已开票) of the invoice requests. */
    private static BaseQuickAdapter<?, ?> tab(MerChargeSafesAfterActivity bills, int i) {
        // The test waits for the page's view to exist before looking up its RecyclerView, because
        // the list lives inside that fragment view. Indexes 0, 1 and 2 are the three tabs.
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) bills.findViewById(R.id.bill_fragemt_pager)).getAdapter()).getItem(i);
        assertTrue(TestBackend.waitFor(() -> page.getView() != null));
        // The returned adapter stays live: later reloads of the tab change its data. The issuing
        // test relies on this to watch a row move between tabs.
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.order_recycler)).getAdapter();
    }

    @Test
    public void theChargeHomeListsTheShopsOrdersAndCountsPendingInvoices() {
        MerChargeHomeActivity home = Robolectric.buildActivity(MerChargeHomeActivity.class).setup().get();
        RecyclerView rlv = home.findViewById(R.id.rlv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rlv.getAdapter();
        // The two order rows and the pending count load separately, so each has its own wait; both
        // values come from the seeded state.
        assertTrue(TestBackend.waitFor(() -> rows.getData().size() == 2));
        assertTrue(TestBackend.waitFor(() -> "1".equals(text(home, R.id.bill_count_tv))));
        // Row 1, the second order, is the one whose detail shows ¥45.60.
        rows.getOnItemClickListener().onItemClick(rows, null, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChargeOderDetailActivity.class.getName(), next.getComponent().getClassName());
        ChargeOderDetailActivity detail = Robolectric.buildActivity(ChargeOderDetailActivity.class, next).setup().get();
        assertTrue(TestBackend.waitFor(() -> "¥45.60".equals(text(detail, R.id.amount_tv))));
    }

    @Test
    public void theInvoiceRequestsListTheChargeBillsAndOpenTheirReview() {
        MerChargeSafesAfterActivity bills = bills();
        // findViewById on the activity returns the first order_recycler in its whole hierarchy;
        // with one seeded request, that list holds one row.
        RecyclerView rlv = bills.findViewById(R.id.order_recycler);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rlv.getAdapter();
        assertTrue(TestBackend.waitFor(() -> rows.getData().size() == 1));
        rows.getOnItemClickListener().onItemClick(rows, null, 0);
        Intent review = shadowOf(bills).getNextStartedActivity();
        assertEquals(MerchantChargeBillDetailActivity.class.getName(), review.getComponent().getClassName());
        // The review is keyed by request id 804, and the issue screen later receives the same id.
        assertEquals("804", review.getStringExtra("id"));

        // 取消 closes the review.
        MerchantChargeBillDetailActivity opened = Robolectric.buildActivity(MerchantChargeBillDetailActivity.class, review).setup().get();
        assertTrue(TestBackend.waitFor(() -> "待处理".equals(text(opened, R.id.order_status_tv))));
        // cancel_bt only closes the screen. No started Intent is checked because none is expected.
        TestBackend.click(opened, R.id.cancel_bt);
        assertTrue(opened.isFinishing());
    }

    @Test
    public void aPendingChargeInvoiceIsIssuedByScanningItsCode() {
        MerChargeSafesAfterActivity bills = bills();
        // Both tab adapters are taken before any action, so the row's move between them can be
        // watched at the end without reopening anything.
        BaseQuickAdapter<?, ?> pending = tab(bills, 1);
        BaseQuickAdapter<?, ?> issued = tab(bills, 2);
        // One condition covers both tabs, so neither is read before the other has loaded.
        assertTrue(TestBackend.waitFor(() -> pending.getData().size() == 1 && issued.getData().isEmpty()));
        pending.getOnItemClickListener().onItemClick(pending, null, 0);
        Intent intent = shadowOf(bills).getNextStartedActivity();
        MerchantChargeBillDetailActivity review = Robolectric.buildActivity(MerchantChargeBillDetailActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> "待处理".equals(text(review, R.id.order_status_tv))));
        assertEquals("悦途充电站·保定南", text(review, R.id.charge_name_tv));
        assertEquals("E100101", text(review, R.id.charge_number_tv));
        assertEquals("45.60元", text(review, R.id.pay_price_tv));
        assertEquals("企业", text(review, R.id.bill_class_tv));
        // The button row holding agree and cancel is visible while the request is pending. It is
        // checked again as GONE once the invoice is issued.
        assertEquals(View.VISIBLE, review.findViewById(R.id.button_ll).getVisibility());

        // A code that is not a VAT invoice: refused with a rescan offer.
        ChargeTestSupport.scan(review, R.id.sacn_ll, "10010001");
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("二维码不匹配，请重新扫码！", ((TextView) refused.findViewById(R.id.dialog_util_msg)).getText().toString());
        // Dismissed before the next scan so this dialog does not stay open over the review.
        refused.dismiss();

        // 同意 scans too.
        String code = "01,10,013002600222,00054321,45.60,20261218,11112222333344445555";
        // 同意 runs the same scan flow as the scan row, and a matching code starts the issue screen
        // with the id and the code.
        ChargeTestSupport.scan(review, R.id.agree_bt, code);
        Intent open = shadowOf(review).getNextStartedActivity();
        assertEquals(MerchantBillOpenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("804", open.getStringExtra("id"));
        assertEquals(code, open.getStringExtra("code"));

        // Issuing it on the open screen posts 20001, and the review shows it issued.
        MerchantBillOpenActivity opening = Robolectric.buildActivity(MerchantBillOpenActivity.class, open).setup().get();
        // This agree_bt belongs to the issue screen; it shares its id with the review's button but
        // is a different view.
        TestBackend.click(opening, R.id.agree_bt);
        // The issue screen finishes only after the backend replies, so waiting on isFinishing
        // keeps the later checks from running ahead of that reply.
        assertTrue(TestBackend.waitFor(opening::isFinishing));
        // The review is still alive behind the issue screen and refreshes its own status without
        // being rebuilt.
        assertTrue(TestBackend.waitFor(() -> "已开票".equals(text(review, R.id.order_status_tv))));
        assertEquals(View.GONE, review.findViewById(R.id.button_ll).getVisibility());
        // Both buttons report not shown because their container button_ll is now GONE.
        assertFalse(review.findViewById(R.id.agree_bt).isShown());
        assertFalse(review.findViewById(R.id.cancel_bt).isShown());
        // The request tabs move it to 已开票 without being reopened.
        assertTrue(TestBackend.waitFor(() -> pending.getData().isEmpty() && issued.getData().size() == 1));
    }

    @Test
    public void theDialIconDoesNothingWhenTheReviewDidNotLoad() {
        // Any method on the detail route now gets a failure reply, so the review screen receives
        // no order data.
        TestBackend.server().route(BackendServer.PAY, "*", "pay/v4/bill/order/detail", r -> BackendServer.fail(0, "订单不存在"));
        Intent intent = new Intent().putExtra("id", "804");
        MerchantChargeBillDetailActivity review = Robolectric.buildActivity(MerchantChargeBillDetailActivity.class, intent).setup().get();
        // Lets the failure reply reach the screen before the dial icon is tapped, so the tap sees
        // the unloaded state.
        assertTrue(TestBackend.waitForReplies());
        TestBackend.click(review, R.id.phone_iv);
        // No dial Intent is started when nothing was loaded.
        assertNull(shadowOf(review).getNextStartedActivity());
    }
}
