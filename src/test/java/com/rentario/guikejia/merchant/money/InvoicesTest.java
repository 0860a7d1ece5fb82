/*
 * Drives the invoice-request screens against a backend restarted for each test, with a logged-in
 * session and camera permission granted. Tests reach the list or the detail of request 801 through
 * the workbench, act on it, then check both the widgets and the request's stored record. Issuing
 * runs from the detail, to the scanner opened for result, to the open screen built from the intent
 * the detail starts next. Money.scan must therefore come after the click that opens the scanner
 * and before Money.next. The invoice helper reads the backend's invoices area, so bill_status
 * checks see what the app's requests wrote.
 */
package com.rentario.guikejia.merchant.money;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantBillDetailActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantBillOpenActivity;
import com.rentario.guikejia.merchant.activity.order.InvoiceDetailsActivity;
import com.rentario.guikejia.merchant.activity.order.InvoiceListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invoice requests: list and search, one request, issuing it by the VAT invoice QR (jobs 15-17). */
@RunWith(RobolectricTestRunner.class)
public class InvoicesTest {

    /**
     * A comma-separated code that the app accepts as an invoice. The tests expect its fourth field
     * back as the bill number, and its sixth field's digits shown as the invoice time with dots
     * between year, month and day.
     */
    private static final String VAT_QR = "01,10,013002600222,00098765,240.00,20261216,98765432109876543210,A1B2";

    @Before
    public void setUp() throws Exception {
        // Restarting first discards bill_status and bill_number changes that earlier tests wrote;
        // login then runs against the fresh server.
        TestBackend.restart();
        Money.login();
        // Granted before any test, so the scanner screen that Money.scan starts already holds the
        // camera permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Opens the list from the workbench tile. waitRows fails unless page 0 holds exactly three
     * rows, so later row reads never meet an empty adapter.
     */
    private InvoiceListActivity invoices() {
        WorkbenchesHomeActivity workbench = Money.start(WorkbenchesHomeActivity.class, new Intent());
        InvoiceListActivity list = Money.open(workbench, R.id.rl_invoice_list, InvoiceListActivity.class);
        Money.waitRows(Money.page(list, R.id.vp_order_pager, 0), R.id.order_recycler, 3);
        return list;
    }

    /** The pending request 801 opened from the pending tab. */
    private MerchantBillDetailActivity pendingRequest() {
        InvoiceListActivity list = invoices();
        // Page 1 is the pending tab; its single row is the request that the tests act on.
        View pending = Money.page(list, R.id.vp_order_pager, 1);
        Money.waitRows(pending, R.id.order_recycler, 1);
        // The last argument 0 clicks the row itself rather than a view inside it.
        Money.clickRow(pending, R.id.order_recycler, 0, 0);
        // The detail is built from the intent the row click started, so it gets the extras the app
        // passed.
        MerchantBillDetailActivity detail = Money.start(MerchantBillDetailActivity.class, Money.next(list));
        // Waiting for the pending status makes sure the detail's load reply has arrived before any
        // button is clicked.
        Money.waitText(detail, R.id.order_status_tv, "待处理");
        return detail;
    }

    /**
     * Finds a request by id in the list held in the backend's invoices area; tests read its
     * bill_status and bill_number, and one writes to it before issuing.
     */
    private static JsonObject invoice(String id) {
        return State.find(State.array(TestBackend.server().state.area("invoices"), "list"), "id", id);
    }

    /** Clicks the view showing this text in the dialog. */
    private static void clickText(View root, String text) {
        // A matching TextView, including any button, is clicked and this branch ends. The parent's
        // loop still visits the match's siblings, so every view in the tree with that text gets
        // clicked.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void invoiceRequestsAreListedByStatusAndSearched() {
        InvoiceListActivity list = invoices();
        View all = Money.page(list, R.id.vp_order_pager, 0);
        // Rows keep the server's order: row 0 is expected cancelled, and row 1 shows the amount
        // with the currency sign and two decimals.
        assertEquals("已取消", Money.rowText(all, R.id.order_recycler, 0, R.id.tv_invoice_pay));
        assertEquals("￥240.00", Money.rowText(all, R.id.order_recycler, 1, R.id.tv_order_num));
        // Page 2 must also have loaded its one row before the search runs.
        Money.waitRows(Money.page(list, R.id.vp_order_pager, 2), R.id.order_recycler, 1);
        ((EditText) list.findViewById(R.id.et_search)).setText("13911110002");
        // The search reaches every tab: the all page drops to the one row with that phone number,
        // and the pending page drops to none.
        TestBackend.click(list, R.id.tv_serach);
        Money.waitRows(all, R.id.order_recycler, 1);
        assertEquals("13911110002", Money.rowText(all, R.id.order_recycler, 0, R.id.tv_phone_number));
        Money.waitRows(Money.page(list, R.id.vp_order_pager, 1), R.id.order_recycler, 0);
    }

    @Test
    public void aPendingRequestShowsTheCompanyTitle() {
        MerchantBillDetailActivity detail = pendingRequest();
        // The detail shows request 801's enterprise title type and tax number.
        assertEquals("企业", Money.text(detail, R.id.bill_class_tv));
        assertEquals("91130100MA0EXAMPLE1", Money.text(detail, R.id.bill_tax_tv));
        assertEquals("￥240.00", Money.text(detail, R.id.pay_price_tv));
        // While the request is pending, button_ll shows and refund_ll stays hidden.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button_ll).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.refund_ll).getVisibility());
    }

    @Test
    public void scanningTheVatInvoiceIssuesTheRequest() {
        MerchantBillDetailActivity detail = pendingRequest();
        // Agreeing does not issue straight away; it opens the scanner for result, which Money.scan
        // then answers.
        TestBackend.click(detail, R.id.agree_bt);
        Money.scan(detail, VAT_QR);
        MerchantBillOpenActivity open = Money.start(MerchantBillOpenActivity.class, Money.next(detail));
        assertEquals("增值税电子普通发票", Money.text(open, R.id.bill_type_tv));
        assertEquals("2026.12.16", Money.text(open, R.id.bill_time_tv));
        TestBackend.click(open, R.id.agree_bt);
        // The open screen finishes only after the issue succeeds; the toast and the detail's new
        // status come after that.
        assertTrue(TestBackend.waitFor(open::isFinishing));
        assertEquals("开票成功", ShadowToast.getTextOfLatestToast());
        // The detail, still running beneath the finished screen, refreshes to issued and shows the
        // bill number taken from the code.
        Money.waitText(detail, R.id.order_status_tv, "已开票");
        assertEquals("00098765", Money.text(detail, R.id.bill_num_tv));
        // bill_status 2 is the stored issued value; cancelling stores 1.
        assertEquals("2", State.str(invoice("801"), "bill_status"));
    }

    @Test
    public void aCodeWithoutItsDateStillIssuesTheRequest() {
        // Starts the open screen directly with an id and a code whose date field is empty,
        // skipping the detail and the scanner.
        Intent intent = new Intent().putExtra("id", "801").putExtra("code", "01,10,044001900111,00098765,240.00,,1234");
        MerchantBillOpenActivity open = Money.start(MerchantBillOpenActivity.class, intent);
        // An empty date leaves the time blank without blocking the issue.
        assertEquals("", Money.text(open, R.id.bill_time_tv));
        TestBackend.click(open, R.id.agree_bt);
        assertTrue(TestBackend.waitFor(open::isFinishing));
        assertEquals("开票成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", State.str(invoice("801"), "bill_status"));
    }

    @Test
    public void aCodeThatIsNoInvoiceIsRefusedAndCanBeRescanned() {
        MerchantBillDetailActivity detail = pendingRequest();
        // sacn_ll also opens the scanner for result, like the agree button.
        TestBackend.click(detail, R.id.sacn_ll);
        // A code that is not an invoice is expected to raise a dialog instead of the open screen.
        Money.scan(detail, "https://www.example.com/not-an-invoice");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Draining the started activities checks that only scanner screens were started after the
        // bad code.
        for (Intent started; (started = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertEquals(QrcodeScanActivity.class.getName(), started.getComponent().getClassName());
        }
        // The rescan choice in the dialog is expected to start the scanner again for result.
        clickText(dialog.getWindow().getDecorView(), "重新扫描");
        TestBackend.waitFor(() -> true);
        assertEquals(QrcodeScanActivity.class.getName(),
                shadowOf(detail).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void anIssuedRequestCannotBeIssuedAgain() {
        MerchantBillDetailActivity detail = pendingRequest();
        // Marking 801 issued in the backend after the detail has loaded leaves the detail still
        // offering to issue, so any refusal must come from the server.
        invoice("801").addProperty("bill_status", 2);
        TestBackend.click(detail, R.id.sacn_ll);
        Money.scan(detail, VAT_QR);
        MerchantBillOpenActivity open = Money.start(MerchantBillOpenActivity.class, Money.next(detail));
        TestBackend.click(open, R.id.agree_bt);
        assertTrue(TestBackend.waitFor(() -> "该发票申请已处理".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the open screen stays open and no bill number is stored.
        assertTrue(!open.isFinishing());
        assertEquals("", State.str(invoice("801"), "bill_number"));
    }

    @Test
    public void cancellingAPendingRequestClosesTheDetail() {
        MerchantBillDetailActivity detail = pendingRequest();
        TestBackend.click(detail, R.id.cancel_bt);
        assertTrue(detail.isFinishing());
        // Cancelling stores bill_status 1 and finishes the detail.
        assertEquals("1", State.str(invoice("801"), "bill_status"));
    }

    @Test
    public void theSecondInvoiceReviewScreenIssuesByScanToo() {
        // Starts the second review screen directly on request 801, bypassing the list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceDetailsActivity.class).putExtra("id", "801");
        InvoiceDetailsActivity details = Money.start(InvoiceDetailsActivity.class, intent);
        TestBackend.click(details, R.id.iv_phone);
        // With no phone number on the request, the phone button shows a toast that the number is
        // empty.
        assertEquals("手机号为空", ShadowToast.getTextOfLatestToast());
        TestBackend.click(details, R.id.tv_submit);
        Money.scan(details, VAT_QR);
        Intent open = Money.next(details);
        // Submitting goes through the same scanner and leads to the same open screen with the
        // request id, so both review screens share one issuing path.
        assertEquals(MerchantBillOpenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("801", open.getStringExtra("id"));
    }
}
