/*
 * Binds the refund list fragment's three view fields from its inflated root and clears them on
 * unbind. Each lookup throws if the id is missing or the view is not the declared type. unbind
 * nulls the stored target first, so a second call throws.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class OrderRefundFragment_ViewBinding implements Unbinder {
  private OrderRefundFragment target;

  public OrderRefundFragment_ViewBinding(OrderRefundFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    OrderRefundFragment target = this.target;
    // Rejects a second unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.order_recycler = null;
    target.statusPage = null;
  }
}
