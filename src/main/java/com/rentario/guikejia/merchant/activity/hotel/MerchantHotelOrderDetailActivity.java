/*
 * Shows one hotel or booking order to the merchant and lets them act on it. initView takes the
 * order number either straight from the intent or, when flag is 3, from the scanned voucher code,
 * then asks API for the order detail. Every reply comes back through onComplete, keyed by request
 * code. The detail reply fills merchantInfo and the views. The button handlers send the reprint,
 * refuse, agree and confirm-use requests, which read merchantInfo or scanCode. Success codes for
 * refund and confirm-use post EventMessage 20001 and close the screen, and failures show
 * statusPage in an error mode.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.activity.merrefund.MerRefundApplyActivity;
import com.rentario.guikejia.merchant.adapter.MultipleTypesAdapter;
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.eventbus.EventMessage;
import com.rentario.guikejia.merchant.model.MerchantOrderDetaiModel;
import com.rentario.guikejia.merchant.model.ShopBannerBean;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.LogUtil;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.view.CommonStatusView;
import com.rentario.guikejia.merchant.view.MerchantAlertRefundDialog;
import com.rentario.guikejia.merchant.view.MerchantRefundDialog;
import com.rentario.guikejia.merchant.viewholder.VideoHolder;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商户端订单详情
 */
public class MerchantHotelOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;          //标题
    @BindView(R.id.tv_left)
    TextView tvLeft;          //左标题
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.iv_right3)
    ImageView ivRight3;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.left_LL)
    LinearLayout leftLL;      //左侧图片 关闭
    @BindView(R.id.right_LL)
    LinearLayout rightLL;
    @BindView(R.id.status_page)
    CommonStatusView statusPage;

    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.hotel_ll)
    LinearLayout hotelLl;
    @BindView(R.id.order_ll)
    LinearLayout orderLl;
    @BindView(R.id.one_time_rl)
    RelativeLayout oneTimeRl;
    @BindView(R.id.order_list_im)
    ImageView orderListIm;
    @BindView(R.id.shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.in_time_tv)
    TextView inTimeTv;
    @BindView(R.id.in_day_tv)
    TextView inDayTv;
    @BindView(R.id.out_time_tv)
    TextView outTimeTv;
    @BindView(R.id.out_day_tv)
    TextView outDayTv;
    @BindView(R.id.two_time_ll)
    LinearLayout twoTimeLl;
    @BindView(R.id.start_time_two_tv)
    TextView startTimeTwoTv;
    @BindView(R.id.count_rl)
    RelativeLayout countRl;
    @BindView(R.id.count_tv)
    TextView countTv;
    @BindView(R.id.discount_rl)
    RelativeLayout discountRl;
    @BindView(R.id.discount_price_tv)
    TextView discountPriceTv;
    @BindView(R.id.actual_rl)
    RelativeLayout actualRl;
    @BindView(R.id.actual_price_tv)
    TextView actualPriceTv;
    @BindView(R.id.exclude_rl)
    RelativeLayout excludeRl;
    @BindView(R.id.exclude_price_tv)
    TextView excludePriceTv;
    @BindView(R.id.down_ll)
    LinearLayout downLl;
    @BindView(R.id.down_info_tv)
    TextView downInfoTv;
    @BindView(R.id.user_ll)
    RelativeLayout userLl;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.phone_iv)
    ImageView phoneIv;
    @BindView(R.id.order_status_icon)
    ImageView orderStatusIcon;
    @BindView(R.id.order_status_tv)
    TextView orderStatusTv;
    @BindView(R.id.refund_apply_time_tv)
    TextView refundApplyTimeTv;
    @BindView(R.id.top_refund_reson_tv)
    TextView topRefundResonTv;
    @BindView(R.id.refund_bt)
    TextView refundBt;
    @BindView(R.id.order_sn_tv)
    TextView orderSnTv;
    @BindView(R.id.buy_time_tv)
    TextView buyTimeTv;
    @BindView(R.id.coin_amount_tv)
    TextView coinAmountTv;
    @BindView(R.id.pay_true_price_tv)
    TextView payTruePriceTv;
    @BindView(R.id.pay_time_tv)
    TextView payTimeTv;
    @BindView(R.id.pay_type_tv)
    TextView payTypeTv;
    @BindView(R.id.pay_price_tv)
    TextView payPriceTv;
    @BindView(R.id.down_iv)
    ImageView downIv;
    @BindView(R.id.remark_ll)
    LinearLayout remarkLl;
    @BindView(R.id.remark_web_tv)
    WebView remarkWebTv;
    @BindView(R.id.remark_tv)
    TextView remarkTv;
    @BindView(R.id.remark_info_tv)
    TextView remarkInfoTv;
    @BindView(R.id.refund_ll)
    LinearLayout refundLl;
    @BindView(R.id.refund_num_tv)
    TextView refundNumTv;
    @BindView(R.id.refund_type_tv)
    TextView refundTypeTv;
    @BindView(R.id.refund_jiadou_flag)
    TextView refundJiadouFlag;
    @BindView(R.id.refund_jiadou_tv)
    TextView refundJiadouTv;
    @BindView(R.id.refund_price_tv)
    TextView refundPriceTv;
    @BindView(R.id.refund_time_tv)
    TextView refundTimeTv;
    @BindView(R.id.refund_reason_tv)
    TextView refundReasonTv;
    @BindView(R.id.cancel_bt)
    TextView cancelBt;
    @BindView(R.id.sure_bt)
    TextView sureBt;
    @BindView(R.id.button_ll)
    LinearLayout buttonLl;
    @BindView(R.id.agree_bt)
    TextView agreeBt;
    //打印按钮
    @BindView(R.id.print_bt)
    TextView printBt;
    @BindView(R.id.refund_images_ll)
    LinearLayout refundImagesLl;
    @BindView(R.id.gv_home)
    GridView gvHome;
    @BindView(R.id.mer_refund_ll)
    LinearLayout merRefundLl;
    @BindView(R.id.mer_refund_price_tv)
    TextView merRefundPriceTv;
    @BindView(R.id.mer_refund_reason_tv)
    TextView merRefundReasonTv;
    @BindView(R.id.sale_status_ll)
    LinearLayout saleStatusLl;
    @BindView(R.id.mer_refund_show_tv)
    TextView merRefundShowTv;
    /**
     * Refund-amount dialog. It is built lazily by initDrawDialog, from the alert dialog's agree
     * button.
     */
    private MerchantRefundDialog drawMoneyDialog;
    /**
     * Alert shown before the refund-amount dialog. It is built by initMerchantAlertRefundDialog.
     */
    private MerchantAlertRefundDialog merchantAlertRefundDialog;


    //参数
    private String orderSn = "";
    /**
     * Parsed order detail from the 100052 reply. Handlers that read its order number, refund id,
     * phone or amount depend on it being set.
     */
    MerchantOrderDetaiModel merchantInfo = null;
    /**
     * Slides for the full-screen banner popup in showBigBanner. Nothing in this class adds to it,
     * so the banner shows whatever the list holds when that method runs.
     */
    private List<ShopBannerBean> banners = new ArrayList<>();
    /**
     * Entry mode read from the "flag" extra, 0 when absent. Value 3 means the screen was opened
     * from a scanned voucher code, which changes both the order-number source and the page name.
     */
    private int flag = 0;
    /**
     * Full scanned voucher code. It is set only when flag is 3 and is sent unchanged to
     * bookConfirm when the merchant confirms use.
     */
    private String scanCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.merchant_hotel_order_detial;
    }

    @Override
    protected String pageName() {
        // Gives the scan entry its own page name, so the same screen is reported differently
        // depending on how it was opened.
        if (flag == 3) {
            return "扫凭证码";
        }
        return "商户端订单详情";
    }

    @Override
    protected void initView() {
        // Read before orderSn, because it decides where orderSn comes from.
        flag =getIntent().getIntExtra("flag",0);
        if(flag==3){
            //扫码进入时，订单号取凭证码中第一个"-"之前的部分
            scanCode=getIntent().getStringExtra("SCANCODE");
           // Example: a code "A1001-7" gives orderSn "A1001". A code without "-" gives back the
           // whole string, since split returns one element.
           orderSn= scanCode.split("-")[0];
        }else{
            // getStringExtra yields null if the caller put no Constant.ORDER_SN extra, and that
            // null is then passed on to MerchantOrderDetail.
            orderSn = getIntent().getStringExtra(Constant.ORDER_SN);
        }
        tvTitle.setText("订单详情");
        // Must run after orderSn is set, because the detail request is built from it.
        initData();
    }

    /**
     * One handler for all bound buttons, dispatched by view id. Each branch either opens a
     * confirmation UI or sends a request whose reply lands in onComplete.
     */
    @OnClick({R.id.print_bt, R.id.cancel_bt, R.id.phone_iv, R.id.sure_bt, R.id.agree_bt, R.id.left_LL,R.id.refund_bt,R.id.down_ll})
    public void onClickedView(View v) {
        switch (v.getId()) {
            //补打按钮点击
            case R.id.print_bt:
                // Asks for confirmation before resending the receipt print. The request uses the
                // order number from the loaded detail rather than orderSn, and its reply code
                // 100068 only shows a toast.
                DialogUtil.showLoginDialog(this,
                        "", "确定重新打印小票？",
                        "取消", null,
                        "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new API(MerchantHotelOrderDetailActivity.this).rePrint(merchantInfo.getOrder_no());
                            }
                        },
                        true, true, true,
                        0, R.color.text_red, false).show();

                break;

            //拒绝退款
            case R.id.cancel_bt:
                // Bottom sheet offering preset refusal reasons plus a free-text option. A new
                // sheet is inflated on every tap of the refuse button.
                View view1 = LayoutInflater.from(App.getInstance()).inflate(R.layout.merchant_refund_pop_layout, null);
                // Full width and content height, anchored to the decor view at the bottom, using
                // the fade-from-bottom animation.
                PopupWindow refundPopwindow = PopupUtils.createPopup2(view1, this.getWindow().getDecorView(),
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                        0, 0, Gravity.BOTTOM,
                        getWindow(), R.style.AnimationFadeBottom);
                TextView noWarigTv = view1.findViewById(R.id.no_waring_tv);
                // Each reason row refuses the waiting refund with its own text as the reason.
                noWarigTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the sheet before sending, so a second tap cannot reach it once
                        // the request is out.
                        cancelPop(refundPopwindow);
                        new API(MerchantHotelOrderDetailActivity.this).MerchantRefuse(merchantInfo.getRefund_id() + "", noWarigTv.getText().toString());
                    }
                });
                TextView notDoTv = view1.findViewById(R.id.not_do_tv);
                notDoTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelPop(refundPopwindow);
                        new API(MerchantHotelOrderDetailActivity.this).MerchantRefuse(merchantInfo.getRefund_id() + "", notDoTv.getText().toString());
                    }
                });
                TextView doneTv = view1.findViewById(R.id.done_tv);
                doneTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelPop(refundPopwindow);
                        new API(MerchantHotelOrderDetailActivity.this).MerchantRefuse(merchantInfo.getRefund_id() + "", doneTv.getText().toString());
                    }
                });//其他原因
                // The free-text path closes the sheet and opens a centred dialog instead of
                // refusing at once.
                TextView otherTv = view1.findViewById(R.id.other_tv);
                otherTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelPop(refundPopwindow);
                        View popView = LayoutInflater.from(App.getInstance()).inflate(R.layout.other_layout, null);
                        EditText otherReason = popView.findViewById(R.id.other_reson);
                        TextView otherBt = popView.findViewById(R.id.other_bt);
                        // Built from other_layout. Its confirm button is wired after show, which
                        // is fine because the click can only happen once the dialog is visible.
                        Dialog dialog = DialogUtil.showDialogCenter(MerchantHotelOrderDetailActivity.this, popView, 0);
                        dialog.show();
                        otherBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty reason keeps the dialog open and shows a prompt. Any
                                // non-empty text closes it and refuses the refund with that text.
                                if (TextUtils.isEmpty(otherReason.getText().toString())) {
                                    showToast("请您填写原因");
                                } else {
                                    dialog.dismiss();
                                    new API(MerchantHotelOrderDetailActivity.this).MerchantRefuse(merchantInfo.getRefund_id() + "", otherReason.getText().toString());
                                }
                            }
                        });

                    }
                });

                break;
            case R.id.phone_iv:
                // 拨打联系电话
                if (merchantInfo == null) break;
                // ACTION_DIAL opens the dialer with the customer's number filled in but does not
                // place the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + merchantInfo.getPhone());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.refund_bt:
                // As MerchantOrderDetailActivity does: the refund screen previews and refunds the order by its sn.
                goActivity(new Intent(this, MerRefundApplyActivity.class).putExtra("sn", orderSn));
                break;
            case R.id.agree_bt:
                // Confirms before sending MerchantPass for this order's refund id. The 100055
                // reply then toasts, broadcasts and closes the screen.
                DialogUtil.showIosDialog(MerchantHotelOrderDetailActivity.this, "确认同意退款？", "", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new API(MerchantHotelOrderDetailActivity.this).MerchantPass(merchantInfo.getRefund_id() + "");
                    }
                }).show();
                break;

            case R.id.sure_bt:
                DialogUtil.showLoginDialog(this,
                        "", "确定使用吗？",
                        "取消", null,
                        "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Confirms the booking voucher by the full scanned code, not
                                // orderSn, with an empty second argument. The 100305 reply closes
                                // the screen.
                                new API(MerchantHotelOrderDetailActivity.this).bookConfirm(scanCode,"");
                            }
                        },
                        true, true, true,
                        0, R.color.text_red, false).show();
                break;
            case R.id.left_LL:
                // Back arrow. finishAnim closes the activity, the same call the success replies
                // use.
                finishAnim();
                break;
            case R.id.down_ll:
                // Toggles the description and remark block. show holds the expanded state, and
                // each branch keeps the visibility, label text and arrow icon in step.
                if(show){
                    show=false;
                    remarkLl.setVisibility(View.GONE);
                    downInfoTv.setText("查看描述与备注");
                    downIv.setBackground(getResources().getDrawable(R.mipmap.icon_shop_store_down));
                }else{
                    show=true;
                    remarkLl.setVisibility(View.VISIBLE);
                    downInfoTv.setText("收起");
                    downIv.setBackground(getResources().getDrawable(R.mipmap.icon_shop_store_up));

                }

                break;

        }
    }


    /**
     * Expanded state of the remark block, false (collapsed) until the first tap on down_ll.
     */
    private boolean show = false;
    //网络加载
    public void initData() {
        // Sends the only request this screen makes on its own. Everything shown depends on the
        // 100052 reply it triggers.
        new API(this).MerchantOrderDetail(orderSn);
    }

    /**
     * 成功回调
     */
    @Override
    public void onComplete(String result, String msg, int requstCode) {
        // Lets BaseActivity handle the reply first, before the switch reacts to the request code.
        super.onComplete(result, msg, requstCode);
        switch (requstCode) {
            //商户订单详情
            case 100052:
                // Logs the raw JSON so the detail payload can be checked against the model.
                LogUtil.d(getClass().getSimpleName(), result);
                // merchantInfo stays null until this response arrives. The phone, print, agree and
                // refuse actions and both refund dialogs read it, so they need the detail first.
                merchantInfo = JSON.parseObject(result, MerchantOrderDetaiModel.class);
                // A body that parses to null leaves every view with its layout default, and
                // nothing else happens.
                if (merchantInfo != null) {
                    orderStatusTv.setText(merchantInfo.getStatus_name_new());
                    shopNameTv.setText(merchantInfo.getShop_name());
                    nameTv.setText(merchantInfo.getNickname());
                    phoneTv.setText(merchantInfo.getPhone());
                    orderSnTv.setText(merchantInfo.getOrder_no());
                    buyTimeTv.setText(merchantInfo.getCreated_at());
                    payTimeTv.setText(merchantInfo.getPay_time());
                    payTypeTv.setText(merchantInfo.getTrade_type());
                    // Both prices get a yuan sign in front. Total_amount goes to the list price
                    // and amount to the paid price, so "88.00" shows as "￥88.00".
                    payPriceTv.setText("￥" + merchantInfo.getTotal_amount());
                    payTruePriceTv.setText("￥" + merchantInfo.getAmount());
                    // Product and its nested book data are each null-checked, so an order without
                    // booking data still fills the basic fields.
                    MerchantOrderDetaiModel.ProductDTO product = merchantInfo.getProduct_info();
                    if (product != null) {
                        infoTv.setText(product.getProject_name());
                        // Quantity shown as "x" plus the count, so 2 rooms reads "x2".
                        countTv.setText("x" + product.getNum());
                        if (product.getBook() != null) {
                            // Check-in and check-out times come from the booking's begin and end
                            // times.
                            inTimeTv.setText(product.getBook().getBook_time_begin());
                            outTimeTv.setText(product.getBook().getBook_time_end());
                            userNameTv.setText(product.getBook().getUser_name());
                        }
                    }
                }
                break;
            case 100053:
                // Refund, refuse, agree and confirm-use replies all end the same way: a toast, an
                // EventBus EventMessage with code 20001 for any subscriber listening for that
                // code, then closing the screen.
                showToast("退款成功");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
            case 100054:
                showToast("拒绝退款");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
            case 100055:
                showToast("同意退款");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
            case 100305:
                showToast("确认使用预订码");
                EventBus.getDefault().post(new EventMessage(20001));
                finishAnim();
                break;
            case 100068:
                // Reprint success keeps the screen open, because the order itself does not change.
                showToast("补印成功");
                break;
        }
    }

    /**
     * 失败回调
     */
    @Override
    public void onError(Exception e, int requstCode) {
        // An exception on any request, not only the detail request, covers the page with
        // statusPage in mode 4.
        super.onError(e, requstCode);
        statusPage.setVisibility(View.VISIBLE);

        statusPage.showMode(4);
    }

    @Override
    public void onhttpFailed(String ret, String msg, int requestCode) {
        // loadingDialog is inherited from BaseActivity. It is dismissed here before the server's
        // message is toasted and statusPage switches to mode 2.
        loadingDialog.dismiss();
        showToast(msg);
        statusPage.setVisibility(View.VISIBLE);
        statusPage.showMode(2);

    }

    /**
     * Builds the refund-amount dialog from the paid amount of the loaded detail. merchantInfo must
     * already be set, or getAmount cannot be read.
     */
    public void initDrawDialog() {
        drawMoneyDialog = new MerchantRefundDialog(this, new MerchantRefundDialog.ClickLis() {
            @Override
            public void onAgreeClick(String s) {
            }
        }, merchantInfo.getAmount());

    }


    /**
     * Builds the alert whose agree button opens the refund-amount dialog. That chains the two
     * dialogs, with the second built only on first use.
     */
    public void initMerchantAlertRefundDialog() {
        merchantAlertRefundDialog = new MerchantAlertRefundDialog(this, new MerchantAlertRefundDialog.ClickLis() {
            @Override
            public void onAgreeClick() {
                // Lazy creation means the amount dialog is built once and shown again on later
                // taps.
                if (drawMoneyDialog == null) initDrawDialog();
                drawMoneyDialog.show();
            }
        }, merchantInfo.getAmount());
    }

    /**
     * Null-checked, so callers can pass a popup that was never created.
     */
    public void cancelPop(PopupWindow popupWindow) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Full-screen popup showing banners as a slideshow. Tapping any slide dismisses the popup.
     */
    private void showBigBanner() {
        Window window = this.getWindow();
        View view = LayoutInflater.from(App.getInstance()).inflate(R.layout.merchant_popwin_layout, null);
        final Banner banner = view.findViewById(R.id.merchant_banner);
        banner.setIndicator(new CircleIndicator(this));
        banner.setIndicatorGravity(1);
        banner.setAdapter(new MultipleTypesAdapter(this, banners, new MultipleTypesAdapter.VideoHolderListener() {
            @Override
            public void onVideoHolder(VideoHolder videoHolder) {

            }
        }));
        //设置监听事件
        banner.addOnPageChangeListener(new OnPageChangeListener() {


            @Override
            public void onPageSelected(int count) {
                // Only logs the selected page index. Selecting a page drives no other behaviour.
                Log.e("--", "position:" + count);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        PopupWindow popWindow = PopupUtils.createPopup1(view, ((MerchantHotelOrderDetailActivity) MerchantHotelOrderDetailActivity.this).getWindow().getDecorView(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                0, 0, Gravity.BOTTOM,
                window, R.style.AnimationFadeBottom, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });

        // Set after createPopup1 returns, because the click handler needs the popWindow it closes.
        banner.setOnBannerListener(new OnBannerListener<ShopBannerBean>() {
            @Override
            public void OnBannerClick(ShopBannerBean data, int position) {
                if (popWindow != null) {
                    popWindow.dismiss();
                }
            }
        });
    }


    /**
     * Opens a full-screen image browser over the list, starting at index and loading each image
     * through GlideImageEngine. gvHome is the view passed to show.
     */
    private void showImages(ArrayList<String> images, int index) {
        GlideImageEngine mImageEngine = new GlideImageEngine();
        MNImageBrowser.with(MerchantHotelOrderDetailActivity.this)
                .setCurrentPosition(index)
                .setImageEngine(mImageEngine)
                .setImageList(images)
                .show(gvHome);
    }

    /**
     * Grid adapter that treats each string in titles as an image URL and loads it with Glide into
     * a gridview_item cell.
     */
    class MyAdapter extends BaseAdapter {
        Context context;
        String[] titles;

        public MyAdapter(Context mContext, String[] titles) {
            this.context = mContext;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // One grid cell per entry in titles.
            return titles.length;
        }

        @Override
        public Object getItem(int position) {
            return titles[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new item view on every call and does not use convertView.
            View mView = View.inflate(getApplicationContext(), R.layout.gridview_item, null);
            ImageView img = mView.findViewById(R.id.images);
            Glide.with(context).load(titles[position]).into(img);
            return mView;
        }
    }

    /**
     * Loads each browser image with Glide, fitted to the view, with a loading placeholder. The
     * caller's loadingView is hidden once the load ends, whether it succeeded or failed.
     */
    public class GlideImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView, View loadingView, View touchView) {
            Glide
                    .with(context)
                    .load(url)
                    .fitCenter()
                    .placeholder(R.mipmap.loading)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            loadingView.setVisibility(View.GONE);
                            // Returning false lets Glide go on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            //加载成功
                            loadingView.setVisibility(View.GONE);
                            // Returning false lets Glide place the loaded drawable into imageView
                            // itself.
                            return false;
                        }
                    })
                    .into(imageView);
        }

    }

}
