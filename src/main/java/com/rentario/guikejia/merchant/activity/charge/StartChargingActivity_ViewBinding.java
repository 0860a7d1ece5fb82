/*
 * Connects StartChargingActivity to its layout. The constructor assigns the six display and input
 * fields, then attaches a debounced listener that calls onViewClicked to each of the three click
 * targets. unbind clears the fields and detaches those listeners, and a second call throws.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

/**
 * Binds the connector info, plate and amount views. Clicks on the back area, the plate row and the
 * start button go to onViewClicked.
 */
public class StartChargingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value marks the binder as already released.
   */
  private StartChargingActivity target;

  /**
   * These three views have no field on the activity. They are held here only so unbind can remove
   * their listeners.
   */
  private View leftLlView;
  private View carNumberLayoutView;
  private View startChargeTvView;

  /**
   * Searches the whole window from its decor view, so ids anywhere in the activity's hierarchy are
   * found.
   */
  @UiThread
  public StartChargingActivity_ViewBinding(StartChargingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or wrong view type throws IllegalStateException during lookup, before the click
   * listeners are attached.
   */
  @UiThread
  public StartChargingActivity_ViewBinding(final StartChargingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'stationNameTv'", TextView.class);
    target.connectorNameTv = Utils.findRequiredViewAsType(source, R.id.connector_name_tv, "field 'connectorNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.carNumberTv = Utils.findRequiredViewAsType(source, R.id.car_number_tv, "field 'carNumberTv'", TextView.class);
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLlView = view;
    // Debounced: a second tap in the same frame on any bound view is dropped, so a double tap on
    // start does not open payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_number_layout, "method 'onViewClicked'");
    carNumberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_charge_tv, "method 'onViewClicked'");
    startChargeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * At most one call per binder; subclasses that override it must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    StartChargingActivity target = this.target;
    // A repeat call fails here instead of dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.stationNameTv = null;
    target.connectorNameTv = null;
    target.priceTv = null;
    target.carNumberTv = null;
    target.amountEt = null;

    // Removing the listeners drops the view-to-listener-to-activity references, then the binder
    // releases the views.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    carNumberLayoutView.setOnClickListener(null);
    carNumberLayoutView = null;
    startChargeTvView.setOnClickListener(null);
    startChargeTvView = null;
  }
}
