/*
 * Builds a four-tab pager of ReserveFragment lists, one per booking status, and broadcasts search
 * text to them over EventBus. Each fragment gets its tab position as its status argument, so the
 * order of the titles must match the status codes used in ReserveFragment. Tapping the back area
 * finishes the screen.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public class ReserveListActivity extends BaseActivity {

    @BindView(R.id.stl_order_tab)
    SlidingTabLayout stl_order_tab;
    @BindView(R.id.vp_order_pager)
    ViewPager vp_order_pager;

    @BindView(R.id.et_search)
    EditText et_search;

    private List<String> listTitle=new ArrayList<>();
    private List<Fragment> fragmentList=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_list;
    }

    @Override
    protected void initView() {
        listTitle.add("全部");
        listTitle.add("待确认");
        listTitle.add("已同意");
        listTitle.add("已拒绝");
        // Tab i gets String.valueOf(i) as its argument, so "全部" is 0 and "已拒绝" is 3.
        for(int i=0;i<listTitle.size();i++){

            ReserveFragment orderListFragment = ReserveFragment.newInstance(String.valueOf(i));
            fragmentList.add(orderListFragment);
        }
        vp_order_pager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(),this,fragmentList,listTitle));
        // With four pages, a limit of 4 keeps every page's fragment in place when the user
        // switches tabs.
        vp_order_pager.setOffscreenPageLimit(4);
        stl_order_tab.setViewPager(vp_order_pager);
    }

    @OnClick({R.id.left_LL, R.id.tv_serach})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_serach:
                // Posts code 10087 with the trimmed text, and each ReserveFragment acts on it only
                // while its isVisible flag is set. Empty text clears the search filter.
                EventBus.getDefault().post(new EventMessage(10087,et_search.getText().toString().trim()));
                break;
            default:
                break;
        }
    }

    @Override
    protected String pageName() {
        return "预定审核";
    }

}
