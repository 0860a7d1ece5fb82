/*
 * Binds AccountSettingActivity to its layout. It looks up the title, account and phone text views
 * and the two clickable rows under a root view, and sends both rows' clicks to onClickedView.
 * unbind removes the listeners and clears the fields, and it may be called only once.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {

  /**
   * Held until unbind so the activity's fields can be cleared; null means already unbound.
   */
  private AccountSettingActivity target;

  /**
   * The row views are kept so unbind can detach their listeners.
   */
  private View viewLeftLL;

  private View viewLlModify;

  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    viewLeftLL = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeats before doClick
    // reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify, "method 'onClickedView'");
    viewLlModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // Guards against double unbind, after which the views below are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_account = null;
    target.tv_phone = null;

    // Clearing the listeners keeps the views from holding the activity through the anonymous
    // listeners.
    viewLeftLL.setOnClickListener(null);
    viewLeftLL = null;
    viewLlModify.setOnClickListener(null);
    viewLlModify = null;
  }
}
