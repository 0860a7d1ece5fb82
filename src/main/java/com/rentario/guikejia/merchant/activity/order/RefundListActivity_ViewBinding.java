/*
 * Connects RefundListActivity to its layout. The constructor finds the title, refresh layout and
 * list in the source view, stores them in the activity's fields and sends clicks on left_LL to
 * onClickedView; unbind clears all of that exactly once.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;

public class RefundListActivity_ViewBinding implements Unbinder {
  private RefundListActivity target;

  private View leftLLView;

  @UiThread
  public RefundListActivity_ViewBinding(RefundListActivity target) {
    // With no source view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundListActivity_ViewBinding(final RefundListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    // The clicked view is kept in a field so unbind can remove its listener later.
    leftLLView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so the
    // back action is not triggered twice by a double tap.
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
    RefundListActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refresh_layout = null;
    target.order_recycler = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which would
    // otherwise stay reachable from the view.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
