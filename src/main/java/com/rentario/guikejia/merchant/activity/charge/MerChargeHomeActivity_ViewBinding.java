/*
 * Assigns MerChargeHomeActivity's six view fields from its window, including the refresh layout,
 * list and status page, and sends clicks on the back area and the invoice tile to onViewClicked,
 * which tells them apart by id. unbind clears the fields and both listeners and throws if called a
 * second time.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * Binds the header, badge and order list. Clicks on the back area and the invoice tile go to
 * onViewClicked.
 */
public class MerChargeHomeActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which uses that to reject a second call.
   */
  private MerChargeHomeActivity target;

  /**
   * Both click views are kept only so unbind can detach them; neither is a field on the activity.
   */
  private View leftLlView;
  private View billRlView;

  @UiThread
  public MerChargeHomeActivity_ViewBinding(MerChargeHomeActivity target) {
    // The single-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerChargeHomeActivity_ViewBinding(final MerChargeHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, with the field named in
    // the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.billCountTv = Utils.findRequiredViewAsType(source, R.id.bill_count_tv, "field 'billCountTv'", TextView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLlView = view;
    // The debouncing listener drops quick repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bill_rl only routes clicks; no field is assigned for it.
    view = Utils.findRequiredView(source, R.id.bill_rl, "method 'onViewClicked'");
    billRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerChargeHomeActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.priceTv = null;
    target.billCountTv = null;
    target.rlv = null;
    target.refreshLayout = null;
    target.statusPage = null;

    // Detaching both listeners drops their captured reference to target.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    billRlView.setOnClickListener(null);
    billRlView = null;
  }
}
