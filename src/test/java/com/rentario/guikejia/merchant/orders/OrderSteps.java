package com.rentario.guikejia.merchant.orders;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Small helpers for the write-off, order and reservation tests.
 */
final class OrderSteps {

    private OrderSteps() {
    }

    /** A fresh backend and the admin logged in through the login screen. */
    static void loginAdmin() throws Exception {
        TestBackend.restart();
        TestBackend.login("admin", "Admin1234");
        // Screens started so far (the store picker) are not the test's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the activity starts another one and returns that intent, checking its class. */
    static Intent started(Activity from, Class<?> expected) {
        assertTrue("nothing started from " + from, TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Waits for a toast with this text. */
    static void toast(String text) {
        assertTrue("no toast " + text + ", last: " + ShadowToast.getTextOfLatestToast(),
                TestBackend.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The texts on screen now: text views that are shown, not inside a hidden parent. */
    static List<String> shownTexts(Activity a) {
        List<String> texts = new ArrayList<>();
        List<View> views = new ArrayList<>();
        views.add(a.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    views.add(((ViewGroup) v).getChildAt(c));
                }
            } else if (v instanceof TextView && v.isShown()) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        return texts;
    }

    static JsonObject order(String orderNo) {
        return State.find(State.array(TestBackend.server().state.area("orders"), "list"), "order_no", orderNo);
    }

    static JsonObject voucher(String orderNo, String code) {
        return State.find(State.array(order(orderNo), "vouchers"), "check_code", code);
    }

    /** The list of each tab fragment that has a view, in tab order. */
    static List<RecyclerView> lists(FragmentActivity a) {
        List<RecyclerView> lists = new ArrayList<>();
        List<Fragment> tabs = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        // The pager makes the current tab first; the tab key is the argument "param".
        tabs.sort(Comparator.comparing((Fragment f) -> f.getArguments() == null ? "" : String.valueOf(f.getArguments().getString("param"))));
        for (Fragment f : tabs) {
            if (f.getView() != null && f.getView().findViewById(R.id.order_recycler) != null) {
                lists.add(f.getView().findViewById(R.id.order_recycler));
            }
        }
        return lists;
    }

    /** Rows of the list's adapter (a load-more footer is not a row). */
    static int count(RecyclerView list) {
        return list.getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : -1;
    }

    /** Waits until the list shows this many rows. */
    static void rows(RecyclerView list, int count) {
        assertTrue("rows: " + count(list), TestBackend.waitFor(() -> count(list) == count));
    }

    /** The laid-out view of one row. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
