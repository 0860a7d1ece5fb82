/*
 * Connects MerchantLoginActivity to its layout. The constructor looks up each view by id under
 * source, which is the window's decor view by default. It writes each view into the matching
 * activity field. Clickable views get a debounced listener that forwards to onClickedView, and
 * those views are also kept here so unbind can later remove the listeners and clear the activity
 * fields.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class MerchantLoginActivity_ViewBinding implements Unbinder {
  /**
   * Not null while the bindings are live. unbind sets it to null to mark them cleared.
   */
  private MerchantLoginActivity target;

  /**
   * These clickable views are kept only so unbind can detach their listeners.
   */
  private View leftLLView;
  private View loginBtView;
  private View changePwdTvView;
  private View tvPassLoginView;
  private View tvCodeLoginView;
  private View tvGetCodeView;
  private View ivCodeView;
  private View ivLoginSelectView;
  private View tvPrivacyView;
  private View tvUserView;

  public MerchantLoginActivity_ViewBinding(MerchantLoginActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantLoginActivity_ViewBinding(final MerchantLoginActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is missing from the layout. The description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    // castView checks that the view found has the declared type before it is stored in the
    // activity.
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // ButterKnife's debouncing listener drops a repeated click that comes before the previous one
    // has been handled, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phone'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_bt, "field 'loginBt' and method 'onClickedView'");
    target.loginBt = Utils.castView(view, R.id.login_bt, "field 'loginBt'", TextView.class);
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pwd_tv, "field 'changePwdTv' and method 'onClickedView'");
    target.changePwdTv = Utils.castView(view, R.id.change_pwd_tv, "field 'changePwdTv'", TextView.class);
    changePwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
    view = Utils.findRequiredView(source, R.id.tv_pass_login, "field 'tv_pass_login' and method 'onClickedView'");
    target.tv_pass_login = Utils.castView(view, R.id.tv_pass_login, "field 'tv_pass_login'", TextView.class);
    tvPassLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.view_pass_login = Utils.findRequiredView(source, R.id.view_pass_login, "field 'view_pass_login'");
    target.ll_pass_login = Utils.findRequiredViewAsType(source, R.id.ll_pass_login, "field 'll_pass_login'", LinearLayout.class);
    target.ll_code_login = Utils.findRequiredViewAsType(source, R.id.ll_code_login, "field 'll_code_login'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tv_code_login' and method 'onClickedView'");
    target.tv_code_login = Utils.castView(view, R.id.tv_code_login, "field 'tv_code_login'", TextView.class);
    tvCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.view_code_login = Utils.findRequiredView(source, R.id.view_code_login, "field 'view_code_login'");
    target.et_phone_number = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
    target.et_pcode_number = Utils.findRequiredViewAsType(source, R.id.et_pcode_number, "field 'et_pcode_number'", EditText.class);
    target.et_code_number = Utils.findRequiredViewAsType(source, R.id.et_code_number, "field 'et_code_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClickedView'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onClickedView'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_select, "field 'iv_login_select' and method 'onClickedView'");
    target.iv_login_select = Utils.castView(view, R.id.iv_login_select, "field 'iv_login_select'", ImageView.class);
    ivLoginSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // tv_privacy and tv_user have no field in the activity. They are found only so they can be
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClickedView'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onClickedView'");
    tvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantLoginActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing anything twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's view fields stops it from holding the views after unbinding.
    target.leftLL = null;
    target.tvTitle = null;
    target.phone = null;
    target.password = null;
    target.loginBt = null;
    target.changePwdTv = null;
    target.viewBar = null;
    target.tv_pass_login = null;
    target.view_pass_login = null;
    target.ll_pass_login = null;
    target.ll_code_login = null;
    target.tv_code_login = null;
    target.view_code_login = null;
    target.et_phone_number = null;
    target.et_pcode_number = null;
    target.et_code_number = null;
    target.tv_get_code = null;
    target.iv_code = null;
    target.iv_login_select = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    changePwdTvView.setOnClickListener(null);
    changePwdTvView = null;
    tvPassLoginView.setOnClickListener(null);
    tvPassLoginView = null;
    tvCodeLoginView.setOnClickListener(null);
    tvCodeLoginView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    ivLoginSelectView.setOnClickListener(null);
    ivLoginSelectView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvUserView.setOnClickListener(null);
    tvUserView = null;
  }
}
