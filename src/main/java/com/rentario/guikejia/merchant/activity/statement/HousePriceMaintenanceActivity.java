/*
 * Sets up two lists: a horizontal RecyclerView with a DateSelectAdapter for dates and a vertical
 * one with a PriceMaintenanceSelectAdapter. Neither adapter gets data or listeners here, and the
 * bar view, back icon and status page are only bound.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.DateSelectAdapter;
import com.rentario.guikejia.merchant.adapter.PriceMaintenanceSelectAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class HousePriceMaintenanceActivity extends BaseActivity {

    @BindView(R.id.bar_view)
    View bar_view;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.date_time_layout)
    RecyclerView date_time_layout;
    @BindView(R.id.price_recycle_view)
    RecyclerView price_recycle_view;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    /**
     * Kept as fields; both start empty because initView passes no data to either constructor.
     */
    private DateSelectAdapter dateSelectAdapter;
    private PriceMaintenanceSelectAdapter priceMaintenanceSelectAdapter;

    @Override
    protected void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the date items out in one row that scrolls sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        date_time_layout.setLayoutManager(layoutManager);
        /**
         * 横向日期选择器
         */
        dateSelectAdapter = new DateSelectAdapter();
        date_time_layout.setAdapter(dateSelectAdapter);
        /**
         * 竖向房型选择
         */
        LinearLayoutManager priceLayoutManager = new LinearLayoutManager(this);
        // VERTICAL is LinearLayoutManager's default orientation, so this only states it
        // explicitly.
        priceLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        price_recycle_view.setLayoutManager(priceLayoutManager);
        priceMaintenanceSelectAdapter = new PriceMaintenanceSelectAdapter();
        price_recycle_view.setAdapter(priceMaintenanceSelectAdapter);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain bar_view, iv_left, date_time_layout, price_recycle_view and
        // status_page, because all five are bound by id.
        return R.layout.activity_house_price_maintenance;
    }
}
