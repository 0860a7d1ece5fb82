/*
 * Confirms a scanned charging connector and hands the payment over. initView fires two requests
 * whose replies reach onComplete, keyed by whichAPI. carNumber and carPicked are shared between
 * the plate-list reply and onActivityResult, so a plate the user picks wins whichever of the two
 * arrives first. startCharge checks the typed amount before opening the payment screen, and
 * eventMsg closes this screen when a matching bus event arrives.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.PayModeActivity;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.CarNumberBean;
import com.rentario.guikejia.merchant.net.API;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Confirms a scanned connector before paying: shows the pre-charge info of extra "connector_id"
 * (charge/connector_pre_charging, 100078, reply {station_name, connector_name, price_label}), the
 * plate to charge (the default plate, or one picked in ChargingBuildCarListActivity) and a
 * whole-yuan amount, then opens PayModeActivity with qr_code, price and car_number. Closes when
 * charging starts (32003) or the charge screen goes home (32002).
 */
public class StartChargingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.station_name_tv)
    TextView stationNameTv;
    @BindView(R.id.connector_name_tv)
    TextView connectorNameTv;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.car_number_tv)
    TextView carNumberTv;
    @BindView(R.id.amount_et)
    EditText amountEt;

    /**
     * The raw scanned code from the intent, null if the extra is absent. It is passed unchanged to
     * the pre-charge request and then as qr_code.
     */
    private String connector_id;
    /**
     * The plate sent to the payment, "" for none. Once the user picks one, the plate list reply no
     * longer replaces it.
     */
    private String carNumber = "";
    /**
     * Set only after onActivityResult accepts a plate. It stops a later plate-list reply from
     * overwriting that choice.
     */
    private boolean carPicked = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_charging;
    }

    @Override
    protected void initView() {
        tvTitle.setText("开始充电");
        connector_id = getIntent().getStringExtra("connector_id");
        loadingDialog.show();
        // The two requests go out on separate API instances and may complete in either order;
        // onComplete handles each reply on its own.
        new API(this).connectorPreCharging(connector_id);
        new API(this).carNumberList();
    }

    @OnClick({R.id.left_LL, R.id.car_number_layout, R.id.start_charge_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.car_number_layout:
                // Request code 2 is the one onActivityResult checks for, so both places must
                // change together.
                goActivityForResult(new Intent(this, ChargingBuildCarListActivity.class), 2);
                break;
            case R.id.start_charge_tv:
                startCharge();
                break;
            default:
                break;
        }
    }

    private void startCharge() {
        String amountText = amountEt.getText().toString().trim();
        // An empty or whitespace-only field stops here; trim() is applied first, so "  " counts as
        // empty.
        if (TextUtils.isEmpty(amountText)) {
            showToast("请输入充电金额");
            return;
        }
        // The amount is whole yuan, as the existing note says. For example, "50" becomes 50 and is
        // sent as price "50".
        int amount = Integer.parseInt(amountText);
        // Rejects zero and negative values, so "0" shows the correction toast and does not reach
        // the payment screen.
        if (amount <= 0) {
            showToast("请输入正确的充电金额");
            return;
        }
        // The scanned connector code is the qr_code of the charge payment; price must be whole yuan.
        Intent intent = new Intent(this, PayModeActivity.class);
        intent.putExtra("qr_code", connector_id);
        intent.putExtra("price", String.valueOf(amount));
        // Sends "" when no plate is set, so the payment screen always gets a car_number extra.
        intent.putExtra("car_number", carNumber);
        goActivity(intent);
    }

    private void showCarNumber() {
        // An empty plate shows the prompt text instead of a blank row.
        carNumberTv.setText(TextUtils.isEmpty(carNumber) ? "请选择车牌" : carNumber);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, any other request code or a missing intent leaves the current plate
        // unchanged.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            CarNumberBean bean = (CarNumberBean) data.getSerializableExtra("result");
            if (bean != null) {
                carNumber = bean.getCarNumber();
                carPicked = true;
                showCarNumber();
            }
        }
    }

    @Override
    public void onComplete(String data, String msg, int whichAPI) {
        super.onComplete(data, msg, whichAPI);
        switch (whichAPI) {
            case 100078://预充电信息
                // An empty reply is not parsed and leaves the three labels as they were.
                JSONObject info = TextUtils.isEmpty(data) ? null : JSON.parseObject(data);
                if (info != null) {
                    stationNameTv.setText(info.getString("station_name"));
                    connectorNameTv.setText(info.getString("connector_name"));
                    priceTv.setText(info.getString("price_label"));
                }
                break;
            case 100074://车牌列表
                // Once the user has picked a plate, this reply is ignored entirely.
                if (!carPicked) {
                    List<CarNumberBean> list = JSON.parseArray(data, CarNumberBean.class);
                    // Reset first, so an empty or null list clears any earlier value and the
                    // prompt is shown.
                    carNumber = "";
                    if (list != null && !list.isEmpty()) {
                        // The default plate, or the first one when none is marked default.
                        CarNumberBean chosen = list.get(0);
                        for (CarNumberBean bean : list) {
                            // is_default is compared to 1. For [A(0), B(1)] the result is B; for
                            // [A(0), C(0)] no plate matches and A, the first, is kept.
                            if (bean.getIs_default() == 1) {
                                chosen = bean;
                                break;
                            }
                        }
                        carNumber = chosen.getCarNumber();
                    }
                    // Runs whether or not a plate was found, so the row always reflects the reply.
                    showCarNumber();
                }
                break;
            default:
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        switch (message.getCode()) {
            // Both codes close this screen with a plain finish rather than the animated one used
            // by the back button.
            case 32002:
            case 32003:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected String pageName() {
        return "开始充电";
    }
}
