/*
 * Connects ReserveFragment's three view fields to the views with matching IDs in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class ReserveFragment_ViewBinding implements Unbinder {
  private ReserveFragment target;

  @UiThread
  public ReserveFragment_ViewBinding(ReserveFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is missing or the view has another type.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveFragment target = this.target;
    // A binding can be undone only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any later use of them in the fragment throws
    // NullPointerException.
    target.refresh_layout = null;
    target.order_recycler = null;
    target.statusPage = null;
  }
}
