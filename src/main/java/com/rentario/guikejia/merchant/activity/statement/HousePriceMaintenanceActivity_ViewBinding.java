/*
 * Binds the five views that HousePriceMaintenanceActivity needs into its package-visible fields by
 * resource id, and clears them again on unbind. The constructor looks each view up under a root
 * view and casts it to the field's type, and unbind nulls the same fields in the same order.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class HousePriceMaintenanceActivity_ViewBinding implements Unbinder {
  private HousePriceMaintenanceActivity target;

  /**
   * With no root given, the window's decor view is the search root, so every id must exist
   * somewhere in the activity's inflated layout.
   */
  public HousePriceMaintenanceActivity_ViewBinding(HousePriceMaintenanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HousePriceMaintenanceActivity_ViewBinding(HousePriceMaintenanceActivity target,
      View source) {
    this.target = target;

    // ButterKnife's required lookups throw if the id is missing, so a layout without any of these
    // views fails at bind time, not on first use.
    target.bar_view = Utils.findRequiredView(source, R.id.bar_view, "field 'bar_view'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.date_time_layout = Utils.findRequiredViewAsType(source, R.id.date_time_layout, "field 'date_time_layout'", RecyclerView.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.price_recycle_view = Utils.findRequiredViewAsType(source, R.id.price_recycle_view, "field 'price_recycle_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HousePriceMaintenanceActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_view = null;
    target.iv_left = null;
    target.date_time_layout = null;
    target.status_page = null;
    target.price_recycle_view = null;
  }
}
