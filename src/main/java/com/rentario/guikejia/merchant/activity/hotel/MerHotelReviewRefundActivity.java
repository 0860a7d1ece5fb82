/*
 * Lets a merchant choose a reason for refusing a hotel booking and send it for the order number
 * passed in the intent. Two preset rows each store a fixed reason, while the third reveals a text
 * box whose content is read only at submit time. Submit is throttled to once per timems
 * milliseconds, rejects an empty reason with a toast, and otherwise shows the loading dialog and
 * calls API.MerchantBookRefuse. The result arrives in onComplete, where only whichAPI 100303 posts
 * EventMessage 20001 and closes the screen.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.net.API;

import org.greenrobot.eventbus.EventBus;

public class MerHotelReviewRefundActivity extends BaseActivity {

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
    @BindView(R.id.reason_jine_ll)
    LinearLayout reasonJineLl;
    @BindView(R.id.reason_wei_ll)
    LinearLayout reasonWeiLl;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.reason_layout)
    LinearLayout reasonLayout;
    @BindView(R.id.reason_qita_ll)
    LinearLayout reasonQitaLl;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.botoom_ll)
    LinearLayout botoomLl;
    @BindView(R.id.submit_bt)
    TextView submitBt;

    /**
     * Starts empty, so submitting before choosing any option fails the emptiness check.
     */
    private String reasons = "";
    private int flag = 0;//用来判断是那个选择项的标志 0是其他选项  1是自定义选项
    /**
     * Filled in initView from the intent. If the extra is absent, getStringExtra returns null and
     * that null is what gets submitted.
     */
    private String orderSn = "";
    /**
     * Submit throttle. For example, a submit at 5000 ms sets lastclick to 5000; a tap at 5600
     * gives 600 < 1000 and is ignored, while one at 6000 is accepted.
     */
    private long  lastclick= 0;
    private long  timems = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_hotel_review_refund;
    }

    @Override
    protected void initView() {
        tvTitle.setText("拒绝原因");
        orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
    }
    @OnClick({R.id.iv_left, R.id.reason_jine_ll, R.id.reason_wei_ll, R.id.submit_bt,R.id.reason_qita_ll})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.reason_jine_ll:
                // Each preset case repaints all three rows so exactly one shows the selected
                // drawable, and it hides the text box so its content is not used.
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                contentEt.setVisibility(View.GONE);
                reasons = "已售空";
                flag = 0;
                break;
            case R.id.reason_wei_ll:
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                contentEt.setVisibility(View.GONE);
                reasons = "预约时间不支持";
                flag = 0;
                break;
            case R.id.reason_qita_ll:
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
                contentEt.setVisibility(View.VISIBLE);
                // The free-text case leaves reasons unchanged, so a preset chosen earlier stays
                // stored, but the submit branch replaces it with the box's text whenever flag is
                // 1.
                flag = 1;
                break;
            case R.id.submit_bt:
                if (System.currentTimeMillis() - lastclick >= timems) {
                    if (flag == 1){
                        reasons = contentEt.getText().toString();
                    }

                    // Only an exactly empty string is rejected. Text made of spaces passes and is
                    // sent.
                    if ("".equals(reasons)) {
                        showToast("拒绝原因不能为空！");
                    }else {
                        loadingDialog.show();
                        new API(this).MerchantBookRefuse(orderSn, reasons);
                    }
                    // Updated after both branches, so a rejected empty submit also starts the wait
                    // before the next attempt.
                    lastclick = System.currentTimeMillis();
                }

                break;

        }
    }

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        // The base class is called first, so its own handling of the result runs before this
        // screen reacts.
        super.onComplete(result, msg, whichAPI);
        // Dismissed for every whichAPI, matching the show() before the request.
        loadingDialog.dismiss();
        // Only whichAPI 100303 posts the event and closes the screen. Any other whichAPI leaves the
        // user here to try again.
        if (whichAPI == 100303) {
            EventBus.getDefault().post(new EventMessage(20001));
            showToast("拒绝预订");
            finishAnim();
        }
    }
}
