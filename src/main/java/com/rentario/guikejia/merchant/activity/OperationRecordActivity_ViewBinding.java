/*
 * Wires the operation-record screen's views into an OperationRecordActivity and later removes that
 * wiring. The constructor looks up each view by resource id under the given root and stores it in
 * the activity's fields. It attaches a click handler only to left_LL. unbind reverses this by
 * nulling those fields and detaching that handler. The binding's only state is the activity and
 * the one clickable view, so unbind can succeed once per construction.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class OperationRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how a second unbind call is
   * detected.
   */
  private OperationRecordActivity target;

  /**
   * Held only so unbind can detach the click listener; no other view gets a listener, so no other
   * handle is kept.
   */
  private View leftLLView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set;
   * otherwise the required lookups throw an exception naming the missing field.
   */
  public OperationRecordActivity_ViewBinding(OperationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OperationRecordActivity_ViewBinding(final OperationRecordActivity target, View source) {
    this.target = target;

    View view;
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    leftLLView = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.record_recycler = Utils.findRequiredViewAsType(source, R.id.record_recycler, "field 'record_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OperationRecordActivity target = this.target;
    // Calling unbind twice on one binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bar = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.right_LL = null;
    target.header = null;
    target.status_page = null;
    target.record_recycler = null;
    target.refresh_layout = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity, so
    // the view no longer keeps that activity reachable.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
