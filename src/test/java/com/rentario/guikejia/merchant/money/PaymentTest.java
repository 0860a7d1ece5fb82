/*
 * Tests buying membership, paying on the payment screen for membership or for charging, and the
 * payment result screen. Each test restarts the backend and logs in. Tests then read the stored
 * pay orders in the backend's money area to see what the payment screen asked for. Where the
 * backend leaves an order unpaid, tests check the stored status and whether the screen moved on or
 * stayed, not for a success screen.
 */
package com.rentario.guikejia.merchant.money;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.MembershipCardActivity;
import com.rentario.guikejia.merchant.activity.OrderDetialActivity;
import com.rentario.guikejia.merchant.activity.PayModeActivity;
import com.rentario.guikejia.merchant.activity.PaySucssceActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.BackendServer;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Membership purchase, the payment screen with the served payment SDKs, and the result screen (jobs 18-21). */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @Before
    public void setUp() throws Exception {
        // Restarting gives each test an empty pay_orders list, which the size and isEmpty checks
        // rely on.
        TestBackend.restart();
    }

    private static List<JsonObject> payOrders() {
        // Re-reads the stored orders on each call, so checks made after an action see orders
        // created by that action.
        return State.objects(State.array(TestBackend.server().state.area("money"), "pay_orders"));
    }

    /** The membership screen with clerk (user 10) as the inviter, and the payment screen it opens. */
    private PayModeActivity buyMembership() {
        // user_id 10 is passed as the inviter; the screen is expected to fill et_commend_code with
        // that user's phone number.
        MembershipCardActivity card = Money.start(MembershipCardActivity.class, new Intent().putExtra("user_id", "10"));
        // These three waits make sure the price, inviter and tip have arrived before the buy
        // button is used; without a price, buying does nothing.
        Money.waitText(card, R.id.tv_vip_price, "￥199");
        Money.waitText(card, R.id.et_commend_code, "13800000002");
        Money.waitText(card, R.id.tip_tv, "开通嘉宾会员，享专属权益");
        return Money.open(card, R.id.purchase_order, PayModeActivity.class);
    }

    @Test
    public void membershipShowsThePriceAndOpensPaymentWithTheInviter() {
        Money.login();
        PayModeActivity pay = buyMembership();
        // The payment screen gets the purpose from tag and the inviter from invite_id, and
        // price_tv shows the price without the currency sign.
        assertEquals("vip", pay.getIntent().getStringExtra("tag"));
        assertEquals("10", pay.getIntent().getStringExtra("invite_id"));
        assertEquals("199", Money.text(pay, R.id.price_tv));
    }

    @Test
    public void aMemberCannotBuyAgainAndALoggedOutUserIsSentToLogin() {
        Money.login();
        // Giving the account with user_id 9 a vip_level makes the tip report membership, and the
        // buy click then starts nothing.
        State.find(TestBackend.server().state.accounts(), "user_id", "9").addProperty("vip_level", 1);
        MembershipCardActivity card = Money.start(MembershipCardActivity.class, new Intent());
        Money.waitText(card, R.id.tip_tv, "您已是嘉宾会员");
        TestBackend.click(card, R.id.purchase_order);
        assertNull(shadowOf(card).getNextStartedActivity());

        // Clearing the cached user makes the next membership screen hide the buy button and start
        // the login screen.
        com.rentario.guikejia.merchant.app.UserInfoCache.init().setUser(null);
        MembershipCardActivity out = Money.start(MembershipCardActivity.class, new Intent());
        assertTrue(!out.findViewById(R.id.purchase_order).isShown());
        assertEquals(MerchantLoginActivity.class.getName(), Money.next(out).getComponent().getClassName());
    }

    @Test
    public void withoutThePriceTheMembershipIsNotBought() {
        Money.login();
        // The price route is replaced by a failure, so the screen never receives a price.
        TestBackend.server().route(BackendServer.AUTH, "POST", "auth/guest/price", r -> BackendServer.fail(0, "价格获取失败"));
        MembershipCardActivity card = Money.start(MembershipCardActivity.class, new Intent());
        Money.waitText(card, R.id.tip_tv, "开通嘉宾会员，享专属权益");
        // Waiting for every reply makes sure the failed price reply has been handled before the
        // click.
        assertTrue(TestBackend.waitForReplies());
        TestBackend.click(card, R.id.purchase_order);
        assertNull(shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderIsShown() {
        Money.login();
        PayModeActivity pay = buyMembership();
        // With the ali_pay_layout option chosen, the backend leaves the order unpaid, so the
        // screen hands over to the order detail and finishes.
        TestBackend.click(pay, R.id.ali_pay_layout);
        TestBackend.click(pay, R.id.tv_commit);
        Intent order = Money.next(pay);
        assertEquals(OrderDetialActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, payOrders().size());
        // The detail is opened by the out_trade_no that the backend created, and the inviter id is
        // stored on the order.
        assertEquals(State.str(payOrders().get(0), "out_trade_no"), order.getStringExtra(Constant.ORDER_SN));
        assertEquals("FOR_PAY", State.str(payOrders().get(0), "status"));
        assertEquals("10", State.str(payOrders().get(0), "invite_id"));
        assertTrue(pay.isFinishing());

        // The new order waits for payment with its countdown, and can be cancelled.
        OrderDetialActivity detail = Money.start(OrderDetialActivity.class, order);
        Money.waitText(detail, R.id.statu_tv, "待支付");
        // An unpaid order shows the countdown text.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pay_count_down_tv).getVisibility());
        assertTrue(Money.text(detail, R.id.pay_count_down_tv).startsWith("剩余"));
        TestBackend.click(detail, R.id.cancel_order_tv);
        // Cancelling opens a popup; its sure_tv sends the cancel, after which the stored order
        // status is CLOSED.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.sure_tv).performClick();
        assertTrue(TestBackend.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("CLOSED", State.str(payOrders().get(0), "status"));
    }

    @Test
    public void wechatIsAskedAndTheScreenWaits() {
        Money.login();
        PayModeActivity pay = buyMembership();
        // Committing without choosing an option creates an order of type 2. The screen then starts
        // nothing and stays open.
        TestBackend.click(pay, R.id.tv_commit);
        assertTrue(TestBackend.waitFor(() -> payOrders().size() == 1));
        // settle runs the main looper for about a second, so a late reply would have shown up as a
        // started screen or a finish.
        Money.settle();
        assertEquals("2", State.str(payOrders().get(0), "type"));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void payingForChargingByCodeStaysUnpaid() {
        Money.login();
        // A charging payment gives qr_code, price and car_number instead of tag.
        Intent intent = new Intent().putExtra("qr_code", "10010001").putExtra("price", "30").putExtra("car_number", "冀A12345");
        PayModeActivity pay = Money.start(PayModeActivity.class, intent);
        TestBackend.click(pay, R.id.ali_pay_layout);
        TestBackend.click(pay, R.id.tv_commit);
        assertTrue(TestBackend.waitFor(() -> payOrders().size() == 1));
        Money.settle();
        // The amount is stored in cents: a price of 30 becomes 3000.
        assertEquals("3000", State.str(payOrders().get(0), "amount"));
        assertEquals("冀A12345", State.str(payOrders().get(0), "car_number"));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void chargingAtAnOfflineConnectorIsRefused() {
        Money.login();
        // With this qr_code the charging is refused: the screen finishes with a toast and no order
        // is stored.
        Intent intent = new Intent().putExtra("qr_code", "1001000401").putExtra("price", "30").putExtra("car_number", "");
        PayModeActivity pay = Money.start(PayModeActivity.class, intent);
        TestBackend.click(pay, R.id.tv_commit);
        assertTrue(TestBackend.waitFor(pay::isFinishing));
        assertEquals("充电枪不可用", ShadowToast.getTextOfLatestToast());
        assertTrue(payOrders().isEmpty());
    }

    @Test
    public void thePaymentResultShowsThePayeeAndOpensTheOrder() {
        Money.login();
        Intent intent = new Intent().putExtra(Constant.ORDER_SN, "P2026121700001").putExtra(Constant.TOTAL_AMOUNT, "199.00")
                .putExtra(Constant.SHOP_NAME, "贵客嘉会员");
        PaySucssceActivity result = Money.start(PaySucssceActivity.class, intent);
        assertEquals("支付结果", Money.text(result, R.id.tv_title));
        // The result tip joins the payee name from SHOP_NAME with the TOTAL_AMOUNT extra.
        assertEquals("成功向 贵客嘉会员付款 ¥199.00", Money.text(result, R.id.pay_success_tip));
        TestBackend.click(result, R.id.order_detial);
        Intent order = Money.next(result);
        assertEquals(OrderDetialActivity.class.getName(), order.getComponent().getClassName());
        // Opening the order passes the same ORDER_SN on and finishes the result screen.
        assertEquals("P2026121700001", order.getStringExtra(Constant.ORDER_SN));
        assertTrue(result.isFinishing());
    }
}
