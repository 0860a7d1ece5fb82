package com.rentario.guikejia.merchant.activity.hotel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.SlidingTabLayout;
import com.luck.picture.lib.tools.SPUtils;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.BalanceDetailActivity;
import com.rentario.guikejia.merchant.activity.QrcodeScanActivity;
import com.rentario.guikejia.merchant.activity.order.VerificationListActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantCodeListAcitvity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantExportActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.activity.merchant.MerchantSearchActivity;
import com.rentario.guikejia.merchant.activity.message.MessageMainActivity;
import com.rentario.guikejia.merchant.activity.statement.StatementHomeActivity;
import com.rentario.guikejia.merchant.adapter.ViewPagerFragmentAdapter;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantHomeUnread;
import com.rentario.guikejia.merchant.model.MerchantInfo;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.LogUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen for a hotel-type merchant: five order-status tabs, shortcut tiles chosen by shop
 * type, a header with name and amount, and unread badges refreshed from two requests.
 */
public class MerHotelHomeActivity extends BaseActivity {

    private Context context;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.change_ll)
    LinearLayout changeLl;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.top_rl)
    LinearLayout topRl;
    @BindView(R.id.order_fragemt_pager)
    ViewPager orderFragemtPager;
    @BindView(R.id.datas_list_rl)
    RelativeLayout datasListRl;
    @BindView(R.id.export_rl)
    RelativeLayout exportRl;
    @BindView(R.id.review_show_tv)
    TextView reviewShowTv;
    @BindView(R.id.review_count_tv)
    TextView reviewCountTv;
    @BindView(R.id.review_rl)
    RelativeLayout reviewRl;
    @BindView(R.id.botoom_ll)
    LinearLayout botoomLl;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.sale_count_tv)
    TextView saleCountTv;
    @BindView(R.id.balance_ll)
    LinearLayout balanceLl;
    @BindView(R.id.code_ll)
    LinearLayout codeLl;
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R.id.exprot_ll)
    LinearLayout exprotLl;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    int type = 0;
    @BindView(R.id.statement_ll)
    LinearLayout statementLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_hotel_home;
    }

    @Override
    protected void initView() {
        context = MerHotelHomeActivity.this;
        ivRight3.setImageResource(R.mipmap.icon_home_message_new);
        // SHOPTYPE 1 shows the balance and export tiles and the header amount; any other value
        // hides them. The code and scan tiles are shown for every type.
        type = SPUtils.getInstance().getInt("SHOPTYPE");
        // loginflag 1 hides the back control and makes the back key need a double press to quit;
        // any other value lets back close just this screen.
        flag = getIntent().getIntExtra("loginflag", 0);
        if (flag == 1) {
            leftLL.setVisibility(View.GONE);
        } else {
            leftLL.setVisibility(View.VISIBLE);
        }
        if (type == 1) {
            balanceLl.setVisibility(View.VISIBLE);
            codeLl.setVisibility(View.VISIBLE);
            scanLl.setVisibility(View.VISIBLE);
            exprotLl.setVisibility(View.VISIBLE);
        } else {
            balanceLl.setVisibility(View.GONE);
            codeLl.setVisibility(View.VISIBLE);
            scanLl.setVisibility(View.VISIBLE);
            exprotLl.setVisibility(View.GONE);
        }
        // Tab order matters: each fragment gets its index as a string, "0" for 全部 through "4" for
        // 退款, so reordering titles changes which list each tab loads.
        listTitle.add("全部");
        listTitle.add("待确认");
        listTitle.add("待使用");
        listTitle.add("已完成");
        listTitle.add("退款");
        for (int i = 0; i < listTitle.size(); i++) {
            MerchantHotelHomeListFragment fragment = MerchantHotelHomeListFragment.newInstance(i + "", "tag");
            fragmentList.add(fragment);
        }
        ViewPagerFragmentAdapter adapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), context, fragmentList, listTitle);
        orderFragemtPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive; farther pages are rebuilt when
        // swiped back to.
        orderFragemtPager.setOffscreenPageLimit(1);
        // Must follow setAdapter, because the tab strip takes its titles and count from the
        // pager's adapter.
        tab.setViewPager(orderFragemtPager);

        initData();
    }

    /**
     * Set from the launching intent in initView before any back press can read it.
     */
    int flag = 0;
    long time = 0;//记录第一次点击的时间

    @Override
    protected void onBackKey() {
        // flag 为 1 时需连按两次返回键才退出
        if (flag == 1) {
            long currentTime = System.currentTimeMillis();
            // A second press within 2000 ms of the last one quits. For example, presses at t=0 and
            // t=1500 quit, while presses at t=0 and t=2500 only show the toast again and restart
            // the window. Since time starts at 0, the first press always shows the toast.
            if (currentTime - time > 2000L) {
                showToast("再按一次退出程序");
                time = currentTime;
            } else {
                finishAnim();
                System.exit(0);//所有已启动的Activity都会退出
            }
        } else {
            finishAnim();
        }
    }

    @Override
    protected String pageName() {
        return "行业首页";
    }

    /**
     * Each listed id gets its own click listener that forwards here; an id with no case below does
     * nothing.
     */
    @OnClick({R.id.left_LL, R.id.iv_right3, R.id.change_ll, R.id.code_ll, R.id.scan_ll, R.id.search_et, R.id.statement_ll, R.id.exprot_ll, R.id.review_rl, R.id.balance_ll, R.id.export_rl, R.id.verification_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.iv_right3:
                // Stored in SPUtils before navigating rather than passed as an intent extra.
                SPUtils.getInstance().put("MSG_TYPE", 2);
                goActivity(MessageMainActivity.class);
                break;
            case R.id.change_ll:
                Intent intent2 = new Intent(MerHotelHomeActivity.this, MerchantLoginActivity.class);
                // The key here is "login_flag", which is not the "loginflag" key this screen
                // reads.
                intent2.putExtra("login_flag", 1);
                goActivity(intent2);
                break;

            case R.id.balance_ll:
                goActivity(BalanceDetailActivity.class);
                break;
            case R.id.code_ll:
                goActivity(MerchantCodeListAcitvity.class);
                break;
            case R.id.scan_ll:
                startScan(QrcodeScanActivity.class);
                break;
            case R.id.search_et:
                Intent intent = new Intent(MerHotelHomeActivity.this, MerchantSearchActivity.class);
                intent.putExtra("search_type", 1);
                goActivity(intent);
                break;
            case R.id.exprot_ll:
                Intent intent1 = new Intent(MerHotelHomeActivity.this, MerchantExportActivity.class);
                intent1.putExtra("type", 3);
                goActivity(intent1);
                break;

            case R.id.statement_ll:
                goActivity(StatementHomeActivity.class);
                break;

            case R.id.export_rl:
                goActivity(MerchantHotelSalesAfterAcitvity.class);
                break;
            case R.id.review_rl:
                goActivity(MerScheduledReviewListActivity.class);
                break;
            case R.id.verification_ll:
                goActivity(VerificationListActivity.class);
                break;
        }
    }


    /**
     * Both results come back through onComplete. This runs again whenever event code 50000
     * arrives.
     */
    private void initData() {
        //获取商户信息
        new API(this).merchantInfo();
        //首页红点接口
        new API(this).MerchantUnreadNum();
    }

    /**
     * The base class sees every response first; ids not listed here are left to it.
     */
    @Override
    public void onComplete(String json, String msg, int id) {
        super.onComplete(json, msg, id);
        switch (id) {
            case 100049://获取商户信息
                LogUtil.d(MerHotelHomeActivity.this.getClass().getSimpleName(), json);
                MerchantInfo merchantInfo = JSON.parseObject(json, MerchantInfo.class);
                if (merchantInfo != null) {
                    tvTitle.setText(merchantInfo.getName());
                    // The amount is only filled for shop type 1, matching the tile visibility set
                    // in initView.
                    if (type == 1) {
                        priceTv.setText(merchantInfo.getAmount());
                    }
                    // isShow 1 shows the statement tile; any other value hides it, so the tile can
                    // disappear on a later refresh.
                    if (merchantInfo.getIsShow() == 1) {
                        statementLl.setVisibility(View.VISIBLE);
                    } else {
                        statementLl.setVisibility(View.GONE);
                    }

                } else {
                    showToast("解析异常");
                }
                break;
            case 100051://首页红点接口
                // A null parse hides both badges, and a zero count hides only its own badge. The
                // text is the raw count, so 12 shows "12".
                MerchantHomeUnread data = JSON.parseObject(json, MerchantHomeUnread.class);
                if (data == null || data.getTotal() == 0) {
                    saleCountTv.setVisibility(View.GONE);
                } else {
                    saleCountTv.setVisibility(View.VISIBLE);
                    saleCountTv.setText("" + data.getTotal());
                }
                if (data == null || data.getBookExists() == 0) {
                    reviewCountTv.setVisibility(View.GONE);
                } else {
                    reviewCountTv.setVisibility(View.VISIBLE);
                    reviewCountTv.setText("" + data.getBookExists());
                }
                break;
        }
    }

    /**
     * Any failed request, whatever its id, brings up the status view in mode 4 over the page.
     */
    @Override
    public void onError(Exception e, int id) {
        super.onError(e, id);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    /**
     * Asks for the camera permission first and opens the scanner only if it is granted. A denial,
     * or an error from the permission stream, does nothing.
     */
    private void startScan(Class cla) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            Intent intent = new Intent(MerHotelHomeActivity.this, cla);
                            // Request code 1 is the value onActivityResult checks before reading
                            // the scanned code.
                            startActivityForResult(intent, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String code = bundle.getString("code");
                    // Only codes containing "/check/" count as vouchers. SCANCODE gets the text
                    // between the first and second "=", so "x/check/?id=42" gives "42". The full
                    // code is passed along as well.
                    if (code != null && code.contains("/check/")) {
                        Intent intent = new Intent(MerHotelHomeActivity.this, MerchantHotelOrderDetailActivity.class);
                        intent.putExtra("SCANCODE", code.split("=")[1]);
                        intent.putExtra("code", code);
                        intent.putExtra("flag", 3);
                        startActivity(intent);
                    } else {
                        // Any other code, including a null one, opens a dialog whose retry button
                        // starts a new scan, going through the permission request again.
                        DialogUtil.showLoginDialog(MerHotelHomeActivity.this, "", "请扫描正确的凭证码!",
                                "关闭", null, "重新扫描", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startScan(QrcodeScanActivity.class);
                                    }
                                }, true, true, true, 0, R.color.text_red, false).show();
                    }

                }
            }
        }
    }

    /**
     * Runs on the main thread because both branches touch views or the activity lifecycle. 50000
     * reloads the header and badges; 50001 closes this screen.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage message) {
        switch (message.getCode()) {
            case 50000:
                initData();
                break;
            case 50001:
                finish();
                break;
        }
    }
}
