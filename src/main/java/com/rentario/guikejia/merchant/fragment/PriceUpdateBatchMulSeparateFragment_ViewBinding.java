/*
 * Binds PriceUpdateBatchMulSeparateFragment's annotated views, routes clicks on the date selector
 * to its onViewClicked, and undoes both on unbind. Each field is looked up as a required view and
 * cast to its declared type unless it is a plain View. The date selector's view is kept in
 * dateTimeSelectLayoutView so unbind can still remove its click listener after the fields are
 * nulled. Because the held target is nulled first, a second unbind throws IllegalStateException.
 */
package com.rentario.guikejia.merchant.fragment;

import android.view.View;
import android.widget.LinearLayout;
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

public class PriceUpdateBatchMulSeparateFragment_ViewBinding implements Unbinder {
  private PriceUpdateBatchMulSeparateFragment target;

  /**
   * Held separately because unbind clears the target's field but still needs this view to detach
   * its listener.
   */
  private View dateTimeSelectLayoutView;

  @UiThread
  public PriceUpdateBatchMulSeparateFragment_ViewBinding(
      PriceUpdateBatchMulSeparateFragment target, View source) {
    this.target = target;

    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.start_time_layout = Utils.findRequiredViewAsType(source, R.id.start_time_layout, "field 'start_time_layout'", TextView.class);
    target.start_time_week = Utils.findRequiredViewAsType(source, R.id.start_time_week, "field 'start_time_week'", TextView.class);
    target.date_splite_view = Utils.findRequiredView(source, R.id.date_splite_view, "field 'date_splite_view'");
    target.end_time_layout = Utils.findRequiredViewAsType(source, R.id.end_time_layout, "field 'end_time_layout'", TextView.class);
    target.end_week_layout = Utils.findRequiredViewAsType(source, R.id.end_week_layout, "field 'end_week_layout'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding. Its description names both, for the
    // error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.date_time_select_layout, "field 'date_time_select_layout' and method 'onViewClicked'");
    target.date_time_select_layout = Utils.castView(view, R.id.date_time_select_layout, "field 'date_time_select_layout'", LinearLayout.class);
    dateTimeSelectLayoutView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open the
    // date screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceUpdateBatchMulSeparateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status_page = null;
    target.recycler = null;
    target.refresh_layout = null;
    target.start_time_layout = null;
    target.start_time_week = null;
    target.date_splite_view = null;
    target.end_time_layout = null;
    target.end_week_layout = null;
    target.date_time_select_layout = null;

    // Detaching the listener drops its reference to the target once the bindings are cleared.
    dateTimeSelectLayoutView.setOnClickListener(null);
    dateTimeSelectLayoutView = null;
  }
}
