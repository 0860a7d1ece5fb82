/*
 * Binds TransactionDetailsActivity's ten TextView fields and its left_LL back control to views
 * found under a root view, and releases them in unbind. Each field lookup checks that the view
 * exists and is a TextView, throwing with the quoted field name otherwise. The click binding
 * forwards debounced clicks to onClickedView. unbind clears target first, nulls the same ten
 * fields and detaches the listener, so a second call throws.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  private TransactionDetailsActivity target;

  private View leftLlView;

  /**
   * Uses the decor view as the search root, which requires the activity's content view to be set
   * already.
   */
  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionDetailsActivity_ViewBinding(final TransactionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The field name and resource ID must match the activity and layout exactly as written,
    // including tv_transation_or beside tv_transaction_status.
    target.tv_transation_or = Utils.findRequiredViewAsType(source, R.id.tv_transation_or, "field 'tv_transation_or'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_transaction_status = Utils.findRequiredViewAsType(source, R.id.tv_transaction_status, "field 'tv_transaction_status'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    // The debouncing listener filters rapid repeat clicks. Its anonymous class keeps a reference
    // to target until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransactionDetailsActivity target = this.target;
    // Guards against a second unbind, since the fields and listener have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_name = null;
    target.tv_status = null;
    target.tv_transation_or = null;
    target.tv_order_num = null;
    target.tv_pay_status = null;
    target.tv_time = null;
    target.tv_transaction_status = null;
    target.tv_money = null;
    target.tv_remark = null;

    // Detaching first drops the view's link to the activity through the listener, then the view
    // reference itself is cleared.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
  }
}
