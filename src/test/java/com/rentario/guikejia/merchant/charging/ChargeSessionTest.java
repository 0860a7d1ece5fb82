/*
 * Robolectric tests of one charging session. A scanned code must be a connector code that the
 * server accepts; then a plate is picked, an amount entered and the payment placed. They go on to
 * the running charge on the home and status screens, the polling service, and stopping with its
 * wait for the charger to turn off. setUp restarts the backend and logs in, so every test runs as
 * a logged-in user. Screens are linked by reading the intent each one starts and building the next
 * activity from it. The backend's state (connectors, sessions, pay orders) is read through
 * ChargeTestSupport.list and State to check what each step changed.
 */
package com.rentario.guikejia.merchant.charging;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.PayModeActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargeHomeActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargeOderDetailActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargeStatusActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargeStopActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargingBuildCarListActivity;
import com.rentario.guikejia.merchant.activity.charge.StartChargingActivity;
import com.rentario.guikejia.merchant.service.ChargeStatusService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scan a connector, confirm and pay, watch the running charge, stop it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeSessionTest {

    /**
     * Login runs after the restart, so it applies to the fresh backend of each test.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        ChargeTestSupport.login();
    }

    /**
     * Reads a TextView's text by id; the cast fails if the id belongs to another view type.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aScannedConnectorIsAuthorisedAndBadCodesAreRefused() {
        // The scan tests need no charge running, since a running charge makes the scan entry open
        // the status screen instead.
        ChargeTestSupport.noRunningCharge();
        ChargeHomeActivity home = Robolectric.buildActivity(ChargeHomeActivity.class).setup().get();
        // Not a connector code at all: refused by the app.
        ChargeTestSupport.scan(home, R.id.scan_layout, "12345");
        assertEquals("二维码不匹配 请重新扫码", ShadowToast.getTextOfLatestToast());
        // A well-formed code of an offline connector: refused by the server.
        ChargeTestSupport.scan(home, R.id.scan_layout, "1001000401");
        assertTrue(TestBackend.waitFor(() -> "充电枪离线，请更换充电枪".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(home).getNextStartedActivity());
        // The link form of a free connector opens the confirmation.
        ChargeTestSupport.scan(home, R.id.scan_layout, "https://qrcode.starcharge.com/#/10010001");
        // peek waits without consuming the intent; the get on the next line then takes it.
        assertTrue(TestBackend.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(StartChargingActivity.class.getName(), next.getComponent().getClassName());
        // The connector id passed on is the part after "#/" in the link, "10010001".
        assertEquals("10010001", next.getStringExtra("connector_id"));
    }

    @Test
    public void confirmingWithAPickedPlateAndPayingStartsTheCharger() throws Exception {
        ChargeTestSupport.noRunningCharge();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartChargingActivity.class).putExtra("connector_id", "10010001");
        StartChargingActivity start = Robolectric.buildActivity(StartChargingActivity.class, intent).setup().get();
        // The confirmation first shows the user's default plate once the backend replies.
        assertTrue(TestBackend.waitFor(() -> "冀A12345".equals(text(start, R.id.car_number_tv))));
        assertEquals("悦途充电站·保定南", text(start, R.id.station_name_tv));

        // Another plate from the picker.
        TestBackend.click(start, R.id.car_number_layout);
        Intent pick = shadowOf(start).getNextStartedActivity();
        assertEquals(ChargingBuildCarListActivity.class.getName(), pick.getComponent().getClassName());
        ChargingBuildCarListActivity picker = Robolectric.buildActivity(ChargingBuildCarListActivity.class, pick).setup().get();
        RecyclerView rlv = picker.findViewById(R.id.rlv);
        assertTrue(TestBackend.waitFor(() -> rlv.getAdapter().getItemCount() == 2));
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rlv.getAdapter();
        // Row 1 is clicked through the adapter's listener, which sets the picker's result.
        rows.getOnItemClickListener().onItemClick(rows, null, 1);
        // receiveResult hands the picker's result code and intent back to the confirmation, as a
        // finished picker would.
        shadowOf(start).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("冀F8M688", text(start, R.id.car_number_tv));

        ((EditText) start.findViewById(R.id.amount_et)).setText("30");
        TestBackend.click(start, R.id.start_charge_tv);
        Intent pay = shadowOf(start).getNextStartedActivity();
        assertEquals(PayModeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("10010001", pay.getStringExtra("qr_code"));
        // The amount goes on as the string typed, "30", with no conversion yet.
        assertEquals("30", pay.getStringExtra("price"));
        assertEquals("冀F8M688", pay.getStringExtra("car_number"));

        // Paying by Alipay: the order is placed, the charger waits for the payment.
        PayModeActivity payMode = Robolectric.buildActivity(PayModeActivity.class, pay).setup().get();
        TestBackend.click(payMode, R.id.ali_pay_layout);
        TestBackend.click(payMode, R.id.tv_commit);
        // The pay-orders array lives in the backend's "money" area of state.
        JsonArray payOrders = State.array(TestBackend.server().state.area("money"), "pay_orders");
        assertTrue(TestBackend.waitFor(() -> payOrders.size() == 1));
        JsonObject order = payOrders.get(0).getAsJsonObject();
        // The order stores the amount as "3000", 100 times the "30" entered.
        assertEquals("3000", State.str(order, "amount"));
        assertEquals("冀F8M688", State.str(order, "car_number"));
        // Placing the order starts no session; that waits until the payment is marked paid.
        assertEquals(0, ChargeTestSupport.list("sessions").size());

        // Once the payment is paid, the next charge status request starts the charger.
        assertEquals("FOR_PAY", State.str(order, "status"));
        ChargeTestSupport.paid(State.str(order, "out_trade_no"));
        ChargeStatusActivity status = Robolectric.buildActivity(ChargeStatusActivity.class).setup().get();
        // The title joins "安行-" and the picked plate.
        assertTrue(TestBackend.waitFor(() -> "安行-冀F8M688".equals(text(status, R.id.title_tv))));
        assertEquals("charging", State.str(State.find(ChargeTestSupport.list("connectors"), "connector_id", "10010001"), "status"));
        // The status request after payment turned the connector to charging and opened exactly one
        // session.
        assertEquals(1, ChargeTestSupport.list("sessions").size());
        // Charging closes the confirmation.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.rentario.guikejia.merchant.eventbus.EventMessage(32003));
        // This is asserted straight after post, without waitFor, so the finish must already have
        // happened.
        assertTrue(start.isFinishing());
    }

    @Test
    public void theRunningChargeIsShownAndFollowedByTheStatusService() {
        ChargeHomeActivity home = Robolectric.buildActivity(ChargeHomeActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> home.findViewById(R.id.charge_status_layout).getVisibility() == View.VISIBLE));
        // The home shows the running charge with its progress ending in a percent sign.
        assertTrue(text(home, R.id.charge_tv).endsWith("%"));
        // The scan tab now opens the running charge.
        TestBackend.click(home, R.id.scan_layout);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChargeStatusActivity.class.getName(), next.getComponent().getClassName());

        ChargeStatusActivity status = Robolectric.buildActivity(ChargeStatusActivity.class, next).setup().get();
        assertTrue(TestBackend.waitFor(() -> "安行-冀A12345".equals(text(status, R.id.title_tv))));
        assertEquals("48.0KW", text(status, R.id.power_tv));
        assertEquals("悦途充电站·保定南", text(status, R.id.station_name_tv));
        assertTrue(text(status, R.id.progress_tv).startsWith("充电中（"));
        // Building the status screen started ChargeStatusService, read from the application's
        // started-service queue.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ChargeStatusService.class.getName(), service.getComponent().getClassName());

        // The charger stops elsewhere; the service's next poll closes the live screen.
        ChargeTestSupport.list("sessions").get(0).getAsJsonObject().addProperty("amount", 0);
        // Only create() is called; the service's next poll is what closes the status screen.
        ServiceController<ChargeStatusService> poller = Robolectric.buildService(ChargeStatusService.class).create();
        assertTrue(TestBackend.waitFor(status::isFinishing));
        assertEquals("充电已经停止", ShadowToast.getTextOfLatestToast());
        // Its thread polls every 20 s and would post into the next tests.
        poller.destroy();
    }

    @Test
    public void stoppingWaitsUntilTheChargerIsOff() {
        ChargeStatusActivity status = Robolectric.buildActivity(ChargeStatusActivity.class).setup().get();
        assertTrue(TestBackend.waitFor(() -> "安行-冀A12345".equals(text(status, R.id.title_tv))));
        TestBackend.click(status, R.id.stop_charge_tv);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_util_right).performClick();
        // Confirming the stop answers in the background, so the test waits for the stop screen
        // intent to be queued.
        assertTrue(TestBackend.waitFor(() -> shadowOf(status).peekNextStartedActivity() != null));
        Intent stopIntent = shadowOf(status).getNextStartedActivity();
        // The stop screen gets the running order's number as "refund_id".
        assertEquals("CO2026121600003", stopIntent.getStringExtra("refund_id"));

        ChargeStopActivity stop = Robolectric.buildActivity(ChargeStopActivity.class, stopIntent).setup().get();
        // The actions stay hidden until the charger reports off, so they are GONE at first and
        // visible later.
        assertEquals(View.GONE, stop.findViewById(R.id.action_layout).getVisibility());
        assertTrue(TestBackend.waitFor(() -> stop.findViewById(R.id.action_layout).getVisibility() == View.VISIBLE));
        assertEquals("设备已关闭，请将充电枪拔出", text(stop, R.id.show_tip_tv));
        // The stopped session's connector, 10010002, is back to idle in backend state.
        assertEquals("idle", State.str(State.find(ChargeTestSupport.list("connectors"), "connector_id", "10010002"), "status"));

        TestBackend.click(stop, R.id.order_go_tv);
        Intent detail = shadowOf(stop).getNextStartedActivity();
        assertEquals(ChargeOderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order button opens the detail with the same order number as "orderno".
        assertEquals("CO2026121600003", detail.getStringExtra("orderno"));
    }
}
