/*
 * Shows a merchant the detail screen for a booking order and lets the merchant approve or refuse
 * the booking. The order number comes from the launch intent in initView. The refund list launch,
 * the approve popup's pass call and the refuse dialog's refuse call all reuse it. A scroll
 * listener switches the title bar between transparent and white as content moves under it. Private
 * layout methods show or hide the count, guest and stay-date rows and relabel their titles for
 * different order kinds, while onClickedView routes bound clicks to dialing, back navigation, the
 * refund list or one of the two review prompts.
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
import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.app.Constant;
import com.rentario.guikejia.merchant.base.BaseActivity;
import com.rentario.guikejia.merchant.net.API;
import com.rentario.guikejia.merchant.util.DialogUtil;
import com.rentario.guikejia.merchant.util.PopupUtils;
import com.rentario.guikejia.merchant.util.StatusBarUtil;

/**
 * ButterKnife injects the bound views below from the layout returned by getLayoutId, so every
 * field id must exist in activity_order_resever_detail.
 */
public class OrderReseverDetailActivity extends BaseActivity {

    /************************************************** view ************************************************************************/

    @BindView(R.id.ll_refund_num)
    LinearLayout ll_refund_num;

    @BindView(R.id.ll_use_num)
    LinearLayout ll_use_num;

    @BindView(R.id.tv_use_num_title)
    TextView tv_use_num_title;

    @BindView(R.id.ll_pay_num)
    LinearLayout ll_pay_num;

    @BindView(R.id.tv_pay_num_title)
    TextView tv_pay_num_title;

    @BindView(R.id.tv_refund_num_title)
    TextView tv_refund_num_title;


    @BindView(R.id.tv_user_name_title)
    TextView tv_user_name_title;

    @BindView(R.id.tv_phone_title)
    TextView tv_phone_title;

    @BindView(R.id.ll_into_time)
    LinearLayout ll_into_time;
    @BindView(R.id.ll_outto_time)
    LinearLayout ll_outto_time;
    @BindView(R.id.ll_days)
    LinearLayout ll_days;

    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_jiadou)
    LinearLayout ll_jiadou;
    @BindView(R.id.ll_save_money)
    LinearLayout ll_save_money;
    @BindView(R.id.ll_user_save)
    LinearLayout ll_user_save;
    @BindView(R.id.ll_order_refund)
    LinearLayout ll_order_refund;
    @BindView(R.id.ll_user)
    LinearLayout ll_user;

    @BindView(R.id.sv_main_title)
    ScrollView sv_main_title;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @BindView(R.id.rl_main_title)
    RelativeLayout rl_main_title;

    @BindView(R.id.iv_im)
    ImageView iv_im;

    @BindView(R.id.tv_title_message)
    TextView tv_title_message;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_title_status)
    TextView tv_title_status;

    @BindView(R.id.tv_title_tips)
    TextView tv_title_tips;

    @BindView(R.id.tv_store_name_title)
    TextView tv_store_name_title;

    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_order_number)
    TextView tv_order_number;

    @BindView(R.id.tv_order_time)
    TextView tv_order_time;

    @BindView(R.id.tv_order_money)
    TextView tv_order_money;

    @BindView(R.id.tv_store_name)
    TextView tv_store_name;

    @BindView(R.id.tv_goods)
    TextView tv_goods;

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

    @BindView(R.id.tv_into_time)
    TextView tv_into_time;
    @BindView(R.id.tv_outto_time)
    TextView tv_outto_time;
    @BindView(R.id.tv_days)
    TextView tv_days;

    @BindView(R.id.tv_coupon_money)
    TextView tv_coupon_money;

    @BindView(R.id.tv_jiadou_money)
    TextView tv_jiadou_money;

    @BindView(R.id.tv_save_money)
    TextView tv_save_money;

    @BindView(R.id.tv_user_save_money)
    TextView tv_user_save_money;

    @BindView(R.id.tv_pay_total)
    TextView tv_pay_total;

    @BindView(R.id.tv_coupon_status)
    TextView tv_coupon_status;

    @BindView(R.id.tv_pay_status)
    TextView tv_pay_status;

    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;

    @BindView(R.id.tv_save_total)
    TextView tv_save_total;

    @BindView(R.id.view_bottom)
    View view_bottom;


    /**
     * Number dialed by the phone icon; while it is empty, tapping the icon shows a toast instead
     * of opening the dialer.
     */
    private String shopPhone = "";  //电话号码
    private String status = "";
    /**
     * Set from the Constant.ORDER_SN extra in initView, and null if that extra is absent. It is
     * sent with both review API calls and passed to RefundListActivity under the key "sn".
     */
    private String orderSnStr = "";  //订单号


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_resever_detail;
    }

    @Override
    protected String pageName() {
        return "预定详情";
    }

    @Override
    protected void initView() {
        orderSnStr = getIntent().getStringExtra(Constant.ORDER_SN);

        int statusBar = StatusBarUtil.getStatusBarHeight(this); //获取到的状态栏高度
        // Scroll offset past which the title bar turns opaque: 75dp in pixels minus the status bar
        // height. For example, at density 3 with a 72px status bar this gives about 225 − 72 =
        // 153px.
        int titleheight = ScreenUtils.dip2px(this, 75) - statusBar - 0; //标题栏需要滑动的距离

        // View.setOnScrollChangeListener exists only from API 23, so older devices keep the
        // initial title bar look with no scroll feedback.
        if (Build.VERSION.SDK_INT >= 23) {
            sv_main_title.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                // Checked on every scroll event, so the bar returns to transparent with the other
                // status bar text color as soon as the user scrolls back above the threshold. The
                // title text is cleared in both states.
                if (scrollY > titleheight) {
                    //大于一定距离，使用白色背景和深色状态栏文字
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
     * Only shows views and hides none: the header message and tips, the refund entry row, the user
     * block and the bottom bar.
     */
    private void setOthersUI() {
        tv_title_message.setVisibility(View.VISIBLE);
        tv_title_tips.setVisibility(View.VISIBLE);
        ll_order_refund.setVisibility(View.VISIBLE);
        ll_user.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all three count rows and all three stay-date rows, leaving only the buyer name and
     * phone labels.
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

    //虚拟商品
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
     * The only variant that shows every count row and the stay-date rows. It relabels the user
     * fields for the person who made the booking and turns the use row into the quantity still
     * awaiting confirmation.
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

    //同意预定的确认弹窗
    private void showTrueReview(){
        // Inflated with no parent, so the popup size passed below decides the content's width and
        // height.
        View contentView = LayoutInflater.from(this).inflate(R.layout.choose_hotel_review_layout, null);

        //取消
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        //确认
        TextView sure_tv = contentView.findViewById(R.id.sure_tv);



        // Full-width, content-height popup anchored to the decor view at the bottom with the
        // fade-bottom animation. Both button listeners capture this one instance so either can
        // dismiss it.
        final PopupWindow navigationpop = PopupUtils.createPopup2(contentView,
                getWindow().getDecorView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                0, 0, Gravity.BOTTOM, getWindow(), R.style.AnimationFadeBottom);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationpop.dismiss();
            }
        });
        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server to pass the booking for orderSnStr, then closes the popup.
                // Nothing on this screen is refreshed here.
                new API(OrderReseverDetailActivity.this).MerchantBookPass(orderSnStr);
                navigationpop.dismiss();
            }
        });


    }

    /**
     * Refusal prompt: a centered dialog with three radio-style reason rows and a text field. Its
     * agree button sends the chosen reason through MerchantBookRefuse.
     */
    private void showCancelReview(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_cancel_review, null);

        //取消
        TextView cancel_tv = contentView.findViewById(R.id.tv_cancel);
        //确认
        TextView agree_tv = contentView.findViewById(R.id.tv_agree);

        TextView tv_first_title = contentView.findViewById(R.id.tv_first_title);
        TextView tv_second_title = contentView.findViewById(R.id.tv_second_title);

        LinearLayout ll_cancel_view_first = contentView.findViewById(R.id.ll_cancel_view_first);
        LinearLayout ll_cancel_view_second = contentView.findViewById(R.id.ll_cancel_view_second);
        LinearLayout ll_cancel_view_third = contentView.findViewById(R.id.ll_cancel_view_third);

        ImageView iv_cancel_view_first = contentView.findViewById(R.id.iv_cancel_view_first);
        ImageView iv_cancel_view_second = contentView.findViewById(R.id.iv_cancel_view_second);
        ImageView iv_cancel_view_third = contentView.findViewById(R.id.iv_cancel_view_third);

        EditText et_cancel_view = contentView.findViewById(R.id.et_cancel_view);
        // The chosen reason; the third row takes the typed text.
        final String[] reason = {""};


        final Dialog otherDialog = DialogUtil.showDialogCenter(this, contentView, 0);
        otherDialog.show();

        // The rows write into a one-element array because lambdas can only capture effectively
        // final locals. Each row marks its own icon selected and the other two unselected, acting
        // as a hand-built radio group. Rows one and two also hide the text field and store their
        // label text.
        ll_cancel_view_first.setOnClickListener(view -> {
            iv_cancel_view_first.setImageResource(R.mipmap.radio_select);
            iv_cancel_view_second.setImageResource(R.mipmap.radio_unselect);
            iv_cancel_view_third.setImageResource(R.mipmap.radio_unselect);

            et_cancel_view.setVisibility(View.GONE);
            reason[0] = tv_first_title.getText().toString();
        });

        ll_cancel_view_second.setOnClickListener(view -> {
            et_cancel_view.setVisibility(View.GONE);
            iv_cancel_view_first.setImageResource(R.mipmap.radio_unselect);
            iv_cancel_view_second.setImageResource(R.mipmap.radio_select);
            iv_cancel_view_third.setImageResource(R.mipmap.radio_unselect);
            reason[0] = tv_second_title.getText().toString();
        });

        // Sets the reason to null, which marks that the typed text should be used. The field is
        // read only when agree is tapped, so edits made after choosing this row still count.
        ll_cancel_view_third.setOnClickListener(view -> {
            iv_cancel_view_first.setImageResource(R.mipmap.radio_unselect);
            iv_cancel_view_second.setImageResource(R.mipmap.radio_unselect);
            iv_cancel_view_third.setImageResource(R.mipmap.radio_select);

            et_cancel_view.setVisibility(View.VISIBLE);
            reason[0] = null;
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherDialog.dismiss();


            }
        });
        agree_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resolves the reason at tap time: the stored label for row one or two, otherwise
                // the trimmed field text for row three. If no row was tapped, the initial empty
                // string is sent. For example, choosing row three and typing "  full  " sends
                // "full".
                new API(OrderReseverDetailActivity.this).MerchantBookRefuse(orderSnStr,
                        reason[0] != null ? reason[0] : et_cancel_view.getText().toString().trim());
                otherDialog.dismiss();
            }
        });


    }

    /**
     * The tv_agree and tv_cancel bindings here are the activity layout's own buttons. The refuse
     * dialog's views with the same ids live in a separate inflated tree and get their listeners
     * set by hand.
     */
    @OnClick({R.id.iv_phone,R.id.left_LL,R.id.ll_order_refund,R.id.tv_agree,
            R.id.tv_cancel,R.id.tv_pay_num})
    public void onClickedView(View view) {

        switch (view.getId()) {
            case R.id.ll_order_refund:
                // The application context serves as the class source, and goActivity from
                // BaseActivity performs the launch. The order number travels under the key "sn".
                Intent intent = new Intent();
                intent.setClass(App.getInstance(), RefundListActivity.class);
                intent.putExtra("sn", orderSnStr);
                goActivity(intent);
                break;
            case R.id.iv_phone:
                String phone = shopPhone;
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号为空");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed and the user still confirms the call.
                    Intent phoneintent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                    startActivity(phoneintent);
                }

                break;
            case R.id.left_LL:
                finishAnim();
                break;
            case R.id.tv_agree:
                // Approval goes through a confirmation popup first. The pass request is sent only
                // from that popup's sure button.
                showTrueReview();
                //同意

                break;
            // Refusal likewise needs the reason dialog before any request is sent.
            case R.id.tv_cancel:
                //拒绝
                showCancelReview();
                break;

        }
    }
}
