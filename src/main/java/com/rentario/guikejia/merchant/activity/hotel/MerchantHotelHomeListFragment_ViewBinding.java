package com.rentario.guikejia.merchant.activity.hotel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * Binds the hotel order list's recycler, refresh layout and status page under the fragment root.
 * Each lookup throws, naming the field, if the id is missing or the view is of another type.
 */
public class MerchantHotelHomeListFragment_ViewBinding implements Unbinder {
  private MerchantHotelHomeListFragment target;

  @UiThread
  public MerchantHotelHomeListFragment_ViewBinding(MerchantHotelHomeListFragment target, View source) {
    this.target = target;

    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantHotelHomeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
    target.statusPage = null;
    target.refreshLayout = null;
  }
}
