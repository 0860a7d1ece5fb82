/*
 * Drives the merchant app's refund screens end to end in Robolectric against a test backend. It
 * checks the UI (toasts, texts, visibility, started intents) and also the backend's JSON state
 * through the State and Screens helpers. Each test starts from setUp's fresh backend and admin
 * login and opens screens with the open helper. Where the seed data lacks a case, such as a
 * pending guest refund or an account that is not the main one, a test writes that state straight
 * into the server. The expected values depend on the seeded order and refund numbers, so changing
 * the seed data changes what these tests must assert.
 */
package com.rentario.guikejia.merchant.refunds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.hotel.MerchantHotelOrderDetailActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerReviewRefundActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantSalesAfterAcitvity;
import com.rentario.guikejia.merchant.activity.merrefund.MerRefundApplyActivity;
import com.rentario.guikejia.merchant.activity.merrefund.MerRefundDetailActivity;
import com.rentario.guikejia.merchant.activity.merrefund.MerRefundHisListActivity;
import com.rentario.guikejia.merchant.activity.order.RefundDetailsActivity;
import com.rentario.guikejia.merchant.activity.order.RefundListActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.fragment.MerchantRefundListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reject a refund, the merchant's own refund, refund history and detail (both versions);
 * the scanned hotel order's reprint, refund, refuse and agree.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundFlowsTest {

    /**
     * Restarting before the login gives each test fresh backend state, so edits that one test
     * makes (appended refunds, the cleared is_main flag) do not reach the next test; the login has
     * to follow the restart.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        TestBackend.login("admin", "Admin1234");
    }

    /**
     * Builds the screen with a single string extra and runs it through setup, so it is already
     * created and started when returned; the component is set to the screen's class name inside
     * the app package.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, String value) {
        Intent intent = new Intent().putExtra(key, value);
        intent.setClassName("com.rentario.guikejia.merchant", screen.getName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Casts without a check, so the id must name a TextView or a subclass of it, such as an
     * EditText.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void rejectingNeedsAReasonAndShowsInTheHistory() {
        MerReviewRefundActivity review = open(MerReviewRefundActivity.class, "refundId", "7001");
        // The free-text reason field stays hidden until the other-reason row is picked, and
        // submitting with no reason at all ends at the empty-reason toast.
        assertEquals(View.GONE, review.findViewById(R.id.content_et).getVisibility());
        TestBackend.click(review, R.id.submit_bt);
        assertEquals("拒绝原因不能为空！", ShadowToast.getTextOfLatestToast());
        // Picking the other-reason row shows the field, but a blank field still fails the same
        // check, so both the choice and some text are needed before a request is sent.
        TestBackend.click(review, R.id.reason_qita_ll);
        assertEquals(View.VISIBLE, review.findViewById(R.id.content_et).getVisibility());
        TestBackend.click(review, R.id.submit_bt);
        assertEquals("拒绝原因不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) review.findViewById(R.id.content_et)).setText("门票已使用");
        TestBackend.click(review, R.id.submit_bt);
        // A rejection finishes the screen; the backend then holds shop_check 8 on the refund and
        // order_status 2 on the order, the outcome this test fixes for a rejected refund.
        assertTrue(TestBackend.waitFor(review::isFinishing));
        assertEquals("拒绝退款", ShadowToast.getTextOfLatestToast());
        JsonObject refund = Screens.refund("RF2026121400001");
        assertEquals(8, State.num(refund, "shop_check", 0));
        assertEquals(2, State.num(Screens.order("T20261213000203"), "order_status", 0));

        // The history row reads the rejection reason and the closed status back from the backend,
        // not from the review screen.
        MerRefundHisListActivity history = open(MerRefundHisListActivity.class, "sn", "T20261213000203");
        Screens.loaded(history.getWindow().getDecorView());
        View row = Screens.rowView(history.getWindow().getDecorView(), 0);
        assertEquals("驳回原因：门票已使用", ((TextView) row.findViewById(R.id.reason_tv)).getText().toString());
        assertEquals("退款关闭", ((TextView) row.findViewById(R.id.status_tv)).getText().toString());
        // A second review of a handled refund is refused.
        MerReviewRefundActivity again = open(MerReviewRefundActivity.class, "refundId", "7001");
        // A preset reason passes the client check, so the refusal toast comes only after a reply;
        // that is why this assertion waits instead of reading the toast at once.
        TestBackend.click(again, R.id.reason_jine_ll);
        TestBackend.click(again, R.id.submit_bt);
        assertTrue(TestBackend.waitFor(() -> "该退款已处理".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void historyOpensTheDetailWithItsVoucherImages() {
        MerRefundHisListActivity history = open(MerRefundHisListActivity.class, "sn", "T20261213000203");
        View root = history.getWindow().getDecorView();
        Screens.loaded(root);
        View row = Screens.rowView(root, 0);
        assertEquals("退款编号：RF2026121400001", ((TextView) row.findViewById(R.id.sn_tv)).getText().toString());
        // The count row is visible while the amount text is not shown, which is the layout the
        // history gives a refund by count.
        assertEquals(View.VISIBLE, row.findViewById(R.id.apply_num_ll).getVisibility());
        // A refund by count shows no amount.
        assertFalse(row.findViewById(R.id.apply_price_tv).isShown());
        // The row tap starts the detail screen, picked up with Screens.follow; its fields fill in
        // later, so the test waits on the refund number before reading the others.
        row.performClick();
        MerRefundDetailActivity detail = Screens.follow(history);
        assertTrue(TestBackend.waitFor(() -> "RF2026121400001".equals(text(detail, R.id.refund_num_tv))));
        assertEquals("待商家审核", text(detail, R.id.order_status_tv));
        assertEquals("X1", text(detail, R.id.refund_count_tv));
        assertEquals("￥260.00", text(detail, R.id.refund_price_tv));
        assertEquals("行程有变，无法前往", text(detail, R.id.refund_reason_tv));
        GridView images = detail.findViewById(R.id.gv_home);
        assertEquals(1, images.getAdapter().getCount());
        // Tapping the single voucher image opens a dialog; h5_tv then starts a screen whose url
        // extra is the refund-rules page.
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestBackend.click(detail, R.id.h5_tv);
        Intent rules = shadowOf(detail).getNextStartedActivity();
        assertEquals("https://www.merchant.example/webapp/refund-rule.html", rules.getStringExtra("url"));
    }

    @Test
    public void secondRecordsListOpensItsDetail() {
        // The second list and detail pair reads a refund that has already succeeded: amount,
        // refund number, refund route and payment method.
        RefundListActivity list = open(RefundListActivity.class, "sn", "T20261208000103");
        View root = list.getWindow().getDecorView();
        Screens.loaded(root);
        View row = Screens.rowView(root, 0);
        assertEquals("退款成功", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.performClick();
        RefundDetailsActivity detail = Screens.follow(list);
        assertTrue(TestBackend.waitFor(() -> "398.00".equals(text(detail, R.id.tv_refund_money))));
        assertEquals("RF2026120900004", text(detail, R.id.tv_refund_number));
        assertEquals("原路退回", text(detail, R.id.tv_refund));
        assertEquals("微信支付", text(detail, R.id.tv_refund_method));

        // Opened directly with a refund number under Constant.ORDER_SN, a pending refund shows its
        // reason while ll_refund stays hidden.
        RefundDetailsActivity pending = open(RefundDetailsActivity.class, Constant.ORDER_SN, "RF2026121400001");
        assertTrue(TestBackend.waitFor(() -> "行程有变，无法前往".equals(text(pending, R.id.tv_refund_reason))));
        assertTrue(pending.findViewById(R.id.tv_refund_reason).isShown());
        assertFalse(pending.findViewById(R.id.ll_refund).isShown());
    }

    @Test
    public void merchantRefundsByCountAndTheListsReload() {
        MerchantSalesAfterAcitvity afterSales = Robolectric.buildActivity(MerchantSalesAfterAcitvity.class).setup().get();
        View all = Screens.fragments(afterSales, MerchantRefundListFragment.class).get(0).getView();
        // The same all-tab view is checked again at the end for 5 rows, which shows the list
        // reloads after a refund without being reopened.
        assertEquals(4, Screens.loaded(all).size());

        MerRefundApplyActivity apply = open(MerRefundApplyActivity.class, "sn", "T20261211000201");
        // The count starts at 1; one add raises it to 2 and the amount to 235.00, and a third
        // press is refused with the maximum-count toast, because this order allows 2.
        assertTrue(TestBackend.waitFor(() -> "1".equals(text(apply, R.id.refund_num_tv))));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.project_root_layout).getVisibility());
        TestBackend.click(apply, R.id.refund_num_add_img);
        assertTrue(TestBackend.waitFor(() -> "2".equals(text(apply, R.id.refund_num_tv))));
        assertEquals("￥235.00", text(apply, R.id.refund_amount_tv));
        TestBackend.click(apply, R.id.refund_num_add_img);
        assertEquals("最大数量：2", ShadowToast.getTextOfLatestToast());
        // Submitting without a reason text stops at the client check; rule_tv starts a screen
        // whose title extra names the refund rules.
        TestBackend.click(apply, R.id.submit_bt);
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        TestBackend.click(apply, R.id.rule_tv);
        assertEquals("退款规则", shadowOf(apply).getNextStartedActivity().getStringExtra("title"));

        ((EditText) apply.findViewById(R.id.content_two_et)).setText("场馆临时闭馆");
        TestBackend.click(apply, R.id.submit_bt);
        // The logged-in admin is the main account: a plain confirmation, no authorization code.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_util_right).performClick();
        // After confirmation the order's order_status becomes 5, the value these tests expect once
        // the merchant has made a refund.
        assertTrue(TestBackend.waitFor(apply::isFinishing));
        JsonObject order = Screens.order("T20261211000201");
        assertEquals(5, State.num(order, "order_status", 0));
        assertTrue(TestBackend.waitFor(() -> Screens.rows(all).size() == 5));
    }

    @Test
    public void consultTabRefundsTheAmountShown() {
        MerRefundApplyActivity apply = open(MerRefundApplyActivity.class, "sn", "T20261207000205");
        assertTrue(TestBackend.waitFor(() -> "1".equals(text(apply, R.id.refund_num_tv))));
        // left_layout switches to the consult tab, and after right_tv the consult field reads
        // 110.00, the amount then refunded; the rest of the flow matches the count tab.
        TestBackend.click(apply, R.id.left_layout);
        TestBackend.click(apply, R.id.right_tv);
        assertTrue(TestBackend.waitFor(() -> "110.00".equals(text(apply, R.id.consult_edit))));
        ((EditText) apply.findViewById(R.id.content_two_et)).setText("协商退款");
        TestBackend.click(apply, R.id.submit_bt);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_util_right).performClick();
        assertTrue(TestBackend.waitFor(apply::isFinishing));
        assertEquals(5, State.num(Screens.order("T20261207000205"), "order_status", 0));
    }

    /** The hotel booking scanned on the hotel home, once the guest has asked for a refund. */
    private static MerchantHotelOrderDetailActivity scannedWithWaitingRefund(String refundId) {
        // Appends a pending refund (shop_check 1) for the hotel order to the backend's refunds
        // list, so the scanned screen finds a waiting refund. out_refund_no is the fixed prefix
        // plus the id, so "7100" gives RF20261217007100, the number the test looks up later.
        JsonObject pending = new JsonObject();
        pending.addProperty("refund_id", refundId);
        pending.addProperty("out_refund_no", "RF2026121700" + refundId);
        pending.addProperty("order_no", "T20261210000102");
        pending.addProperty("shop_id", "31");
        pending.addProperty("shop_check", 1);
        State.array(TestBackend.server().state.area("refunds"), "list").add(pending);
        // flag 3 with SCANCODE opens the screen as a scan; the helper returns only after the order
        // number shows, so callers act on a loaded screen.
        Intent intent = new Intent().putExtra("flag", 3).putExtra("SCANCODE", "T20261210000102-60010002");
        MerchantHotelOrderDetailActivity detail = Robolectric.buildActivity(MerchantHotelOrderDetailActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> "T20261210000102".equals(text(detail, R.id.order_sn_tv))));
        return detail;
    }

    @Test
    public void scannedHotelOrderReprintsAndRefusesOrPassesTheWaitingRefund() {
        MerchantHotelOrderDetailActivity detail = scannedWithWaitingRefund("7100");
        // A reprint needs the dialog confirmation and raises the order's reprints counter to 1;
        // refund_bt then starts a screen with the order number in sn.
        TestBackend.click(detail, R.id.print_bt);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_util_right).performClick();
        assertTrue(TestBackend.waitFor(() -> "补印成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, State.num(Screens.order("T20261210000102"), "reprints", 0));
        TestBackend.click(detail, R.id.refund_bt);
        assertEquals("T20261210000102", shadowOf(detail).getNextStartedActivity().getStringExtra("sn"));

        // cancel_bt opens a reason popup; done_tv submits without a reason being picked, and the
        // backend stores the reason it receives as audit_result.
        TestBackend.click(detail, R.id.cancel_bt);
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        reasons.getContentView().findViewById(R.id.done_tv).performClick();
        assertTrue(TestBackend.waitFor(detail::isFinishing));
        assertEquals("拒绝退款", ShadowToast.getTextOfLatestToast());
        JsonObject refused = Screens.refund("RF20261217007100");
        assertEquals(8, State.num(refused, "shop_check", 0));
        assertEquals("已入住", State.str(refused, "audit_result"));

        // The guest asks again, and this time the merchant agrees.
        MerchantHotelOrderDetailActivity again = scannedWithWaitingRefund("7101");
        // A new refund id keeps the second pending refund apart from the refused one; agreeing
        // through the dialog leaves shop_check 5 on it.
        TestBackend.click(again, R.id.agree_bt);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_util_right).performClick();
        assertTrue(TestBackend.waitFor(again::isFinishing));
        assertEquals("同意退款", ShadowToast.getTextOfLatestToast());
        assertEquals(5, State.num(Screens.refund("RF20261217007101"), "shop_check", 0));
    }

    @Test
    public void anotherAccountNeedsTheMainAccountsCodeAndCannotRefundMoreThanIsLeft() {
        // With is_main cleared, the apply screen asks for an authorization code sent to the main
        // account's phone; setUp's restart undoes this for other tests.
        State.find(TestBackend.server().state.accounts(), "username", "admin").addProperty("is_main", 0);
        MerRefundApplyActivity apply = open(MerRefundApplyActivity.class, "sn", "T20261210000102");
        EditText amount = apply.findViewById(R.id.general_input_dis_edt);
        // The prefilled amount and its hint are read before the pending refund is added, so the
        // screen keeps a stale 428.00 cap that only the backend check can catch.
        assertTrue(TestBackend.waitFor(() -> "428.00".equals(amount.getText().toString())));
        assertEquals("最多可申请428.00元", amount.getHint().toString());
        // Meanwhile the guest asks for 100 yuan back: 328 yuan are left.
        JsonObject pending = new JsonObject();
        pending.addProperty("refund_id", "7100");
        pending.addProperty("order_no", "T20261210000102");
        pending.addProperty("shop_id", "31");
        pending.addProperty("shop_check", 1);
        // refund_amount is in hundredths: the 10000 here is 100.00, and the 300 entered later is
        // stored as 30000.
        pending.addProperty("refund_amount", 10000);
        State.array(TestBackend.server().state.area("refunds"), "list").add(pending);

        ((EditText) apply.findViewById(R.id.content_two_et)).setText("房间设施故障");
        TestBackend.click(apply, R.id.submit_bt);
        Dialog authorize = ShadowDialog.getLatestDialog();
        assertEquals("授权码将发送至商家主账号：138****0001手机号上，请联系管理员获取。",
                ((TextView) authorize.findViewById(R.id.tv_account)).getText().toString());
        // Confirming with an empty code stops at the enter-code toast. tv_get_code requests a code
        // and its label changes, and the code is then read from the backend's auth_codes, keyed by
        // the main account's phone number.
        authorize.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入授权码", ShadowToast.getTextOfLatestToast());
        TextView getCode = authorize.findViewById(R.id.tv_get_code);
        getCode.performClick();
        assertTrue(TestBackend.waitFor(() -> getCode.getText().toString().startsWith("获取授权（")));
        JsonObject codes = State.object(TestBackend.server().state.area("refunds"), "auth_codes");
        String code = State.str(codes.getAsJsonObject("13800000001"), "code");
        ((EditText) authorize.findViewById(R.id.et_code)).setText(code);
        authorize.findViewById(R.id.tv_confirm).performClick();
        // With 428.00 still in the field and 100.00 pending, the backend allows only 428.00 −
        // 100.00 = 328.00 and rejects the request.
        assertTrue(TestBackend.waitFor(() -> "退款金额不能超过可退金额328.00元".equals(ShadowToast.getTextOfLatestToast())));

        // 300 fits under 328.00; each submit opens a new dialog, so the test fetches it again and
        // reuses the same code.
        amount.setText("300");
        TestBackend.click(apply, R.id.submit_bt);
        authorize = ShadowDialog.getLatestDialog();
        ((EditText) authorize.findViewById(R.id.et_code)).setText(code);
        authorize.findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestBackend.waitFor(apply::isFinishing));
        // The new refund is expected at index 5 of the refunds list, so adding or removing seeded
        // refunds would move it; refund_type 2 is what this flow records.
        JsonObject made = State.objects(State.array(TestBackend.server().state.area("refunds"), "list")).get(5);
        assertEquals(30000, State.num(made, "refund_amount", 0));
        assertEquals(2, State.num(made, "refund_type", 0));
    }
}
