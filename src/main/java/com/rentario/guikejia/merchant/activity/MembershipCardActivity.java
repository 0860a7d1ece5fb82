/*
 * Shows the membership purchase page. It loads the VIP price and the signed-in user's purchase
 * eligibility, lets the user enter or scan an inviter, and passes the price and inviter id to
 * PayModeActivity. initView shows either the content or the status page, depending on whether a
 * user is signed in; a later event with code 1001 triggers the same data load. Two userInfo
 * requests go out: one for the current user, answered by an inline listener, and one for the
 * inviter, answered by this activity's onComplete, which writes the inviter's mobile into the code
 * field. The user_id field is the shared inviter id, set from the intent or a scanned code and
 * read when building the payment intent.
 */
package com.rentario.guikejia.merchant.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tbruyelle.rxpermissions3.Permission;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity2;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.UserInfoModel;
import com.rentario.guikejia.merchant.model.VipPriceBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.net.NetStateCheck;
import com.rentario.guikejia.merchant.util.StringUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Properties;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
   嘉宾开通
 */
public class MembershipCardActivity extends BaseActivity2 {

    @BindView(R.id.iv_left)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView title;

    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_real_price)
    TextView tvRealPrice;
    @BindView(R.id.et_commend_code)
    EditText et_commend_code;

    @BindView(R.id.tip_tv)
    TextView tip_tv;

    /**
     * Null until the price reply is parsed in onComplete; the purchase click does nothing while it
     * is null.
     */
    private VipPriceBean vipPriceBean;
    /**
     * Copied from the current user's info reply; it stays 0 until then, and 0 keeps the purchase
     * click refused.
     */
    private int is_buy;

    @BindView(R.id.purchase_order)
    TextView purchase_order;
    @BindView(R.id.status_page)
    CommonStatusView status_page;
    @BindView(R.id.content_layout)
    View content_layout;

    /**
     * Read from the launching intent (0 when absent) and forwarded unchanged to PayModeActivity.
     */
    private int from;

    /**
     * Inviter id: starts empty, is replaced by the intent extra (which may be null) and later by a
     * scanned code; it is sent as invite_id only when non-empty.
     */
    private String user_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_membership_card;
    }


    @Override
    protected void initView() {
        from = getIntent().getIntExtra("from", 0);
        status_page.showMode(3);

        user_id = getIntent().getStringExtra("user_id");
        title.setText("会员中心");

        // With no signed-in user, the content stays hidden and the login screen opens; the data
        // load waits for the event with code 1001 in eventMsg.
        if (mUser.getUser() == null) {
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            goActivity(MerchantLoginActivity.class);
        } else {
            content_layout.setVisibility(View.VISIBLE);
            status_page.setVisibility(View.GONE);
            initData(true);
        }
    }

    /**
     * Runs on the main thread because it toggles views; codes other than 1001 and 1002 change
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventMsg(EventMessage msg) {
        switch (msg.getCode()) {
            case 1001:
                //登录成功了
                status_page.setVisibility(View.GONE);
                content_layout.setVisibility(View.VISIBLE);
                // Passing false defers the App registration in initData by one second instead of
                // doing it at once.
                initData(false);
                break;
            case 1002:
                //登录失效了
                status_page.setVisibility(View.VISIBLE);
                content_layout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Registers the activity with App, then sends the price request and the user-info requests;
     * each reply updates its own views (prices, tip and button, code field), so the order in which
     * they arrive does not matter.
     */
    private void initData(boolean loading) {
        // loading is true on the first load from initView and false after a login event; in the
        // latter case registration runs 1000 ms later through a Handler on the current thread's
        // looper.
        if (loading) App.addActivity(this);
        else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    App.addActivity(MembershipCardActivity.this);

                }
            }, 1000);

        // Uses this activity as listener, so its reply reaches the onComplete override below.
        new API(this).getVipPrice();
        // This local shadows the user_id field: it holds the signed-in user's own id, or stays
        // empty if the user or the id is null, while the field keeps the inviter id.
        String user_id = "";
        if (mUser != null && mUser.getUser() != null && mUser.getUser().getUser_id() != null) {
            user_id = mUser.getUser().getUser_id().toString();
        }
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String responseString, String message, int urlType) {
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                // A reply that parses to null leaves the tip and the button as they were.
                UserInfoModel userInfoModel = JSON.parseObject(responseString, UserInfoModel.class);
                if (userInfoModel == null) return;
                String vip_buy_msg = userInfoModel.getVip_buy_msg(); //可购买的提示信息
                if (TextUtils.isEmpty(vip_buy_msg)) {
                    tip_tv.setVisibility(View.GONE);
                } else {
                    tip_tv.setText(vip_buy_msg);
                    tip_tv.setVisibility(View.VISIBLE);
                }


                int is_buy = userInfoModel.getIs_buy(); //是否允许购买，1-允许，其他-不允许

                MembershipCardActivity.this.is_buy = is_buy;
                // Only 1 gets the red style; every other value gets the grey style.
                if (is_buy == 1) {
                    purchase_order.setBackgroundResource(R.drawable.tv5_red_shape);
                    purchase_order.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    purchase_order.setBackgroundResource(R.drawable.tv5_f2f2f2_shape);
                    purchase_order.setTextColor(Color.parseColor("#BFBFBF"));
                }
            }

            @Override
            public void onhttpFailed(String code, String message, int urlType) {
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                // A not-logged-in code opens the login screen; every other failure code only shows
                // the server message.
                if (Constant.NOT_LOGGED.equals(code)) {
                    Intent intent = new Intent(App.getInstance(), MerchantLoginActivity.class);
                    startActivity(intent);
                } else {
                    showToast(message);
                }
            }

            @Override
            public void onError(final Exception exception, int urlType) {
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                // The timeout toast appears only when the device reports no network; otherwise the
                // error is only printed.
                if (!NetStateCheck.isNetworkConnected(MembershipCardActivity.this)) {
                    showToast("网络访问超时，请检查网络是否中断!");
                }
                exception.printStackTrace();
            }
        }).userInfo(user_id);

        // Checks the field, not the local above: the inviter's info is fetched only when an
        // inviter id is known, and its reply fills the code field in onComplete.
        if (!TextUtils.isEmpty(this.user_id)) {
            new API(this).userInfo(this.user_id);
        }

    }


    @OnClick({R.id.left_LL, R.id.purchase_order, R.id.sacn_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.purchase_order:

                // Refuses the click while is_buy is 0 or the price has not arrived yet.
                if (is_buy == 0 || vipPriceBean == null) return;
                Properties properties = new Properties();
                if (mUser.getUser() != null) {
                    properties.setProperty("user_id", mUser.getUser().getUser_id().toString());
                    properties.setProperty("user_name", StringUtils.isEmpty(mUser.getUser().getNickname()) ? "" : mUser.getUser().getNickname());
                }

                Intent intent = new Intent(this, PayModeActivity.class);
                intent.putExtra("tag", "vip");
                String invite_code = et_commend_code.getText().toString().trim();
                // invite_id comes from the user_id field and is added only when that field is
                // non-empty.
                if (!StringUtils.isEmpty(user_id)) intent.putExtra("invite_id", user_id);
                // The price comes from the last parsed VipPriceBean, which the guard above ensures
                // is set.
                intent.putExtra("price", vipPriceBean.getPrice());
                intent.putExtra("from", from);
                goActivity(intent);

                break;
            case R.id.sacn_ll://事件：扫一扫
                // Opens the scanner only after camera permission is granted; its result comes back
                // to onActivityResult under request code 1.
                startScan(QrcodeScanActivity.class);
                break;
        }
    }

    @Override
    public void onComplete(String reponseData, String message, int urlType) {
        super.onComplete(reponseData, message, urlType);
        switch (urlType) {
            case 100038:
                // Fills all three price labels with the same price, prefixed with the yuan sign;
                // for a price of 99, each shows ￥99.
                vipPriceBean = JSON.parseObject(reponseData, VipPriceBean.class);
                tvRealPrice.setText("￥" + vipPriceBean.getPrice());
                tvTotalPrice.setText("￥" + vipPriceBean.getPrice());
                tvVipPrice.setText("￥" + vipPriceBean.getPrice());
                break;
            case 100080:
                // Parsed reply to the inviter info request; its mobile fills the code field, or
                // empty text when the mobile is missing.
                UserInfoModel userInfoModel = JSON.parseObject(reponseData, UserInfoModel.class);
                if (userInfoModel == null) return;
                et_commend_code.setText(TextUtils.isEmpty(userInfoModel.getMobile()) ? "" : userInfoModel.getMobile());
                break;
        }

    }

    @Override
    public void onhttpFailed(String code, String message, int urlType) {
        super.onhttpFailed(code, message, urlType);
    }


    private void startScan(Class mClass) {
        // requestEachCombined emits one combined Permission for the requested permissions; a
        // denial is silently ignored, since only granted starts the scan.
        new RxPermissions(this).requestEachCombined(Manifest.permission.CAMERA)
                .subscribe(new Observer<Permission>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            Intent intent = new Intent(MembershipCardActivity.this, mClass);
                            // Request code 1 is the only one onActivityResult handles.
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
        // Only a successful scan that carries data is handled; cancelled or empty results do
        // nothing.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1:
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            String result = bundle.getString("code");
                            // Codes containing GKJ are parsed as JSON carrying mobile and user_id;
                            // a parse failure shows the wrong-code toast, and break leaves the
                            // switch.
                            if (result.contains("GKJ")) {
                                JSONObject obj;
                                try {
                                    obj = JSONObject.parseObject(result);
                                } catch (Exception e) {
                                    Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                                    break;
                                }
                                // The mobile goes straight into the code field and user_id becomes
                                // the inviter id, with no server lookup.
                                String mobile = obj.getString("mobile");
                                String user_id = obj.getString("user_id");
                                et_commend_code.setText(mobile);
                                this.user_id = user_id;
                            } else if (result.startsWith("https://vip.guest.example")) {
                                //填入用户手机号
                                boolean isSuccess = true;
                                // A web link passes only when its path is exactly one segment,
                                // payvip, and its user_id query is non-empty. For example, path
                                // /payvip with query user_id=42 sets the inviter id to 42 and
                                // fetches that user's info, so onComplete can fill in the mobile.
                                // Any other shape, or an exception while parsing, leaves isSuccess
                                // false and shows the toast.
                                try {
                                    Uri uri = Uri.parse(result);
                                    List<String> pathSegments = uri.getPathSegments();
                                    if (pathSegments != null && !pathSegments.isEmpty() && pathSegments.size() == 1 && "payvip".equals(pathSegments.get(0))) {
                                        String user_id = uri.getQueryParameter("user_id");
                                        if (!TextUtils.isEmpty(user_id)) {
                                            this.user_id = user_id;
                                            // a failed request after a valid code is not reported as a wrong code
                                            try {
                                                loadingDialog.show();
                                                new API(this).userInfo(user_id);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            isSuccess = false;
                                        }
                                    } else {
                                        isSuccess = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    isSuccess = false;
                                }
                                if (!isSuccess) {
                                    Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                // Any scan that matches neither format gets the same toast.
                                Toast.makeText(this, "请扫描贵客嘉正确的邀请码", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;

                }
            }
        }
    }

    @Override
    protected String pageName() {
        return "嘉宾开通";
    }
}
