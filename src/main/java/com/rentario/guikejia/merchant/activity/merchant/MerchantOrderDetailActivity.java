/*
 * Shows one merchant-side order or refund record and lets staff act on it. initView reads the
 * launch mode (flag, from) and the order keys from the Intent, and onResume asks
 * API.MerchantOrderDetail for the record each time the screen comes back into view. The reply
 * arrives in onComplete, which parses the JSON into merchantInfo and then shows or hides each
 * section and button in a fixed order of passes, so a later pass can overrule an earlier one.
 * Buttons handled in onClickedView either open another screen keyed by orderSn or merchantInfo
 * fields, or send a request whose reply comes back through onComplete, onError or onhttpFailed
 * under its message number. Several success replies post EventMessage(20001) on EventBus and then
 * close the screen.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.tools.SPUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merrefund.MerRefundApplyActivity;
import com.rentario.guikejia.merchant.activity.merrefund.MerRefundHisListActivity;
import com.rentario.guikejia.merchant.activity.order.PayoffListActivity;
import com.rentario.guikejia.merchant.activity.order.PrintListActivity;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.base.BaseLoadMoreAdapter;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantOrderDetaiModel;
import com.rentario.guikejia.merchant.model.ShopAuditWarning;
import com.rentario.guikejia.merchant.model.ShopBannerBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.LogUtil;
import com.rentario.guikejia.merchant.util.PermissionHandleUtils;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.StatusBarUtil;
import com.rentario.guikejia.merchant.util.StringUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.MerchantAlertRefundDialog;
import com.rentario.guikejia.merchant.view.MerchantRefundDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家端退款详情
 */
public class MerchantOrderDetailActivity extends BaseActivity {

    /**
     * Tapping this back area calls finishAnim, through the left_LL case of onClickedView.
     */
    @BindView(R.id.left_LL)
    LinearLayout leftLL;

    /**
     * Title bar whose background the scroll listener in initView switches between white and
     * transparent.
     */
    @BindView(R.id.rl_main_title)
    RelativeLayout rl_main_title;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Scroll container watched by the listener set in initView; its scrollY decides whether the
     * title bar becomes solid.
     */
    @BindView(R.id.sv_main_title)
    ScrollView sv_main_title;


    /**
     * Hidden until a request fails: onError shows it in mode 4 and onhttpFailed in mode 2, except
     * for message 100305.
     */
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    /**
     * Header area that holds the status label and tip texts; it is only made visible when one of
     * those texts has content.
     */
    @BindView(R.id.show_ll)
    LinearLayout showLl;

    @BindView(R.id.user_ll)
    RelativeLayout userLl;

    @BindView(R.id.order_ll)
    LinearLayout orderLl;

    @BindView(R.id.refund_ll)
    LinearLayout refundLl;

    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;

    @BindView(R.id.info_tv)
    TextView infoTv;

    /**
     * Block shown for every product sale_type except 3; hotelLl takes its place for sale_type 3.
     */
    @BindView(R.id.movie_ll)
    LinearLayout movieLl;

    @BindView(R.id.project_name_tv)
    TextView projectNameTv;

    @BindView(R.id.project_num_rl)
    RelativeLayout ProjectNumRL;
    @BindView(R.id.tips_layout_movie)
    LinearLayout tipsLayoutMovie;
    @BindView(R.id.movie_tips_tv)
    TextView movieTipsTv;
    @BindView(R.id.project_refund_num_rl)
    RelativeLayout projectRefundNumRl;

    @BindView(R.id.project_refund_num_tv)
    TextView projectRefundNumTv;

    @BindView(R.id.hotel_ll)
    LinearLayout hotelLl;

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;

    @BindView(R.id.tv_hotel_use_num_title)
    TextView tv_hotel_use_num_title;

    @BindView(R.id.tv_hotel_name)
    TextView tv_hotel_name;

    @BindView(R.id.tv_hotel_refund_num)
    TextView tv_hotel_refund_num;

    @BindView(R.id.tv_hotel_pay_num)
    TextView tv_hotel_pay_num;

    @BindView(R.id.tv_hotel_use_num)
    TextView tv_hotel_use_num;

    @BindView(R.id.tv_hotel_phone)
    TextView tv_hotel_phone;

    @BindView(R.id.tv_hotel_user_name)
    TextView tv_hotel_user_name;


    @BindView(R.id.tv_hotel_days)
    TextView tv_hotel_days;

    /**
     * Its final visibility also decides the apply-price row near the end of onComplete: when this
     * row is gone, applyPriceRl is shown instead.
     */
    @BindView(R.id.refund_count_rl)
    RelativeLayout refundCountRl;

    @BindView(R.id.refund_count_tv)
    TextView refundCountTv;

    @BindView(R.id.tv_refund_money)
    TextView tv_refund_money;

    @BindView(R.id.tv_show_money)
    TextView tv_show_money;

    @BindView(R.id.tv_refund_number)
    TextView tv_refund_number;

    @BindView(R.id.tv_refund_no)
    TextView tv_refund_no;

    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;

    @BindView(R.id.tv_refund_time)
    TextView tv_refund_time;

    @BindView(R.id.tv_refund_status)
    TextView tv_refund_status;

    @BindView(R.id.ll_refund_money)
    LinearLayout ll_refund_money;

    @BindView(R.id.count_rl)
    RelativeLayout countRl;

    @BindView(R.id.count_tv)
    TextView countTv;

    @BindView(R.id.can_verify_num_rl)
    RelativeLayout canVerifyNumRl;

    @BindView(R.id.can_verify_num_tv)
    TextView canVerifyNumTv;

    @BindView(R.id.refund_zhu_count_rl)
    RelativeLayout refundZhuCountRl;

    @BindView(R.id.refund_zhu_count_tv)
    TextView refundZhuCountTv;

    /**
     * Holds the voucher image grid; it is shown only in flag 0 mode when the voucher string is not
     * empty.
     */
    @BindView(R.id.refund_images_ll)
    LinearLayout refundImagesLl;

    /**
     * The status icon is set as the background of this view, not as its image, based on
     * new_refund_status.
     */
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;

    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;

    @BindView(R.id.coupon_type_rl)
    RelativeLayout couponTypeRl;

    @BindView(R.id.coupon_type_tv)
    TextView couponTypeTv;

    @BindView(R.id.mer_refund_ll)
    LinearLayout merRefundLl;

    @BindView(R.id.refund_time_tv)
    TextView refundTimeTv;

    @BindView(R.id.tv_coupon_status)
    TextView tv_coupon_status;

    @BindView(R.id.mer_refund_price_tv)
    TextView merRefundPriceTv;

    @BindView(R.id.mer_refund_reason_tv)
    TextView merRefundReasonTv;

    @BindView(R.id.mer_refund_reason_flag_tv)
    TextView merRefundReasonFlagTv;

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

    @BindView(R.id.user_beans_tv)
    TextView userBeansTv;

    @BindView(R.id.refund_jiadou_flag)
    TextView refundJiadouFlag;

    @BindView(R.id.refund_jiadou_tv)
    TextView refundJiadouTv;

    @BindView(R.id.user_beans_rl)
    RelativeLayout userBeansRl;

    @BindView(R.id.user_discount_two_tv)
    TextView userDiscountTwoTv;

    @BindView(R.id.user_beans_two_tv)
    TextView userBeansTwoTv;

    @BindView(R.id.user_beans_two_rl)
    RelativeLayout userBeansTwoRl;

    @BindView(R.id.user_discount_two_rl)
    RelativeLayout userDiscountTwoRl;
    @BindView(R.id.user_coupon_two_rl)
    RelativeLayout userCouponTwoRl;

    @BindView(R.id.user_coupon_two_tv)
    TextView userCouponTwoTv;

    @BindView(R.id.refund_type_tv)
    TextView refundTypeTv;

    @BindView(R.id.refund_price_tv)
    TextView refundPriceTv;

    @BindView(R.id.refund_reason_tv)
    TextView refundReasonTv;

    @BindView(R.id.phone_iv)
    ImageView phoneIv;

    @BindView(R.id.discount_price_tv)
    TextView discountPriceTv;

    @BindView(R.id.exclude_price_tv)
    TextView excludePriceTv;

    @BindView(R.id.actual_price_tv)
    TextView actualPriceTv;

    @BindView(R.id.refund_apply_time_tv)
    TextView refundApplyTimeTv;

    @BindView(R.id.refund_reason_flag_tv)
    TextView refundReasonFlagTv;
    @BindView(R.id.discount_rl)
    RelativeLayout discountRl;

    @BindView(R.id.exclude_rl)
    RelativeLayout excludeRl;

    @BindView(R.id.favorable_tv)
    TextView favorableTv;

    @BindView(R.id.get_price_rl)
    RelativeLayout getPriceRl;

    @BindView(R.id.get_price_tv)
    TextView getPriceTv;

    @BindView(R.id.refund_num_tv)
    TextView refundNumTv;

    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;

    /**
     * Bottom button bar; several passes in onComplete set its visibility in turn, and the last
     * matching pass wins.
     */
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;

    @BindView(R.id.refund_bt)
    TextView refundBt;

    @BindView(R.id.cancel_bt)
    TextView cancelBt;

    @BindView(R.id.agree_bt)
    TextView agreeBt;

    @BindView(R.id.print_bt)
    TextView printBt;

    @BindView(R.id.sure_bt)
    TextView sureBt;

    @BindView(R.id.user_coupon_tv)
    TextView userCouponTv;

    @BindView(R.id.user_discount_tv)
    TextView userDiscountTv;

    @BindView(R.id.user_coupon_rl)
    LinearLayout userCouponRl;

    @BindView(R.id.user_discount_rl)
    RelativeLayout userDiscountRl;

    @BindView(R.id.apply_price_rl)
    RelativeLayout applyPriceRl;

    @BindView(R.id.apply_price_tv)
    TextView applyPriceTv;

    @BindView(R.id.project_buy_tv)
    TextView projectBuyTv;

    @BindView(R.id.top_refund_reson_tv)
    TextView topRefundResonTv;

    @BindView(R.id.mer_refund_show_tv)
    TextView merRefundShowTv;

    @BindView(R.id.enjoy_discount_ll)
    LinearLayout enjoyDiscountLl;

    @BindView(R.id.tv_settlement)
    TextView tv_settlement;

    @BindView(R.id.enjoy_discount_rl)
    RelativeLayout enjoyDiscountRl;

    @BindView(R.id.not_enjoy_discount_rl)
    RelativeLayout notEnjoyDiscountRl;

    @BindView(R.id.not_enjoy_discount_tv)
    TextView notEnjoyDiscountTv;

    @BindView(R.id.enjoy_discount_tv)
    TextView enjoyDiscountTv;

    /**
     * Hidden at the start of every flag pass in onComplete, including the status 8 branch that
     * fills its labels.
     */
    @BindView(R.id.ll_refund_details)
    LinearLayout ll_refund_details;

    @BindView(R.id.project_verify_rl)
    RelativeLayout projectVerifyRl;

    @BindView(R.id.project_verify_tv)
    TextView projectVerifyTv;

    @BindView(R.id.refund_record_detail)
    LinearLayout refundRecordDetail;

    @BindView(R.id.ll_refund_number)
    LinearLayout ll_refund_number;

    @BindView(R.id.actual_rl)
    RelativeLayout actualRl;

    @BindView(R.id.in_time_tv)
    TextView inTimeTv;

    @BindView(R.id.out_time_tv)
    TextView outTimeTv;

    /**
     * Shown only in flag 0 mode with a non-empty refund_audit_log; it holds orderRecycler with one
     * row per audit step.
     */
    @BindView(R.id.refund_step_ll)
    LinearLayout refundStepLl;

    @BindView(R.id.order_recycler)
    RecyclerView orderRecycler;

    /**
     * Voucher grid; it is also passed to MNImageBrowser.show as the view the enlarged-image
     * browser opens from.
     */
    @BindView(R.id.gv_home)
    GridView gvHome;

    /**
     * One ButterKnife click handler for every listed id. merchantInfo is filled by the detail
     * reply in onComplete; the refund and phone branches check it for null, while the review,
     * print and settlement branches read its fields directly.
     */
    @OnClick({R.id.refund_bt, R.id.cancel_bt, R.id.agree_bt, R.id.print_bt, R.id.refund_list_bt, R.id.left_LL, R.id.phone_iv, R.id.refund_record_detail, R.id.sure_bt, R.id.tv_settlement})
    public void onClickedView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;

            case R.id.refund_bt: {//退款
                if (merchantInfo != null) {
                    // refund_type is 1 when the order has product_info with a positive product_id,
                    // and 2 otherwise; for example product_id 0, or no product_info at all, gives
                    // 2.
                    int refund_type = merchantInfo.getProduct_info() != null && merchantInfo.getProduct_info().getProduct_id() > 0 ? 1 : 2;
                    intent = new Intent(this, MerRefundApplyActivity.class);
                    // The refund screen previews and refunds the order: its sn goes, from a refund's
                    // detail too.
                    intent.putExtra("sn", orderSn);
                    intent.putExtra("refund_type", refund_type);
                    goActivity(intent);
                }
                break;
            }
            //退款详情
            case R.id.refund_record_detail:
            // The refund record row and the refund list button share this case and open the same
            // history list for the current orderSn.
            case R.id.refund_list_bt: {

                intent = new Intent(this, MerRefundHisListActivity.class);
                intent.putExtra("sn", orderSn);
                goActivity(intent);
                break;
            }
            //审核页面
            case R.id.cancel_bt: {
                // The review screen is keyed only by the refund id from the loaded record.
                intent = new Intent(this, MerReviewRefundActivity.class);
                intent.putExtra("refundId", merchantInfo.getRefund_id());
                goActivity(intent);
                break;
            }
            // Agreeing does not call the server at once: warning() opens the confirm sheet, and
            // only its confirm button sends MerchantPass.
            case R.id.agree_bt: {
                //同意
                warning();

                break;
            }
            //补打印
            case R.id.print_bt: {
                // The reprint list is keyed by the order number, passed under the extra name
                // out_trade_no.
                intent = new Intent(this, PrintListActivity.class);
                intent.putExtra("out_trade_no", merchantInfo.getOrder_no());
                goActivity(intent);

                break;
            }
            //联系电话
            case R.id.phone_iv: {
                if (merchantInfo == null) break;
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed here.
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + merchantInfo.getPhone()));
                startActivity(intent);
                break;
            }
            case R.id.sure_bt:
                // On confirm, bookConfirm sends orderSn together with code; both come from
                // splitting the scanned text in initView, so outside scan mode code is still "".
                DialogUtil.showLoginDialog(this, "", "确定使用吗？", "取消", null, "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new API(MerchantOrderDetailActivity.this).bookConfirm(orderSn, code);

                    }
                }, true, true, true, 0, R.color.text_red, false).show();
                break;
            // The settlement record list is keyed by the order number, like the print list.
            case R.id.tv_settlement:
                intent = new Intent();
                intent.setClass(this, PayoffListActivity.class);
                intent.putExtra("out_trade_no", merchantInfo.getOrder_no());
                goActivity(intent);
                break;
        }
    }

    /**
     * Key for the detail, refund and history requests; it comes from the Constant.ORDER_SN extra,
     * or from the part of the scanned text before the first "-" in flag 3 mode.
     */
    private String orderSn = "";
    /**
     * Set only in flag 3 mode, from the second "-"-separated part of the scanned text; it stays ""
     * otherwise.
     */
    private String code = "";
    /**
     * Never left null: initView turns a missing extra into "". Whether it is empty selects which
     * status fields fill the header in onComplete.
     */
    private String out_refund_no = "";


    //type(1审核通过2补打印)
    private void showTrueReview(String content, final int type) {
        View upgrageView = LayoutInflater.from(this).inflate(R.layout.choose_hotel_review_layout, null);
        TextView cancelTv = upgrageView.findViewById(R.id.cancel_tv);
        TextView sureTv = upgrageView.findViewById(R.id.sure_tv);
        TextView show_tv = upgrageView.findViewById(R.id.show_tv);
        show_tv.setText(content);
        final PopupWindow navigationpop = PopupUtils.createPopup2(upgrageView, this.getWindow().getDecorView(), -1, -2, 0, 0, 80, this.getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                navigationpop.dismiss();
                loadingDialog.show();
                if (type == 1) {
                    new API(MerchantOrderDetailActivity.this).MerchantPass(merchantInfo.getRefund_id() + "");
                } else if (type == 2) {
                    new API(MerchantOrderDetailActivity.this).rePrint(merchantInfo.getOrder_no());
                }


            }
        });
    }

    /**
     * Bottom alert with the given text; both of its buttons only dismiss the popup.
     */
    private void showCommonAlert(String content) {
        View upgrageView = LayoutInflater.from(this).inflate(R.layout.choose_common_alert_layout, null);
        TextView cancelTv = upgrageView.findViewById(R.id.cancel_tv);
        TextView sureTv = upgrageView.findViewById(R.id.sure_tv);
        TextView content_tv = upgrageView.findViewById(R.id.content_tv);
        content_tv.setText(content);
        final PopupWindow navigationpop = PopupUtils.createPopup2(upgrageView, this.getWindow().getDecorView(), -1, -2, 0, 0, 80, this.getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                navigationpop.dismiss();

            }
        });
    }


    /**
     * Recreated by initAdapter each time a detail reply has audit log entries to show.
     */
    private BaseLoadMoreAdapter mAdapter;
    /**
     * Null until the first detail reply is parsed, and replaced on every later reply, so handlers
     * always see the latest load.
     */
    MerchantOrderDetaiModel merchantInfo = null;

    /**
     * Requests the detail for orderSn and out_refund_no. It runs from onResume, so coming back
     * from the refund, review or print screens reloads the page.
     */
    public void initData() {
        new API(this).MerchantOrderDetail(orderSn, out_refund_no);
    }

    /**
     * Opens the agree confirmation with type 1, so its confirm button sends MerchantPass.
     */
    public void warning() {
        showTrueReview("您确定同意此次退款吗？", 1);
    }

    private MerchantRefundDialog drawMoneyDialog;
    private MerchantAlertRefundDialog merchantAlertRefundDialog;

    /**
     * Builds the refund dialog with the loaded amount; because it reads merchantInfo.getAmount(),
     * it can only be called after a detail reply has been parsed.
     */
    public void initDrawDialog() {
        drawMoneyDialog = new MerchantRefundDialog(this, new MerchantRefundDialog.ClickLis() {

            @Override
            public void onAgreeClick(String text) {
            }
        }, merchantInfo.getAmount());
    }


    protected int getLayoutId() {
        return R.layout.merchant_order_detial;
    }


    /**
     * Raw scanned text from the SCANCODE extra, filled only in flag 3 mode.
     */
    private String scanCode = "";
    /**
     * Launch extra; a value of 1 makes onComplete hide the whole button bar at the end of every
     * render.
     */
    private int from = 0;

    /**
     * Page name by mode: flag 0 gives the refund-detail name, flag 3 the scan-voucher name, and
     * any other flag the order-detail name.
     */
    @Override
    protected String pageName() {
        if (flag == 0) {
            return "商户端退款详情";
        }
        if (flag == 3) {
            return "扫凭证码";
        }
        return "商户端订单详情";
    }

    /**
     * Reads the mode and keys from the Intent before anything is loaded. In flag 3 mode the
     * scanned text is split on "-", so "A-B" gives orderSn "A" and code "B"; in any other mode
     * orderSn and out_refund_no come from their own extras.
     */
    protected void initView() {
        flag = getIntent().getIntExtra("flag", 0);
        from = getIntent().getIntExtra("from", 0);
        if (flag == 3) {
            tvTitle.setText("扫描凭证码");
            scanCode = getIntent().getStringExtra("SCANCODE");
            orderSn = scanCode.split("-")[0];
            code = scanCode.split("-")[1];
        } else {
            orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
            out_refund_no = getIntent().getStringExtra("out_refund_no");
            // A missing or empty out_refund_no becomes "", so it can be sent with the detail
            // request and tested with TextUtils later.
            if (TextUtils.isEmpty(out_refund_no)) {
                out_refund_no = "";
            }
        }


        // The scroll threshold is 75dp minus the status bar height. For example, at a density of 3
        // with a 72px status bar, it is about 225 - 72 = 153px of scroll.
        int model = StatusBarUtil.getStatusBarHeight(this);
        final int modelWidth = ScreenUtils.dip2px(this, 75) - model;
        // View.setOnScrollChangeListener needs API 23 (M); on older devices no listener is set and
        // the title bar keeps its laid-out look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_main_title.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past the threshold the title bar turns white and shows order_status_name;
                    // back above it, the bar turns transparent and the title is cleared. Both
                    // branches pass true to changeStatusBarTextColor.
                    if (scrollY > modelWidth) {
                        rl_main_title.setBackgroundColor(getResources().getColor(R.color.white));
                        StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                        tvTitle.setText(merchantInfo.getOrder_status_name());
                    } else {
                        rl_main_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                        StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                        tvTitle.setText("");
                    }


                }
            });
        }

    }

    /**
     * The detail is reloaded every time the screen becomes visible, not only on first start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Grid adapter over an array of image URLs, one cell per URL. Each getView inflates a new cell
     * instead of reusing convertView, and Glide loads that position's URL into the cell's image.
     */
    class MyAdapter extends BaseAdapter {

        String[] mTitleStr;
        Context context;

        public MyAdapter(Context context, String[] mTitleArr) {
            this.context = context;
            this.mTitleStr = mTitleArr;
        }

        @Override
        public int getCount() {
            return mTitleStr.length;
        }

        @Override
        public Object getItem(int position) {
            return mTitleStr[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            //给gridView添加条目
            View view = View.inflate(MerchantOrderDetailActivity.this.getApplicationContext(), R.layout.gridview_item, null);
            // Glide here is bound to the adapter's stored context, which is the activity passed in
            // onComplete; the cell layout itself is inflated with the application context.
            ImageView button = view.findViewById(R.id.images);
            Glide.with(context).load(mTitleStr[position]).into(button);

            return view;
        }
    }

    /**
     * Image loader handed to MNImageBrowser. It loads each URL fitCenter with a loading
     * placeholder and an error image. Both listener callbacks hide progressView and return false,
     * so Glide still puts the loaded image or the error drawable into the target.
     */
    public class GlideImageEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, final ImageView imageView, final View progressView, final View placeholderView) {
            Glide.with(context)
                    .load(url)
                    .fitCenter()
                    .placeholder(R.mipmap.loading)
                    .error(R.mipmap.ic_launcher_round)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressView.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressView.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(imageView);
        }
    }

    /**
     * Gains one ShopBannerBean per voucher URL each time a voucher block is built in onComplete.
     */
    private List<ShopBannerBean> banners = new ArrayList<ShopBannerBean>();

    /**
     * Launch mode from the "flag" extra, defaulting to 0. The code branches on 0, 1 and 3, and any
     * other value falls into the order-detail path.
     */
    private int flag = 0;
    private boolean show = false;

    //设置点击放大浏览图片
    private void showImages(ArrayList<String> imageList, int position) {
        GlideImageEngine glideImageEngine = new GlideImageEngine();

        MNImageBrowser.with(this)
                .setCurrentPosition(position)
                .setImageEngine(glideImageEngine)
                .setImageList(imageList)
                .show(gvHome);
    }


    /**
     * Dispatches each reply on messageWhat. The 100052 branch parses the detail JSON into
     * merchantInfo and then lays out the page in passes: status icon, base fields, sections by
     * status, button bar, flag-specific blocks, product section, amounts, header texts, and
     * finally the from and permission overrides.
     */
    public void onComplete(String result, String message, int messageWhat) {
        super.onComplete(result, message, messageWhat);

        switch (messageWhat) {
            case 100052:

                LogUtil.d(getClass().getSimpleName(), result);
                // If parsing yields null, the whole layout block is skipped and a parse-error
                // toast is shown, but the permission check after it still runs.
                merchantInfo = JSON.parseObject(result, MerchantOrderDetaiModel.class);
                if (merchantInfo != null) {

                    // Icon by new_refund_status. For 0 it is R.mipmap.icon_daichuli when status
                    // equals Constant.FOR_PAY and R.mipmap.wancheng_red otherwise; 5 or 6 gives
                    // wancheng_red, 8 gives icon_mer_guanbi, and any other value gives
                    // icon_daichuli.
                    if (merchantInfo.getNew_refund_status() == 0) {
                        if (Constant.FOR_PAY.equals(merchantInfo.getStatus())) {
                            orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_daichuli, null));
                        } else {
                            orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.wancheng_red));
                        }
                    } else if (merchantInfo.getNew_refund_status() == 5 || merchantInfo.getNew_refund_status() == 6) {
                        orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.wancheng_red));
                    } else if (merchantInfo.getNew_refund_status() == 8) {
                        orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_mer_guanbi, null));
                    } else {
                        orderStatusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_daichuli, null));
                    }

                    // Base fields filled for every status. Amounts get a "￥" prefix and the coin
                    // deduction a "-￥" prefix; several of these labels are written again by later
                    // passes.
                    orderSnTv.setText(merchantInfo.getOrder_no());
                    buyTimeTv.setText(merchantInfo.getCreated_at());
                    payTimeTv.setText(merchantInfo.getPay_time());
                    payTypeTv.setText(merchantInfo.getTrade_type());
                    payPriceTv.setText("￥" + merchantInfo.getTotal_amount());
                    payTruePriceTv.setText("￥" + merchantInfo.getAmount());
                    refundJiadouTv.setText("-￥" + merchantInfo.getCoin_amount());
                    refundPriceTv.setText("￥" + merchantInfo.getAmount());
                    refundTypeTv.setText(merchantInfo.getRefund_type());

                    nameTv.setText(merchantInfo.getNickname());
                    Glide.with(this).load(merchantInfo.getAvatar()).into(orderListIm);

                    // The coupon type row is shown only when coupon_deduct_type is 2, with the
                    // server-provided label.
                    if (merchantInfo.getCoupon_deduct_type() == 2) {
                        couponTypeRl.setVisibility(View.VISIBLE);
                        couponTypeTv.setText(merchantInfo.getCoupon_deduct_type_label());
                    } else {
                        couponTypeRl.setVisibility(View.GONE);

                    }

                    // Sections by new_refund_status. 0 shows the order block. 2 or 6 also fill the
                    // merchant refund time, price and result, with "--" when success_time is null.
                    // 5 or 7 show the refund block, with the user row only for flag 0 and status
                    // 5. Every other status shows the user and refund blocks and refills the
                    // refund fields.
                    if (merchantInfo.getNew_refund_status() == 0) {
                        orderLl.setVisibility(View.VISIBLE);
                    } else {
                        if (merchantInfo.getNew_refund_status() == 2 || merchantInfo.getNew_refund_status() == 6) {
                            orderLl.setVisibility(View.VISIBLE);
                            refundTimeTv.setText(merchantInfo.getSuccess_time() != null ? merchantInfo.getSuccess_time() + "" : "--");
                            merRefundPriceTv.setText("￥" + merchantInfo.getAmount());
                            merRefundReasonTv.setText(merchantInfo.getResult());
                        } else if (merchantInfo.getNew_refund_status() == 5 || merchantInfo.getNew_refund_status() == 7) {
                            refundLl.setVisibility(View.VISIBLE);
                            if (flag == 0) {
                                if (merchantInfo.getNew_refund_status() == 5) {
                                    userLl.setVisibility(View.VISIBLE);
                                    Glide.with(this).load(merchantInfo.getAvatar()).into(orderListIm);
                                    nameTv.setText(merchantInfo.getNickname());

                                }

                            }
                            // The voucher is a comma-separated URL list. For example "a.jpg,b.jpg"
                            // gives two grid cells and a two-item browser list, and tapping the
                            // second cell opens the browser at b.jpg. The same block is repeated
                            // in two later branches.
                            if (!StringUtils.isEmpty(merchantInfo.getVoucher()) && flag == 0) {
                                refundImagesLl.setVisibility(View.VISIBLE);
                                gvHome.setAdapter(new MyAdapter(MerchantOrderDetailActivity.this, merchantInfo.getVoucher().split(",")));
                                //展示大图
                                final String[] userImgUrls = merchantInfo.getVoucher().split(",");
                                final ArrayList<String> imageList = new ArrayList<String>();
                                for (int i = 0; i < userImgUrls.length; i++) {
                                    imageList.add(userImgUrls[i]);
                                    ShopBannerBean shopBannerBean = new ShopBannerBean(userImgUrls[i], "", 1);
                                    banners.add(shopBannerBean);
                                }
                                gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                        showImages(imageList, position);
                                    }
                                });
                            }
                        } else {
                            userLl.setVisibility(View.VISIBLE);
                            refundLl.setVisibility(View.VISIBLE);

                            if (!StringUtils.isEmpty(merchantInfo.getVoucher()) && flag == 0) {
                                refundImagesLl.setVisibility(View.VISIBLE);
                                gvHome.setAdapter(new MyAdapter(MerchantOrderDetailActivity.this, merchantInfo.getVoucher().split(",")));
                                //展示大图
                                final String[] userImgUrls = merchantInfo.getVoucher().split(",");
                                final ArrayList<String> imageList = new ArrayList<String>();
                                for (int i = 0; i < userImgUrls.length; i++) {
                                    imageList.add(userImgUrls[i]);
                                    ShopBannerBean shopBannerBean = new ShopBannerBean(userImgUrls[i], "", 1);
                                    banners.add(shopBannerBean);
                                }
                                gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                        showImages(imageList, position);
                                    }
                                });
                            }
                            Glide.with(this).load(merchantInfo.getAvatar()).into(orderListIm);
                            nameTv.setText(merchantInfo.getNickname());
                            refundNumTv.setText(merchantInfo.getOut_refund_no());
                            refundApplyTimeTv.setText(merchantInfo.getRefund_apply_time());
                            refundReasonTv.setText(merchantInfo.getReason());
                            refundJiadouTv.setText("-￥" + merchantInfo.getCoin_amount());
                            refundPriceTv.setText("￥" + merchantInfo.getAmount());
                            refundTypeTv.setText(merchantInfo.getRefund_type());
                        }
                    }


                    // First button pass. Status 1 hides the bar in flag 1; otherwise it shows the
                    // bar without the refund button and shows review and agree only when
                    // refund_audit_button is set. Status 0 with Constant.SUCCESS shows the bar.
                    // Status 7 hides the refund block and shows the bar, status 6 shows print
                    // instead of refund, and anything else hides the bar.
                    if (merchantInfo.getNew_refund_status() == 1) {
                        //待处理的状态
                        if (flag == 1) {
                            buttonLl.setVisibility(View.GONE);
                        } else {
                            buttonLl.setVisibility(View.VISIBLE);
                            refundBt.setVisibility(View.GONE);
                            if (merchantInfo.isRefund_audit_button()) {
                                cancelBt.setVisibility(View.VISIBLE);
                                agreeBt.setVisibility(View.VISIBLE);
                            } else {
                                cancelBt.setVisibility(View.GONE);

                                agreeBt.setVisibility(View.GONE);
                            }
                        }
                    } else if (merchantInfo.getNew_refund_status() == 0 && Constant.SUCCESS.equals(merchantInfo.getStatus())) {
                        buttonLl.setVisibility(View.VISIBLE);
                    } else {
                        if (merchantInfo.getNew_refund_status() == 7) {
                            refundLl.setVisibility(View.GONE);
                            buttonLl.setVisibility(View.VISIBLE);
                        } else if (merchantInfo.getNew_refund_status() == 6) {
                            buttonLl.setVisibility(View.VISIBLE);
                            printBt.setVisibility(View.VISIBLE);
                            refundBt.setVisibility(View.GONE);
                        } else {
                            buttonLl.setVisibility(View.GONE);
                        }
                    }

                    // Second button pass, which overrides the first. Flag 0 only hides print.
                    // Other flags hide the bar for a CLOSED or FOR_PAY order; otherwise they show
                    // it, and keep the refund button only for statuses 0, 7 and 8.
                    if (flag == 0) {//隐藏底下按钮
                        printBt.setVisibility(View.GONE);
                    } else {
                        //按钮
                        if (Constant.CLOSED.equals(merchantInfo.getStatus()) || Constant.FOR_PAY.equals(merchantInfo.getStatus())) {
                            buttonLl.setVisibility(View.GONE);
                        } else {
                            if (merchantInfo.getNew_refund_status() == 0 || merchantInfo.getNew_refund_status() == 7 || merchantInfo.getNew_refund_status() == 8) {
                                buttonLl.setVisibility(View.VISIBLE);
                            } else {
                                buttonLl.setVisibility(View.VISIBLE);
                                refundBt.setVisibility(View.GONE);
                            }
                        }
                    }


                    //状态最新
                    ll_refund_details.setVisibility(View.GONE);
                    // Flag 0 pass. Statuses 10 and 12 show the audit buttons when
                    // refund_audit_button is set, except that status 12 hides the bar unless the
                    // stored SHOPTYPE is 1. For example, status 12 with SHOPTYPE 2 hides the bar,
                    // while status 10 shows it for any shop type.
                    if (flag == 0) {
                        if (merchantInfo.getNew_refund_status() == 10 || merchantInfo.getNew_refund_status() == 12) {
                            if (SPUtils.getInstance().getInt("SHOPTYPE") == 1 || merchantInfo.getNew_refund_status() != 12) {
                                buttonLl.setVisibility(View.VISIBLE);
                                refundBt.setVisibility(View.GONE);
                                if (merchantInfo.isRefund_audit_button()) {
                                    cancelBt.setVisibility(View.VISIBLE);
                                    agreeBt.setVisibility(View.VISIBLE);
                                } else {
                                    cancelBt.setVisibility(View.GONE);

                                    agreeBt.setVisibility(View.GONE);
                                }
                            } else {
                                buttonLl.setVisibility(View.GONE);
                            }
                        } else if (merchantInfo.getNew_refund_status() == 8) {
                            //已完结的状态
                            ll_refund_details.setVisibility(View.GONE);
                            // Status 8 fills the finished-refund labels: refund id, apply time,
                            // status name, count with an "x" prefix, apply and actual amount
                            // labels, and the reason.
                            tv_refund_no.setText(merchantInfo.getRefund_id());
                            tv_refund_time.setText(merchantInfo.getRefund_apply_time());
                            tv_refund_status.setText(merchantInfo.getRefund_status_name());
                            if ("退单".equals(merchantInfo.getRefund_status_name())) {
                                ll_refund_money.setVisibility(View.GONE);

                            } else {
                                ll_refund_money.setVisibility(View.GONE);
                            }
                            tv_refund_number.setText("x" + merchantInfo.getRefund_num());
                            tv_refund_money.setText(merchantInfo.getRefund_apply_amount_label());
                            tv_show_money.setText(merchantInfo.getRefund_actual_amount_label());
                            tv_refund_reason.setText(merchantInfo.getReason());
                        }
                        // In flag 0 the refund block is always shown after the status branch, and
                        // its fields are refilled from the same record.
                        refundLl.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(merchantInfo.getVoucher()) && flag == 0) {
                            refundImagesLl.setVisibility(View.VISIBLE);
                            gvHome.setAdapter(new MyAdapter(MerchantOrderDetailActivity.this, merchantInfo.getVoucher().split(",")));
                            //展示大图
                            final String[] userImgUrls = merchantInfo.getVoucher().split(",");
                            final ArrayList<String> imageList = new ArrayList<String>();
                            for (int i = 0; i < userImgUrls.length; i++) {
                                imageList.add(userImgUrls[i]);
                                ShopBannerBean shopBannerBean = new ShopBannerBean(userImgUrls[i], "", 1);
                                banners.add(shopBannerBean);
                            }
                            gvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                                    showImages(imageList, position);
                                }
                            });
                        }
                        Glide.with(this).load(merchantInfo.getAvatar()).into(orderListIm);
                        nameTv.setText(merchantInfo.getNickname());
                        refundNumTv.setText(merchantInfo.getOut_refund_no());
                        refundApplyTimeTv.setText(merchantInfo.getRefund_apply_time());
                        refundReasonTv.setText(merchantInfo.getReason());
                        refundJiadouTv.setText("-￥" + merchantInfo.getCoin_amount());
                        refundPriceTv.setText("￥" + merchantInfo.getAmount());
                        refundTypeTv.setText(merchantInfo.getRefund_type());


                    } else {
                        // Any flag other than 0 hides the refund block, whatever the status branch
                        // showed earlier.
                        refundLl.setVisibility(View.GONE);

                        StringUtils.isEmpty(merchantInfo.getStatus_label_new());
                    }
                    // Product section: sale_type 3 uses the hotel block and every other sale_type
                    // uses the movie block. Without product_info both blocks and all count rows
                    // are hidden.
                    if (merchantInfo.getProduct_info() != null) {
                        MerchantOrderDetaiModel.ProductDTO model = merchantInfo.getProduct_info();
                        if (model.getSale_type() == 3) {
                            hotelLl.setVisibility(View.VISIBLE);
                            movieLl.setVisibility(View.GONE);
                            if (model.getBook() != null) {
                                // Each booking time is set inside its own try/catch, so an
                                // exception only prints a stack trace and the next field is still
                                // filled.
                                try {
                                    inTimeTv.setText(model.getBook().getBook_time_begin());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                try {
                                    outTimeTv.setText(model.getBook().getBook_time_end());
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                            }
                            infoTv.setText(model.getProject_name());
                            tv_hotel_name.setText(merchantInfo.getShop_name());
                            // An empty num counts as 0; otherwise it is parsed, so "2" is shown as
                            // "X2".
                            int pay_num = 0;
                            if (TextUtils.isEmpty(merchantInfo.getProduct_info().getNum())) {
                                pay_num = 0;
                            } else {
                                pay_num = Integer.parseInt(merchantInfo.getProduct_info().getNum());
                            }
                            tv_hotel_pay_num.setText("X" + pay_num);
                            if (model.getBook() != null) {
                                tv_hotel_user_name.setText(model.getBook().getUser_name());
                                tv_hotel_phone.setText(model.getBook().getPhone());
                                tv_hotel_days.setText(model.getBook().getTotal_nights() + "晚");
                                int num = 0;
                                if (TextUtils.isEmpty(model.getBook().getRefund_num())) {
                                    num = 0;
                                } else {
                                    num = Integer.parseInt(model.getBook().getRefund_num());
                                }
                                tv_hotel_refund_num.setText("X" + num);
                                tv_hotel_use_num.setText("X" + model.getBook().getConfirm_num());
                                // order_status 0 or 1 titles the count "需确认数量" (quantity to
                                // confirm); other values use "待使用数量" (quantity to use).
                                if (merchantInfo.getOrder_status() == 0 || merchantInfo.getOrder_status() == 1) {
                                    tv_hotel_use_num_title.setText("需确认数量");
                                } else {
                                    tv_hotel_use_num_title.setText("待使用数量");
                                }
                            }

                        } else {
                            hotelLl.setVisibility(View.GONE);
                            movieLl.setVisibility(View.VISIBLE);
                            projectNameTv.setText(model.getProject_name());
                            tv_store_name.setText(merchantInfo.getShop_name());
                            tv_user_name.setText(merchantInfo.getNickname());
                            tv_phone_number.setText(merchantInfo.getPhone());

                            // sale_type 1 hides the buy, refund, verifiable and verified count
                            // rows. Other types show the buy count and show the refund count only
                            // when check_refund_count is not empty; for example num "3" with
                            // check_refund_count "1" shows "x3" and "x1".
                            if (model.getSale_type() == 1) {
                                ProjectNumRL.setVisibility(View.GONE);
                                projectRefundNumRl.setVisibility(View.GONE);
                                canVerifyNumRl.setVisibility(View.GONE);
                                projectVerifyRl.setVisibility(View.GONE);
                            } else {
                                int buyNum = TextUtils.isEmpty(merchantInfo.getProduct_info().getNum()) ? 0 : Integer.parseInt(merchantInfo.getProduct_info().getNum());
                                int refundNum = TextUtils.isEmpty(model.getCheck_refund_count()) ? 0 : Integer.parseInt(model.getCheck_refund_count());
                                projectBuyTv.setText("x" + buyNum);
                                if (TextUtils.isEmpty(model.getCheck_refund_count())) {
                                    projectRefundNumRl.setVisibility(View.GONE);
                                } else {
                                    projectRefundNumRl.setVisibility(View.VISIBLE);
                                    projectRefundNumTv.setText("x" + refundNum);
                                }

                                canVerifyNumTv.setText("x" + model.getCheck_count());
                                projectVerifyRl.setVisibility(View.GONE);
                            }

                            // With booking data, the tips row appears only for non-empty tips and
                            // the verifiable row only for a non-empty check_count. Without booking
                            // data only the tips row is hidden, so canVerifyNumRl keeps whatever
                            // state it was given above.
                            if (model.getBook() != null) {//电影多显示一个提示语句
                                if (TextUtils.isEmpty(model.getBook().getTips())) {
                                    tipsLayoutMovie.setVisibility(View.GONE);
                                } else {
                                    tipsLayoutMovie.setVisibility(View.VISIBLE);
                                    movieTipsTv.setText(model.getBook().getTips());
                                }
                                if (!TextUtils.isEmpty(model.getCheck_count())) {
                                    canVerifyNumRl.setVisibility(View.VISIBLE);
                                } else {
                                    canVerifyNumRl.setVisibility(View.GONE);
                                }
                            } else {
                                tipsLayoutMovie.setVisibility(View.GONE);
                            }

                        }


                        //只有购买数量不是0的时候才显示
                        if (!TextUtils.isEmpty(merchantInfo.getProduct_info().getNum()) && Integer.parseInt(merchantInfo.getProduct_info().getNum()) > 0 && model.getSale_type() != 1) {
                            // The refund count rows appear only when num parses above 0 and
                            // sale_type is not 1, and all of them show num; countRl is hidden in
                            // both branches.
                            countRl.setVisibility(View.GONE);
                            refundCountRl.setVisibility(View.VISIBLE);
                            refundZhuCountRl.setVisibility(View.VISIBLE);
                            countTv.setText("x" + merchantInfo.getProduct_info().getNum());
                            refundCountTv.setText("x" + merchantInfo.getProduct_info().getNum());
                            refundZhuCountTv.setText("x" + merchantInfo.getProduct_info().getNum());
                        } else {
                            countRl.setVisibility(View.GONE);
                            refundCountRl.setVisibility(View.GONE);
                            refundZhuCountRl.setVisibility(View.GONE);
                        }
                    } else {
                        countRl.setVisibility(View.GONE);
                        refundCountRl.setVisibility(View.GONE);
                        refundZhuCountRl.setVisibility(View.GONE);
                        hotelLl.setVisibility(View.GONE);
                        movieLl.setVisibility(View.GONE);
                    }
                    //退款审核进度
                    if (merchantInfo.getRefund_audit_log() != null && merchantInfo.getRefund_audit_log().size() > 0 && flag == 0) {
                        // The audit step list appears only in flag 0 with at least one log entry.
                        // initAdapter builds a fresh adapter before the list is handed over.
                        refundStepLl.setVisibility(View.VISIBLE);
                        initAdapter();
                        mAdapter.setList(merchantInfo.getRefund_audit_log());
                    } else {
                        refundStepLl.setVisibility(View.GONE);
                    }


                    //退款时候只有这个是1的时候才显示退款数量
                    if (merchantInfo.getIs_refund_num() == 1) {
                        // is_refund_num overrides the refund count row set by the product section:
                        // 1 shows refund_num and anything else hides it. This final state then
                        // decides the apply-price row below.
                        refundCountRl.setVisibility(View.VISIBLE);
                        refundCountTv.setText("x" + merchantInfo.getRefund_num());
                    } else {
                        refundCountRl.setVisibility(View.GONE);
                    }

                    // apply_amount_type picks the discount layout. 1 shows separate discount,
                    // coupon and coin rows, each by its is_ flag. 2 shows only the excluded
                    // amount. 3 shows both the included and excluded totals with second-level
                    // rows, and hides the included group when all three is_ flags are 0. Any other
                    // value leaves these rows untouched.
                    switch (merchantInfo.getApply_amount_type()) {
                        case 1:
                            enjoyDiscountRl.setVisibility(View.GONE);
                            enjoyDiscountLl.setVisibility(View.GONE);
                            notEnjoyDiscountRl.setVisibility(View.GONE);

                            if (merchantInfo.getIs_discount_amount() == 1) {
                                userDiscountRl.setVisibility(View.VISIBLE);
                                userDiscountTv.setText("-￥" + merchantInfo.getUser_discount_amount());
                            } else {
                                userDiscountRl.setVisibility(View.GONE);
                            }

                            if (merchantInfo.getIs_coupon_amount() == 1) {
                                userCouponRl.setVisibility(View.VISIBLE);
                                tv_coupon_status.setVisibility(View.VISIBLE);
                                tv_coupon_status.setText(merchantInfo.getCoupon().getCoupon_type_label());
                                userCouponTv.setText("-￥" + merchantInfo.getCoupon().getDiscount_value_label());
                            } else {
                                tv_coupon_status.setVisibility(View.GONE);

                                userCouponRl.setVisibility(View.GONE);
                            }

                            if (merchantInfo.getIs_coin_amount() == 1) {
                                userBeansRl.setVisibility(View.VISIBLE);
                                userBeansTv.setText("-￥" + merchantInfo.getCoin_amount());
                            } else {
                                userBeansRl.setVisibility(View.GONE);
                            }
                            break;
                        case 2://全不给
                            enjoyDiscountRl.setVisibility(View.GONE);
                            enjoyDiscountLl.setVisibility(View.GONE);
                            userDiscountRl.setVisibility(View.GONE);
                            userCouponRl.setVisibility(View.GONE);
                            userBeansRl.setVisibility(View.GONE);
                            notEnjoyDiscountRl.setVisibility(View.VISIBLE);
                            notEnjoyDiscountTv.setText("￥" + merchantInfo.getExclude_amount());
                            break;
                        case 3://部分给
                            enjoyDiscountRl.setVisibility(View.VISIBLE);
                            enjoyDiscountLl.setVisibility(View.VISIBLE);
                            notEnjoyDiscountRl.setVisibility(View.VISIBLE);
                            userDiscountRl.setVisibility(View.GONE);
                            userCouponRl.setVisibility(View.GONE);
                            userBeansRl.setVisibility(View.GONE);
                            if (merchantInfo.getIs_discount_amount() == 1) {
                                userDiscountTwoRl.setVisibility(View.VISIBLE);
                                userDiscountTwoTv.setText("-￥" + merchantInfo.getUser_discount_amount());
                            } else {
                                userDiscountTwoRl.setVisibility(View.GONE);
                            }
                            if (merchantInfo.getIs_coupon_amount() == 1) {
                                userCouponTwoRl.setVisibility(View.VISIBLE);
                                userCouponTwoTv.setText(merchantInfo.getCoupon() != null ? merchantInfo.getCoupon().getCoupon_type_label() + "-￥" + merchantInfo.getCoupon().getDiscount_value_label() : "");
                            } else {
                                userCouponTwoRl.setVisibility(View.GONE);
                            }
                            if (merchantInfo.getIs_coin_amount() == 1) {
                                userBeansTwoRl.setVisibility(View.VISIBLE);
                                userBeansTwoTv.setText("-￥" + merchantInfo.getCoin_amount());
                            } else {
                                userBeansTwoRl.setVisibility(View.GONE);
                            }
                            if (merchantInfo.getIs_discount_amount() == 0 && merchantInfo.getIs_coupon_amount() == 0 && merchantInfo.getIs_coin_amount() == 0) {
                                enjoyDiscountLl.setVisibility(View.GONE);
                            }
                            notEnjoyDiscountTv.setText("￥" + merchantInfo.getExclude_amount());
                            enjoyDiscountTv.setText("￥" + merchantInfo.getClude_discount_amount());
                            break;


                    }

                    // The total discount is shown for every apply_amount_type.
                    favorableTv.setText("-￥" + merchantInfo.getTotal_discount_amount());

                    // Scan mode: the confirm-use button is the only button, shown only when
                    // product_info has is_click 0; otherwise the bar is hidden. The refund record
                    // row follows the button flags.
                    if (flag == 3) {//从扫描凭证码
                        if (merchantInfo.getProduct_info() != null && merchantInfo.getProduct_info().getIs_click() == 0) {
                            buttonLl.setVisibility(View.VISIBLE);
                            sureBt.setVisibility(View.VISIBLE);
                            printBt.setVisibility(View.GONE);
                            refundBt.setVisibility(View.GONE);
                            cancelBt.setVisibility(View.GONE);
                            agreeBt.setVisibility(View.GONE);
                        } else {

                            buttonLl.setVisibility(View.GONE);
                        }
                        if (merchantInfo.getButton() != null && merchantInfo.getButton().getIs_show_refund_record() == 1) {
                            refundRecordDetail.setVisibility(View.VISIBLE);
                        } else {
                            refundRecordDetail.setVisibility(View.GONE);
                        }
                    } else if (flag == 1) {
                        // Flag 1 mode: settlement, print, refund and refund record each follow
                        // their own server button flag. The bar is hidden only when record, refund
                        // and print are all 0; the settlement flag does not count toward this.
                        if (merchantInfo.getButton() != null) {
                            if (merchantInfo.getButton().getIs_show_settle_record() == 1) {
                                tv_settlement.setVisibility(View.VISIBLE);
                            } else {
                                tv_settlement.setVisibility(View.GONE);
                            }
                            if (merchantInfo.getButton().getIs_show_print() == 1) {
                                printBt.setVisibility(View.VISIBLE);
                            } else {
                                printBt.setVisibility(View.GONE);
                            }

                            if (merchantInfo.getButton().getIs_show_refund() == 1) {
                                refundBt.setVisibility(View.VISIBLE);
                            } else {
                                refundBt.setVisibility(View.GONE);
                            }
                            if (merchantInfo.getButton().getIs_show_refund_record() == 1) {
                                if (flag == 1) {
                                    refundRecordDetail.setVisibility(View.VISIBLE);

                                } else {
                                    refundRecordDetail.setVisibility(View.GONE);
                                }
                            } else {
                                refundRecordDetail.setVisibility(View.GONE);
                            }
                            if (flag == 1) {
                                if (merchantInfo.getButton().getIs_show_refund_record() == 0 &&
                                        merchantInfo.getButton().getIs_show_refund() == 0 &&
                                        merchantInfo.getButton().getIs_show_print() == 0) {
                                    buttonLl.setVisibility(View.GONE);
                                } else {
                                    buttonLl.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }


                    // The apply price is shown only when the refund count row ended up hidden; for
                    // example is_refund_num 0 hides that row and shows the apply amount label
                    // instead.
                    if (refundCountRl.getVisibility() == View.GONE) {
                        applyPriceRl.setVisibility(View.VISIBLE);
                        applyPriceTv.setText("￥" + merchantInfo.getRefund_apply_amount_label());

                    } else {
                        applyPriceRl.setVisibility(View.GONE);
                    }

                    refundTypeTv.setText(merchantInfo.getRefund_type());
                    getPriceTv.setText("￥" + merchantInfo.getRefund_actual_amount_label());
                    // The header texts come from status_name_new, status_label_new and
                    // status_label_tips when out_refund_no is empty, and from refund_audit_name,
                    // refund_cate and refund_cate_tip otherwise. Each text hides when empty, and
                    // showLl is only ever switched on here, never off.
                    if (TextUtils.isEmpty(out_refund_no)) {//只有一个服务状态
                        if (TextUtils.isEmpty(merchantInfo.getStatus_name_new())) {
                            orderStatusTv.setVisibility(View.GONE);
                        } else {
                            orderStatusTv.setVisibility(View.VISIBLE);
                            orderStatusTv.setText(merchantInfo.getStatus_name_new());
                        }
                        if (TextUtils.isEmpty(merchantInfo.getStatus_label_new())) {
                            topRefundResonTv.setVisibility(View.GONE);
                        } else {
                            showLl.setVisibility(View.VISIBLE);
                            topRefundResonTv.setVisibility(View.VISIBLE);
                            topRefundResonTv.setText(merchantInfo.getStatus_label_new());
                        }
                        if (TextUtils.isEmpty(merchantInfo.getStatus_label_tips())) {
                            merRefundShowTv.setVisibility(View.GONE);
                        } else {
                            showLl.setVisibility(View.VISIBLE);
                            merRefundShowTv.setVisibility(View.VISIBLE);
                            merRefundShowTv.setText(merchantInfo.getStatus_label_tips());
                        }
                    } else {
                        if (TextUtils.isEmpty(merchantInfo.getRefund_audit_name())) {
                            orderStatusTv.setVisibility(View.GONE);
                        } else {
                            orderStatusTv.setVisibility(View.VISIBLE);
                            orderStatusTv.setText(merchantInfo.getRefund_audit_name());
                        }
                        if (TextUtils.isEmpty(merchantInfo.getRefund_cate())) {
                            topRefundResonTv.setVisibility(View.GONE);
                        } else {
                            showLl.setVisibility(View.VISIBLE);
                            topRefundResonTv.setVisibility(View.VISIBLE);
                            topRefundResonTv.setText(merchantInfo.getRefund_cate());
                        }
                        if (TextUtils.isEmpty(merchantInfo.getRefund_cate_tip())) {
                            merRefundShowTv.setVisibility(View.GONE);
                        } else {
                            showLl.setVisibility(View.VISIBLE);
                            merRefundShowTv.setVisibility(View.VISIBLE);
                            merRefundShowTv.setText(merchantInfo.getRefund_cate_tip());
                        }
                    }

                    // from == 1 hides the bar last, overriding every earlier pass; only the
                    // permission check below runs after it.
                    if (from == 1) {
                        buttonLl.setVisibility(View.GONE);
                    }

                } else {
                    showToast("解析异常");
                }
                // Runs after both a good and a failed parse; without the named permission the
                // refund button is hidden whatever the passes above chose.
                if (!PermissionHandleUtils.isHavePermission("workbench:order_module:refund")) {
                    refundBt.setVisibility(View.GONE);
                }
                break;
            // These three replies each show their toast, post EventMessage(20001) on EventBus and
            // close the screen.
            case 100053: {
                //退款成功
                showToast("退款成功");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
            }
            case 100054: {
                //拒绝退款
                showToast("拒绝退款");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
            }
            case 100055: {
                //同意退款
                showToast("同意退款");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;

            }
            // This reply only shows a toast; the screen stays open.
            case 100068:
                showToast("补印成功");
                break;
            // This reply toasts, posts the same EventBus message and closes the screen. onError
            // and onhttpFailed skip the status page for this same number, so a failure leaves the
            // detail visible.
            case 100305:
                showToast("确认使用预订码");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
            // Dismisses the loading dialog, then parses ShopAuditWarning. When is_warning is set,
            // the strong warning sheet is shown; otherwise the usual type 1 agree confirmation is
            // shown.
            case 100801:
                loadingDialog.dismiss();
                ShopAuditWarning shopAuditWarning = JSON.parseObject(result, ShopAuditWarning.class);
                if (shopAuditWarning.isIs_warning()) {
                    showAuditWarning();
                } else {
                    showTrueReview("您确定同意此次退款吗？", 1);
                }

                break;
        }
    }

    /**
     * For every message except 100305, a failure covers the page with the status view in mode 4.
     */
    @Override
    public void onError(Exception e, int messageWhat) {
        super.onError(e, messageWhat);
        if (messageWhat != 100305) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(4);
        }
    }

    /**
     * Dismisses the loading dialog and shows the server message. For every API except 100305, it
     * also covers the page with the status view in mode 2.
     */
    @Override
    public void onhttpFailed(String code, String msg, int whichAPI) {
        loadingDialog.dismiss();
        showToast(msg);

        if (whichAPI != 100305) {
            statusPage.setVisibility(View.VISIBLE);
            statusPage.showMode(2);
        }


    }


    /**
     * Dismisses the given popup and does nothing for null.
     */
    public void cancelPop(PopupWindow pop) {
        if (pop != null) {
            pop.dismiss();
        }
    }

    /**
     * Confirm sheet whose confirm button opens MerchantOrderRefundActivity with the amount and
     * orderSn. The amount goes under the key "amout", so the receiving screen must read that exact
     * key.
     */
    private void showCancelOrder() {
        View upgrageView = LayoutInflater.from(this).inflate(R.layout.choose_cancel_order_alert_layout, null);
        TextView cancelTv = upgrageView.findViewById(R.id.cancel_tv);
        TextView sureTv = upgrageView.findViewById(R.id.sure_tv);
        final PopupWindow navigationpop = PopupUtils.createPopup2(upgrageView, this.getWindow().getDecorView(), -1, -2, 0, 0, 80, this.getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                navigationpop.dismiss();
                //退款
                Intent intent = new Intent(MerchantOrderDetailActivity.this, MerchantOrderRefundActivity.class);
                intent.putExtra("amout", merchantInfo.getAmount());
                intent.putExtra("orderSn", orderSn);
                goActivity(intent);
            }
        });
    }

    /**
     * Warning sheet telling a top-level account that its action needs no further review. Cancel
     * dismisses it; confirm dismisses it and shows loadingDialog.
     */
    private void showAuditWarning() {
        View upgrageView = LayoutInflater.from(this).inflate(R.layout.choose_cancel_order_alert_layout, null);
        TextView cancelTv = upgrageView.findViewById(R.id.cancel_tv);
        TextView sureTv = upgrageView.findViewById(R.id.sure_tv);
        TextView contentTv = upgrageView.findViewById(R.id.content_tv);
        contentTv.setText("因您是最高权限账号，您操作后，将不需要其他审核，直接进行处理，请您慎重操作！");
        contentTv.setTextColor(getResources().getColor(R.color.text_333));
        final PopupWindow navigationpop = PopupUtils.createPopup2(upgrageView, this.getWindow().getDecorView(), -1, -2, 0, 0, 80, this.getWindow(), R.style.AnimationFadeBottom);
        cancelTv.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                navigationpop.dismiss();
                loadingDialog.show();

            }
        });
    }

    /**
     * Builds the audit-step adapter in a one-column GridLayoutManager. Each row finds its position
     * with indexOf in merchantInfo's log. The first row is red with its top line hidden, and shows
     * a bottom line only when there is more than one entry. The last row is grey with its bottom
     * line hidden, and middle rows show both lines in grey. A single entry always takes the
     * first-row branch.
     */
    private void initAdapter() {

        mAdapter = new BaseLoadMoreAdapter(R.layout.item_shop_detail_step_list) {
            @Override
            protected void convert(BaseViewHolder holder, Object item) {
                MerchantOrderDetaiModel.RefundAuditLogDTO model = (MerchantOrderDetaiModel.RefundAuditLogDTO) item;
                int position = merchantInfo.getRefund_audit_log().indexOf(model);
                View topflag = holder.getView(R.id.top_falg);
                View flowFlag = holder.getView(R.id.flow_flag_view);
                View bottomFlag = holder.getView(R.id.bottom_flag);
                TextView statusTv = holder.getView(R.id.status_tv);
                TextView timeTv = holder.getView(R.id.time_tv);
                holder.setText(R.id.status_tv, model.getOperate_user());
                holder.setText(R.id.time_tv, model.getOperate_time());
                TextView remarkTv = holder.getView(R.id.remark_tv);
                if (position == 0) {//顶部
                    topflag.setVisibility(View.INVISIBLE);
                    statusTv.setTextColor(getResources().getColor(R.color.text_red));
                    timeTv.setTextColor(getResources().getColor(R.color.text_red));
                    flowFlag.setBackground(getResources().getDrawable(R.drawable.round_f03d38_cor_shape));
                    remarkTv.setTextColor(getResources().getColor(R.color.text_333));
                    if (merchantInfo.getRefund_audit_log().size() == 1) {//只有一个的时候，不显示底部
                        bottomFlag.setVisibility(View.GONE);
                    } else {
                        bottomFlag.setVisibility(View.VISIBLE);
                    }

                } else if (position == merchantInfo.getRefund_audit_log().size() - 1) {//底部

                    bottomFlag.setVisibility(View.INVISIBLE);
                    statusTv.setTextColor(getResources().getColor(R.color.text_999));
                    timeTv.setTextColor(getResources().getColor(R.color.text_999));
                    flowFlag.setBackground(getResources().getDrawable(R.drawable.round_bebebe_cor_shape));
                    remarkTv.setTextColor(getResources().getColor(R.color.text_999));
                } else {//中间列表
                    topflag.setVisibility(View.VISIBLE);
                    bottomFlag.setVisibility(View.VISIBLE);
                    statusTv.setTextColor(getResources().getColor(R.color.text_999));
                    timeTv.setTextColor(getResources().getColor(R.color.text_999));
                    flowFlag.setBackground(getResources().getDrawable(R.drawable.round_bebebe_cor_shape));
                    remarkTv.setTextColor(getResources().getColor(R.color.text_999));
                }
                // The remark is the operation text plus the reject reason in brackets when the
                // reason is not ""; for example "Rejected" with reason "no receipt" gives
                // "Rejected(no receipt)".
                String reason = model.getOperate() + (!"".equals(model.getReject_reason()) ? "(" + model.getReject_reason() + ")" : "");
                remarkTv.setText(reason);

            }
        };
        // Item animation is switched on for each adapter built here.
        mAdapter.setAnimationEnable(true);
        // A GridLayoutManager with one span lays the steps out in a single vertical column.
        orderRecycler.setLayoutManager(new GridLayoutManager(App.getInstance(), 1));
        orderRecycler.setAdapter(mAdapter);
    }
}
