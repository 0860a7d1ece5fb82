/*
 * Builds the screen where a merchant starts a refund. Two tabs switch between refund-only and full
 * refund by swapping a background image and text colors. A stepper keeps a refund count that never
 * drops below 1. Every click goes through onClickedView, which switches on the view id.
 * refundNumber is the only state, and it is shown in tv_number.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;

/**
 * 商家发起退款
 */
public class InitiateRefundActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_refund_bg)
    LinearLayout ll_refund_bg;
    @BindView(R.id.tv_refund_money)
    TextView tv_refund_money;
    @BindView(R.id.refund_all)
    TextView refund_all;
    @BindView(R.id.ll_refund_number)
    LinearLayout ll_refund_number;
    @BindView(R.id.tv_refund_number)
    TextView tv_refund_number;
    @BindView(R.id.iv_subtract)
    ImageView iv_subtract;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.et_refund_money)
    EditText et_refund_money;
    @BindView(R.id.tv_refund_money_tips)
    TextView tv_refund_money_tips;
    @BindView(R.id.et_refund_reason)
    EditText et_refund_reason;

    /**
     * Starts at 1. Only iv_add and iv_subtract change it, and iv_subtract refuses to go below 1.
     */
    private int refundNumber = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_initiate_refund;
    }

    @Override
    protected void initView() {
        tvTitle.setText("商家发起退款");
    }

    @OnClick({R.id.left_LL, R.id.tv_refund_money, R.id.refund_all, R.id.iv_add, R.id.iv_subtract,
            R.id.tv_commit})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            // 仅退款
            case R.id.tv_refund_money:
                // The chosen tab is shown only through the background image and text colors; no
                // field records it.
                ll_refund_bg.setBackgroundResource(R.mipmap.refund_jintuikuan);
                tv_refund_money.setTextColor(getResources().getColor(R.color.text_333));
                refund_all.setTextColor(getResources().getColor(R.color.text_666));
                break;
            // 全退款
            case R.id.refund_all:
                ll_refund_bg.setBackgroundResource(R.mipmap.refund_tuidantuikuan);
                tv_refund_money.setTextColor(getResources().getColor(R.color.text_666));
                refund_all.setTextColor(getResources().getColor(R.color.text_333));
                break;
            // +
            case R.id.iv_add:
                // The count has no upper limit, so both icons are set to their active images.
                refundNumber++;
                iv_add.setImageResource(R.mipmap.initiate_refund_jiajia);
                iv_subtract.setImageResource(R.mipmap.initiate_refund_jianjian);
                // Joining with an empty string turns the int into the text shown.
                tv_number.setText("" + refundNumber);
                break;
            // -
            case R.id.iv_subtract:
                // At 1 the click returns before anything changes, so the count and icons stay as
                // they are.
                if (refundNumber <= 1) {
                    return;
                }
                refundNumber--;
                // Example: going from 2 to 1 switches the minus icon to its disabled image, while
                // going from 3 to 2 keeps it active.
                if (refundNumber <= 1) {
                    iv_subtract.setImageResource(R.mipmap.initiate_refund_unjian);
                } else {
                    iv_subtract.setImageResource(R.mipmap.initiate_refund_jianjian);
                }
                // The plus icon is reset to active after each decrease.
                iv_add.setImageResource(R.mipmap.initiate_refund_jiajia);
                tv_number.setText("" + refundNumber);
                break;
            // 提交
            case R.id.tv_commit:
                break;
            default:
        }
    }

}
