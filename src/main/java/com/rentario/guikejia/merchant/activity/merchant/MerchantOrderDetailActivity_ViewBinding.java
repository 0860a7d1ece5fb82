/*
 * Binds MerchantOrderDetailActivity's view fields to the views of its layout and connects ten of
 * those views to the activity's single click handler; unbind undoes both. The constructor looks up
 * each id under a root view, casts the view to the declared widget type and stores it directly in
 * the activity's field, so the activity reads those fields afterwards. Clickable views are also
 * kept in private fields of this binding, because unbind needs them to remove the listeners. The
 * binding is used once: build it after the layout exists, call unbind at most once, and treat the
 * activity's view fields as unusable after that.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * Butter Knife Unbinder for one activity. It holds no view state of its own apart from the target
 * reference and the ten clicked views, because every looked-up view is written into the activity.
 */
public class MerchantOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value is the only sign that unbind has
     * already run, and the second call to unbind checks it.
     */
    private MerchantOrderDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so it must run after the activity has set
     * its content view. Before that, none of the ids exist under the decor view, and the first
     * required lookup throws.
     */
    public MerchantOrderDetailActivity_ViewBinding(MerchantOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches for every id under the given source view. The target is final because each
     * anonymous click listener below captures it. If any lookup or cast throws, the exception
     * leaves the constructor. Fields assigned before the failure stay set, later ones stay null,
     * and no Unbinder is returned to clear them.
     */
    public MerchantOrderDetailActivity_ViewBinding(final MerchantOrderDetailActivity target, View source) {
        this.target = target;

        // The single local variable is reused for each clickable view in turn. It starts as the
        // source, so the first three lookups search from the root.
        View view;
        view = source;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not the requested class. The quoted description string is only used in that error
        // message, to name the field that failed.
        target.tv_store_name = Utils.findRequiredViewAsType(view, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_phone_number = Utils.findRequiredViewAsType(view, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
        // For views that also get a listener, the lookup and the cast are done as separate steps.
        // The uncast View is needed to attach the listener and to remember it for unbind. The
        // description mentions the method as well, so a failure also names the click handler it
        // would have served.
        view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tv_settlement' and method 'onClickedView'");
        target.tv_settlement = Utils.castView(view, R.id.tv_settlement, "field 'tv_settlement'", TextView.class);
        // Kept in a field so unbind can remove this listener later. The same pattern repeats for
        // view2 through view10, one field per clickable view.
        view1 = view;
        // DebouncingOnClickListener uses one enabled flag shared by all its instances and
        // re-enables it with a post to the main thread. A second click that arrives on any
        // debounced view before that post runs is dropped. Two buttons tapped almost together
        // therefore fire only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls the same activity method. The View
                // passed in is the only thing that tells the caller which button was pressed.
                target.onClickedView(v);
            }

        });
        // The left layout is both a stored field and a click source, so it goes through the same
        // find, cast, listen and remember steps as the settlement text.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }

        });
        // Views without a listener are looked up and cast in one nested expression. Both calls get
        // the same field description, so either failure names the same field.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.orderStatusTv = Utils.castView(Utils.findRequiredView(source, R.id.order_status_tv, "field 'orderStatusTv'"), R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
        target.topRefundResonTv = Utils.castView(Utils.findRequiredView(source, R.id.top_refund_reson_tv, "field 'topRefundResonTv'"), R.id.top_refund_reson_tv, "field 'topRefundResonTv'", TextView.class);
        target.merRefundShowTv = Utils.castView(Utils.findRequiredView(source, R.id.mer_refund_show_tv, "field 'merRefundShowTv'"), R.id.mer_refund_show_tv, "field 'merRefundShowTv'", TextView.class);
        target.showLl = Utils.castView(Utils.findRequiredView(source, R.id.show_ll, "field 'showLl'"), R.id.show_ll, "field 'showLl'", LinearLayout.class);
        // The two image views are cast to ImageView. A layout that declares either id with a
        // different widget class makes castView throw here rather than later in the activity.
        target.orderStatusIcon = Utils.castView(Utils.findRequiredView(source, R.id.order_status_icon, "field 'orderStatusIcon'"), R.id.order_status_icon, "field 'orderStatusIcon'", ImageView.class);
        target.orderListIm = Utils.castView(Utils.findRequiredView(source, R.id.order_list_im, "field 'orderListIm'"), R.id.order_list_im, "field 'orderListIm'", ImageView.class);
        target.nameTv = Utils.castView(Utils.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'", TextView.class);
        // The phone image view is the third click source. Its listener is kept in view3.
        view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClickedView'");
        target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }

        });
        // Container fields such as this RelativeLayout sit next to the TextViews they hold. They
        // are bound separately so the activity can show or hide a whole row as one view.
        target.userLl = Utils.castView(Utils.findRequiredView(source, R.id.user_ll, "field 'userLl'"), R.id.user_ll, "field 'userLl'", RelativeLayout.class);
        target.inTimeTv = Utils.castView(Utils.findRequiredView(source, R.id.in_time_tv, "field 'inTimeTv'"), R.id.in_time_tv, "field 'inTimeTv'", TextView.class);
        target.outTimeTv = Utils.castView(Utils.findRequiredView(source, R.id.out_time_tv, "field 'outTimeTv'"), R.id.out_time_tv, "field 'outTimeTv'", TextView.class);
        target.infoTv = Utils.castView(Utils.findRequiredView(source, R.id.info_tv, "field 'infoTv'"), R.id.info_tv, "field 'infoTv'", TextView.class);
        target.hotelLl = Utils.castView(Utils.findRequiredView(source, R.id.hotel_ll, "field 'hotelLl'"), R.id.hotel_ll, "field 'hotelLl'", LinearLayout.class);
        // From here down to the refund container, each TextView is followed by its wrapping
        // RelativeLayout or LinearLayout where the layout has one. The cast class must match the
        // layout's declared widget, for example RelativeLayout for the price rows.
        target.orderSnTv = Utils.castView(Utils.findRequiredView(source, R.id.order_sn_tv, "field 'orderSnTv'"), R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
        target.buyTimeTv = Utils.castView(Utils.findRequiredView(source, R.id.buy_time_tv, "field 'buyTimeTv'"), R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
        target.payTimeTv = Utils.castView(Utils.findRequiredView(source, R.id.pay_time_tv, "field 'payTimeTv'"), R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
        target.payTypeTv = Utils.castView(Utils.findRequiredView(source, R.id.pay_type_tv, "field 'payTypeTv'"), R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
        target.payPriceTv = Utils.castView(Utils.findRequiredView(source, R.id.pay_price_tv, "field 'payPriceTv'"), R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
        target.excludePriceTv = Utils.castView(Utils.findRequiredView(source, R.id.exclude_price_tv, "field 'excludePriceTv'"), R.id.exclude_price_tv, "field 'excludePriceTv'", TextView.class);
        target.excludeRl = Utils.castView(Utils.findRequiredView(source, R.id.exclude_rl, "field 'excludeRl'"), R.id.exclude_rl, "field 'excludeRl'", RelativeLayout.class);
        target.discountPriceTv = Utils.castView(Utils.findRequiredView(source, R.id.discount_price_tv, "field 'discountPriceTv'"), R.id.discount_price_tv, "field 'discountPriceTv'", TextView.class);
        target.discountRl = Utils.castView(Utils.findRequiredView(source, R.id.discount_rl, "field 'discountRl'"), R.id.discount_rl, "field 'discountRl'", RelativeLayout.class);
        target.actualPriceTv = Utils.castView(Utils.findRequiredView(source, R.id.actual_price_tv, "field 'actualPriceTv'"), R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
        target.actualRl = Utils.castView(Utils.findRequiredView(source, R.id.actual_rl, "field 'actualRl'"), R.id.actual_rl, "field 'actualRl'", RelativeLayout.class);
        target.payTruePriceTv = Utils.castView(Utils.findRequiredView(source, R.id.pay_true_price_tv, "field 'payTruePriceTv'"), R.id.pay_true_price_tv, "field 'payTruePriceTv'", TextView.class);
        target.orderLl = Utils.castView(Utils.findRequiredView(source, R.id.order_ll, "field 'orderLl'"), R.id.order_ll, "field 'orderLl'", LinearLayout.class);
        // The refund block is bound field by field in the layout's order. The order does not
        // matter for correctness because each lookup searches independently from the source root.
        target.refundTimeTv = Utils.castView(Utils.findRequiredView(source, R.id.refund_time_tv, "field 'refundTimeTv'"), R.id.refund_time_tv, "field 'refundTimeTv'", TextView.class);
        target.merRefundPriceTv = Utils.castView(Utils.findRequiredView(source, R.id.mer_refund_price_tv, "field 'merRefundPriceTv'"), R.id.mer_refund_price_tv, "field 'merRefundPriceTv'", TextView.class);
        target.merRefundReasonFlagTv = Utils.castView(Utils.findRequiredView(source, R.id.mer_refund_reason_flag_tv, "field 'merRefundReasonFlagTv'"), R.id.mer_refund_reason_flag_tv, "field 'merRefundReasonFlagTv'", TextView.class);
        target.merRefundReasonTv = Utils.castView(Utils.findRequiredView(source, R.id.mer_refund_reason_tv, "field 'merRefundReasonTv'"), R.id.mer_refund_reason_tv, "field 'merRefundReasonTv'", TextView.class);
        target.merRefundLl = Utils.castView(Utils.findRequiredView(source, R.id.mer_refund_ll, "field 'merRefundLl'"), R.id.mer_refund_ll, "field 'merRefundLl'", LinearLayout.class);
        target.refundNumTv = Utils.castView(Utils.findRequiredView(source, R.id.refund_num_tv, "field 'refundNumTv'"), R.id.refund_num_tv, "field 'refundNumTv'", TextView.class);
        target.refundApplyTimeTv = Utils.castView(Utils.findRequiredView(source, R.id.refund_apply_time_tv, "field 'refundApplyTimeTv'"), R.id.refund_apply_time_tv, "field 'refundApplyTimeTv'", TextView.class);
        target.refundReasonFlagTv = Utils.castView(Utils.findRequiredView(source, R.id.refund_reason_flag_tv, "field 'refundReasonFlagTv'"), R.id.refund_reason_flag_tv, "field 'refundReasonFlagTv'", TextView.class);
        target.refundReasonTv = Utils.castView(Utils.findRequiredView(source, R.id.refund_reason_tv, "field 'refundReasonTv'"), R.id.refund_reason_tv, "field 'refundReasonTv'", TextView.class);
        target.refundJiadouFlag = Utils.castView(Utils.findRequiredView(source, R.id.refund_jiadou_flag, "field 'refundJiadouFlag'"), R.id.refund_jiadou_flag, "field 'refundJiadouFlag'", TextView.class);
        target.refundJiadouTv = Utils.castView(Utils.findRequiredView(source, R.id.refund_jiadou_tv, "field 'refundJiadouTv'"), R.id.refund_jiadou_tv, "field 'refundJiadouTv'", TextView.class);
        target.refundPriceTv = Utils.castView(Utils.findRequiredView(source, R.id.refund_price_tv, "field 'refundPriceTv'"), R.id.refund_price_tv, "field 'refundPriceTv'", TextView.class);
        target.refundTypeTv = Utils.castView(Utils.findRequiredView(source, R.id.refund_type_tv, "field 'refundTypeTv'"), R.id.refund_type_tv, "field 'refundTypeTv'", TextView.class);
        target.refundLl = Utils.castView(Utils.findRequiredView(source, R.id.refund_ll, "field 'refundLl'"), R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
        // A GridView is bound as a plain widget. Its adapter and items are not touched here, so
        // filling it is left to the activity.
        target.gvHome = Utils.castView(Utils.findRequiredView(source, R.id.gv_home, "field 'gvHome'"), R.id.gv_home, "field 'gvHome'", GridView.class);
        target.refundImagesLl = Utils.castView(Utils.findRequiredView(source, R.id.refund_images_ll, "field 'refundImagesLl'"), R.id.refund_images_ll, "field 'refundImagesLl'", LinearLayout.class);
        // The four action buttons that follow (print, refund, cancel, agree) all go through the
        // same click handler and are remembered in view4 to view7 in that order.
        view = Utils.findRequiredView(source, R.id.print_bt, "field 'printBt' and method 'onClickedView'");
        target.printBt = Utils.castView(view, R.id.print_bt, "field 'printBt'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.refund_bt, "field 'refundBt' and method 'onClickedView'");
        target.refundBt = Utils.castView(view, R.id.refund_bt, "field 'refundBt'", TextView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onClickedView'");
        target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'onClickedView'");
        target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", TextView.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }

        });
        // The button row container is bound without a listener. Only the buttons inside it respond
        // to clicks through this binding.
        target.buttonLl = Utils.castView(Utils.findRequiredView(source, R.id.button_ll, "field 'buttonLl'"), R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
        // statusPage is cast to the app's own CommonStatusView. The layout must declare this id
        // with that class or a subclass of it, or castView throws during construction.
        target.statusPage = Utils.castView(Utils.findRequiredView(source, R.id.status_page, "field 'statusPage'"), R.id.status_page, "field 'statusPage'", CommonStatusView.class);
        // sureBt is the eighth click source and is remembered in view8. It is declared after the
        // container and status view, which has no effect on behaviour.
        view = Utils.findRequiredView(source, R.id.sure_bt, "field 'sureBt' and method 'onClickedView'");
        target.sureBt = Utils.castView(view, R.id.sure_bt, "field 'sureBt'", TextView.class);
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }

        });
        target.couponTypeTv = Utils.castView(Utils.findRequiredView(source, R.id.coupon_type_tv, "field 'couponTypeTv'"), R.id.coupon_type_tv, "field 'couponTypeTv'", TextView.class);
        target.couponTypeRl = Utils.castView(Utils.findRequiredView(source, R.id.coupon_type_rl, "field 'couponTypeRl'"), R.id.coupon_type_rl, "field 'couponTypeRl'", RelativeLayout.class);
        target.countTv = Utils.castView(Utils.findRequiredView(source, R.id.count_tv, "field 'countTv'"), R.id.count_tv, "field 'countTv'", TextView.class);
        target.refundCountTv = Utils.castView(Utils.findRequiredView(source, R.id.refund_count_tv, "field 'refundCountTv'"), R.id.refund_count_tv, "field 'refundCountTv'", TextView.class);
        target.countRl = Utils.castView(Utils.findRequiredView(source, R.id.count_rl, "field 'countRl'"), R.id.count_rl, "field 'countRl'", RelativeLayout.class);
        target.refundCountRl = Utils.castView(Utils.findRequiredView(source, R.id.refund_count_rl, "field 'refundCountRl'"), R.id.refund_count_rl, "field 'refundCountRl'", RelativeLayout.class);
        target.refundZhuCountTv = Utils.castView(Utils.findRequiredView(source, R.id.refund_zhu_count_tv, "field 'refundZhuCountTv'"), R.id.refund_zhu_count_tv, "field 'refundZhuCountTv'", TextView.class);
        target.refundZhuCountRl = Utils.castView(Utils.findRequiredView(source, R.id.refund_zhu_count_rl, "field 'refundZhuCountRl'"), R.id.refund_zhu_count_rl, "field 'refundZhuCountRl'", RelativeLayout.class);
        // The RecyclerView is bound only as a widget. The layout manager and adapter have to be
        // set on it elsewhere before it shows anything.
        target.orderRecycler = Utils.castView(Utils.findRequiredView(source, R.id.order_recycler, "field 'orderRecycler'"), R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
        target.refundStepLl = Utils.castView(Utils.findRequiredView(source, R.id.refund_step_ll, "field 'refundStepLl'"), R.id.refund_step_ll, "field 'refundStepLl'", LinearLayout.class);
        // The discount, coupon and beans rows come in two sets, one with and one without the "Two"
        // suffix. Each set is bound to its own ids, so they are separate views that the activity
        // can fill independently.
        target.enjoyDiscountTv = Utils.castView(Utils.findRequiredView(source, R.id.enjoy_discount_tv, "field 'enjoyDiscountTv'"), R.id.enjoy_discount_tv, "field 'enjoyDiscountTv'", TextView.class);
        target.enjoyDiscountRl = Utils.castView(Utils.findRequiredView(source, R.id.enjoy_discount_rl, "field 'enjoyDiscountRl'"), R.id.enjoy_discount_rl, "field 'enjoyDiscountRl'", RelativeLayout.class);
        target.userDiscountTwoTv = Utils.castView(Utils.findRequiredView(source, R.id.user_discount_two_tv, "field 'userDiscountTwoTv'"), R.id.user_discount_two_tv, "field 'userDiscountTwoTv'", TextView.class);
        target.userDiscountTwoRl = Utils.castView(Utils.findRequiredView(source, R.id.user_discount_two_rl, "field 'userDiscountTwoRl'"), R.id.user_discount_two_rl, "field 'userDiscountTwoRl'", RelativeLayout.class);
        target.userCouponTwoTv = Utils.castView(Utils.findRequiredView(source, R.id.user_coupon_two_tv, "field 'userCouponTwoTv'"), R.id.user_coupon_two_tv, "field 'userCouponTwoTv'", TextView.class);
        target.userCouponTwoRl = Utils.castView(Utils.findRequiredView(source, R.id.user_coupon_two_rl, "field 'userCouponTwoRl'"), R.id.user_coupon_two_rl, "field 'userCouponTwoRl'", RelativeLayout.class);
        target.userBeansTwoTv = Utils.castView(Utils.findRequiredView(source, R.id.user_beans_two_tv, "field 'userBeansTwoTv'"), R.id.user_beans_two_tv, "field 'userBeansTwoTv'", TextView.class);
        target.userBeansTwoRl = Utils.castView(Utils.findRequiredView(source, R.id.user_beans_two_rl, "field 'userBeansTwoRl'"), R.id.user_beans_two_rl, "field 'userBeansTwoRl'", RelativeLayout.class);
        target.enjoyDiscountLl = Utils.castView(Utils.findRequiredView(source, R.id.enjoy_discount_ll, "field 'enjoyDiscountLl'"), R.id.enjoy_discount_ll, "field 'enjoyDiscountLl'", LinearLayout.class);
        target.notEnjoyDiscountTv = Utils.castView(Utils.findRequiredView(source, R.id.not_enjoy_discount_tv, "field 'notEnjoyDiscountTv'"), R.id.not_enjoy_discount_tv, "field 'notEnjoyDiscountTv'", TextView.class);
        target.notEnjoyDiscountRl = Utils.castView(Utils.findRequiredView(source, R.id.not_enjoy_discount_rl, "field 'notEnjoyDiscountRl'"), R.id.not_enjoy_discount_rl, "field 'notEnjoyDiscountRl'", RelativeLayout.class);
        target.userDiscountTv = Utils.castView(Utils.findRequiredView(source, R.id.user_discount_tv, "field 'userDiscountTv'"), R.id.user_discount_tv, "field 'userDiscountTv'", TextView.class);
        target.userDiscountRl = Utils.castView(Utils.findRequiredView(source, R.id.user_discount_rl, "field 'userDiscountRl'"), R.id.user_discount_rl, "field 'userDiscountRl'", RelativeLayout.class);
        target.userCouponTv = Utils.castView(Utils.findRequiredView(source, R.id.user_coupon_tv, "field 'userCouponTv'"), R.id.user_coupon_tv, "field 'userCouponTv'", TextView.class);
        // userCouponRl is cast to LinearLayout, not RelativeLayout like its neighbours. Its layout
        // declaration has to be a LinearLayout or a subclass of one, or construction fails with a
        // cast error at this line.
        target.userCouponRl = Utils.castView(Utils.findRequiredView(source, R.id.user_coupon_rl, "field 'userCouponRl'"), R.id.user_coupon_rl, "field 'userCouponRl'", LinearLayout.class);
        target.userBeansTv = Utils.castView(Utils.findRequiredView(source, R.id.user_beans_tv, "field 'userBeansTv'"), R.id.user_beans_tv, "field 'userBeansTv'", TextView.class);
        target.userBeansRl = Utils.castView(Utils.findRequiredView(source, R.id.user_beans_rl, "field 'userBeansRl'"), R.id.user_beans_rl, "field 'userBeansRl'", RelativeLayout.class);
        target.favorableTv = Utils.castView(Utils.findRequiredView(source, R.id.favorable_tv, "field 'favorableTv'"), R.id.favorable_tv, "field 'favorableTv'", TextView.class);
        target.applyPriceTv = Utils.castView(Utils.findRequiredView(source, R.id.apply_price_tv, "field 'applyPriceTv'"), R.id.apply_price_tv, "field 'applyPriceTv'", TextView.class);
        target.applyPriceRl = Utils.castView(Utils.findRequiredView(source, R.id.apply_price_rl, "field 'applyPriceRl'"), R.id.apply_price_rl, "field 'applyPriceRl'", RelativeLayout.class);
        target.getPriceTv = Utils.castView(Utils.findRequiredView(source, R.id.get_price_tv, "field 'getPriceTv'"), R.id.get_price_tv, "field 'getPriceTv'", TextView.class);
        target.getPriceRl = Utils.castView(Utils.findRequiredView(source, R.id.get_price_rl, "field 'getPriceRl'"), R.id.get_price_rl, "field 'getPriceRl'", RelativeLayout.class);
        // The refund record layout is the ninth click source. Because it is a LinearLayout, the
        // whole row reacts to taps, and the listener is kept in view9.
        view = Utils.findRequiredView(source, R.id.refund_record_detail, "field 'refundRecordDetail' and method 'onClickedView'");
        target.refundRecordDetail = Utils.castView(view, R.id.refund_record_detail, "field 'refundRecordDetail'", LinearLayout.class);
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }

        });
        // The movie and project fields are bound the same way as the rest. ProjectNumRL keeps its
        // capitalised name because the cast result is written to exactly that field.
        target.movieTipsTv = Utils.castView(Utils.findRequiredView(source, R.id.movie_tips_tv, "field 'movieTipsTv'"), R.id.movie_tips_tv, "field 'movieTipsTv'", TextView.class);
        target.tipsLayoutMovie = Utils.castView(Utils.findRequiredView(source, R.id.tips_layout_movie, "field 'tipsLayoutMovie'"), R.id.tips_layout_movie, "field 'tipsLayoutMovie'", LinearLayout.class);
        target.projectNameTv = Utils.castView(Utils.findRequiredView(source, R.id.project_name_tv, "field 'projectNameTv'"), R.id.project_name_tv, "field 'projectNameTv'", TextView.class);
        target.ProjectNumRL = Utils.castView(Utils.findRequiredView(source, R.id.project_num_rl, "field 'ProjectNumRL'"), R.id.project_num_rl, "field 'ProjectNumRL'", RelativeLayout.class);
        target.projectBuyTv = Utils.castView(Utils.findRequiredView(source, R.id.project_buy_tv, "field 'projectBuyTv'"), R.id.project_buy_tv, "field 'projectBuyTv'", TextView.class);
        target.projectRefundNumTv = Utils.castView(Utils.findRequiredView(source, R.id.project_refund_num_tv, "field 'projectRefundNumTv'"), R.id.project_refund_num_tv, "field 'projectRefundNumTv'", TextView.class);
        target.projectRefundNumRl = Utils.castView(Utils.findRequiredView(source, R.id.project_refund_num_rl, "field 'projectRefundNumRl'"), R.id.project_refund_num_rl, "field 'projectRefundNumRl'", RelativeLayout.class);
        target.canVerifyNumTv = Utils.castView(Utils.findRequiredView(source, R.id.can_verify_num_tv, "field 'canVerifyNumTv'"), R.id.can_verify_num_tv, "field 'canVerifyNumTv'", TextView.class);
        target.canVerifyNumRl = Utils.castView(Utils.findRequiredView(source, R.id.can_verify_num_rl, "field 'canVerifyNumRl'"), R.id.can_verify_num_rl, "field 'canVerifyNumRl'", RelativeLayout.class);
        target.projectVerifyTv = Utils.castView(Utils.findRequiredView(source, R.id.project_verify_tv, "field 'projectVerifyTv'"), R.id.project_verify_tv, "field 'projectVerifyTv'", TextView.class);
        target.projectVerifyRl = Utils.castView(Utils.findRequiredView(source, R.id.project_verify_rl, "field 'projectVerifyRl'"), R.id.project_verify_rl, "field 'projectVerifyRl'", RelativeLayout.class);
        target.movieLl = Utils.castView(Utils.findRequiredView(source, R.id.movie_ll, "field 'movieLl'"), R.id.movie_ll, "field 'movieLl'", LinearLayout.class);
        // The ScrollView and the RelativeLayout after it are bound like any other views. No scroll
        // listener is attached here.
        target.sv_main_title = Utils.castView(Utils.findRequiredView(source, R.id.sv_main_title, "field 'sv_main_title'"), R.id.sv_main_title, "field 'sv_main_title'", ScrollView.class);
        target.rl_main_title = Utils.castView(Utils.findRequiredView(source, R.id.rl_main_title, "field 'rl_main_title'"), R.id.rl_main_title, "field 'rl_main_title'", RelativeLayout.class);
        // The snake_case hotel and refund-detail fields follow. They are bound exactly like the
        // camelCase ones, and the field name in the description string matches the field assigned.
        target.tv_hotel_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_hotel_name, "field 'tv_hotel_name'"), R.id.tv_hotel_name, "field 'tv_hotel_name'", TextView.class);
        target.tv_hotel_pay_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_hotel_pay_num, "field 'tv_hotel_pay_num'"), R.id.tv_hotel_pay_num, "field 'tv_hotel_pay_num'", TextView.class);
        target.tv_hotel_refund_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_hotel_refund_num, "field 'tv_hotel_refund_num'"), R.id.tv_hotel_refund_num, "field 'tv_hotel_refund_num'", TextView.class);
        target.tv_hotel_use_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_hotel_use_num, "field 'tv_hotel_use_num'"), R.id.tv_hotel_use_num, "field 'tv_hotel_use_num'", TextView.class);
        target.tv_hotel_user_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_hotel_user_name, "field 'tv_hotel_user_name'"), R.id.tv_hotel_user_name, "field 'tv_hotel_user_name'", TextView.class);
        target.tv_hotel_phone = Utils.castView(Utils.findRequiredView(source, R.id.tv_hotel_phone, "field 'tv_hotel_phone'"), R.id.tv_hotel_phone, "field 'tv_hotel_phone'", TextView.class);
        target.tv_hotel_days = Utils.castView(Utils.findRequiredView(source, R.id.tv_hotel_days, "field 'tv_hotel_days'"), R.id.tv_hotel_days, "field 'tv_hotel_days'", TextView.class);
        target.tv_coupon_status = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_status, "field 'tv_coupon_status'"), R.id.tv_coupon_status, "field 'tv_coupon_status'", TextView.class);
        // Refund-detail containers and their TextViews are interleaved, each container with its
        // own lookup. A container being absent from the layout fails construction even if its
        // child ids exist.
        target.ll_refund_details = Utils.castView(Utils.findRequiredView(source, R.id.ll_refund_details, "field 'll_refund_details'"), R.id.ll_refund_details, "field 'll_refund_details'", LinearLayout.class);
        target.tv_refund_no = Utils.castView(Utils.findRequiredView(source, R.id.tv_refund_no, "field 'tv_refund_no'"), R.id.tv_refund_no, "field 'tv_refund_no'", TextView.class);
        target.tv_refund_time = Utils.castView(Utils.findRequiredView(source, R.id.tv_refund_time, "field 'tv_refund_time'"), R.id.tv_refund_time, "field 'tv_refund_time'", TextView.class);
        target.tv_refund_status = Utils.castView(Utils.findRequiredView(source, R.id.tv_refund_status, "field 'tv_refund_status'"), R.id.tv_refund_status, "field 'tv_refund_status'", TextView.class);
        target.ll_refund_number = Utils.castView(Utils.findRequiredView(source, R.id.ll_refund_number, "field 'll_refund_number'"), R.id.ll_refund_number, "field 'll_refund_number'", LinearLayout.class);
        target.tv_refund_number = Utils.castView(Utils.findRequiredView(source, R.id.tv_refund_number, "field 'tv_refund_number'"), R.id.tv_refund_number, "field 'tv_refund_number'", TextView.class);
        target.tv_refund_money = Utils.castView(Utils.findRequiredView(source, R.id.tv_refund_money, "field 'tv_refund_money'"), R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
        target.tv_show_money = Utils.castView(Utils.findRequiredView(source, R.id.tv_show_money, "field 'tv_show_money'"), R.id.tv_show_money, "field 'tv_show_money'", TextView.class);
        target.tv_refund_reason = Utils.castView(Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tv_refund_reason'"), R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
        target.tv_hotel_use_num_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_hotel_use_num_title, "field 'tv_hotel_use_num_title'"), R.id.tv_hotel_use_num_title, "field 'tv_hotel_use_num_title'", TextView.class);
        target.ll_refund_money = Utils.castView(Utils.findRequiredView(source, R.id.ll_refund_money, "field 'll_refund_money'"), R.id.ll_refund_money, "field 'll_refund_money'", LinearLayout.class);
        // refund_list_bt has no matching field in the activity, so the view is only looked up and
        // given a listener. view10 is the only reference to it, and unbind relies on that
        // reference to remove the listener.
        view = Utils.findRequiredView(source, R.id.refund_list_bt, "method 'onClickedView'");
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedView(v);
            }

        });
    }

    /**
     * Releases every binding. It must be called at most once per instance, and a second call
     * throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the rest of the method
        // can still null the activity's fields. A repeat call finds the field already null and
        // throws.
        MerchantOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the activity drop its view references. Any activity code
        // that reads these fields after unbind gets null and will throw if it calls a method on
        // them.
        target.tv_store_name = null;
        target.tv_user_name = null;
        target.tv_phone_number = null;
        target.tv_settlement = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.orderStatusTv = null;
        target.topRefundResonTv = null;
        target.merRefundShowTv = null;
        target.showLl = null;
        target.orderStatusIcon = null;
        target.orderListIm = null;
        target.nameTv = null;
        target.phoneIv = null;
        target.userLl = null;
        target.inTimeTv = null;
        target.outTimeTv = null;
        target.infoTv = null;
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
        target.payTruePriceTv = null;
        target.orderLl = null;
        target.refundTimeTv = null;
        target.merRefundPriceTv = null;
        target.merRefundReasonFlagTv = null;
        target.merRefundReasonTv = null;
        target.merRefundLl = null;
        target.refundNumTv = null;
        target.refundApplyTimeTv = null;
        target.refundReasonFlagTv = null;
        target.refundReasonTv = null;
        target.refundJiadouFlag = null;
        target.refundJiadouTv = null;
        target.refundPriceTv = null;
        target.refundTypeTv = null;
        target.refundLl = null;
        target.gvHome = null;
        target.refundImagesLl = null;
        target.printBt = null;
        target.refundBt = null;
        target.cancelBt = null;
        target.agreeBt = null;
        target.buttonLl = null;
        target.statusPage = null;
        target.sureBt = null;
        target.couponTypeTv = null;
        target.couponTypeRl = null;
        target.countTv = null;
        target.refundCountTv = null;
        target.countRl = null;
        target.refundCountRl = null;
        target.refundZhuCountTv = null;
        target.refundZhuCountRl = null;
        target.orderRecycler = null;
        target.refundStepLl = null;
        target.enjoyDiscountTv = null;
        target.enjoyDiscountRl = null;
        target.userDiscountTwoTv = null;
        target.userDiscountTwoRl = null;
        target.userCouponTwoTv = null;
        target.userCouponTwoRl = null;
        target.userBeansTwoTv = null;
        target.userBeansTwoRl = null;
        target.enjoyDiscountLl = null;
        target.notEnjoyDiscountTv = null;
        target.notEnjoyDiscountRl = null;
        target.userDiscountTv = null;
        target.userDiscountRl = null;
        target.userCouponTv = null;
        target.userCouponRl = null;
        target.userBeansTv = null;
        target.userBeansRl = null;
        target.favorableTv = null;
        target.applyPriceTv = null;
        target.applyPriceRl = null;
        target.getPriceTv = null;
        target.getPriceRl = null;
        target.refundRecordDetail = null;
        target.movieTipsTv = null;
        target.tipsLayoutMovie = null;
        target.projectNameTv = null;
        target.ProjectNumRL = null;
        target.projectBuyTv = null;
        target.projectRefundNumTv = null;
        target.projectRefundNumRl = null;
        target.canVerifyNumTv = null;
        target.canVerifyNumRl = null;
        target.projectVerifyTv = null;
        target.projectVerifyRl = null;
        target.movieLl = null;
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
        target.ll_refund_details = null;
        target.tv_refund_no = null;
        target.tv_refund_time = null;
        target.tv_refund_status = null;
        target.ll_refund_number = null;
        target.tv_refund_number = null;
        target.tv_refund_money = null;
        target.tv_show_money = null;
        target.tv_refund_reason = null;
        target.tv_hotel_use_num_title = null;
        target.ll_refund_money = null;


        // Listeners are removed after the fields are cleared. They are removed at all because each
        // anonymous listener holds the target activity, and a view that outlives the activity
        // would otherwise keep it reachable.
        view1.setOnClickListener(null);
        view1 = null;

        view2.setOnClickListener(null);
        view2 = null;

        view3.setOnClickListener(null);
        view3 = null;

        view4.setOnClickListener(null);
        view4 = null;

        view5.setOnClickListener(null);
        view5 = null;

        view6.setOnClickListener(null);
        view6 = null;

        view7.setOnClickListener(null);
        view7 = null;

        view8.setOnClickListener(null);
        view8 = null;

        view9.setOnClickListener(null);
        view9 = null;

        view10.setOnClickListener(null);
        view10 = null;
    }

    /**
     * The ten click-source views are declared after the methods. Each is set once in the
     * constructor and cleared in unbind, in matching order from view1 to view10.
     */
    private View view1;

    private View view2;

    private View view3;

    private View view4;

    private View view5;

    private View view6;

    private View view7;

    private View view8;

    private View view9;

    /**
     * view10 holds the refund list button, the one clickable view with no activity field. It is
     * the binding's only reference to that view.
     */
    private View view10;

}
