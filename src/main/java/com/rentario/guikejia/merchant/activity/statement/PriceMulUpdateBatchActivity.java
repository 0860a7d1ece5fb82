/*
 * Lets the merchant change prices for several products at once, using two tab pages: "separate"
 * editing and "unified" editing. The comma-joined product ids arrive in the launching intent, and
 * both fragments receive them. On confirm, the fragment on the current tab supplies a
 * HotelPriceParams. Its price models are serialized to JSON with fastjson and sent with the
 * selected date through API. The reply reaches onComplete under code 102007, which posts
 * EventMessage 9003 on EventBus and closes the page. The selection page that opened this one
 * listens for that event and closes as well.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.ViewPagerFragmentAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.fragment.PriceUpdateBatchMulSeparateFragment;
import com.rentario.guikejia.merchant.fragment.PriceUpdateBatchMulUniteFragment;
import com.rentario.guikejia.merchant.model.HotelPriceModel;
import com.rentario.guikejia.merchant.model.HotelPriceParams;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 多规格批量改价页面
 */
public class PriceMulUpdateBatchActivity extends BaseActivity {

    @BindView(R.id.bar_view)
    View bar_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datas_list_rl;
    @BindView(R.id.update_batch_btn)
    TextView update_batch_btn;
    /**
     * Tab titles and fragments are parallel lists in the same order: index 0 is separate editing
     * and index 1 is unified. confirmUpdate relies on this order when it maps the tab index to a
     * fragment.
     */
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Comma-joined ids sent by PriceUpdateBatchSelectListActivity under the "product_ids" extra.
     * It is null if the extra is absent.
     */
    private String product_ids;

    /**
     * Direct references let confirmUpdate call whichever fragment matches the current tab without
     * going through the adapter.
     */
    private PriceUpdateBatchMulSeparateFragment priceUpdateBatchMulSeparateFragment;
    private PriceUpdateBatchMulUniteFragment priceUpdateBatchMulUniteFragment;


    @Override
    protected void initView() {
        // 软键盘始终隐藏，弹出时平移窗口
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        product_ids = getIntent().getStringExtra("product_ids");
        listTitle.add("分开改价");
        listTitle.add("统一改价");

        StatusBarUtil.titleNobackground(getWindow()); //通知栏所需颜色
        ViewUtils.setLinearViewBarHeight(this,bar_view);

        // Both fragments get the same product_ids and differ only in the first argument they are
        // given.
        priceUpdateBatchMulSeparateFragment = PriceUpdateBatchMulSeparateFragment.newInstance("0", product_ids);
        priceUpdateBatchMulUniteFragment = PriceUpdateBatchMulUniteFragment.newInstance("1", product_ids);

        fragmentList.add(priceUpdateBatchMulSeparateFragment);
        fragmentList.add(priceUpdateBatchMulUniteFragment);

        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), this, fragmentList, listTitle);
        view_pager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive, so entries on one tab survive a
        // switch to the other before confirming.
        view_pager.setOffscreenPageLimit(2);
        // Must follow setAdapter, because the tab layout builds its tabs from the pager's adapter
        // and titles.
        tab.setViewPager(view_pager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_update_mul_batch;
    }

    @OnClick({R.id.iv_left, R.id.update_batch_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.update_batch_btn:
                confirmUpdate();
                break;
        }
    }

    private void confirmUpdate() {
        HotelPriceParams hotelPriceParams;
        // Index 0 reads the separate fragment; any other index reads the unified one.
        if (tab.getCurrentTab() == 0) {
            hotelPriceParams = priceUpdateBatchMulSeparateFragment.confirmUpdate();
        } else {
            hotelPriceParams = priceUpdateBatchMulUniteFragment.confirmUpdate();
        }
        String select_date = "";
        // A fragment may return null. Both fields then stay empty and the method ends at the list
        // check below without any message.
        if (hotelPriceParams != null) {
            select_date = hotelPriceParams.getSelect_date();
        }
        List<HotelPriceModel> hotelPriceModels = null;
        if (hotelPriceParams != null) {
            hotelPriceModels = hotelPriceParams.getHotelPriceModels();
        }
        // A missing or empty price list ends silently. Only a missing date produces a toast.
        if (hotelPriceModels == null || hotelPriceModels.isEmpty()) {
            return;
        }
        String hotel_price_list = JSON.toJSONString(hotelPriceModels);
        // Example: two price models but select_date is "". The user sees a toast asking for a date
        // and no request is sent.
        if (TextUtils.isEmpty(select_date)) {
            ToastUtil.showToast("请选择日期");
            return;
        }
        requestProductBatchSaveHotelPrice(select_date, hotel_price_list);
    }

    private void requestProductBatchSaveHotelPrice(String select_date, String hotelPriceList) {
        // The dialog is shown before the request. Its result comes back through onComplete with
        // code 102007.
        loadingDialog.show();
        new API(this).productBatchSaveHotelPrice(select_date, hotelPriceList);
    }

    @Override
    public void onComplete(String data, String mess, int whichAPI) {
        // The base class handles the reply first. Only the batch-save code is acted on here.
        super.onComplete(data, mess, whichAPI);
        switch (whichAPI) {
            case 102007://批量保存商品价格
                // The event is posted before this page finishes, so the subscribed selection page
                // also closes and the user returns past it.
                EventBus.getDefault().post(new EventMessage(9003));
                // The server message is shown only when it is not empty.
                if (!TextUtils.isEmpty(mess)) {
                    ToastUtil.showToast(mess);
                }
                finishAnim();
                break;
        }
    }

}
