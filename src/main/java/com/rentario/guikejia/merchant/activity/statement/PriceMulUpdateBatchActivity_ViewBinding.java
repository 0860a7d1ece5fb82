/*
 * Connects the views of PriceMulUpdateBatchActivity's layout to its fields and sends clicks on the
 * back icon and the batch update button to onViewClicked. The constructor does all the lookups and
 * listener wiring. unbind clears the fields and listeners and can run only once.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;

public class PriceMulUpdateBatchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as cleared.
     */
    private PriceMulUpdateBatchActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View view7f0a0314;
    private View view7f0a079d;

    public PriceMulUpdateBatchActivity_ViewBinding(PriceMulUpdateBatchActivity target) {
        // For an activity, the window's decor view is the root the views are searched from.
        this(target, target.getWindow().getDecorView());
    }

    public PriceMulUpdateBatchActivity_ViewBinding(final PriceMulUpdateBatchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is missing from the
        // layout.
        target.bar_view = Utils.findRequiredView(source, R.id.bar_view, "field 'bar_view'");
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        view7f0a0314 = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled. This limits duplicate calls to confirmUpdate.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);

        target.datas_list_rl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datas_list_rl'", RelativeLayout.class);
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
        PriceMulUpdateBatchActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar_view = null;
        target.iv_left = null;
        target.tab = null;
        target.view_pager = null;
        target.datas_list_rl = null;
        target.update_batch_btn = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // listeners.
        view7f0a0314.setOnClickListener(null);
        view7f0a0314 = null;
        view7f0a079d.setOnClickListener(null);
        view7f0a079d = null;
    }
}
