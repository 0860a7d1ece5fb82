/*
 * Builds a four-tab reservation review list. initView creates one review fragment per title,
 * passes the tab index as its status, hands both lists to a pager adapter and links the tab strip
 * to the pager. Clicks route to onClickedView, where the back area closes the screen and the
 * search field opens the search screen.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantSearchActivity;
import com.rentario.guikejia.merchant.adapter.ViewPagerFragmentAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reservation review for the hotel and merchant homes: four MerchantScheduleReviewListFragment
 * tabs. Tab position i becomes the fragment's status "0" to "3" (book_status). The search field
 * opens the booking search (search_type 4).
 */
public class MerScheduledReviewListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stl_order_tab)
    SlidingTabLayout stl_order_tab;
    @BindView(R.id.vp_order_pager)
    ViewPager vp_order_pager;

    /**
     * Appended to in initView and paired with fragmentList by index, so both must keep the same
     * length and order.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mer_scheduled_review_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("预定审核");
        listTitle.add("全部");
        listTitle.add("待确认");
        listTitle.add("已同意");
        listTitle.add("已拒绝");
        // The index i becomes the status string: "全部" gets "0", "待确认" "1", "已同意" "2" and "已拒绝"
        // "3".
        for (int i = 0; i < listTitle.size(); i++) {
            fragmentList.add(MerchantScheduleReviewListFragment.newInstance(String.valueOf(i)));
        }
        vp_order_pager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // A limit equal to the tab count (4) keeps every page alive, so switching tabs does not
        // reload a list.
        vp_order_pager.setOffscreenPageLimit(listTitle.size());
        // Must follow setAdapter, because the tab strip reads its titles from the pager's adapter
        // and rejects a pager that has none.
        stl_order_tab.setViewPager(vp_order_pager);
    }

    @OnClick({R.id.left_LL, R.id.search_et})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            // The search field acts as a button and opens the search screen; it is never typed
            // into here.
            case R.id.search_et:
                Intent intent = new Intent(this, MerchantSearchActivity.class);
                intent.putExtra("search_type", 4);
                goActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Name reported to the base class; here it matches the on-screen title.
     */
    @Override
    protected String pageName() {
        return "预定审核";
    }
}
