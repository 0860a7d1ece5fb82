/*
 * Connects HousePriceMaintenanceActivity to its layout. It finds each annotated view by id under a
 * root view, writes the views into the activity's fields, and routes clicks on the back icon, the
 * record row and the batch button to onViewClicked. The three clicked views are kept in fields so
 * that unbind can detach their listeners after nulling the activity's view fields. The activity
 * stays referenced only until unbind runs, and a second unbind throws.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class HousePriceMaintenanceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, and that null is the guard that makes a repeated unbind throw
     * IllegalStateException.
     */
    private HousePriceMaintenanceActivity target;

    /**
     * These hold the three clickable views so that unbind can remove their listeners without
     * looking the views up again.
     */
    private View view7f0a0314;
    private View view7f0a079d;
    private View view7f0a044f;

    public HousePriceMaintenanceActivity_ViewBinding(HousePriceMaintenanceActivity target) {
        // The window's decor view is the search root, so the layout must already be set or the
        // required lookups will throw.
        this(target, target.getWindow().getDecorView());
    }

    public HousePriceMaintenanceActivity_ViewBinding(final HousePriceMaintenanceActivity target, View source) {
        this.target = target;

        View view;
        target.bar_view = Utils.findRequiredView(source, R.id.bar_view, "field 'bar_view'");
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        view7f0a0314 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap cannot open
        // a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.op_record_layout, "field 'op_record_layout' and method 'onViewClicked'");
        target.op_record_layout = Utils.castView(view, R.id.op_record_layout, "field 'op_record_layout'", LinearLayout.class);
        view7f0a044f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no listener; findRequiredViewAsType also checks that each one has the
        // declared type.
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        target.product_recycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'product_recycler'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.update_batch_btn, "field 'update_batch_btn' and method 'onViewClicked'");
        target.update_batch_btn = Utils.castView(view, R.id.update_batch_btn, "field 'update_batch_btn'", TextView.class);
        view7f0a079d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HousePriceMaintenanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar_view = null;
        target.iv_left = null;
        target.op_record_layout = null;
        target.status_page = null;
        target.product_recycler = null;
        target.refresh_layout = null;
        target.update_batch_btn = null;

        // Removing the listeners drops the anonymous classes that hold the activity as target.
        view7f0a0314.setOnClickListener(null);
        view7f0a0314 = null;
        view7f0a044f.setOnClickListener(null);
        view7f0a044f = null;
        view7f0a079d.setOnClickListener(null);
        view7f0a079d = null;
    }
}
