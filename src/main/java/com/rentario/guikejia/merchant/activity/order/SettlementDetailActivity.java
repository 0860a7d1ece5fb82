/*
 * Loads one order's settlement details by the out_trade_no it receives and fills a long detail
 * page from the reply. initView reads the trade number, installs a scroll listener that switches
 * the title bar between transparent and white, and then calls getNet. A reply with code 101010 is
 * parsed into merchantInfo, and storeUI spreads it across the section fillers. Product fields and
 * the per-type layout changes run only when product info is present, while the order and
 * settlement sections always run. Every filler reads the shared merchantInfo, so none may run
 * before a successful parse.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.ScreenUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.model.MerchantOrderDetaiModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StatusBarUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 结算详情
 */
public class SettlementDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_main_title)
    RelativeLayout rl_main_title;

    @BindView(R.id.sv_main_title)
    ScrollView sv_main_title;

    @BindView(R.id.ll_verification)
    LinearLayout ll_verification;

    @BindView(R.id.ll_save_money)
    LinearLayout ll_save_money;

    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;

    @BindView(R.id.ll_days)
    LinearLayout ll_days;

    @BindView(R.id.ll_use_num)
    LinearLayout ll_use_num;

    @BindView(R.id.ll_refund_num)
    LinearLayout ll_refund_num;

    @BindView(R.id.ll_pay_num)
    LinearLayout ll_pay_num;

    @BindView(R.id.ll_outto_time)
    LinearLayout ll_outto_time;

    @BindView(R.id.ll_into_time)
    LinearLayout ll_into_time;

    @BindView(R.id.ll_settlement)
    LinearLayout ll_settlement;

    @BindView(R.id.ll_jiadou)
    LinearLayout ll_jiadou;

    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;

    @BindView(R.id.tv_pay_num)
    TextView tv_pay_num;

    @BindView(R.id.tv_user_name_title)
    TextView tv_user_name_title;

    @BindView(R.id.tv_phone_title)
    TextView tv_phone_title;

    @BindView(R.id.tv_store_name_title)
    TextView tv_store_name_title;

    @BindView(R.id.tv_pay_num_title)
    TextView tv_pay_num_title;

    @BindView(R.id.tv_refund_num_title)
    TextView tv_refund_num_title;

    @BindView(R.id.tv_use_num_title)
    TextView tv_use_num_title;

    @BindView(R.id.tv_refund_num)
    TextView tv_refund_num;

    @BindView(R.id.tv_use_num)
    TextView tv_use_num;

    @BindView(R.id.tv_into_time)
    TextView tv_into_time;

    @BindView(R.id.tv_outto_time)
    TextView tv_outto_time;

    @BindView(R.id.tv_days)
    TextView tv_days;

    @BindView(R.id.tv_goods)
    TextView tv_goods;

    @BindView(R.id.tv_verification_shop_name)
    TextView tv_verification_shop_name;

    @BindView(R.id.tv_verification_user)
    TextView tv_verification_user;

    @BindView(R.id.tv_verification_code)
    TextView tv_verification_code;

    @BindView(R.id.tv_verification_num)
    TextView tv_verification_num;

    @BindView(R.id.tv_verification_time)
    TextView tv_verification_time;

    @BindView(R.id.tv_verification_or)
    TextView tv_verification_or;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;

    @BindView(R.id.tv_order_time)
    TextView tv_order_time;

    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;

    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;

    @BindView(R.id.tv_order_money)
    TextView tv_order_money;

    @BindView(R.id.tv_save_money)
    TextView tv_save_money;

    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;

    @BindView(R.id.tv_jiadou_money)
    TextView tv_jiadou_money;

    @BindView(R.id.tv_save_total)
    TextView tv_save_total;

    @BindView(R.id.tv_pay_total)
    TextView tv_pay_total;

    @BindView(R.id.tv_title_status)
    TextView tv_title_status;

    @BindView(R.id.tv_transaction_time)
    TextView tv_transaction_time;

    @BindView(R.id.tv_transaction_receive)
    TextView tv_transaction_receive;

    @BindView(R.id.tv_transaction_or)
    TextView tv_transaction_or;

    @BindView(R.id.tv_transaction_money)
    TextView tv_transaction_money;

    @BindView(R.id.tv_order_total)
    TextView tv_order_total;

    @BindView(R.id.tv_acctoun_status)
    TextView tv_acctoun_status;

    @BindView(R.id.tv_coupon_status)
    TextView tv_coupon_status;

    /**
     * Read from the Intent extra and sent unchanged with the request; it is null if the extra is
     * absent.
     */
    private String out_trade_no;
    /**
     * Holds the last parsed reply; it stays null until a 101010 reply parses.
     */
    private MerchantOrderDetaiModel merchantInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement_detail;
    }

    @Override
    protected void initView() {

        tvTitle.setText("结算详情");

        out_trade_no = getIntent().getStringExtra("out_trade_no");

        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        // Scroll distance at which the title bar turns opaque: 55dp minus the status bar height.
        // For example, at density 3, 55dp is 165px; with a 72px status bar the switch happens past
        // 93px of scroll.
        int randowNum = ScreenUtils.dip2px(this, 55) - statusHeight;

        // View.setOnScrollChangeListener needs API 23, so on older devices the title bar keeps the
        // look it has in the layout whatever the scroll position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_main_title.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Past the threshold the bar becomes white and StatusBarUtil is called with true;
                // at or below it, the bar is transparent and the call passes false.
                if (scrollY > randowNum) {
                    rl_main_title.setBackgroundColor(getResources().getColor(R.color.white));
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                } else {
                    rl_main_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), false);
                }
            });
        }


        getNet();
    }

    private void getNet() {
        new API(SettlementDetailActivity.this).getSettleDetails(out_trade_no);
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
        }
    }

    @Override
    public void onComplete(String data, String msg, int requestCode) {
        super.onComplete(data, msg, requestCode);
        if (requestCode == 101010) {

            // Only a non-null parse result reaches storeUI, so a reply that does not parse leaves
            // the page as inflated.
            merchantInfo = JSON.parseObject(data, MerchantOrderDetaiModel.class);
            if (merchantInfo != null) {

                storeUI();
            }

        }
    }

    private void storeUI() {

        tv_shop_name.setText(merchantInfo.getShop_name());
        tv_user_name.setText(merchantInfo.getNickname());
        tv_phone.setText(merchantInfo.getPhone());

        // Without product info, the name, quantity and per-type changes are skipped, but the order
        // and settlement sections below still run.
        if (merchantInfo.getProduct_info() != null) {

            tv_store_name.setText(merchantInfo.getProduct_info().getProject_name());
            tv_pay_num.setText(merchantInfo.getProduct_info().getNum());
            // Refund and used counts are blanked here rather than filled from the reply.
            tv_refund_num.setText("");
            tv_use_num.setText("");

            // Status 1 gets the hotel layout, and 2, 3 and 4 relabel the buyer rows and hide the
            // stay rows. Any other value leaves the layout as inflated.
            switch (merchantInfo.getOrder_status()) {

                case 1:   //酒店

                    setHotelUI(merchantInfo.getProduct_info());

                    break;

                case 2:   //超团

                    setGroupUI();

                    break;

                case 3:   //虚拟

                    setVirtualUI();

                    break;

                case 4:

                    setDetailUI();

                    break;

            }

        }

        setOrderUI();

        // Runs even when product info is null; the settlement methods below only change visibility
        // and do not read their argument.
        setSettlementUI(merchantInfo.getProduct_info());

    }

    /**
     * Makes the settlement block and the verification block visible.
     */
    private void setSettlementUI(MerchantOrderDetaiModel.ProductDTO product_info) {

        ll_settlement.setVisibility(View.VISIBLE);
        setVerificationUI(product_info);
        setBillUI(product_info);
    }

    private void setBillUI(MerchantOrderDetaiModel.ProductDTO product_info) {

    }

    private void setVerificationUI(MerchantOrderDetaiModel.ProductDTO product_info) {

        ll_verification.setVisibility(View.VISIBLE);
    }

    private void setOrderUI() {

        tv_title_status.setText(merchantInfo.getOrder_status_name());
        tv_order_number.setText(merchantInfo.getOrder_no());
        tv_order_time.setText(merchantInfo.getCreated_at());
        tv_pay_time.setText(merchantInfo.getPay_time());
        tv_pay_status.setText(merchantInfo.getTrade_type());
        // Amounts are appended as they come from the reply after "￥"; deductions get a "-￥"
        // prefix.
        tv_order_money.setText("￥" + merchantInfo.getTotal_amount());
        tv_save_money.setText("-￥" + merchantInfo.getUser_discount_amount());
        // The coupon rows are shown only when the flag is exactly 1. If the coupon object is
        // absent, they stay visible with the text the layout gave them.
        if (merchantInfo.getIs_coupon_amount() == 1) {
            tv_coupon_money.setVisibility(View.VISIBLE);
            tv_coupon_status.setVisibility(View.VISIBLE);
            if (merchantInfo.getCoupon() != null) {

                tv_coupon_money.setText("-￥" + merchantInfo.getCoupon().getDiscount_value_label());
                tv_coupon_status.setText(merchantInfo.getCoupon().getCoupon_type_label());
            }
        } else {
            tv_coupon_money.setVisibility(View.GONE);
            tv_coupon_status.setVisibility(View.GONE);
        }

        // The coin deduction text is set only when its flag is 1; otherwise this row is neither
        // filled nor hidden here.
        if (merchantInfo.getIs_coin_amount() == 1) {
            tv_jiadou_money.setText("-￥" + merchantInfo.getCoin_amount());
        }

        tv_save_total.setText("￥" + merchantInfo.getTotal_discount_amount());
        tv_pay_total.setText("￥" + merchantInfo.getAmount());

    }

    /**
     * Used for status 4, with the same changes as the virtual and group cases: it relabels the
     * buyer rows and hides the check-in, check-out and nights rows.
     */
    private void setDetailUI() {

        tv_user_name_title.setText("用户名");
        tv_phone_title.setText("购买手机号");
        ll_into_time.setVisibility(View.GONE);
        ll_outto_time.setVisibility(View.GONE);
        ll_days.setVisibility(View.GONE);

    }

    private void setVirtualUI() {

        tv_user_name_title.setText("用户名");
        tv_phone_title.setText("购买手机号");
        ll_into_time.setVisibility(View.GONE);
        ll_outto_time.setVisibility(View.GONE);
        ll_days.setVisibility(View.GONE);

    }

    private void setGroupUI() {

        tv_user_name_title.setText("用户名");
        tv_phone_title.setText("购买手机号");
        ll_into_time.setVisibility(View.GONE);
        ll_outto_time.setVisibility(View.GONE);
        ll_days.setVisibility(View.GONE);
    }

    /**
     * Requires a non-null book whose begin and end times are whole seconds. Appending "000" turns
     * seconds into milliseconds as text; for example, 1600000000 becomes 1600000000000. A value
     * that is not numeric makes Long.parseLong throw. The pattern prints a two-digit year, month
     * and day, followed by 日.
     */
    private void setHotelUI(MerchantOrderDetaiModel.ProductDTO product_info) {


        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd日", Locale.getDefault());
        Date date = new Date(Long.parseLong(product_info.getBook().getBook_time_begin_times() + "000"));
        String enterTime = simpleDateFormat.format(date);
        tv_into_time.setText(enterTime);

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yy-MM-dd日", Locale.getDefault());
        Date date2 = new Date(Long.parseLong(product_info.getBook().getBook_time_end_times() + "000"));
        String outTime = simpleDateFormat2.format(date2);
        tv_outto_time.setText(outTime);

        // The night count from the reply goes straight into the label.
        tv_days.setText(product_info.getTotal_nights());
    }
}
