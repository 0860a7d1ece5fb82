/*
 * Connects StatementActivity's annotated fields to views found by id under a root view, and routes
 * back-icon clicks to onViewClicked. unbind() nulls every field and detaches the listener, after
 * which the binding cannot be used again.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;

public class StatementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private StatementActivity target;

  /**
   * The back-icon view is kept so unbind can remove the click listener it received.
   */
  private View view7f0a0314;

  public StatementActivity_ViewBinding(StatementActivity target) {
    // The window's decor view serves as the root, so the activity's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public StatementActivity_ViewBinding(final StatementActivity target, View source) {
    this.target = target;

    View view;
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view7f0a0314 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the clicked view to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup also checks the view's type, so a layout whose id points to a different view
    // class fails here at bind time.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.receipt_xtabLayout = Utils.findRequiredViewAsType(source, R.id.receipt_xtabLayout, "field 'receipt_xtabLayout'", SlidingTabLayout.class);
    target.receipt_fragemt_pager = Utils.findRequiredViewAsType(source, R.id.receipt_fragemt_pager, "field 'receipt_fragemt_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StatementActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the activity must not touch these views after unbind.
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
    target.receipt_xtabLayout = null;
    target.receipt_fragemt_pager = null;

    // Removing the listener stops the view from keeping a reference back to the activity through
    // the click callback.
    view7f0a0314.setOnClickListener(null);
    view7f0a0314 = null;
  }
}
