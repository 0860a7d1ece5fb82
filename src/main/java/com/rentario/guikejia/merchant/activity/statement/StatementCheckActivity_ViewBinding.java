/*
 * Connects StatementCheckActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up every id and stores each view in the matching activity field.
 * It wires left_LL, check_no_bt and check_yes_bt to onClickedView and also keeps those three views
 * in fields of its own. unbind reverses this: it nulls the activity's view fields and removes the
 * three listeners. It can succeed only once per binding.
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

public class StatementCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private StatementCheckActivity target;

  /**
   * Views whose click listeners unbind must remove, bound in the order left_LL, check_no_bt,
   * check_yes_bt across this field and the next two.
   */
  private View view2131362629;

  private View view2131362112;

  private View view2131362114;

  public StatementCheckActivity_ViewBinding(StatementCheckActivity target) {
    // Binding an Activity searches from its window's decor view, so it has to run after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public StatementCheckActivity_ViewBinding(final StatementCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, if the
    // id is missing from the layout or the view has a different type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // The description names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view2131362629 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicking,
    // so a fast double tap reaches onClickedView once.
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
    target.lastPriceTv = Utils.findRequiredViewAsType(source, R.id.last_price_tv, "field 'lastPriceTv'", TextView.class);
    target.nowPriceTv = Utils.findRequiredViewAsType(source, R.id.now_price_tv, "field 'nowPriceTv'", TextView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_no_bt, "field 'checkNoBt' and method 'onClickedView'");
    target.checkNoBt = Utils.castView(view, R.id.check_no_bt, "field 'checkNoBt'", TextView.class);
    view2131362112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_yes_bt, "field 'checkYesBt' and method 'onClickedView'");
    target.checkYesBt = Utils.castView(view, R.id.check_yes_bt, "field 'checkYesBt'", TextView.class);
    view2131362114 = view;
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
    StatementCheckActivity target = this.target;
    // A second unbind fails here rather than dereferencing views that were already cleared.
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
    target.monthTv = null;
    target.lastPriceTv = null;
    target.nowPriceTv = null;
    target.contentLl = null;
    target.checkNoBt = null;
    target.checkYesBt = null;
    target.buttonLl = null;

    // Removing the listeners drops the references to the activity that each anonymous listener
    // holds through its view.
    view2131362629.setOnClickListener(null);
    view2131362629 = null;
    view2131362112.setOnClickListener(null);
    view2131362112 = null;
    view2131362114.setOnClickListener(null);
    view2131362114 = null;
  }
}
