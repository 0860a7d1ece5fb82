/*
 * Tests the voucher write-off flow: a code typed or scanned on the lookup screen, the confirmation
 * screen it leads to, confirming in a dialog, and the result screen. lookUp and confirm are the
 * shared steps. lookUp types a code and waits for WriteOffConfirmActivity to start; confirm taps
 * ok and then the dialog's ok. Scanning begins on a result screen built by afterAScan, whose
 * continue button starts the scanner, and the scanner's answer is fed back with receiveResult.
 * Each write-off is checked by the voucher status and order_status in the backend, and each
 * refusal by its toast and by no screen starting.
 */
package com.rentario.guikejia.merchant.orders;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.huawei.hms.hmsscankit.RemoteView;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.OrderCheckActivity;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;
import com.rentario.guikejia.merchant.activity.WriteOffConfirmActivity;
import com.rentario.guikejia.merchant.activity.WriteOffSuccessActivity;
import com.rentario.guikejia.merchant.model.OrderCheckResultModel;
import com.rentario.guikejia.merchant.view.GuiKeJiaNewDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Look an order up by a typed or scanned voucher code, write it off, see the result.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteOffTest {

    @Before
    public void setUp() throws Exception {
        OrderSteps.loginAdmin();
    }

    /**
     * Types the code and taps search. It returns only the start request, so a caller that needs
     * the confirmation screen opens it from this intent.
     */
    private static Intent lookUp(OrderCheckActivity check, String code) {
        ((EditText) check.findViewById(R.id.search_code_et)).setText(code);
        TestBackend.click(check, R.id.search_btn);
        return OrderSteps.started(check, WriteOffConfirmActivity.class);
    }

    /** Confirms on the confirmation screen ("是" in the dialog). */
    private static void confirm(WriteOffConfirmActivity confirm) {
        // The first ok opens a dialog. The assertion checks that it is the app's own dialog class
        // before the dialog's ok button, which shares the id, is clicked.
        TestBackend.click(confirm, R.id.ok_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof GuiKeJiaNewDialog);
        dialog.findViewById(R.id.ok_btn).performClick();
    }

    @Test
    public void typedCodeOpensTheConfirmationOfItsOrder() {
        OrderCheckActivity check = OrderSteps.open(OrderCheckActivity.class, new Intent());
        // An empty field and an unknown code are both refused with toasts, and neither starts a
        // screen.
        TestBackend.click(check, R.id.search_btn);
        OrderSteps.toast("请输入券码或酒店确认码");
        ((EditText) check.findViewById(R.id.search_code_et)).setText("99999999");
        TestBackend.click(check, R.id.search_btn);
        OrderSteps.toast("券码不存在");
        assertNull(shadowOf(check).getNextStartedActivity());

        Intent next = lookUp(check, "70020001");
        // A typed code gives type 1 and the scanned path below gives type 0. The two confirmations
        // differ in their code label and their booking fields.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals("70020001", next.getStringExtra("check_code"));
        WriteOffConfirmActivity confirm = OrderSteps.open(WriteOffConfirmActivity.class, next);
        assertEquals("乐园单日门票", OrderSteps.text(confirm, R.id.name_tv));
        assertEquals("易享团购券码", OrderSteps.text(confirm, R.id.code_type_tip));
        assertEquals("有效期：2027-03-31前可用", OrderSteps.text(confirm, R.id.available_end_date_tv));
        assertEquals(View.GONE, confirm.findViewById(R.id.book_date_layout).getVisibility());
        assertFalse(confirm.findViewById(R.id.confirm_num_tv).isShown());
    }

    /** The result screen of an earlier scanned write-off, whose "continue" scans the next voucher. */
    private static WriteOffSuccessActivity afterAScan() {
        // The result screen needs an earlier OrderCheckResultModel in its extras. Type 0 makes its
        // continue button lead to the scanner.
        OrderCheckResultModel earlier = new OrderCheckResultModel();
        earlier.setNum("1");
        return OrderSteps.open(WriteOffSuccessActivity.class, new Intent().putExtra("type", 0).putExtra("orderCheckResultModel", earlier));
    }

    @Test
    public void scannedVoucherQrOpensTheConfirmation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WriteOffSuccessActivity home = afterAScan();
        TestBackend.click(home, R.id.continue_btn);
        Intent scan = OrderSteps.started(home, QrcodeScanActivity.class);
        QrcodeScanActivity scanner = OrderSteps.open(QrcodeScanActivity.class, scan);
        // The camera view is the first child of the rim frame. deliver feeds it a decoded string,
        // the scanner finishes with the code as its result, and receiveResult hands that result
        // back to home.
        RemoteView camera = (RemoteView) ((FrameLayout) scanner.findViewById(R.id.rim)).getChildAt(0);
        assertTrue(camera.deliver("T20261210000102-60010002"));
        assertTrue(scanner.isFinishing());
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());

        Intent next = OrderSteps.started(home, WriteOffConfirmActivity.class);
        // The scanned text is split at the hyphen: the confirmation gets only the voucher part as
        // check_code, with type 0.
        assertEquals(0, next.getIntExtra("type", 1));
        assertEquals("60010002", next.getStringExtra("check_code"));
        WriteOffConfirmActivity confirm = OrderSteps.open(WriteOffConfirmActivity.class, next);
        assertEquals("易享数字确认码", OrderSteps.text(confirm, R.id.code_type_tip));
        assertEquals("共1晚", OrderSteps.text(confirm, R.id.total_nights_tv));
        assertEquals("12月18日", OrderSteps.text(confirm, R.id.book_time_begin_tv));
        assertEquals("重新扫码验券", OrderSteps.text(confirm, R.id.back_btn));
    }

    @Test
    public void aScanThatIsNotAVoucherAsksToScanAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WriteOffSuccessActivity home = afterAScan();
        TestBackend.click(home, R.id.continue_btn);
        Intent scan = OrderSteps.started(home, QrcodeScanActivity.class);
        // A scanned code that is not in voucher form brings up a dialog, and its right button
        // starts the scanner again.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("code", "https://shop.example/x"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请扫描正确的凭证码!", ((android.widget.TextView) dialog.findViewById(R.id.dialog_util_msg)).getText().toString());
        dialog.findViewById(R.id.dialog_util_right).performClick();
        OrderSteps.started(home, QrcodeScanActivity.class);
    }

    @Test
    public void confirmingWritesTheVoucherOffAndShowsTheResult() {
        OrderCheckActivity check = OrderSteps.open(OrderCheckActivity.class, new Intent());
        WriteOffConfirmActivity confirm = OrderSteps.open(WriteOffConfirmActivity.class, lookUp(check, "70020007"));
        confirm(confirm);
        // Confirming starts the result screen and finishes the confirmation screen, and the lookup
        // screen finishes too.
        Intent done = OrderSteps.started(confirm, WriteOffSuccessActivity.class);
        assertTrue(confirm.isFinishing());
        // Event 50002 closes the code entry screen.
        assertTrue(check.isFinishing());
        // The voucher becomes used and order_status becomes 3. In aVoucherIsWrittenOffOnlyOnce, by
        // contrast, another voucher stays open and the order remains at 2.
        assertEquals("used", State.str(OrderSteps.voucher("T20261207000205", "70020007"), "status"));
        assertEquals(3, State.num(OrderSteps.order("T20261207000205"), "order_status", 0));

        WriteOffSuccessActivity result = OrderSteps.open(WriteOffSuccessActivity.class, done);
        assertEquals("悦途乐园·东区", OrderSteps.text(result, R.id.shop_name_tv));
        assertEquals("T20261207000205", OrderSteps.text(result, R.id.out_trade_no_tv));
        assertEquals("乐园单日门票", OrderSteps.text(result, R.id.product_name_tv));
        assertEquals("x1", OrderSteps.text(result, R.id.num_tv));
        // On a typed write-off, continue returns to the lookup screen rather than the scanner.
        TestBackend.click(result, R.id.continue_btn);
        OrderSteps.started(result, OrderCheckActivity.class);
    }

    @Test
    public void aVoucherIsWrittenOffOnlyOnce() {
        OrderCheckActivity check = OrderSteps.open(OrderCheckActivity.class, new Intent());
        Intent found = lookUp(check, "70020001");
        // Two confirmation screens opened from one intent submit the same voucher twice. Only the
        // first succeeds; the second gets a toast and starts nothing.
        WriteOffConfirmActivity first = OrderSteps.open(WriteOffConfirmActivity.class, found);
        WriteOffConfirmActivity second = OrderSteps.open(WriteOffConfirmActivity.class, found);
        confirm(first);
        OrderSteps.started(first, WriteOffSuccessActivity.class);

        confirm(second);
        OrderSteps.toast("该券码已核销");
        assertNull(shadowOf(second).getNextStartedActivity());
        OrderCheckActivity again = OrderSteps.open(OrderCheckActivity.class, new Intent());
        // The same text as the toast above: only a new one is the look-up's reply.
        ShadowToast.reset();
        ((EditText) again.findViewById(R.id.search_code_et)).setText("70020001");
        TestBackend.click(again, R.id.search_btn);
        OrderSteps.toast("该券码已核销");
        // The other voucher of the order is still open, so the order stays to be written off.
        assertEquals(2, State.num(OrderSteps.order("T20261211000201"), "order_status", 0));
    }

    @Test
    public void vouchersUnderRefundOrOfUnconfirmedBookingsAreRefused() {
        OrderCheckActivity check = OrderSteps.open(OrderCheckActivity.class, new Intent());
        ((EditText) check.findViewById(R.id.search_code_et)).setText("70020005");
        TestBackend.click(check, R.id.search_btn);
        // A voucher under refund and a voucher of an unconfirmed booking are each refused at
        // lookup with their own toast, so the confirmation screen never starts.
        OrderSteps.toast("该券码已申请退款，不能核销");
        ((EditText) check.findViewById(R.id.search_code_et)).setText("60010001");
        TestBackend.click(check, R.id.search_btn);
        OrderSteps.toast("预订尚未确认，不能核销");
        assertNull(shadowOf(check).getNextStartedActivity());
    }
}
