/*
 * Screen shown after a stop-charging request: it polls the stop status for the refund_id from the
 * Intent every two seconds. Once the server reports success, it tells the user to unplug, reveals
 * the action buttons and stops polling. requestData fires from the Timer, the API reports back
 * through onComplete, and either onComplete or onDestroy cancels the Timer. Clicks on the back
 * arrow, back-home button and order button are routed by view id in onClickedView.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.ChargeGetStatusModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 停止成功页面
 */
public class ChargeStopActivity extends BaseActivity {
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
    @BindView(R.id.content_layout)
    LinearLayout content_layout;
    @BindView(R.id.sumbit_btn)
    TextView sumbit_btn;
    @BindView(R.id.show_tip_tv)
    TextView show_tip_tv;
    @BindView(R.id.action_layout)
    View action_layout;

    /**
     * 每隔2s执行一次获取订单状态
     */
    private final static int TIME = 2000;
    /**
     * Read once in initView; used both as the status query key and as the order number passed to
     * the detail page.
     */
    private String refund_id;
    private String car_number;

    /**
     * A TimerTask can be scheduled only once and a cancelled Timer accepts no new tasks, so this
     * pair serves one polling run per activity instance.
     */
    Timer timer = new Timer();
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's own background thread, not the main thread.
            requestData();
        }
    };

    private void requestData(){
        /**
         * 获取订单状态
         */
        new API(ChargeStopActivity.this).get_stop_charging_status(refund_id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_stop;
    }

    @Override
    protected String pageName() {
        return "订单完成";
    }

    @Override
    protected void initView() {
        refund_id = getIntent().getStringExtra("refund_id");
        car_number = getIntent().getStringExtra("car_number");
        // For example car_number "A123" gives the title "悦行-A123"; a missing or empty value leaves
        // just "悦行".
        tv_title.setText(TextUtils.isEmpty(car_number) ? "悦行":String.format("悦行-%s", car_number));
        // Delay 0 sends the first status request at once; later ones follow every TIME ms (2000)
        // until the Timer is cancelled.
        timer.schedule(timerTask,0,TIME);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling if the user leaves before success; cancelling a Timer already cancelled in
        // onComplete has no further effect.
        if (timer != null){
            timer.cancel();
        }
    }

    @OnClick({R.id.iv_left,R.id.sumbit_btn,R.id.back_home_tv,R.id.order_go_tv})
    public void onClickedView(View v){
        switch (v.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.back_home_tv:
                // Posts the same event code 32004 as the success path in onComplete before
                // closing.
                EventBus.getDefault().post(new EventMessage(32004));
                finish();
                break;
            case R.id.order_go_tv:
                /**
                 * 跳转到订单详情页面
                 */
                Intent intent = new Intent(ChargeStopActivity.this, ChargeOderDetailActivity.class);
                // The refund_id is sent under the key "orderno", which is the value the detail
                // page receives.
                intent.putExtra("orderno", refund_id);
                goActivity(intent);
                break;
        }
    }

    @Override
    public void onComplete(String data, String msg, int whichAPI) {
        super.onComplete(data, msg, whichAPI);
        // Only whichAPI 100088 is handled. Any other whichAPI, or a refund_status other than
        // "success", leaves the polling running.
        if (whichAPI == 100088){
            ChargeGetStatusModel getStatusModel = JSON.parseObject(data, ChargeGetStatusModel.class);
            if (getStatusModel != null && "success".equals(getStatusModel.getRefund_status())){
                ToastUtil.showToast("设备已关闭，请将充电枪拔出");
                show_tip_tv.setText("设备已关闭，请将充电枪拔出");
                action_layout.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventMessage(32004));
                if (timer != null){
                    timer.cancel();
                }
            }
        }
    }
}
