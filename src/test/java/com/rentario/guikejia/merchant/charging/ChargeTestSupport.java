package com.rentario.guikejia.merchant.charging;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the charging tests: the scanner, the backend's charging state, the payment provider.
 */
final class ChargeTestSupport {

    private ChargeTestSupport() {
    }

    /** Logs in as admin and forgets the screens the login opened. */
    static void login() {
        TestBackend.login("admin", "Admin1234");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The backend's charging data (stations, connectors, plates, orders, sessions, payments). */
    static JsonObject charging() {
        return TestBackend.server().state.area("charging");
    }

    static JsonArray list(String key) {
        return State.array(charging(), key);
    }

    /** Ends the seed's running session as if it had never run: the connector is free. */
    static void noRunningCharge() {
        list("sessions").remove(0);
        State.find(list("connectors"), "connector_id", "10010002").addProperty("status", "idle");
    }

    /**
     * Taps the host's scan control (camera allowed), scans text with the scanner screen and hands
     * its result back to the host.
     */
    static void scan(Activity host, int scanId, String text) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestBackend.click(host, scanId);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(QrcodeScanActivity.class.getName(), started.getComponent().getClassName());
        QrcodeScanActivity scanner = Robolectric.buildActivity(QrcodeScanActivity.class, started).setup().get();
        remoteView(scanner.getWindow().getDecorView()).deliver(text);
        shadowOf(host).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private static RemoteView remoteView(View v) {
        if (v instanceof RemoteView) {
            return (RemoteView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RemoteView r = remoteView(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * The location stand-in keeps its one instance (with the application of its first use) in a
     * static field, which outlives Robolectric's per-test application: start it again for this one.
     */
    static void locationManagerOfThisApp() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = com.tencent.map.geolocation.TencentLocationManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The payment provider's part, in the backend state itself: a pay order is paid. */
    static void paid(String outTradeNo) {
        State state = TestBackend.server().state;
        synchronized (state) {
            State.find(State.array(state.area("money"), "pay_orders"), "out_trade_no", outTradeNo).addProperty("status", "SUCCESS");
        }
    }
}
