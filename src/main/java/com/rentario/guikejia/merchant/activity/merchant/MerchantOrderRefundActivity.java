/*
 * Shows an order's refund amount passed in by the caller and submits a merchant refund with a
 * typed reason. initView reads the "amout" and "orderSn" intent extras into fields and displays
 * the amount. The submit click checks the reason, shows the loading dialog and calls
 * API.MerchantRefund, whose reply reaches onComplete under code 100053. On that reply the screen
 * posts an EventMessage with code 20001 on the default EventBus and then closes itself.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StringUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class MerchantOrderRefundActivity extends BaseActivity {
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
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.botoom_ll)
    LinearLayout botoomLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_order_refund;
    }

    @Override
    protected void initView() {
        tvTitle.setText("退款金额");
        // If the extra is absent, getStringExtra returns null, and the field then holds null
        // instead of its empty-string default.
        amout = getIntent().getStringExtra("amout");
        orderSn = getIntent().getStringExtra("orderSn");
        priceTv.setText("￥" + amout);
    }

    /**
     * These are set only in initView and are sent unchanged on submit, as the order key and the
     * refund amount.
     */
    private String amout = "";
    private String orderSn = "";

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        super.onComplete(result, msg, whichAPI);
        // This runs for every completed call before the switch, so the dialog shown on submit is
        // closed whatever code comes back.
        loadingDialog.dismiss();
        switch (whichAPI) {
            case 100053://商家退款申请退款
                showToast("退款成功");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
        }
    }

    @OnClick({R.id.left_LL, R.id.submit_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.submit_bt:
                // A blank reason stops here with a toast, before the dialog is shown or any
                // request is sent.
                if (StringUtils.isEmpty(contentEt.getText().toString())) {
                    ToastUtil.showToast("退款原因不能为空");
                    return;
                }
                loadingDialog.show();
                // The whole amount shown, by amount (refund type -1), with the reason typed.
                new API(this).MerchantRefund(orderSn, contentEt.getText().toString(), amout, "", "", -1);
                break;
        }
    }
}
