/*
 * Robolectric tests of the shop workbench screen (WorkbenchesHomeActivity), run against a freshly
 * restarted test backend. They cover the day and month figures, the order counters and badges,
 * which sections a full admin or a workbench-only clerk sees, switching the shop through
 * ChangeStroeActivity, and entry clicks that must open their screens. Voucher scanning goes
 * through WorkbenchSteps.scan, which opens the scanner screen, delivers a code and hands the
 * scanner's result back to the workbench. Expected counters come from the backend's seeded orders
 * through orders(). The helper find locates rows in dialogs and pickers by their text.
 */
package com.rentario.guikejia.merchant.workbench;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.ChangeStroeActivity;
import com.rentario.guikejia.merchant.activity.HomeDateBoardActivity;
import com.rentario.guikejia.merchant.activity.HousePriceMaintenanceActivity;
import com.rentario.guikejia.merchant.activity.OrderCheckActivity;
import com.rentario.guikejia.merchant.activity.PriceAuditListActivity;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.WriteOffConfirmActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantCodeListAcitvity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantExportActivity;
import com.rentario.guikejia.merchant.activity.message.MessageMainActivity;
import com.rentario.guikejia.merchant.activity.order.InvoiceListActivity;
import com.rentario.guikejia.merchant.activity.order.OrderListActivity;
import com.rentario.guikejia.merchant.activity.order.OrderRefunActivity;
import com.rentario.guikejia.merchant.activity.order.ReserveListActivity;
import com.rentario.guikejia.merchant.activity.order.SettingActivity;
import com.rentario.guikejia.merchant.activity.order.VerificationListActivity;
import com.rentario.guikejia.merchant.activity.statement.GoodsMakeListPriceActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.model.MerchantOrderDetaiModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop workbench. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    @Before
    public void setUp() throws Exception {
        // Only the restart is shared; each test logs in itself, because the clerk test must go
        // through the login screen's own routing.
        TestBackend.restart();
    }

    /**
     * Counts seeded orders of one shop; a negative status counts every status. For example,
     * orders("32", -1) is the shop's total and orders("32", 2) counts only orders with
     * order_status 2. An order without order_status is read as status 0.
     */
    private static int orders(String shopId, int status) {
        int n = 0;
        for (JsonObject o : State.objects(State.array(TestBackend.server().state.area("orders"), "list"))) {
            if (shopId.equals(State.str(o, "shop_id")) && (status < 0 || State.num(o, "order_status", 0) == status)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void workbenchShowsTheShopsDayFiguresCountersBadgesAndMenus() {
        WorkbenchSteps.login("admin", "Admin1234", "32", "");
        // After this call only that order is paid today and every refund is dated long ago, so the
        // day figures below show one payment and none of their values depends on the test date.
        WorkbenchSteps.onlyPaidNow("T20261211000201");
        WorkbenchesHomeActivity wb = WorkbenchSteps.start(WorkbenchesHomeActivity.class, null);
        WorkbenchSteps.waitText(wb, R.id.store_name_tv, "悦途乐园·东区");
        WorkbenchSteps.waitText(wb, R.id.pay_count_tv, "1");
        WorkbenchSteps.waitText(wb, R.id.pay_amount_label_tv, "235.00");
        // The "all" counter must equal every order of shop 32, and the unused counter must equal
        // those with status 2.
        WorkbenchSteps.waitText(wb, R.id.all_tv, String.valueOf(orders("32", -1)));
        WorkbenchSteps.waitText(wb, R.id.unused_tv, String.valueOf(orders("32", 2)));
        WorkbenchSteps.waitText(wb, R.id.after_sale_tv, "1");
        WorkbenchSteps.waitText(wb, R.id.invoice_tv, "1");
        // For this shop the price and booking badges stay hidden.
        assertEquals(View.GONE, WorkbenchSteps.visibility(wb, R.id.price_tv));
        assertEquals(View.GONE, WorkbenchSteps.visibility(wb, R.id.book_tv));
        for (int id : new int[]{R.id.message_btn, R.id.go_data_board_layout, R.id.order_export_layout, R.id.ll_bottom_layout}) {
            assertEquals(View.VISIBLE, WorkbenchSteps.visibility(wb, id));
        }
        // The month tab: the same payment, highlighted once the month's figures arrive.
        TestBackend.click(wb, R.id.search_type_month_tv);
        TextView month = wb.findViewById(R.id.search_type_month_tv);
        // The tab's text turns 0xff333333 only once the month's figures have loaded. The payment
        // made today also falls in the current month, so the count stays 1.
        assertTrue(TestBackend.waitFor(() -> month.getCurrentTextColor() == 0xff333333));
        assertEquals("1", ((TextView) wb.findViewById(R.id.pay_count_tv)).getText().toString());
    }

    @Test
    public void aClerkWithOnlyTheWorkbenchSeesNoMenusAndNoShopSwitch() {
        // The clerk account has only the workbench, so login routes straight to it.
        Activity login = TestBackend.login("clerk", "Clerk1234");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WorkbenchesHomeActivity.class.getName(), next.getComponent().getClassName());
        WorkbenchesHomeActivity wb = WorkbenchSteps.start(WorkbenchesHomeActivity.class, next);
        WorkbenchSteps.waitText(wb, R.id.store_name_tv, "悦途酒店·中山路店");
        for (int id : new int[]{R.id.iv_change_store, R.id.message_btn, R.id.go_data_board_layout, R.id.order_export_layout,
                R.id.review_layout, R.id.verification_other_layout, R.id.check_layout_layout, R.id.ll_bottom_layout}) {
            assertEquals(View.GONE, WorkbenchSteps.visibility(wb, id));
        }
        // The entries sit in those sections, so none of them shows.
        for (int id : new int[]{R.id.order_check_layout, R.id.check_code_layout, R.id.ll_check_record, R.id.rl_book_list,
                R.id.rl_refund_list, R.id.rl_invoice_list, R.id.price_audit_layout, R.id.house_price_maintenance_btn,
                R.id.goods_make_price_btn, R.id.qrcode_shop_layout}) {
            // These entries are checked with isShown rather than their own visibility, because
            // they sit inside the hidden sections above and are hidden through their parents.
            assertFalse(wb.findViewById(id).isShown());
        }
    }

    @Test
    public void switchingTheShopReloadsTheWorkbench() {
        // Store id "3" is stored alongside shop 32 before the workbench opens.
        WorkbenchSteps.login("admin", "Admin1234", "32", "3");
        WorkbenchesHomeActivity wb = WorkbenchSteps.start(WorkbenchesHomeActivity.class, null);
        WorkbenchSteps.waitText(wb, R.id.store_name_tv, "悦途乐园·东区");
        TestBackend.click(wb, R.id.iv_change_store);
        ShadowActivity.IntentForResult pick = shadowOf(wb).getNextStartedActivityForResult();
        assertEquals(ChangeStroeActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker is opened for a result with flag "1" and request code 10001. The result is
        // handed back under that intent below.
        assertEquals("1", pick.intent.getStringExtra("flag"));
        assertEquals(10001, pick.requestCode);
        ChangeStroeActivity picker = WorkbenchSteps.start(ChangeStroeActivity.class, pick.intent);
        // Open the store's row, then pick its hotel.
        assertTrue(TestBackend.waitFor(() -> find(picker.getWindow().getDecorView(), "悦途文旅（石家庄）") != null));
        View store = find(picker.getWindow().getDecorView(), "悦途文旅（石家庄）");
        // Climbs from the matched text view up to the row that holds the expand button, since the
        // text and the button are siblings inside the row.
        while (store.findViewById(R.id.ll_store_btn) == null) {
            store = (View) store.getParent();
        }
        store.findViewById(R.id.ll_store_btn).performClick();
        assertTrue(TestBackend.waitFor(() -> find(picker.getWindow().getDecorView(), "悦途酒店·中山路店") != null));
        View shop = find(picker.getWindow().getDecorView(), "悦途酒店·中山路店");
        // Climbs up to the clickable row, whose id is ll_select, because the click listener sits
        // on the row and not on its text.
        while (shop.getId() != R.id.ll_select) {
            shop = (View) shop.getParent();
        }
        shop.performClick();
        TestBackend.click(picker, R.id.submit_bt);
        assertTrue(picker.isFinishing());
        // Passes the picker's result code and data back to the workbench, which then reloads and
        // shows the new shop name.
        shadowOf(wb).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        WorkbenchSteps.waitText(wb, R.id.store_name_tv, "悦途酒店·中山路店");
    }

    @Test
    public void scanningAVoucherOpensTheWriteOffConfirmation() {
        WorkbenchSteps.login("admin", "Admin1234", "32", "");
        // The camera permission is granted first so that the check entry opens the scanner instead
        // of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WorkbenchesHomeActivity wb = WorkbenchSteps.start(WorkbenchesHomeActivity.class, null);
        WorkbenchSteps.waitText(wb, R.id.store_name_tv, "悦途乐园·东区");
        TestBackend.click(wb, R.id.order_check_layout);
        // The voucher code is the order number and the check code joined by "-"; the confirmation
        // receives the two parts separately.
        WorkbenchSteps.scan(wb, "T20261211000201-70020002");
        Intent confirm = WorkbenchSteps.next(wb);
        assertEquals(WriteOffConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The confirmation is opened with type 0, the part after the dash as check_code, and the
        // order's details fetched for the part before the dash.
        assertEquals(0, confirm.getIntExtra("type", -1));
        assertEquals("70020002", confirm.getStringExtra("check_code"));
        assertEquals("T20261211000201",
                ((MerchantOrderDetaiModel) confirm.getSerializableExtra("merchantOrderDetaiModel")).getOrder_no());
    }

    @Test
    public void aMalformedScanAsksToScanAgainAndAnUnknownCodeIsRefused() {
        WorkbenchSteps.login("admin", "Admin1234", "32", "");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WorkbenchesHomeActivity wb = WorkbenchSteps.start(WorkbenchesHomeActivity.class, null);
        WorkbenchSteps.waitText(wb, R.id.store_name_tv, "悦途乐园·东区");
        // A code without a dash, and a code with more than one dash, are both refused before any
        // request, with a dialog asking to scan again. Each dialog is dismissed so the next scan
        // starts clean.
        for (String bad : new String[]{"70020002", "T1-70020002-x"}) {
            TestBackend.click(wb, R.id.order_check_layout);
            WorkbenchSteps.scan(wb, bad);
            Dialog retry = ShadowDialog.getLatestDialog();
            assertTrue(bad, retry.isShowing() && find(retry.getWindow().getDecorView(), "请扫描正确的凭证码!") != null);
            retry.dismiss();
        }
        // A voucher of another shop is not found in this one: the reply's message is shown.
        TestBackend.click(wb, R.id.order_check_layout);
        WorkbenchSteps.scan(wb, "T20261215000301-80030001");
        // Exactly one toast, the server's reply message, is expected here; the two malformed scans
        // above showed dialogs, not toasts.
        assertTrue(TestBackend.waitFor(() -> ShadowToast.shownToastCount() == 1));
        // A refused code starts no confirmation screen.
        assertEquals(null, shadowOf(wb).getNextStartedActivity());
    }

    @Test
    public void workbenchEntriesOpenTheirScreens() {
        WorkbenchSteps.login("admin", "Admin1234", "32", "");
        WorkbenchesHomeActivity wb = WorkbenchSteps.start(WorkbenchesHomeActivity.class, null);
        WorkbenchSteps.waitText(wb, R.id.store_name_tv, "悦途乐园·东区");
        // Each pair maps a workbench entry view to the screen it must start. For the admin account
        // every entry must be shown.
        Object[][] entries = {
                {R.id.setting_btn, SettingActivity.class}, {R.id.message_btn, MessageMainActivity.class},
                {R.id.qrcode_shop_layout, MerchantCodeListAcitvity.class}, {R.id.go_data_board_layout, HomeDateBoardActivity.class},
                {R.id.order_export_layout, MerchantExportActivity.class}, {R.id.check_code_layout, OrderCheckActivity.class},
                {R.id.rl_book_list, ReserveListActivity.class}, {R.id.rl_refund_list, OrderRefunActivity.class},
                {R.id.rl_invoice_list, InvoiceListActivity.class}, {R.id.ll_check_record, VerificationListActivity.class},
                {R.id.goods_make_price_btn, GoodsMakeListPriceActivity.class},
                {R.id.house_price_maintenance_btn, HousePriceMaintenanceActivity.class},
                {R.id.price_audit_layout, PriceAuditListActivity.class}};
        for (Object[] e : entries) {
            assertTrue(wb.findViewById((Integer) e[0]).isShown());
            TestBackend.click(wb, (Integer) e[0]);
            // getNextStartedActivity removes the intent it returns, so each iteration checks only
            // the screen started by its own click.
            assertEquals(((Class<?>) e[1]).getName(), shadowOf(wb).getNextStartedActivity().getComponent().getClassName());
        }
        int[] counters = {R.id.ll_order_all, R.id.ll_order_touser, R.id.ll_order_toconfirm, R.id.ll_order_refund, R.id.ll_order_success};
        // A counter's position in the array is the status passed as ORDER_STATU; for example,
        // ll_order_refund at index 3 must start the order list with 3.
        for (int i = 0; i < counters.length; i++) {
            TestBackend.click(wb, counters[i]);
            Intent list = shadowOf(wb).getNextStartedActivity();
            assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(i, list.getIntExtra(Constant.ORDER_STATU, -1));
        }
    }

    /** The first view under root showing the text, or null. */
    static View find(View root, String text) {
        // Searches depth first and returns the first match in child order. Any TextView subclass,
        // such as a Button, can match, and only exact text equality counts.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
