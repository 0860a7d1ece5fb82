/*
 * Wires InvoiceListActivity's views: it finds the tab strip, pager and search box by id and stores
 * them in the activity's fields. It then routes clicks on the back area and the search button to
 * the activity's one onClickedView handler. Every lookup throws if its id is missing, so the
 * layout must be in place first. unbind undoes each step and may run only once.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;

public class InvoiceListActivity_ViewBinding implements Unbinder {
  private InvoiceListActivity target;

  /**
   * Held only so unbind can detach their listeners; the shared handler tells the two apart by view
   * id.
   */
  private View leftLlView;
  private View tvSerachView;

  @UiThread
  public InvoiceListActivity_ViewBinding(InvoiceListActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceListActivity_ViewBinding(final InvoiceListActivity target, View source) {
    this.target = target;

    View view;
    target.stl_order_tab = Utils.findRequiredViewAsType(source, R.id.stl_order_tab, "field 'stl_order_tab'", SlidingTabLayout.class);
    target.vp_order_pager = Utils.findRequiredViewAsType(source, R.id.vp_order_pager, "field 'vp_order_pager'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_serach, "method 'onClickedView'");
    tvSerachView = view;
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
    InvoiceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw rather than run again.
    this.target = null;

    target.stl_order_tab = null;
    target.vp_order_pager = null;
    target.et_search = null;

    leftLlView.setOnClickListener(null);
    leftLlView = null;
    tvSerachView.setOnClickListener(null);
    tvSerachView = null;
  }
}
