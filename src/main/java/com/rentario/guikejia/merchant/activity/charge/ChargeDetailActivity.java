/*
 * Shows one charging station's details for a station id passed in the launching Intent, and lets
 * the user navigate to it or scan a charger QR code to start charging. Startup in initView either
 * begins a location request, whose callback then loads the station, or loads it at once with the
 * Intent or fallback coordinates. Network results come back by request code into onComplete,
 * onhttpFailed and onError, where a station payload fills the screen through setData. Separately,
 * onResume fetches the current charging status and posts it over EventBus to eventMsg, which sets
 * isChargeIng. That flag decides whether the scan button reacts and which background it shows.
 */
package com.rentario.guikejia.merchant.activity.charge;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;
import com.rentario.guikejia.merchant.adapter.MultipleTypesAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.ChargeScanCodeMode;
import com.rentario.guikejia.merchant.model.ChargeStationDetailModel;
import com.rentario.guikejia.merchant.model.ChargingInfoModel;
import com.rentario.guikejia.merchant.model.ShopBannerBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.net.Tool;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.viewholder.VideoHolder;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Also serves as the Tencent location listener, so location fixes arrive in onLocationChanged on
 * the main looper passed in startLocation.
 */
public class ChargeDetailActivity extends BaseActivity implements TencentLocationListener {

    private static final String TAG = "ChargeDetailActivity";
    @BindView(R.id.default_banner_img)
    @SuppressLint("NonConstantResourceId")
    ImageView default_banner_img;
    @BindView(R.id.header)
    @SuppressLint("NonConstantResourceId")
    RelativeLayout header;
    @BindView(R.id.iv_left)
    @SuppressLint("NonConstantResourceId")
    ImageView iv_left;
    @BindView(R.id.tv_left)
    @SuppressLint("NonConstantResourceId")
    TextView tv_left;
    @BindView(R.id.left_LL)
    @SuppressLint("NonConstantResourceId")
    LinearLayout left_LL;
    @BindView(R.id.tv_title)
    @SuppressLint("NonConstantResourceId")
    TextView tv_title;
    @BindView(R.id.iv_right1)
    @SuppressLint("NonConstantResourceId")
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    @SuppressLint("NonConstantResourceId")
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    @SuppressLint("NonConstantResourceId")
    ImageView iv_right3;
    @BindView(R.id.right_LL)
    @SuppressLint("NonConstantResourceId")
    LinearLayout right_LL;
    @BindView(R.id.banner)
    @SuppressLint("NonConstantResourceId")
    Banner banner;
    @BindView(R.id.content_layout)
    @SuppressLint("NonConstantResourceId")
    LinearLayout content_layout;
    @BindView(R.id.status_page)
    @SuppressLint("NonConstantResourceId")
    CommonStatusView status_page;
    @BindView(R.id.shop_detail_content)
    @SuppressLint("NonConstantResourceId")
    ScrollView shop_detail_content;
    @BindView(R.id.title_layout)
    @SuppressLint("NonConstantResourceId")
    View title_layout;
    @BindView(R.id.speed_img)
    @SuppressLint("NonConstantResourceId")
    ImageView speed_img;
    @BindView(R.id.idle_tv)
    @SuppressLint("NonConstantResourceId")
    TextView idle_tv;
    @BindView(R.id.cnt_tv)
    @SuppressLint("NonConstantResourceId")
    TextView cnt_tv;
    @BindView(R.id.name_tv)
    @SuppressLint("NonConstantResourceId")
    TextView name_tv;
    @BindView(R.id.address_tv)
    @SuppressLint("NonConstantResourceId")
    TextView address_tv;
    @BindView(R.id.distance_tv)
    @SuppressLint("NonConstantResourceId")
    TextView distance_tv;
    @BindView(R.id.service_time_tv)
    @SuppressLint("NonConstantResourceId")
    TextView service_time_tv;
    @BindView(R.id.parking_fee_info_layout)
    @SuppressLint("NonConstantResourceId")
    View parking_fee_info_layout;
    @BindView(R.id.parking_fee_info_tv)
    @SuppressLint("NonConstantResourceId")
    TextView parking_fee_info_tv;
    @BindView(R.id.add_info_layout)
    @SuppressLint("NonConstantResourceId")
    View add_info_layout;
    @BindView(R.id.add_info_tv)
    @SuppressLint("NonConstantResourceId")
    TextView add_info_tv;
    @BindView(R.id.charge_gun_layout)
    @SuppressLint("NonConstantResourceId")
    LinearLayout charge_gun_layout;
    @BindView(R.id.time_tv)
    @SuppressLint("NonConstantResourceId")
    TextView time_tv;
    @BindView(R.id.actual_fee_total_tv)
    @SuppressLint("NonConstantResourceId")
    TextView actual_fee_total_tv;
    @BindView(R.id.origin_fee_total_tv)
    @SuppressLint("NonConstantResourceId")
    TextView origin_fee_total_tv;
    @BindView(R.id.next_price_info_tv)
    @SuppressLint("NonConstantResourceId")
    TextView next_price_info_tv;
    @BindView(R.id.fee_infos_layout)
    @SuppressLint("NonConstantResourceId")
    View fee_infos_layout;
    @BindView(R.id.discount_layout)
    @SuppressLint("NonConstantResourceId")
    View discount_layout;
    @BindView(R.id.normal_discount_tv)
    @SuppressLint("NonConstantResourceId")
    TextView normal_discount_tv;
    @BindView(R.id.vip_discount_tv)
    @SuppressLint("NonConstantResourceId")
    TextView vip_discount_tv;
    @BindView(R.id.guest_discount_tv)
    @SuppressLint("NonConstantResourceId")
    TextView guest_discount_tv;
    @BindView(R.id.qrcode_scan_layout)
    @SuppressLint("NonConstantResourceId")
    FrameLayout qrcode_scan_layout;
    @BindView(R.id.time_price_layout)
    @SuppressLint("NonConstantResourceId")
    LinearLayout time_price_layout;
    /**
     * Backing list shared with the banner adapter created in initBanner, so setBannerData refills
     * this same instance rather than replacing it.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();
    private String station_id;
    /**
     * Stays null until a station payload parses, and the fee click handlers return early while it
     * is null.
     */
    private ChargeStationDetailModel chargeStationDetailModel;
    /**
     * lng and lat hold the user's position sent with each station request: Intent extras, the
     * fallback pair, or the latest location fix.
     */
    private String lng;
    private String lat;
    /**
     * lngBack and latBack hold the station's own coordinates taken from the response in setData,
     * and are the destination used by the navigation popup.
     */
    private String lngBack;
    private String latBack;
    /**
     * Station name used as the destination label in the second map app's route URI; empty until
     * setData runs.
     */
    private String name = "";

    /**
     * Remembers the connector id between scan_code and its response, because the response handler
     * forwards this value, not anything parsed from the reply.
     */
    private String connector_id;

    private TencentLocationManager mLocationManager;

    /**
     * Returns false when location services are off, and the caller then skips the location request
     * entirely.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // On API 19+ the single LOCATION_MODE setting decides; a missing setting is
                // treated as disabled.
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // On older APIs the allowed-providers string is checked instead, and an empty or null
            // string means no provider is enabled.
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    //开始定位
    public void startLocation() {
        //创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create()
                .setInterval(120 * 60 * 1000) // 设置时间间隔
                .setAllowGPS(true) // 开启 GPS 定位
                .setRequestLevel(3);
        //注册位置监听器
        mLocationManager.requestLocationUpdates(request, this, getMainLooper());
    }

    //结束定位
    public void stopLocation() {
        //移除监听器
        mLocationManager.removeUpdates(this);
    }

    @Override
    protected void onDestroy() {
        // Location updates are removed after the superclass teardown so the manager no longer
        // calls back into this finished activity.
        super.onDestroy();
        stopLocation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_details;
    }

    @Override
    protected void initView() {
        tv_title.setText("充电站详情");
        // station_id is reused by every later request, including status-page retries and each
        // location callback.
        station_id = getIntent().getStringExtra("station_id");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");

        // If either coordinate extra is missing, both are replaced together by a fixed pair, so
        // the request never mixes a real value with a fallback.
        if (TextUtils.isEmpty(lng) || TextUtils.isEmpty(lat)) {
            lng = "114.482328";
            lat = "38.031420";
        }

        // The privacy consent flag is set before getInstance, since the manager is created right
        // after and is used by startLocation.
        TencentLocationManager.setUserAgreePrivacy(true);
        mLocationManager = TencentLocationManager.getInstance(this);

//坐标系
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        // Tapping the error page retries the station request with the loading dialog shown.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int mode) {
                requestData(station_id, true);
            }
        });

        initBanner();

        // The station request is made either here or in the first location callback, never in both
        // places during startup.
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        boolean isNeedRequestLocation = true;
        boolean isOpenLocation = isLocationEnabled(this);

        // Location is used only when services are on and both location permissions are already
        // granted; no permission prompt is shown from here.
        if (isNeedRequestLocation && isOpenLocation && EasyPermissions.hasPermissions(this, permissions)) {
            isNeedRequestLocation = false;
            startLocation();
        }


        // Without a location request the station loads immediately with the Intent or fallback
        // coordinates.
        if (isNeedRequestLocation) {
            requestData(station_id, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the charging status is re-fetched each time the user returns to
        // this screen.
        ChargeStatusMonitor.getInstance().startChargeStatusService(this);
        // This request gets its own listener instead of the activity, so its results bypass the
        // activity's request-code handlers and go out as EventBus codes 31000 and 32000.
        API api = new API(new SNRequestListener() {
            @Override
            public void onComplete(String response, String msg, int whichAPI) {
                Log.d(TAG, "charging_info onComplete " + response);
                // A parse that yields null is still posted; eventMsg then treats the non-model
                // object as not charging.
                ChargingInfoModel bean = JSON.parseObject(response, ChargingInfoModel.class);
                //发送EventBus
                EventBus.getDefault().post(new EventMessage(31000, bean));
            }

            @Override
            public void onhttpFailed(String code, String msg, int whichAPI) {
                Log.d(TAG, "charging_info onhttpFailed " + msg);
                // Failure is posted as 32000, which eventMsg maps to not charging. onError posts
                // nothing, so the flag keeps its previous value.
                EventBus.getDefault().post(new EventMessage(32000, msg));
            }

            @Override
            public void onError(Exception ex, int whichAPI) {
                Log.d(TAG, "charging_info onError " + ex);
            }
        });
        api.charging_info();
    }

    /**
     * Wires the banner to the shared banners list and scales the banner, its placeholder image and
     * the title block to the screen width.
     */
    private void initBanner() {
        //生命周期管理
        banner.addBannerLifecycleObserver(this);

        // The adapter reads from banners, which starts empty and is filled later by setBannerData.
        banner.setAdapter(new MultipleTypesAdapter(this, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder holder) {

            }
        }, 1));

        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.e("--", "position:" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setOnBannerListener((data, position) -> {

        });

        //动态修改大小
        int mWidth = ScreenUtils.getScreenWidth(this);
        // Keeps a 375:189 width-to-height ratio. For example, a 1080 px wide screen gives
        // 1080*189/375 = 544 px after integer truncation.
        int mHeight = mWidth * 189 / 375;

        ViewGroup.LayoutParams hLp = banner.getLayoutParams();
        // Height is changed only when the banner sits in a FrameLayout; under any other parent the
        // layout's own height is kept.
        if (hLp != null && hLp instanceof FrameLayout.LayoutParams) {
            //设置高度
            hLp.height = mHeight;
            banner.setLayoutParams(hLp);
        }


        ViewGroup.LayoutParams defaultLp = default_banner_img.getLayoutParams();
        if (defaultLp != null && defaultLp instanceof FrameLayout.LayoutParams) {
            //设置高度
            defaultLp.height = mHeight;
            default_banner_img.setLayoutParams(defaultLp);
        }


        // Pushes the title block down to about 121/165 of the banner height so it overlaps the
        // banner's lower part. For example, 544 gives 544*121/165 = 398 px.
        int margin = mHeight * 121 / 165;
        ViewGroup.LayoutParams titleLayoutLp = title_layout.getLayoutParams();
        if (titleLayoutLp != null && titleLayoutLp instanceof FrameLayout.LayoutParams) {
            //设置topMargin
            ((FrameLayout.LayoutParams) titleLayoutLp).topMargin = margin;
            title_layout.setLayoutParams(titleLayoutLp);
        }

    }

    /**
     * Click handler for the six views listed in the annotation; each branch is chosen by the
     * clicked view's id.
     */
    @OnClick({R.id.iv_left, R.id.addr_layout, R.id.qrcode_scan_layout, R.id.time_price_layout, R.id.fee_infos_layout, R.id.charge_gun_layout})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.charge_gun_layout:
                Intent intent = new Intent(App.getInstance(), ChargeGunActivity.class);
                intent.putExtra("station_id", station_id);
                goActivity(intent);
                break;

            case R.id.addr_layout://点击地址 导航
                navigation();
                break;

            case R.id.qrcode_scan_layout://一码通充电
                // While a charge is in progress the scan button does nothing, matching the greyed
                // background set in updateChargeStatusUI.
                if (!isChargeIng) {
                    //跳转到扫码界面
                    startScan(QrcodeScanActivity.class);
                }
                break;

            case R.id.fee_infos_layout://点击时间段计费 进入时间段计费详情界面
            case R.id.time_price_layout:
                // Both the time-price row and the fee block open the fee detail screen, but only
                // after a station payload has loaded.
                if (chargeStationDetailModel == null) {
                    return;
                }

                Intent timePriceIntent = new Intent(this, ChargeTimePriceActivity.class);
                // The whole fee info object is passed as one extra, so its type must be storable
                // in an Intent.
                timePriceIntent.putExtra("fee_infos", chargeStationDetailModel.getFee_infos());
                goActivity(timePriceIntent);
                break;
        }
    }

    /**
     * Asks for camera permission and opens the scanner only if it is granted; a denial or error
     * ends silently.
     */
    private void startScan(Class<?> clazz) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined Permission for the requested permissions, so
        // onNext fires once per request.
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            Intent intent = new Intent(ChargeDetailActivity.this, clazz);
                            // Request code 1 is the value onActivityResult checks before reading
                            // the scanned text.
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 检测手机应用是否安装.
     *
     * @param context
     * @param packageName 应用的包名
     * @return true 表示安装
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Checks a package by scanning the full installed-package list and matching names exactly.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        List<String> packageNames = new ArrayList<String>();// 用于存储所有已安装程序的包名

        // 从pinfo中将包名字逐一取出，压入pName list中
        for (int i = 0; i < packageInfos.size(); i++) {
            String packName = packageInfos.get(i).packageName;
            packageNames.add(packName);
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

    //高德坐标转百度坐标
    private static double[] gaoDeToBaidu(double gaoDeLat, double gaoDeLon) {
        // Index 0 of the result is the converted latitude and index 1 the longitude, the order the
        // navigation URI uses.
        double[] bdLatLon = new double[2];
        double x = gaoDeLon, y = gaoDeLat;
        // Radius and angle are computed from the input point with small sine and cosine terms
        // added, then turned back into coordinates with fixed offsets.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        bdLatLon[0] = z * Math.sin(theta) + 0.006;
        bdLatLon[1] = z * Math.cos(theta) + 0.0065;
        return bdLatLon;
    }

    //点击地址 导航
    public void navigation() {
        //加载布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_map_layout, null);
        TextView cancel = contentView.findViewById(R.id.cancel_pop);
        TextView baiDu = contentView.findViewById(R.id.baidu_map);
        TextView gaoDe = contentView.findViewById(R.id.Amap);

        // The popup is anchored at the bottom of the decor view and stays open after an app is
        // launched; only the cancel button dismisses it here.
        PopupWindow navigationpop = PopupUtils.createPopup2(contentView, getWindow().getDecorView(), MATCH_PARENT, WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (navigationpop != null) {
                    navigationpop.dismiss();
                }
            }
        });

        baiDu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the first map app is installed, the station coordinates from setData are
                // converted with gaoDeToBaidu before building its navigation URI.
                if (isAvilible(ChargeDetailActivity.this, "com.baidu.BaiduMap")) {//传入指定应用包名

                    // latBack and lngBack are parsed as doubles here, so this path depends on
                    // setData having stored numeric strings.
                    double[] latlng = gaoDeToBaidu(Double.parseDouble(latBack), Double.parseDouble(lngBack));
                    Uri uri = Uri.parse("baidumap://map/navi?location=" + latlng[0] + "," + latlng[1] + "&src=andr.baidu.openAPIdemo");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    //启动该页面即可
                } else {//未安装
                    //市场下载
                    showToast("您尚未安装百度地图");
                    // If the app is missing, a toast is shown and the store page for that package
                    // is opened through a market URI.
                    Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
            }
        });

        gaoDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAvilible(ChargeDetailActivity.this, "com.autonavi.minimap")) {//传入指定应用包名
                    // The second map app receives the station coordinates unconverted, with the
                    // station name as the destination label, or empty when no name is set.
                    Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latBack + "&dlon=" + lngBack + "&dname=" + (TextUtils.isEmpty(name) ? "" : name) + "&dev=0&t=0");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    //启动该页面即可
                } else {//未安装
                    //市场下载
                    showToast("您尚未安装高德地图");
                    Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(it);
                }
            }
        });
    }

    /**
     * Starts a station detail request with the current user coordinates; isFirst only controls
     * whether the loading dialog is shown.
     */
    private void requestData(String id, boolean isFirst) {
        if (isFirst) {
            loadingDialog.show();
        }
        API api = new API(this);
        // The response comes back into this activity's onComplete, onhttpFailed or onError, since
        // the API was built with this activity as listener.
        api.station_details(id, lng, lat);
    }

    @Override
    public void onStatusUpdate(String response, int requestCode, String msg) {

    }

    /**
     * Stores the connector id first, because the success branch of onComplete reads the field, not
     * the response.
     */
    private void scan_code(String connector_id) {
        this.connector_id = connector_id;
        loadingDialog.show();
        API api = new API(this);
        api.scan_code(connector_id);
    }

    /**
     * Request code 100071 is handled as the station payload and 100081 as the scan result; any
     * other code is left to the superclass.
     */
    @Override
    public void onComplete(String response, String msg, int requestCode) {
        super.onComplete(response, msg, requestCode);
        if (requestCode == 100071) {
            chargeStationDetailModel = JSON.parseObject(response, ChargeStationDetailModel.class);
            // A null parse gets the same empty-state page (mode 2) as an HTTP failure.
            if (chargeStationDetailModel == null) {
                content_layout.setVisibility(View.GONE);
                status_page.setVisibility(View.VISIBLE);
                status_page.showMode(2);
            } else {
                content_layout.setVisibility(View.VISIBLE);
                status_page.setVisibility(View.GONE);
                setData(chargeStationDetailModel);
            }

        } else if (requestCode == 100081) {
            // The parsed scan model is not used; success alone opens the start-charging screen
            // with the stored connector id.
            ChargeScanCodeMode chargeScanCodeMode = JSON.parseObject(response, ChargeScanCodeMode.class);
            Intent intent = new Intent(App.getInstance(), StartChargingActivity.class);
            intent.putExtra("connector_id", connector_id);
            goActivity(intent);
        }
    }

    /**
     * Copies the station name and coordinates into fields for navigation, then fills every section
     * of the page, hiding rows whose data is empty or absent.
     */
    private void setData(ChargeStationDetailModel datum) {
        List<String> img_urls = datum.getImg_urls();
        name = datum.getName();
        lngBack = datum.getLng();
        latBack = datum.getLat();

        // With at least one image the banner auto-loops; otherwise the static placeholder image is
        // shown in its place.
        if (img_urls != null && !img_urls.isEmpty()) {
            default_banner_img.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
            setBannerData(datum.getImg_urls());
            banner.isAutoLoop(true);
            banner.start();
        } else {
            default_banner_img.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        }

        name_tv.setText(datum.getName());
        address_tv.setText(datum.getAddress());

        // Shows distance and duration joined by a separator when both exist, one alone when only
        // one exists, and hides the row when neither does. For example, "2.3km" and "10min" become
        // "2.3km ｜ 10min".
        if (!TextUtils.isEmpty(datum.getDistance()) && !TextUtils.isEmpty(datum.getDuration())) {
            distance_tv.setText(String.format("%s ｜ %s", datum.getDistance(), datum.getDuration()));
            distance_tv.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(datum.getDistance())) {
            distance_tv.setText(datum.getDistance());
            distance_tv.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(datum.getDuration())) {
            distance_tv.setText(datum.getDuration());
            distance_tv.setVisibility(View.VISIBLE);
        } else {
            distance_tv.setVisibility(View.GONE);
        }

        service_time_tv.setText(String.format("营业时间：%s", datum.getService_time()));

        // A station with any DC connector is shown only by its DC idle and total counts; AC counts
        // are shown only when the DC count is zero or less.
        if (datum.getDc_cnt() > 0) {
            speed_img.setBackgroundResource(R.mipmap.icon_charge_fast);
            idle_tv.setText(String.format("空闲 %s /", datum.getDc_idle_cnt()));
            cnt_tv.setText(String.format("共 %s", datum.getDc_cnt()));
        } else {
            speed_img.setBackgroundResource(R.mipmap.icon_charge_slow);
            idle_tv.setText(String.format("空闲 %s /", datum.getAc_idle_cnt()));
            cnt_tv.setText(String.format("共 %s", datum.getAc_cnt()));
        }

        if (TextUtils.isEmpty(datum.getParking_fee_info())) {
            parking_fee_info_layout.setVisibility(View.GONE);
        } else {
            parking_fee_info_layout.setVisibility(View.VISIBLE);
            parking_fee_info_tv.setText(datum.getParking_fee_info());
        }

        if (TextUtils.isEmpty(datum.getAdd_info())) {
            add_info_layout.setVisibility(View.GONE);
        } else {
            add_info_layout.setVisibility(View.VISIBLE);
            add_info_tv.setText(datum.getAdd_info());
        }


        // The fee block shows the current time slot's price and a hint about the next slot.
        ChargeStationDetailModel.FeeInfosBean fee_infos = datum.getFee_infos();
        if (fee_infos == null) {
            fee_infos_layout.setVisibility(View.GONE);
        } else {
            // The strike-through flag is added before any text is set, so the original price
            // always appears crossed out when visible.
            origin_fee_total_tv.getPaint().setFlags(origin_fee_total_tv.getPaint().getFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);//加中横线

            int current_slot = fee_infos.getCurrent_slot();
            List<ChargeStationDetailModel.FeeInfosBean.ListBean> list = fee_infos.getList();
            // current_slot must be a valid index into list, or the whole fee block is hidden. For
            // example, size 4 with current_slot 4 hides it.
            if (list == null || list.isEmpty() || current_slot < 0 || current_slot >= list.size()) {
                fee_infos_layout.setVisibility(View.GONE);
            } else {
                fee_infos_layout.setVisibility(View.VISIBLE);

                ChargeStationDetailModel.FeeInfosBean.ListBean currentListBean = list.get(current_slot);
                // The next slot wraps to the first entry after the last. For example, with 4 slots
                // and current_slot 3, next_slot becomes 0.
                int next_slot = current_slot + 1;
                if (next_slot >= list.size()) next_slot = 0;
                ChargeStationDetailModel.FeeInfosBean.ListBean nextListBean = list.get(next_slot);

                if (currentListBean != null) {
                    time_tv.setText(String.format("%s-%s", currentListBean.getBegin_time(), currentListBean.getEnd_time()));
                    actual_fee_total_tv.setText(String.format("￥%s", currentListBean.getActual() == null ? "" : currentListBean.getActual().getTotal()));
                    origin_fee_total_tv.setText(String.format("￥%s", currentListBean.getOrigin() == null ? "" : currentListBean.getOrigin().getTotal()));

                    // The crossed-out original price appears only when both totals exist and
                    // differ as strings, so "3.0" and "3.00" would count as different.
                    if (currentListBean.getActual() != null && currentListBean.getActual().getTotal() != null && currentListBean.getOrigin() != null && currentListBean.getOrigin().getTotal() != null && !currentListBean.getActual().getTotal().equals(currentListBean.getOrigin().getTotal())) {
                        origin_fee_total_tv.setVisibility(View.VISIBLE);
                    } else {
                        origin_fee_total_tv.setVisibility(View.GONE);
                    }
                }
                if (currentListBean != null && nextListBean != null) {
                    String nextTimeStr = String.format("%s-%s", nextListBean.getBegin_time(), nextListBean.getEnd_time());
                    String changeStr = "";
                    // The change word is chosen only when both totals are non-empty and parse as
                    // numbers. Otherwise it stays empty and the hint shows just the time and
                    // price.
                    if (currentListBean.getActual() != null && !TextUtils.isEmpty(currentListBean.getActual().getTotal()) && nextListBean.getActual() != null && !TextUtils.isEmpty(nextListBean.getActual().getTotal())) {
                        try {
                            double currentTotal = Double.parseDouble(currentListBean.getActual().getTotal());
                            double nextTotal = Double.parseDouble(nextListBean.getActual().getTotal());

                            // Picks the keep, raise or lower wording by comparing parsed values.
                            // For example, 1.20 now and 1.50 next gives the raise wording followed
                            // by 1.50.
                            if (currentTotal == nextTotal) {
                                changeStr = "保持";
                            } else if (nextTotal > currentTotal) {
                                changeStr = "提升至";
                            } else {
                                changeStr = "降低至";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String nextFeeStr = nextListBean.getActual() == null ? "" : nextListBean.getActual().getTotal();

                    //下个时间段 11:00-12:00 将提升至3.38元/度
                    next_price_info_tv.setText(Html.fromHtml(String.format("<font color='#999999'>下个时间段 %s 将</font><font color='#F03D38'>%s</font><font color='#999999'>%s元/度</font>", nextTimeStr, changeStr, nextFeeStr)));
                }
            }
        }

        // Level defaults to 0 when the user block is absent, which falls into the branch showing
        // the normal and guest discounts.
        int userLevel = 0;
        if (datum.getExtra_info() != null && datum.getExtra_info().getUser() != null) {
            userLevel = datum.getExtra_info().getUser().getLevel();
        }
        if (datum.getDiscount() == null) {
            discount_layout.setVisibility(View.GONE);
        } else {
            discount_layout.setVisibility(View.VISIBLE);
            // Level 1 shows only the VIP discount, level 2 only the guest discount, and any other
            // level shows normal and guest. Each empty value is shown as "--", otherwise followed
            // by the discount suffix.
            if (1 == userLevel) {
                normal_discount_tv.setVisibility(View.GONE);
                guest_discount_tv.setVisibility(View.GONE);
                vip_discount_tv.setVisibility(View.VISIBLE);
                vip_discount_tv.setText(TextUtils.isEmpty(datum.getDiscount().getVip_discount()) ? "--" : (datum.getDiscount().getVip_discount() + "折"));
            } else if (2 == userLevel) {
                normal_discount_tv.setVisibility(View.GONE);
                guest_discount_tv.setVisibility(View.VISIBLE);
                vip_discount_tv.setVisibility(View.GONE);
                guest_discount_tv.setText(TextUtils.isEmpty(datum.getDiscount().getGuest_discount()) ? "--" : (datum.getDiscount().getGuest_discount() + "折"));
            } else {
                normal_discount_tv.setVisibility(View.VISIBLE);
                guest_discount_tv.setVisibility(View.VISIBLE);
                vip_discount_tv.setVisibility(View.GONE);
                normal_discount_tv.setText(TextUtils.isEmpty(datum.getDiscount().getNormal_discount()) ? "--" : (datum.getDiscount().getNormal_discount() + "折"));
                guest_discount_tv.setText(TextUtils.isEmpty(datum.getDiscount().getGuest_discount()) ? "--" : (datum.getDiscount().getGuest_discount() + "折"));
            }
        }

    }

    /**
     * Rebuilds banners from the URL list, each entry created with an empty second argument and
     * type 1, then tells the adapter and indicator to refresh.
     */
    private void setBannerData(List<String> bannerData) {
        banners.clear();
        for (int i = 0; i < bannerData.size(); i++) {
            ShopBannerBean shopBannerBean = new ShopBannerBean(bannerData.get(i), "", 1);
            banners.add(shopBannerBean);
        }
        // The adapter holds this same list, so notifying it is enough for it to see the new
        // entries.
        banner.getAdapter().notifyDataSetChanged();
        banner.setIndicatorPageChange();
    }

    @Override
    public void onhttpFailed(String code, String msg, int requestCode) {
        super.onhttpFailed(code, msg, requestCode);
        // Only a failed station request switches to the empty state; other request codes are left
        // to the superclass.
        if (requestCode == 100071) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(2);
        }
    }

    @Override
    public void onError(Exception ex, int requestCode) {
        super.onError(ex, requestCode);
        // An exception on the station request uses status mode 4 rather than the mode 2 used for
        // an HTTP failure or empty payload.
        if (requestCode == 100071) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(4);
        }
    }


    /**
     * Accepts two QR forms: a link on one fixed host whose fragment carries the connector id, or a
     * bare all-digit code of length 8 or 10. Anything else shows a mismatch toast.
     */
    private void scanQrcodeHandler(String qrcode) {
        if (TextUtils.isEmpty(qrcode)) {
            return;
        }

        //链接形式的二维码，桩号在 "#/" 之后
        if (qrcode.startsWith("https://qrcode.starcharge.com")) {
            try {
                Uri parse = Uri.parse(qrcode);
                // getFragment returns the part after '#'. For example, a fragment "/12345678"
                // passes the check and becomes "12345678" after the leading slash is removed.
                String url_fragment = parse.getFragment();
                if (TextUtils.isEmpty(url_fragment) || !url_fragment.startsWith("/")) {
                    ToastUtil.showToast("二维码不匹配 请重新扫码");
                } else {
                    url_fragment = url_fragment.substring(1);
                    Log.d("connector_id", url_fragment);
                    scan_code(url_fragment);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast("二维码不匹配 请重新扫码");
            }
        } else if ((qrcode.length() != 8 && qrcode.length() != 10) || !Tool.isNumber(qrcode)) {
            // Reached for any text not on that link host: a length other than 8 or 10, or a
            // non-digit character, is rejected. For example, "1234567" fails on length.
            ToastUtil.showToast("二维码不匹配 请重新扫码");
        } else {
            // A valid bare code is used directly as the connector id.
            Log.d("connector_id", qrcode);
            scan_code(qrcode);
        }
    }

    /**
     * Handles the charging-status results posted from onResume (31000 and 32000) and closes the
     * screen on codes 32002 and 32003.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    // 在ui线程执行
    public void eventMsg(EventMessage messageEvent) {
        switch (messageEvent.getCode()) {
            case 31000:
                Object object = messageEvent.getObject();
                if (object != null && object instanceof ChargingInfoModel) {
                    ChargingInfoModel chargingInfoModel = (ChargingInfoModel) object;

                    String status = chargingInfoModel.getStatus();
                    // A charge_code of 1 always means not charging; otherwise status "1" or "2"
                    // means charging, and any other status, including null, means not charging.
                    if (chargingInfoModel.getCharge_code() == 1) {
                        isChargeIng = false;
                    } else {
                        if ("1".equals(status) || "2".equals(status)) {
                            isChargeIng = true;
                        } else {
                            isChargeIng = false;
                        }
                    }
                } else {
                    isChargeIng = false;
                }

                updateChargeStatusUI();
                break;
            // A failed status fetch clears the flag, which re-enables the scan button.
            case 32000:
                isChargeIng = false;
                updateChargeStatusUI();
                break;
            // Codes 32002 and 32003 have the same effect and finish the activity.
            case 32002:
                finish();
                break;
            case 32003:
                finish();
                break;
        }
    }

    /**
     * Starts false and is set only by eventMsg; it gates the scan click and picks the scan button
     * background.
     */
    private boolean isChargeIng;

    /**
     * Reflects isChargeIng on the scan button only through its background; the view stays
     * clickable, and the click handler does the actual blocking.
     */
    private void updateChargeStatusUI() {
        Log.d(TAG, "---------------updateChargeStatusUI-------------" + isChargeIng);
        if (isChargeIng) {
            qrcode_scan_layout.setBackgroundResource(R.drawable.round_79000000_8_shape);
        } else {
            qrcode_scan_layout.setBackgroundResource(R.drawable.round_f03d38_8_shape);
        }
    }

    //扫码结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1 with non-null data and extras reaches the QR
        // handler; a cancelled scan is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {//结果码 OK
            if (data != null) {
                if (requestCode == 1) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The scanner's text is read from the "code" extra; a missing value is
                        // rejected by scanQrcodeHandler's empty check.
                        String qrcode = bundle.getString("code");
                        Log.d("qrcode", "二维码内容：" + qrcode);
                        scanQrcodeHandler(qrcode);
                    }
                }
            }
        }
    }

    //位置监听
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // On success the fix replaces the Intent or fallback coordinates; on failure the previous
        // lat and lng are kept and the error code is toasted.
        if (error == TencentLocation.ERROR_OK) {
            lat = tencentLocation.getLatitude() + "";
            lng = tencentLocation.getLongitude() + "";

            Log.d(TAG, "======lat:" + lat + " lng:" + lng);
        } else {
            ToastUtil.showToast("定位失败：" + error);
            Log.d(TAG, "===定位失败===lat:" + lat + " lng:" + lng);
        }
        // Loads the station on every callback, success or not, so the page still loads after a
        // failed fix; with the two-hour interval, later fixes reload it again.
        requestData(station_id, true);
    }

    @Override
    protected String pageName() {
        // Returns the same title text that initView sets in the header.
        return "充电站详情";
    }

}
