/*
 * Binds AllStoreFragment's order_recycler to a view found under the given root; unbind clears that
 * field and may run only once.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class AllStoreFragment_ViewBinding implements Unbinder {

  private AllStoreFragment target;

  @UiThread
  public AllStoreFragment_ViewBinding(AllStoreFragment target, View source) {
    this.target = target;

    // Throws if the layout has no order_recycler or it is not a RecyclerView.
    target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here because target is already null.
    AllStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_recycler = null;
  }
}
