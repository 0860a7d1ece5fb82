/*
 * Shows the after-sale (refund) detail screen for one order, whose order number arrives in the
 * launching Intent and is kept for both review actions. initView reads that number and, on API 23
 * and later, switches the title bar between transparent and white as the page scrolls. The set*UI
 * helpers show or hide rows and relabel fields for each kind of order. The bottom buttons open
 * either a confirm popup or a refusal dialog with a choice of reasons; each one sends the stored
 * order number through API and then closes.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.tools.ScreenUtils;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.StatusBarUtil;

public class OrderRefundDetailActivity extends BaseActivity {
    @BindView(R.id.sv_main_title)
    ScrollView sv_main_title;
    @BindView(R.id.rl_main_title)
    RelativeLayout rl_main_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_refund_no)
    TextView tv_refund_no;
    @BindView(R.id.tv_refund_time)
    TextView tv_refund_time;
    @BindView(R.id.tv_refund_status)
    TextView tv_refund_status;
    @BindView(R.id.tv_refund_reason)
    TextView tv_refund_reason;

    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;
    @BindView(R.id.tv_store_name_title)
    TextView tv_store_name_title;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_order_money)
    TextView tv_order_money;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.iv_im)
    ImageView iv_im;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_coupon_status)
    TextView tv_coupon_status;


    @BindView(R.id.tv_title_status)
    TextView tv_title_status;
    @BindView(R.id.tv_title_message)
    TextView tv_title_message;
    @BindView(R.id.tv_title_tips)
    TextView tv_title_tips;

    @BindView(R.id.tv_use_num_title)
    TextView tv_use_num_title;
    @BindView(R.id.tv_user_name_title)
    TextView tv_user_name_title;
    @BindView(R.id.tv_phone_title)
    TextView tv_phone_title;
    @BindView(R.id.tv_pay_num_title)
    TextView tv_pay_num_title;
    @BindView(R.id.tv_refund_num_title)
    TextView tv_refund_num_title;

    @BindView(R.id.ll_pay_num)
    LinearLayout ll_pay_num;
    @BindView(R.id.ll_refund_num)
    LinearLayout ll_refund_num;
    @BindView(R.id.ll_use_num)
    LinearLayout ll_use_num;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_save_money)
    LinearLayout ll_save_money;
    @BindView(R.id.ll_into_time)
    LinearLayout ll_into_time;
    @BindView(R.id.ll_outto_time)
    LinearLayout ll_outto_time;
    @BindView(R.id.ll_days)
    LinearLayout ll_days;

    @BindView(R.id.tv_pay_num)
    TextView tv_pay_num;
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

    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;
    @BindView(R.id.tv_refund_money)
    TextView tv_refund_money;
    @BindView(R.id.tv_save_money)
    TextView tv_save_money;
    @BindView(R.id.tv_save_total)
    TextView tv_save_total;
    @BindView(R.id.tv_pay_total)
    TextView tv_pay_total;
    @BindView(R.id.tv_show_money)
    TextView tv_show_money;
    @BindView(R.id.tv_user_save_money)
    TextView tv_user_save_money;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;


    @BindView(R.id.ll_refund_number)
    LinearLayout ll_refund_number;
    @BindView(R.id.ll_jiadou)
    LinearLayout ll_jiadou;

    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_refund_number)
    TextView tv_refund_number;
    @BindView(R.id.tv_jiadou_money)
    TextView tv_jiadou_money;
    @BindView(R.id.ll_refund_money)
    LinearLayout ll_refund_money;
    @BindView(R.id.view_bottom)
    View view_bottom;

    @BindView(R.id.ll_user_save)
    LinearLayout ll_user_save;

    /**
     * Number dialed from the phone icon; while it stays empty, a tap shows a toast instead of
     * opening the dialer.
     */
    private String shopPhone = "";
    private String status = "";

    /**
     * Order number sent with both the pass and refuse requests; it starts empty and is replaced in
     * initView by the Intent extra, which is null if the extra is missing.
     */
    private String orderSnStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_refund_detail;
    }

    @Override
    protected void initView() {
        orderSnStr = getIntent().getStringExtra(Constant.ORDER_SN);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        // Scroll distance after which the title bar turns opaque: 75dp in pixels minus the status
        // bar height, e.g. about 225px at density 3 minus a 72px status bar gives 153px.
        int showTitleHeight = ScreenUtils.dip2px(this, 75f) - statusBarHeight;
        // View.OnScrollChangeListener was added in API 23 (M), so older devices keep the initial
        // title bar look; the cast picks that listener type for the lambda.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sv_main_title.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Each scroll event sets the state again, so crossing the threshold in either
                // direction flips both the background and the status bar text flag; the title text
                // is cleared in both branches.
                if (scrollY > showTitleHeight) {
                    rl_main_title.setBackgroundColor(getResources().getColor(R.color.white));
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), true);
                    tv_title.setText("");
                } else {
                    rl_main_title.setBackgroundColor(getResources().getColor(R.color.transparent));
                    StatusBarUtil.changeStatusBarTextColor(getWindow(), false);
                    tv_title.setText("");
                }
            });
        }
    }

    /**
     * Reveals the status message, the tips, the user row and the bottom action bar, which holds
     * the agree and cancel buttons handled in onClickedView.
     */
    private void setOthersUI() {
        tv_title_message.setVisibility(View.VISIBLE);
        tv_title_tips.setVisibility(View.VISIBLE);
        ll_user.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals the refund number and refund amount rows; it changes no other rows, so it can be
     * combined with any of the order-kind helpers below.
     */
    private void setRefundUI() {
        ll_refund_number.setVisibility(View.VISIBLE);
        ll_refund_money.setVisibility(View.VISIBLE);
    }

    /**
     * Hides every quantity row and the stay-date rows, leaving only the user and phone rows with
     * generic labels.
     */
    private void setDetailUI() {
        ll_pay_num.setVisibility(View.GONE);
        ll_refund_num.setVisibility(View.GONE);
        ll_use_num.setVisibility(View.GONE);
        tv_user_name_title.setText("用户名");
        tv_phone_title.setText("购买手机号");
        ll_into_time.setVisibility(View.GONE);
        ll_outto_time.setVisibility(View.GONE);
        ll_days.setVisibility(View.GONE);
    }

    /**
     * Shows only the purchase quantity among the quantity rows and hides the stay-date rows;
     * setGroupUI applies exactly the same settings.
     */
    private void setVirtualUI() {
        ll_pay_num.setVisibility(View.VISIBLE);
        tv_pay_num_title.setText("购买数量");
        ll_refund_num.setVisibility(View.GONE);
        ll_use_num.setVisibility(View.GONE);
        tv_user_name_title.setText("用户名");
        tv_phone_title.setText("购买手机号");
        ll_into_time.setVisibility(View.GONE);
        ll_outto_time.setVisibility(View.GONE);
        ll_days.setVisibility(View.GONE);
    }

    private void setGroupUI() {
        ll_pay_num.setVisibility(View.VISIBLE);
        tv_pay_num_title.setText("购买数量");
        ll_refund_num.setVisibility(View.GONE);
        ll_use_num.setVisibility(View.GONE);
        tv_user_name_title.setText("用户名");
        tv_phone_title.setText("购买手机号");
        ll_into_time.setVisibility(View.GONE);
        ll_outto_time.setVisibility(View.GONE);
        ll_days.setVisibility(View.GONE);
    }

    /**
     * The only helper that shows all three quantity rows and the check-in, check-out and days
     * rows, and it relabels the user and phone fields with booking wording.
     */
    private void setHotelUI() {
        ll_pay_num.setVisibility(View.VISIBLE);
        tv_pay_num_title.setText("预定数量");
        ll_refund_num.setVisibility(View.VISIBLE);
        ll_use_num.setVisibility(View.VISIBLE);
        tv_use_num_title.setText("需确认数量");
        tv_user_name_title.setText("预定人");
        tv_phone_title.setText("联系手机号");
        ll_into_time.setVisibility(View.VISIBLE);
        ll_outto_time.setVisibility(View.VISIBLE);
        ll_days.setVisibility(View.VISIBLE);
    }


    /**
     * Bottom sheet anchored to the decor view at full width. Confirm sends orderSnStr, then closes
     * the popup.
     */
    private void showTrueReview() {
        // Inflated with a null parent because the popup supplies its own full-width, wrap-content
        // size.
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_hotel_review_layout, null);
        TextView tv_cancel = contentView.findViewById(R.id.cancel_tv);
        TextView tv_ok = contentView.findViewById(R.id.sure_tv);
        final PopupWindow navigationpop =
                PopupUtils.createPopup2(contentView, getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, Gravity.BOTTOM, getWindow(),
                        R.style.AnimationFadeBottom);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationpop.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes right after the request is issued; nothing here waits for the
                // result of MerchantBookPass.
                new API(OrderRefundDetailActivity.this).MerchantBookPass(orderSnStr);
                navigationpop.dismiss();
            }
        });
    }

    /**
     * Centered dialog for refusing the booking. Three rows act as one radio group; the third row
     * opens a text field for a typed reason.
     */
    private void showCancelReview() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_cancel_review, null);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_true = contentView.findViewById(R.id.tv_agree);
        TextView tv_first_title = contentView.findViewById(R.id.tv_first_title);
        TextView tv_second_title = contentView.findViewById(R.id.tv_second_title);
        LinearLayout ll_first = contentView.findViewById(R.id.ll_cancel_view_first);
        LinearLayout ll_second = contentView.findViewById(R.id.ll_cancel_view_second);
        LinearLayout ll_third = contentView.findViewById(R.id.ll_cancel_view_third);
        ImageView iv_first = contentView.findViewById(R.id.iv_cancel_view_first);
        ImageView iv_second = contentView.findViewById(R.id.iv_cancel_view_second);
        ImageView iv_third = contentView.findViewById(R.id.iv_cancel_view_third);
        EditText et = contentView.findViewById(R.id.et_cancel_view);
        // The chosen reason; the third row takes the typed text.
        final String[] reason = {""};

        // Showing the dialog before the listeners are attached is harmless, because they are set
        // on the main thread before any click can be handled.
        Dialog otherDialog = DialogUtil.showDialogCenter(this, contentView, 0);
        otherDialog.show();
        ll_first.setOnClickListener(v -> {
            iv_first.setImageResource(R.mipmap.radio_select);
            iv_second.setImageResource(R.mipmap.radio_unselect);
            iv_third.setImageResource(R.mipmap.radio_unselect);
            et.setVisibility(View.GONE);
            reason[0] = tv_first_title.getText().toString();
        });
        ll_second.setOnClickListener(v -> {
            et.setVisibility(View.GONE);
            iv_first.setImageResource(R.mipmap.radio_unselect);
            iv_second.setImageResource(R.mipmap.radio_select);
            iv_third.setImageResource(R.mipmap.radio_unselect);
            reason[0] = tv_second_title.getText().toString();
        });
        ll_third.setOnClickListener(v -> {
            iv_first.setImageResource(R.mipmap.radio_unselect);
            iv_second.setImageResource(R.mipmap.radio_unselect);
            iv_third.setImageResource(R.mipmap.radio_select);
            et.setVisibility(View.VISIBLE);
            // Null marks that the typed text is the reason; the edit field is read only when
            // confirm is tapped, so text typed after choosing this row is still sent.
            reason[0] = null;
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otherDialog.dismiss();
            }
        });
        tv_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reason is chosen when confirm is tapped: a preset title, or the trimmed edit
                // text if the third row was picked last. For example, typing "  full  " sends
                // "full". If the first row is picked after the third, the field is hidden and the
                // typed text is ignored. If no row was tapped, the initial empty string is sent.
                new API(OrderRefundDetailActivity.this).MerchantBookRefuse(orderSnStr,
                        reason[0] != null ? reason[0] : et.getText().toString().trim());
                otherDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.left_LL, R.id.tv_agree, R.id.tv_cancel, R.id.iv_phone, R.id.ll_user_save})
    public void onClickedView(View v) {
        // Dispatches the shared click handler by view id; each id must also be listed in the
        // @OnClick annotation for the handler to run.
        switch (v.getId()) {
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.iv_phone:
                String trim = shopPhone;
                if (TextUtils.isEmpty(trim)) {
                    showToast("手机号为空");
                } else {
                    // ACTION_DIAL only fills the number into the dialer and lets the user place
                    // the call, so this activity needs no call permission.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + trim)));
                }
                break;
            // Cancel opens the refusal dialog with reasons, while agree opens the confirm popup;
            // both send orderSnStr.
            case R.id.tv_cancel:
                showCancelReview();
                break;
            case R.id.tv_agree:
                showTrueReview();
                break;
        }
    }

    @Override
    protected String pageName() {
        return "售后详情";
    }

}
