/*
 * Binds PaySucssceActivity's title and tip text views by looking up each required id in a source
 * view. It attaches click listeners to iv_left, vip_center and order_detial that all forward to
 * onClikedView. The three clickable views are kept so unbind can detach their listeners. unbind
 * clears the activity's fields, and a second call throws.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class PaySucssceActivity_ViewBinding implements Unbinder {
  private PaySucssceActivity target;

  private View ivLeftView;

  private View vipCenterView;

  private View orderDetialView;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before this runs.
   */
  public PaySucssceActivity_ViewBinding(PaySucssceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySucssceActivity_ViewBinding(final PaySucssceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pay_success_tip = Utils.findRequiredViewAsType(source, R.id.pay_success_tip, "field 'pay_success_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClikedView'");
    ivLeftView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on order_detial
    // opens the detail screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_center, "method 'onClikedView'");
    vipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_detial, "method 'onClikedView'");
    orderDetialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySucssceActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pay_success_tip = null;

    // Detaching each listener releases the anonymous listeners that reference the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    vipCenterView.setOnClickListener(null);
    vipCenterView = null;
    orderDetialView.setOnClickListener(null);
    orderDetialView = null;
  }
}
