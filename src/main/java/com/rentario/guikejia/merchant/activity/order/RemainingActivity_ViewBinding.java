/*
 * Connects RemainingActivity to its layout. The constructor finds the title, refresh layout, list,
 * money and count labels and the status page in the source view, stores each in the activity's
 * matching field, and sends clicks on left_LL and right_LL to the same onClickedView, which tells
 * them apart by id. unbind reverses this once: it nulls the fields and removes both click
 * listeners.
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
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class RemainingActivity_ViewBinding implements Unbinder {
  private RemainingActivity target;

  private View leftLLView;

  private View rightLLView;

  @UiThread
  public RemainingActivity_ViewBinding(RemainingActivity target) {
    // With no source view given, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemainingActivity_ViewBinding(final RemainingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
    target.tv_transaction_money = Utils.findRequiredViewAsType(source, R.id.tv_transaction_money, "field 'tv_transaction_money'", TextView.class);
    target.tv_transaction_count = Utils.findRequiredViewAsType(source, R.id.tv_transaction_count, "field 'tv_transaction_count'", TextView.class);
    // The status page is stored as a CommonStatusView, the type the activity's statusPage field is
    // declared with.
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    // Each clicked view is kept in its own field so unbind can detach its listener later.
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The same local variable is reused for the second view; its listener also calls
    // onClickedView, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.right_LL, "method 'onClickedView'");
    rightLLView = view;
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
    RemainingActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refresh_layout = null;
    target.order_recycler = null;
    target.tv_transaction_money = null;
    target.tv_transaction_count = null;
    target.statusPage = null;

    // Detaching both listeners drops their references to the activity, which would otherwise stay
    // reachable from the views.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    rightLLView.setOnClickListener(null);
    rightLLView = null;
  }
}
