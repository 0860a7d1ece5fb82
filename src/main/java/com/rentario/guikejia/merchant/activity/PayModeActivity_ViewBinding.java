/*
 * Binds PayModeActivity's views by looking up each required id in a source view and assigning the
 * result to the activity's package-visible fields. tv_commit, left_LL and the two pay-method
 * layouts each get a click listener that forwards to onViewClicked. Their View references are kept
 * so unbind can detach those listeners later. unbind may run only once.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class PayModeActivity_ViewBinding implements Unbinder {
  private PayModeActivity target;

  private View tvCommitView;

  private View leftLLView;

  private View wechatPayLayoutView;

  private View aliPayLayoutView;

  /**
   * Searches from the window's decor view, so the layout must already be set or the required
   * lookups throw.
   */
  public PayModeActivity_ViewBinding(PayModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayModeActivity_ViewBinding(final PayModeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_commit is both a bound field and a click target, so it is looked up once, then cast and
    // reused.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, in addition to the
    // activity's own 1000 ms check on commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wechat_pay_flag = Utils.findRequiredViewAsType(source, R.id.wechat_pay_flag, "field 'wechat_pay_flag'", ImageView.class);
    target.ali_pay_flag = Utils.findRequiredViewAsType(source, R.id.ali_pay_flag, "field 'ali_pay_flag'", ImageView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_pay_layout, "method 'onViewClicked'");
    wechatPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_pay_layout, "method 'onViewClicked'");
    aliPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayModeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCommit = null;
    target.wechat_pay_flag = null;
    target.ali_pay_flag = null;
    target.price_tv = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    wechatPayLayoutView.setOnClickListener(null);
    wechatPayLayoutView = null;
    aliPayLayoutView.setOnClickListener(null);
    aliPayLayoutView = null;
  }
}
