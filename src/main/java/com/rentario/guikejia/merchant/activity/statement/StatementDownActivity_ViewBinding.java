/*
 * Connects a StatementDownActivity to its layout. The constructor looks up every required view by
 * id under a root view and assigns it into the activity's fields, including the EditText the
 * activity reads the address from. Clicks on the left header area and the submit button are routed
 * to onClickedView through a debouncing listener. unbind may run once: it nulls the fields and
 * removes both listeners, and a second call throws.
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

public class StatementDownActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to reject a repeated call.
   */
  private StatementDownActivity target;

  /**
   * Kept so unbind can clear this view's click listener.
   */
  private View leftLLBoundView;

  /**
   * Kept so unbind can clear the submit button's click listener.
   */
  private View submitBtBoundView;

  public StatementDownActivity_ViewBinding(StatementDownActivity target) {
    // Binds against the window's decor view, which only contains the screen's views after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public StatementDownActivity_ViewBinding(final StatementDownActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent under the root or the found view is not of
    // the stated class; the quoted text names the field in the error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view;
    // Fetched as a plain View so it can be cast into the field and also remembered for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLBoundView = view;
    // Debouncing ignores clicks that arrive before the main thread re-enables it, so a double tap
    // calls onClickedView only once.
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
    // The EditText in the taxNumberText field is the input the activity reads the email address
    // from on submit.
    target.taxNumberText = Utils.findRequiredViewAsType(source, R.id.tax_number_text, "field 'taxNumberText'", EditText.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClickedView'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    submitBtBoundView = view;
    // The submit button gets the same debounced routing to onClickedView as the left header area.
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
    StatementDownActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after teardown.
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

    // The listeners capture the activity, so removing them stops the views from referring to it
    // through this binding.
    leftLLBoundView.setOnClickListener(null);
    leftLLBoundView = null;
    submitBtBoundView.setOnClickListener(null);
    submitBtBoundView = null;
  }
}
