/*
 * Binds DateTimeSelectActivity's fields to views in its layout and routes clicks on iv_left,
 * close_dialog and ok_btn to onClickedView. The constructor looks up each required id under the
 * source view and casts it where a type is needed. unbind reverses this: it nulls every bound
 * field and detaches the three click listeners. It may run only once per binding.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class DateTimeSelectActivity_ViewBinding implements Unbinder {
  private DateTimeSelectActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View ivLeftClickView;
  private View closeDialogClickView;
  private View okBtnClickView;

  public DateTimeSelectActivity_ViewBinding(DateTimeSelectActivity target) {
    // Without an explicit root, the lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DateTimeSelectActivity_ViewBinding(final DateTimeSelectActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // at bind time rather than later.
    target.bar_view = Utils.findRequiredView(source, R.id.bar_view, "field 'bar_view'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClickedView'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftClickView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so one tap on these buttons
    // triggers onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'close_dialog' and method 'onClickedView'");
    target.close_dialog = Utils.castView(view, R.id.close_dialog, "field 'close_dialog'", ImageView.class);
    closeDialogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.time_start_tv = Utils.findRequiredViewAsType(source, R.id.time_start_tv, "field 'time_start_tv'", TextView.class);
    target.total_day_view = Utils.findRequiredView(source, R.id.total_day_view, "field 'total_day_view'");
    target.total_day_tv = Utils.findRequiredViewAsType(source, R.id.total_day_tv, "field 'total_day_tv'", TextView.class);
    target.time_end_tv = Utils.findRequiredViewAsType(source, R.id.time_end_tv, "field 'time_end_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'ok_btn' and method 'onClickedView'");
    target.ok_btn = Utils.castView(view, R.id.ok_btn, "field 'ok_btn'", TextView.class);
    okBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.tip_txt_tv = Utils.findRequiredViewAsType(source, R.id.tip_txt_tv, "field 'tip_txt_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DateTimeSelectActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_view = null;
    target.iv_left = null;
    target.close_dialog = null;
    target.content_layout = null;
    target.time_start_tv = null;
    target.total_day_view = null;
    target.total_day_tv = null;
    target.time_end_tv = null;
    target.ok_btn = null;
    target.tip_txt_tv = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    closeDialogClickView.setOnClickListener(null);
    closeDialogClickView = null;
    okBtnClickView.setOnClickListener(null);
    okBtnClickView = null;
  }
}
