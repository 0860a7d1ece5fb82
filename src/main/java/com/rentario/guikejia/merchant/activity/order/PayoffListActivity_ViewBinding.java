/*
 * Connects PayoffListActivity's title view, refresh layout, recycler view and back button to the
 * layout. The constructor finds each view by id under a root view, stores it in the matching
 * activity field and attaches a debouncing click listener to the back button that calls
 * onClickedView. unbind nulls the fields and detaches the listener, and a second call throws.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;

public class PayoffListActivity_ViewBinding implements Unbinder {
  private PayoffListActivity target;

  private View leftLLView;

  /**
   * Searches the window's decor view, so the content view must be set before this runs. The
   * activity's initView uses these fields, so they must be bound before it is called.
   */
  public PayoffListActivity_ViewBinding(PayoffListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayoffListActivity_ViewBinding(final PayoffListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup fails unless the view with this id is a SmartRefreshLayout.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
    // The back button is stored only here so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
  }

  /**
   * After this, the refresh and recycler fields are null, so callbacks that arrive later and touch
   * refresh_layout would throw.
   */
  @Override
  public void unbind() {
    PayoffListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refresh_layout = null;
    target.order_recycler = null;

    // The listener captures target, so detaching it drops the view's reference to the activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
