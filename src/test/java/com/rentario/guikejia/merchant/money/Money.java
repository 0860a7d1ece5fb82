package com.rentario.guikejia.merchant.money;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;
import com.rentario.guikejia.merchant.app.Constant;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers for the money tests: log in with a picked store, follow the screens the app
 * starts, wait for texts and rows, and scan through the scanner screen.
 */
final class Money {

    private Money() {
    }

    /** Logs in as admin through the login screen with store 3 picked (all its shops). */
    static void login() {
        shadowOf(TestBackend.login("admin", "Admin1234")).getNextStartedActivity();
        SPUtils.getInstance().put(Constant.SHORE_ID, "3");
        SPUtils.getInstance().put(Constant.SHOP_ID, "");
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent of the screen the activity started next (waits for it). */
    static Intent next(Activity a) {
        ShadowActivity shadow = shadowOf(a);
        assertTrue(TestBackend.waitFor(() -> shadow.peekNextStartedActivity() != null));
        return shadow.getNextStartedActivity();
    }

    /** Clicks a view and starts the screen that the click opened, which must be of this class. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
        TestBackend.click(from, id);
        Intent intent = next(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    /** Waits until the view shows the text. */
    static void waitText(Activity a, int id, String text) {
        TextView view = a.findViewById(id);
        assertTrue("expected " + text + " but was " + view.getText(),
                TestBackend.waitFor(() -> text.equals(view.getText().toString())));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The root view of an activity, for the list helpers. */
    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The view of page i of a screen's pager (waits until the pager has made it). */
    static View page(Activity a, int pager, int i) {
        Fragment page = ((FragmentPagerAdapter) ((ViewPager) a.findViewById(pager)).getAdapter()).getItem(i);
        assertTrue(TestBackend.waitFor(() -> page.getView() != null));
        return page.getView();
    }

    static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /** Waits until the list holds this many rows. */
    static void waitRows(View root, int id, int rows) {
        RecyclerView list = list(root, id);
        assertTrue("expected " + rows + " rows", TestBackend.waitFor(() -> list.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == rows));
    }

    /** Row i of a list, scrolled into view and laid out. */
    static View row(View root, int id, int i) {
        RecyclerView rv = list(root, id);
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks row i of a list, or the view with id inside it (0 = the row). */
    static void clickRow(View root, int list, int i, int id) {
        View row = row(root, list, i);
        (id == 0 ? row : row.findViewById(id)).performClick();
        TestBackend.waitFor(() -> true);
    }

    /** A text of row i of a list. */
    static String rowText(View root, int list, int i, int id) {
        return ((TextView) row(root, list, i).findViewById(id)).getText().toString();
    }

    /**
     * Scans a code with the scanner screen the activity opened for result, and hands the scanner's
     * result back to the activity.
     */
    static void scan(Activity from, String code) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertTrue(request != null && QrcodeScanActivity.class.getName().equals(request.intent.getComponent().getClassName()));
        QrcodeScanActivity scanner = start(QrcodeScanActivity.class, request.intent);
        ViewGroup rim = scanner.findViewById(R.id.rim);
        assertTrue(((RemoteView) rim.getChildAt(rim.getChildCount() - 1)).deliver(code));
        shadowOf(from).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Runs the main looper for a while, for replies that should change nothing. */
    static void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Hands the result of a screen opened for result back to its caller. */
    static void result(Activity from, Activity opened) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(request.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }
}
