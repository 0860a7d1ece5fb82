/*
 * Fills InvoiceFragment's refresh layout, recycler view and status view from a given root view,
 * and clears them in unbind. Each lookup throws if the id is missing or the view has the wrong
 * class. unbind clears the target first, so a second call throws, and then releases the three
 * views.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class InvoiceFragment_ViewBinding implements Unbinder {
    private InvoiceFragment target;

    /**
     * Takes the root view explicitly, since a fragment has no window to fall back on.
     */
    public InvoiceFragment_ViewBinding(InvoiceFragment target, View source) {
        this.target = target;

        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
        target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    }

    @Override
    public void unbind() {
        InvoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.order_recycler = null;
        target.statusPage = null;
    }
}
