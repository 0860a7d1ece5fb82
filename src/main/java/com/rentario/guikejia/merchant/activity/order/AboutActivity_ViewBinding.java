/*
 * Binds AboutActivity to its layout. It finds tv_version and the five clickable rows under a root
 * view and sends each row's clicks to onClickedView. The single-argument constructor uses the
 * window's decor view as the root, so it needs the content view to be set first. unbind detaches
 * every listener and clears the fields, and it may run only once.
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

public class AboutActivity_ViewBinding implements Unbinder {

  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private AboutActivity target;

  /**
   * Each clickable row is kept so unbind can remove its listener.
   */
  private View viewLeftLL;

  private View viewLlPrivacy;

  private View viewLlUser;

  private View viewLlPassport;

  private View viewLlUpdate;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The lookups below search the decor view, so the layout must already be inflated or the
    // required-view calls fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    viewLeftLL = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClickedView'");
    viewLlUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onClickedView'");
    viewLlPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "method 'onClickedView'");
    viewLlUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_passport, "method 'onClickedView'");
    viewLlPassport = view;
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
    AboutActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by the
    // views.
    viewLeftLL.setOnClickListener(null);
    viewLeftLL = null;
    viewLlUpdate.setOnClickListener(null);
    viewLlUpdate = null;
    viewLlPrivacy.setOnClickListener(null);
    viewLlPrivacy = null;
    viewLlUser.setOnClickListener(null);
    viewLlUser = null;
    viewLlPassport.setOnClickListener(null);
    viewLlPassport = null;
  }
}
