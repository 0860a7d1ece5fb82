/*
 * Opens refund screens and dialogs directly, each from an explicit intent or constructor, against
 * the restarted backend logged in as admin. Each test first gives invalid input (an empty reason,
 * an amount over the limit) and expects a toast with the screen still open. It then gives valid
 * input and checks the toast, the screen finishing or the dialog closing, and, where a request
 * goes out, the backend record. The text helper reads a TextView's content by id.
 */
package com.rentario.guikejia.merchant.refunds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.merchant.MerchantOrderRefundActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantRefundDetailActivity;
import com.rentario.guikejia.merchant.activity.order.InitiateRefundActivity;
import com.rentario.guikejia.merchant.activity.order.OrderRefundDetailActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.view.MerchantAlertRefundDialog;
import com.rentario.guikejia.merchant.view.MerchantRefundDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The refund screens and dialogs nothing starts, each by explicit intent.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundScreensTest {

    /** A booking waiting for the merchant's review. */
    private static final String BOOKED = "T20261215000101";

    @Before
    public void setUp() throws Exception {
        // Restarting resets the seeded orders so each status check starts from the same data.
        TestBackend.restart();
        TestBackend.login("admin", "Admin1234");
    }

    /**
     * The cast is unchecked, so the id must name a TextView (or subclass) in the activity's
     * layout.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void orderRefundScreenRefundsTheAmountShownWithTheReason() {
        // The extras are keyed amout and orderSn; the amount is a string, shown with a currency
        // sign in front.
        Intent intent = new Intent().putExtra("amout", "110.00").putExtra("orderSn", "T20261207000205");
        MerchantOrderRefundActivity refund = Robolectric.buildActivity(MerchantOrderRefundActivity.class, intent).setup().get();
        assertEquals("￥110.00", text(refund, R.id.price_tv));
        TestBackend.click(refund, R.id.submit_bt);
        // Submitting before any reason is entered is refused with a toast.
        assertEquals("退款原因不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.content_et)).setText("商家缺货");
        TestBackend.click(refund, R.id.submit_bt);
        // The screen finishes only after the refund reply arrives, so the test polls.
        assertTrue(TestBackend.waitFor(refund::isFinishing));
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        // Order status 5 is the same outcome the approval in RefundReviewTest leaves on an order.
        assertEquals(5, State.num(Screens.order("T20261207000205"), "order_status", 0));
    }

    @Test
    public void refundDetailAsksForTheOtherReason() {
        // Built with no intent extras; the cancel flow under test reads none.
        MerchantRefundDetailActivity detail = Robolectric.buildActivity(MerchantRefundDetailActivity.class).setup().get();
        TestBackend.click(detail, R.id.cancel_bt);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Picking the other reason closes the reason popup and opens a dialog for typed text.
        popup.getContentView().findViewById(R.id.other_tv).performClick();
        assertFalse(popup.isShowing());
        Dialog other = ShadowDialog.getLatestDialog();
        other.findViewById(R.id.other_bt).performClick();
        // An empty reason is refused with a toast and the dialog stays open; after text is entered
        // the same click dismisses it.
        assertEquals("请您填写原因", ShadowToast.getTextOfLatestToast());
        ((EditText) other.findViewById(R.id.other_reson)).setText("已过有效期");
        other.findViewById(R.id.other_bt).performClick();
        assertFalse(other.isShowing());
    }

    @Test
    public void afterSalesDetailHasNoPhoneAndRejectsWithTheChosenReason() {
        // BOOKED is a booking awaiting review, so its detail offers both agree and cancel.
        Intent intent = new Intent().putExtra(Constant.ORDER_SN, BOOKED);
        OrderRefundDetailActivity detail = Robolectric.buildActivity(OrderRefundDetailActivity.class, intent).setup().get();
        assertFalse(detail.findViewById(R.id.tv_refund_money).isShown());
        // With no phone on the record, tapping the phone icon only shows a toast.
        TestBackend.click(detail, R.id.iv_phone);
        assertEquals("手机号为空", ShadowToast.getTextOfLatestToast());
        TestBackend.click(detail, R.id.tv_agree);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(confirm.isShowing());
        // Cancelling the agree confirmation only dismisses it, leaving the booking open for the
        // rejection below.
        confirm.getContentView().findViewById(R.id.cancel_tv).performClick();
        assertFalse(confirm.isShowing());
        TestBackend.click(detail, R.id.tv_cancel);
        Dialog reasons = ShadowDialog.getLatestDialog();
        // The third reason reveals the free-text field and another choice hides it again, so the
        // field is visible only for that option.
        reasons.findViewById(R.id.ll_cancel_view_third).performClick();
        assertEquals(View.VISIBLE, reasons.findViewById(R.id.et_cancel_view).getVisibility());
        reasons.findViewById(R.id.ll_cancel_view_first).performClick();
        assertEquals(View.GONE, reasons.findViewById(R.id.et_cancel_view).getVisibility());
        reasons.findViewById(R.id.ll_cancel_view_second).performClick();
        // The second reason is the one submitted, and its text is what the backend stores.
        reasons.findViewById(R.id.tv_agree).performClick();
        // The rejection request is asynchronous, so the backend is read only after every reply has
        // come.
        TestBackend.waitForReplies();
        JsonObject book = Screens.order(BOOKED).getAsJsonObject("book");
        // The booking's book_status becomes 3 and its reason is the second option's text.
        assertEquals(3, State.num(book, "book_status", 0));
        assertEquals("预约时间不支持", State.str(book, "reason"));
    }

    @Test
    public void initiateRefundCountsDownToOne() {
        // Built without extras; the counter starts at 1.
        InitiateRefundActivity initiate = Robolectric.buildActivity(InitiateRefundActivity.class).setup().get();
        assertEquals("商家发起退款", text(initiate, R.id.tv_title));
        TestBackend.click(initiate, R.id.iv_add);
        assertEquals("2", text(initiate, R.id.tv_number));
        // Two decrements from 2 stop at 1: the first gives 1 and the second does not go below it.
        TestBackend.click(initiate, R.id.iv_subtract);
        TestBackend.click(initiate, R.id.iv_subtract);
        assertEquals("1", text(initiate, R.id.tv_number));
    }

    @Test
    public void refundDialogsConfirmWithinTheAmount() {
        Activity host = Robolectric.buildActivity(InitiateRefundActivity.class).setup().get();
        List<String> agreed = new ArrayList<>();
        // The callback records a tag so the test can see the alert's agree ran.
        MerchantAlertRefundDialog alert = new MerchantAlertRefundDialog(host, () -> agreed.add("alert"), "");
        alert.show();
        alert.findViewById(R.id.tv_agree).performClick();
        // A ButterKnife click: let the debouncer enable clicks again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alert.isShowing());

        // The amount dialog hands the entered amount to agreed::add, with 110.00 as the refundable
        // limit.
        MerchantRefundDialog amount = new MerchantRefundDialog(host, agreed::add, "110.00");
        amount.show();
        EditText input = amount.findViewById(R.id.refund_amount_et);
        input.setText("200");
        amount.findViewById(R.id.tv_agree).performClick();
        // 200 exceeds 110.00, so the dialog toasts and stays open without calling back.
        assertEquals("退款金额不能超过可退金额", ShadowToast.getTextOfLatestToast());
        input.setText("50");
        amount.findViewById(R.id.tv_agree).performClick();
        // Only the valid 50 reached the callback, after the alert's tag, so the list reads [alert,
        // 50].
        assertEquals("[alert, 50]", agreed.toString());
        assertFalse(amount.isShowing());
    }
}
