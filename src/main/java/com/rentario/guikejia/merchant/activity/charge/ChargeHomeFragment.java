/*
 * Shows a paged list of charging stations around a location and opens a detail screen for the
 * tapped one. initView builds the list and hooks pull-to-refresh and load-more to requestData. It
 * then either starts location updates or, when location is off or not permitted, loads page 1 at
 * once with built-in default coordinates. The first location callback, whether it succeeds or
 * fails, fires the initial page-1 request; later fixes only update lat and lng for later requests.
 * Results and failures arrive in onComplete, onhttpFailed and onError, which read the page field
 * to choose between replacing the list and appending to it, and which move the page back when a
 * further page is empty or fails.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.adapter.ChargeHomeAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.base.BaseFragment;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ChargeStationListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.ViewUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements TencentLocationListener so the location manager can report fixes to onLocationChanged
 * on the main looper passed in startLocation.
 */
public class ChargeHomeFragment extends BaseFragment implements TencentLocationListener {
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
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    /**
     * page is the page last requested; every reload path sets it to 1 first, and the result
     * handlers compare it with 1.
     */
    private int page;
    private double lng;
    private double lat;
    private int limit;
    private String keyword;
    private TencentLocationManager mLocationManager;
    private static final String TAG="ChargeHomeFragment";

    ChargeHomeAdapter chargeHomeAdapter;

    @Override
    protected void initView() {
        tv_title.setText("充电");
        // These default coordinates are sent until a location fix replaces them, and they are the
        // only ones sent when location is unavailable.
        lng=114.482328;
        lat=38.031420;
        //定位准备
        TencentLocationManager.setUserAgreePrivacy(true);
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        // Coordinates from later fixes are in GCJ-02, and those values go to the station request
        // and to the detail screen.
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);

        // limit is the page size sent with every request (15 stations); keyword stays empty here.
        this.limit=15;
        this.keyword="";

        ViewUtils.setLinearViewBarHeight(getActivity(), view_bar);
        chargeHomeAdapter=new ChargeHomeAdapter(R.layout.item_charge_home);
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlv.setAdapter(chargeHomeAdapter);

        chargeHomeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the row from the adapter's own data, so position matches what is on screen
                // after refreshes and appends.
                List<ChargeStationListModel.ListBean> datas= (List<ChargeStationListModel.ListBean>) adapter.getData();
                Intent intent=new Intent(App.getInstance(), ChargeDetailActivity.class);
                intent.putExtra("station_id", datas.get(position).getStation_id());
                // Coordinates are passed as strings built by concatenation; for example, the
                // default lng becomes "114.482328".
                intent.putExtra("lng",lng+"");
                intent.putExtra("lat",lat+"");
                goActivity(intent);
            }
        });
        // Tapping the status page retries from page 1, the same as a pull-to-refresh.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int storeStatus) {
                page=1;
                requestData(page, true);
            }
        });

        refresh_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                requestData(page, true);
            }
        });
        refresh_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increments before requesting because the result handlers read the field to
                // decide between appending and replacing; if that page comes back empty or fails,
                // they decrement it so the next load-more asks for the same page again.
                page++;
                requestData(page, true);
            }
        });
        refresh_layout.setRefreshHeader(new ClassicsHeader(App.getInstance()).setEnableLastTime(true));
        refresh_layout.setRefreshFooter(new ClassicsFooter(App.getInstance()));

        String[] permission ={
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};

        // When location is on and both permissions are granted, the first request waits for the
        // first location callback; otherwise page 1 is requested at once with the default
        // coordinates. This fragment does not ask for the permissions itself.
        boolean isCanLocation=false;
        if(isLocationEnabled(getActivity()) && EasyPermissions.hasPermissions(getActivity(),permission)){
            isCanLocation=true;
            startLocation();
        }
        if(isCanLocation==false){
            page=1;
            requestData(page,true);
        }
    }

    /**
     * Lets onLocationChanged fire the initial page-1 request only on the first callback.
     */
    private volatile boolean isLoad=false;
    /**
     * Unregisters this fragment from the manager so no fixes arrive after onDestroy.
     */
    public void stopLocation(){
        mLocationManager.removeUpdates(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocation();
    }
    public void startLocation() {
        // The interval is 2 × 60 × 60 × 1000 = 7,200,000 ms, or two hours, so after the first fix
        // lat and lng change rarely; GPS is allowed.
        TencentLocationRequest request = TencentLocationRequest.create()
                .setInterval(2 * 60 * 60 * 1000)
                .setAllowGPS(true)
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        mLocationManager.requestLocationUpdates(request, this, getActivity().getMainLooper());
    }

    /**
     * On API 19 and above, reads LOCATION_MODE and treats any value except OFF as enabled,
     * returning false if the setting is missing. Below that level, a null or empty
     * allowed-providers string counts as disabled.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge_home;
    }

    @Override
    protected String pageName() {
        return "充电列表";
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
    /**
     * Only the back image is bound here; tapping it finishes the hosting activity.
     */
    @OnClick({R.id.iv_left})
    public void onClickedView(View view){
        if(view.getId()==R.id.iv_left){
            getActivity().finish();
        }
    }
    /**
     * A bus message with code 1001 reloads the list from page 1; other codes are ignored here.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage event) {
        if(event.getCode()== 1001) {
            page=1;
            requestData(page, true);
        }
    }

    /**
     * The page parameter shadows the field, so callers set the field first, because the handlers
     * read this.page and not the value sent. Every caller passes load as true, so the loading
     * dialog always shows and the handlers close it.
     */
    private void requestData(int page,boolean load) {
        if (load)
            loadingDialog.show();
        new API(this).station_list(lng,lat,page,limit,keyword);
    }

    /**
     * The level defaults to 0 when extra_info or its user is missing, and it reaches the adapter
     * before new rows are set or appended. A null model leaves the previous level in place.
     */
    private void  discountVip(ChargeStationListModel model){
        if(model==null){
            return ;
        }
        int vip_level=0;
        if(model.getExtra_info()!=null && model.getExtra_info().getUser()!=null){
            vip_level=model.getExtra_info().getUser().getLevel();
        }
        chargeHomeAdapter.setVip_level(vip_level);
    }
    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        super.onComplete(result, msg, whichAPI);
        switch (whichAPI) {
            case 100072:
                closeLoadingDialog();
                // Both finish calls run on every result, because either a refresh or a load-more
                // may be the one pending.
                refresh_layout.finishLoadMore();
                refresh_layout.finishRefresh();

                ChargeStationListModel model=JSON.parseObject(result,ChargeStationListModel.class);
                discountVip(model);
                // A later page with rows is appended. An empty or missing list keeps the current
                // rows, shows a toast and moves page back; for example, an empty page 3 sets page
                // to 2, so the next load-more asks for page 3 again.
                if(this.page!=1) {
                    if(model!=null && model.getList()!=null && !model.getList().isEmpty()) {
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        chargeHomeAdapter.addData(model.getList());
                    }else{
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        showToast("已经没有更多数据了");
                        this.page=this.page-1;
                    }
                } else {
                    // On page 1, rows replace the whole list; an empty or missing result hides the
                    // list and shows the status page in mode 2.
                    if(model != null && model.getList() != null && !model.getList().isEmpty()) {
                        content_layout.setVisibility(View.VISIBLE);
                        status_page.setVisibility(View.GONE);
                        chargeHomeAdapter.setList(model.getList());
                    } else {
                        content_layout.setVisibility(View.GONE);
                        status_page.setVisibility(View.VISIBLE);
                        status_page.showMode(2);
                    }
                }
                break;
        }
    }
    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        closeLoadingDialog();
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        switch (whichAPI) {
            case 100072:
                if(this.page==1) {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(2);
                } else {
                    this.page=this.page-1;
                }
                break;
        }
    }
    @Override
    public void onError(Exception e, int id) {
        super.onError(e, id);
        closeLoadingDialog();
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        switch (id) {
            case 100072:
                if(this.page==1) {
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(4);
                } else {
                    this.page=this.page-1;
                }
                break;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int errCode, String reason) {
        if (errCode == TencentLocation.ERROR_OK) {
            this.lat = tencentLocation.getLatitude();
            this.lng = tencentLocation.getLongitude();
            Log.d(TAG, "======lat:" + this.lat + " lng:" + this.lng );
        } else {
            // 定位失败
            ToastUtil.showToast("定位失败：" + errCode);
            Log.d(TAG, "===定位失败===lat:" + this.lat + " lng:" + this.lng);
        }
        if(isLoad==false){
            isLoad=true;
            page=1;
            requestData(page, true);
        }
    }
}
