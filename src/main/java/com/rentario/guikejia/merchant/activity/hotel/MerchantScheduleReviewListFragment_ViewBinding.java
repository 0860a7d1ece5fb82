/*
 * Binds the list fragment's recycler, refresh layout and status view from a root view it is given,
 * and unbind nulls those same three fields, throwing if the bindings were already cleared.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MerchantScheduleReviewListFragment_ViewBinding implements Unbinder {
  private MerchantScheduleReviewListFragment target;

  /**
   * source must be the fragment's inflated root; each lookup throws, naming the field, when the id
   * is missing or the view has the wrong class.
   */
  public MerchantScheduleReviewListFragment_ViewBinding(MerchantScheduleReviewListFragment target,
                                                        View source) {
    this.target = target;

    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    MerchantScheduleReviewListFragment target = this.target;
    // Guards against a second unbind, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
  }
}
