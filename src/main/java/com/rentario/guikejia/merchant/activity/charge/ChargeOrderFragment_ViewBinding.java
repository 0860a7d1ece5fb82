/*
 * Binds ChargeOrderFragment's annotated view fields to views found by ID in the inflated root and
 * routes clicks on left_LL to its onViewClicked. The constructor does all lookups at once. unbind
 * nulls the same fields and detaches the click listener, after which the binding can't be used
 * again.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class ChargeOrderFragment_ViewBinding implements Unbinder {
  private ChargeOrderFragment target;

  /**
   * Kept so unbind can remove the click listener that the constructor installed.
   */
  private View leftLLClickView;

  public ChargeOrderFragment_ViewBinding(final ChargeOrderFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the view is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLClickView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a double tap can't call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    ChargeOrderFragment target = this.target;
    // Nulling target first makes a second unbind fail with this exception instead of repeating the
    // work on cleared fields.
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
    target.rlv = null;
    target.refreshLayout = null;
    target.statusPage = null;

    leftLLClickView.setOnClickListener(null);
    leftLLClickView = null;
  }
}
