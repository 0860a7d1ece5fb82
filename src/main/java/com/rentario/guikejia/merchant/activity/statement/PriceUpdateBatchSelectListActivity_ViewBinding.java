/*
 * Connects the views of PriceUpdateBatchSelectListActivity's layout to its fields and sends clicks
 * on the back icon, the select-all button and the confirm button to onViewClicked. The constructor
 * does every lookup and attaches a debouncing listener to each of the three clickable views.
 * unbind clears the fields and removes the listeners, and throws if it is called a second time.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class PriceUpdateBatchSelectListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private PriceUpdateBatchSelectListActivity target;

    /**
     * Each clickable view is kept so unbind can detach its listener. One field each for the back
     * icon, select-all button and confirm button.
     */
    private View view7f0a0314;
    private View view7f0a05b7;
    private View view7f0a0446;

    public PriceUpdateBatchSelectListActivity_ViewBinding(PriceUpdateBatchSelectListActivity target) {
        // For an activity, the window's decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    public PriceUpdateBatchSelectListActivity_ViewBinding(final PriceUpdateBatchSelectListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws with the quoted description, so layout and field must match.
        target.bar_view = Utils.findRequiredView(source, R.id.bar_view, "field 'bar_view'");
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        view7f0a0314 = view;
        // Debouncing drops a second tap that arrives before the first is handled. This helps avoid
        // opening the price page twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The status page, list and refresh layout are only looked up and type-checked, with no
        // click handling attached.
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        target.product_recycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'product_recycler'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.select_all_btn, "field 'select_all_btn' and method 'onViewClicked'");
        target.select_all_btn = Utils.castView(view, R.id.select_all_btn, "field 'select_all_btn'", TextView.class);
        view7f0a05b7 = view;
        // Routed to the same onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok_select_btn, "field 'ok_select_btn' and method 'onViewClicked'");
        target.ok_select_btn = Utils.castView(view, R.id.ok_select_btn, "field 'ok_select_btn'", TextView.class);
        view7f0a0446 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PriceUpdateBatchSelectListActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar_view = null;
        target.iv_left = null;
        target.status_page = null;
        target.product_recycler = null;
        target.refresh_layout = null;
        target.select_all_btn = null;
        target.ok_select_btn = null;

        // Listeners are removed so the views no longer reach the activity through the anonymous
        // listeners.
        view7f0a0314.setOnClickListener(null);
        view7f0a0314 = null;
        view7f0a05b7.setOnClickListener(null);
        view7f0a05b7 = null;
        view7f0a0446.setOnClickListener(null);
        view7f0a0446 = null;
    }
}
