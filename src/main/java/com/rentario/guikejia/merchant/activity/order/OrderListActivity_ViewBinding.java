/*
 * Connects OrderListActivity's fields and click handlers to its layout views, then detaches them
 * again. The constructor finds each required view by id and stores it in the activity. It also
 * wraps left_LL and right_LL in listeners that forward to onClickedView. unbind clears the fields
 * and listeners, and may run only once per binding.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;

/**
 * Binds the title, tab strip and pager. Clicks on the back and filter areas go to onClickedView.
 */
public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View leftLlView;
  private View rightLlView;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    // Looks up every id in the activity's decor view, which is the root of its whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.stl_order_tab = Utils.findRequiredViewAsType(source, R.id.stl_order_tab, "field 'stl_order_tab'", SlidingTabLayout.class);
    target.vp_order_pager = Utils.findRequiredViewAsType(source, R.id.vp_order_pager, "field 'vp_order_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    // Debouncing drops a second click that arrives right after the first, so a quick double tap
    // finishes the screen or opens the filter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_LL, "method 'onClickedView'");
    rightLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.stl_order_tab = null;
    target.vp_order_pager = null;

    leftLlView.setOnClickListener(null);
    leftLlView = null;
    rightLlView.setOnClickListener(null);
    rightLlView = null;
  }
}
