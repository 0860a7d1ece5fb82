/*
 * Shows a web page in a WebView and, once an app page finishes loading, pushes the user's VIP
 * level, coin count and a latitude/longitude into it through JavaScript calls. The URL recorded in
 * onPageStarted gates onPageFinished and the bridge methods that open screens or return data, via
 * AppUtil.isAppPage. The location comes from the SPUtil cache when one exists; otherwise it comes
 * from TencentLocationManager once the location permissions are granted, and each fix is cached
 * for later pages. The coin count arrives later through onComplete, after getInviteInfo is
 * requested. Location updates are removed in onDestroy.
 */
package com.rentario.guikejia.merchant.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.WebConstant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.AppSetH5Info;
import com.rentario.guikejia.merchant.model.AppUserInfoModel;
import com.rentario.guikejia.merchant.model.InviteInfoBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.AppUtil;
import com.rentario.guikejia.merchant.util.LogUtil;
import com.rentario.guikejia.merchant.util.SPUtil;
import com.rentario.guikejia.merchant.util.StringUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class WebADActivity extends BaseActivity {

    /**
     * Intent "tag" value that makes onPageFinished fetch a location. initView reads a missing
     * extra as 0, so a location is only sought when a caller such as goToGasStation passes 1.
     */
    public static int NEED_LOCATION = 1;

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created with the activity on the main thread. gkjH5GetAppInfo posts to it because bridge
     * methods are called off the UI thread, and WebView calls belong on the UI thread.
     */
    private Handler handler = new Handler();
    /** 当前页面的地址，JS桥只应答自家页面 */
    private volatile String pageUrl;
    /**
     * Copy of the intent's "tag" extra, compared with NEED_LOCATION after each app page load.
     */
    private int tag;
    /**
     * Set only in initLoaction when no cached position exists, so it stays null whenever the cache
     * answers. startLocation and stopLocation both depend on it.
     */
    private TencentLocationManager mLocationManager;
    /**
     * Kept so that startLocation can remove the previous listener before registering a new one,
     * and stopLocation can unregister it.
     */
    private TencentLocationListener mLocationListener;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_share;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        String url = getIntent().getStringExtra("url");
        tag = getIntent().getIntExtra("tag", 0);
        web.loadUrl(url);
        // Exposes this activity's @JavascriptInterface methods to page scripts as window.android.
        web.addJavascriptInterface(this, "android");
        web.setWebViewClient(webViewClient);
        WebSettings webSettings = web.getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

    }

    /**
     * 创建WebViewClient对象
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Records the URL being loaded, because bridge calls carry no URL of their own and are
            // checked against the last page started here.
            pageUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Log.i("webshare", "拦截url:" + s);
            // Returns the default, so every link keeps loading inside this WebView; only the
            // logging is added.
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载完成
            LogUtil.e("webAD", "onpagefinished");
            //用户等级、金币和位置只告诉自家页面
            if (!AppUtil.isAppPage(url)) {
                return;
            }
            //通知h5页面用户等级
            if (mUser.getUser() != null) {
                //请求邀请信息，结果在onComplete中回传金币数
                new API(WebADActivity.this).getInviteInfo();
                // This runs on every finished app page, so a reload calls getIsGuiBin again. With
                // VIP level 2 the script run is javascript:getIsGuiBin('2').
                web.loadUrl("javascript:getIsGuiBin('" + mUser.getUser().getVip_level() + "')");
            }
            //获取经纬度
            if (tag == NEED_LOCATION) {
                // initLoaction answers from the cache when it can, so page loads after the first
                // fix do not start the location service again.
                initLoaction();
            }

        }
    };

    @OnClick(R.id.left_LL)
    public void onViewClicked() {
        // The title-bar back button closes the screen directly, unlike the hardware back key,
        // which first walks the WebView history in onKeyDown.
        onBackKey();
    }

    /**
     * EasyPermissions calls this method again once request code 1 is fully granted, so a grant
     * made in the dialog continues into startLocation.
     */
    @AfterPermissionGranted(1)
    private void requirePermission() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        if (EasyPermissions.hasPermissions(this, permissions)) { //已经获取到定位权限
            startLocation();
        } else {
            // Code 1 must match the @AfterPermissionGranted value above, or the retry after the
            // dialog never happens.
            EasyPermissions.requestPermissions(this, "需要权限", 1, permissions);
        }
    }

    /**
     * 定位初始化
     */
    private void initLoaction() {

        //有缓存的经纬度时直接回调保存的位置
        String longitude = SPUtil.readString(this, "Location", "longitude", "");
        String latitude = SPUtil.readString(this, "Location", "latitude", "");
        // Both values must be non-empty; a single stored coordinate counts as no cache. With
        // stored latitude "22.5" and longitude "114.0" the page receives
        // javascript:getActMerList('22.5','114.0'), with latitude first.
        if (!StringUtils.isEmpty(longitude) && !StringUtils.isEmpty(latitude)) {
            LogUtil.e("webAD缓存的经纬度", longitude + "===" + latitude);
            web.loadUrl("javascript:getActMerList('" + latitude + "','" + longitude + "')");
            return;
        }
        TencentLocationManager.setUserAgreePrivacy(true);
        //定位
        mLocationManager = TencentLocationManager.getInstance(this);
        // Requests GCJ-02 coordinates, so both the fixes and the cached values use that datum.
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        // Runtime permissions exist only from Android M. Older versions hold them from install, so
        // location starts immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requirePermission();
        } else {
            startLocation();
        }
    }

    /**
     * Requires that initLoaction has already set mLocationManager. The interval of 7200000 ms is 2
     * hours between periodic fixes. Each call replaces any earlier listener, so repeated page
     * loads keep a single subscription.
     */
    public void startLocation() {
        // 创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create()
                .setInterval(7200000) // 设置定位周期(单位:毫秒),大于等于1000时生效
                .setAllowGPS(true) // 手机系统设置中关闭位置服务,是否仍然请求GPS定位
                .setRequestLevel(3); // 设置请求级别
        if (mLocationListener != null) {
            mLocationManager.removeUpdates(mLocationListener);
        }
        mLocationListener = new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                // A non-OK code only shows a toast with the raw code; no cached or default
                // position is sent to the page.
                if (i == TencentLocation.ERROR_OK) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("(纬度=").append(tencentLocation.getLatitude())
                            .append(",经度=").append(tencentLocation.getLongitude())
                            .append(",精度=").append(tencentLocation.getAccuracy())
                            .append("), 来源=").append(tencentLocation.getProvider())
                            .append(", 地址=").append(tencentLocation.getAddress());
                    double latitude = tencentLocation.getLatitude();
                    double longitude = tencentLocation.getLongitude();
                    // Stored as decimal strings, the form initLoaction reads back, so later app
                    // pages skip the location service.
                    SPUtil.write("Location", "longitude", longitude + "");
                    SPUtil.write("Location", "latitude", latitude + "");
                    LogUtil.e("webAD获取的经纬度", longitude + "===" + latitude);
                    // The listener runs on the main looper passed to requestLocationUpdates, so it
                    // can call the WebView directly.
                    web.loadUrl("javascript:getActMerList('" + latitude + "','" + longitude + "')");
                } else {
                    ToastUtil.showToast("定位失败：" + i);
                }

            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {
                // Only status code 2 is reported, and only on Android M or later.
                if (i == 2) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showToast("定位权限被禁用!");
                    }
                }
            }
        };
        mLocationManager.requestLocationUpdates(request, mLocationListener, getMainLooper());
    }

    /**
     * 停止定位
     */
    public void stopLocation() {
        // Safe to call when the cache path left the manager null. Clearing both fields means a
        // later startLocation would need initLoaction to run again.
        if (mLocationManager != null) {
            if (mLocationListener != null) {
                mLocationManager.removeUpdates(mLocationListener);
                mLocationListener = null;
            }
            mLocationManager = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener so a late fix does not call loadUrl on the destroyed WebView.
        stopLocation();
    }

    @Override
    public void onComplete(String data, String msg, int whichAPI) {
        super.onComplete(data, msg, whichAPI);
        //获取我的钱包数量
        if (whichAPI == 100027) {
            // Only this identifier is handled here, and every response still reaches BaseActivity
            // first. With 30 coins the page receives javascript:myCoins('30').
            InviteInfoBean mInviteInfo = JSON.parseObject(data, InviteInfoBean.class);
            web.loadUrl("javascript:myCoins('" + mInviteInfo.getCoins() + "')");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks the WebView history first and falls through to the superclass only
        // when there is no earlier page.
        if (web.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @JavascriptInterface
    public void goToRecommend(){
        // The bridge runs on a WebView thread and the call carries no caller URL, so the last URL
        // from onPageStarted decides whether to act.
        if (!AppUtil.isAppPage(pageUrl)) {
            return;
        }
        Intent intent = new Intent(this,WebActivity.class);
        intent.putExtra("url",WebConstant.url_InvitePage);
        intent.putExtra("tag","invite");
        intent.putExtra("title","邀请");
        goActivity(intent);
    }

    @JavascriptInterface    //有这个标签才能被js调用
    public void goToGasStation(String url){
        if (!AppUtil.isAppPage(pageUrl)) {
            return;
        }
        LogUtil.e("WebJsUrl",url);
        //跳转到其他活动界面
        Intent intent = new Intent(this, WebADActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "活动");
        // Opens a new instance of this screen with NEED_LOCATION, so the target page receives
        // getActMerList once it finishes loading as an app page.
        intent.putExtra("tag", WebADActivity.NEED_LOCATION);
        startActivity(intent);
    }

    @JavascriptInterface
    public void gkjH5GetAppInfo(String data){
        if (!AppUtil.isAppPage(pageUrl)) {
            return;
        }
        try {
            // Malformed JSON throws and is caught below, so the page simply gets no reply.
            AppUserInfoModel mAppUser = JSON.parseObject(data,AppUserInfoModel.class);
            if (!AppUtil.isVailH5(mAppUser)){
                Log.d("gkjH5GetAppInfo","参数校验失败");
                return;
            }
            //返回用户Id，1代表查询userId
            if ("1".equals(mAppUser.getType())){
                final AppSetH5Info info = new AppSetH5Info();
                info.setType("1");
                info.setUserId(mUser.getUserId()+"");
                // The JSON is spliced in unquoted so that it becomes a JavaScript object argument;
                // for user 42 the object carries type "1" and userId "42".
                final String contents = JSON.toJSONString(info);
                Log.d("gkjH5GetAppUserId","---"+contents);
                // Posted to the main thread because this method runs on the bridge thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        //此处contents是 json格式
                        web.loadUrl("javascript:gkjAppSetH5Info("+contents+")");
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.d("gkjH5GetAppInfo","参数解析错误");
        }
    }

    @JavascriptInterface
    public void goToConsume(){

    }

    @JavascriptInterface
    public void goToShopDetail(int shopId){
        LogUtil.e("WebJsId",shopId+"");
    }

    @Override
    public void onBackKey() {
        finishAnim();
    }

    /**
     * 权限申请回调
     *
     * @param requestCode  请求码
     * @param permissions  请求权限列表
     * @param grantResults 每个权限的状态
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call requirePermission again when request
        // code 1 is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        // Shows one toast on the first denied permission and stops there; no location fix is
        // requested in that case.
        for (int state : grantResults) {
            if (state == PackageManager.PERMISSION_DENIED) {
                showToast("权限被拒绝");
                return;
            }
        }
    }
}
