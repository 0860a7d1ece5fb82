/*
 * Connects an activity to its layout: each required view is found by resource id under a root view
 * and written into a field of the activity. Views that respond to taps also get a
 * DebouncingOnClickListener, and every one of those listeners calls the same onViewClicked(View)
 * with the tapped view. The activity therefore has to tell the views apart by the argument it
 * receives. Each tapped view is also kept in a private field here, so unbind() can still reach it
 * after the activity's fields are nulled. The constructor must run before unbind(), and unbind()
 * works once; a second call throws.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;

/**
 * Holds the bound activity plus one reference per click-bound view; together these are the whole
 * state that unbind() tears down.
 */
public class HomeDateBoardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() sets it to null, and that null is the
     * only marker it checks to reject a repeated call.
     */
    private HomeDateBoardActivity target;

    /**
     * The fields from here down hold exactly the views that received a click listener, one field
     * per listener installed in the constructor, in the same order as the removals in unbind().
     */
    private View view7f0a05b1;
    private View view7f0a05b3;
    private View view7f0a05b2;
    private View view7f0a05c4;
    private View view7f0a03d3;
    private View view7f0a06ba;
    private View view7f0a035a;
    private View view7f0a060c;
    private View view7f0a0377;
    private View view7f0a037d;
    private View view7f0a037b;
    private View view7f0a0379;
    private View view7f0a037a;
    private View view7f0a0399;
    private View view7f0a039b;
    private View view7f0a036f;
    private View view7f0a029d;
    private View view7f0a039c;
    private View view7f0a0398;
    private View view7f0a039a;
    private View view7f0a060b;

    /**
     * Uses the window's decor view as the search root, so each lookup scans the whole window. The
     * layout must already be in place, because every lookup below is required and fails rather
     * than returning null.
     */
    public HomeDateBoardActivity_ViewBinding(HomeDateBoardActivity target) {
        // Delegates so that all binding logic lives in the two-argument constructor.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns target first, then binds views top to bottom. A missing id or a view of the wrong
     * class throws at that lookup, and the quoted description names the field, plus the click
     * method where there is one, to identify the failing entry.
     */
    public HomeDateBoardActivity_ViewBinding(final HomeDateBoardActivity target, View source) {
        this.target = target;

        // One local reused for every click-bound view: it carries the raw View from lookup to
        // cast, to the private field and to the listener.
        View view;
        // For views with no click handler, lookup and cast happen in one call, and no private
        // reference is kept.
        target.business_overview_layout = Utils.findRequiredViewAsType(source, R.id.business_overview_layout, "field 'business_overview_layout'", LinearLayout.class);
        // Click-bound views are looked up untyped first, because the same View object is needed
        // both for the typed activity field and for setOnClickListener.
        view = Utils.findRequiredView(source, R.id.search_type_day_tv, "field 'search_type_day_tv' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws, naming the field, if the
        // layout holds another class.
        target.search_type_day_tv = Utils.castView(view, R.id.search_type_day_tv, "field 'search_type_day_tv'", TextView.class);
        // Kept here because unbind() nulls the activity's field before it removes listeners, so
        // this is the only remaining handle to the view.
        view7f0a05b1 = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so a fast
        // double tap produces a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the final constructor parameter captured by the closure, not this.target,
                // so clearing the field does not reach this listener; unbind() detaches the
                // listener from the view instead.
                target.onViewClicked(v);
            }
        });
        // Same pattern as the view above: typed field, private reference, shared debounced
        // handler.
        view = Utils.findRequiredView(source, R.id.search_type_week_tv, "field 'search_type_week_tv' and method 'onViewClicked'");
        target.search_type_week_tv = Utils.castView(view, R.id.search_type_week_tv, "field 'search_type_week_tv'", TextView.class);
        view7f0a05b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Third view in this group; all three end up in the one onViewClicked, with only the View
        // argument to tell them apart.
        view = Utils.findRequiredView(source, R.id.search_type_month_tv, "field 'search_type_month_tv' and method 'onViewClicked'");
        target.search_type_month_tv = Utils.castView(view, R.id.search_type_month_tv, "field 'search_type_month_tv'", TextView.class);
        view7f0a05b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The next fields are display-only: they are assigned here and nulled in unbind(), and get
        // no listener.
        target.pay_count_tv = Utils.findRequiredViewAsType(source, R.id.pay_count_tv, "field 'pay_count_tv'", TextView.class);
        target.pay_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.pay_amount_label_tv, "field 'pay_amount_label_tv'", TextView.class);
        target.refund_count_tv = Utils.findRequiredViewAsType(source, R.id.refund_count_tv, "field 'refund_count_tv'", TextView.class);
        target.refund_amount_label_tv = Utils.findRequiredViewAsType(source, R.id.refund_amount_label_tv, "field 'refund_amount_label_tv'", TextView.class);
        target.finance_info_balance_amount = Utils.findRequiredViewAsType(source, R.id.finance_info_balance_amount, "field 'finance_info_balance_amount'", TextView.class);
        target.finance_info_balance_amount_layout = Utils.findRequiredViewAsType(source, R.id.finance_info_balance_amount_layout, "field 'finance_info_balance_amount_layout'", LinearLayout.class);
        target.all_tv = Utils.findRequiredViewAsType(source, R.id.all_tv, "field 'all_tv'", TextView.class);
        target.unused_tv = Utils.findRequiredViewAsType(source, R.id.unused_tv, "field 'unused_tv'", TextView.class);
        target.unconfirmed_tv = Utils.findRequiredViewAsType(source, R.id.unconfirmed_tv, "field 'unconfirmed_tv'", TextView.class);
        target.refund_tv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refund_tv'", TextView.class);
        target.fininsh_tv = Utils.findRequiredViewAsType(source, R.id.fininsh_tv, "field 'fininsh_tv'", TextView.class);
        target.orderInfo_layout = Utils.findRequiredViewAsType(source, R.id.orderInfo_layout, "field 'orderInfo_layout'", LinearLayout.class);
        target.unsettle_amount_tv = Utils.findRequiredViewAsType(source, R.id.unsettle_amount_tv, "field 'unsettle_amount_tv'", TextView.class);
        target.unsettle_amount_layout = Utils.findRequiredViewAsType(source, R.id.unsettle_amount_layout, "field 'unsettle_amount_layout'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view class under that id is accepted.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // The ImageView cast here throws if the layout supplies a different class under this id.
        view = Utils.findRequiredView(source, R.id.setting_btn, "field 'setting_btn' and method 'onViewClicked'");
        target.setting_btn = Utils.castView(view, R.id.setting_btn, "field 'setting_btn'", ImageView.class);
        view7f0a05c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.message_btn, "field 'message_btn' and method 'onViewClicked'");
        target.message_btn = Utils.castView(view, R.id.message_btn, "field 'message_btn'", ImageView.class);
        view7f0a03d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rest of the constructor mixes click-bound views and plain fields; the click-bound
        // ones each add one private reference and one listener.
        view = Utils.findRequiredView(source, R.id.tv_amount_list, "field 'tv_amount_list' and method 'onViewClicked'");
        target.tv_amount_list = Utils.castView(view, R.id.tv_amount_list, "field 'tv_amount_list'", TextView.class);
        view7f0a06ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A LinearLayout takes the listener, so the whole row area, not one child, triggers the
        // handler.
        view = Utils.findRequiredView(source, R.id.ll_balance_details_list, "field 'll_balance_details_list' and method 'onViewClicked'");
        target.ll_balance_details_list = Utils.castView(view, R.id.ll_balance_details_list, "field 'll_balance_details_list'", LinearLayout.class);
        view7f0a035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same single handler again; a new clickable entry needs a matching private field here and
        // a removal in unbind().
        view = Utils.findRequiredView(source, R.id.statement_of_account_layout, "field 'statement_of_account_layout' and method 'onViewClicked'");
        target.statement_of_account_layout = Utils.castView(view, R.id.statement_of_account_layout, "field 'statement_of_account_layout'", LinearLayout.class);
        view7f0a060c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Start of five order rows bound one after another, all forwarding to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_order_all, "field 'll_order_all' and method 'onViewClicked'");
        target.ll_order_all = Utils.castView(view, R.id.ll_order_all, "field 'll_order_all'", LinearLayout.class);
        view7f0a0377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_touser, "field 'll_order_touser' and method 'onViewClicked'");
        target.ll_order_touser = Utils.castView(view, R.id.ll_order_touser, "field 'll_order_touser'", LinearLayout.class);
        view7f0a037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_toconfirm, "field 'll_order_toconfirm' and method 'onViewClicked'");
        target.ll_order_toconfirm = Utils.castView(view, R.id.ll_order_toconfirm, "field 'll_order_toconfirm'", LinearLayout.class);
        view7f0a037b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_refund, "field 'll_order_refund' and method 'onViewClicked'");
        target.ll_order_refund = Utils.castView(view, R.id.ll_order_refund, "field 'll_order_refund'", LinearLayout.class);
        view7f0a0379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_success, "field 'll_order_success' and method 'onViewClicked'");
        target.ll_order_success = Utils.castView(view, R.id.ll_order_success, "field 'll_order_success'", LinearLayout.class);
        view7f0a037a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Settlement-related rows follow, with the same listener pattern.
        view = Utils.findRequiredView(source, R.id.ll_settlement, "field 'll_settlement' and method 'onViewClicked'");
        target.ll_settlement = Utils.castView(view, R.id.ll_settlement, "field 'll_settlement'", LinearLayout.class);
        view7f0a0399 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_settlement_list, "field 'll_settlement_list' and method 'onViewClicked'");
        target.ll_settlement_list = Utils.castView(view, R.id.ll_settlement_list, "field 'll_settlement_list'", LinearLayout.class);
        view7f0a039b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id and field name are used exactly as spelled in the layout and the activity;
        // renaming one side alone makes this lookup or assignment fail.
        view = Utils.findRequiredView(source, R.id.ll_inancial_list, "field 'll_inancial_list' and method 'onViewClicked'");
        target.ll_inancial_list = Utils.castView(view, R.id.ll_inancial_list, "field 'll_inancial_list'", LinearLayout.class);
        view7f0a036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain field between two clickable views; no listener and no private reference.
        target.finance_layout = Utils.findRequiredViewAsType(source, R.id.finance_layout, "field 'finance_layout'", LinearLayout.class);
        // TextView that takes a click, bound like the LinearLayout rows above.
        view = Utils.findRequiredView(source, R.id.go_workbenches_home, "field 'go_workbenches_home' and method 'onViewClicked'");
        target.go_workbenches_home = Utils.castView(view, R.id.go_workbenches_home, "field 'go_workbenches_home'", TextView.class);
        view7f0a029d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shop_statistics, "field 'll_shop_statistics' and method 'onViewClicked'");
        target.ll_shop_statistics = Utils.castView(view, R.id.ll_shop_statistics, "field 'll_shop_statistics'", LinearLayout.class);
        view7f0a039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clickable container; the image bound just after it gets no listener of its own.
        view = Utils.findRequiredView(source, R.id.ll_select_store, "field 'll_select_store' and method 'onViewClicked'");
        target.ll_select_store = Utils.castView(view, R.id.ll_select_store, "field 'll_select_store'", LinearLayout.class);
        view7f0a0398 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only ImageView.
        target.iv_change_store = Utils.findRequiredViewAsType(source, R.id.iv_change_store, "field 'iv_change_store'", ImageView.class);
        // Separate id from ll_settlement above; both route to the same handler, so the activity
        // must check which one it received.
        view = Utils.findRequiredView(source, R.id.ll_settlement_2, "field 'll_settlement_2' and method 'onViewClicked'");
        target.ll_settlement_2 = Utils.castView(view, R.id.ll_settlement_2, "field 'll_settlement_2'", LinearLayout.class);
        view7f0a039a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last click-bound view; its private field is the last one unbind() clears.
        view = Utils.findRequiredView(source, R.id.statement_of_account_finance_layout, "field 'statement_of_account_finance_layout' and method 'onViewClicked'");
        target.statement_of_account_finance_layout = Utils.castView(view, R.id.statement_of_account_finance_layout, "field 'statement_of_account_finance_layout'", LinearLayout.class);
        view7f0a060b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The cast requires the layout element to be a SmartRefreshLayout or a subclass of it; a
        // plain container would throw here.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        // Final binding; the constructor leaves all its results in the activity's fields and this
        // object's private references.
        target.store_name_tv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'store_name_tv'", TextView.class);
    }

    /**
     * Call once, when the views are no longer needed, so neither the activity nor this object
     * keeps references to them.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the work below.
        HomeDateBoardActivity target = this.target;
        // A second call finds null here and throws, because the first call already cleared the
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the teardown, so the binding counts as released even if a later line
        // fails.
        this.target = null;

        // Nulls every activity field assigned in the constructor, plain and click-bound alike; the
        // views themselves are not removed from the hierarchy.
        target.business_overview_layout = null;
        target.search_type_day_tv = null;
        target.search_type_week_tv = null;
        target.search_type_month_tv = null;
        target.pay_count_tv = null;
        target.pay_amount_label_tv = null;
        target.refund_count_tv = null;
        target.refund_amount_label_tv = null;
        target.finance_info_balance_amount = null;
        target.finance_info_balance_amount_layout = null;
        target.all_tv = null;
        target.unused_tv = null;
        target.unconfirmed_tv = null;
        target.refund_tv = null;
        target.fininsh_tv = null;
        target.orderInfo_layout = null;
        target.unsettle_amount_tv = null;
        target.unsettle_amount_layout = null;
        // The untyped view_bar is released like the typed fields.
        target.view_bar = null;
        target.setting_btn = null;
        target.message_btn = null;
        target.tv_amount_list = null;
        target.ll_balance_details_list = null;
        target.statement_of_account_layout = null;
        target.ll_order_all = null;
        target.ll_order_touser = null;
        target.ll_order_toconfirm = null;
        target.ll_order_refund = null;
        target.ll_order_success = null;
        target.ll_settlement = null;
        target.ll_settlement_list = null;
        target.ll_inancial_list = null;
        target.finance_layout = null;
        target.go_workbenches_home = null;
        target.ll_shop_statistics = null;
        target.ll_select_store = null;
        target.iv_change_store = null;
        target.ll_settlement_2 = null;
        target.statement_of_account_finance_layout = null;
        target.refresh_layout = null;
        // After this line the activity holds no view references from this binding; any code that
        // uses these fields afterwards sees null.
        target.store_name_tv = null;

        // Removes listeners through the private references, since the matching activity fields are
        // already null; each removal drops the listener that holds the activity.
        view7f0a05b1.setOnClickListener(null);
        // Dropping the private reference too leaves this object holding no views.
        view7f0a05b1 = null;
        view7f0a05b3.setOnClickListener(null);
        view7f0a05b3 = null;
        view7f0a05b2.setOnClickListener(null);
        view7f0a05b2 = null;
        view7f0a05c4.setOnClickListener(null);
        view7f0a05c4 = null;
        view7f0a03d3.setOnClickListener(null);
        view7f0a03d3 = null;
        view7f0a06ba.setOnClickListener(null);
        view7f0a06ba = null;
        // Same order as the constructor installed them, one removal per stored view.
        view7f0a035a.setOnClickListener(null);
        view7f0a035a = null;
        view7f0a060c.setOnClickListener(null);
        view7f0a060c = null;
        view7f0a0377.setOnClickListener(null);
        view7f0a0377 = null;
        view7f0a037d.setOnClickListener(null);
        view7f0a037d = null;
        view7f0a037b.setOnClickListener(null);
        view7f0a037b = null;
        view7f0a0379.setOnClickListener(null);
        view7f0a0379 = null;
        view7f0a037a.setOnClickListener(null);
        view7f0a037a = null;
        // Settlement-related listeners are released in the same sequence they were added.
        view7f0a0399.setOnClickListener(null);
        view7f0a0399 = null;
        view7f0a039b.setOnClickListener(null);
        view7f0a039b = null;
        view7f0a036f.setOnClickListener(null);
        view7f0a036f = null;
        view7f0a029d.setOnClickListener(null);
        view7f0a029d = null;
        view7f0a039c.setOnClickListener(null);
        view7f0a039c = null;
        view7f0a0398.setOnClickListener(null);
        view7f0a0398 = null;
        view7f0a039a.setOnClickListener(null);
        view7f0a039a = null;
        // Final removal, matching the last listener the constructor installed.
        view7f0a060b.setOnClickListener(null);
        // With this cleared, every reference created by the constructor is gone.
        view7f0a060b = null;
    }
}
