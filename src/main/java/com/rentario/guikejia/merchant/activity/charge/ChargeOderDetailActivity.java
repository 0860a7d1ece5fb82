/*
 * Shows one charge order's station, invoice state, order number, energy, duration, finish time and
 * amount, or a status page when loading fails. initView reads both extras, and getNet picks the
 * request, a non-empty "id" taking precedence over "orderno". Both reply ids are parsed into the
 * same bean in onComplete. Failures and exceptions hide the content through showStatus, and
 * tapping the status page repeats the same request.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.ChargeOrderListBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * One charge order. Extra "orderno" loads the user's order (pay/charge/order_detail, 100083);
 * extra "id", put by the merchant charge home, loads the shop's order instead
 * (feed/shop/charge/order/detail, 100086). Both replies have the shape of a charge order list row.
 */
public class ChargeOderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.station_name_tv)
    TextView stationNameTv;
    @BindView(R.id.bill_status_tv)
    TextView billStatusTv;
    @BindView(R.id.order_no_tv)
    TextView orderNoTv;
    @BindView(R.id.quantity_tv)
    TextView quantityTv;
    @BindView(R.id.time_length_tv)
    TextView timeLengthTv;
    @BindView(R.id.done_time_tv)
    TextView doneTimeTv;
    @BindView(R.id.amount_tv)
    TextView amountTv;

    /**
     * From the "orderno" extra; used only when shopOrderId is empty.
     */
    private String orderNo;
    /**
     * From the "id" extra; when non-empty it decides the request, even if "orderno" is also
     * present.
     */
    private String shopOrderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_oder_detail;
    }

    @Override
    protected void initView() {
        tvTitle.setText("订单详情");
        orderNo = getIntent().getStringExtra("orderno");
        shopOrderId = getIntent().getStringExtra("id");
        statusPage.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                // A retry uses the same extras; getNet shows the loading dialog itself.
                getNet();
            }
        });
        getNet();
    }

    private void getNet() {
        loadingDialog.show();
        // TextUtils.isEmpty covers both a missing extra (null) and "", so either falls back to the
        // user's order.
        if (!TextUtils.isEmpty(shopOrderId)) {
            new API(this).shopChargeOrderDetail(shopOrderId);
        } else {
            new API(this).chargeOrderDetail(orderNo);
        }
    }

    @OnClick({R.id.left_LL})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_LL) {
            finishAnim();
        }
    }

    @Override
    public void onComplete(String data, String msg, int whichAPI) {
        super.onComplete(data, msg, whichAPI);
        if (whichAPI == 100083 || whichAPI == 100086) {
            // Empty data and a null parse result both end in mode 2 with the content hidden.
            ChargeOrderListBean bean = TextUtils.isEmpty(data) ? null : JSON.parseObject(data, ChargeOrderListBean.class);
            if (bean == null) {
                showStatus(2);
                return;
            }
            statusPage.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            stationNameTv.setText(bean.getStationName());
            // Invoice state as in the order list: 2 issued, 1 in progress, otherwise none.
            Integer billStatus = bean.getBillStatus();
            // The null check comes first because comparing a null Integer with 2 would unbox it
            // and throw a NullPointerException.
            if (billStatus != null && billStatus == 2) {
                billStatusTv.setText("已开票");
            } else if (billStatus != null && billStatus == 1) {
                billStatusTv.setText("开票中");
            } else {
                billStatusTv.setText("未开票");
            }
            orderNoTv.setText(bean.getOrderNo());
            // Concatenation turns a null quantity into the text "null度", and likewise "¥null" for
            // a missing amount below.
            quantityTv.setText(bean.getQuantityOfElectricity() + "度");
            timeLengthTv.setText(bean.getChargeTimeLength());
            doneTimeTv.setText(bean.getDoneTime());
            amountTv.setText("¥" + bean.getAmount());
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        // Not logged in shows mode 3 and any other failure mode 2. Exceptions use mode 4 below.
        showStatus(Constant.NOT_LOGGED.equals(code) ? 3 : 2);
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        super.onError(e, whichAPI);
        showStatus(4);
    }

    /**
     * Always hides the content before showing the status page, so the two are never visible
     * together.
     */
    private void showStatus(int mode) {
        contentLayout.setVisibility(View.GONE);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(mode);
    }

    @Override
    protected String pageName() {
        return "充电订单详情";
    }
}
