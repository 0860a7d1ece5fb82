/*
 * Shows a charging session in progress: state of charge, fees, voltage, current, power, station
 * and elapsed time. Data arrives two ways, and both pass through refreshData. One is charging_info
 * responses with request code 100073, fetched at startup and on every resume. The other is
 * EventBus messages with code 31000 that carry a ChargingInfoModel. Stopping goes from a confirm
 * dialog to stop_charging, whose 100087 response opens ChargeStopActivity and closes this screen.
 * Events showing the session is no longer charging, or code 32000, show a toast and finish, and
 * 32004 finishes silently.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ChargeingStopModel;
import com.rentario.guikejia.merchant.model.ChargingInfoModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.ChargeStatusProgress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeStatusActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.charge_status_progress)
    ChargeStatusProgress charge_status_progress;
    @BindView(R.id.actual_fee_total_tv)
    TextView actual_fee_total_tv;
    @BindView(R.id.discount_total_tv)
    TextView discount_total_tv;
    @BindView(R.id.gif_tip_img)
    ImageView gif_tip_img;
    @BindView(R.id.voltage_tv)
    TextView voltage_tv;
    @BindView(R.id.current_tv)
    TextView current_tv;
    @BindView(R.id.power_tv)
    TextView power_tv;
    @BindView(R.id.station_name_tv)
    TextView station_name_tv;
    @BindView(R.id.equipment_id_tv)
    TextView equipment_id_tv;
    @BindView(R.id.parking_fee_info_layout)
    View parking_fee_info_layout;
    @BindView(R.id.parking_fee_info_tv)
    TextView parking_fee_info_tv;
    @BindView(R.id.charge_time_length_tv)
    TextView charge_time_length_tv;
    @BindView(R.id.quantity_of_electricity_tv)
    TextView quantity_of_electricity_tv;
    @BindView(R.id.view_bar)
    View view_bar;

    /**
     * Last info block displayed. The stop response reads the car number from it, and it stays null
     * until an info response or event has been shown.
     */
    private ChargingInfoModel.InfoBean infoBean;
    //充电中
    private boolean isChargeIng;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_status;
    }

    @Override
    protected String pageName() {
        return "充电中";
    }

    private float progress = 0f;

    @Override
    protected void initView() {
        StatusBarUtil.titleNobackground(getWindow());
        ViewUtils.setLinearViewBarHeight(this,view_bar);
        // The animated charging GIF is loaded from a drawable, and only its final resource data is
        // cached on disk.
        Glide.with(this).asGif().load(R.drawable.chongdian).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(gif_tip_img);
        requestData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume asks ChargeStatusMonitor to start its status service and refreshes the info
        // without the dialog, so the screen catches up after being in the background.
        ChargeStatusMonitor.getInstance().startChargeStatusService(this);
        requestData(false);
    }

    private void requestData(boolean isShowProgress) {

        if (isShowProgress) {
            loadingDialog.show();
        }
        //获取充电信息
        new API(this).charging_info();

    }

    @Override
    public void onComplete(String data, String msg, int requestCode) {
        super.onComplete(data, msg, requestCode);
        // 100073 is the charging-info response and 100087 answers stopCharging.
        if (requestCode == 100073) {
            ChargingInfoModel chargingInfoModel = JSON.parseObject(data, ChargingInfoModel.class);
            refreshData(chargingInfoModel);
        } else if (requestCode == 100087) {
            ChargeingStopModel chargeingStopModel = JSON.parseObject(data,ChargeingStopModel.class);
            Intent intent = new Intent(this,ChargeStopActivity.class);
            // The new order number travels as "refund_id". The car number is added only if an info
            // block was shown earlier, and finish keeps Back from returning to a stopped session.
            intent.putExtra("refund_id",chargeingStopModel.getOrder_no());
            if (infoBean != null) {
                intent.putExtra("car_number",infoBean.getCar_number());
            }
            goActivity(intent);
            finish();
        }
    }

    private void refreshData(ChargingInfoModel chargingInfoModel) {
        // A null model or info block leaves the screen as it was.
        if (chargingInfoModel != null && chargingInfoModel.getInfo() != null) {
            ChargingInfoModel.InfoBean infoBean = chargingInfoModel.getInfo();
            this.infoBean = infoBean;
            title_tv.setText(String.format("安行-%s", infoBean.getCar_number()));
            // charge_soc is a percentage: 56.7 gives a progress fraction of 0.567 and the label
            // "充电中（56%）", because the int cast truncates. A value of exactly 0 shows the label
            // without a percentage.
            charge_status_progress.setProgress((float) (infoBean.getCharge_soc() / 100.0));
            progress_tv.setText(infoBean.getCharge_soc() == 0 ? "充电中" : (
                    "充电中（" + (int) infoBean.getCharge_soc() + "%）"
            ));
            // A missing fee or actual-fee block shows "--". The discount line becomes INVISIBLE
            // rather than GONE, so it keeps its space in the layout.
            actual_fee_total_tv.setText(infoBean.getFee() != null && infoBean.getFee().getActual() != null ? String.format("%s元",infoBean.getFee().getActual().getTotal()) : "--");
            if (infoBean.getFee() != null && infoBean.getFee().getDiscount() != null) {
                discount_total_tv.setVisibility(View.VISIBLE);
                discount_total_tv.setText(String.format("已优惠%s元",infoBean.getFee().getDiscount().getTotal()));
            } else {
                discount_total_tv.setVisibility(View.INVISIBLE);
            }
            // Empty or null readings show "--" instead of a bare unit suffix.
            voltage_tv.setText(TextUtils.isEmpty(infoBean.getVoltage()) ? "--" : String.format("%sV", infoBean.getVoltage()));
            current_tv.setText(TextUtils.isEmpty(infoBean.getCurrent()) ? "--" : String.format("%sA", infoBean.getCurrent()));
            power_tv.setText(TextUtils.isEmpty(infoBean.getPower()) ? "--" : String.format("%sKW", infoBean.getPower()));
            station_name_tv.setText(infoBean.getStation_name());
            equipment_id_tv.setText(infoBean.getEquipment_id());
            // The parking-fee row disappears entirely when there is no text for it.
            if (TextUtils.isEmpty(infoBean.getParking_fee_info())) {
                parking_fee_info_layout.setVisibility(View.GONE);
            } else {
                parking_fee_info_layout.setVisibility(View.VISIBLE);
                parking_fee_info_tv.setText(infoBean.getParking_fee_info());
            }
            charge_time_length_tv.setText(TextUtils.isEmpty(infoBean.getCharge_time_length()) ? "--" : infoBean.getCharge_time_length());
            // The 度 unit is appended only when a reading is present.
            quantity_of_electricity_tv.setText(!TextUtils.isEmpty(infoBean.getQuantity_of_electricity()) ? infoBean.getQuantity_of_electricity() + "度" : "--");
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
    }

    @Override
    public void onError(Exception ex, int requestCode) {
        super.onError(ex, requestCode);
    }

    @OnClick({R.id.back_home_tv, R.id.stop_charge_tv, R.id.back_img})
    public void onClickedView(View view) {
        // Back only closes. "Back home" first posts event 32002 for other listeners, then closes.
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.stop_charge_tv:
                // Stopping needs confirmation: the continue button has no listener of its own, and
                // only the confirm button calls stopCharging.
                DialogUtil.showChargeDialog(this, "您确定要停止充电吗？",
                        "停止充电，将把订单余额返还于您，\n重新充电需要重新下单！",
                        "继续充电", null,
                        "确定结束", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                stopCharging();
                            }
                        }, true,
                        true,
                        true,
                       0,
                        R.color.text_red,
                        false)
                        .show();
                break;
            case R.id.back_home_tv:
                EventBus.getDefault().post(new EventMessage(32002));
                finish();
                break;
        }
    }

    /**
     * Shows the dialog and sends the stop request; the result comes back through onComplete with
     * code 100087.
     */
    private void stopCharging() {
        //停止充电
        loadingDialog.show();
        new API(this).stop_charging();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // A 31000 event counts as still charging only when charge_code is not 1 and status is "1"
        // or "2". Status "2" with charge_code 0 refreshes the screen. Status "3", charge_code 1,
        // or a missing or other payload clears isChargeIng and closes the screen.
        switch (msg.getCode()) {
            case 31000:
                Object object = msg.getObject();
                boolean chargeIng = false;
                if (object != null && object instanceof ChargingInfoModel) {
                    ChargingInfoModel chargingInfoModel = (ChargingInfoModel) object;
                    String status = chargingInfoModel.getStatus();
                    boolean isChargeStatus = (chargingInfoModel.getCharge_code() != 1 && ("1".equals(status) || "2".equals(status)));
                    if (isChargeStatus) {
                        chargeIng = true;
                        refreshData(chargingInfoModel);
                    }
                }
                isChargeIng = chargeIng;
                updateChargeStatusUI();
                break;
            case 32000:
                isChargeIng = false;
                updateChargeStatusUI();
                break;
            case 32004:
                finish();
                break;
        }
    }

    /**
     * Any call with isChargeIng false shows a toast that charging has stopped and finishes the
     * activity; when it is true nothing happens.
     */
    private void updateChargeStatusUI() {
        if (!isChargeIng) {
            ToastUtil.showToast("充电已经停止");
            finish();
        }
    }
}
