/*
 * ButterKnife binder that connects MerchantChangePwdActivity's annotated fields and its
 * onClickedView handler to views in a given root. The constructor looks up each view and fails on
 * any that is missing. Three clickable views are kept in fields so that unbind can detach their
 * listeners after it clears the activity's references.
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

public class MerchantChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MerchantChangePwdActivity target;

  private View leftLLClickView;

  private View submitBtClickView;

  private View tvForgetPsdClickView;

  public MerchantChangePwdActivity_ViewBinding(MerchantChangePwdActivity target) {
    // Binds against the window's decor view, so every id is looked up in the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantChangePwdActivity_ViewBinding(final MerchantChangePwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Looks the view up once and uses it both for the field and for the click listener. The
    // description string is the text reported if the id is missing.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.userTv = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTv'", EditText.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.turePassword = Utils.findRequiredViewAsType(source, R.id.ture_password, "field 'turePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClickedView'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    submitBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_psd, "field 'tv_forget_psd' and method 'onClickedView'");
    target.tv_forget_psd = Utils.castView(view, R.id.tv_forget_psd, "field 'tv_forget_psd'", TextView.class);
    tvForgetPsdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantChangePwdActivity target = this.target;
    // Calling unbind a second time throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.userTv = null;
    target.oldPassword = null;
    target.newPassword = null;
    target.turePassword = null;
    target.submitBt = null;
    target.tv_forget_psd = null;

    // Listeners are removed through the kept views, because the activity's own fields were nulled
    // just above.
    leftLLClickView.setOnClickListener(null);
    leftLLClickView = null;
    submitBtClickView.setOnClickListener(null);
    submitBtClickView = null;
    tvForgetPsdClickView.setOnClickListener(null);
    tvForgetPsdClickView = null;
  }
}
