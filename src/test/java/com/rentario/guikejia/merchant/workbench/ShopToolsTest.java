/*
 * Robolectric tests that drive the merchant's search, shop QR code, monthly export and
 * recommended-goods screens against the in-process test backend, signed in as admin with shop 32
 * stored as the scope. Each test starts a screen with WorkbenchSteps.start and clicks views
 * through TestBackend.click. Replies arrive asynchronously, so the test polls with
 * TestBackend.waitFor until adapter rows, view texts or toasts change. Expected values are read
 * back from, or planted in, the backend's State areas "orders" and "workbench". The helpers rows
 * and search read a list's adapter data and run one search end to end.
 */
package com.rentario.guikejia.merchant.workbench;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantCodeListAcitvity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantExportActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantHomeActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantRecommendGoodsActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantSearchActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.model.MerchantBookListModel;
import com.rentario.guikejia.merchant.model.MerchantDetails;
import com.rentario.guikejia.merchant.model.MerchantOrderListModel;
import com.rentario.guikejia.merchant.model.MerchantOrderListV2Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search, shop QR codes, month export, recommended goods. */
@RunWith(RobolectricTestRunner.class)
public class ShopToolsTest {

    @Before
    public void setUp() throws Exception {
        // The backend is restarted before logging in because the login itself goes through the
        // server, and each test must start from the seed state. The stored shop id "32" is the
        // scope that the export job later reports as its shop_ids.
        TestBackend.restart();
        WorkbenchSteps.login("admin", "Admin1234", "32", "");
    }

    /**
     * Casts the list's adapter to BaseQuickAdapter and returns its data list. Tests call this
     * again inside waitFor lambdas, so each poll reads the adapter's current rows.
     */
    private static List<?> rows(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Opens the search screen with the given search_type, types the key and submits it with the
     * IME send action, as the keyboard would. It then returns the first non-empty result list. In
     * these tests type 2 yields refund rows, type 3 MerchantOrderListModel rows and type 4 booking
     * rows.
     */
    private static List<?> search(int type, String key) {
        MerchantSearchActivity search = WorkbenchSteps.start(MerchantSearchActivity.class,
                new Intent().putExtra("search_type", type));
        EditText word = search.findViewById(R.id.serch_word);
        word.setText(key);
        word.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A search that never produces rows fails this assertion, so callers can take get(0)
        // without checking for an empty list.
        assertTrue(TestBackend.waitFor(() -> !rows(search, R.id.order_recycler).isEmpty()));
        return rows(search, R.id.order_recycler);
    }

    @Test
    public void searchingFromTheMerchantHomeByPhoneListsThatCustomersOrders() {
        MerchantHomeActivity home = WorkbenchSteps.start(MerchantHomeActivity.class, null);
        TestBackend.click(home, R.id.search_et);
        Intent next = shadowOf(home).getNextStartedActivity();
        // The home screen's search field opens the search in phone/order mode, which is
        // search_type 1.
        assertEquals(1, next.getIntExtra("search_type", 0));
        MerchantSearchActivity search = WorkbenchSteps.start(MerchantSearchActivity.class, next);
        EditText word = search.findViewById(R.id.serch_word);
        // Submitting an empty field only shows a prompt toast and starts no search.
        word.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入手机号/订单号", ShadowToast.getTextOfLatestToast());
        word.setText("13911110002");
        word.onEditorAction(EditorInfo.IME_ACTION_SEND);
        int orders = 0;
        // The expected row count is counted from the seeded orders of customer "c2", not
        // hard-coded, so it follows any change to the seed.
        for (JsonObject o : State.objects(State.array(TestBackend.server().state.area("orders"), "list"))) {
            orders += "c2".equals(State.str(o, "customer_id")) ? 1 : 0;
        }
        // The count is copied into an effectively final local because the waitFor lambda below
        // needs one.
        int expected = orders;
        assertTrue(TestBackend.waitFor(() -> rows(search, R.id.order_recycler).size() == expected));
        for (Object row : rows(search, R.id.order_recycler)) {
            // Every returned row must carry the searched number, so orders of other customers must
            // not leak into the results.
            assertEquals("13911110002", ((MerchantOrderListV2Model.ListDTO) row).getMobile());
        }
    }

    @Test
    public void refundBillAndBookingSearchesListTheirOwnRecords() {
        MerchantOrderListV2Model.ListDTO refund = (MerchantOrderListV2Model.ListDTO) search(2, "13911110002").get(0);
        assertEquals("T20261213000203", refund.getOrderNo());
        assertEquals("260.00", refund.getRefund_fee());
        assertTrue(search(3, "13911110003").get(0) instanceof MerchantOrderListModel);
        // Bookings are searched by the guest's name (user_name).
        SPUtils.getInstance().put(Constant.SHOP_ID, "31");
        // Just before this search the scope is switched to shop 31, so the booking search runs for
        // that shop instead of shop 32.
        assertEquals("T20261215000101", ((MerchantBookListModel.ListDTO) search(4, "张三").get(0)).getOrderNo());
    }

    @Test
    public void shopQrCodesPageThroughTheAccountsShops() {
        WorkbenchesHomeActivity wb = WorkbenchSteps.start(WorkbenchesHomeActivity.class, null);
        TestBackend.click(wb, R.id.qrcode_shop_layout);
        MerchantCodeListAcitvity codes = WorkbenchSteps.start(MerchantCodeListAcitvity.class, shadowOf(wb).getNextStartedActivity());
        // The list opens on the account's first shop.
        WorkbenchSteps.waitText(codes, R.id.shop_name_tv, "悦途酒店·中山路店");
        // Stepping back from the first card is refused with a toast, and the card does not move.
        TestBackend.click(codes, R.id.last_tv);
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());
        TestBackend.click(codes, R.id.next_tv);
        TestBackend.click(codes, R.id.next_tv);
        // Two steps forward reach the last card, so the third step below is refused.
        WorkbenchSteps.waitText(codes, R.id.shop_down_name_tv, "悦途充电站·保定南");
        TestBackend.click(codes, R.id.next_tv);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());
        // The card goes to the gallery (the resolver's first insert).
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Robolectric's content resolver sends anything written to the first inserted image URI
        // (id 1) into this buffer, which is where the saved card lands.
        shadowOf(codes.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png);
        TestBackend.click(codes, R.id.save_tv);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // A PNG file starts with byte 0x89 followed by the ASCII letters "PNG", so bytes 1 to 3
        // show that an encoded image was written.
        assertEquals("PNG", new String(png.toByteArray(), 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    public void exportingAMonthMailsItAndRefusesABadAddressOrAnEmptyMonth() {
        // Moves one seeded order into the current month so that the default month has something to
        // export.
        State.find(State.array(TestBackend.server().state.area("orders"), "list"), "order_no", "T20261211000201")
                .addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        WorkbenchesHomeActivity wb = WorkbenchSteps.start(WorkbenchesHomeActivity.class, null);
        TestBackend.click(wb, R.id.order_export_layout);
        MerchantExportActivity export = WorkbenchSteps.start(MerchantExportActivity.class, shadowOf(wb).getNextStartedActivity());
        EditText email = export.findViewById(R.id.tax_number_text);
        // An address without "@" is rejected with a format toast.
        email.setText("boss.mail.example");
        TestBackend.click(export, R.id.submit_invoice);
        assertTrue(TestBackend.waitFor(() -> "邮箱格式不正确".equals(ShadowToast.getTextOfLatestToast())));
        email.setText("boss@mail.example");
        TestBackend.click(export, R.id.submit_invoice);
        assertTrue(TestBackend.waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast())));
        // A successful request also stores the address under "ex_email".
        assertEquals("boss@mail.example", SPUtils.getInstance().getString("ex_email"));
        JsonObject job = State.array(TestBackend.server().state.area("workbench"), "exports").get(0).getAsJsonObject();
        // The month defaults to the current one, which the backend records as yyyy-MM.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), State.str(job, "month"));
        assertEquals("32", State.str(job, "shop_ids"));

        // January 2000, the first month the picker offers, has no orders.
        TestBackend.click(export, R.id.select_month_rl);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Sets the year wheel to 2000 and the month wheel to 1 before the positive button confirms
        // the choice.
        pickers(picker.getWindow().getDecorView(), 2000, 1);
        ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WorkbenchSteps.waitText(export, R.id.export_month_tv, "2000.01");
        TestBackend.click(export, R.id.submit_invoice);
        assertTrue(TestBackend.waitFor(() -> "该月份没有可导出的订单".equals(ShadowToast.getTextOfLatestToast())));
        // The refused month adds no export job, so only the first request remains.
        assertEquals(1, State.array(TestBackend.server().state.area("workbench"), "exports").size());
    }

    /** Sets the picker's year and month wheels. */
    private static void pickers(View root, int... values) {
        // Walks the dialog's view tree depth first. Any NumberPicker whose minimum is 1900 or more
        // is treated as the year wheel and gets values[0]; every other NumberPicker gets
        // values[1].
        if (root instanceof NumberPicker) {
            NumberPicker wheel = (NumberPicker) root;
            wheel.setValue(wheel.getMinValue() >= 1900 ? values[0] : values[1]);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                pickers(((ViewGroup) root).getChildAt(i), values);
            }
        }
    }

    @Test
    public void aShopsRecommendedGoodsComeBestSellerFirstAndEndOnTheLastPage() {
        // shop_id is passed as an int extra.
        Intent intent = new Intent().putExtra("shop_id", 32);
        MerchantRecommendGoodsActivity goods = WorkbenchSteps.start(MerchantRecommendGoodsActivity.class, intent);
        assertTrue(TestBackend.waitFor(() -> rows(goods, R.id.goods_recycler).size() == 2));
        assertEquals("乐园单日门票", ((MerchantDetails.RecommendGood) rows(goods, R.id.goods_recycler).get(0)).getGoods_name());
        assertEquals("120.00", ((MerchantDetails.RecommendGood) rows(goods, R.id.goods_recycler).get(0)).getDiscount_price());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) goods.findViewById(R.id.refresh_layout)).autoLoadMore();
        assertTrue(TestBackend.waitFor(() -> "已经没有更多数据了".equals(ShadowToast.getTextOfLatestToast())));
        // The empty page adds nothing, so the first page's two rows remain.
        assertEquals(2, rows(goods, R.id.goods_recycler).size());
    }
}
