/*
 * Connects the fragment to its layout. The constructor finds the status page, the product list and
 * the refresh layout by id in the source view and stores them in the fragment's fields, and unbind
 * sets them back to null.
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

public class GoodsMakePriceFragment_ViewBinding implements Unbinder {
  private GoodsMakePriceFragment target;

  @UiThread
  public GoodsMakePriceFragment_ViewBinding(GoodsMakePriceFragment target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, makes the lookup throw.
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.product_recycler = Utils.findRequiredViewAsType(source, R.id.product_recycler, "field 'product_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMakePriceFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_page = null;
    target.product_recycler = null;
    target.refresh_layout = null;
  }
}
