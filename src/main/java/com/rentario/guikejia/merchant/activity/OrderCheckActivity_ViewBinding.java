/*
 * Wires the order-check screen's views into an OrderCheckActivity and removes that wiring in
 * unbind. The constructor resolves every bound field from the root view by id. It hooks iv_left
 * and search_btn to the activity's single onViewClicked, which tells them apart by view id. The
 * binding keeps those two clickable views so unbind can detach their listeners after it clears the
 * activity's fields.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class OrderCheckActivity_ViewBinding implements Unbinder {
  private OrderCheckActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View ivLeftView;

  private View searchBtnView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity's content view is
   * set, or the required lookups throw.
   */
  public OrderCheckActivity_ViewBinding(OrderCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCheckActivity_ViewBinding(final OrderCheckActivity target, View source) {
    this.target = target;

    View view;
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // The lookup message names both the field and the method, because a missing view here breaks
    // both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    // left_LL is bound but gets no listener here, so only a tap on the icon itself reaches
    // onViewClicked.
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.search_code_et = Utils.findRequiredViewAsType(source, R.id.search_code_et, "field 'search_code_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn' and method 'onViewClicked'");
    target.search_btn = Utils.castView(view, R.id.search_btn, "field 'search_btn'", TextView.class);
    searchBtnView = view;
    // Forwards the same way as iv_left; the debouncing listener stops a quick double tap from
    // starting a second lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCheckActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bar = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.right_LL = null;
    target.header = null;
    target.search_code_et = null;
    target.search_btn = null;

    // Clearing both listeners releases the anonymous classes' hold on the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
