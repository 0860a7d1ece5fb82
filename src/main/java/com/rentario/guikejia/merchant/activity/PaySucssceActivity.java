/*
 * Shows a payment result built from the order number, amount and shop name passed in the Intent.
 * The back button only closes the screen. The detail button opens OrderDetialActivity for the
 * saved order number and closes the tracked activities. The member-center button closes the
 * tracked activities and opens MerchantLoginActivity.
 */
package com.rentario.guikejia.merchant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merchant.MerchantLoginActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;

public class PaySucssceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String orderSN;
    @BindView(R.id.pay_success_tip)
    TextView pay_success_tip;
    private int order_type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_sucssce;
    }

    @Override
    protected void initView() {
        orderSN = getIntent().getStringExtra(Constant.ORDER_SN);
        String str = getIntent().getStringExtra(Constant.TOTAL_AMOUNT);
        String shop_name = getIntent().getStringExtra(Constant.SHOP_NAME);
        tvTitle.setText("支付结果");
        // A missing shop name or amount extra is formatted by String.format as the text "null".
        pay_success_tip.setText(String.format("成功向 %s付款 ¥%s", shop_name, str));
        order_type = getIntent().getIntExtra("order_type", 0);
    }

    @OnClick({R.id.iv_left, R.id.order_detial, R.id.vip_center})
    public void onClikedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.order_detial:   //查看详情
                // Passes an empty status, as payCancel in PayModeActivity does when it opens the
                // same screen.
                Intent intent = new Intent(this, OrderDetialActivity.class);
                intent.putExtra(Constant.ORDER_SN, orderSN);
                intent.putExtra(Constant.ORDER_STATU, "");
                goActivity(intent);
                App.exitActivity();
                finishAnim();
                break;
            case R.id.vip_center:   //跳转到会员中心
                App.exitActivity();
                goActivity(MerchantLoginActivity.class);
                break;
        }
    }

}
