/*
 * Connects ChargeGunActivity's annotated fields to views under a root view, and sends clicks on
 * left_LL to the activity's onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. Every lookup is required, so an id missing from the layout fails at bind time
 * with the field named in the message. unbind nulls every field and detaches the click listener;
 * it may run only once, because a second call finds target cleared and throws.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class ChargeGunActivity_ViewBinding implements Unbinder {
  private ChargeGunActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the activity's fields are
   * nulled.
   */
  private View view7f0a0345;

  public ChargeGunActivity_ViewBinding(ChargeGunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeGunActivity_ViewBinding(final ChargeGunActivity target, View source) {
    this.target = target;

    View view;
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    // left_LL is looked up once as a plain View, then cast into the field and also kept for
    // unbind; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    view7f0a0345 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before forwarding the view
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChargeGunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the guard above instead of nulling
    // again.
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
    target.status_page = null;
    target.rlv = null;
    target.refresh_layout = null;
    target.content_layout = null;

    // Detaching the listener ends its reference to target through the anonymous class.
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
  }
}
