/*
 * Merchant home screen: shows the merchant's name, balance and unread badges, a five-tab pager of
 * order lists, and shortcuts to related screens. initView reads the shop type from SPUtils and the
 * "loginflag" extra, sets which entries are visible, builds the tab fragments, and calls initData.
 * initData sends merchantInfo and MerchantUnreadNum, whose results arrive in onComplete by id. The
 * scan button asks for camera permission, starts the scanner with request code 1, and
 * onActivityResult opens order detail for a code containing "-". EventBus code 50000 reloads the
 * data and 50001 closes the screen.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.rentario.guikejia.merchant.activity.hotel.MerScheduledReviewListActivity;
import com.rentario.guikejia.merchant.activity.hotel.MerchantHotelHomeListFragment;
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

public class MerchantHomeActivity extends BaseActivity {

    @BindView(R.id.order_fragemt_pager)
    ViewPager order_fragemt_pager;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;
    @BindView(R.id.botoom_ll)
    LinearLayout botoom_ll;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.right_LL)
    LinearLayout right_LL;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.iv_right1)
    ImageView iv_right1;
    @BindView(R.id.iv_right2)
    ImageView iv_right2;
    @BindView(R.id.iv_right3)
    ImageView iv_right3;

    @BindView(R.id.top_banner_rl)
    LinearLayout top_banner_rl;

    @BindView(R.id.order_xtabLayout)
    SlidingTabLayout order_xtabLayout;

    @BindView(R.id.datas_list_rl)
    RelativeLayout datas_list_rl;

    @BindView(R.id.balance_tv)
    TextView balance_tv;

    @BindView(R.id.code_list_tv)
    LinearLayout codeListTv;

    @BindView(R.id.balance_list_tv)
    LinearLayout balanceListTv;

    @BindView(R.id.export_rl)
    LinearLayout export_rl;

    @BindView(R.id.review_count_tv)
    TextView review_count_tv;

    @BindView(R.id.review_show_tv)
    TextView review_show_tv;

    @BindView(R.id.change_user_rl)
    LinearLayout change_user_rl;

    @BindView(R.id.feng_view)
    View feng_view;

    @BindView(R.id.feng_two_view)
    View feng_two_view;

    @BindView(R.id.scan_ll)
    LinearLayout scanLl;

    @BindView(R.id.search_et)
    TextView searchEt;

    @BindView(R.id.review_rl)
    RelativeLayout review_rl;

    @BindView(R.id.yu_rl)
    RelativeLayout yuRl;

    @BindView(R.id.yu_count_tv)
    TextView yuCountTv;

    @BindView(R.id.yu_show_tv)
    TextView yuShowTv;

    @BindView(R.id.statement_ll)
    LinearLayout statementLl;

    private Context context;
    private List<String> listTitle = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * type comes from SHOPTYPE; 1 shows balance and export. flag comes from the loginflag extra; 1
     * hides the back area and makes the back key exit the app.
     */
    int type = 0;
    int flag = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_home;
    }

    @Override
    protected void initView() {
        context = this;
        iv_right3.setImageResource(R.mipmap.icon_home_message_new);
        type = SPUtils.getInstance().getInt("SHOPTYPE");
        Intent intent = getIntent();
        flag = intent.getIntExtra("loginflag", 0);

        if(flag == 1){
            leftLL.setVisibility(View.GONE);
        }else {
            leftLL.setVisibility(View.VISIBLE);
        }

        // The code list and scan entries are shown for every type; only export and the balance
        // list depend on type.
        if (type == 1) {
            export_rl.setVisibility(View.VISIBLE);
            codeListTv.setVisibility(View.VISIBLE);
            scanLl.setVisibility(View.VISIBLE);
            balanceListTv.setVisibility(View.VISIBLE);
        } else {
            balanceListTv.setVisibility(View.GONE);
            codeListTv.setVisibility(View.VISIBLE);
            scanLl.setVisibility(View.VISIBLE);
            export_rl.setVisibility(View.GONE);
        }
        // Tab order matters because each fragment receives its tab's index as its argument.
        listTitle.add("全部");
        listTitle.add("待确认");
        listTitle.add("待使用");
        listTitle.add("已完成");
        listTitle.add("退款");
        // Each fragment is created with its index as a string, "0" through "4", together with
        // "tag".
        for (int i = 0; i < listTitle.size(); i++) {
            MerchantHotelHomeListFragment merchantHotelHomeListFragment = MerchantHotelHomeListFragment.newInstance("" + i, "tag");
            fragmentList.add(merchantHotelHomeListFragment);
        }
        order_fragemt_pager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), context, fragmentList, listTitle));
        // A limit of 1 keeps only the pages next to the current one alive.
        order_fragemt_pager.setOffscreenPageLimit(1);
        // The tab layout is attached after the adapter is set, so it can read the titles from the
        // adapter.
        order_xtabLayout.setViewPager(order_fragemt_pager);
        initData();
    }

    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows the toast.
     */
    long time = 0;
    @Override
    protected void onBackKey() {
        if(flag == 1){
            long currentTime = System.currentTimeMillis();
            // Two presses at t and t+1500 exit; presses at t and t+2500 show the toast again and
            // restart the two-second window.
            if (currentTime - time > 2000) {
                showToast("再按一次退出程序");
                time = currentTime;
            } else {
                finishAnim();
                // Ends the whole process, not just this screen.
                System.exit(0);
            }
        }else {
            finishAnim();
        }
    }

    private void initData() {
        // Both requests go out together; each response is told apart only by its id in onComplete.
        new API(this).merchantInfo();
        new API(this).MerchantUnreadNum();
    }

    @Override
    public void onComplete(String result, String msg, int id) {
        super.onComplete(result, msg, id);
        switch (id) {
            case 100051:
                MerchantHomeUnread info = JSON.parseObject(result, MerchantHomeUnread.class);
                // A badge shows only for a non-zero count; if parsing returns null, both badges
                // are hidden.
                if (info != null && info.getTotal() != 0) {
                    review_count_tv.setVisibility(View.VISIBLE);
                    review_count_tv.setText("" + info.getTotal());
                } else {
                    review_count_tv.setVisibility(View.GONE);
                }
                if (info != null && info.getBookExists() != 0) {
                    yuCountTv.setVisibility(View.VISIBLE);
                    yuCountTv.setText("" + info.getBookExists());
                } else {
                    yuCountTv.setVisibility(View.GONE);
                }
                break;
            case 100049:
                LogUtil.d(getClass().getSimpleName(), result);
                MerchantInfo merchantInfo = JSON.parseObject(result, MerchantInfo.class);
                if (merchantInfo != null) {
                    tv_title.setText(merchantInfo.getName());
                    // The balance is filled in only for type 1, matching the visibility chosen in
                    // initView.
                    if (type == 1) {
                        balance_tv.setText(merchantInfo.getAmount());
                        balanceListTv.setVisibility(View.VISIBLE);
                    } else {
                        balanceListTv.setVisibility(View.GONE);
                    }
                    // The statement entry appears only when isShow is exactly 1.
                    int isShow = merchantInfo.getIsShow();
                    if (isShow == 1) {
                        statementLl.setVisibility(View.VISIBLE);
                    } else {
                        statementLl.setVisibility(View.GONE);
                    }
                } else {
                    showToast("解析异常");
                }
                break;
        }
    }

    @Override
    public void onError(Exception e, int rb) {
        super.onError(e, rb);
        // Any request error shows the status page over the content.
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(4);
    }

    /**
     * verification_ll is handled here without a bound field, so only its click is wired.
     */
    @OnClick({R.id.change_user_rl, R.id.left_LL, R.id.code_list_tv, R.id.balance_list_tv, R.id.export_rl, R.id.review_rl,
        R.id.search_et, R.id.scan_ll, R.id.verification_ll, R.id.statement_ll, R.id.iv_right3, R.id.yu_rl})
    public void onClickedView(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.code_list_tv:
                goActivity(MerchantCodeListAcitvity.class);
                break;
            case R.id.balance_list_tv:
                goActivity(BalanceDetailActivity.class);
                break;
            case R.id.export_rl:
                goActivity(MerchantExportActivity.class);
                break;
            case R.id.review_rl:
                goActivity(MerchantSalesAfterAcitvity.class);
                break;
            case R.id.yu_rl:
                goActivity(MerScheduledReviewListActivity.class);
                break;
            // Opens login with login_flag 1 rather than finishing this screen.
            case R.id.change_user_rl:
                intent = new Intent(this, MerchantLoginActivity.class);
                intent.putExtra("login_flag", 1);
                goActivity(intent);
                break;

            case R.id.search_et://商家首页的输入框
                intent = new Intent(this, MerchantSearchActivity.class);
                intent.putExtra("search_type", 1);
                goActivity(intent);
                break;
            case R.id.scan_ll:
                startScan(QrcodeScanActivity.class);
                break;
            case R.id.verification_ll://核销事件
                goActivity(VerificationListActivity.class);
                break;
            case R.id.statement_ll://对账事件
                goActivity(StatementHomeActivity.class);
                break;
            case R.id.iv_right3://商家中心的消息
                // Writes 2 under MSG_TYPE just before the message screen opens.
                SPUtils.getInstance().put("MSG_TYPE", 2);
                goActivity(MessageMainActivity.class);
                break;
        }
    }

    /**
     * requestEachCombined emits one combined result for the camera permission; the scanner starts
     * only if it is granted, and a denial does nothing. Request code 1 is the one onActivityResult
     * checks.
     */
    private void startScan(Class mClass) {
        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            Intent i = new Intent(MerchantHomeActivity.this, mClass);
                            startActivityForResult(i, 1);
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
        // Cancelled scans and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String result = bundle.getString("code");
                        // A code is accepted when it contains "-" and splits into at least two
                        // parts. Java's split drops trailing empty strings, so "A-B" gives two
                        // parts and passes, "-A" gives ["", "A"] and passes, but "A-" gives only
                        // ["A"] and shows the error dialog.
                        if (!TextUtils.isEmpty(result) && result.contains("-")) {
                            String[] s = result.split("-");
                            if (s != null && s.length >= 2) {
                                Intent intent = new Intent(MerchantHomeActivity.this, MerchantOrderDetailActivity.class);
                                // The same scanned string is passed under both SCANCODE and code,
                                // with flag 3.
                                intent.putExtra("SCANCODE", result);
                                intent.putExtra("code", result);
                                intent.putExtra("flag", 3);
                                startActivity(intent);
                            } else {
                                // The rescan button calls startScan again, so the camera
                                // permission is asked for again before the scanner reopens.
                                DialogUtil
                                        .showLoginDialog(MerchantHomeActivity.this, "", "请扫描正确的凭证码!", "关闭", null, "重新扫描",
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        startScan(QrcodeScanActivity.class);
                                                    }
                                                }, true, true, true, 0, R.color.text_red, false).show();
                            }
                        } else {
                            // Shown when the bundle's code is empty or has no "-"; if the bundle
                            // itself is null, nothing is shown.
                            DialogUtil
                                    .showLoginDialog(MerchantHomeActivity.this, "", "请扫描正确的凭证码!", "关闭", null, "重新扫描",
                                            new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    startScan(QrcodeScanActivity.class);
                                                }
                                            }, true, true, true, 0, R.color.text_red, false).show();
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 50000:
                initData();
                break;
            case 50001:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected String pageName() {
        return "行业首页";
    }

}
