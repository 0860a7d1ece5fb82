/*
 * Binds SettingActivity's four text views to the layout and routes clicks on its five rows and
 * buttons to one handler. Each required view is found by id in the source view and assigned to the
 * activity's field. The back, account, phone, about and logout controls each get a debounced
 * listener that calls onClickedView, where the activity tells them apart by id. Those five views
 * are kept here only so unbind can remove their listeners and drop the references.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View leftLLView;
  private View llAccountView;
  private View llPhoneView;
  private View llAboutView;
  private View loginOutView;

  /**
   * Uses the decor view as the lookup root, so setContentView must already have run.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The clickable controls are not stored on the activity; they are held in the fields above
    // only so that unbind can reach them.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account, "method 'onClickedView'");
    llAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClickedView'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClickedView'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "method 'onClickedView'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target before nulling it, so a repeated unbind throws instead of clearing views twice.
    // Afterwards the activity's bound fields are null.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_about = null;
    target.tv_account = null;
    target.tv_phone = null;

    leftLLView.setOnClickListener(null);
    leftLLView = null;
    llAccountView.setOnClickListener(null);
    llAccountView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
  }
}
