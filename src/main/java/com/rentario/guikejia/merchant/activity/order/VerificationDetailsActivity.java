/*
 * Shows the details of one verified order to the merchant. initView reads the check code, trade
 * number and booking flag from the launching intent, sets a scroll listener that switches the
 * title bar background, and asks API for the detail, which comes back through onComplete.
 * onComplete parses the JSON into a CheckDetailBean and fills the bound views. It picks a
 * group-buy layout or a room-booking layout from the is_book extra, then fills the order, discount
 * and total rows that both layouts share. The view fields are assigned by
 * VerificationDetailsActivity_ViewBinding.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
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
import com.rentario.guikejia.merchant.model.CheckDetailBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.StatusBarUtil;

public class VerificationDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_verification_time)
    TextView tv_verification_time;
    @BindView(R.id.tv_verification_code)
    TextView tv_verification_code;
    @BindView(R.id.tv_verification_num)
    TextView tv_verification_num;
    @BindView(R.id.tv_verification_shop_name)
    TextView tv_verification_shop_name;
    @BindView(R.id.tv_verification_user)
    TextView tv_verification_user;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_pay_num)
    TextView tv_pay_num;
    @BindView(R.id.tv_refund_num)
    TextView tv_refund_num;
    @BindView(R.id.tv_use_num)
    TextView tv_use_num;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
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
    @BindView(R.id.tv_coupon_status)
    TextView tv_coupon_status;
    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;
    @BindView(R.id.tv_jiadou_money)
    TextView tv_jiadou_money;
    @BindView(R.id.tv_save_total)
    TextView tv_save_total;
    @BindView(R.id.tv_pay_total)
    TextView tv_pay_total;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sv_main_title)
    ScrollView sv_main_title;
    @BindView(R.id.rl_main_title)
    RelativeLayout rl_main_title;
    @BindView(R.id.ll_save_money)
    LinearLayout ll_save_money;
    @BindView(R.id.ll_coupon_status)
    LinearLayout ll_coupon_status;
    @BindView(R.id.ll_jiadou)
    LinearLayout ll_jiadou;
    @BindView(R.id.tv_store_name_title)
    TextView tv_store_name_title;
    @BindView(R.id.tv_pay_num_title)
    TextView tv_pay_num_title;
    @BindView(R.id.tv_refund_num_title)
    TextView tv_refund_num_title;
    @BindView(R.id.tv_use_num_title)
    TextView tv_use_num_title;
    @BindView(R.id.tv_user_name_title)
    TextView tv_user_name_title;
    @BindView(R.id.tv_phone_title)
    TextView tv_phone_title;

    @BindView(R.id.ll_into_time)
    LinearLayout ll_into_time;//入住时间
    @BindView(R.id.tv_into_time)
    TextView tv_into_time;
    @BindView(R.id.ll_out_time)
    LinearLayout ll_out_time;//离店时间
    @BindView(R.id.tv_out_time)
    TextView tv_out_time;
    @BindView(R.id.ll_days)
    LinearLayout ll_days;//天数
    @BindView(R.id.tv_days)
    TextView tv_days;

    /**
     * Holds the most recently parsed detail response; it is replaced on every matching onComplete
     * call and is read only there.
     */
    private CheckDetailBean bean;
    /**
     * Comes from the intent and is shown as the verification code as-is, not taken from the
     * response; it is also sent with the detail request.
     */
    private String check_code;
    private String out_trade_no;
    /**
     * getStringExtra returns null when the extra is absent, so the empty default is overwritten.
     * Because "0".equals(null) is false, a missing flag takes the room-booking branch in
     * onComplete.
     */
    private String is_book = "";


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {

        tvTitle.setText("核销详情");
        // Both extras must be read before the request at the end of this method, because they are
        // its arguments.
        check_code = getIntent().getStringExtra("check_code");
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        is_book = getIntent().getStringExtra("is_book");

        // The threshold is 55dp minus the status bar height. For example, at 3x density 55dp is
        // about 165px, so a 72px status bar gives a maxHeight of 93px.
        int height = StatusBarUtil.getStatusBarHeight(this);
        int maxHeight = ScreenUtils.dip2px(this, 55) - height;
        // View.setOnScrollChangeListener exists only from API 23. On older devices no listener is
        // set and the title bar keeps the background from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_main_title.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Past the threshold the title bar turns opaque white; scrolling back within it
                // makes the bar transparent again.
                if (scrollY > maxHeight) {
                    rl_main_title.setBackgroundColor(getResources().getColor(R.color.white));
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                } else {
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                    rl_main_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                }
            });
        }

        // Nothing in the detail views is filled until the response reaches onComplete; if it never
        // arrives, they keep their layout defaults.
        new API(this).getChceckDetail(check_code, out_trade_no);
    }

    @OnClick({R.id.left_LL})
    public void onClickedView(View v) {

        // Only the back area is bound to this handler, so any other id does nothing.
        if (v.getId() == R.id.left_LL) {
            finishAnim();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onComplete(String responseStr, String message, int whichAPI) {

        // Base handling runs first on every response, including those this activity ignores.
        super.onComplete(responseStr, message, whichAPI);

        // Only responses tagged 101013 fill the views; any other whichAPI value is left to the
        // base class.
        if (whichAPI == 101013) {
            bean = JSON.parseObject(responseStr, CheckDetailBean.class);
            // A null parse result leaves every view untouched.
            if (bean != null) {
                tv_verification_code.setText(check_code);
                // Group-buy case, only when the flag is exactly "0". It reads the first check
                // record. If product_info or its check list is null or empty, none of these rows
                // are set.
                if("0".equals(is_book)){//0是非房间号，否则是房间号
                    if (bean.getProduct_info() != null && bean.getProduct_info().getCheck() != null && !bean.getProduct_info().getCheck().isEmpty()) {
                        tv_verification_time.setText(bean.getProduct_info().getCheck().get(0).getCheck_time());
                        tv_verification_user.setText(bean.getProduct_info().getCheck().get(0).getStaff_name());
                        // Counts are shown with an "x" prefix: a check_num of "2" shows "x2", and
                        // a null or empty value clears the text. The same rule applies to the
                        // refund and use counts below.
                        if (TextUtils.isEmpty(bean.getProduct_info().getCheck().get(0).getCheck_num())) {
                            tv_verification_num.setText("");
                        } else {
                            tv_verification_num.setText("x" + bean.getProduct_info().getCheck().get(0).getCheck_num());
                        }
                        if (TextUtils.isEmpty(bean.getProduct_info().getCheck_refund_count())) {
                            tv_refund_num.setText("");
                        } else {
                            tv_refund_num.setText("x" + bean.getProduct_info().getCheck_refund_count());
                        }
                        if (TextUtils.isEmpty(bean.getProduct_info().getCheck_count())) {
                            tv_use_num.setText("");
                        } else {
                            tv_use_num.setText("x" + bean.getProduct_info().getCheck_count());
                        }

                        tv_verification_shop_name.setText(bean.getProduct_info().getCheck().get(0).getCheck_shop_name());
                        tv_user_name.setText(bean.getNickname());
                        tv_phone.setText(bean.getPhone());
                    }
                }else{
                    // Booking case: the same rows are relabelled for a room booking, and the
                    // pending-use title is always drawn in the highlight color.
                    tv_store_name_title.setText("房间名称");
                    tv_pay_num_title.setText("预定数量");
                    tv_refund_num_title.setText("已退款数量");
                    tv_use_num_title.setText("待使用数量");
                    tv_use_num_title.setTextColor(getResources().getColor(R.color.color_F03D38));
                    tv_user_name_title.setText("预订人");
                    tv_phone_title.setText("联系手机号");
                    // Here the product num fills the verification count, the same value the pay
                    // count row gets further down.
                    if(bean.getProduct_info() != null){
                        if (TextUtils.isEmpty(bean.getProduct_info().getNum())) {
                            tv_verification_num.setText("");
                        } else {
                            tv_verification_num.setText("x" + bean.getProduct_info().getNum());
                        }
                        // Without a book object the check-in, check-out and nights rows are not
                        // made visible here, and the booking-specific texts stay unset.
                        if(bean.getProduct_info().getBook() != null){
                            CheckDetailBean.ProductInfoBean.Book bookBean= bean.getProduct_info().getBook();
                            ll_into_time.setVisibility(View.VISIBLE);//入住
                            ll_out_time.setVisibility(View.VISIBLE);//离店
                            ll_days.setVisibility(View.VISIBLE);//天数
                            tv_into_time.setText(bookBean.getBook_time_begin());
                            tv_out_time.setText(bookBean.getBook_time_end());
                            // The nights value is appended with a suffix without checking it, so a
                            // null value ends up as the text "null" before the suffix.
                            tv_days.setText(bookBean.getTotal_nights() + "晚");
                            tv_verification_time.setText(bookBean.getCheck_time());
                            tv_verification_user.setText(bookBean.getStaff_name());
                            if (TextUtils.isEmpty(bookBean.getRefund_num())) {
                                tv_refund_num.setText("");
                            } else {
                                tv_refund_num.setText("x" + bookBean.getRefund_num());
                            }
                            // The count text gets the highlight color only when confirm_num is
                            // non-empty.
                            if (TextUtils.isEmpty(bookBean.getConfirm_num())) {
                                tv_use_num.setText("");
                            } else {
                                tv_use_num.setText("x" + bookBean.getConfirm_num());
                                tv_use_num.setTextColor(getResources().getColor(R.color.color_F03D38));
                            }

                            tv_user_name.setText(bookBean.getUser_name());
                            tv_phone.setText(bookBean.getPhone());
                            tv_verification_shop_name.setText(bean.getProduct_info().getBook().getCheck_shop_name());
                        }

                    }
                }

                // Runs for both branches, so the product name and pay count appear whenever
                // product_info exists, even if the branch above set nothing.
                if(bean.getProduct_info() != null) {
                    tv_store_name.setText(bean.getProduct_info().getName());

                    if (TextUtils.isEmpty(bean.getProduct_info().getNum())) {
                        tv_pay_num.setText("");
                    } else {
                        tv_pay_num.setText("x" + bean.getProduct_info().getNum());
                    }
                }

                tv_shop_name.setText(bean.getShop_name());

                tv_order_number.setText(bean.getOrder_no());
                tv_order_time.setText(bean.getCreated_at());
                tv_pay_time.setText(bean.getPay_time());
                tv_pay_status.setText(bean.getTrade_type());
                tv_order_money.setText("￥" + bean.getTotal_amount());

                // A discount row is hidden when its value is null, empty or exactly "0.00". So
                // "0.00" hides the row and "5.00" shows "-￥5.00". Rows are only hidden here, never
                // made visible again.
                if (TextUtils.isEmpty(bean.getUser_discount_amount()) || "0.00".equals(bean.getUser_discount_amount())) {
                    ll_save_money.setVisibility(View.GONE);
                } else {
                    tv_save_money.setText("-￥" + bean.getUser_discount_amount());
                }
                // A missing coupon hides the coupon row just as a zero value does. The type label
                // is set and shown only when it is non-empty.
                if (bean.getCoupon() != null) {
                    if (TextUtils.isEmpty(bean.getCoupon().getDiscount_value_label()) || "0.00".equals(bean.getCoupon().getDiscount_value_label())) {
                        ll_coupon_status.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(bean.getCoupon().getCoupon_type_label())) {
                            tv_coupon_status.setVisibility(View.VISIBLE);
                            tv_coupon_status.setText(bean.getCoupon().getCoupon_type_label());
                        }
                        tv_coupon_money.setText("-￥" + bean.getCoupon().getDiscount_value_label());
                    }
                } else {
                    ll_coupon_status.setVisibility(View.GONE);
                }
                // The coin deduction row follows the same zero-or-empty hiding rule as the user
                // discount.
                if (TextUtils.isEmpty(bean.getCoin_amount()) || "0.00".equals(bean.getCoin_amount())) {
                    ll_jiadou.setVisibility(View.GONE);
                } else {
                    tv_jiadou_money.setText("-￥" + bean.getCoin_amount());
                }

                // Both totals are written unconditionally, with no empty or zero check, unlike the
                // rows above.
                tv_save_total.setText("-￥" + bean.getTotal_discount_amount());
                tv_pay_total.setText("￥" + bean.getAmount());

            }
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification_details;
    }

}
