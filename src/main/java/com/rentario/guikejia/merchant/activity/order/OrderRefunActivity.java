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

/**
 * Refund review from the workbench: four OrderRefundFragment tabs. Tab position i becomes the
 * fragment's status "0" to "3" (shop_check 0, 1, 5, 8). The search box posts its word as 10087.
 */
public class OrderRefunActivity extends BaseActivity {

    @BindView(R.id.stl_order_tab)
    SlidingTabLayout stl_order_tab;
    @BindView(R.id.vp_order_pager)
    ViewPager vp_order_pager;
    @BindView(R.id.et_search)
    EditText et_search;

    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_refun;
    }

    @Override
    protected void initView() {
        listTitle.add("全部");
        listTitle.add("待处理");
        listTitle.add("已退款");
        listTitle.add("已关闭");
        for (int i = 0; i < listTitle.size(); i++) {
            fragmentList.add(OrderRefundFragment.newInstance(String.valueOf(i)));
        }
        vp_order_pager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // Every tab stays alive, so a search reaches all of them.
        vp_order_pager.setOffscreenPageLimit(listTitle.size());
        stl_order_tab.setViewPager(vp_order_pager);
    }

    @OnClick({R.id.left_LL, R.id.tv_serach})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_serach:
                // Each started tab reloads from page 1 with this text; empty text clears the search.
                EventBus.getDefault().post(new EventMessage(10087, et_search.getText().toString().trim()));
                break;
            default:
                break;
        }
    }

    @Override
    protected String pageName() {
        return "退款审核";
    }
}
