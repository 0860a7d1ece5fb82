/*
 * Binds the views of a merchant workbench screen onto fields of a WorkbenchesHomeActivity and
 * routes clicks on 24 of them to the activity's single onViewClicked method. The constructor looks
 * up each view by resource id inside a source view, casts it to the field's declared type, and for
 * clickable views stores a private reference and installs a DebouncingOnClickListener. unbind
 * undoes this: it nulls every bound field on the activity, removes the listeners from the stored
 * views and drops those references. An instance is built once and unbound at most once; a second
 * unbind throws.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.SquareTextView;

/**
 * Implements Butter Knife's Unbinder, so the owner can keep this object and call unbind when its
 * views are no longer in use. Until then the binding holds the target and the clickable views.
 */
public class WorkbenchesHomeActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings were already
     * released, and unbind checks for that before doing anything else.
     */
    private WorkbenchesHomeActivity target;

    /**
     * Each of these 24 fields holds a view that received a click listener, so unbind can detach it
     * without searching the hierarchy again. Views bound only for display have no matching field
     * here.
     */
    private View searchTypeDayTvView;
    private View searchTypeWeekTvView;
    private View searchTypeMonthTvView;
    private View ivChangeStoreView;
    private View settingBtnView;
    private View messageBtnView;
    private View llOrderAllView;
    private View llOrderTouserView;
    private View llOrderToconfirmView;
    private View llOrderRefundView;
    private View llOrderSuccessView;
    private View rlBookListView;
    private View priceAuditLayoutView;
    private View checkCodeLayoutView;
    private View llCheckRecordView;
    private View housePriceMaintenanceBtnView;
    private View goodsMakePriceBtnView;
    private View qrcodeShopLayoutView;
    private View goDataBoardLayoutView;
    private View orderExportLayoutView;
    private View rlRefundListView;
    private View rlInvoiceListView;
    private View orderCheckLayoutView;
    private View verificationLayoutView;

    /**
     * Uses the window's decor view as the search root, so the lookups cover the whole activity
     * layout. The activity's content view must already be set, or the required lookups fail.
     */
    public WorkbenchesHomeActivity_ViewBinding(WorkbenchesHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is a required one: Butter Knife throws if an id is absent from source or the
     * view has the wrong type. The description string only feeds that exception message. Fields
     * and listeners bound before a failing lookup stay in place.
     */
    public WorkbenchesHomeActivity_ViewBinding(final WorkbenchesHomeActivity target, View source) {
        this.target = target;

        // Bound as a plain View with no cast and no listener, so any view type at that id is
        // accepted.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // One local reused by every clickable binding below. It carries the found view through the
        // cast, the stored reference and the listener installation.
        View view;
        // Each clickable binding follows the same four steps: find the view, cast it for the
        // activity field, keep the uncast reference in a private field, then attach the listener.
        // The lookup message names both the field and the method, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.search_type_day_tv, "field 'search_type_day_tv' and method 'onViewClicked'");
        target.search_type_day_tv = Utils.castView(view, R.id.search_type_day_tv, "field 'search_type_day_tv'", TextView.class);
        searchTypeDayTvView = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread
        // re-enables it. A fast double tap on this tab therefore reaches doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged. Because all 24 listeners call the
                // same method, onViewClicked can tell them apart only by that view, usually by its
                // id.
                target.onViewClicked(v);
            }
        });
        // The week tab is wired exactly like the day tab and shares its handler.
        view = Utils.findRequiredView(source, R.id.search_type_week_tv, "field 'search_type_week_tv' and method 'onViewClicked'");
        target.search_type_week_tv = Utils.castView(view, R.id.search_type_week_tv, "field 'search_type_week_tv'", TextView.class);
        searchTypeWeekTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The month tab completes the three period tabs. Each keeps its own stored reference so
        // unbind can clear it separately.
        view = Utils.findRequiredView(source, R.id.search_type_month_tv, "field 'search_type_month_tv' and method 'onViewClicked'");
        target.search_type_month_tv = Utils.castView(view, R.id.search_type_month_tv, "field 'search_type_month_tv'", TextView.class);
        searchTypeMonthTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the find and the cast in one call. No listener is set, so
        // unbind only has to null the activity field for these views.
        target.pay_count_tv = Utils.findRequiredViewAsType(source, R.id.pay_count_tv, "field 'pay_count_tv'", TextView.class);
        target.pay_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount_label_tv, "field 'pay_amount_label_tv'", TextView.class);
        target.refund_count_tv = Utils.findRequiredViewAsType(source, R.id.refund_count_tv, "field 'refund_count_tv'", TextView.class);
        target.refund_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.refund_amount_label_tv, "field 'refund_amount_label_tv'", TextView.class);
        target.business_overview_layout = Utils.findRequiredViewAsType(source, R.id.business_overview_layout, "field 'business_overview_layout'", LinearLayout.class);
        target.finance_info_balance_amount = Utils.findRequiredViewAsType(source, R.id.finance_info_balance_amount, "field 'finance_info_balance_amount'", TextView.class);
        target.finance_info_balance_amount_layout = Utils.findRequiredViewAsType(source, R.id.finance_info_balance_amount_layout, "field 'finance_info_balance_amount_layout'", LinearLayout.class);
        target.all_tv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
        target.unused_tv = Utils.findRequiredViewAsType(source, R.id.unused_tv, "field 'unused_tv'", TextView.class);
        target.unconfirmed_tv = Utils.findRequiredViewAsType(source, R.id.unconfirmed_tv, "field 'unconfirmed_tv'", TextView.class);
        target.refund_tv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refund_tv'", TextView.class);
        target.fininsh_tv = Utils.findRequiredViewAsType(source, R.id.fininsh_tv, "field 'fininsh_tv'", TextView.class);
        target.orderInfo_layout = Utils.findRequiredViewAsType(source, R.id.orderInfo_layout, "field 'orderInfo_layout'", LinearLayout.class);
        // These icons are bound as ImageView for display only. Clicks on them are not routed
        // anywhere by this binding.
        target.icon_examine_schedule = Utils.findRequiredViewAsType(source, R.id.icon_examine_schedule, "field 'icon_examine_schedule'", ImageView.class);
        target.icon_home_examine_after_sales = Utils.findRequiredViewAsType(source, R.id.icon_home_examine_after_sales, "field 'icon_home_examine_after_sales'", ImageView.class);
        target.icon_home_examine_invoice = Utils.findRequiredViewAsType(source, R.id.icon_home_examine_invoice, "field 'icon_home_examine_invoice'", ImageView.class);
        target.icon_home_split_account_update_price = Utils.findRequiredViewAsType(source, R.id.icon_home_split_account_update_price, "field 'icon_home_split_account_update_price'", ImageView.class);
        // The store name label is display-only. Store switching is handled by the separately bound
        // iv_change_store below.
        target.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
        target.book_tv = Utils.findRequiredViewAsType(source, R.id.book_tv, "field 'book_tv'", TextView.class);
        target.after_sale_tv = Utils.findRequiredViewAsType(source, R.id.after_sale_tv, "field 'after_sale_tv'", TextView.class);
        target.invoice_tv = Utils.findRequiredViewAsType(source, R.id.invoice_tv, "field 'invoice_tv'", TextView.class);
        // Cast to ImageView while the uncast view keeps the listener. If the layout changes this
        // id to another type, castView throws here even though the lookup succeeded.
        view = Utils.findRequiredView(source, R.id.iv_change_store, "field 'iv_change_store' and method 'onViewClicked'");
        target.iv_change_store = Utils.castView(view, R.id.iv_change_store, "field 'iv_change_store'", ImageView.class);
        ivChangeStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The settings icon goes through the same find, cast, store and listen steps and the same
        // shared handler.
        view = Utils.findRequiredView(source, R.id.setting_btn, "field 'setting_btn' and method 'onViewClicked'");
        target.setting_btn = Utils.castView(view, R.id.setting_btn, "field 'setting_btn'", ImageView.class);
        settingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The message icon is the last of the header controls that send clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.message_btn, "field 'message_btn' and method 'onViewClicked'");
        target.message_btn = Utils.castView(view, R.id.message_btn, "field 'message_btn'", ImageView.class);
        messageBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The five order entries that follow are LinearLayouts. A click on any part of the row
        // reaches the handler, not just its text.
        view = Utils.findRequiredView(source, R.id.ll_order_all, "field 'll_order_all' and method 'onViewClicked'");
        target.ll_order_all = Utils.castView(view, R.id.ll_order_all, "field 'll_order_all'", LinearLayout.class);
        llOrderAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_touser, "field 'll_order_touser' and method 'onViewClicked'");
        target.ll_order_touser = Utils.castView(view, R.id.ll_order_touser, "field 'll_order_touser'", LinearLayout.class);
        llOrderTouserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the other order entries. Only the id passed with the clicked view
        // differs.
        view = Utils.findRequiredView(source, R.id.ll_order_toconfirm, "field 'll_order_toconfirm' and method 'onViewClicked'");
        target.ll_order_toconfirm = Utils.castView(view, R.id.ll_order_toconfirm, "field 'll_order_toconfirm'", LinearLayout.class);
        llOrderToconfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The refund order entry is bound as a LinearLayout, unlike rl_refund_list further down,
        // which is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.ll_order_refund, "field 'll_order_refund' and method 'onViewClicked'");
        target.ll_order_refund = Utils.castView(view, R.id.ll_order_refund, "field 'll_order_refund'", LinearLayout.class);
        llOrderRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last of the five order entries.
        view = Utils.findRequiredView(source, R.id.ll_order_success, "field 'll_order_success' and method 'onViewClicked'");
        target.ll_order_success = Utils.castView(view, R.id.ll_order_success, "field 'll_order_success'", LinearLayout.class);
        llOrderSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Cast to RelativeLayout, so the layout file must declare this id with that class or a
        // subclass of it.
        view = Utils.findRequiredView(source, R.id.rl_book_list, "field 'rl_book_list' and method 'onViewClicked'");
        target.rl_book_list = Utils.castView(view, R.id.rl_book_list, "field 'rl_book_list'", RelativeLayout.class);
        rlBookListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Also a RelativeLayout, unlike the check code and record entries that follow.
        view = Utils.findRequiredView(source, R.id.price_audit_layout, "field 'price_audit_layout' and method 'onViewClicked'");
        target.price_audit_layout = Utils.castView(view, R.id.price_audit_layout, "field 'price_audit_layout'", RelativeLayout.class);
        priceAuditLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clickable LinearLayout whose clicks go to the shared handler.
        view = Utils.findRequiredView(source, R.id.check_code_layout, "field 'check_code_layout' and method 'onViewClicked'");
        target.check_code_layout = Utils.castView(view, R.id.check_code_layout, "field 'check_code_layout'", LinearLayout.class);
        checkCodeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clickable LinearLayout wired the same way as check_code_layout.
        view = Utils.findRequiredView(source, R.id.ll_check_record, "field 'll_check_record' and method 'onViewClicked'");
        target.ll_check_record = Utils.castView(view, R.id.ll_check_record, "field 'll_check_record'", LinearLayout.class);
        llCheckRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Despite the btn suffix, this field is cast to LinearLayout; the cast follows the field
        // type, not the name.
        view = Utils.findRequiredView(source, R.id.house_price_maintenance_btn, "field 'house_price_maintenance_btn' and method 'onViewClicked'");
        target.house_price_maintenance_btn = Utils.castView(view, R.id.house_price_maintenance_btn, "field 'house_price_maintenance_btn'", LinearLayout.class);
        housePriceMaintenanceBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Also cast to LinearLayout despite its btn name.
        view = Utils.findRequiredView(source, R.id.goods_make_price_btn, "field 'goods_make_price_btn' and method 'onViewClicked'");
        target.goods_make_price_btn = Utils.castView(view, R.id.goods_make_price_btn, "field 'goods_make_price_btn'", LinearLayout.class);
        goodsMakePriceBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clickable LinearLayout. Its stored reference is cleared in unbind in the same order as
        // the bindings.
        view = Utils.findRequiredView(source, R.id.qrcode_shop_layout, "field 'qrcode_shop_layout' and method 'onViewClicked'");
        target.qrcode_shop_layout = Utils.castView(view, R.id.qrcode_shop_layout, "field 'qrcode_shop_layout'", LinearLayout.class);
        qrcodeShopLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clickable LinearLayout wired to the shared handler.
        view = Utils.findRequiredView(source, R.id.go_data_board_layout, "field 'go_data_board_layout' and method 'onViewClicked'");
        target.go_data_board_layout = Utils.castView(view, R.id.go_data_board_layout, "field 'go_data_board_layout'", LinearLayout.class);
        goDataBoardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clickable LinearLayout wired to the shared handler.
        view = Utils.findRequiredView(source, R.id.order_export_layout, "field 'order_export_layout' and method 'onViewClicked'");
        target.order_export_layout = Utils.castView(view, R.id.order_export_layout, "field 'order_export_layout'", LinearLayout.class);
        orderExportLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a RelativeLayout, as is rl_invoice_list after it.
        view = Utils.findRequiredView(source, R.id.rl_refund_list, "field 'rl_refund_list' and method 'onViewClicked'");
        target.rl_refund_list = Utils.castView(view, R.id.rl_refund_list, "field 'rl_refund_list'", RelativeLayout.class);
        rlRefundListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a RelativeLayout with its own stored reference for unbind.
        view = Utils.findRequiredView(source, R.id.rl_invoice_list, "field 'rl_invoice_list' and method 'onViewClicked'");
        target.rl_invoice_list = Utils.castView(view, R.id.rl_invoice_list, "field 'rl_invoice_list'", RelativeLayout.class);
        rlInvoiceListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clickable LinearLayout wired to the shared handler.
        view = Utils.findRequiredView(source, R.id.order_check_layout, "field 'order_check_layout' and method 'onViewClicked'");
        target.order_check_layout = Utils.castView(view, R.id.order_check_layout, "field 'order_check_layout'", LinearLayout.class);
        orderCheckLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last clickable binding, giving 24 listeners in total, one per private View field.
        view = Utils.findRequiredView(source, R.id.verification_layout, "field 'verification_layout' and method 'onViewClicked'");
        target.verification_layout = Utils.castView(view, R.id.verification_layout, "field 'verification_layout'", LinearLayout.class);
        verificationLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining containers are bound for display only, after all the clickable ones. The
        // activity can show or hide them, but clicks on them reach no handler from here.
        target.review_layout = Utils.findRequiredViewAsType(source, R.id.review_layout, "field 'review_layout'", LinearLayout.class);
        target.check_layout_layout = Utils.findRequiredViewAsType(source, R.id.check_layout_layout, "field 'check_layout_layout'", LinearLayout.class);
        target.verification_other_layout = Utils.findRequiredViewAsType(source, R.id.verification_other_layout, "field 'verification_other_layout'", LinearLayout.class);
        target.review_sub_layout = Utils.findRequiredViewAsType(source, R.id.review_sub_layout, "field 'review_sub_layout'", LinearLayout.class);
        target.check_sub_layout = Utils.findRequiredViewAsType(source, R.id.check_sub_layout, "field 'check_sub_layout'", LinearLayout.class);
        // Cast to the app's SquareTextView, so the layout must use that class or a subclass at
        // this id.
        target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", SquareTextView.class);
        target.ll_bottom_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
        // The pull-to-refresh container from the SmartRefreshLayout library. It is bound only, and
        // any refresh listener must be set by the activity.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    }

    /**
     * Runs in three phases: mark the binding cleared, null the activity's fields, then detach and
     * drop the stored clickable views.
     */
    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the activity's fields
        // can still be reached after this.target is nulled.
        WorkbenchesHomeActivity target = this.target;
        // The second and any later call end here with an exception, because the first call left
        // target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even a failure later in this method leaves the binding
        // marked as released.
        this.target = null;

        // Every field the constructor assigned is nulled, 54 in all, including the display-only
        // ones. Code in the activity that reads these fields after unbind gets null.
        target.view_bar = null;
        target.search_type_day_tv = null;
        target.search_type_week_tv = null;
        target.search_type_month_tv = null;
        target.pay_count_tv = null;
        target.pay_amount_label_tv = null;
        target.refund_count_tv = null;
        target.refund_amount_label_tv = null;
        target.business_overview_layout = null;
        target.finance_info_balance_amount = null;
        target.finance_info_balance_amount_layout = null;
        target.all_tv = null;
        target.unused_tv = null;
        target.unconfirmed_tv = null;
        target.refund_tv = null;
        target.fininsh_tv = null;
        target.orderInfo_layout = null;
        target.icon_examine_schedule = null;
        target.icon_home_examine_after_sales = null;
        target.icon_home_examine_invoice = null;
        target.icon_home_split_account_update_price = null;
        target.store_name_tv = null;
        target.book_tv = null;
        target.after_sale_tv = null;
        target.invoice_tv = null;
        target.iv_change_store = null;
        target.setting_btn = null;
        target.message_btn = null;
        target.ll_order_all = null;
        target.ll_order_touser = null;
        target.ll_order_toconfirm = null;
        target.ll_order_refund = null;
        target.ll_order_success = null;
        target.rl_book_list = null;
        target.price_audit_layout = null;
        target.check_code_layout = null;
        target.ll_check_record = null;
        target.house_price_maintenance_btn = null;
        target.goods_make_price_btn = null;
        target.qrcode_shop_layout = null;
        target.go_data_board_layout = null;
        target.order_export_layout = null;
        target.rl_refund_list = null;
        target.rl_invoice_list = null;
        target.order_check_layout = null;
        target.verification_layout = null;
        target.review_layout = null;
        target.check_layout_layout = null;
        target.verification_other_layout = null;
        target.review_sub_layout = null;
        target.check_sub_layout = null;
        target.price_tv = null;
        target.ll_bottom_layout = null;
        target.refresh_layout = null;

        // The anonymous listeners capture the activity through the final constructor parameter.
        // Removing them breaks the link from each view back to the activity, and then the stored
        // reference is dropped.
        searchTypeDayTvView.setOnClickListener(null);
        searchTypeDayTvView = null;
        searchTypeWeekTvView.setOnClickListener(null);
        searchTypeWeekTvView = null;
        searchTypeMonthTvView.setOnClickListener(null);
        searchTypeMonthTvView = null;
        // The header icons are detached in the same order they were bound.
        ivChangeStoreView.setOnClickListener(null);
        ivChangeStoreView = null;
        settingBtnView.setOnClickListener(null);
        settingBtnView = null;
        messageBtnView.setOnClickListener(null);
        messageBtnView = null;
        // The order entries are released one by one, with no loop, matching their bindings.
        llOrderAllView.setOnClickListener(null);
        llOrderAllView = null;
        llOrderTouserView.setOnClickListener(null);
        llOrderTouserView = null;
        llOrderToconfirmView.setOnClickListener(null);
        llOrderToconfirmView = null;
        llOrderRefundView.setOnClickListener(null);
        llOrderRefundView = null;
        llOrderSuccessView.setOnClickListener(null);
        llOrderSuccessView = null;
        // The list and audit entries are cleared in the same way.
        rlBookListView.setOnClickListener(null);
        rlBookListView = null;
        priceAuditLayoutView.setOnClickListener(null);
        priceAuditLayoutView = null;
        checkCodeLayoutView.setOnClickListener(null);
        checkCodeLayoutView = null;
        llCheckRecordView.setOnClickListener(null);
        llCheckRecordView = null;
        housePriceMaintenanceBtnView.setOnClickListener(null);
        housePriceMaintenanceBtnView = null;
        goodsMakePriceBtnView.setOnClickListener(null);
        goodsMakePriceBtnView = null;
        // These views would throw a NullPointerException here only if the constructor had not
        // completed, because every stored field is set there before unbind can run.
        qrcodeShopLayoutView.setOnClickListener(null);
        qrcodeShopLayoutView = null;
        goDataBoardLayoutView.setOnClickListener(null);
        goDataBoardLayoutView = null;
        orderExportLayoutView.setOnClickListener(null);
        orderExportLayoutView = null;
        rlRefundListView.setOnClickListener(null);
        rlRefundListView = null;
        rlInvoiceListView.setOnClickListener(null);
        rlInvoiceListView = null;
        orderCheckLayoutView.setOnClickListener(null);
        orderCheckLayoutView = null;
        // The last stored view is released. After this the binding holds no view or activity
        // references.
        verificationLayoutView.setOnClickListener(null);
        verificationLayoutView = null;
    }
}
