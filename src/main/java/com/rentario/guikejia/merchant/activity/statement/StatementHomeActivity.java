/*
 * Statement home screen with two tabs, titled 待核对 and 已核对. initView builds one
 * MerchantStateMentHomeListFragment per title and hands the fragments and titles to a
 * ViewPagerFragmentAdapter on the ViewPager. It then binds the SlidingTabLayout to that pager so
 * the tabs and pages move together. The left header area closes the screen.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.content.Context;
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
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 对账单
 */

public class StatementHomeActivity extends BaseActivity {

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
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.order_fragemt_pager)
    ViewPager orderFragemtPager;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datasListRl;

    /**
     * 标签的设置
     */
    private List<String> listTitle = new ArrayList<>();
    /**
     * 创建一个装Fragment的集合
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private Context context;

    @Override
    protected void initView() {
        tvTitle.setText("对账单");
        listTitle.add("待核对");
        listTitle.add("已核对");
        // The loop index becomes the fragment's first argument as a string, so the first tab gets
        // "0" and the second "1"; reordering listTitle changes which fragment each tab shows.
        for (int i = 0; i < listTitle.size(); i++) {
            MerchantStateMentHomeListFragment fragment = MerchantStateMentHomeListFragment.newInstance((i)+"",
                    "tag");
            fragmentList.add(fragment);
        }

        // The adapter is given both lists, so page i pairs fragmentList entry i with title i and
        // the two lists must stay the same length.
        ViewPagerFragmentAdapter pagerFragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), context, fragmentList, listTitle);
        orderFragemtPager.setAdapter(pagerFragmentAdapter);

        // A limit of 1 keeps one page on each side alive; with only two pages both fragments stay
        // created while switching tabs.
        orderFragemtPager.setOffscreenPageLimit(1);
        // SlidingTabLayout builds its tabs from the pager's adapter, so this call has to follow
        // setAdapter.
        tab.setViewPager(orderFragemtPager);
    }

    @Override
    protected String pageName() {
        // Returns the same text as the title set in initView.
        return "对账单";
    }

    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        // Only left_LL is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_home;
    }
}
