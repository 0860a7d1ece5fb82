/*
 * Shows the full detail of one order, looked up by the order number passed in the launching
 * Intent, and offers the pay, cancel, refund and invoice actions that fit its status. initView
 * reads the Intent extras and calls initData. initData asks API for the detail, and onComplete
 * receives the reply under the where code 100011. onComplete parses it into orderdetail, caches
 * is_book and book_info, and switches layouts between the booking and non-booking forms. Click
 * handlers and the after-sale popup later read those cached fields. For unpaid orders a Handler
 * counts down once per second and reloads the detail when the count reaches zero; events and
 * activity results also trigger a reload.
 */
package com.rentario.guikejia.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.BaseAllJosn;
import com.rentario.guikejia.merchant.model.CouponItemBean;
import com.rentario.guikejia.merchant.model.OrderDetialModel;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DateUtils;
import com.rentario.guikejia.merchant.util.ImageUtils;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.StringUtils;
import com.rentario.guikejia.merchant.util.ToastUtil;
import com.rentario.guikejia.merchant.view.CommonStatusView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen controller whose views are bound by ButterKnife from activity_order_detial. Network
 * replies arrive through the onComplete, onError and onhttpFailed overrides, and EventBus messages
 * arrive through eventMsg.
 */
public class OrderDetialActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView title;
    /**
     * Null until the first detail reply parses. It is replaced on each later successful parse, and
     * every click path that reads it runs after that.
     */
    private OrderDetialModel orderdetail;
    @BindView(R.id.merchant_img)
    ImageView merchantImg;//头像
    @BindView(R.id.statu_tv)
    TextView statuTv;//订单状态
    @BindView(R.id.order_sn)
    TextView orderSN;//订单编号
    @BindView(R.id.merchant_name)
    TextView merchantName;//商家名称
    @BindView(R.id.merchant_address)
    TextView merchantAddress;//商家地址
    @BindView(R.id.merchant_detail)
    View merchantDetailLayout;
    @BindView(R.id.phone_number)
    TextView phoneNumber;//电话
    @BindView(R.id.coin)
    TextView coin;//卡豆
    @BindView(R.id.pay_time)
    TextView payTime;//支付时间
    @BindView(R.id.pay_statu)
    TextView payStatu;//交易方式
    @BindView(R.id.amount)
    TextView amount;//实付
    @BindView(R.id.created_at_tv)
    TextView created_at_tv;//创建
    @BindView(R.id.cost_amount)
    TextView costAmount;//订单金额
    @BindView(R.id.discounted_price)
    TextView discountedPrice;//优惠金额
    @BindView(R.id.request_left_bt)
    TextView requestLeft;//按钮
    @BindView(R.id.request_right_bt)
    TextView requestRight;//按钮
    @BindView(R.id.request_time)
    TextView requestTime;
    @BindView(R.id.sure_ll)
    LinearLayout sureLl;//核销码
    @BindView(R.id.confirm_code_tv)
    TextView confirmCodeTv;//核销码
    @BindView(R.id.code_num_tv)
    TextView codeNumTv;//核销码数量
    @BindView(R.id.code_url_img)
    ImageView code_url_img;//图片
    /**
     * Taken from the Intent under Constant.ORDER_SN. Every detail, cancel and refund-info request
     * here uses it.
     */
    private String orderSn;
    private String orderStatu;
    @BindView(R.id.refund_voucher_recycler)
    RecyclerView refundVoucher;//退款凭证

    @BindView(R.id.content_layout)
    View content_layout;
    @BindView(R.id.status_page)
    CommonStatusView status_page;

    @BindView(R.id.action_img)
    ImageView action_img;

    @BindView(R.id.action_tv)
    TextView action_tv;

    @BindView(R.id.notes_layout)
    View notes_layout;

    @BindView(R.id.desc_tv)
    TextView desc_tv;
    @BindView(R.id.start_date_tv)
    TextView start_date_tv;
    @BindView(R.id.start_week_tv)
    TextView start_week_tv;
    @BindView(R.id.end_date_tv)
    TextView end_date_tv;
    @BindView(R.id.end_week_tv)
    TextView end_week_tv;
    @BindView(R.id.remark_tv)
    WebView remark_tv;

    @BindView(R.id.pay_view)
    View pay_view;
    @BindView(R.id.after_sale_view)
    View after_sale_view;


    @BindView(R.id.cancel_invoice)
    TextView cancelInvoice;
    @BindView(R.id.code_url_layout)
    View code_url_layout;


    // 房型订单
    @BindView(R.id.room_date_root_layout)
    View room_date_root_layout;
    @BindView(R.id.room_date_layout)
    View room_date_layout;
    @BindView(R.id.room_date_single_layout)
    View room_date_single_layout;
    @BindView(R.id.tips_layout)
    View tips_layout;
    @BindView(R.id.tips_tv)
    TextView tips_tv;
    @BindView(R.id.single_start_time)
    TextView single_start_time;
    @BindView(R.id.project_name)
    TextView project_name;



    /**
     * Starts at 1, so the first tap on action_layout takes the branch that shows notes_layout and
     * switches the icon to the collapse one.
     */
    private int actionType = 1;//0 展开 1 收起
    @BindView(R.id.no_refund_layout)
    View noRefundLayout;
    @BindView(R.id.refund_layout)
    View refundLayout;

    @BindView(R.id.refund_statu)
    TextView refundStatu;//状态

    @BindView(R.id.refund_reason)
    TextView refundReason;//退款原因

    @BindView(R.id.refund_money)
    TextView refundMoney;//退款金额

    @BindView(R.id.refund_explanation)
    TextView refundExplanation;//退款说明

    @BindView(R.id.refund_order_sn)
    TextView refundOrderSn;//退款订单编号

    @BindView(R.id.new_refund_status_name_tv)
    TextView new_refund_status_name_tv;

    @BindView(R.id.jiadou_img)
    View jiadou_img;

    @BindView(R.id.jiadou_tip)
    View jiadou_tip;

    @BindView(R.id.other_coupon_layout)
    View other_coupon_layout;

    @BindView(R.id.coupon_price)
    TextView coupon_price;

    @BindView(R.id.book_layout)
    View book_layout;
    @BindView(R.id.book_no_layout)
    View book_no_layout;

    @BindView(R.id.statu_book_tv)
    TextView statu_book_tv;

    @BindView(R.id.project_count_tv)
    TextView project_count_tv;
    @BindView(R.id.project_count_layout)
    View project_count_layout;

    @BindView(R.id.pay_tip_layout)
    View pay_tip_layout;


    /**
     * Holds the refund voucher images. Its items must be String URLs, because convert casts each
     * item to String.
     */
    private BaseLoadMoreAdapter mAdapter;

    @BindView(R.id.book_status_detail_tv)
    TextView book_status_detail_tv;

    @Override
    protected String pageName() {
        return "订单详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detial;
    }

    /**
     * The extras must be read before initData runs, because initData sends orderSn straight to the
     * detail request.
     */
    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);

        orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        orderStatu = getIntent().getStringExtra(Constant.ORDER_STATU);
        title.setText(getResources().getString(R.string.order_detial));
        initData();
        initRefundAdapter();

        // Tapping the error page retries the same detail request. It shows the loading dialog
        // again, and onComplete dismisses it.
        status_page.setOnRootViewClickListener(new CommonStatusView.OnRootViewClickListener() {
            @Override
            public void onRootClick(int position) {
                loadingDialog.show();
                new API(OrderDetialActivity.this).getOrderDetail(orderSn);
            }
        });

    }

    /**
     * Sets up a horizontal strip for refund voucher images. Each row loads its URL into
     * refund_img, with the loading mipmap used as both placeholder and error image.
     */
    private void initRefundAdapter() {
        mAdapter = new BaseLoadMoreAdapter(R.layout.refund_img_layout) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                super.convert(helper, item);
                String imgUrl = (String) item;
                ImageView imageView = helper.getView(R.id.refund_img);
                ImageUtils.loadImage(App.getInstance(), imageView, imgUrl, R.mipmap.loading, R.mipmap.loading);
            }
        };

        mAdapter.setAnimationEnable(true);
        LinearLayoutManager manager = new LinearLayoutManager(App.getInstance());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        refundVoucher.setLayoutManager(manager);
        refundVoucher.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
    }


    /**
     * Shows the loading dialog and requests the detail. The reply lands in onComplete, or in
     * onError or onhttpFailed, under where code 100011. Called again by every refresh path in this
     * class.
     */
    public void initData() {
        loadingDialog.show();
        new API(this).getOrderDetail(orderSn);
    }


    /**
     * One handler serves all bound buttons, and it branches on the clicked view id.
     */
    @OnClick({R.id.cancel_order_tv,  R.id.request_right_bt, R.id.action_layout, R.id.iv_left,
            R.id.request_left_bt, R.id.merchant_detail, R.id.jiadou_img, R.id.after_sale_view, R.id.cancel_invoice,R.id.go_pay_page_tv})
    public void onClickedView(View view) {
        switch (view.getId()) {
            // Toggles the tip view next to jiadou_img. Each tap flips it between VISIBLE and GONE.
            case R.id.jiadou_img:
                if (jiadou_tip.getVisibility() == View.VISIBLE) {
                    jiadou_tip.setVisibility(View.GONE);
                } else {
                    jiadou_tip.setVisibility(View.VISIBLE);
                }

                break;
            // Flips actionType between 0 and 1 and updates the notes area, its label and its arrow
            // icon to match.
            case R.id.action_layout:
                if (actionType == 0) {
                    actionType = 1;
                    notes_layout.setVisibility(View.GONE);
                    action_tv.setText("查看描述与备注");
                    action_img.setBackgroundResource(R.mipmap.icon_order_details_zhangkai);
                } else if (actionType == 1) {
                    actionType = 0;
                    notes_layout.setVisibility(View.VISIBLE);
                    action_tv.setText("收起");
                    action_img.setBackgroundResource(R.mipmap.icon_order_details_shouqi);
                }
                break;
            case R.id.merchant_detail:
                break;
            // Cancels the refund identified by the refund id of the last loaded detail. The
            // loading dialog is shown after the request is started.
            case R.id.cancel_invoice:
                new API(OrderDetialActivity.this).cancelRefund(orderdetail.getRefund_id());
                loadingDialog.show();
                break;
            case R.id.iv_left:
                finishAnim();
                break;
            // For an unpaid order (status Constant.FOR_PAY) this cancels at once, without the
            // confirmation popup that cancel_order_tv goes through.
            case R.id.request_left_bt:
                if (orderdetail != null) {
                    if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {//撤单
                        new API(this).cancelOrder(orderSn);
                        loadingDialog.show();
                    } else if (Constant.SUCCESS.equals(orderdetail.getStatus())) {//支付成功
                        if (orderdetail.getBill_status() != 0) {
                            orderdetail.getBill_status();
                        }
                    }
                }


                break;
            // For an unpaid order this opens PayModeActivity with the order as the
            // MERCHANT_DETIAL_BEAN extra and request code 11111. For a paid order it asks for
            // refund info, but only when can_refund is true and refund_status equals
            // Constant.NO_REFUND. If can_refund is false, it shows a toast instead.
            case R.id.request_right_bt:
                if (orderdetail != null) {
                    if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {//前往支付
                        Intent intent = new Intent(App.getInstance(), PayModeActivity.class);
                        intent.putExtra(Constant.MERCHANT_DETIAL_BEAN, orderdetail);
                        goActivityForResult(intent, 11111);
                    } else if (Constant.SUCCESS.equals(orderdetail.getStatus())) {//支付成功退款
                        if (orderdetail.isCan_refund()) {
                            if (Constant.NO_REFUND.equals(orderdetail.getRefund_status())) {
                                new API(OrderDetialActivity.this).refundInfo(orderSn);
                            }
                        } else {
                            showToast("购买会员订单不可退款");
                        }
                    }
                }
                break;

            case R.id.after_sale_view:

                showAfterSale();
                break;

            case R.id.cancel_order_tv:
                showCancelOrder();
                break;

            // Opens the payment page in the same way as the unpaid path of request_right_bt. It
            // uses request code 11111, so a RESULT_OK return reloads the detail in
            // onActivityResult.
            case R.id.go_pay_page_tv:
                Intent intent = new Intent(App.getInstance(), PayModeActivity.class);
                intent.putExtra(Constant.MERCHANT_DETIAL_BEAN, orderdetail);
                goActivityForResult(intent, 11111);

                break;
        }
    }

    /**
     * Shows a bottom-anchored confirmation popup. Its cancel button only dismisses it, and its
     * confirm button sends the cancel request.
     */
    private void showCancelOrder() {


        View view = LayoutInflater.from(OrderDetialActivity.this).inflate(R.layout.choose_cancel_order_layout, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView sure_tv = view.findViewById(R.id.sure_tv);
        final PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), -1, -2, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the request starts, so the loading dialog is not
                // shown under an open popup.
                navigationpop.dismiss();
                loadingDialog.show();
                new API(OrderDetialActivity.this).cancelOrder(orderSn);

            }
        });
    }

    /**
     * 售后 选项
     */
    private void showAfterSale() {
        // Returns early until a detail has loaded, because both labels and both click handlers
        // read orderdetail.
        if (orderdetail == null) return;
        View view = LayoutInflater.from(OrderDetialActivity.this).inflate(R.layout.choose_after_sales_layout, null);
        TextView bill_item_layout = view.findViewById(R.id.bill_item_layout);
        int billStatus = orderdetail.getBill_status();
        // A bill status of 0 or 4 gets the apply-for-invoice label. Any other value gets the
        // invoice-details label.
        if (billStatus == 0 || 4 == billStatus) {
            bill_item_layout.setText("申请发票");

        } else {
            bill_item_layout.setText("发票详情");

        }
        TextView drawback_item_layout = view.findViewById(R.id.drawback_item_layout);
        int new_refund_status = orderdetail.getNew_refund_status();
        // The same split applies to refunds: new_refund_status 0 or 7 reads as apply for refund,
        // and anything else as refund details.
        if (new_refund_status == 0 || 7 == new_refund_status) {
            drawback_item_layout.setText("申请退款");
        } else {
            drawback_item_layout.setText("退款详情");
        }
        final PopupWindow navigationpop = PopupUtils.createPopup2(view, getWindow().getDecorView(), -1, -2, 0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        bill_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                // For a booking order (is_book 2) whose book_info has bill_time_limit 1 and whose
                // refund status is still 0, invoicing is refused with a toast.
                if (is_book == 2 && book_info != null && book_info.getBill_time_limit() == 1 && orderdetail.getNew_refund_status() == 0) {
                    ToastUtil.showToast("订单完成才可申请开票");
                    return;
                }
                int new_refund_status = orderdetail.getNew_refund_status();
                int bill_status = orderdetail.getBill_status();
                // Invoicing is allowed when the refund status is 0, 7 or 8, or when it is 6 and
                // the bill status is neither 0 nor 4. For example, refund status 6 with bill
                // status 0 fails every term, so the toast is shown.
                if (!(new_refund_status == 0 || 8 == new_refund_status || 7 == new_refund_status || (new_refund_status == 6&& bill_status != 0 && 4!= bill_status))){
                    ToastUtil.showToast("此订单" +
                            "在申请退款或已退款，不支持开票！");
                }
            }
        });
        drawback_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
                int new_refund_status = orderdetail.getNew_refund_status();
                int bill_status = orderdetail.getBill_status();
                // Orders with order_type 2 are refused before any status check, using a toast that
                // gives a contact line.
                if (orderdetail.getOrder_type() == 2) {
                    ToastUtil.showToast("不支持退款功能！" +
                            "如有异议，请联系400-000-0000！工作时间：上午10:00-下午16:00");
                    return;
                }
                // Booking orders whose book_info has refund_time_limit 1 block a new refund while
                // the refund status is still 0 or 7.
                if (is_book==2 && book_info != null && book_info.getRefund_time_limit() == 1 && (new_refund_status == 0||new_refund_status == 7)) {
                    ToastUtil.showToast("不可申请退款，请联系商家！");
                    return;
                }

                // A refund-info request goes out only when the bill status is 0 or 4 and the
                // refund status is 0 or 7. Any other bill status shows a toast unless the refund
                // status is 6. For example, bill status 1 with refund status 6 does nothing.
                if (bill_status == 0 || 4 == bill_status) {
                    if (new_refund_status == 0 || 7 == new_refund_status) {
                        new API(OrderDetialActivity.this).refundInfo(orderSn);
                    }
                } else if (new_refund_status != 6) {
                    ToastUtil.showToast("此订单正在申请发票或已开票，不支持退款！");
                }

            }
        });

    }

    /**
     * Seconds left on the payment countdown, shared between countHandle, which writes it, and
     * countDownhandler, which reads and decrements it.
     */
    private long time;
    /**
     * Each message either reloads the detail once time has reached 0, or decrements time and calls
     * countHandle. That call posts the next message, so exactly one message stays pending per tick
     * until the count ends.
     */
    private final Handler countDownhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (time <= 0) {
                new API(OrderDetialActivity.this).getOrderDetail(orderSn);
            } else {
                --time;
                countHandle(time);
            }
        }
    };

    /**
     * Splits the seconds into minutes and remainder. For example, 600 gives m=10 and s=0, and 125
     * gives m=2 and s=5. It then schedules message 1 one second later, so repeated calls form the
     * countdown chain.
     */
    private void countHandle(long times) {
        time = times;
        long m = times / 60;
        long s = times % 60;
        pay_count_down_tv.setText(String.format("剩余%s:%s", m, s));
        countDownhandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Removing pending message 1 stops the chain, so no detail reload fires after the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        countDownhandler.removeMessages(1);
    }

    /**
     * Only a failure of the detail request (where 100011) swaps the content for the status page.
     * Here it uses mode 4, while onhttpFailed uses mode 2, and tapping the page retries.
     */
    @Override
    public void onError(Exception e, int what) {
        super.onError(e, what);
        if (what == 100011) {//订单详情
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(4);
        }
    }

    @Override
    public void onhttpFailed(String code, String msg, int where) {
        super.onhttpFailed(code, msg, where);
        if (where == 100011) {//订单详情
            content_layout.setVisibility(View.GONE);
            status_page.setVisibility(View.VISIBLE);
            status_page.showMode(2);
        }
    }

    @BindView(R.id.pay_count_down_tv)
    TextView pay_count_down_tv;

    /**
     * Hides the coupon row when there is no coupon. Otherwise it builds the text from the type
     * label, adding extra parts for types 2 and 3. For example, type 2 with coupon_con_new "8" and
     * discount label "5" gives the label followed by " (8折) -¥5", while type 3 appends " -¥" and
     * coupon_con_new.
     */
    private void couponUIHandle(CouponItemBean mCouponItemBean, View layout, TextView name_tv) {
        if (null == mCouponItemBean) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            int coupon_type = mCouponItemBean.getCoupon_type();
            String coupon_con_new = mCouponItemBean.getCoupon_con_new();
            StringBuilder builder = new StringBuilder();
            builder.append(mCouponItemBean.getCoupon_type_label());

            if (2 == coupon_type) {
                builder.append(" ("+ coupon_con_new+"折)"+" -¥" + mCouponItemBean.getDiscount_value_label());
            } else if (3 == coupon_type) {
                builder.append(" -¥" + coupon_con_new);
            } else if (4 == coupon_type) {
                builder.append("");
            }

            name_tv.setText(builder.toString());

        }
    }

    /**
     * Cached from the last parsed detail. showAfterSale reads them to apply the booking-specific
     * time limits.
     */
    private OrderDetialModel.BookInfo book_info;
    private int book_status,is_book;

    /**
     * The loading dialog is dismissed for every where code before the switch, so each request path
     * only needs to show it.
     */
    @Override
    public void onComplete(String result, String msg, int where) {
        super.onComplete(result, msg, where);
        loadingDialog.dismiss();
        switch (where) {
            case 100011:
                try {
                    // If parsing throws, orderdetail keeps its previous value. That value is null
                    // on the first load, which leads to the error page below.
                    orderdetail = JSON.parseObject(result, OrderDetialModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (orderdetail != null) {
                    couponUIHandle(orderdetail.getCoupon(), other_coupon_layout, coupon_price);
                    content_layout.setVisibility(View.VISIBLE);
                    status_page.setVisibility(View.GONE);
                    is_book = orderdetail.getIs_book();
                    book_info = orderdetail.getBook_info();
                    // The booking layout is used only when is_book is 2, book_info is present and
                    // book_status is 2, 3 or 4. Every other case takes the non-booking layout.
                    if (is_book == 2 && book_info != null && (2 == book_info.getBook_status()||3==book_info.getBook_status()||4==book_info.getBook_status())) {
                        book_no_layout.setVisibility(View.GONE);
                        book_layout.setVisibility(View.VISIBLE);
                        statu_book_tv.setText(TextUtils.isEmpty(book_info.getBook_status_txt()) ? "" : book_info.getBook_status_txt());
                        book_status_detail_tv.setText(TextUtils.isEmpty(book_info.getBook_status_detail()) ? "" : book_info.getBook_status_detail());
                        // An empty pay time shows "--" and an empty trade type shows "— —" in this
                        // branch.
                        payTime.setText(TextUtils.isEmpty(orderdetail.getPay_time()) ? "--" : orderdetail.getPay_time());
                        payStatu.setText(!TextUtils.isEmpty(orderdetail.getTrade_type()) ? orderdetail.getTrade_type() : "— —");

                        book_status = book_info.getBook_status();
                        // In the booking layout, unpaid orders show the pay bar, closed orders
                        // show neither bar, and all other statuses show the after-sale bar.
                        if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {
                            pay_view.setVisibility(View.VISIBLE);
                            after_sale_view.setVisibility(View.GONE);
                        } else if (Constant.CLOSED.equals(orderdetail.getStatus())) {
                            pay_view.setVisibility(View.GONE);
                            after_sale_view.setVisibility(View.GONE);
                        } else {
                            pay_view.setVisibility(View.GONE);
                            after_sale_view.setVisibility(View.VISIBLE);
                        }

                    } else {
                        book_no_layout.setVisibility(View.VISIBLE);
                        book_layout.setVisibility(View.GONE);

                        if (Constant.FOR_PAY.equals(orderdetail.getStatus())) {
                            payTime.setText("无");
                            payStatu.setText(!TextUtils.isEmpty(orderdetail.getTrade_type()) ? orderdetail.getTrade_type() : "— —");
                            // Both timestamps from DateUtils.dateToLong are divided by 1000 and
                            // subtracted to get the elapsed value dis. Close_time minus dis is
                            // what remains. For example, close_time 900 with dis 300 leaves 600,
                            // which starts countHandle(600). A result of 0 or less hides the
                            // countdown.
                            long c_t = (DateUtils.dateToLong(orderdetail.getCreated_at()) / 1000);
                            long s_t = (DateUtils.dateToLong(orderdetail.getCurrent_time()) / 1000);
                            long dis = s_t - c_t;

                            long last_timers = orderdetail.getClose_time() - dis;
                            if (last_timers > 0) {
                                pay_count_down_tv.setVisibility(View.VISIBLE);
                                // A reload can reach this line while an earlier countdown is still
                                // pending. Clearing message 1 first keeps a single chain running.
                                countDownhandler.removeMessages(1);
                                countHandle(last_timers);
                            } else {
                                pay_count_down_tv.setVisibility(View.GONE);

                            }
                            pay_view.setVisibility(View.VISIBLE);
                            after_sale_view.setVisibility(View.GONE);
                            pay_tip_layout.setVisibility(View.VISIBLE);
                        } else {
                            pay_tip_layout.setVisibility(View.GONE);

                            // Paid and closed orders show the raw pay time and trade type, with no
                            // placeholder text.
                            payTime.setText(orderdetail.getPay_time());
                            payStatu.setText(orderdetail.getTrade_type());

                            pay_count_down_tv.setVisibility(View.GONE);

                            if (Constant.CLOSED.equals(orderdetail.getStatus())) {
                                pay_view.setVisibility(View.GONE);
                                after_sale_view.setVisibility(View.GONE);
                            } else {
                                pay_view.setVisibility(View.GONE);
                                after_sale_view.setVisibility(View.VISIBLE);
                            }
                        }

                        // The refund status name is shown only when the refund status is neither 0
                        // nor 7 and the name is non-empty.
                        if (orderdetail.getNew_refund_status() != 0&&7!= orderdetail.getNew_refund_status()) {
                            new_refund_status_name_tv.setText(TextUtils.isEmpty(orderdetail.getNew_refund_status_name()) ? "" : orderdetail.getNew_refund_status_name());
                            new_refund_status_name_tv.setVisibility(TextUtils.isEmpty(orderdetail.getNew_refund_status_name()) ? View.GONE : View.VISIBLE);
                        } else {
                            new_refund_status_name_tv.setVisibility(View.GONE);
                        }

                    }

                    // This block runs whenever book_info is present, whichever layout was chosen
                    // above.
                    if (book_info != null) {
                        room_date_root_layout.setVisibility(View.VISIBLE);

                        String start_time = book_info.getStart_time();
                        String end_time = book_info.getEnd_time();

                        // With both dates empty, both date rows hide. With both present, the
                        // check-in and check-out pair is shown. With only one present, the single
                        // row is shown, using the start time or "--".
                        if (TextUtils.isEmpty(start_time) && TextUtils.isEmpty(end_time)) {
                            room_date_layout.setVisibility(View.GONE);
                            room_date_single_layout.setVisibility(View.GONE);
                        } else if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
                            room_date_layout.setVisibility(View.VISIBLE);
                            room_date_single_layout.setVisibility(View.GONE);
                            start_date_tv.setText(start_time);
                            start_week_tv.setText(book_info.getStart_str() + "入住");
                            end_date_tv.setText(end_time);
                            end_week_tv.setText(book_info.getEnd_str() + "离店");
                        } else {
                            room_date_layout.setVisibility(View.GONE);
                            room_date_single_layout.setVisibility(View.VISIBLE);
                            single_start_time.setText(TextUtils.isEmpty(start_time) ? "--" : start_time);
                        }

                        if (TextUtils.isEmpty(book_info.getTips())) {
                            tips_layout.setVisibility(View.GONE);
                        } else {
                            tips_layout.setVisibility(View.VISIBLE);
                            tips_tv.setText(TextUtils.isEmpty(book_info.getTips()) ? "--" : book_info.getTips());
                        }
                        project_name.setText(!TextUtils.isEmpty(book_info.getProject_name()) ? book_info.getProject_name() : "--");
                        desc_tv.setText(!TextUtils.isEmpty(book_info.getDesc()) ? book_info.getDesc() : "");

                        {
                            // The remark is HTML, rendered in a WebView with JavaScript on and
                            // zoom controls off.
                            WebSettings settings = remark_tv.getSettings();
                            settings.setJavaScriptEnabled(true);
                            settings.setSupportZoom(false);
                            settings.setBuiltInZoomControls(false);
                            settings.setDisplayZoomControls(false);
                            String remark = book_info.getRemark();
                            if (!TextUtils.isEmpty(remark)) {
                                // An empty remark loads nothing, so on a reload the WebView keeps
                                // whatever it showed before.
                                remark_tv.loadDataWithBaseURL(null, remark, "text/html", "utf-8", null);
                            }
                        }

                        {
                            String code_url = book_info.getCode_url();
                            if (TextUtils.isEmpty(code_url)) {
                                code_url_layout.setVisibility(View.GONE);
                            } else {
                                code_url_layout.setVisibility(View.VISIBLE);
                                try {
                                    // Takes the text after the first comma as Base64. A value with
                                    // no comma throws, and the catch hides the whole code layout.
                                    // BitmapFactory.decodeByteArray returns null for bytes it
                                    // cannot decode, which leaves the image empty.
                                    byte[] decodedString = Base64.decode(code_url.split(",")[1], Base64.DEFAULT);
                                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                                    code_url_img.setImageBitmap(decodedByte);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    code_url_layout.setVisibility(View.GONE);
                                }


                                // The confirm code and code count are set only inside the branch
                                // where code_url is non-empty.
                                if (StringUtils.isEmpty(book_info.getConfirm_code())) {
                                    sureLl.setVisibility(View.GONE);
                                } else {
                                    sureLl.setVisibility(View.VISIBLE);
                                    confirmCodeTv.setText(book_info.getConfirm_code());
                                }
                                codeNumTv.setText(book_info.getCode_num());
                            }
                        }

                        // A project count of 0 or less hides the row. For example, a count of 3
                        // shows "x3".
                        if (book_info.getProject_count() <= 0) {
                            project_count_layout.setVisibility(View.GONE);
                        } else {
                            project_count_layout.setVisibility(View.VISIBLE);
                            project_count_tv.setText("x" + book_info.getProject_count());
                        }
                    } else {
                        room_date_root_layout.setVisibility(View.GONE);
                        project_count_layout.setVisibility(View.GONE);
                    }


                    // These shared fields are filled for every loaded order, whichever layout was
                    // chosen above.
                    merchantName.setText(orderdetail.getShop_name());
                    statuTv.setText(orderdetail.getStatus_name());
                    merchantAddress.setText(orderdetail.getAddress());
                    orderSN.setText(orderdetail.getOrder_no());
                    phoneNumber.setText(orderdetail.getPhone());
                    coin.setText("-¥" + orderdetail.getCoin_amount());
                    amount.setText("¥" + orderdetail.getAmount());
                    costAmount.setText("¥" + orderdetail.getCost_amount());
                    discountedPrice.setText("-¥" + orderdetail.getDiscount_amount());
                    created_at_tv.setText(orderdetail.getCreated_at());
                    ImageUtils.loadImage(App.getInstance(), merchantImg, orderdetail.getShop_logo(), R.mipmap.loading_logo, R.mipmap.loading_logo);

                } else {
                    // No parsed detail is available, so the status page is shown in mode 2, the
                    // same mode onhttpFailed uses.
                    content_layout.setVisibility(View.GONE);
                    status_page.setVisibility(View.VISIBLE);
                    status_page.showMode(2);
                }

                break;
            case 100015:
                JSON.parseObject(result, BaseAllJosn.class);
                // After a successful cancel, this shows a toast, closes the screen and posts event
                // 10101 to EventBus subscribers.
                showToast("取消成功");
                finishAnim();
                EventBus.getDefault().post(new EventMessage(10101));
                break;
            case 100041:
                // Reloads the detail so the new state shows, and posts the same 10101 event that
                // the cancel path posts.
                new API(this).getOrderDetail(orderSn);
                loadingDialog.show();
                EventBus.getDefault().post(new EventMessage(10101));
                break;
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msg) {
        // Each handled code reloads the detail through initData. Code 1001 does so without the
        // isForeground call that the others make first.
        switch (msg.getCode()) {
            case 11111:
                isForeground(this);
                initData();
                break;
            case 11112:
                isForeground(this);
                initData();
                break;
            case 11113:
                isForeground(this);
                initData();
                break;
            case 11114:
                isForeground(this);
                initData();
                break;
            case 1001:
                initData();
                break;
            case 1004:
                isForeground(this);
                initData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11111 is the one both pay buttons use. A RESULT_OK from 10001, 11111 or 1
        // reloads the detail, and any other result changes nothing.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            initData();
        } else if (requestCode == 11111 && resultCode == Activity.RESULT_OK) {
            initData();
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }
}
