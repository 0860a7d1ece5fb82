/*
 * Connects a StatementDownNewActivity to its layout. Each required view is found by id under a
 * root view, cast, and written into the activity's field, including the EditText named
 * taxNumberText that holds the address. Clicks on the left header area and the submit button call
 * onClickedView through a debouncing listener. unbind clears the fields and listeners exactly once
 * and throws on any later call.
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

public class StatementDownNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; afterwards it is null, which marks the binding as cleared.
   */
  private StatementDownNewActivity target;

  /**
   * Retained only so unbind can detach the click listener from this view.
   */
  private View leftLLBoundView;

  /**
   * Retained only so unbind can detach the submit button's click listener.
   */
  private View submitBtBoundView;

  public StatementDownNewActivity_ViewBinding(StatementDownNewActivity target) {
    // Uses the decor view as the search root, so it needs the content view to be set first or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public StatementDownNewActivity_ViewBinding(final StatementDownNewActivity target, View source) {
    this.target = target;

    // The lookup throws when the id is not under the root or the view's class differs from the one
    // given; the quoted text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // Kept as a plain View so the same object can be cast into the field and saved for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLBoundView = view;
    // The debouncing listener drops clicks until the main thread re-enables it, so rapid repeated
    // taps reach onClickedView only once per frame.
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
    target.emailShow = Utils.findRequiredViewAsType(source, R.id.email_show, "field 'emailShow'", TextView.class);
    // The taxNumberText field receives the EditText the activity reads the email address from.
    target.taxNumberText = Utils.findRequiredViewAsType(source, R.id.tax_number_text, "field 'taxNumberText'", EditText.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClickedView'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    submitBtBoundView = view;
    // The submit button gets the same debounced routing as the left header area, so both pass
    // through one handler that switches on the view id.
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
    StatementDownNewActivity target = this.target;
    // Rejects a second unbind with an exception instead of ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer refers to any of its bound views.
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
    target.emailShow = null;
    target.taxNumberText = null;
    target.contentLl = null;
    target.submitBt = null;
    target.buttonLl = null;

    // The listeners capture the activity, so removing them stops the views from reaching it
    // through this binding.
    leftLLBoundView.setOnClickListener(null);
    leftLLBoundView = null;
    submitBtBoundView.setOnClickListener(null);
    submitBtBoundView = null;
  }
}
