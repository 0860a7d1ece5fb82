/*
 * Connects MerchantForgetPwdActivity's annotated view fields to views in its layout and sends
 * clicks on code_tv, left_LL and submit_bt to onClickedView. The constructor looks up each view by
 * id, and a required lookup fails if the id is missing. unbind undoes this by clearing the fields
 * and listeners, and a second call throws.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class MerchantForgetPwdActivity_ViewBinding implements Unbinder {
  private MerchantForgetPwdActivity target;

  /**
   * The three view fields keep the clickable views so unbind can detach their listeners.
   */
  private View view7f0a0161;

  private View view7f0a0345;

  private View view7f0a062b;

  public MerchantForgetPwdActivity_ViewBinding(MerchantForgetPwdActivity target) {
    // Uses the window's decor view as the root, so the lookups only succeed once the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantForgetPwdActivity_ViewBinding(final MerchantForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.user_tv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'user_tv'", EditText.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.new_password = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'new_password'", EditText.class);
    target.ture_password = Utils.findRequiredViewAsType(source, R.id.ture_password, "field 'ture_password'", EditText.class);
    // code_tv is both a field and a click target, so it is found once, cast for the field, and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'code_tv' and method 'onClickedView'");
    target.code_tv = Utils.castView(view, R.id.code_tv, "field 'code_tv'", TextView.class);
    view7f0a0161 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_bt, "method 'onClickedView'");
    view7f0a062b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantForgetPwdActivity target = this.target;
    // target is cleared first, which is what makes a repeated unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.user_tv = null;
    target.code_et = null;
    target.new_password = null;
    target.ture_password = null;
    target.code_tv = null;

    view7f0a0161.setOnClickListener(null);
    view7f0a0161 = null;
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
    view7f0a062b.setOnClickListener(null);
    view7f0a062b = null;
  }
}
