/*
 * Connects StoredValueActivity's four text fields and its left_LL back control to views found
 * under a root view, and undoes this in unbind. The constructor fills tvTitle and the three
 * recharge views, then attaches a debouncing listener that forwards clicks to onClickedView.
 * unbind nulls the same fields, detaches that listener, and throws if called a second time.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class StoredValueActivity_ViewBinding implements Unbinder {
  private StoredValueActivity target;

  private View leftLlView;

  public StoredValueActivity_ViewBinding(StoredValueActivity target) {
    // Searches the activity's decor view, so the content view must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public StoredValueActivity_ViewBinding(final StoredValueActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_recharge_id = Utils.findRequiredViewAsType(source, R.id.tv_recharge_id, "field 'tv_recharge_id'", TextView.class);
    target.tv_recharge_moneoy = Utils.findRequiredViewAsType(source, R.id.tv_recharge_moneoy, "field 'tv_recharge_moneoy'", TextView.class);
    target.tv_recharge_time = Utils.findRequiredViewAsType(source, R.id.tv_recharge_time, "field 'tv_recharge_time'", TextView.class);
    // A missing left_LL throws here, after the four fields have already been assigned.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoredValueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views makes any later unbind throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tv_recharge_id = null;
    target.tv_recharge_moneoy = null;
    target.tv_recharge_time = null;

    // Removes the listener, whose anonymous class holds the activity, before dropping the view
    // reference.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
  }
}
