/*
 * Finds the header-bar and list views of ChargeHomeFragment inside a given root view and stores
 * them in the fragment's fields, wiring the back image to onClickedView. A missing id, or a view
 * of the wrong type, makes construction fail with an exception that names the field. unbind nulls
 * those fields and detaches the click listener, and it may run only once per binding.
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

/**
 * Keeps the fragment so unbind can clear its fields, and keeps the back image so its listener can
 * be removed.
 */
public class ChargeHomeFragment_ViewBinding implements Unbinder {
  private ChargeHomeFragment target;

  private View ivLeftView;

  /**
   * Takes the root view explicitly; there is no window to fall back on, so the fragment's inflated
   * layout must be passed in before any field is used.
   */
  public ChargeHomeFragment_ViewBinding(final ChargeHomeFragment target, View source) {
    this.target = target;

    View view;
    // view_bar is kept as a plain View; initView passes it to ViewUtils.setLinearViewBarHeight.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClickedView'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops further clicks until the main thread re-enables clicking, so a
    // double tap calls onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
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
    ChargeHomeFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listener drops the view's reference to it, and that listener captures the
    // fragment.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
