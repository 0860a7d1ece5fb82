/*
 * Binds WriteOffConfirmActivity's view fields and click handlers to the views in its layout, and
 * undoes that binding. The constructor looks up each id under a root view and casts the result to
 * the field's type. For iv_left, back_btn and ok_btn it also installs a DebouncingOnClickListener
 * that forwards to onViewClicked. Those three views are kept in fields so that unbind can detach
 * their listeners after it nulls all of the activity's view fields.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.rentario.guikejia.merchant.R;

public class WriteOffConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private WriteOffConfirmActivity target;

  /**
   * This field and the next two hold iv_left, back_btn and ok_btn, so that unbind can remove their
   * click listeners.
   */
  private View view7f0a0314;

  private View view7f0a00b1;

  private View view7f0a0445;

  public WriteOffConfirmActivity_ViewBinding(WriteOffConfirmActivity target) {
    // Uses the window's decor view as the root, so every bound id is searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOffConfirmActivity_ViewBinding(final WriteOffConfirmActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so a layout
    // missing any of these ids makes binding fail.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    // castView checks the found view against ImageView, and the raw view is also kept for unbind.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view7f0a0314 = view;
    // Debouncing ignores a click that arrives straight after another, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onViewClicked'");
    target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", TextView.class);
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_labels = Utils.findRequiredViewAsType(source, R.id.fl_labels, "field 'fl_labels'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'ok_btn' and method 'onViewClicked'");
    target.ok_btn = Utils.castView(view, R.id.ok_btn, "field 'ok_btn'", TextView.class);
    view7f0a0445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.product_image_img = Utils.findRequiredViewAsType(source, R.id.product_image_img, "field 'product_image_img'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.cross_amount_tv = Utils.findRequiredViewAsType(source, R.id.cross_amount_tv, "field 'cross_amount_tv'", TextView.class);
    target.book_time_begin_tv = Utils.findRequiredViewAsType(source, R.id.book_time_begin_tv, "field 'book_time_begin_tv'", TextView.class);
    target.start_str_tv = Utils.findRequiredViewAsType(source, R.id.start_str_tv, "field 'start_str_tv'", TextView.class);
    target.total_nights_tv = Utils.findRequiredViewAsType(source, R.id.total_nights_tv, "field 'total_nights_tv'", TextView.class);
    target.book_time_end_tv = Utils.findRequiredViewAsType(source, R.id.book_time_end_tv, "field 'book_time_end_tv'", TextView.class);
    target.end_str_tv = Utils.findRequiredViewAsType(source, R.id.end_str_tv, "field 'end_str_tv'", TextView.class);
    target.book_date_layout = Utils.findRequiredViewAsType(source, R.id.book_date_layout, "field 'book_date_layout'", LinearLayout.class);
    target.confirm_num_tv = Utils.findRequiredViewAsType(source, R.id.confirm_num_tv, "field 'confirm_num_tv'", TextView.class);
    target.book_num_layout = Utils.findRequiredViewAsType(source, R.id.book_num_layout, "field 'book_num_layout'", LinearLayout.class);
    target.code_type_tip = Utils.findRequiredViewAsType(source, R.id.code_type_tip, "field 'code_type_tip'", TextView.class);
    target.code_tv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'code_tv'", TextView.class);
    target.available_end_date_tv = Utils.findRequiredViewAsType(source, R.id.available_end_date_tv, "field 'available_end_date_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteOffConfirmActivity target = this.target;
    // A second call throws, because the first call already cleared target.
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
    target.back_btn = null;
    target.fl_labels = null;
    target.ok_btn = null;
    target.product_image_img = null;
    target.name_tv = null;
    target.cross_amount_tv = null;
    target.book_time_begin_tv = null;
    target.start_str_tv = null;
    target.total_nights_tv = null;
    target.book_time_end_tv = null;
    target.end_str_tv = null;
    target.book_date_layout = null;
    target.confirm_num_tv = null;
    target.book_num_layout = null;
    target.code_type_tip = null;
    target.code_tv = null;
    target.available_end_date_tv = null;

    // Removes the listeners from the held views so that they no longer reference the activity.
    view7f0a0314.setOnClickListener(null);
    view7f0a0314 = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a0445.setOnClickListener(null);
    view7f0a0445 = null;
  }
}
