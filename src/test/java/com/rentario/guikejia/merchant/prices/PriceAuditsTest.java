/*
 * Exercises price-change audits against a restarted test backend. It covers the audit list reached
 * from the workbench, with its pending tab "0" and decided tab "1". It also covers the audit
 * detail with its approve and reject buttons, and a room change submitted by an account without
 * the right to approve. Each check on screen is paired with a check of the backend's audit and
 * product records, read through Prices.audit and Prices.product, so approval and rejection are
 * shown to update both. Replies fill the screens asynchronously, so they are awaited with waitFor
 * or await.
 */
package com.rentario.guikejia.merchant.prices;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.HousePriceMaintenanceActivity;
import com.rentario.guikejia.merchant.activity.PriceAuditDetailsActivity;
import com.rentario.guikejia.merchant.activity.PriceAuditListActivity;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.statement.HousePriceMaintenanceUpdateActivity;
import com.rentario.guikejia.merchant.model.PriceAuditModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.State;

import static com.rentario.guikejia.merchant.TestBackend.click;
import static com.rentario.guikejia.merchant.TestBackend.waitFor;
import static com.rentario.guikejia.merchant.prices.Prices.audit;
import static com.rentario.guikejia.merchant.prices.Prices.await;
import static com.rentario.guikejia.merchant.prices.Prices.clickIn;
import static com.rentario.guikejia.merchant.prices.Prices.next;
import static com.rentario.guikejia.merchant.prices.Prices.product;
import static com.rentario.guikejia.merchant.prices.Prices.row;
import static com.rentario.guikejia.merchant.prices.Prices.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Price-change audits listed by status, their detail, approval and rejection with a
 * reason; a change by someone who may not review waits for that approval.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceAuditsTest {

    @Before
    public void setUp() throws Exception {
        // Only restarts the backend. Each test logs in itself, because the third test logs in as
        // another account before opening the audits.
        TestBackend.restart();
    }

    /**
     * Logs in as admin and drops the screens the login started, so next() sees only the audit list
     * the workbench click starts.
     */
    private static PriceAuditListActivity auditsFromWorkbench() {
        Prices.drain(TestBackend.login("admin", "Admin1234"));
        WorkbenchesHomeActivity workbench = Prices.open(WorkbenchesHomeActivity.class, new Intent());
        click(workbench, R.id.price_audit_layout);
        return next(workbench, PriceAuditListActivity.class);
    }

    /** The list of the tab sending this audit_status ("0" pending, "1" decided). */
    private static RecyclerView tab(PriceAuditListActivity list, String status) {
        // Finds the tab by its "audit_status" argument, not its position. Fragments without
        // arguments are skipped, and an unknown status fails the test.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && status.equals(f.getArguments().getString("audit_status"))) {
                return f.getView().findViewById(R.id.product_recycler);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    @Test
    public void pendingHotelChangeIsShownAndApproved() {
        PriceAuditListActivity list = auditsFromWorkbench();
        RecyclerView pending = tab(list, "0");
        // Exactly one audit is pending at the start.
        List<PriceAuditModel> rows = await(pending, 1);
        assertEquals(1, rows.size());
        assertEquals("待审核", text(row(pending, 0), R.id.audit_status_tv));
        // The decided tab holds two audits, and its first item is the rejected one with id 9003.
        List<PriceAuditModel> decided = await(tab(list, "1"), 2);
        assertEquals("9003", decided.get(0).getId());
        assertEquals("审核不通过", decided.get(0).getAudit_status_name());

        // Id 0 makes clickIn click the row view itself rather than a view inside it.
        clickIn(pending, 0, 0);
        PriceAuditDetailsActivity detail = next(list, PriceAuditDetailsActivity.class);
        LinearLayout details = detail.findViewById(R.id.modify_detail_list_layout);
        assertTrue(waitFor(() -> details.getChildCount() == 1));
        // A pending audit shows the approve and reject buttons and hides the audit info. The hotel
        // price section is shown because this is a room change.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.audit_info_layout).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.hotel_price_layout).getVisibility());
        assertEquals("2026-12-24,2026-12-25", text(detail, R.id.modify_new_date_tv));
        assertEquals("￥728.00", text(details.getChildAt(0), R.id.modify_price_tv));
        // The single detail row shows the new price with a full-width yuan sign and the inventory
        // with its unit.
        assertEquals("3间", text(details.getChildAt(0), R.id.modify_inventory_tv));

        // Approves the audit and waits for the detail screen to close before the backend is read.
        click(detail, R.id.agree_bt);
        assertTrue(waitFor(detail::isFinishing));
        // Approval sets audit_status to 1 on both the audit and the product; the default 0 makes a
        // missing field fail.
        assertEquals(1, State.num(audit("9001"), "audit_status", 0));
        assertEquals(1, State.num(product("503"), "audit_status", 0));
        // The approved price reaches the product's calendar: 728 yuan is stored as 72800 fen on
        // the changed day.
        JsonObject day = State.find(State.array(product("503"), "calendar"), "date", "2026-12-25");
        assertEquals(72800, State.lng(day, "amount", 0));
        // The decided tab grows from two to three items once its list reloads.
        assertTrue(waitFor(() -> Prices.rows(tab(list, "1")).size() == 3));
        // Each tab reloads on its own reply.
        assertTrue(waitFor(() -> ((View) tab(list, "0").getParent().getParent()).findViewById(R.id.status_page).getVisibility() == View.VISIBLE));
    }

    @Test
    public void rejectionNeedsAReasonAndIsShownAfterwards() {
        // Opens the detail directly with the audit id as an extra, so no list is needed.
        Prices.drain(TestBackend.login("admin", "Admin1234"));
        PriceAuditDetailsActivity detail = Prices.open(PriceAuditDetailsActivity.class, new Intent().putExtra("id", "9001"));
        // The buttons appear only after the reply marks the audit as pending, so their visibility
        // is polled.
        assertTrue(waitFor(() -> detail.findViewById(R.id.btn_layout).getVisibility() == View.VISIBLE));
        click(detail, R.id.refuse_btn);
        // ShadowDialog returns the dialog shown last, which is the reject dialog the button just
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The reason field and only the two buttons of the reject dialog are shown.
        assertTrue(dialog.findViewById(R.id.input_et_tv).isShown());
        assertTrue(dialog.findViewById(R.id.cancel_btn).isShown());
        assertFalse(dialog.findViewById(R.id.btn_ok).isShown());
        // Confirms with an empty reason, which must only raise a toast.
        dialog.findViewById(R.id.ok_btn).performClick();
        // Runs the work the click posted so the toast exists before it is read.
        Prices.idle();
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        // The audit stays at 0; the default -1 makes a missing field fail rather than pass.
        assertEquals(0, State.num(audit("9001"), "audit_status", -1));

        // Opens a new dialog for the second try, and the reason is typed into that dialog's field.
        click(detail, R.id.refuse_btn);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.input_et_tv)).setText("价格过高");
        again.findViewById(R.id.ok_btn).performClick();
        Prices.idle();
        assertTrue(waitFor(detail::isFinishing));
        // Rejection sets the product's audit_status to 2 and leaves its amount at 68800 fen (688
        // yuan), not the 728 yuan requested.
        assertEquals(2, State.num(product("503"), "audit_status", 0));
        assertEquals(68800, State.lng(product("503"), "amount", 0));

        // A fresh detail screen for the same id must show the decided state: audit info shown,
        // buttons hidden, and the entered reason as the remark.
        PriceAuditDetailsActivity decided = Prices.open(PriceAuditDetailsActivity.class, new Intent().putExtra("id", "9001"));
        // The audit record starts shown: wait for the reply's status, not for the record.
        assertTrue(waitFor(() -> "审核不通过".equals(text(decided, R.id.audit_status_name_tv))));
        assertEquals(View.VISIBLE, decided.findViewById(R.id.audit_info_layout).getVisibility());
        assertEquals(View.GONE, decided.findViewById(R.id.btn_layout).getVisibility());
        assertEquals("价格过高", text(decided, R.id.audit_remark_tv));
        assertEquals("王店长", text(decided, R.id.audit_name_tv));
    }

    @Test
    public void changeBySomeoneWhoMayNotReviewWaitsUntilApproved() {
        // Adds the property maintenance code to the clerk's auth codes before login, so the clerk
        // can reach room prices while the change still goes to audit.
        State.array(TestBackend.server().state.accountByLogin("clerk"), "auth_codes").add("workbench:property_maintenance");
        Prices.drain(TestBackend.login("clerk", "Clerk1234"));
        HousePriceMaintenanceActivity rooms = Prices.open(HousePriceMaintenanceActivity.class, new Intent());
        RecyclerView recycler = rooms.findViewById(R.id.product_recycler);
        await(recycler, 4);
        // Row 1 is the room whose inventory and price are changed.
        clickIn(recycler, 1, R.id.price_update_btn);
        HousePriceMaintenanceUpdateActivity update = next(rooms, HousePriceMaintenanceUpdateActivity.class);
        ((EditText) update.findViewById(R.id.edit_inventory_et)).setText("6");
        ((EditText) update.findViewById(R.id.edit_price_et)).setText("600");
        click(update, R.id.ok_update_btn);
        assertTrue(waitFor(update::isFinishing));
        assertEquals("已提交审核", ShadowToast.getTextOfLatestToast());
        // Until approval, the row's button reads pending and the shown price stays at the old
        // ¥458.00.
        assertTrue(waitFor(() -> text(row(recycler, 1), R.id.price_update_btn).equals("待审核")));
        assertEquals("¥458.00", text(row(recycler, 1), R.id.amount_label_tv));

        // Logs in again as admin within the same test, since the change must be approved by that
        // account.
        PriceAuditListActivity audits = auditsFromWorkbench();
        RecyclerView pending = tab(audits, "0");
        // Two audits are pending now, and the new room change comes first.
        List<PriceAuditModel> rows = await(pending, 2);
        assertEquals("行政双床房", rows.get(0).getProduct_name());
        clickIn(pending, 0, 0);
        PriceAuditDetailsActivity detail = next(audits, PriceAuditDetailsActivity.class);
        assertTrue(waitFor(() -> detail.findViewById(R.id.btn_layout).getVisibility() == View.VISIBLE));
        click(detail, R.id.agree_bt);
        assertTrue(waitFor(detail::isFinishing));

        // A fresh room list shows the approved ¥600.00, and the button is back to its normal
        // label.
        HousePriceMaintenanceActivity after = Prices.open(HousePriceMaintenanceActivity.class, new Intent());
        RecyclerView list = after.findViewById(R.id.product_recycler);
        await(list, 4);
        assertEquals("¥600.00", text(row(list, 1), R.id.amount_label_tv));
        assertEquals("动态房价", text(row(list, 1), R.id.price_update_btn));
    }
}
