/*
 * Hosts two audit price lists as swipeable tabs. Each AuditListPriceFragment is created with a
 * string argument, "0" or "1", and the ViewPager and SlidingTabLayout show them with titles from
 * listTitle in the same order. Only the back arrow is handled.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.ViewPagerFragmentAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.fragment.AuditListPriceFragment;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.ArrayList;
import java.util.List;

public class PriceAuditListActivity extends BaseActivity {
    @BindView(R.id.bar_view)
    View bar_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.serch_word)
    EditText serch_word;
    @BindView(R.id.clear_bt)
    ImageView clear_bt;
    @BindView(R.id.op_record_layout)
    LinearLayout op_record_layout;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.price_fragment_pager)
    ViewPager price_fragment_pager;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datas_list_rl;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    private AuditListPriceFragment noAuditListPriceFragment;
    private AuditListPriceFragment alreadyAuditListPriceFragment;
    /**
     * The two lists must keep the same length and order, because title i labels fragment i in the
     * adapter.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_audit_list_price;
    }

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this, bar_view);

        listTitle.add("待审核");
        listTitle.add("已审核");

        // The only difference between the two pages is the string passed to newInstance.
        noAuditListPriceFragment = AuditListPriceFragment.newInstance("0");
        alreadyAuditListPriceFragment = AuditListPriceFragment.newInstance("1");

        fragmentList.add(noAuditListPriceFragment);
        fragmentList.add(alreadyAuditListPriceFragment);

        price_fragment_pager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // With the limit equal to the page count of 2, both fragments stay alive, so switching
        // tabs does not rebuild either page.
        price_fragment_pager.setOffscreenPageLimit(fragmentList.size());
        // This is called after the adapter is set, because the tab layout reads its pages and
        // titles from the pager's adapter.
        tab.setViewPager(price_fragment_pager);
    }

    /**
     * Only the back arrow is bound; the search field, clear button and record layout get no click
     * handling here.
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
