/*
 * ButterKnife binding that fills the three @BindView fields of AuditListPriceFragment from the
 * inflated view, failing when a view is missing or of another type, and clears them again in
 * unbind.
 */
package com.rentario.guikejia.merchant.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class AuditListPriceFragment_ViewBinding implements Unbinder {
    private AuditListPriceFragment target;

    public AuditListPriceFragment_ViewBinding(AuditListPriceFragment target, View source) {
        this.target = target;

        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        target.product_recycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'product_recycler'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AuditListPriceFragment target = this.target;
        // unbind may run only once: the target reference is dropped first, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status_page = null;
        target.product_recycler = null;
        target.refresh_layout = null;
    }
}
