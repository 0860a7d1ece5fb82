/*
 * Looks up each view that ChargeHomeActivity uses inside a given root view and stores it in the
 * activity's fields. It also wires five clickable views to the activity's single onViewClicked
 * handler. The constructor does all lookups and listener setup in one pass, so the layout must
 * already be in place when it runs. A missing id, or a view of the wrong type, makes the lookup
 * fail with an exception that names the field. unbind reverses the work by nulling every field it
 * filled and detaching each listener, and it may run only once per binding.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * Holds the activity and the clickable views so unbind can reach them later; target also records
 * whether unbind has already run.
 */
public class ChargeHomeActivity_ViewBinding implements Unbinder {
  private ChargeHomeActivity target;

  /**
   * These View fields exist only so unbind can remove the click listeners; the activity's own
   * fields are cleared separately.
   */
  private View homeLayoutView;

  private View scanLayoutView;

  private View orderLayoutView;

  private View vehicleLayoutView;

  private View leftLlStatusView;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity has set
   * its content view, otherwise every required lookup fails.
   */
  public ChargeHomeActivity_ViewBinding(ChargeHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeHomeActivity_ViewBinding(final ChargeHomeActivity target, View source) {
    this.target = target;

    View view;
    target.main_layout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'main_layout'", FrameLayout.class);
    target.home_img = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'home_img'", ImageView.class);
    target.home_tv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'home_tv'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both uses
    // so a failure message points at each of them.
    view = Utils.findRequiredView(source, R.id.home_layout, "field 'home_layout' and method 'onViewClicked'");
    target.home_layout = Utils.castView(view, R.id.home_layout, "field 'home_layout'", LinearLayout.class);
    homeLayoutView = view;
    // A debouncing listener drops further clicks until the main thread re-enables clicking, so a
    // quick double tap calls onViewClicked once; the flag is shared by all such listeners, so taps
    // on two of these views at the same moment also yield a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the one handler behind all five listeners receives
        // the view whose click fired.
        target.onViewClicked(p0);
      }
    });
    target.scan_img = Utils.findRequiredViewAsType(source, R.id.scan_img, "field 'scan_img'", ImageView.class);
    target.scan_tv = Utils.findRequiredViewAsType(source, R.id.scan_tv, "field 'scan_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scan_layout, "field 'scan_layout' and method 'onViewClicked'");
    target.scan_layout = Utils.castView(view, R.id.scan_layout, "field 'scan_layout'", LinearLayout.class);
    scanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.order_tv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'order_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_layout, "field 'order_layout' and method 'onViewClicked'");
    target.order_layout = Utils.castView(view, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    orderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vehicle_img = Utils.findRequiredViewAsType(source, R.id.vehicle_img, "field 'vehicle_img'", ImageView.class);
    target.vehicle_tv = Utils.findRequiredViewAsType(source, R.id.vehicle_tv, "field 'vehicle_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vehicle_layout, "field 'vehicle_layout' and method 'onViewClicked'");
    target.vehicle_layout = Utils.castView(view, R.id.vehicle_layout, "field 'vehicle_layout'", LinearLayout.class);
    vehicleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.charge_main_bottom = Utils.findRequiredViewAsType(source, R.id.charge_main_bottom, "field 'charge_main_bottom'", LinearLayout.class);
    target.scan_qrcode_layout = Utils.findRequiredViewAsType(source, R.id.scan_qrcode_layout, "field 'scan_qrcode_layout'", LinearLayout.class);
    target.charge_status_layout = Utils.findRequiredViewAsType(source, R.id.charge_status_layout, "field 'charge_status_layout'", LinearLayout.class);
    // content_layout and status_view_layout are bound as plain View with no type check, so a view
    // of any type with these ids is accepted.
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    target.status_view_layout = Utils.findRequiredView(source, R.id.status_view_layout, "field 'status_view_layout'");
    target.charge_tv = Utils.findRequiredViewAsType(source, R.id.charge_tv, "field 'charge_tv'", TextView.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    // left_LL_status is needed only for its click, so no activity field receives it; the local
    // field keeps it so the listener can be detached.
    view = Utils.findRequiredView(source, R.id.left_LL_status, "method 'onViewClicked'");
    leftLlStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeHomeActivity target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_layout = null;
    target.home_img = null;
    target.home_tv = null;
    target.home_layout = null;
    target.scan_img = null;
    target.scan_tv = null;
    target.scan_layout = null;
    target.order_img = null;
    target.order_tv = null;
    target.order_layout = null;
    target.vehicle_img = null;
    target.vehicle_tv = null;
    target.vehicle_layout = null;
    target.charge_main_bottom = null;
    target.scan_qrcode_layout = null;
    target.charge_status_layout = null;
    target.content_layout = null;
    target.status_view_layout = null;
    target.charge_tv = null;
    target.status_page = null;

    // Removing the listeners drops each view's reference to the anonymous listeners, which capture
    // the activity; the binding's own view fields are then nulled too.
    homeLayoutView.setOnClickListener(null);
    homeLayoutView = null;
    scanLayoutView.setOnClickListener(null);
    scanLayoutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
    vehicleLayoutView.setOnClickListener(null);
    vehicleLayoutView = null;
    leftLlStatusView.setOnClickListener(null);
    leftLlStatusView = null;
  }
}
