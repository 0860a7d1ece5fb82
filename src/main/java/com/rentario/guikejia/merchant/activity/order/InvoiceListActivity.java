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
 * Invoice review from the workbench: three InvoiceFragment tabs. Tab position i becomes the
 * fragment's status "0" (all), "1" (pending) or "2" (issued). The search box posts its word as
 * 10087.
 */
public class InvoiceListActivity extends BaseActivity {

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
        return R.layout.activity_invoice_list;
    }

    @Override
    protected void initView() {
        listTitle.add("全部");
        listTitle.add("待处理");
        listTitle.add("已开票");
        for (int i = 0; i < listTitle.size(); i++) {
            fragmentList.add(InvoiceFragment.newInstance(String.valueOf(i)));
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
        return "发票审核";
    }
}
