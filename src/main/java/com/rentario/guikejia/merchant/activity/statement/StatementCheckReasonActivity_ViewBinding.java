/*
 * Connects a StatementCheckReasonActivity to its layout. The constructor finds each required view
 * by resource id under a root view, casts it and stores it in the matching field of the activity.
 * Clicks on the left header area and on the submit button go to the activity's onClickedView
 * through a debouncing listener. unbind undoes all of this once: it clears the fields, detaches
 * both listeners, and throws if called again.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class StatementCheckReasonActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind call is
   * detected.
   */
  private StatementCheckReasonActivity target;

  /**
   * The two clickable views are kept only so unbind can remove the listeners set on them.
   */
  private View leftLLBoundView;

  private View submitBtBoundView;

  public StatementCheckReasonActivity_ViewBinding(StatementCheckReasonActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public StatementCheckReasonActivity_ViewBinding(final StatementCheckReasonActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under the root or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // Looked up untyped first so the same View object can be cast into the field and also kept for
    // removing its listener later.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLBoundView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // current one, so a fast double tap reaches onClickedView only once.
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
    target.monthTv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'monthTv'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    // Same pattern as the left header area: the submit button is both stored in the field and kept
    // for listener removal, and its clicks also go to onClickedView.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClickedView'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    submitBtBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatementCheckReasonActivity target = this.target;
    // A second unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the activity from holding its views after teardown.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.monthTv = null;
    target.contentEt = null;
    target.contentLl = null;
    target.submitBt = null;
    target.buttonLl = null;

    // Both listeners capture the activity, so removing them stops the views from referring to it
    // through this binding.
    leftLLBoundView.setOnClickListener(null);
    leftLLBoundView = null;
    submitBtBoundView.setOnClickListener(null);
    submitBtBoundView = null;
  }
}
