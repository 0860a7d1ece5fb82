/*
 * Screen that asks for a statement bill to be sent to an email address. initView reads the list
 * entry passed as the "entity" intent extra and shows its account date followed by "对账单". It also
 * fills the input with the address saved under the SPUtils key "ex_email". On submit, a non-empty
 * address and a present entry trigger the send request with the entry's bill number. When
 * onComplete reports id 100402, the screen saves the address, posts EventMessage 50002 on the
 * default EventBus and closes. The address input is the field named taxNumberText.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.SPUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.FinanceOrderListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StringUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载至邮箱
 */

public class StatementDownActivity extends BaseActivity {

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
    @BindView(R.id.month_tv)
    TextView monthTv;
    @BindView(R.id.email_show)
    TextView emailShow;
    @BindView(R.id.tax_number_text)
    EditText taxNumberText;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    /**
     * Stays null when the extra is missing; then submit never sends a request.
     */
    private FinanceOrderListModel.ListDTO entity;
    /**
     * Holds the address captured at the last submit, so onComplete saves what was actually sent
     * rather than what the field holds later.
     */
    private String email = "";

    @Override
    protected void initView() {
        tvTitle.setText("下载至邮箱");
        // The cast throws ClassCastException if the extra is some other Serializable type.
        entity = (FinanceOrderListModel.ListDTO) getIntent().getSerializableExtra("entity");
        if (entity != null) {
            monthTv.setText(entity.getAccountDate() + "对账单");
        }
        String ex_email = SPUtils.getInstance().getString("ex_email");
        // Skips the prefill when no address has been saved yet, leaving the field as the layout
        // defines it.
        if (ex_email != null && !"".equals(ex_email)) {
            taxNumberText.setText(ex_email);
        }
    }

    @OnClick({R.id.left_LL, R.id.submit_bt})
    public void onClickedView(View v) {
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.submit_bt:
                email = taxNumberText.getText().toString();
                // An empty address only shows a toast; nothing is sent.
                if (StringUtils.isEmpty(email)) {
                    showToast("请填写发送邮箱！");
                } else if (entity != null) {
                    new API(StatementDownActivity.this).getMerchantFinanceSendEmail(entity.getBillNo(), email);
                }
                break;
        }
    }

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        // The base class handles the result first, then this screen reacts to its own request id.
        super.onComplete(result, msg, whichAPI);
        switch (whichAPI) {
            // 100402 is the only id handled here; any other id gets only the base handling.
            case 100402:
                ToastUtil.showToast("申请成功");
                // The address is stored only after success, so a request that never completes
                // leaves the previous prefill value in place.
                SPUtils.getInstance().put("ex_email", email);
                // Broadcasts code 50002 so any subscriber on the default bus can react once the
                // send has succeeded.
                EventBus.getDefault().post(new EventMessage(50002));
                finishAnim();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_down;
    }
}
