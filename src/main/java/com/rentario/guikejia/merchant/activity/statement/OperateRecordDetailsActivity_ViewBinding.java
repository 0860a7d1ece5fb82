/*
 * Butter Knife binding that finds the activity's required views and stores them in its fields. It
 * also wires the back icon's click to onViewClicked through a debouncing listener. The
 * one-argument constructor binds against the window's decor view, and the two-argument one against
 * any given root view. unbind clears every field, removes the click listener and can run only
 * once.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class OperateRecordDetailsActivity_ViewBinding implements Unbinder {
  private OperateRecordDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener it set on this view.
   */
  private View ivLeftView;

  public OperateRecordDetailsActivity_ViewBinding(OperateRecordDetailsActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public OperateRecordDetailsActivity_ViewBinding(OperateRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.bar_view = Utils.findRequiredView(source, R.id.bar_view, "field 'bar_view'");
    // The description names both the field and the click method, so a missing view is reported for
    // both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.audit_name_tv = Utils.findRequiredViewAsType(source, R.id.audit_name_tv, "field 'audit_name_tv'", TextView.class);
    target.audit_status_name_tv = Utils.findRequiredViewAsType(source, R.id.audit_status_name_tv, "field 'audit_status_name_tv'", TextView.class);
    target.audit_remark_tv = Utils.findRequiredViewAsType(source, R.id.audit_remark_tv, "field 'audit_remark_tv'", TextView.class);
    target.modify_date_tv = Utils.findRequiredViewAsType(source, R.id.modify_date_tv, "field 'modify_date_tv'", TextView.class);
    target.modify_detail_list_layout = Utils.findRequiredViewAsType(source, R.id.modify_detail_list_layout, "field 'modify_detail_list_layout'", LinearLayout.class);
    target.audit_remark_layout = Utils.findRequiredView(source, R.id.audit_remark_layout, "field 'audit_remark_layout'");
    target.audit_name_layout = Utils.findRequiredViewAsType(source, R.id.audit_name_layout, "field 'audit_name_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OperateRecordDetailsActivity target = this.target;
    // target doubles as the bound flag; a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_view = null;
    target.iv_left = null;
    target.audit_name_tv = null;
    target.audit_status_name_tv = null;
    target.audit_remark_tv = null;
    target.modify_date_tv = null;
    target.modify_detail_list_layout = null;
    target.audit_remark_layout = null;
    target.audit_name_layout = null;

    // Clearing the listener ends the view's link to the activity, whose fields were nulled above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
