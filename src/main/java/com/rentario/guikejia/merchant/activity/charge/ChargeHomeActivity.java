/*
 * Hosts the charging section's bottom tabs (home, order and vehicle fragments, plus a scan action)
 * and tracks whether a charge is running. initView builds the four fragments and shows the first
 * one. It then shows either the content or the status view, depending on whether a user is logged
 * in, and EventBus messages later switch between them. Every onResume starts ChargeStatusMonitor
 * and requests charging info, posting the result as event 31000 or a failure as 32000. eventMsg
 * turns those events into isChargeIng and charge_soc, and updateChargeStatusUI swaps the scan
 * button for a charge display. Scanning asks for the camera permission, takes a connector id from
 * the scanner's result, calls scan_code, and opens StartChargingActivity on response 100081.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.ChargeScanCodeMode;
import com.rentario.guikejia.merchant.model.ChargingInfoModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.net.Tool;
import com.rentario.guikejia.merchant.util.ActivityManager;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChargeHomeActivity extends BaseActivity {
    private static final String TAG = "ChargeHomeActivity";
    @BindView(R.id.main_layout)
    FrameLayout main_layout;
    @BindView(R.id.home_layout)
    LinearLayout home_layout;
    @BindView(R.id.scan_layout)
    LinearLayout scan_layout;
    @BindView(R.id.order_layout)
    LinearLayout order_layout;
    @BindView(R.id.vehicle_layout)
    LinearLayout vehicle_layout;
    @BindView(R.id.home_img)
    ImageView home_img;
    @BindView(R.id.scan_img)
    ImageView scan_img;
    @BindView(R.id.order_img)
    ImageView order_img;
    @BindView(R.id.vehicle_img)
    ImageView vehicle_img;
    @BindView(R.id.home_tv)
    TextView home_tv;
    @BindView(R.id.scan_tv)
    TextView scan_tv;
    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.vehicle_tv)
    TextView vehicle_tv;
    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.status_view_layout)
    View status_view_layout;
    @BindView(R.id.charge_status_layout)
    LinearLayout charge_status_layout;
    @BindView(R.id.charge_main_bottom)
    LinearLayout charge_main_bottom;
    @BindView(R.id.charge_tv)
    TextView charge_tv;
    @BindView(R.id.scan_qrcode_layout)
    LinearLayout scan_qrcode_layout;

    /**
     * Set in scan_code and read when response 100081 arrives, because the intent for
     * StartChargingActivity takes the id from here rather than from the response.
     */
    private String connector_id;
    /**
     * Index into frgmentArr of the fragment now shown. The value -1 means none yet, so the first
     * changeFgt has nothing to hide.
     */
    private int prePosition = -1;
    private Fragment[] frgmentArr;
    /**
     * Last charge percentage taken from a 31000 event. An event without info, or a 32000 event,
     * leaves the old value in place.
     */
    private double charge_soc = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_main;
    }

    @Override
    protected void initView() {
        status_page.showMode(3);

        frgmentArr = new Fragment[4];
        ChargeHomeFragment chargeHomeFragment = new ChargeHomeFragment();
        ChargeScanFragment chargeScanFragment = new ChargeScanFragment();
        ChargeOrderFragment chargeOrderFragment = new ChargeOrderFragment();
        ChargeVehicleFragment chargeVehicleFragment = new ChargeVehicleFragment();
        frgmentArr[0] = chargeHomeFragment;
        frgmentArr[1] = chargeScanFragment;
        frgmentArr[2] = chargeOrderFragment;
        frgmentArr[3] = chargeVehicleFragment;
        // Because prePosition is still -1, this adds fragment 0 to main_layout without hiding
        // anything.
        changeFgt(0);

        // From 1 goes straight to StartChargingActivity with the caller's connector_id and also
        // skips the login redirect below.
        int from = getIntent().getIntExtra("from", 0);
        if (from == 1) {
            Intent intent = new Intent(App.getInstance(), StartChargingActivity.class);
            intent.putExtra("connector_id", getIntent().getStringExtra("connector_id"));
            goActivity(intent);
        }

        // With no user, the content is hidden behind the status view; events 1001 (or 50001, a
        // login) and 1002 toggle between the two later.
        if (mUser.getUser() == null) {
            content_layout.setVisibility(View.GONE);
            status_view_layout.setVisibility(View.VISIBLE);

            if (from != 1) {
                goActivity(MerchantLoginActivity.class);
            }
        } else {
            content_layout.setVisibility(View.VISIBLE);
            status_view_layout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChargeStatusMonitor.getInstance().stopChargeStatusService(ChargeHomeActivity.this);
    }

    /**
     * Fragments are added on first visit and afterwards only hidden or shown, so each keeps its
     * state between tab switches. index must be 0 to 3, and repeating the current index does
     * nothing.
     */
    public void changeFgt(int index) {
        //点击的位置没变，无需切换
        if (index == prePosition) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (prePosition != -1) {
            ft.hide(frgmentArr[prePosition]);
        }
        if (frgmentArr[index].isAdded()) {
            ft.show(frgmentArr[index]);
        } else {
            //添加fragment
            ft.add(R.id.main_layout, frgmentArr[index]).show(frgmentArr[index]);
        }
        ft.commit();
        prePosition = index;
    }

    @OnClick({R.id.home_layout, R.id.left_LL_status, R.id.order_layout, R.id.scan_layout, R.id.vehicle_layout})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.left_LL_status:
                finishAnim();
                break;
            case R.id.home_layout:
                setNavigationChange(home_img, R.mipmap.icon_charge_index_sel, home_tv, R.color.color_FB4347);
                changeFgt(0);
                break;
            case R.id.scan_layout:
                // The scan tab never switches fragment or highlight here: while charging it opens
                // the status screen, otherwise it starts the camera-gated scanner.
                if (isChargeIng) {
                    goActivity(ChargeStatusActivity.class);
                } else {
                    startScan(QrcodeScanActivity.class);
                }
                break;
            case R.id.order_layout:
                setNavigationChange(order_img, R.mipmap.icon_charge_order_sel, order_tv, R.color.color_FB4347);
                changeFgt(2);
                break;
            case R.id.vehicle_layout:
                setNavigationChange(vehicle_img, R.mipmap.icon_charge_vehicle_sel, vehicle_tv, R.color.color_FB4347);
                changeFgt(3);
                break;
        }
    }

    /**
     * requestEachCombined emits one combined Permission for the request. Only a grant opens the
     * scanner, with request code 1 to match onActivityResult; a denial or error does nothing.
     */
    private void startScan(final Class<?> clazz) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA).subscribe(new Observer<Permission>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Permission permission) {
                if (permission.granted) {
                    Intent intent = new Intent(ChargeHomeActivity.this, clazz);
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Written only by eventMsg from events 31000 and 32000, and read by the scan tab and
     * updateChargeStatusUI.
     */
    private boolean isChargeIng;

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        int code = message.getCode();
        switch (code) {
            case 1001:
            case 50001:
                content_layout.setVisibility(View.VISIBLE);
                status_view_layout.setVisibility(View.GONE);
                break;
            case 1002:
                status_view_layout.setVisibility(View.VISIBLE);
                content_layout.setVisibility(View.GONE);
                break;
            case 31000://查看充电状态
                Object object = message.getObject();
                boolean bCharging = false;
                if (object != null && object instanceof ChargingInfoModel) {
                    ChargingInfoModel chargeInfoModel = (ChargingInfoModel) object;
                    String status = chargeInfoModel.getStatus();
                    int charge_code = chargeInfoModel.getCharge_code();
                    // Counts as charging only when charge_code is not 1 and status is "1" or "2".
                    // For example, status "2", charge_code 0 and soc 56.7 set charge_soc to 56.7
                    // and isChargeIng to true. A null object or another type leaves bCharging
                    // false.
                    if (charge_code != 1 && ("1".equals(status) || "2".equals(status))) {
                        if (chargeInfoModel.getInfo() != null) {
                            charge_soc = chargeInfoModel.getInfo().getCharge_soc();
                        }
                        bCharging = true;
                    }
                }

                isChargeIng = bCharging;
                updateChargeStatusUI();

                break;
            case 32000:

                // A failed charging-info request ends the charging display, but charge_soc keeps
                // its last value.
                isChargeIng = false;
                updateChargeStatusUI();

                break;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Started on every resume; this class stops it only in onDestroy.
        ChargeStatusMonitor.getInstance().startChargeStatusService(ChargeHomeActivity.this);
        //查询充电状态
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String data, String msg, int whichAPI) {
                ChargingInfoModel chargeInfoModel = JSON.parseObject(data, ChargingInfoModel.class);

                //状态更新
                EventMessage mSMessage = new EventMessage(31000, chargeInfoModel);
                EventBus.getDefault().post(mSMessage);
            }

            @Override
            public void onhttpFailed(String code, String msg, int index) {
                //状态更新
                EventMessage mSMessage = new EventMessage(32000, msg);
                EventBus.getDefault().post(mSMessage);
            }

            @Override
            public void onError(Exception e, int whichAPI) {
            }
        }).charging_info();
    }

    @Override
    public void onComplete(String result, String msg, int index) {
        super.onComplete(result, msg, index);

        if (index == 100081) {//扫码启动鉴权
            // The connector id passed on comes from the field set by scan_code, not from the
            // parsed response.
            ChargeScanCodeMode chargeScanCodeMode = JSON.parseObject(result, ChargeScanCodeMode.class);

            Intent intent = new Intent(App.getInstance(), StartChargingActivity.class);
            intent.putExtra("connector_id", connector_id);
            goActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Request code 1 comes from startScan. A result counts only with RESULT_OK, data
                // and extras, and the scanned text is read from the "code" extra.
                if (resultCode == RESULT_OK && data != null) {
                    Bundle mBundle = data.getExtras();
                    if (mBundle != null) {
                        String result = mBundle.getString("code");
                        Log.d("qrcode", "二维码内容：" + result);
                        scanQrcodeHandler(result);
                    }
                }
                break;
        }
    }

    private void scan_code(String connector_id) {
        this.connector_id = connector_id;
        loadingDialog.show();
        new API(ChargeHomeActivity.this).scan_code(connector_id);
    }

    /**
     * Two forms are accepted. The first is a code with the expected web prefix whose URI fragment
     * starts with "/", where the rest is the id: a fragment of "/12345678" gives "12345678". The
     * second is a bare numeric string of exactly 8 or 10 characters. Anything else, and any parse
     * exception, ends in the mismatch toast.
     */
    private void scanQrcodeHandler(String qrcode) {
        if (TextUtils.isEmpty(qrcode)) {
            return;
        }

        if (qrcode.startsWith("https://qrcode.starcharge.com")) {
            //形如 https://qrcode.starcharge.com/#/<connector_id>
            try {
                Uri uri = Uri.parse(qrcode);
                String qrcode_fragment = uri.getFragment();

                if (!TextUtils.isEmpty(qrcode_fragment) && qrcode_fragment.startsWith("/")) {
                    String connector_id = qrcode_fragment.substring(1);
                    Log.d("connector_id", connector_id);
                    scan_code(connector_id);
                } else {
                    ToastUtil.showToast("二维码不匹配 请重新扫码");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("二维码不匹配 请重新扫码");
            }
        } else if ((qrcode.length() == 8 || qrcode.length() == 10) && Tool.isNumber(qrcode)) {

            Log.d("connector_id", qrcode);
            scan_code(qrcode);
        } else {
            ToastUtil.showToast("二维码不匹配 请重新扫码");
        }

    }

    private void updateChargeStatusUI() {
        Log.d(TAG, "-----updateChargeStatusUI------" + isChargeIng);
        if (isChargeIng) {
            scan_qrcode_layout.setVisibility(View.GONE);
            charge_status_layout.setVisibility(View.VISIBLE);
            // The cast truncates, so 56.7 shows "56%"; exactly 0 shows the charging text instead
            // of a percentage.
            charge_tv.setText(charge_soc == 0 ? "充电中" : (int) charge_soc + "%");
        } else {
            scan_qrcode_layout.setVisibility(View.VISIBLE);
            charge_status_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Resets all four tabs to the normal icon and grey text; setNavigationChange calls it first
     * and then highlights a single tab.
     */
    private void setView() {
        home_tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_333));
        scan_tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_333));
        order_tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_333));
        vehicle_tv.setTextColor(ContextCompat.getColor(App.getInstance(), R.color.text_333));
        home_img.setBackgroundResource(R.mipmap.icon_charge_index_nor);
        scan_img.setBackgroundResource(R.mipmap.icon_charge_scan_nor);
        order_img.setBackgroundResource(R.mipmap.icon_charge_order_nor);
        vehicle_img.setBackgroundResource(R.mipmap.icon_charge_vehicle_nor);
    }

    public void setNavigationChange(ImageView imgView, int img, TextView tv, int scr) {
        setView();
        imgView.setBackgroundResource(img);
        tv.setTextColor(ContextCompat.getColor(App.getInstance(), scr));
    }

    /**
     * Closes through the app's ActivityManager and then applies the push-right slide animations.
     */
    @Override
    protected void finishAnim() {
        ActivityManager.getAppManager().finishActivityFind(this);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

}
