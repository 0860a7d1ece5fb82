/*
 * Connects WriteOffSuccessActivity's fields to the views in its layout and routes clicks on
 * iv_left, continue_btn and back_btn to onViewClicked. The constructor looks up each view by id
 * and assigns it to the activity. It keeps the three clickable views in view1 to view3 so unbind
 * can later remove their listeners and clear every field. unbind may run only once per binding.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class WriteOffSuccessActivity_ViewBinding implements Unbinder {
  private WriteOffSuccessActivity target;

  private View view1;

  private View view2;

  private View view3;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set,
   * or the required lookups below throw.
   */
  public WriteOffSuccessActivity_ViewBinding(WriteOffSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WriteOffSuccessActivity_ViewBinding(final WriteOffSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field in the message.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    // Each clickable view is kept so unbind can detach its listener.
    view1 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.shop_name_tv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shop_name_tv'", TextView.class);
    target.out_trade_no_tv = Utils.findRequiredViewAsType(source, R.id.out_trade_no_tv, "field 'out_trade_no_tv'", TextView.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.num_layout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'num_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continue_btn' and method 'onViewClicked'");
    target.continue_btn = Utils.castView(view, R.id.continue_btn, "field 'continue_btn'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'back_btn' and method 'onViewClicked'");
    target.back_btn = Utils.castView(view, R.id.back_btn, "field 'back_btn'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteOffSuccessActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above.
    this.target = null;

    target.view_bar = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.right_LL = null;
    target.header = null;
    target.shop_name_tv = null;
    target.out_trade_no_tv = null;
    target.product_name_tv = null;
    target.num_tv = null;
    target.num_layout = null;
    target.continue_btn = null;
    target.back_btn = null;

    // Listeners are removed so the detached views no longer call back into the finished activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
