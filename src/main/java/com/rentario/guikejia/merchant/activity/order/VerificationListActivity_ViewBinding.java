/*
 * Binds a VerificationListActivity to its layout. It finds the search field, tab strip and pager
 * by id and stores them in the activity's fields. Clicks on left_LL and tv_serach go to the
 * activity's onClickedView through debouncing listeners. The one-argument constructor searches the
 * window's decor view. unbind clears the activity fields and detaches both listeners, and throws
 * IllegalStateException if it is called a second time.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;

public class VerificationListActivity_ViewBinding implements Unbinder {
  private VerificationListActivity target;

  /**
   * view7f0901bc and view7f0905dd are the only references kept to left_LL and tv_serach, which
   * have no activity field; unbind needs them to remove the listeners.
   */
  private View view7f0901bc;

  private View view7f0905dd;

  public VerificationListActivity_ViewBinding(VerificationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationListActivity_ViewBinding(final VerificationListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing from source or
    // the view has another type, so the layout must contain every id listed here.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.stl_order_tab = Utils.findRequiredViewAsType(source, R.id.stl_order_tab, "field 'stl_order_tab'", SlidingTabLayout.class);
    target.vp_order_pager = Utils.findRequiredViewAsType(source, R.id.vp_order_pager, "field 'vp_order_pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    view7f0901bc = view;
    // The debouncing listener makes a rapid double tap call onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serach, "method 'onClickedView'");
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationListActivity target = this.target;
    // target doubles as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.stl_order_tab = null;
    target.vp_order_pager = null;

    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
  }
}
