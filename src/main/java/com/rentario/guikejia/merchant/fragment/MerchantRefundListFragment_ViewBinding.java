/*
 * Fills the three view fields of MerchantRefundListFragment by looking up their ids in the
 * inflated view, and nulls them again on unbind; findRequiredViewAsType throws if an id is missing
 * or the view is of another type.
 */
package com.rentario.guikejia.merchant.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MerchantRefundListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a second unbind can be detected.
   */
  private MerchantRefundListFragment target;

  public MerchantRefundListFragment_ViewBinding(MerchantRefundListFragment target, View source) {
    this.target = target;

    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    MerchantRefundListFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
  }
}
