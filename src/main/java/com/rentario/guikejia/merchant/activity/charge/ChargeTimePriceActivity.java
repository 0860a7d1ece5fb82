/*
 * Shows the full-day price list of one charging station. The FeeInfosBean passed in the Intent
 * under "fee_infos" feeds a RecyclerView adapter; when there is nothing to list, an empty-state
 * view appears instead. The back arrow is the only handled click, and it just closes the screen.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.ChargeTimePriceAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.ChargeStationDetailModel;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * 全时段费率
 */
public class ChargeTimePriceActivity extends BaseActivity {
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
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;

    private ChargeTimePriceAdapter chargeTimePriceAdapter;
    /**
     * Stays null when the Intent carries no "fee_infos" extra, which sends initView to the
     * empty-state branch.
     */
    private ChargeStationDetailModel.FeeInfosBean feeInfosBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_time_price;
    }

    @Override
    protected String pageName() {
        return "全时段价格";
    }

    @Override
    protected void initView() {
        // The cast throws ClassCastException if the extra is some other Serializable type.
        if (getIntent().getSerializableExtra("fee_infos") != null){
            feeInfosBean = (ChargeStationDetailModel.FeeInfosBean) getIntent().getSerializableExtra("fee_infos");
        }
        ViewUtils.setLinearViewBarHeight(this, view_bar);
        tv_title.setText("全时段价格");
        chargeTimePriceAdapter = new ChargeTimePriceAdapter(R.layout.item_charge_time_price);
        // The layout manager and adapter are attached before the data check, so the list is set up
        // in both branches.
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setAdapter(chargeTimePriceAdapter);
        // Data is shown only when the bean, its list and at least one entry all exist; for example
        // a list of zero items takes the else branch just as a missing extra does.
        if (feeInfosBean != null && feeInfosBean.getList() != null && !feeInfosBean.getList().isEmpty()){
            status_page.setVisibility(View.GONE);
            content_layout.setVisibility(View.VISIBLE);
            chargeTimePriceAdapter.setList(feeInfosBean.getList());
        }else {
            status_page.setVisibility(View.VISIBLE);
            // content_layout is hidden next so the status page takes the place of the list.
            status_page.showMode(2);
            content_layout.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_left})
    public void onClickedView(View v){
        switch (v.getId()){
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
