/*
 * Shows one merchant booking order, identified by the order number passed in the launching intent,
 * and lets the merchant confirm it, start a refund, open the refund history or dial the customer.
 * Each onResume requests the order detail through API, and onComplete parses the detail response
 * into merchantInfo and fills the bound views from it. The scroll listener and the phone button
 * read that same field, so both skip their data-driven work until the first detail response has
 * arrived. Confirming goes through a bottom popup whose confirm button sends the pass request;
 * another response code shows a toast, posts an EventBus message and closes the page.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merrefund.MerRefundHisListActivity;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantOrderDetaiV2Model;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The layout and page title come from the two overrides below; goActivity, finishAnim and
 * showToast are not defined here and come from BaseActivity.
 */
public class MerHotelReviewDetailActivity extends BaseActivity {

    /**
     * Order number used by every request and outgoing intent; it starts empty, but initView
     * replaces it with the intent extra, which is null if the launcher did not set
     * Constant.ORDER_SN.
     */
    private String orderSnStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_hotel_review_detail;
    }

    @Override
    protected String pageName() {
        return "预订详情";
    }

    @Override
    protected void initView() {
        orderSnStr = getIntent().getStringExtra(Constant.ORDER_SN);

        // Threshold for the title bar switch is 75dp in pixels minus the status bar height; at
        // density 3, 75dp is 225px, so with a 72px status bar the bar changes after 153px of
        // scrolling.
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);

        //75dp   转换
        int displayHeight = ScreenUtils.dip2px(this, 75);
        int scrollHeight = displayHeight - statusHeight;

        // View.OnScrollChangeListener exists only from API 23, so on older devices the title bar
        // keeps its layout appearance and never shows the status text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_main_title.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                    // Past the threshold the bar turns white and the title shows the order status
                    // name once the detail has loaded; scrolling back above it clears the title
                    // and makes the bar transparent again.
                    if (scrollY > scrollHeight) {
                        rl_main_title.setBackgroundColor(getResources().getColor(R.color.white));
                        StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                        if (merchantInfo != null) {
                            tvTitle.setText(merchantInfo.getStatus_name_new());
                        }
                    } else {
                        rl_main_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                        StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                        tvTitle.setText("");
                    }
            }
            );
        }
    }

    /**
     * One handler for the five clickable views, which ButterKnife connects by id.
     */
    @OnClick({R.id.cancel_order_tv, R.id.left_LL,R.id.go_pay_page_tv,R.id.refund_record_detail,R.id.phone_iv})
    public void onClikedView(View view) {
        switch (view.getId()) {
            case R.id.cancel_order_tv:
                // The refund flow receives the order number under Constant.ORDER_SN, whereas the
                // refund history screen below receives it under the plain key "sn".
                Intent intent = new Intent(this, MerHotelReviewRefundActivity.class);
                intent.putExtra(Constant.ORDER_SN, orderSnStr);
                goActivity(intent);
                break;
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.go_pay_page_tv:
                //确认核销预订
                showTrueReview();
                break;
            case R.id.phone_iv:
                // Ignored until a detail response has set merchantInfo. ACTION_DIAL only opens the
                // dialer with the number filled in; it places no call and needs no call
                // permission.
                if (merchantInfo == null) {
                    break;
                }
                Intent intentDisplay = new Intent(Intent.ACTION_DIAL);
                intentDisplay.setData(Uri.parse("tel:"+merchantInfo.getPhone()));
                startActivity(intentDisplay);
                break;
            case R.id.refund_record_detail:
                Intent hisRefundRecord = new Intent(this, MerRefundHisListActivity.class);
                hisRefundRecord.putExtra("sn", orderSnStr);
                goActivity(hisRefundRecord);
                break;

        }
    }

    /**
     * Builds a bottom popup; cancel only dismisses it, while confirm sends MerchantBookPass for
     * this order and dismisses the popup at once, without waiting for any reply.
     */
    private void showTrueReview(){
        // Inflated with no parent because the popup window hosts the view; the annotation silences
        // the lint warning for that.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.choose_hotel_review_layout, null);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        TextView sureTv = view.findViewById(R.id.sure_tv);
        final PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), -1, -2, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        cancelTv.setOnClickListener(v -> navigationpop.dismiss());
        sureTv.setOnClickListener(v -> {
            API api = new API(MerHotelReviewDetailActivity.this);
            api.MerchantBookPass(orderSnStr);

            navigationpop.dismiss();
        });

    }



    /**
     * Requests the detail for orderSnStr. Because onResume calls it each time, the page refreshes
     * after returning from the refund screens or the dialer.
     */
    public void initData() {
        API api = new API(this);
        api.MerchantOrderDetail(orderSnStr);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onComplete(String response, String msg, int whichAPI) {
        // Base handling runs first; the code then decides which response this is.
        super.onComplete(response, msg, whichAPI);
        switch (whichAPI) {
            case 100052:   //订单详情
                // Replaces merchantInfo with the new parse; if the parse yields null, the views
                // keep their old values and the null check further down ends this case.
                merchantInfo = JSON.parseObject(response, MerchantOrderDetaiV2Model.class);
                if (merchantInfo != null) {
                    if (TextUtils.isEmpty(merchantInfo.getStatus_name_new())) {
                        statusTv.setVisibility(View.GONE);
                    } else {
                        statusTv.setVisibility(View.VISIBLE);
                        statusTv.setText(merchantInfo.getStatus_name_new());
                    }

                    // The status row container is only ever made visible in this method: shown
                    // when the label or the tips text is present, and never hidden here.
                    if (TextUtils.isEmpty(merchantInfo.getStatus_label_new())) {
                        saleStatusTv.setVisibility(View.GONE);
                    } else {
                        statusTimeLl.setVisibility(View.VISIBLE);
                        saleStatusTv.setVisibility(View.VISIBLE);
                        saleStatusTv.setText(merchantInfo.getStatus_label_new());
                    }


                    if (TextUtils.isEmpty(merchantInfo.getStatus_label_tips())) {
                        saleTimeTv.setVisibility(View.GONE);
                    } else {
                        statusTimeLl.setVisibility(View.VISIBLE);
                        saleTimeTv.setVisibility(View.VISIBLE);
                        saleTimeTv.setText(merchantInfo.getStatus_label_tips());
                    }


                    // The bottom action bar appears only for order status 1; every other status
                    // hides it, whatever the label.
                    if (merchantInfo.getOrderStatus() == 1) {
                        botoomLl.setVisibility(View.VISIBLE);
                    } else {
                        if (TextUtils.isEmpty(merchantInfo.getStatus_label_new())) {
                            botoomLl.setVisibility(View.GONE);
                        } else {
                            botoomLl.setVisibility(View.GONE);
                        }
                    }
                    Glide.with(this).load(merchantInfo.getAvatar()).into(orderListIm);
                    nameTv.setText(merchantInfo.getNickname());
                    orderSnTv.setText(merchantInfo.getOrderNo());
                    buyTimeTv.setText(merchantInfo.getCreatedAt());
                    payTimeTv.setText(merchantInfo.getPayTime());
                    payTypeTv.setText(merchantInfo.getTradeType());
                    // Amounts are shown as received with a currency sign in front; the deduction
                    // rows below add a leading minus.
                    payPriceTv.setText("￥" + merchantInfo.getTotal_amount());
                    payTruePriceTv.setText("￥" + merchantInfo.getAmount());
                    if (merchantInfo.getCouponDeductType() == 2) {
                        couponTypeRl.setVisibility(View.VISIBLE);
                        couponTypeTv.setText(merchantInfo.getCouponDeductTypeLabel());
                    } else {
                        couponTypeRl.setVisibility(View.GONE);
                    }

                    if (merchantInfo.getIs_discount_amount() == 1) {
                        discountRl.setVisibility(View.VISIBLE);
                        discountPriceTv.setText("-￥" + merchantInfo.getUser_discount_amount());
                    } else {
                        discountRl.setVisibility(View.GONE);
                    }

                    // The coupon row needs both the flag at 1 and a coupon object, so a flag
                    // without coupon data hides the row instead of reading a null coupon.
                    if (merchantInfo.getIs_coupon_amount() == 1 && merchantInfo.getCoupon() != null) {
                        excludeRl.setVisibility(View.VISIBLE);
                        tv_coupon_status.setVisibility(View.VISIBLE);
                        tv_coupon_status.setText(merchantInfo.getCoupon().getCoupon_type_label());
                        excludePriceTv.setText("-￥" + merchantInfo.getCoupon().getDiscount_value_label());
                    } else {
                        tv_coupon_status.setVisibility(View.GONE);
                        excludeRl.setVisibility(View.GONE);
                    }

                    if (merchantInfo.getIs_coin_amount() == 1) {
                        coinAmountLL.setVisibility(View.VISIBLE);
                        coinAmountTv.setText("-￥" + merchantInfo.getCoinAmount());
                    } else {
                        coinAmountLL.setVisibility(View.GONE);
                    }


                    tvExcludePriceTotal.setText("-￥" + merchantInfo.getTotal_discount_amount());
                }

                if (merchantInfo == null) {
                    break;
                }
                // The refund record entry is shown only when the button block exists and its flag
                // is 1.
                if (merchantInfo.getButton() != null && merchantInfo.getButton().getIs_show_refund_record() == 1) {
                    llDetail.setVisibility(View.VISIBLE);
                } else {
                    llDetail.setVisibility(View.GONE);
                }

                if (merchantInfo.getProduct_info() != null) {
                    MerchantOrderDetaiV2Model.ProductInfo productInfo = merchantInfo.getProduct_info();
                    tv_hotel_name.setText(merchantInfo.getShopName());
                    int num;
                    // An empty quantity counts as 0; otherwise the text is parsed as an integer,
                    // so "2" is shown as X2.
                    if (TextUtils.isEmpty(merchantInfo.getProduct_info().getNum())) {
                        num = 0;
                    } else {
                        num = Integer.parseInt(merchantInfo.getProduct_info().getNum());
                    }

                    tv_hotel_pay_num.setText("X" + num);
                    if (productInfo.getBook() != null) {
                        tv_hotel_use_num.setText("X" + productInfo.getBook().getConfirm_num());
                    }
                    // Statuses 0 and 1 label the confirmed count as the quantity still to be
                    // confirmed; any other status labels it as the quantity waiting to be used.
                    if (merchantInfo.getOrderStatus() == 0 || merchantInfo.getOrderStatus() == 1 ) {
                        tv_hotel_use_num_title.setText("需确认数量");
                    } else {
                        tv_hotel_use_num_title.setText("待使用数量");
                    }

                    if (productInfo.getBook() != null) {
                        tv_hotel_user_name.setText(productInfo.getBook().getUser_name());
                        tv_hotel_phone.setText(productInfo.getBook().getPhone());
                        tv_hotel_days.setText(productInfo.getBook().getTotal_nights() + "晚");
                        int refundNum;
                        // Refund quantity follows the same rule as the purchased quantity: empty
                        // text shows X0.
                        if (TextUtils.isEmpty(productInfo.getBook().getRefund_num())) {
                            refundNum = 0;
                        } else {
                            refundNum = Integer.parseInt(productInfo.getBook().getRefund_num());
                        }

                        tv_hotel_refund_num.setText("X" + refundNum);
                    }


                    // Sale type "3" uses the room layout with check-in and check-out times; any
                    // other type uses the line layout with the project name and counts. Each time
                    // setter has its own try block, so if one throws, the other still runs.
                    if (productInfo.getSale_type().equals("3")) {
                        hotelLl.setVisibility(View.VISIBLE);
                        llHotelLine.setVisibility(View.GONE);
                        tipLl.setVisibility(View.GONE);
                        infoTv.setText(productInfo.getProjectName());
                        if (productInfo.getBook() != null) {
                            try {
                                inTimeTv.setText(productInfo.getBook().getBook_time_begin());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                outTimeTv.setText(productInfo.getBook().getBook_time_end());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        hotelLl.setVisibility(View.GONE);
                        llHotelLine.setVisibility(View.VISIBLE);
                        tv_hotel_nickname.setText(productInfo.getProjectName());
                        // The count row needs a positive count and a sale type other than "1"; for
                        // example a count of 3 with type "2" shows x3, using a lowercase x unlike
                        // the other quantities.
                        if (productInfo.getProjectCount() > 0 && !productInfo.getSale_type().equals("1")) {
                            rlHotelCount.setVisibility(View.VISIBLE);
                            tvHotelCount.setText("x" + productInfo.getProjectCount());
                        } else {
                            rlHotelCount.setVisibility(View.GONE);
                        }
                        tvHotelRefund.setText(productInfo.getCheck_refund_count());
                        tvHotelPass.setText(productInfo.getCheck_count());
                    }

                }
                break;
            // Shows a toast saying the booking succeeded, posts event 20001 for any EventBus
            // subscribers, and closes this page.
            case 100304:
                showToast("预订成功");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
            default:
                break;
        }

    }

    /**
     * Latest parsed order detail, shared by the scroll listener, the phone button and onComplete;
     * it stays null until the first detail response.
     */
    private MerchantOrderDetaiV2Model merchantInfo = null;
    /**
     * ButterKnife binds each annotated field below to the view with that id in the layout.
     */
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.refund_record_detail)
    LinearLayout llDetail;

    @BindView(R.id.botoom_ll)
    LinearLayout botoomLl;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.sale_status_tv)
    TextView saleStatusTv;
    @BindView(R.id.status_time_ll)
    LinearLayout statusTimeLl;
    @BindView(R.id.sale_time_tv)
    TextView saleTimeTv;

    @BindView(R.id.tip_ll)
    LinearLayout tipLl;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.two_time_ll)
    LinearLayout twoTimeLl;
    @BindView(R.id.start_time_two_tv)
    TextView startTimeTwoTv;
    @BindView(R.id.one_time_rl)
    RelativeLayout oneTimeRl;
    @BindView(R.id.buy_time_tv)
    TextView buyTimeTv;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.pay_true_price_tv)
    TextView payTruePriceTv;
    @BindView(R.id.actual_price_tv)
    TextView actualPriceTv;
    @BindView(R.id.actual_rl)
    RelativeLayout actualRl;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.count_rl)
    RelativeLayout countRl;
    @BindView(R.id.in_time_tv)
    TextView inTimeTv;
    @BindView(R.id.out_time_tv)
    TextView outTimeTv;
    @BindView(R.id.discount_price_tv)
    TextView discountPriceTv;
    @BindView(R.id.discount_rl)
    RelativeLayout discountRl;
    @BindView(R.id.coin_amount_tv)
    TextView coinAmountTv;
    @BindView(R.id.coin_amount_ll)
    LinearLayout coinAmountLL;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.remark_ll)
    LinearLayout remarkLl;
    @BindView(R.id.exclude_price_tv)
    TextView excludePriceTv;
    @BindView(R.id.exclude_rl)
    LinearLayout excludeRl;
    @BindView(R.id.coupon_type_rl)
    RelativeLayout couponTypeRl;
    @BindView(R.id.coupon_type_tv)
    TextView couponTypeTv;
    @BindView(R.id.exclude_price_total)
    TextView tvExcludePriceTotal;

    @BindView(R.id.tip_hotel_ll)
    LinearLayout llTipHotel;
    @BindView(R.id.ll_hotel_line)
    LinearLayout llHotelLine;
    /**
     * The scroll view and title bar used by the colour switch set up in initView.
     */
    @BindView(R.id.sv_main_title)
    ScrollView sv_main_title;
    @BindView(R.id.title_in)
    RelativeLayout rl_main_title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_coupon_status)
    TextView tv_coupon_status;
    @BindView(R.id.hotel_ll)
    LinearLayout hotelLl;
    @BindView(R.id.in_day_tv)
    TextView inDayTv;
    @BindView(R.id.out_day_tv)
    TextView outDayTv;
    @BindView(R.id.flag_name_tv)
    TextView flagNameTv;
    @BindView(R.id.down_info_tv)
    TextView downInfoTv;
    @BindView(R.id.down_iv)
    ImageView downIv;
    @BindView(R.id.flag_two_tv)
    TextView flagTwoTv;
    @BindView(R.id.remark_info_tv)
    TextView remarkInfoTv;
    @BindView(R.id.remark_web_tv)
    WebView remarkWebTv;
    @BindView(R.id.flag1)
    View flag1;
    @BindView(R.id.flag2)
    View flag2;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.go_pay_page_tv)
    TextView goPayPageTv;
    @BindView(R.id.cancel_order_tv)
    TextView cancelOrderTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    /**
     * Views filled only for products whose sale type is not "3": project name, count row, refund
     * count and check count.
     */
    @BindView(R.id.tv_hotel_nickname)
    TextView tv_hotel_nickname;
    @BindView(R.id.rl_hotel_count)
    RelativeLayout rlHotelCount;
    @BindView(R.id.tv_hotel_count)
    TextView tvHotelCount;
    @BindView(R.id.tv_hotel_refund_count)
    TextView tvHotelRefund;
    @BindView(R.id.tv_hotel_pass_count)
    TextView tvHotelPass;

    //客房模块
    @BindView(R.id.tv_hotel_name)
    TextView tv_hotel_name;
    @BindView(R.id.tv_hotel_pay_num)
    TextView tv_hotel_pay_num;
    @BindView(R.id.tv_hotel_user_name)
    TextView tv_hotel_user_name;
    @BindView(R.id.tv_hotel_phone)
    TextView tv_hotel_phone;
    @BindView(R.id.tv_hotel_days)
    TextView tv_hotel_days;
    @BindView(R.id.tv_hotel_refund_num)
    TextView tv_hotel_refund_num;
    /**
     * Confirmed count and its label, whose wording onComplete picks from the order status.
     */
    @BindView(R.id.tv_hotel_use_num)
    TextView tv_hotel_use_num;
    @BindView(R.id.tv_hotel_use_num_title)
    TextView tv_hotel_use_num_title;
}
