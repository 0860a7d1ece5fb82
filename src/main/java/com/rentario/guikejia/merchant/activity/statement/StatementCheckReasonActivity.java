/*
 * Collects the merchant's reason for disputing a statement and submits it. initView takes the bill
 * number from the "bill_no" extra. Tapping submit with non-empty text calls the confirm API with
 * status 2 and that text. On whichAPI 100403, onComplete posts EventMessage 50002 and closes,
 * which lets a subscribed check screen close as well.
 */
package com.rentario.guikejia.merchant.activity.statement;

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

public class StatementCheckReasonActivity extends BaseActivity {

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
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    @BindView(R.id.content_et)
    EditText contentEt;

    /**
     * initView overwrites this with getStringExtra, which returns null when the extra is absent,
     * so the empty starting value does not survive initView.
     */
    private String bill_no = "";

    @Override
    protected void initView() {
        tvTitle.setText("不相符原因");
        bill_no = getIntent().getStringExtra("bill_no");
    }

    @OnClick({R.id.left_LL, R.id.submit_bt})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.submit_bt: {
                String content = contentEt.getText().toString();
                // Empty input only shows a toast and sends no request, so the merchant stays on
                // the screen to type.
                if (StringUtils.isEmpty(content)) {
                    showToast("请输入不相符原因！");
                } else {
                    API api = new API(this);
                    // Unlike the check screens, no loading dialog is shown before this request.
                    api.getMerchantFinanceConfirmBill(bill_no, 2, content);
                }
            }
            break;
        }
    }

    @Override
    public void onComplete(String result, String message, int whichAPI) {
        super.onComplete(result, message, whichAPI);
        // Same completion handling as the check screens, so the 50002 event also reaches any
        // subscribed check screen still open below this one.
        if (whichAPI == 100403) {
            ToastUtil.showToast("核对完成");
            EventBus.getDefault().post(new EventMessage(50002));
            finishAnim();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_check_no_reason;
    }


}
