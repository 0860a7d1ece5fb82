/*
 * Butter Knife binding that looks up the fragment's three required views in the given root view
 * and stores them in its fields. unbind clears those fields and the stored target, so it can run
 * only once.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MerchantStateMentHomeListFragment_ViewBinding implements Unbinder {
  private MerchantStateMentHomeListFragment target;

  public MerchantStateMentHomeListFragment_ViewBinding(
      MerchantStateMentHomeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, naming the field in the message.
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    MerchantStateMentHomeListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;
  }
}
