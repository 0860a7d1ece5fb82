/*
 * Binds MerchantHotelBillListFragment's three annotated views by id from the inflated layout and
 * clears them again on unbind.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MerchantHotelBillListFragment_ViewBinding implements Unbinder {
  private MerchantHotelBillListFragment target;

  public MerchantHotelBillListFragment_ViewBinding(MerchantHotelBillListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    MerchantHotelBillListFragment target = this.target;
    // unbind may run once per binding; a second call throws, and nulling the fields drops the
    // fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
  }
}
