/*
 * Butter Knife binding for StatementFragment. The constructor looks up the status page, the
 * recycler and the refresh layout in source, casts each one to its field type and assigns it to
 * the fragment. unbind sets those fields back to null. No click listeners are set up here.
 */
package com.rentario.guikejia.merchant.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class StatementFragment_ViewBinding implements Unbinder {
  private StatementFragment target;

  @UiThread
  public StatementFragment_ViewBinding(StatementFragment target, View source) {
    this.target = target;

    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.receipt_pocket_recycler = Utils.findRequiredViewAsType(source, R.id.receipt_pocket_recycler, "field 'receipt_pocket_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StatementFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_page = null;
    target.receipt_pocket_recycler = null;
    target.refresh_layout = null;
  }
}
