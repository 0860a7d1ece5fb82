/*
 * Butter Knife binding for PriceUpdateBatchMulUniteFragment. The constructor looks up each
 * required view in source, casts it to the field's type and writes it into the fragment's
 * package-private fields. It also routes clicks on the date selector through a debouncing listener
 * to onViewClicked. unbind reverses both steps.
 */
package com.rentario.guikejia.merchant.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class PriceUpdateBatchMulUniteFragment_ViewBinding implements Unbinder {
  private PriceUpdateBatchMulUniteFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view that received it.
   */
  private View viewDateTimeSelectLayout;

  @UiThread
  public PriceUpdateBatchMulUniteFragment_ViewBinding(
      final PriceUpdateBatchMulUniteFragment target, View source) {
    this.target = target;

    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.start_time_layout = Utils.findRequiredViewAsType(source, R.id.start_time_layout, "field 'start_time_layout'", TextView.class);
    target.start_time_week = Utils.findRequiredViewAsType(source, R.id.start_time_week, "field 'start_time_week'", TextView.class);
    target.date_splite_view = Utils.findRequiredView(source, R.id.date_splite_view, "field 'date_splite_view'");
    target.end_time_layout = Utils.findRequiredViewAsType(source, R.id.end_time_layout, "field 'end_time_layout'", TextView.class);
    target.end_week_layout = Utils.findRequiredViewAsType(source, R.id.end_week_layout, "field 'end_week_layout'", TextView.class);
    // The description string is used in the error that Butter Knife raises if the view is missing,
    // and it names both the field and the click method.
    View view = Utils.findRequiredView(source, R.id.date_time_select_layout, "field 'date_time_select_layout' and method 'onViewClicked'");
    target.date_time_select_layout = Utils.castView(view, R.id.date_time_select_layout, "field 'date_time_select_layout'", LinearLayout.class);
    viewDateTimeSelectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceUpdateBatchMulUniteFragment target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws instead of
    // clearing fields that are already null.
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

    // Removing the listener stops the view from calling back into the fragment after the binding
    // has been released.
    viewDateTimeSelectLayout.setOnClickListener(null);
    viewDateTimeSelectLayout = null;
  }
}
