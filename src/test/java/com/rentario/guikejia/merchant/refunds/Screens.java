package com.rentario.guikejia.merchant.refunds;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import server.State;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the refund tests: follow a started screen, read list rows, look up backend records.
 */
final class Screens {

    private Screens() {
    }

    /** Starts the screen the activity started last, with its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return (T) start(next);
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Started screen's class name ("" if none). */
    static String next(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        return next == null ? "" : next.getComponent().getClassName();
    }

    /** The host's fragments of one class, in pager order. */
    static <F extends Fragment> List<F> fragments(FragmentActivity host, Class<F> cls) {
        List<F> list = new ArrayList<>();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                list.add(cls.cast(f));
            }
        }
        return list;
    }

    /** Rows of a screen's or fragment's order_recycler. */
    static List<?> rows(View root) {
        RecyclerView list = root.findViewById(R.id.order_recycler);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The view of row i of an order_recycler, laid out. */
    static View rowView(View root, int i) {
        RecyclerView list = root.findViewById(R.id.order_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Taps row i of an order_recycler. */
    static void tapRow(View root, int i) {
        rowView(root, i).performClick();
    }

    /**
     * Waits until the list has rows and the replies of every request sent so far have come (a tab
     * asks for its list more than once), and returns them.
     */
    static List<?> loaded(View root) {
        TestBackend.waitFor(() -> !rows(root).isEmpty());
        TestBackend.waitForReplies();
        return rows(root);
    }

    /** A refund record of the backend by its number. */
    static JsonObject refund(String outRefundNo) {
        return State.find(State.array(TestBackend.server().state.area("refunds"), "list"), "out_refund_no", outRefundNo);
    }

    static JsonObject order(String orderNo) {
        return State.find(State.array(TestBackend.server().state.area("orders"), "list"), "order_no", orderNo);
    }
}
