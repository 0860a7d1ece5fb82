/*
 * Statement screen with two tabs, each a StatementFragment created with "0" or "1", shown in a
 * ViewPager that a SlidingTabLayout drives. The back icon finishes the page.
 */
package com.rentario.guikejia.merchant.activity;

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
import com.rentario.guikejia.merchant.fragment.StatementFragment;

import java.util.ArrayList;
import java.util.List;

public class StatementActivity extends BaseActivity {
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.left_LL)
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.receipt_xtabLayout)
    SlidingTabLayout receipt_xtabLayout;
    @BindView(R.id.receipt_fragemt_pager)
    ViewPager receipt_fragemt_pager;
    /**
     * listTitle and fragmentList must stay index-aligned, because the adapter pairs title i with
     * fragment i.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private StatementFragment statementFragmentBeVerified;//待核对
    private StatementFragment statementFragmentAlreadyVerified;//已核对

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_new;
    }

    @Override
    protected void initView() {
        tv_title.setText("对账单");
        listTitle.add("待核对");
        listTitle.add("已核对");
        // The argument passed to newInstance is the only difference between the tabs. Tab 0 gets
        // "0" under 待核对, and tab 1 gets "1" under 已核对.
        statementFragmentBeVerified = StatementFragment.newInstance("0");
        statementFragmentAlreadyVerified = StatementFragment.newInstance("1");
        fragmentList.add(statementFragmentBeVerified);
        fragmentList.add(statementFragmentAlreadyVerified);
        // The adapter must be set before setViewPager, because the tab layout builds its tabs from
        // the pager's adapter.
        receipt_fragemt_pager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // With only two pages, a limit of 1 keeps both fragments alive when switching tabs.
        receipt_fragemt_pager.setOffscreenPageLimit(1);
        receipt_xtabLayout.setViewPager(receipt_fragemt_pager);

    }

    /**
     * Only the back icon is wired here, so the switch has a single case.
     */
    @OnClick({R.id.iv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
        }
    }
}
