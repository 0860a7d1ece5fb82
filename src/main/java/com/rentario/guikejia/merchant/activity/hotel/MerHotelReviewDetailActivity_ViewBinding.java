/*
 * Copies views from the hotel review detail screen's layout into fields of a
 * MerHotelReviewDetailActivity, and attaches its click handling. Each view is found by resource id
 * and cast to the field's widget type, so a missing id or a wrong type fails at bind time rather
 * than later. Five views are clickable (back area, phone icon, cancel order, go to pay, refund
 * record detail), and every one of them routes to the same target.onClikedView, which has to tell
 * them apart by view id. The raw references to those five views are kept so unbind can detach
 * their listeners after clearing every target field. The binding is single-use: once unbind has
 * run, a second call throws.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class MerHotelReviewDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity while the binding is live; unbind sets it to null, and that null is
     * how a repeated unbind is detected.
     */
    private MerHotelReviewDetailActivity target;

    /**
     * The five clickable views are kept here separately from the target's typed fields, because
     * unbind nulls those fields first and still needs a reference to remove each listener.
     */
    private View leftLLView;
    private View phoneIvView;
    private View cancelOrderTvView;
    private View goPayPageTvView;
    private View llDetailView;

    /**
     * Binds against the activity window's decor view, so the activity must already have set its
     * content view before this runs, or the required lookups below fail.
     */
    public MerHotelReviewDetailActivity_ViewBinding(MerHotelReviewDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below searches within source. The field assignments have no dependency on each
     * other, so their order only matters for which missing view is reported first when several are
     * absent.
     */
    public MerHotelReviewDetailActivity_ViewBinding(final MerHotelReviewDetailActivity target, View source) {
        this.target = target;

        // The quoted description is used only to build the error message ButterKnife throws when
        // the id is absent or the view is not an ImageView.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        View view;
        // Clickable views are found as plain View and then cast in a second step, because the
        // untyped reference is also needed for the listener and for the leftLLView field.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClikedView'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        leftLLView = view;
        // DebouncingOnClickListener suppresses a repeated click that arrives before the previous
        // one has been handled, and then forwards to doClick. The p0 passed on is the clicked
        // view, which is how onClikedView distinguishes the five sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClikedView(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        target.saleStatusTv = Utils.findRequiredViewAsType(source, R.id.sale_status_tv, "field 'saleStatusTv'", TextView.class);
        target.saleTimeTv = Utils.findRequiredViewAsType(source, R.id.sale_time_tv, "field 'saleTimeTv'", TextView.class);
        target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        // The same find, cast, store and listen sequence as left_LL, so a tap on the phone icon
        // also reaches onClikedView.
        view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClikedView'");
        target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
        phoneIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClikedView(p0);
            }
        });
        target.inTimeTv = Utils.findRequiredViewAsType(source, R.id.in_time_tv, "field 'inTimeTv'", TextView.class);
        target.inDayTv = Utils.findRequiredViewAsType(source, R.id.in_day_tv, "field 'inDayTv'", TextView.class);
        target.outTimeTv = Utils.findRequiredViewAsType(source, R.id.out_time_tv, "field 'outTimeTv'", TextView.class);
        target.outDayTv = Utils.findRequiredViewAsType(source, R.id.out_day_tv, "field 'outDayTv'", TextView.class);
        target.twoTimeLl = Utils.findRequiredViewAsType(source, R.id.two_time_ll, "field 'twoTimeLl'", LinearLayout.class);
        // Bound as a plain View without a cast, so any widget type with this id is accepted. The
        // same applies to flag1 below.
        target.flag2 = Utils.findRequiredView(source, R.id.flag2, "field 'flag2'");
        target.flagTwoTv = Utils.findRequiredViewAsType(source, R.id.flag_two_tv, "field 'flagTwoTv'", TextView.class);
        target.startTimeTwoTv = Utils.findRequiredViewAsType(source, R.id.start_time_two_tv, "field 'startTimeTwoTv'", TextView.class);
        target.oneTimeRl = Utils.findRequiredViewAsType(source, R.id.one_time_rl, "field 'oneTimeRl'", RelativeLayout.class);
        target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
        target.flag1 = Utils.findRequiredView(source, R.id.flag1, "field 'flag1'");
        target.flagNameTv = Utils.findRequiredViewAsType(source, R.id.flag_name_tv, "field 'flagNameTv'", TextView.class);
        target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
        target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
        target.remarkInfoTv = Utils.findRequiredViewAsType(source, R.id.remark_info_tv, "field 'remarkInfoTv'", TextView.class);
        target.remarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLl'", LinearLayout.class);
        target.downInfoTv = Utils.findRequiredViewAsType(source, R.id.down_info_tv, "field 'downInfoTv'", TextView.class);
        target.downIv = Utils.findRequiredViewAsType(source, R.id.down_iv, "field 'downIv'", ImageView.class);
        target.hotelLl = Utils.findRequiredViewAsType(source, R.id.hotel_ll, "field 'hotelLl'", LinearLayout.class);
        target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
        target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
        target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
        target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
        target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
        target.excludePriceTv = Utils.findRequiredViewAsType(source, R.id.exclude_price_tv, "field 'excludePriceTv'", TextView.class);
        // The cast here is to LinearLayout even though the neighbouring price rows use
        // RelativeLayout, so the layout's exclude_rl element must be a LinearLayout (or a
        // subclass) or binding throws.
        target.excludeRl = Utils.findRequiredViewAsType(source, R.id.exclude_rl, "field 'excludeRl'", LinearLayout.class);
        target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discountPriceTv'", TextView.class);
        target.discountRl = Utils.findRequiredViewAsType(source, R.id.discount_rl, "field 'discountRl'", RelativeLayout.class);
        target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
        target.actualRl = Utils.findRequiredViewAsType(source, R.id.actual_rl, "field 'actualRl'", RelativeLayout.class);
        target.coinAmountTv = Utils.findRequiredViewAsType(source, R.id.coin_amount_tv, "field 'coinAmountTv'", TextView.class);
        target.coinAmountLL = Utils.findRequiredViewAsType(source, R.id.coin_amount_ll, "field 'coinAmountLL'", LinearLayout.class);
        target.payTruePriceTv = Utils.findRequiredViewAsType(source, R.id.pay_true_price_tv, "field 'payTruePriceTv'", TextView.class);
        target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
        // Cancel order and go to pay share the single onClikedView handler with the other
        // clickable views rather than getting their own methods.
        view = Utils.findRequiredView(source, R.id.cancel_order_tv, "field 'cancelOrderTv' and method 'onClikedView'");
        target.cancelOrderTv = Utils.castView(view, R.id.cancel_order_tv, "field 'cancelOrderTv'", TextView.class);
        cancelOrderTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClikedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_pay_page_tv, "field 'goPayPageTv' and method 'onClikedView'");
        target.goPayPageTv = Utils.castView(view, R.id.go_pay_page_tv, "field 'goPayPageTv'", TextView.class);
        goPayPageTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClikedView(p0);
            }
        });
        target.botoomLl = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoomLl'", LinearLayout.class);
        target.statusTimeLl = Utils.findRequiredViewAsType(source, R.id.status_time_ll, "field 'statusTimeLl'", LinearLayout.class);
        target.tipLl = Utils.findRequiredViewAsType(source, R.id.tip_ll, "field 'tipLl'", LinearLayout.class);
        // The remark is bound as a WebView, not a TextView, so the activity fills it as web
        // content despite the Tv suffix.
        target.remarkWebTv = Utils.findRequiredViewAsType(source, R.id.remark_web_tv, "field 'remarkWebTv'", WebView.class);
        target.couponTypeTv = Utils.findRequiredViewAsType(source, R.id.coupon_type_tv, "field 'couponTypeTv'", TextView.class);
        target.couponTypeRl = Utils.findRequiredViewAsType(source, R.id.coupon_type_rl, "field 'couponTypeRl'", RelativeLayout.class);
        target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
        target.countRl = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'countRl'", RelativeLayout.class);
        target.llHotelLine = Utils.findRequiredViewAsType(source, R.id.ll_hotel_line, "field 'llHotelLine'", LinearLayout.class);
        target.tv_hotel_nickname = Utils.findRequiredViewAsType(source, R.id.tv_hotel_nickname, "field 'tv_hotel_nickname'", TextView.class);
        target.tvHotelCount = Utils.findRequiredViewAsType(source, R.id.tv_hotel_count, "field 'tvHotelCount'", TextView.class);
        target.rlHotelCount = Utils.findRequiredViewAsType(source, R.id.rl_hotel_count, "field 'rlHotelCount'", RelativeLayout.class);
        // The field name need not match the id: tvHotelRefund is looked up by
        // tv_hotel_refund_count, and tvHotelPass on the next line by tv_hotel_pass_count, so
        // renaming either side alone does not break the other.
        target.tvHotelRefund = Utils.findRequiredViewAsType(source, R.id.tv_hotel_refund_count, "field 'tvHotelRefund'", TextView.class);
        target.tvHotelPass = Utils.findRequiredViewAsType(source, R.id.tv_hotel_pass_count, "field 'tvHotelPass'", TextView.class);
        // The view with id refund_record_detail lands in llDetail and is the fifth clickable view,
        // tracked by llDetailView for unbinding.
        view = Utils.findRequiredView(source, R.id.refund_record_detail, "field 'llDetail' and method 'onClikedView'");
        target.llDetail = Utils.castView(view, R.id.refund_record_detail, "field 'llDetail'", LinearLayout.class);
        llDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClikedView(p0);
            }
        });
        target.tvExcludePriceTotal = Utils.findRequiredViewAsType(source, R.id.exclude_price_total, "field 'tvExcludePriceTotal'", TextView.class);
        target.llTipHotel = Utils.findRequiredViewAsType(source, R.id.tip_hotel_ll, "field 'llTipHotel'", LinearLayout.class);
        target.sv_main_title = Utils.findRequiredViewAsType(source, R.id.sv_main_title, "field 'sv_main_title'", ScrollView.class);
        // rl_main_title is read from the id title_in, which is the title bar container. It is
        // separate from the ScrollView bound just above.
        target.rl_main_title = Utils.findRequiredViewAsType(source, R.id.title_in, "field 'rl_main_title'", RelativeLayout.class);
        target.tv_hotel_name = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tv_hotel_name'", TextView.class);
        target.tv_hotel_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_hotel_pay_num, "field 'tv_hotel_pay_num'", TextView.class);
        target.tv_hotel_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_hotel_refund_num, "field 'tv_hotel_refund_num'", TextView.class);
        target.tv_hotel_use_num = Utils.findRequiredViewAsType(source, R.id.tv_hotel_use_num, "field 'tv_hotel_use_num'", TextView.class);
        target.tv_hotel_user_name = Utils.findRequiredViewAsType(source, R.id.tv_hotel_user_name, "field 'tv_hotel_user_name'", TextView.class);
        target.tv_hotel_phone = Utils.findRequiredViewAsType(source, R.id.tv_hotel_phone, "field 'tv_hotel_phone'", TextView.class);
        target.tv_hotel_days = Utils.findRequiredViewAsType(source, R.id.tv_hotel_days, "field 'tv_hotel_days'", TextView.class);
        target.tv_coupon_status = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tv_coupon_status'", TextView.class);
        target.tv_hotel_use_num_title = Utils.findRequiredViewAsType(source, R.id.tv_hotel_use_num_title, "field 'tv_hotel_use_num_title'", TextView.class);
    }

    /**
     * Releases the activity's view references and click listeners so that, once the binding is
     * discarded, the views no longer hold the activity through the listeners' captured target.
     */
    @Override
    public void unbind() {
        MerHotelReviewDetailActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field work, so even if a later step threw, this binding would still
        // count as unbound.
        this.target = null;

        // Nulls every field set in the constructor through the local copy, since this.target is
        // already null.
        target.ivLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.statusTv = null;
        target.saleStatusTv = null;
        target.saleTimeTv = null;
        target.orderListIm = null;
        target.nameTv = null;
        target.phoneIv = null;
        target.inTimeTv = null;
        target.inDayTv = null;
        target.outTimeTv = null;
        target.outDayTv = null;
        target.twoTimeLl = null;
        target.flag2 = null;
        target.flagTwoTv = null;
        target.startTimeTwoTv = null;
        target.oneTimeRl = null;
        target.remarkTv = null;
        target.flag1 = null;
        target.flagNameTv = null;
        target.infoTv = null;
        target.descTv = null;
        target.remarkInfoTv = null;
        target.remarkLl = null;
        target.downInfoTv = null;
        target.downIv = null;
        target.hotelLl = null;
        target.orderSnTv = null;
        target.buyTimeTv = null;
        target.payTimeTv = null;
        target.payTypeTv = null;
        target.payPriceTv = null;
        target.excludePriceTv = null;
        target.excludeRl = null;
        target.discountPriceTv = null;
        target.discountRl = null;
        target.actualPriceTv = null;
        target.actualRl = null;
        target.coinAmountTv = null;
        target.coinAmountLL = null;
        target.payTruePriceTv = null;
        target.orderLl = null;
        target.cancelOrderTv = null;
        target.goPayPageTv = null;
        target.botoomLl = null;
        target.statusTimeLl = null;
        target.tipLl = null;
        target.remarkWebTv = null;
        target.couponTypeTv = null;
        target.couponTypeRl = null;
        target.countTv = null;
        target.countRl = null;
        target.llHotelLine = null;
        target.tv_hotel_nickname = null;
        target.tvHotelCount = null;
        target.rlHotelCount = null;
        target.tvHotelRefund = null;
        target.tvHotelPass = null;
        target.llDetail = null;
        target.tvExcludePriceTotal = null;
        target.llTipHotel = null;
        target.sv_main_title = null;
        target.rl_main_title = null;
        target.tv_hotel_name = null;
        target.tv_hotel_pay_num = null;
        target.tv_hotel_refund_num = null;
        target.tv_hotel_use_num = null;
        target.tv_hotel_user_name = null;
        target.tv_hotel_phone = null;
        target.tv_hotel_days = null;
        target.tv_coupon_status = null;
        target.tv_hotel_use_num_title = null;

        // Each stored clickable view loses its listener and then its reference. The field must be
        // read before it is nulled, which is why each pair is in this order.
        leftLLView.setOnClickListener(null);
        leftLLView = null;
        phoneIvView.setOnClickListener(null);
        phoneIvView = null;
        cancelOrderTvView.setOnClickListener(null);
        cancelOrderTvView = null;
        goPayPageTvView.setOnClickListener(null);
        goPayPageTvView = null;
        llDetailView.setOnClickListener(null);
        llDetailView = null;
    }
}
