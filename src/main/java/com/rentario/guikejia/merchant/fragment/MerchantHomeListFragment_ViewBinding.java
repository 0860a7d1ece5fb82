/*
 * Connects the fragment to its layout. The constructor finds the order list, the refresh layout
 * and the status page by id in the source view and stores them in the fragment's fields, and
 * unbind sets those fields back to null.
 */
package com.rentario.guikejia.merchant.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MerchantHomeListFragment_ViewBinding implements Unbinder {
  private MerchantHomeListFragment target;

  @UiThread
  public MerchantHomeListFragment_ViewBinding(MerchantHomeListFragment target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, makes the lookup throw.
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantHomeListFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
  }
}
