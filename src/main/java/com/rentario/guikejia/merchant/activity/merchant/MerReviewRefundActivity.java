/*
 * Lets the merchant choose or type a reason for refusing a refund, then sends it with the refund
 * id taken from the launching Intent. Tapping one of the two preset rows highlights that row,
 * hides the text box and stores the row's fixed text in reasons. Tapping the third row shows the
 * box and sets flag, so the typed text is read only at submit time. Submit blocks an empty reason
 * with a toast and otherwise calls API.MerchantRefuse. The reply is checked in onComplete, which
 * posts a refresh event and closes the screen.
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

import org.greenrobot.eventbus.EventBus;

/**
 * 商家拒绝退款的ac
 */
public class MerReviewRefundActivity extends BaseActivity {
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
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.reason_layout)
    LinearLayout reasonLayout;
    @BindView(R.id.reason_jine_ll)
    LinearLayout reasonJineLl;
    @BindView(R.id.reason_wei_ll)
    LinearLayout reasonWeiLl;
    @BindView(R.id.reason_qita_ll)
    LinearLayout reasonQitaLl;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.submit_bt)
    TextView submitBt;
    @BindView(R.id.botoom_ll)
    LinearLayout botoomLl;
    /**
     * Text sent to the server. It stays empty until a preset is tapped or submit copies the typed
     * text, and an empty value blocks submission.
     */
    private String reasons = "";
    /**
     * Replaced in initView by the "refundId" extra, which becomes null if the launching Intent
     * lacks that extra.
     */
    private String refundId = "";
    /**
     * Set to 1 while the free-text option is selected and 0 otherwise. Submit uses it to decide
     * whether to read contentEt.
     */
    private int flag = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_review_refund;
    }

    @Override
    protected void initView() {
        tvTitle.setText("拒绝原因");
        refundId = getIntent().getStringExtra("refundId");
    }

    @OnClick({R.id.iv_left, R.id.submit_bt, R.id.reason_jine_ll, R.id.reason_wei_ll, R.id.reason_qita_ll})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finishAnim();
                break;
            case R.id.reason_jine_ll: //金额无误
                // Each option case repaints all three rows, so only the tapped row carries the
                // selected drawable.
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                contentEt.setVisibility(View.GONE);
                // The preset text overwrites any earlier value, and flag 0 makes submit ignore
                // anything still left in the hidden text box.
                reasons = "金额无误";
                flag = 0;
                break;
            case R.id.reason_wei_ll: //已使用优惠
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                contentEt.setVisibility(View.GONE);
                reasons = "已使用优惠";
                flag = 0;
                break;
            case R.id.reason_qita_ll: //其他
                reasonJineLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonWeiLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_12_shape));
                reasonQitaLl.setBackground(getResources().getDrawable(R.drawable.round_f6f7f8_sel_12_shape));
                contentEt.setVisibility(View.VISIBLE);
                // reasons is left unchanged here because submit replaces it. A preset tapped
                // earlier therefore survives only until submit.
                flag = 1;
                break;
            case R.id.submit_bt:
                // For example, if the user taps the first preset, then the other option, and types
                // nothing, reasons becomes "" and the check below shows the toast.
                if (flag == 1) {
                    reasons = contentEt.getText().toString();
                }
                // The text is not trimmed, so a reason made only of spaces passes this check.
                if ("".equals(reasons)) {
                    showToast("拒绝原因不能为空！");
                } else {
                    // A new API object is built for each submit and given this activity.
                    // onComplete below picks out the reply by its whichAPI code.
                    API api = new API(this);
                    api.MerchantRefuse(refundId, reasons);
                }
                break;
        }
    }

    @Override
    public void onComplete(String result, String msg, int whichAPI) {
        // Base handling runs first for every reply, before the code check below.
        super.onComplete(result, msg, whichAPI);
        // Only the refusal response is handled here; any other whichAPI gets only base handling.
        // Event 20001 asks listeners to refresh the refund screen before this one closes.
        if (whichAPI == 100054) {
            showToast("拒绝退款");
            //已拒绝退款，通知刷新退款界面
            EventBus.getDefault().post(new EventMessage(20001));
            // The screen closes only after the event has been posted.
            finishAnim();
        }
    }
}
