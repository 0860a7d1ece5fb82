/*
 * Shows the details of one shop refund. initView reads the refund number from the intent and
 * requests its details. onComplete fills the status, number, time and amount fields from the
 * parsed ShopRefundDetail, and its flags decide which of the quantity, refund, method and reason
 * blocks are visible. The back area closes the screen.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.ShopRefundDetail;
import com.rentario.guikejia.merchant.net.API;

/**
 * 商家退款记录详情
 */
public class RefundDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_refund_status)
    TextView tv_refund_status;
    @BindView(R.id.tv_refund_tips)
    TextView tv_refund_tips;
    @BindView(R.id.tv_refund_number)
    TextView tv_refund_number;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_apply_money)
    TextView tv_apply_money;
    @BindView(R.id.tv_refund_money)
    TextView tv_refund_money;
    @BindView(R.id.ll_refund_main)
    LinearLayout ll_refund_main;
    @BindView(R.id.ll_refund)
    LinearLayout ll_refund;
    @BindView(R.id.tv_refund)
    TextView tv_refund;
    @BindView(R.id.ll_refund_method)
    LinearLayout ll_refund_method;
    @BindView(R.id.tv_refund_method)
    TextView tv_refund_method;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;
    @BindView(R.id.ll_apply_num)
    LinearLayout ll_apply_num ;
    @BindView(R.id.tv_apply_num)
    TextView tv_apply_num ;
    @BindView(R.id.tv_apply_title)
    TextView tv_apply_title ;

    /**
     * Last parsed detail; it stays null until a 101002 result parses.
     */
    private ShopRefundDetail bean;
    private String out_refund_no = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_details;
    }

    @Override
    protected void initView() {
        // The refund number is read from the extra keyed Constant.ORDER_SN and sent as is to the
        // detail request.
        out_refund_no = getIntent().getStringExtra(Constant.ORDER_SN);
        new API(RefundDetailsActivity.this).shopRefundDetail(out_refund_no);
    }

    @Override
    public void onComplete(String result, String msg, int requestCode) {
        super.onComplete(result, msg, requestCode);
        // The dialog is dismissed for any request code; only 101002 updates the views, and a
        // result that parses to null leaves them unchanged.
        loadingDialog.dismiss();
        if (requestCode == 101002) {
            bean = JSON.parseObject(result, ShopRefundDetail.class);
            if (bean != null) {
                tv_refund_status.setText(bean.getRefund_status_label());
                tv_refund_tips.setText(bean.getRefund_tips());
                tv_refund_number.setText(bean.getOut_refund_no());
                tv_apply_time.setText(bean.getRefund_apply_time());
                // The quantity row is shown only when is_apply_num is 1, with an X prefix: a
                // project_num of 3 displays as X3. Any other value hides the row.
                if(bean.getIs_apply_num() == 1){
                    ll_apply_num.setVisibility(View.VISIBLE);
                    tv_apply_num.setText("X"+bean.getProject_num()+"");
                }else{
                    ll_apply_num.setVisibility(View.GONE);
                }
                tv_apply_money.setText(bean.getOriginal_amount_label());
                tv_refund_money.setText(bean.getRefund_amount_label());
                // Only a flag of exactly 1 counts as success; it shows all three blocks, filled
                // with the refund category, trade type and reason.
                if (bean.getIs_refund_success() == 1) {
                    ll_refund_main.setVisibility(View.VISIBLE);
                    ll_refund.setVisibility(View.VISIBLE);
                    ll_refund_method.setVisibility(View.VISIBLE);
                    tv_refund.setText(bean.getRefund_cate());
                    tv_refund_method.setText(bean.getTrade_type());
                    tv_refund_reason.setText(bean.getReason());
                } else {
                    // If the refund did not succeed, the outcome depends on the reason. A non-empty
                    // reason keeps the main block and hides the refund and method rows. An
                    // empty reason hides all three blocks.
                    if(!TextUtils.isEmpty(bean.getReason())){
                        ll_refund_main.setVisibility(View.VISIBLE);
                        ll_refund.setVisibility(View.GONE);
                        ll_refund_method.setVisibility(View.GONE);
                        tv_refund_reason.setText(bean.getReason());
                    }else{
                        ll_refund.setVisibility(View.GONE);
                        ll_refund_method.setVisibility(View.GONE);
                        ll_refund_main.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            default:
                break;
        }
    }

    @Override
    protected String pageName() {
        return "退款记录详情";
    }
}
