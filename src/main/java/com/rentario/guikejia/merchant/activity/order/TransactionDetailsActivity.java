/*
 * Shows the details of one financial transaction. initView sets the title, reads the out_trade_no
 * and biz_trade_no extras, then calls getNet, which passes both to API.getFinancialDetails.
 * onComplete parses the response for request ID 101011 into a FinancialDetailsBean and copies its
 * fields into nine text views. The extras must be read before getNet, because it sends the fields
 * as they stand. pageName supplies a fixed label and getLayoutId the layout.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.FinancialDetailsBean;
import com.rentario.guikejia.merchant.net.API;

public class TransactionDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_transation_or)
    TextView tv_transation_or;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_transaction_status)
    TextView tv_transaction_status;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * Each is null when the intent lacks the matching extra, and is passed to the API as is.
     */
    private String out_trade_no, biz_trade_no;

    @Override
    protected void initView() {
        tvTitle.setText("订单详情");
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        biz_trade_no = getIntent().getStringExtra("biz_trade_no");
        getNet();
    }

    private void getNet() {
        API api = new API(this);
        api.getFinancialDetails(out_trade_no, biz_trade_no);
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        // left_LL is the only ID this handler is bound to, so no other case arises.
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    public void onComplete(String res, String resultInfo, int reqID) {
        super.onComplete(res, resultInfo, reqID);
        // Only request ID 101011 updates the views. A response with any other ID falls through the
        // switch and changes nothing.
        switch (reqID) {
            // financial details request
            case 101011:
                FinancialDetailsBean bean = JSON.parseObject(res, FinancialDetailsBean.class);
                // A null parse result leaves every view with its current text.
                if (bean != null) {
                    // Each view takes one bean field directly with no formatting. For example,
                    // tv_money shows exactly what getAmount_label returns.
                    tv_name.setText(bean.getProduct_type());
                    tv_status.setText(bean.getBiz_type());
                    tv_transation_or.setText(bean.getBiz_trade_no());
                    tv_order_num.setText(bean.getOut_trade_no());
                    tv_pay_status.setText(bean.getPay_type_name());
                    tv_time.setText(bean.getBill_time());
                    tv_transaction_status.setText(bean.getBill_type());
                    tv_money.setText(bean.getAmount_label());
                    tv_remark.setText(bean.getRemark());
                }
                break;
        }
    }


    @Override
    protected String pageName() {
        return "交易明细，订单详情";
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction_details;
    }
}
