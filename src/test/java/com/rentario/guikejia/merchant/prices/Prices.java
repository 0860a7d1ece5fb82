package com.rentario.guikejia.merchant.prices;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.rentario.guikejia.merchant.TestBackend;

import org.robolectric.Robolectric;

import java.util.List;

import server.State;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the price tests: screens started as the app starts them, list rows, and the
 * backend's price records.
 */
final class Prices {

    private Prices() {
    }

    /** Builds and shows the screen of an intent, as the system would start it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the activity started last, built from that intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        }
        return open(type, intent);
    }

    /** The intent of the screen the activity started last. */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Forgets the screens started so far (the login's next screen). */
    static void drain(Activity from) {
        while (shadowOf(from).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Items of a list's BaseQuickAdapter, once the reply has filled it. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(RecyclerView list) {
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** Waits until the list shows at least n items and returns them. */
    static <T> List<T> await(RecyclerView list, int n) {
        if (!TestBackend.waitFor(() -> list.getAdapter() != null && rows(list).size() >= n)) {
            throw new AssertionError("list has " + rows(list).size() + " rows, expected " + n);
        }
        return rows(list);
    }

    /** The laid-out view of row position (including header/footer positions of the adapter). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        return holder.itemView;
    }

    /** Clicks a view of a row and runs what the click posted. */
    static void clickIn(RecyclerView list, int position, int id) {
        View v = id == 0 ? row(list, position) : row(list, position).findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what is due on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A product of the backend's price records. */
    static JsonObject product(String id) {
        return State.find(State.array(TestBackend.server().state.area("prices"), "products"), "product_id", id);
    }

    /** An audit of the backend's price records. */
    static JsonObject audit(String id) {
        return State.find(State.array(TestBackend.server().state.area("prices"), "audits"), "id", id);
    }
}
