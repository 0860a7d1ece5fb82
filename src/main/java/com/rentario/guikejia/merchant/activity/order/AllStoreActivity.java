/*
 * Shows a three-tab pager of store statistics. Each tab holds an AllStoreFragment built with its
 * tab index as a string. ViewPagerFragmentAdapter pairs the fragment list with the title list, and
 * the SlidingTabLayout is then tied to the pager.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.ViewPagerFragmentAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部门店列表界面
 */
public class AllStoreActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stl_order_tab)
    SlidingTabLayout stl_order_tab;
    @BindView(R.id.vp_order_pager)
    ViewPager vp_order_pager;
    //tab的集合
    private List<String> listTitle = new ArrayList<>();
    //fragment集合
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_store;
    }

    @Override
    protected void initView() {
        tvTitle.setText("全部门店");
        listTitle.add("今天");
        listTitle.add("本周");
        listTitle.add("本月");
        AllStoreFragment fragment = null;
        // The loop index becomes the fragment argument, so tab 0 gets "0" and tab 2 gets "2",
        // which AllStoreFragment maps to its request status.
        for (int i = 0; i < listTitle.size(); i++) {
            fragment = AllStoreFragment.newInstance(String.valueOf(i));
            fragmentList.add(fragment);
        }
        ViewPagerFragmentAdapter pagerAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this,
                fragmentList, listTitle);
        vp_order_pager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps every page alive from any position, so no tab's
        // fragment is destroyed while another is shown.
        vp_order_pager.setOffscreenPageLimit(2);
        // Must follow setAdapter, because SlidingTabLayout reads the titles from the pager's
        // adapter and rejects a pager without one.
        stl_order_tab.setViewPager(vp_order_pager);

    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            default:
                break;
        }
    }
}
