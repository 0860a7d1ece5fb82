/*
 * Launch screen that gates third-party SDK setup behind a one-time privacy consent dialog, then
 * asks the server for version info and routes the user onward. Control runs from initView to init,
 * which sends the version request, and the result arrives through the onComplete, onhttpFailed or
 * onError callbacks. Each of these ends in an update dialog, an ad screen or goNext, which picks
 * the login, data board or workbench screen from the cached token, permissions and stored shop
 * ids. versionRequestEndTime is shared between the response handler and requestVersionInfo to
 * throttle repeat requests.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.jiguang.api.utils.JCollectionAuth;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.SPUtils;
import com.tencent.map.geolocation.TencentLocationManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.activity.order.SelectShopActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.base.BaseActivity2;
import com.rentario.guikejia.merchant.model.ADBean;
import com.rentario.guikejia.merchant.model.VersionBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DateUtils;
import com.rentario.guikejia.merchant.util.PermissionHandleUtils;
import com.rentario.guikejia.merchant.util.SPUtil;
import com.rentario.guikejia.merchant.util.StringUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.util.UpdateManager;
import com.rentario.guikejia.merchant.view.FirstDialog;
import com.rentario.guikejia.merchant.view.VersionUpdateDialog;

public class StartPageActivity extends BaseActivity2 {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void initView() {

        // The stored flag defaults to true, so a fresh install shows the consent dialog. SDK setup
        // and the version request wait for the user to agree, and cancel closes the page without
        // initializing anything.
        if (SPUtil.readBoolean("constant","isDialogFirst",true)){
            FirstDialog firstDialog=new FirstDialog(this);
            firstDialog.setListener(new FirstDialog.Listener() {
                        @Override
                public void onClick(int viewId) {
                            switch (viewId) {
                                case R.id.tv_cancel:
                                    finishAnim();

                                    break;
                                // Agreeing clears the first-launch flag and records consent in the
                                // picture library's preference store and in JCollectionAuth before
                                // init() starts the SDKs. The next launch then skips the dialog.
                                case R.id.tv_agree:
                                    // 记录第一次启动
                                    SPUtil.write("constant","isDialogFirst", false);
                                    SPUtils.getInstance().put("AUTH", true);
                                    JCollectionAuth.setAuth(StartPageActivity.this, true);
                                    init();
                                    break;
                            }
                        }
                    });

            firstDialog.show();
        }else{
            init();
        }
    }

    /**
     * Runs only after consent, either from the agree button or directly when the flag is already
     * cleared. The location SDK's privacy consent and Umeng setup happen before the network
     * request that decides the next screen.
     */
    private void init(){

        //传入true表示已经获得用户同意隐私政策，内部获取设备信息
        TencentLocationManager.setUserAgreePrivacy(true);
        UMConfigure.init(this, Constant.UMENG_APP_KEY, "GuiKeJiaShop", UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // true表示要统计友盟自定义事件
        UMConfigure.setProcessEvent(true);

        // Leaving the start page depends on this request's callbacks, since they are what call
        // goNext or open another screen.
        requestVersionInfo();
    }

    /**
     * With no cached token, the login screen opens. Otherwise the data board wins when the user
     * has data_board permission and DEFAULT_PAGE is "2". For example, DEFAULT_PAGE unset with
     * workbench permission falls to the workbench branch, and having neither permission only shows
     * a toast.
     */
    private void goNext() {

        //判断是否需要登录
        if (StringUtils.isEmpty(UserInfoCache.init().getUserToken())) {
            goActivity(MerchantLoginActivity.class);
        } else {
            String isFirstPage = SPUtils.getInstance().getString(Constant.DEFAULT_PAGE);
            if (PermissionHandleUtils.isHavePermission("data_board") && "2".equals(isFirstPage)) {
                //跳转数据看板
                if (TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHORE_ID))) {
                    Intent intent1 = new Intent(this, SelectShopActivity.class);
                    intent1.putExtra("flag","0");
                    goActivity(intent1);
                    finishAnim();
                }else {
                    //跳转数据看板
                    goActivity(HomeDateBoardActivity.class);
                    finishAnim();
                }

            } else if (PermissionHandleUtils.isHavePermission("workbench")) {
                //跳转工作台
                if (TextUtils.isEmpty(SPUtils.getInstance().getString(Constant.SHOP_ID))) {
                    Intent intent1 = new Intent(this, ChangeStroeActivity.class);
                    intent1.putExtra("flag","0");
                    goActivity(intent1);
                    finishAnim();
                }else {
                    goActivity(WorkbenchesHomeActivity.class);
                    finishAnim();
                }
            }else {
                //权限维护不对 bug error
                showToast("未配置权限，请联系管理员");
            }
        }
        // Finishes the start page on every route, including the login and no-permission branches,
        // which do not finish it themselves.
        finishAnim();
    }

    /**
     * Time in milliseconds of the last version response. The initial 0 makes the first
     * requestVersionInfo call pass its 30-second check.
     */
    private long versionRequestEndTime = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onComplete(String result, final String msg, int whichAPI) {
        super.onComplete(result, msg, whichAPI);
        switch (whichAPI) {
            case 100044:
                //间隔30秒以上再次请求
                versionRequestEndTime = System.currentTimeMillis();
                final VersionBean versionBean = JSON.parseObject(result, VersionBean.class);
                //获取远端版本号与当前的进行比较， 如果需要升级，弹框升级
                if (versionBean.getNeed_upgrade() == 1) {
                    // The update button downloads through UpdateManager and passes is_force == 1
                    // as its force flag. The browser button opens channel_down_url with
                    // ACTION_VIEW, and any other button continues into the app through goNext.
                    VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(
                    StartPageActivity.this, new VersionUpdateDialog.ClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.tv_update) {
                                //下载新版本
                                UpdateManager manager = new UpdateManager(
                                        StartPageActivity.this, versionBean.getUrl(), versionBean.getIs_force() == 1);
                                manager.showDownloadDialog();
                            } else if (v.getId() == R.id.browser_update) {
                                //浏览器下载更新
                                try {
                                    String url = versionBean.getChannel_down_url();
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    intent.setData(Uri.parse(url));
                                    // A failure to parse or launch the download URL is caught,
                                    // logged and reported with a toast instead of crashing the
                                    // start page.
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showToast("下载失败");
                                }
                            } else {
                                //下次再说，跳到应用
                                goNext();
                            }
                        }
                    }, versionBean.getContent(), versionBean.getIs_force());
                    // A forced update shows the dialog on every launch and skips the per-day
                    // limits below.
                    if (versionBean.getIs_force() == 1) {
                        versionUpdateDialog.show();
                    } else {
                        //版本变化重置
                        String versionSP = SPUtil.readString(this,"constants","version", "");
                        // A new remote version clears both day stamps, so its optional prompt
                        // schedule starts over as if never shown.
                        if (!versionBean.getVersion().equals(versionSP)) {
                            SPUtil.write("constants","version",versionBean.getVersion());
                            SPUtil.write("constants","versionDay","");
                            SPUtil.write("constants","versionIsToday","");
                        }

                        DateUtils dateUtils = DateUtils.getInstance();
                        String versionIsToday = SPUtil.readString(this,"constants","versionIsToday", "");
                        String versionDay = SPUtil.readString(this,"constants","versionDay", "");
                        //判断是否是第一次
                        if (StringUtils.isEmpty(versionDay)) {
                            //第一次弹出框
                            SPUtil.write("constants","versionDay",dateUtils.getToday());
                            // On the first showing, both stamps are set to today, so a relaunch
                            // the same day compares today with today in the day2 check.
                            SPUtil.write("constants","versionIsToday",dateUtils.getToday());
                            // While an optional dialog is showing, nothing calls goNext until the
                            // user presses its "later" button.
                            versionUpdateDialog.show();
                        } else {
                            //判断与当前的时间间隔
                            long day = dateUtils.dateDiff(versionDay, dateUtils.getToday());
                            // The optional prompt is offered only while dateDiff from the first
                            // showing is at most 3. For example, a diff of 2 goes on to the
                            // once-per-day check, and a diff of 4 skips the dialog for this
                            // version.
                            if (day <= 3) {
                                //判断当天是否显示过弹出框
                                long day2 = dateUtils.dateDiff(versionIsToday, dateUtils.getToday());
                                // A zero difference from the last showing means the dialog already
                                // appeared today, so startup continues. Otherwise the dialog shows
                                // and today is stored as the last showing.
                                if (day2 == 0) {
                                    //不显示
                                    goNext();
                                } else {
                                    versionUpdateDialog.show();
                                    //记录当天显示过
                                    SPUtil.write("constants","versionIsToday",dateUtils.getToday());
                                }
                            } else {
                                goNext();
                            }
                        }
                    }
                } else {
                    goNext();
                }
                break;
            case 100042:
                // An ad with enable == 1 opens StartADActivity with the bean as the "AD" extra and
                // closes this page. A disabled or unparsable ad continues through goNext.
                ADBean adBean = JSON.parseObject(result,ADBean.class);
                if (adBean!=null) {
                    if (adBean.getEnable() == 1) {
                        Intent adIntent = new Intent(this, StartADActivity.class);
                        adIntent.putExtra("AD", adBean);
                        goActivity(adIntent);
                        finishAnim();
                    } else {
                        goNext();
                    }
                }else {
                    goNext();
                }
                break;
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        super.onhttpFailed(code, msg, whichAPI);
        // Any HTTP failure, for any request, still lets the user into the app rather than leaving
        // the start page stuck.
        goNext();
    }

    @Override
    public void onError(Exception e, int whichAPI) {
        super.onError(e, whichAPI);
        // Exceptions during a request are handled like HTTP failures and fall through to normal
        // routing.
        goNext();
    }

    private void requestVersionInfo() {
        long time = System.currentTimeMillis();
        // A request is sent when the clock went backwards or stood still (difference <= 0), or
        // when 30 seconds have passed since the last response. For example, a response at 10,000
        // ms blocks a call at 25,000 (difference 15,000) but allows one at 41,000 (difference
        // 31,000).
        if (time-versionRequestEndTime<=0||time-versionRequestEndTime>=30*1000){
            new API(this).getVersion();
        }
    }

}
