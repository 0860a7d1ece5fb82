/*
 * Lists verification records in two tabs. Each tab is a VerificationListFragment paged by a
 * ViewPager under a sliding tab strip. The search button broadcasts the trimmed search text on the
 * default EventBus.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.ViewPagerFragmentAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VerificationListActivity extends BaseActivity {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.vp_order_pager)
    ViewPager vp_order_pager;
    @BindView(R.id.stl_order_tab)
    SlidingTabLayout stl_order_tab;

    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initView() {


        listTitle.add("团购商品");
        listTitle.add("预定商品");

        // One fragment per title, created with the tab's index as a string, "0" or "1", in the
        // same order as the titles.
        for (int i = 0; i < listTitle.size(); i++) {
            VerificationListFragment fragment = VerificationListFragment.newInstance(String.valueOf(i));
            fragmentList.add(fragment);
        }

        vp_order_pager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // A limit of 2 covers the one neighbour of either page, so both tab fragments stay alive
        // while switching.
        vp_order_pager.setOffscreenPageLimit(2);
        stl_order_tab.setViewPager(vp_order_pager);
    }

    @OnClick({R.id.left_LL,R.id.tv_serach})
    public void onClickedView(View v) {

        switch (v.getId()){
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_serach:
                // Posts code 10087 with the trimmed query; any subscriber on the default bus
                // receives it, and empty text is posted as well.
                EventBus.getDefault().post(new EventMessage(10087,et_search.getText().toString().trim()));
                break;
        }
    }

    @Override
    protected String pageName() {
        return "核销记录";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_list;
    }
}
