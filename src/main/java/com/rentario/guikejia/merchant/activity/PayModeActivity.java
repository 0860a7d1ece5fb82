/*
 * Collects a payment's context from the launching Intent, lets the user pick WeChat or Alipay, and
 * on submit sends one of four server requests, chosen by the "vip" tag and then by which context
 * is present. Each server reply arrives in onComplete, which parses a PayVipBean and hands its
 * data string to payHandle. WeChat payments are handed to the WeChat SDK, and this class does not
 * handle their result. Alipay runs on a worker thread and reports back through mHandler, which
 * routes to paySuccess or payCancel. For QR-code charging, success starts a Timer that polls
 * charging status every TIME ms until charging is seen to begin, then opens ChargeStatusActivity.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.charge.ChargeStatusActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity2;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.model.CalculationCoin;
import com.rentario.guikejia.merchant.model.ChargingInfoModel;
import com.rentario.guikejia.merchant.model.OrderDetialModel;
import com.rentario.guikejia.merchant.model.PayResult;
import com.rentario.guikejia.merchant.model.PayVipBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ToastUtil;

import java.util.Calendar;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class PayModeActivity extends BaseActivity2 {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.wechat_pay_flag)
    ImageView wechat_pay_flag;
    @BindView(R.id.ali_pay_flag)
    ImageView ali_pay_flag;
    @BindView(R.id.price_tv)
    TextView price_tv;


    /**
     * The what value that tags Alipay results posted from the worker thread to mHandler;
     * handleMessage ignores any message with a different what.
     */
    private static final int SDK_PAY_FLAG = 1;

    private OrderDetialModel orderDetial;   //订单模型
    /**
     * Launch source; the value 3 makes paySuccess post two events and exit early, and makes
     * payCancel skip posting event 32001.
     */
    private int from = 0;
    /**
     * -1 when the extra is absent; only a value above 0 selects the payfist path on submit.
     */
    private int merchantId;
    /**
     * Overwritten by every onComplete reply; payCancel passes it to the order detail screen.
     */
    private String out_trade_no;

    private PayVipBean payVipBean;
    private String phone; //手机号码
    private String invite_id = ""; //邀请码

    /**
     * Both stay -1 when their extras are absent and are forwarded unchanged to payfist.
     */
    private int use_coin = -1;
    private int with_charge = -1;
    private String payPrice;
    private String exclude_amount;
    /**
     * initView replaces this default with the extra, which may be null; paySuccess and payCancel
     * use TextUtils.isEmpty, so they treat null like an empty string.
     */
    private String qr_code = "";
    private String car_number = "";
    private int order_type;
    private String price;
    /**
     * One Timer serves the whole activity; it is cancelled once charging is detected or in
     * onDestroy, and a cancelled java.util.Timer accepts no new tasks.
     */
    private Timer timer = new Timer();
    /**
     * Keeps the charging-started handling to a single run if two polls both report the started
     * status.
     */
    private boolean chargeStarted = false;
    private int auto_coupon;
    private String coupon_id, coupon_free_id;
    private CalculationCoin coinCalculation;
    private String project_id;
    private String start_time;
    private String end_time;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_mode;
    }

    @Override
    protected void initView() {
        App.addActivity(this);
        order_type = getIntent().getIntExtra("order_type", 0);
        tvTitle.setText("贵客嘉");
        from = getIntent().getIntExtra("from", 0);
        merchantId = getIntent().getIntExtra(Constant.MERCHANT_ID, -1);
        use_coin = getIntent().getIntExtra("use_coin", -1);
        with_charge = getIntent().getIntExtra("with_charge", -1);
        payPrice = getIntent().getStringExtra("payPrice");
        exclude_amount = getIntent().getStringExtra("exclude_amount");
        qr_code = getIntent().getStringExtra("qr_code");
        car_number = getIntent().getStringExtra("car_number");
        project_id = getIntent().getStringExtra("project_id");
        start_time = getIntent().getStringExtra("start_time");
        end_time = getIntent().getStringExtra("end_time");
        auto_coupon = getIntent().getIntExtra("auto_coupon", 0);
        coupon_id = getIntent().getStringExtra("coupon_id");
        coupon_free_id = getIntent().getStringExtra("coupon_free_id");
        coinCalculation = (CalculationCoin) getIntent().getSerializableExtra(Constant.COMMON_USE_BEAN_KEY);

        orderDetial = (OrderDetialModel) getIntent().getSerializableExtra(Constant.MERCHANT_DETIAL_BEAN);
        // The displayed amount comes from the first source present, in this order:
        // coinCalculation, then orderDetial, then the raw "price" extra.
        if (coinCalculation != null) {
            price_tv.setText("" + coinCalculation.getAmount());

        } else if (orderDetial != null) {
            price_tv.setText(orderDetial.getAmount() + "");
        } else {
            price_tv.setText("" + getIntent().getStringExtra("price"));
        }

    }

    @OnClick({R.id.left_LL, R.id.ali_pay_layout, R.id.wechat_pay_layout, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.ali_pay_layout:  //支付宝支付
                // Choosing a method only records payType and swaps the two flag images; nothing is
                // sent until tv_commit is tapped.
                payType = Constant.ALI_PAY_TYPE;
                wechat_pay_flag.setBackgroundResource(R.mipmap.pay_mode_nor);
                ali_pay_flag.setBackgroundResource(R.mipmap.pay_mode_sel);
                break;
            case R.id.wechat_pay_layout://微信支付
                payType = Constant.WX_PAY_TYPE;
                wechat_pay_flag.setBackgroundResource(R.mipmap.pay_mode_sel);
                ali_pay_flag.setBackgroundResource(R.mipmap.pay_mode_nor);
                break;
            case R.id.tv_commit:  //提交支付
                // Ignores a commit within MIN_CLICK_DELAY_TIME of the last accepted one. For
                // example, with clicks at 5000, 5800 and 6100 ms, the 5800 click is dropped and
                // the 6100 click is accepted, because 6100 - 5000 = 1100 > 1000.
                long currentTime = Calendar.getInstance().getTimeInMillis();
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The "vip" tag takes priority over every other context; phone stays null and
                    // invite_id stays "" if their extras are missing.
                    if ("vip".equals(getIntent().getStringExtra("tag"))) {
                        if (getIntent().hasExtra("phone")) {
                            phone = getIntent().getStringExtra("phone");
                        }
                        if (getIntent().hasExtra("invite_id")) {
                            invite_id = getIntent().getStringExtra("invite_id");
                        }
                        loadingDialog.show();
                        new API(this).payVip(phone, invite_id, payType);
                    } else {
                        // If merchantId is positive but coinCalculation is null, nothing is sent
                        // and no dialog is shown, and the orderDetial and QR branches are not
                        // tried.
                        if (merchantId > 0) {
                            if (coinCalculation != null) {
                                loadingDialog.show();
                                new API(this).payfist(merchantId, payPrice, exclude_amount, payType, use_coin, with_charge, project_id, start_time, end_time, coupon_id, coupon_free_id, true, "", "", -1, "", 0, "", "");
                            }
                        } else if (orderDetial != null) {
                            loadingDialog.show();
                            new API(this).payContinue(orderDetial.getOrder_no(), payType);
                        } else if (!"".equals(qr_code)) {
                            loadingDialog.show();
                            // The "price" extra must be an integer string here, or
                            // Integer.parseInt throws NumberFormatException.
                            new API(this).payCharge(qr_code, Integer.parseInt(getIntent().getStringExtra("price")), payType, car_number);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onComplete(String json, String msg, int requestCode) {
        super.onComplete(json, msg, requestCode);
        loadingDialog.dismiss();
        // Every reply is parsed as a PayVipBean whatever its requestCode, and out_trade_no is
        // recorded before the switch. Only the listed request codes go on to payment; any other
        // code only dismisses the dialog.
        payVipBean = JSON.parseObject(json, PayVipBean.class);
        out_trade_no = payVipBean.getOut_trade_no();
        switch (requestCode) {
            case 100037:
            case 100039:
            case 100040:
                payHandle(payVipBean.getData());
                break;
            case 100084:
                payHandle(payVipBean.getData());
                break;
        }
    }

    /**
     * 支付处理
     */
    private void payHandle(String str) {
        // An empty data string shows a toast and stops; no SDK is invoked.
        if (TextUtils.isEmpty(str)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        // payType decides how the data is read: for WeChat it is parsed as a JSON DataBean, and
        // for Alipay it is passed on unchanged as the order info.
        if (payType == Constant.WX_PAY_TYPE) {
            wXpay(JSON.parseObject(str, PayVipBean.DataBean.class));
        } else if (payType == Constant.ALI_PAY_TYPE) {
            aliPay(str);
        }
    }


    /**
     * Runs on the Timer's thread at each tick and sends a fresh charging_info request with its own
     * listener.
     */
    private void requestChargeStatus() {
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String json, String msg, int requestCode) {
                ChargingInfoModel chargingInfoModel = JSON.parseObject(json, ChargingInfoModel.class);
                if (chargingInfoModel == null) {
                    return;
                }
                String status = chargingInfoModel.getStatus();
                int charge_code = chargingInfoModel.getCharge_code();
                // Charging counts as started only when status is "1" or "2" and charge_code is not
                // 1.
                if (!chargeStarted && charge_code != 1 && ("1".equals(status) || "2".equals(status))) {
                    chargeStarted = true;
                    loadingDialog.dismiss();
                    // Cancelling the timer stops further polls before the event is posted, this
                    // screen closes and ChargeStatusActivity opens.
                    if (timer != null) {
                        timer.cancel();
                    }
                    EventBus.getDefault().post(new EventMessage(32003));
                    finishAnim();
                    goActivity(ChargeStatusActivity.class);
                }
            }

            // Errors and HTTP failures are ignored, so polling simply retries at the next tick.
            @Override
            public void onError(Exception e, int requestCode) {

            }

            @Override
            public void onhttpFailed(String code, String desc, int requestCode) {

            }
        }).charging_info();
    }

    /**
     * Polls at once (delay 0) and then every TIME ms. timerTask is a single instance, and
     * java.util.Timer throws IllegalStateException if a task is scheduled twice, so this can run
     * only once per activity.
     */
    private void chargeHandler() {
        loadingDialog.show();
        timer.schedule(timerTask, 0, TIME);
    }

    /**
     * run executes on the Timer's background thread, not on the main thread.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            requestChargeStatus();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling when the screen is destroyed, even if charging never started.
        if (timer != null) {
            timer.cancel();
        }
    }

    private static final int TIME = 2000;  //默认两秒查询一次

    private void paySuccess() {
        // When launched from source 3, the method posts 1003 and 1001, closes the tracked
        // activities and returns, with no success screen and no polling.
        if (from == 3) {
            EventBus.getDefault().post(new EventMessage(1003));
            EventBus.getDefault().post(new EventMessage(1001));
            App.exitActivity();
            finishAnim();
            return;
        }
        String tag = getIntent().getStringExtra("tag");
        if (!TextUtils.isEmpty(tag)) {
        }
        // For a QR payment the method starts polling and keeps this activity open. Otherwise it
        // opens PaySucssceActivity with the order number, amount and shop name from the last
        // reply.
        if (!TextUtils.isEmpty(qr_code)) {//扫码充电
            chargeHandler();
        } else {
            Intent intent1 = new Intent(this, PaySucssceActivity.class);
            intent1.putExtra("order_type", order_type);
            if (payVipBean != null) {
                intent1.putExtra(Constant.ORDER_SN, payVipBean.getOut_trade_no());
                intent1.putExtra(Constant.TOTAL_AMOUNT, payVipBean.getTotal_amount());
                intent1.putExtra(Constant.SHOP_NAME, payVipBean.getShop_name());
            }
            startActivity(intent1);
        }
        // Event 1003 is posted for every remaining case; 1004 only when an existing order was
        // paid, and 20088 only for coin-calculation payments.
        EventBus.getDefault().post(new EventMessage(1003));
        if (orderDetial != null) {
            EventBus.getDefault().post(new EventMessage(1004));
        }
        if (coinCalculation != null) {
            EventBus.getDefault().post(new EventMessage(20088));
        }
        // A QR payment skips this exit, so the poller in requestChargeStatus can close the screen
        // later.
        if (TextUtils.isEmpty(qr_code)) {
            App.exitActivity();
            finishAnim();
        }
    }

    /**
     * 支付撤销
     */
    private void payCancel() {
        // For QR-code charging a failed or cancelled payment does nothing and the screen stays
        // open. Otherwise it opens the order detail for out_trade_no with an empty status and
        // closes the tracked activities.
        if (TextUtils.isEmpty(qr_code)) {
            Intent intent1 = new Intent(this, OrderDetialActivity.class);
            intent1.putExtra(Constant.ORDER_SN, out_trade_no);
            intent1.putExtra(Constant.ORDER_STATU, "");
            if (from != 3) {
                EventBus.getDefault().post(new EventMessage(32001));
            }
            goActivity(intent1);
            App.exitActivity();
            finishAnim();
        }
    }


    /**
     * 调用支付宝支付
     */
    public void aliPay(final String orderInfo) {
        if (TextUtils.isEmpty(orderInfo)) {
            ToastUtil.showToast("数据异常不能支付");
            return;
        }
        Runnable payRunnable = new Runnable() {   //付款调起支付宝支付界面
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayModeActivity.this);
                // payV2 blocks until the Alipay flow finishes; its result map travels to mHandler
                // as msg.obj so handling continues on the main thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result == null ? "" : result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    //界面更新
    private Handler mHandler = new Handler() {
        // Created with no Looper argument during activity construction, so messages are handled on
        // the main thread. Only resultStatus "9000" counts as success; every other status,
        // including a user cancel, goes to payCancel.
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息供参考
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    paySuccess();
                } else {
                    payCancel();
                }
            }
        }
    };

    /**
     * WeChat is used if the user never taps a method.
     */
    private int payType = Constant.WX_PAY_TYPE;
    private long lastClickTime = 0;
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 调用微信支付
     */
    public void wXpay(PayVipBean.DataBean dataBean) {
        // The API object is registered with Constant.WX_APPID, while the request's appId and the
        // signed fields all come from the server's DataBean.
        final IWXAPI api = WXAPIFactory.createWXAPI(this, Constant.WX_APPID, false);

        PayReq request = new PayReq();
        request.appId = dataBean.getAppid();
        request.partnerId = dataBean.getPartnerid();
        request.prepayId = dataBean.getPrepayid();
        request.packageValue = "Sign=WXPay";  //微信指定
        request.nonceStr = dataBean.getNoncestr();
        request.timeStamp = dataBean.getTimestamp();
        request.sign = dataBean.getSign();
        api.sendReq(request);
    }

    /**
     * Any failed request dismisses the dialog and closes this screen.
     */
    @Override
    public void onhttpFailed(String code, String desc, int requestCode) {
        super.onhttpFailed(code, desc, requestCode);
        loadingDialog.dismiss();
        finishAnim();
    }
}
