/*
 * Binds the views of a BalanceDetailActivity to its fields and sends clicks on three views to its
 * onViewClicked method. The constructor looks up each view by id under the given root, which is
 * the window's decor view when only the activity is passed, and fails at once if a required view
 * is missing or has the wrong type. The clickable views are kept here so that unbind can detach
 * their listeners. unbind may run only once: it clears the activity's fields, removes the
 * listeners and drops every reference.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private BalanceDetailActivity target;

  /**
   * The clickable views are held so unbind can remove their listeners; left_LL and rl_time are
   * bound only for clicks and have no field on the activity.
   */
  private View rlDayTimeView;

  private View leftLlView;

  private View rlTimeView;

  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    // Uses the decor view as the root, so ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvInviteNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_num, "field 'tvInviteNum'", TextView.class);
    target.tvJadouNum = Utils.findRequiredViewAsType(source, R.id.tv_jadou_num, "field 'tvJadouNum'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.tvDayTime = Utils.findRequiredViewAsType(source, R.id.tv_day_time, "field 'tvDayTime'", TextView.class);
    // rl_day_time is both stored on the activity and made clickable, so it is found once, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_day_time, "field 'rlDayTime' and method 'onViewClicked'");
    target.rlDayTime = Utils.castView(view, R.id.rl_day_time, "field 'rlDayTime'", RelativeLayout.class);
    rlDayTimeView = view;
    // Every listener calls the same onViewClicked, which must tell the views apart by id; the
    // debouncing base class filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceDetailActivity target = this.target;
    // Calling unbind a second time throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvInviteNum = null;
    target.tvJadouNum = null;
    target.rlv = null;
    target.refreshLayout = null;
    target.statusPage = null;
    target.tvDayTime = null;
    target.rlDayTime = null;

    // Removing each listener also drops the listener's captured reference to the activity.
    rlDayTimeView.setOnClickListener(null);
    rlDayTimeView = null;
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
  }
}
