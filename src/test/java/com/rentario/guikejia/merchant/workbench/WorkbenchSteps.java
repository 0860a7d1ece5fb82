package com.rentario.guikejia.merchant.workbench;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.RemoteView;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;
import com.rentario.guikejia.merchant.app.Constant;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.State;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for the workbench tests: log in and pick the scope, wait for texts, scan through the
 * scanner screen, and pin the seed's payment times so period figures do not depend on the date.
 */
final class WorkbenchSteps {

    private WorkbenchSteps() {
    }

    /** Logs in through the login screen and stores the picked shop (workbench) and store (board), "" for none. */
    static void login(String user, String password, String shopId, String storeId) {
        // The screen the login routed to is not used here.
        shadowOf(TestBackend.login(user, password)).getNextStartedActivity();
        SPUtils.getInstance().put(Constant.SHOP_ID, shopId);
        SPUtils.getInstance().put(Constant.SHORE_ID, storeId);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the view shows the text. */
    static void waitText(Activity a, int id, String text) {
        TextView view = a.findViewById(id);
        assertTrue("expected " + text + " but was " + view.getText(),
                TestBackend.waitFor(() -> text.equals(view.getText().toString())));
    }

    static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** The screen the activity started next (waits for it). */
    static Intent next(Activity a) {
        ShadowActivity shadow = shadowOf(a);
        assertTrue(TestBackend.waitFor(() -> shadow.peekNextStartedActivity() != null));
        return shadow.getNextStartedActivity();
    }

    /**
     * Scans a code with the scanner screen the activity opened for result, and hands the scanner's
     * result back to the activity.
     */
    static void scan(Activity from, String code) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertTrue(request != null && QrcodeScanActivity.class.getName().equals(request.intent.getComponent().getClassName()));
        // The same start also stands in the list of started screens.
        shadowOf(from).getNextStartedActivity();
        QrcodeScanActivity scanner = start(QrcodeScanActivity.class, request.intent);
        assertTrue(((RemoteView) ((ViewGroup) scanner.findViewById(R.id.rim)).getChildAt(
                ((ViewGroup) scanner.findViewById(R.id.rim)).getChildCount() - 1)).deliver(code));
        assertTrue(scanner.isFinishing());
        shadowOf(from).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Every order paid long ago and every refund paid out long ago, except this order, paid now. */
    static void onlyPaidNow(String orderNo) {
        for (JsonObject o : State.objects(State.array(TestBackend.server().state.area("orders"), "list"))) {
            o.addProperty("pay_time", orderNo.equals(State.str(o, "order_no"))
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : "2001-01-01 10:00:00");
        }
        for (JsonObject f : State.objects(State.array(TestBackend.server().state.area("refunds"), "list"))) {
            f.addProperty("success_time", State.str(f, "success_time").isEmpty() ? "" : "2001-01-01 10:00:00");
        }
    }
}
