/*
 * Drives the goods price screens through Robolectric against a restarted test backend. Each test
 * logs in as admin, reaches the goods list from the workbench, and then either reads the three
 * shelf-status tabs or edits one product. The helpers find a tab's list by the "status" argument
 * its fragment carries and read product names from the adapter's items. They poll with waitFor
 * until the names match, because replies fill the lists asynchronously. Each change is checked
 * both on screen and in the backend's product record, where amounts are kept in fen.
 */
package com.rentario.guikejia.merchant.prices;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.TestBackend;
import com.rentario.guikejia.merchant.activity.PriceGoodsUpdateActivity;
import com.rentario.guikejia.merchant.activity.WorkbenchesHomeActivity;
import com.rentario.guikejia.merchant.activity.statement.GoodsMakeListPriceActivity;
import com.rentario.guikejia.merchant.model.ProductPriceListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.State;

import static com.rentario.guikejia.merchant.TestBackend.click;
import static com.rentario.guikejia.merchant.TestBackend.waitFor;
import static com.rentario.guikejia.merchant.prices.Prices.await;
import static com.rentario.guikejia.merchant.prices.Prices.clickIn;
import static com.rentario.guikejia.merchant.prices.Prices.next;
import static com.rentario.guikejia.merchant.prices.Prices.product;
import static com.rentario.guikejia.merchant.prices.Prices.row;
import static com.rentario.guikejia.merchant.prices.Prices.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Goods prices by all / on shelf / off shelf with a search, a goods price change and
 * putting goods on or off the shelf.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsPricesTest {

    /**
     * Goods list screen opened by setUp; each test reads its tabs and starts child screens from
     * it.
     */
    private GoodsMakeListPriceActivity goods;

    @Before
    public void setUp() throws Exception {
        // Restarts the test backend before logging in, so each test begins against a freshly
        // started backend.
        TestBackend.restart();
        // Drops the screens the login started, so the next() call below sees only the screen the
        // workbench click starts.
        Prices.drain(TestBackend.login("admin", "Admin1234"));
        WorkbenchesHomeActivity workbench = Prices.open(WorkbenchesHomeActivity.class, new Intent());
        click(workbench, R.id.goods_make_price_btn);
        // next() fails the test if the screen started last is not the goods list.
        goods = next(workbench, GoodsMakeListPriceActivity.class);
    }

    /** The list of the tab sending this status ("0" all, "1" on shelf, "2" off shelf). */
    private RecyclerView tab(String status) {
        // Matches on the fragment's "status" argument rather than on tab position. A fragment
        // without arguments is skipped, and an unknown status ends in the AssertionError below.
        for (Fragment f : goods.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && status.equals(f.getArguments().getString("status"))) {
                return f.getView().findViewById(R.id.product_recycler);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object o : Prices.rows(list)) {
            names.add(((ProductPriceListModel.ProductList) o).getProduct_name());
        }
        return names;
    }

    private boolean shows(String status, String... expected) {
        // Compares the whole ordered list of names, so an extra, missing or reordered row keeps
        // the wait going until waitFor gives up. The tab is looked up again on every poll.
        return waitFor(() -> names(tab(status)).equals(java.util.Arrays.asList(expected)));
    }

    @Test
    public void tabsFilterByShelfAndSearchNarrowsEveryTab() {
        // Tab "0" holds all four goods, while tabs "1" and "2" split them into three on shelf and
        // one off shelf.
        assertTrue(shows("0", "乐园单日门票", "双人游船套票", "夜场烟花秀门票", "精致洗车"));
        assertTrue(shows("1", "乐园单日门票", "双人游船套票", "精致洗车"));
        assertTrue(shows("2", "夜场烟花秀门票"));
        // Row 2 of the all tab is the off-shelf item, so its status label and its price formatted
        // with two decimals are checked there.
        assertEquals("下架", text(row(tab("0"), 2), R.id.status_tv));
        assertEquals("¥88.00", text(row(tab("0"), 2), R.id.amount_label_tv));

        EditText search = goods.findViewById(R.id.serch_word);
        search.setText("门票");
        // Submitting with IME_ACTION_SEND starts the search, after which every tab must narrow to
        // the names containing the keyword.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertTrue(shows("0", "乐园单日门票", "夜场烟花秀门票"));
        assertTrue(shows("1", "乐园单日门票"));
        assertTrue(shows("2", "夜场烟花秀门票"));

        // The clear button must both empty the field and bring back all four rows in the all tab.
        click(goods, R.id.clear_bt);
        assertEquals("", search.getText().toString());
        assertTrue(shows("0", "乐园单日门票", "双人游船套票", "夜场烟花秀门票", "精致洗车"));
    }

    @Test
    public void changeGoodsPriceThenTakeItOffTheShelf() {
        RecyclerView all = tab("0");
        // Waits for all four rows before clicking row 0, since row() fails on a position that is
        // not laid out.
        await(all, 4);
        clickIn(all, 0, R.id.audit_status_tv);
        PriceGoodsUpdateActivity update = next(goods, PriceGoodsUpdateActivity.class);
        assertEquals("适用门店：悦途乐园·东区", text(update, R.id.suit_shop_name_tv));
        // Confirming with an empty price field must only raise a toast and keep the screen open.
        click(update, R.id.update_ok_btn);
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        ((EditText) update.findViewById(R.id.edit_price_tv)).setText("150");
        click(update, R.id.update_ok_btn);
        assertTrue(waitFor(update::isFinishing));
        // The backend keeps the amount in fen: 150 entered becomes 150 × 100 = 15000.
        assertEquals(15000, State.lng(product("601"), "amount", 0));
        // The list row reloads on its own reply, so its new label is polled rather than read once.
        assertTrue(waitFor(() -> text(row(all, 0), R.id.amount_label_tv).equals("¥150.00")));

        clickIn(all, 0, R.id.audit_status_tv);
        PriceGoodsUpdateActivity shelf = next(goods, PriceGoodsUpdateActivity.class);
        // Opens the same update screen again, this time to take the product off the shelf.
        click(shelf, R.id.down_shelf_btn);
        assertTrue(waitFor(shelf::isFinishing));
        // Status 0 in the backend marks the product off shelf; the default 1 makes a missing field
        // fail the check.
        assertEquals(0, State.num(product("601"), "status", 1));
        // The first product leaves the on-shelf tab and joins the off-shelf tab.
        assertTrue(shows("1", "双人游船套票", "精致洗车"));
        assertTrue(shows("2", "乐园单日门票", "夜场烟花秀门票"));
    }
}
