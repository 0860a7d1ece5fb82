/*
 * Second variant of the send-statement-to-email screen, built on the FinanceOrderListNewModel
 * entry type. initView takes the "entity" extra, shows its account date followed by "对账单", and
 * prefills the input from the SPUtils key "ex_email". That key is also read and written by
 * StatementDownActivity, so an address saved on either screen prefills both. Submit sends the
 * entry's bill number and the typed address. A completion with id 100402 saves the address, posts
 * EventMessage 50002 and closes the screen.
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
import com.rentario.guikejia.merchant.model.FinanceOrderListNewModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StringUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载至邮箱
 */

public class StatementDownNewActivity extends BaseActivity {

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
     * Null if the intent carried no "entity" extra; in that case submitting sends nothing.
     */
    private FinanceOrderListNewModel.FinanceOrder entity;
    /**
     * Captured at submit time so onComplete stores the address that was sent, not later edits to
     * the field.
     */
    private String email = "";

    @Override
    protected void initView() {
        tvTitle.setText("下载至邮箱");
        // Throws ClassCastException if the extra is a Serializable of a different type.
        entity = (FinanceOrderListNewModel.FinanceOrder) getIntent().getSerializableExtra("entity");
        if (entity != null) {
            monthTv.setText(entity.getAccount_date() + "对账单");
        }
        String ex_email = SPUtils.getInstance().getString("ex_email");
        // Only a non-null, non-empty saved address replaces the field's content.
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
                // Empty input shows a toast and stops; no request is made.
                if (StringUtils.isEmpty(email)) {
                    showToast("请填写发送邮箱！");
                } else if (entity != null) {
                    // Uses the snake-case bill number getter of the new model; the request call is
                    // the same one the older screen makes.
                    new API(StatementDownNewActivity.this).getMerchantFinanceSendEmail(entity.getBill_no(), email);
                }
                break;
        }
    }

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        // Base handling runs before this screen's own reaction to the request id.
        super.onComplete(result, msg, whichAPI);
        switch (whichAPI) {
            // Only id 100402 is handled here; other ids receive just the base handling.
            case 100402:
                ToastUtil.showToast("申请成功");
                // Saving after success means a request that never completes does not replace the
                // stored address.
                SPUtils.getInstance().put("ex_email", email);
                // Posts code 50002 so subscribers on the default bus can react after a successful
                // send.
                EventBus.getDefault().post(new EventMessage(50002));
                finishAnim();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout is separate from the older screen's, though both are bound to the same set
        // of view ids.
        return R.layout.activity_statement_down_new;
    }
}
