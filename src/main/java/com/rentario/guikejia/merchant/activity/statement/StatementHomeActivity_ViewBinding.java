/*
 * Attaches StatementHomeActivity's title bar, tab strip, pager, status view and list container to
 * its layout, and sends clicks on left_LL to onViewClicked. Each view is looked up by id in source
 * and cast to the field's type. A missing id or a wrong type makes the required-view lookup throw,
 * so the layout must hold all of them. unbind nulls every field it filled and removes the one
 * listener it set, and it throws on a second call.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * Binds the statement home's title bar, tabs and pager and routes left_LL to onViewClicked;
 * unbind undoes both.
 */
public class StatementHomeActivity_ViewBinding implements Unbinder {
  private StatementHomeActivity target;

  /**
   * The left_LL view is held back for unbind, which clears its listener; it is the same view
   * stored in target.leftLL.
   */
  private View leftLLView;

  @UiThread
  public StatementHomeActivity_ViewBinding(StatementHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatementHomeActivity_ViewBinding(final StatementHomeActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // left_LL is both a field and a click target. It is found once untyped for the listener, then
    // cast to LinearLayout with castView for the field.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // right_LL is bound as a field only; no click listener is attached to it here.
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.orderFragemtPager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'orderFragemtPager'", ViewPager.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.datasListRl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datasListRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatementHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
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
    target.tab = null;
    target.orderFragemtPager = null;
    target.statusPage = null;
    target.datasListRl = null;

    // Detaching the listener stops a later click from calling onViewClicked on an activity whose
    // fields are now null.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
