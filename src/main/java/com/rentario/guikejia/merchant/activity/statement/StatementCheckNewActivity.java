/*
 * Statement check screen that reads a FinanceOrderListNewModel.FinanceOrder and shows one of two
 * amount pairs, chosen by the "coType" extra. initView picks the pair and fills four text views
 * through setAmountUI. onClickedView sends "no" to StatementCheckReasonActivity with the bill
 * number, and "yes" to a bottom popup whose confirm button calls the API with status 1.
 * onComplete, on whichAPI 100403, posts EventMessage 50002 and closes the screen. eventMsg closes
 * this screen whenever a 50002 event arrives.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.FinanceOrderListNewModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatementCheckNewActivity extends BaseActivity {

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
    @BindView(R.id.check_no_bt)
    TextView checkNoBt;
    @BindView(R.id.check_yes_bt)
    TextView checkYesBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    @BindView(R.id.amount_one_label_tv)
    TextView amount_one_label_tv;
    @BindView(R.id.amount_one_value_tv)
    TextView amount_one_value_tv;
    @BindView(R.id.amount_two_label_tv)
    TextView amount_two_label_tv;
    @BindView(R.id.amount_one_two_tv)
    TextView amount_one_two_tv;
    /**
     * Order read from the intent in initView. When it is null, both check buttons are ignored and
     * the amount rows keep their layout defaults.
     */
    private FinanceOrderListNewModel.FinanceOrder entity;
    /**
     * Display mode, assigned only when an order is present and read only in initView to choose
     * which amounts to show.
     */
    private int coType;

    @Override
    protected void initView() {
        tvTitle.setText("核对");
        entity = (FinanceOrderListNewModel.FinanceOrder) getIntent().getSerializableExtra("order");
        if (entity != null) {
            monthTv.setText(entity.getAccount_date() + "对账单");
            // A missing extra counts as 1. For example, coType 1 shows the settlement and trade
            // amounts, while any other value, such as 2, shows the last and current balances.
            coType = getIntent().getIntExtra("coType",1);
            if (1 == coType) {
                // Each value becomes the yuan sign followed by the label string, so a label of
                // "1,200.00" is shown as "￥1,200.00".
                setAmountUI("本期结算金额：", String.format("￥%s", entity.getCurrent_settle_amount_label()),
                    "本期交易金额：", String.format("￥%s", entity.getCurrent_trade_amount_label()));
            } else {
                setAmountUI("上次结转余额：", String.format("￥%s", entity.getLast_balance_label()),
                        "本期余额：", String.format("￥%s", entity.getCurrent_balance_label()));
            }
        }
    }

    /**
     * Fills the two label and value rows in order. The second value goes into amount_one_two_tv.
     */
    private void setAmountUI(String amountOneLabel, String amountOneValue, String amountTwoLabek, String amountTwoValue) {
        amount_one_label_tv.setText(amountOneLabel);
        amount_one_value_tv.setText(amountOneValue);
        amount_two_label_tv.setText(amountTwoLabek);
        amount_one_two_tv.setText(amountTwoValue);
    }

    @OnClick({R.id.left_LL, R.id.check_yes_bt,R.id.check_no_bt})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.check_no_bt:{
                // With no order there is no bill number to hand to the reason screen, so the tap
                // is ignored.
                if (entity == null) break;
                Intent intent = new Intent(this, StatementCheckReasonActivity.class);
                intent.putExtra("bill_no", entity.getBill_no());
                goActivity(intent);
            }
            break;
            case R.id.check_yes_bt:
                if (entity == null) break;
                // The prompt text is the same whichever amount pair is displayed.
                showTrueReview("确定本期余额相符吗？");
                break;
        }
    }

    @Override
    public void onComplete(String result, String message, int whichAPI) {
        super.onComplete(result, message, whichAPI);
        // Only whichAPI 100403 closes the screen; other values are handled by the base class
        // alone.
        if (whichAPI == 100403) {
            ToastUtil.showToast("核对完成");
            EventBus.getDefault().post(new EventMessage(50002));
            finishAnim();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_check_new;
    }

    /**
     * 确认完成
     */
    private void showTrueReview(String message) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_hotel_review_layout, null);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView sureTv = contentView.findViewById(R.id.sure_tv);
        TextView show_tv = contentView.findViewById(R.id.show_tv);
        show_tv.setText(message);
        // Full width at the bottom of the decor view. Both buttons dismiss it first, so it does
        // not stay open after a choice.
        PopupWindow popupWindow = PopupUtils.createPopup2(contentView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // entity is non-null here because the yes branch checked it and nothing reassigns
                // it. The request carries status 1 and an empty reason.
                loadingDialog.show();
                API api = new API(StatementCheckNewActivity.this);
                api.getMerchantFinanceConfirmBill(entity.getBill_no(), 1, "");

            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // Also fires when StatementCheckReasonActivity finishes a dispute, closing this screen
        // underneath it, provided this activity is registered with EventBus.
        if (msg.getCode() == 50002) {
            finish();
        }
    }

}
