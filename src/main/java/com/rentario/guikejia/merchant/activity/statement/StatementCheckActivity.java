/*
 * Shows one statement's month and two balances, passed in as the "order" extra, and lets the
 * merchant either confirm them or dispute them. initView fills the views from the extra.
 * onClickedView sends a tap either to a bottom confirm popup or to StatementCheckReasonActivity
 * with the bill number. A confirmed bill goes through API with status 1, and onComplete reacts to
 * whichAPI 100403 by posting EventMessage 50002 and closing. When the reason screen posts the same
 * 50002 code, it reaches eventMsg and closes this screen too.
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
import com.rentario.guikejia.merchant.model.FinanceOrderListModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StatementCheckActivity extends BaseActivity {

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
    @BindView(R.id.last_price_tv)
    TextView lastPriceTv;
    @BindView(R.id.now_price_tv)
    TextView nowPriceTv;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.check_no_bt)
    TextView checkNoBt;
    @BindView(R.id.check_yes_bt)
    TextView checkYesBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    /**
     * Statement read from the intent in initView and not reassigned anywhere in this class. It is
     * null when the extra is missing, and then both check buttons do nothing.
     */
    private FinanceOrderListModel.ListDTO entity;


    @Override
    protected void initView() {
        tvTitle.setText("核对");
        // The extra must have been put as a Serializable FinanceOrderListModel.ListDTO, or this
        // cast throws ClassCastException.
        entity = (FinanceOrderListModel.ListDTO) getIntent().getSerializableExtra("order");
        if (entity != null) {
            monthTv.setText(entity.getAccountDate() + "对账单");
            // Each label is shown as given after a yuan sign; no number formatting happens here.
            lastPriceTv.setText("￥" + entity.getLastBalanceLabel());
            nowPriceTv.setText("￥" + entity.getCurrentBalanceLabel());
        }
    }

    @OnClick({R.id.left_LL, R.id.check_yes_bt,R.id.check_no_bt})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.check_no_bt:{
                // Without a statement there is no bill number to pass on, so the tap is ignored.
                if (entity == null) break;
               Intent intent = new Intent(this, StatementCheckReasonActivity.class);
                // The reason screen needs only the bill number; it submits status 2 for it
                // together with the typed reason.
                intent.putExtra("bill_no", entity.getBillNo());
                goActivity(intent);
            }
            break;
            case R.id.check_yes_bt:
                // The popup's confirm handler dereferences entity without checking it again, so it
                // relies on this guard.
                if (entity == null) break;
                showTrueReview("确定本期余额相符吗？");
                break;
        }
    }

    @Override
    public void onComplete(String result, String message, int whichAPI) {
        // Base handling runs first for every reply, including replies this method otherwise
        // ignores.
        super.onComplete(result, message, whichAPI);
        // Only whichAPI 100403 is handled here; every other whichAPI is left to the base class.
        if (whichAPI == 100403) {
            ToastUtil.showToast("核对完成");
            // Posting the event lets every subscriber for code 50002 react before finishAnim
            // closes this screen.
            EventBus.getDefault().post(new EventMessage(50002));
            finishAnim();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement_check;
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
        // The popup is full width at the bottom of the decor view. Both of its buttons dismiss it
        // before doing anything else.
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
                // The loading dialog is shown before the request goes out. This call passes status
                // 1 and an empty reason, unlike the reason screen's status 2 with text.
                loadingDialog.show();
                API api = new API(StatementCheckActivity.this);
                api.getMerchantFinanceConfirmBill(entity.getBillNo(), 1, "");

            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // Code 50002 is posted after a successful confirm both here and in
        // StatementCheckReasonActivity. Handling it closes this check screen when the dispute was
        // filed from the reason screen, provided this activity is registered with EventBus.
        if (msg.getCode() == 50002) {
            finish();
        }
    }

}
