/*
 * Finds the fragment's refresh layout, record list and status page by id in source and stores them
 * in its fields; unbind sets them to null again. target doubles as the bound flag, so a second
 * unbind throws IllegalStateException. There is no one-argument constructor, so the caller must
 * pass the fragment's root view as source.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class VerificationListFragment_ViewBinding implements Unbinder {
  private VerificationListFragment target;

  public VerificationListFragment_ViewBinding(VerificationListFragment target, View source) {
    this.target = target;

    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    VerificationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.order_recycler = null;
    target.statusPage = null;
  }
}
