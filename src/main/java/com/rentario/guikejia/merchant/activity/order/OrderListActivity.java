package com.rentario.guikejia.merchant.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.ViewPagerFragmentAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.fragment.OrderListFragment;
import com.rentario.guikejia.merchant.model.FilterCompleteBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Merchant orders in five status tabs, opened on the tab given by the int extra
 * Constant.ORDER_STATU (0 全部 .. 4 已完成). right_LL opens the shared filter screen (flag 0: phone
 * or order number and a date range); its result is posted to every tab as event 10086.
 */
public class OrderListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stl_order_tab)
    SlidingTabLayout stl_order_tab;
    @BindView(R.id.vp_order_pager)
    ViewPager vp_order_pager;

    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * The filter now applied, handed back to the filter screen so it opens with these values.
     */
    private String phoneNumber, start_time, end_time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initView() {
        tvTitle.setText("订单列表");
        // Tab i gets the key String.valueOf(i); OrderListFragment maps it to the server status.
        listTitle.add("全部");
        listTitle.add("待核销");
        listTitle.add("待确认");
        listTitle.add("退款中");
        listTitle.add("已完成");
        for (int i = 0; i < listTitle.size(); i++) {
            fragmentList.add(OrderListFragment.newInstance(String.valueOf(i)));
        }
        vp_order_pager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle));
        // All five pages stay alive, so every tab keeps its views registered for event 10086.
        vp_order_pager.setOffscreenPageLimit(listTitle.size());
        stl_order_tab.setViewPager(vp_order_pager);

        int statu = getIntent().getIntExtra(Constant.ORDER_STATU, 0);
        if (statu > 0 && statu < listTitle.size()) {
            stl_order_tab.setCurrentTab(statu);
        }
    }

    @OnClick({R.id.left_LL, R.id.right_LL})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.right_LL:
                Intent intent = new Intent(App.getInstance(), TransactionFilterActivity.class);
                intent.putExtra("flag", 0);
                intent.putExtra("phoneNumber", phoneNumber);
                intent.putExtra("start_time", start_time);
                intent.putExtra("end_time", end_time);
                goActivityForResult(intent, 10001);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            // The filter screen leaves out the keys of empty fields, so a missing key clears it.
            Bundle bundle = data == null ? null : data.getExtras();
            phoneNumber = bundle == null ? null : bundle.getString("phone_number");
            start_time = bundle == null ? null : bundle.getString("start_time");
            end_time = bundle == null ? null : bundle.getString("end_time");

            FilterCompleteBean filterCompleteBean = new FilterCompleteBean();
            filterCompleteBean.setPhoneNumber(phoneNumber);
            filterCompleteBean.setStart_time(start_time);
            filterCompleteBean.setEnd_time(end_time);
            // Every tab takes the bean and reloads from page 1.
            EventMessage eventMessage = new EventMessage(10086);
            eventMessage.setObject(filterCompleteBean);
            EventBus.getDefault().post(eventMessage);
        }
    }

    @Override
    protected String pageName() {
        return "订单列表";
    }
}
