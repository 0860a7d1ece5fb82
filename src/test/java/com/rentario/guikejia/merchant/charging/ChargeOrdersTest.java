/*
 * Robolectric tests of the charging screens' order and plate lists. They show that
 * ChargeHomeActivity sends a logged-out user to login and reveals its content once
 * ChargeTestSupport.login() runs. They also cover the order list and detail, including an unknown
 * order number, and adding, defaulting and deleting car plates. The tabs are fragments found in
 * the home's fragment manager; their RecyclerViews are read and clicked directly. Backend changes
 * are checked through ChargeTestSupport.list and State. Since view holders exist only after
 * layout, each test lays the list out by hand before it clicks a row.
 */
package com.rentario.guikejia.merchant.charging;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.charge.AddCarNumberActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargeHomeActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargeOderDetailActivity;
import com.rentario.guikejia.merchant.activity.charge.ChargeOrderFragment;
import com.rentario.guikejia.merchant.activity.charge.ChargeVehicleFragment;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.model.ChargeOrderListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My charge orders, one order, my plates; and the charge home's login gate.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeOrdersTest {

    /**
     * Runs before every test so each one starts on a restarted backend with no login.
     */
    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
    }

    /**
     * Searches the attached fragments for the first one of the given type and returns its view. It
     * throws an AssertionError naming the type when none is attached, so a missing tab fails the
     * test clearly.
     */
    private static View tab(ChargeHomeActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /**
     * Each tab keeps its list under the same id, R.id.rlv.
     */
    private static RecyclerView list(ChargeHomeActivity home, Class<? extends Fragment> type) {
        return tab(home, type).findViewById(R.id.rlv);
    }

    @Test
    public void aLoginFromTheChargeHomeShowsItsContent() {
        ChargeHomeActivity home = Robolectric.buildActivity(ChargeHomeActivity.class).setup().get();
        // Before login, the status layout is shown and the scan entry is hidden, and login is
        // started at once.
        assertEquals(View.VISIBLE, home.findViewById(R.id.status_view_layout).getVisibility());
        assertFalse(home.findViewById(R.id.scan_layout).isShown());
        assertEquals(MerchantLoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ChargeTestSupport.login();
        // Login happens after the home was built, so these checks prove the home updates without
        // being relaunched.
        assertEquals(View.VISIBLE, home.findViewById(R.id.content_layout).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.status_view_layout).getVisibility());
    }

    @Test
    public void myOrdersComeNewestFirstAndOpenTheirDetail() {
        ChargeTestSupport.login();
        ChargeHomeActivity home = Robolectric.buildActivity(ChargeHomeActivity.class).setup().get();
        TestBackend.click(home, R.id.order_layout);
        RecyclerView rlv = list(home, ChargeOrderFragment.class);
        // The adapter's row type is not known to the compiler, hence the unchecked cast.
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<ChargeOrderListBean, ?> rows = (BaseQuickAdapter<ChargeOrderListBean, ?>) rlv.getAdapter();
        assertTrue(TestBackend.waitFor(() -> rows.getData().size() == 2));
        // The first row is the order numbered ...00002, ahead of ...00001, so the list is newest
        // first.
        assertEquals("CO2026121400002", rows.getData().get(0).getOrderNo());
        // Calls the item listener for position 1 directly; the view argument is null because the
        // detail opens from the row data alone.
        rows.getOnItemClickListener().onItemClick(rows, null, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChargeOderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is opened with the second row's number as the "orderno" extra.
        assertEquals("CO2026121000001", next.getStringExtra("orderno"));
    }

    @Test
    public void anOrderDetailShowsItsInvoiceStateAndAnUnknownOneTheStatusPage() {
        ChargeTestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeOderDetailActivity.class).putExtra("orderno", "CO2026121000001");
        ChargeOderDetailActivity detail = Robolectric.buildActivity(ChargeOderDetailActivity.class, intent).setup().get();
        TextView amount = detail.findViewById(R.id.amount_tv);
        // The amount text starts empty and is filled only when the backend replies, so a non-empty
        // text marks that reply.
        assertTrue(TestBackend.waitFor(() -> amount.getText().length() > 0));
        assertEquals("¥45.60", amount.getText().toString());
        assertEquals("开票中", ((TextView) detail.findViewById(R.id.bill_status_tv)).getText().toString());
        assertEquals("32.5度", ((TextView) detail.findViewById(R.id.quantity_tv)).getText().toString());

        // The same intent is reused with an order number the backend does not know.
        intent.putExtra("orderno", "CO404");
        ChargeOderDetailActivity none = Robolectric.buildActivity(ChargeOderDetailActivity.class, intent).setup().get();
        // An unknown order shows the status page and a toast, in place of the detail views.
        assertTrue(TestBackend.waitFor(() -> none.findViewById(R.id.status_page).getVisibility() == View.VISIBLE));
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void platesAreAddedCheckedMadeDefaultAndDeletedDownToNone() {
        ChargeTestSupport.login();
        // The controller is kept so the test can pause and resume the home later.
        ActivityController<ChargeHomeActivity> screen = Robolectric.buildActivity(ChargeHomeActivity.class).setup();
        ChargeHomeActivity home = screen.get();
        TestBackend.click(home, R.id.vehicle_layout);
        RecyclerView rlv = list(home, ChargeVehicleFragment.class);
        assertTrue(TestBackend.waitFor(() -> rlv.getAdapter().getItemCount() == 2));

        // Add: an invalid plate stays in the app; a valid one is stored.
        TestBackend.click(home, R.id.add_rl);
        Intent add = shadowOf(home).getNextStartedActivity();
        AddCarNumberActivity adder = Robolectric.buildActivity(AddCarNumberActivity.class, add).setup().get();
        EditText plate = adder.findViewById(R.id.car_number_et);
        plate.setText("冀12345");
        TestBackend.click(adder, R.id.submit_tv);
        // This plate is rejected by the app with a toast, and the add screen stays open.
        assertEquals("请输入正确的车牌号", ShadowToast.getTextOfLatestToast());
        plate.setText("冀b6d789");
        TestBackend.click(adder, R.id.submit_tv);
        assertTrue(TestBackend.waitFor(adder::isFinishing));
        // Lower-case letters are accepted and stored upper-cased, "冀b6d789" becoming "冀B6D789", as
        // the third plate (index 2).
        assertEquals("冀B6D789", State.str(ChargeTestSupport.list("plates").get(2).getAsJsonObject(), "car_number"));

        // Back on the list: the new plate is there; make it the default.
        screen.pause().resume();
        assertTrue(TestBackend.waitFor(() -> rlv.getAdapter().getItemCount() == 3));
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, so the
        // list is laid out before each click.
        layout(rlv);
        rlv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.set_default_tv).performClick();
        assertTrue(TestBackend.waitFor(() -> "设置默认车牌成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("1", State.str(ChargeTestSupport.list("plates").get(2).getAsJsonObject(), "is_default"));
        // Making the new plate the default clears the flag on the first plate, so only one is
        // default.
        assertEquals("0", State.str(ChargeTestSupport.list("plates").get(0).getAsJsonObject(), "is_default"));

        // Delete all three (each after the confirmation): the empty list shows the status page.
        for (int left = 3; left > 0; left--) {
            // The loop counter is copied into an effectively final local so the lambdas can use
            // it; left runs 3, 2, 1.
            int n = left;
            assertTrue(TestBackend.waitFor(() -> rlv.getAdapter().getItemCount() == n));
            layout(rlv);
            // Position 0 is deleted each time, so the list shrinks from the front until it is
            // empty.
            rlv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_tv).performClick();
            // The delete is only sent after the dialog's right button is clicked.
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_util_right).performClick();
            assertTrue(TestBackend.waitFor(() -> ChargeTestSupport.list("plates").size() == n - 1));
        }
        assertTrue(TestBackend.waitFor(() -> rlv.getAdapter().getItemCount() == 0));
        assertEquals(View.VISIBLE, tab(home, ChargeVehicleFragment.class).findViewById(R.id.status_page).getVisibility());
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 pixels, with exact specs, so its rows
     * get view holders.
     */
    private static void layout(RecyclerView rlv) {
        rlv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rlv.layout(0, 0, 1080, 1920);
    }
}
