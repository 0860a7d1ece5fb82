/*
 * Binds AllStoreActivity to its layout. It looks up the title, the SlidingTabLayout and the
 * ViewPager under a root view, and sends clicks on left_LL and right_LL to onClickedView. unbind
 * detaches both listeners and clears the fields, and it may run only once.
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

public class AllStoreActivity_ViewBinding implements Unbinder {

  /**
   * Kept until unbind; a null value marks the bindings as cleared.
   */
  private AllStoreActivity target;

  /**
   * The clickable views are stored so unbind can remove their listeners.
   */
  private View viewLeftLL;

  private View viewRightLL;

  @UiThread
  public AllStoreActivity_ViewBinding(AllStoreActivity target) {
    // The decor view is the search root, so the layout has to be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllStoreActivity_ViewBinding(final AllStoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The type check makes a layout whose stl_order_tab is not a SlidingTabLayout fail here with
    // the field named, instead of failing later.
    target.stl_order_tab = Utils.findRequiredViewAsType(source, R.id.stl_order_tab, "field 'stl_order_tab'", SlidingTabLayout.class);
    target.vp_order_pager = Utils.findRequiredViewAsType(source, R.id.vp_order_pager, "field 'vp_order_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    viewLeftLL = view;
    // DebouncingOnClickListener drops rapid repeated clicks before doClick forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_LL, "method 'onClickedView'");
    viewRightLL = view;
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
    AllStoreActivity target = this.target;
    // A repeated unbind throws here instead of reaching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.stl_order_tab = null;
    target.vp_order_pager = null;

    // Detaching the listeners releases the views' references to the activity.
    viewLeftLL.setOnClickListener(null);
    viewLeftLL = null;
    viewRightLL.setOnClickListener(null);
    viewRightLL = null;
  }
}
