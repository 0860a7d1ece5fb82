/*
 * Binds TransactionListActivity's title, refresh layout, recycler, totals and status view from a
 * root view with ButterKnife's Utils, and sends clicks on left_LL and right_LL to onClickedView.
 * The constructor does every lookup and listener setup. unbind clears the six activity fields and
 * both listeners, and may run only once.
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
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class TransactionListActivity_ViewBinding implements Unbinder {
  private TransactionListActivity target;

  /**
   * Kept only so unbind can detach its listener; the activity has no field for this view.
   */
  private View leftLLView;

  private View rightLLView;

  public TransactionListActivity_ViewBinding(TransactionListActivity target) {
    // Roots the lookups at the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionListActivity_ViewBinding(final TransactionListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
    target.tv_transaction_money = Utils.findRequiredViewAsType(source, R.id.tv_transaction_money, "field 'tv_transaction_money'", TextView.class);
    target.tv_transaction_count = Utils.findRequiredViewAsType(source, R.id.tv_transaction_count, "field 'tv_transaction_count'", TextView.class);
    // statusPage must be a CommonStatusView. A view of another type under this id fails the lookup
    // here with the quoted field name.
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLLView = view;
    // ButterKnife's debouncing listener drops a click that follows another before it re-arms, so a
    // quick double tap on right_LL opens the filter screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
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
  public void unbind() {
    TransactionListActivity target = this.target;
    // A second unbind throws, because the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.refresh_layout = null;
    target.order_recycler = null;
    target.tv_transaction_money = null;
    target.tv_transaction_count = null;
    target.statusPage = null;

    // Removing the listeners releases the target that each anonymous listener captured.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    rightLLView.setOnClickListener(null);
    rightLLView = null;
  }
}
