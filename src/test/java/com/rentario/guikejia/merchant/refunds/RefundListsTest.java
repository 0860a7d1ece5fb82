/*
 * Checks the after-sales refund and invoice lists and the workbench refund audit in Robolectric,
 * against a backend that is restarted and logged in as admin before each test. A test builds a
 * host screen, finds its tab fragments with Screens.fragments and waits for each tab's rows with
 * Screens.loaded. It then compares the row models, the empty status pages and the intents that a
 * row tap starts. The ORDERTYPE value put in SPUtils before a host is built decides which invoice
 * requests its tabs show: 1 in the bill test, 2 in the charge test.
 */
package com.rentario.guikejia.merchant.refunds;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.charge.MerChargeSafesAfterActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantHomeActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantSalesAfterAcitvity;
import com.rentario.guikejia.merchant.activity.order.OrderRefunActivity;
import com.rentario.guikejia.merchant.activity.order.OrderRefundFragment;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.fragment.MerchantRefundListFragment;
import com.rentario.guikejia.merchant.fragment.MerchantSalesAfterListFragment;
import com.rentario.guikejia.merchant.model.MerchantOrderListModel;
import com.rentario.guikejia.merchant.model.MerchantOrderListV2Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The refund and invoice lists of the after-sales screens and the workbench audit.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundListsTest {

    /**
     * Restarting before the login keeps state edits, such as a changed shop_check, from reaching
     * other tests.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        TestBackend.login("admin", "Admin1234");
    }

    @Test
    public void afterSalesListsRefundsByReviewStateAndOpensOne() {
        // ORDERTYPE is stored before the home is built, so the home and the host it opens both
        // read it when they are created.
        SPUtils.getInstance().put("ORDERTYPE", 1);
        MerchantHomeActivity home = Robolectric.buildActivity(MerchantHomeActivity.class).setup().get();
        TestBackend.click(home, R.id.review_rl);
        MerchantSalesAfterAcitvity host = Screens.follow(home);
        List<MerchantRefundListFragment> tabs = Screens.fragments(host, MerchantRefundListFragment.class);
        // Four refund tabs: the all tab holds 4 rows, the pending tab at index 1 holds 1, and the
        // tab at index 2 holds 2.
        assertEquals(4, tabs.size());
        View all = tabs.get(0).getView();
        assertEquals(4, Screens.loaded(all).size());
        View pending = tabs.get(1).getView();
        List<?> rows = Screens.loaded(pending);
        assertEquals(1, rows.size());
        MerchantOrderListV2Model.ListDTO row = (MerchantOrderListV2Model.ListDTO) rows.get(0);
        assertEquals("260.00", row.getRefund_fee());
        assertEquals("待审核", row.getRefundAuditName());
        assertEquals("李四", row.getUserNickname());
        assertEquals(2, Screens.loaded(tabs.get(2).getView()).size());

        // Tapping the pending row starts the detail with out_refund_no, the order number under
        // Constant.ORDER_SN, and flag 0.
        Screens.tapRow(pending, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals("RF2026121400001", detail.getStringExtra("out_refund_no"));
        assertEquals("T20261213000203", detail.getStringExtra(Constant.ORDER_SN));
        assertEquals(0, detail.getIntExtra("flag", -1));
    }

    @Test
    public void emptyTabRetriesItsOwnList() {
        // Setting shop_check to 5 moves the only pending refund out of the pending tab, so that
        // tab loads empty and shows its status page.
        Screens.refund("RF2026121400001").addProperty("shop_check", 5);
        MerchantSalesAfterAcitvity host = Robolectric.buildActivity(MerchantSalesAfterAcitvity.class).setup().get();
        View pending = Screens.fragments(host, MerchantRefundListFragment.class).get(1).getView();
        View status = pending.findViewById(R.id.status_page);
        assertTrue(TestBackend.waitFor(() -> status.getVisibility() == View.VISIBLE));
        // The tab asks more than once: no reply of those may come after the retry's.
        assertTrue(TestBackend.waitForReplies());
        // A guest applies meanwhile; a tap on the empty page asks again.
        Screens.refund("RF2026121400001").addProperty("shop_check", 1);
        // shop_check was set back to 1 before this tap, so the retry finds the refund and the
        // status page hides again.
        status.findViewById(R.id.status_root).performClick();
        assertEquals(1, Screens.loaded(pending).size());
        assertEquals(View.GONE, status.getVisibility());
    }

    @Test
    public void billTabListsTheInvoiceRequestsOfTheShopType() {
        SPUtils.getInstance().put("ORDERTYPE", 1);
        MerchantSalesAfterAcitvity host = Robolectric.buildActivity(MerchantSalesAfterAcitvity.class).setup().get();
        // bill_ll shows the bill list; tab 1 holds the single request 801, and its tap starts
        // MerchantBillDetailActivity with the id as a string extra.
        TestBackend.click(host, R.id.bill_ll);
        assertEquals(View.VISIBLE, host.findViewById(R.id.bill_data_ll).getVisibility());
        List<MerchantSalesAfterListFragment> tabs = Screens.fragments(host, MerchantSalesAfterListFragment.class);
        List<?> rows = Screens.loaded(tabs.get(1).getView());
        assertEquals(1, rows.size());
        MerchantOrderListModel bill = (MerchantOrderListModel) rows.get(0);
        assertEquals(801, bill.getId());
        assertEquals("待处理", bill.getStatusName());
        // No issued invoice of a feed shop: the status page shows.
        View issued = tabs.get(2).getView();
        assertTrue(TestBackend.waitFor(() -> issued.findViewById(R.id.status_page).getVisibility() == View.VISIBLE));

        Screens.tapRow(tabs.get(1).getView(), 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals("com.rentario.guikejia.merchant.activity.merchant.MerchantBillDetailActivity", detail.getComponent().getClassName());
        assertEquals("801", detail.getStringExtra("id"));
    }

    @Test
    public void chargeInvoicesOpenTheChargeInvoiceReview() {
        // The charge home stores order type 2 before it opens this screen.
        SPUtils.getInstance().put("ORDERTYPE", 2);
        // Under ORDERTYPE 2 the all tab holds one invoice, 804, and its tap starts the charge bill
        // detail instead of the plain one.
        MerChargeSafesAfterActivity host = Robolectric.buildActivity(MerChargeSafesAfterActivity.class).setup().get();
        View all = Screens.fragments(host, MerchantSalesAfterListFragment.class).get(0).getView();
        List<?> rows = Screens.loaded(all);
        assertEquals(1, rows.size());
        assertEquals("45.60", ((MerchantOrderListModel) rows.get(0)).getAmountAddCoin());
        Screens.tapRow(all, 0);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals("com.rentario.guikejia.merchant.activity.charge.MerchantChargeBillDetailActivity", detail.getComponent().getClassName());
        assertEquals("804", detail.getStringExtra("id"));
    }

    @Test
    public void workbenchRefundAuditSearchesAcrossTabs() {
        WorkbenchesHomeActivity workbench = Robolectric.buildActivity(WorkbenchesHomeActivity.class).setup().get();
        TestBackend.click(workbench, R.id.rl_refund_list);
        OrderRefunActivity audit = Screens.follow(workbench);
        List<OrderRefundFragment> tabs = Screens.fragments(audit, OrderRefundFragment.class);
        View all = tabs.get(0).getView();
        assertEquals(4, Screens.loaded(all).size());

        ((EditText) audit.findViewById(R.id.et_search)).setText(" 13911110004 ");
        // The search text keeps its surrounding spaces and still narrows the all tab to a single
        // row, refund RF2026120900002.
        TestBackend.click(audit, R.id.tv_serach);
        assertTrue(TestBackend.waitFor(() -> Screens.rows(all).size() == 1));
        MerchantOrderListV2Model.ListDTO row = (MerchantOrderListV2Model.ListDTO) Screens.rows(all).get(0);
        assertEquals("RF2026120900002", row.getOut_refund_no());
        // After the tap the row still shows the same refund number, and the started intent carries
        // it as out_refund_no.
        Screens.tapRow(all, 0);
        TextView number = Screens.rowView(all, 0).findViewById(R.id.tv_refund_order);
        assertEquals("退款编号：RF2026120900002", number.getText().toString());
        assertEquals("RF2026120900002", shadowOf(audit).getNextStartedActivity().getStringExtra("out_refund_no"));
        // The rejected tab holds no refund of that customer.
        View refused = tabs.get(3).getView();
        assertTrue(TestBackend.waitFor(() -> refused.findViewById(R.id.status_page).getVisibility() == View.VISIBLE));
    }
}
