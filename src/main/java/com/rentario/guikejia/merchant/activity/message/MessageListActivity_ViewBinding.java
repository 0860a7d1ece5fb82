/*
 * Looks up the message list screen's title, list, refresh container and status view in the given
 * root view and stores them in the activity's fields. It then sends taps on the left and right
 * header areas to the activity's onClickedView. The one-argument constructor uses the window's
 * decor view as the root, so it must run after the content view is set. unbind reverses this setup
 * and may be called only once.
 */
package com.rentario.guikejia.merchant.activity.message;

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

public class MessageListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the binding as cleared.
   */
  private MessageListActivity target;

  private View leftLlView;

  private View rightLlView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    View view;
    // Both areas share one handler, which tells them apart by view id; each tap is debounced, so a
    // second tap in quick succession is ignored.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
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
    MessageListActivity target = this.target;
    // A second call fails here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;

    leftLlView.setOnClickListener(null);
    leftLlView = null;
    rightLlView.setOnClickListener(null);
    rightLlView = null;
  }
}
