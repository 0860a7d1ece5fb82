/*
 * Robolectric tests of the shop message centre, the message list of one category and the
 * notification switches, run against the test backend. setUp logs in as admin and sets the
 * preferences the message screens read. Each test builds a screen and lays out its list until
 * enough rows exist, then clicks rows or buttons. It checks row views, started intents, and the
 * message records and account config held in the backend state. One test edits backend records
 * directly to check that a mark-all-read does not affect a later single read.
 */
package com.rentario.guikejia.merchant.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.StatementActivity;
import com.rentario.guikejia.merchant.activity.message.MessageListActivity;
import com.rentario.guikejia.merchant.activity.message.MessageMainActivity;
import com.rentario.guikejia.merchant.activity.message.MessageSetActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.view.Seniorswitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

import static com.rentario.guikejia.merchant.TestBackend.click;
import static com.rentario.guikejia.merchant.TestBackend.waitFor;
import static com.rentario.guikejia.merchant.account.AccountSteps.follow;
import static com.rentario.guikejia.merchant.account.AccountSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Shop message centre, one category's messages, notification switches. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Before
    public void setUp() throws Exception {
        // The tests change message statuses and delete messages, so each one starts from a
        // restarted backend.
        TestBackend.restart();
        AccountSteps.login("admin", "Admin1234");
        // As the data board leaves it before opening the message centre.
        SPUtils.getInstance().put("MSG_TYPE", 2);
        // The store id is stored as the string "3", the same string form the pickers save under
        // SHORE_ID.
        SPUtils.getInstance().put(Constant.SHORE_ID, "3");
    }

    /** The row views of a list once laid out, at least the given count. */
    private static RecyclerView rows(Activity a, int list, int count) {
        // The height is 4000 pixels so that all category rows fit and become child views.
        RecyclerView rv = a.findViewById(list);
        assertTrue(waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
            // Succeeds at the given count or more, and returns the list itself so callers can
            // index its children.
            return rv.getChildCount() >= count;
        }));
        return rv;
    }

    private static JsonObject message(int id) {
        // Looks the message up in the backend's messages list by its id as a string; gives null
        // once the message is deleted.
        return State.find(State.array(TestBackend.server().state.area("messages"), "list"), "id", String.valueOf(id));
    }

    private static int visibility(RecyclerView rv, int position, int id) {
        // Reads a child view inside the laid-out row at this child index.
        return rv.getChildAt(position).findViewById(id).getVisibility();
    }

    @Test
    public void theCentreShowsUnreadCountsOpensACategoryAndMarksAllRead() {
        MessageMainActivity centre = Robolectric.buildActivity(MessageMainActivity.class).setup().get();
        // The centre shows five categories; row 0 is order messages with one unread.
        RecyclerView rv = rows(centre, R.id.recycler, 5);
        assertEquals("订单消息", ((TextView) rv.getChildAt(0).findViewById(R.id.status_tv)).getText().toString());
        assertEquals("1", ((TextView) rv.getChildAt(0).findViewById(R.id.num_tv)).getText().toString());
        // Row 3 marks its unread messages with a dot rather than a count.
        assertEquals(View.VISIBLE, visibility(rv, 3, R.id.dot_tv));
        // The follow prompt is for the user messages (type 1), not the shop's.
        assertFalse(centre.findViewById(R.id.follow_tv).isShown());

        // Row 1 opens the list for type 2 with the category name as the title extra.
        rv.getChildAt(1).performClick();
        Intent list = next(centre, MessageListActivity.class);
        assertEquals(2, list.getIntExtra("type", 0));
        assertEquals("退款消息", list.getStringExtra("name"));

        click(centre, R.id.all_read_ll);
        // The list is laid out again inside the wait so the rebound rows after the mark-all-read
        // reply are read.
        assertTrue(waitFor(() -> rows(centre, R.id.recycler, 5).getChildAt(0).findViewById(R.id.num_tv).getVisibility() == View.GONE));
        assertEquals(View.GONE, visibility(rv, 3, R.id.dot_tv));
        // Mark-all-read set message 105 to read but left message 108 at 0.
        assertEquals(1, message(105).get("status").getAsInt());
        assertEquals(0, message(108).get("status").getAsInt());
    }

    @Test
    public void aMessageIsReadOpenedAndDeleted() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("type", 4).putExtra("name", "财务消息");
        // Type 4 is the finance category; its list holds two messages at the start.
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        RecyclerView rv = rows(list, R.id.order_recycler, 2);
        assertEquals("11月对账单已生成", ((TextView) rv.getChildAt(0).findViewById(R.id.status_text_tv)).getText().toString());
        assertEquals(View.VISIBLE, visibility(rv, 0, R.id.dot_text_tv));

        // Tapping an unread finance message opens the statement screen and marks it read.
        rv.getChildAt(0).performClick();
        next(list, StatementActivity.class);
        // The dot disappears only after the list is laid out again with the read status.
        assertTrue(waitFor(() -> rows(list, R.id.order_recycler, 2).getChildAt(0).findViewById(R.id.dot_text_tv).getVisibility() == View.GONE));
        assertEquals(1, message(105).get("status").getAsInt());

        // A long press on the second row asks for confirmation before deleting.
        rv.getChildAt(1).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除该信息？", ((TextView) confirm.findViewById(R.id.dialog_util_msg)).getText().toString());
        // The right-hand button of the dialog confirms the delete.
        confirm.findViewById(R.id.dialog_util_right).performClick();
        assertTrue(waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // The row is removed from the adapter's data, leaving one of two, and message 106 is gone
        // from the backend.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
        assertEquals(null, message(106));
    }

    @Test
    public void markingAllReadDoesNotLeakIntoLaterSingleReads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)
                .putExtra("type", 4).putExtra("name", "财务消息");
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        rows(list, R.id.order_recycler, 2);
        // The header's right button marks the whole category read.
        click(list, R.id.right_LL);
        assertTrue(waitFor(() -> message(105).get("status").getAsInt() == 1));
        // This wait is not asserted; it only lets the list redraw before the statuses are reset.
        waitFor(() -> rows(list, R.id.order_recycler, 2).getChildAt(0).findViewById(R.id.dot_text_tv).getVisibility() == View.GONE);

        // New unread messages arrive; the list is pulled again and one of them is read.
        message(105).addProperty("status", 0);
        message(106).addProperty("status", 0);
        // A load-more pull the layout may have started (page 2, empty) must be back first: it
        // steps the page back to 1, and a pull sent meanwhile would ask for page 2 as well.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.<RecyclerView>findViewById(R.id.order_recycler).getAdapter();
        assertTrue(waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() != LoadMoreStatus.Loading));
        // Pulls the list again from page 1 once no load-more is running.
        list.initData();
        assertTrue(waitFor(() -> visibility(rows(list, R.id.order_recycler, 2), 0, R.id.dot_text_tv) == View.VISIBLE));
        // Reading row 1 must change only row 1.
        rows(list, R.id.order_recycler, 2).getChildAt(1).performClick();
        assertTrue(waitFor(() -> visibility(rows(list, R.id.order_recycler, 2), 1, R.id.dot_text_tv) == View.GONE));
        // Row 0 keeps its dot, so the earlier mark-all-read did not carry over to this single
        // read.
        assertEquals(View.VISIBLE, visibility(rows(list, R.id.order_recycler, 2), 0, R.id.dot_text_tv));
    }

    @Test
    public void aNotificationSwitchIsSaved() {
        MessageSetActivity set = Robolectric.buildActivity(MessageSetActivity.class).setup().get();
        // Five switches; the fifth starts off and the first starts on.
        RecyclerView rv = rows(set, R.id.recycler, 5);
        Seniorswitch notices = rv.getChildAt(4).findViewById(R.id.swithc_bt);
        assertFalse(notices.isChecked());
        assertTrue(((Seniorswitch) rv.getChildAt(0).findViewById(R.id.swithc_bt)).isChecked());
        // The click must send the change itself; the result is read from the admin account's
        // shop_message_config, where key "5" must become "0".
        notices.performClick();
        JsonObject config = AccountSteps.account("admin").getAsJsonObject("shop_message_config");
        assertTrue(waitFor(() -> "0".equals(config.get("5").getAsString())));
    }
}
