/*
 * Builds a three-tab invoice list. initView makes one list fragment per tab title and passes the
 * tab index as the status string. It gives the fragments and titles to a pager adapter, then links
 * the sliding tab strip to that pager. A click on the back area closes the screen through the base
 * class's animated finish.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.ViewPagerFragmentAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.fragment.MerchantSalesAfterListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Invoice requests of a charging merchant, opened from MerChargeHomeActivity: three bill-list
 * tabs (status 0 all, 1 pending, 2 issued). The lists send SP "ORDERTYPE", which the charge home
 * sets to 2; the second argument "charge" marks the charge variant of the rows.
 */
public class MerChargeSafesAfterActivity extends BaseActivity {

    /**
     * The header views are bound here because the shared layout declares them; only tvTitle and
     * the back area are used by this screen.
     */
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    /**
     * Tab strip whose titles and selection follow billFragemtPager once setViewPager has linked
     * them.
     */
    @BindView(R.id.bill_xtabLayout)
    SlidingTabLayout billXtabLayout;
    @BindView(R.id.feng_view_bill)
    View fengViewBill;
    @BindView(R.id.bill_fragemt_pager)
    ViewPager billFragemtPager;
    @BindView(R.id.bill_datas_list_rl)
    RelativeLayout billDatasListRl;
    @BindView(R.id.bill_data_ll)
    LinearLayout billDataLl;

    /**
     * Layout inflated for this screen; it must contain every id bound above, or the required-view
     * lookup fails when the screen binds.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_mer_charge_safes_after;
    }

    @Override
    protected void initView() {
        tvTitle.setText("发票审核");
        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order.
        List<String> billTitles = new ArrayList<>();
        billTitles.add("全部");
        billTitles.add("待处理");
        billTitles.add("已开票");
        List<Fragment> billFragments = new ArrayList<>();
        // The index i becomes the status string, so "全部" gets "0", "待处理" gets "1" and "已开票" gets
        // "2". Adding a title gives its fragment the next number.
        for (int i = 0; i < billTitles.size(); i++) {
            billFragments.add(MerchantSalesAfterListFragment.newInstance(String.valueOf(i), "charge"));
        }
        billFragemtPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, billFragments, billTitles));
        // A limit equal to the tab count (3) keeps all three list pages alive, so switching tabs
        // does not rebuild a list and reload it.
        billFragemtPager.setOffscreenPageLimit(billTitles.size());
        // This must come after setAdapter, because the tab strip reads its titles from the pager's
        // adapter and refuses a pager that has none.
        billXtabLayout.setViewPager(billFragemtPager);
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        // left_LL is the only id routed here; the id check lets more click targets be added as
        // extra branches.
        if (view.getId() == R.id.left_LL) {
            finishAnim();
        }
    }

    /**
     * Name this screen reports to the base class, which is separate from the title text shown on
     * screen.
     */
    @Override
    protected String pageName() {
        return "充电发票审核";
    }
}
