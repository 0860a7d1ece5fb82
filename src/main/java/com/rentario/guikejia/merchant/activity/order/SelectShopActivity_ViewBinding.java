/*
 * Binds SelectShopActivity's views to the inflated layout and sends clicks on three controls to
 * one handler. The constructor looks up each required view by id and stores it in the activity's
 * fields. It gives the submit, back and cancel controls debounced listeners that all call
 * onClickedView, which tells them apart by view id. Those three views are also kept here so that
 * unbind can later detach their listeners, and unbind may be called only once.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class SelectShopActivity_ViewBinding implements Unbinder {
  private SelectShopActivity target;

  private View submitBtView;
  private View leftLLView;
  private View cancelBtView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup throws.
   */
  public SelectShopActivity_ViewBinding(SelectShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectShopActivity_ViewBinding(final SelectShopActivity target, View source) {
    this.target = target;

    View view;
    target.rv_choose_store = Utils.findRequiredViewAsType(source, R.id.rv_choose_store, "field 'rv_choose_store'", RecyclerView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.rl_none_data = Utils.findRequiredViewAsType(source, R.id.rl_none_data, "field 'rl_none_data'", RelativeLayout.class);
    // submit_bt needs both a field and a click listener, so it is fetched once as a plain View and
    // then cast. The quoted text only names the binding in the exception thrown when the id is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submit_bt' and method 'onClickedView'");
    target.submit_bt = Utils.castView(view, R.id.submit_bt, "field 'submit_bt'", TextView.class);
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.include_top = Utils.findRequiredViewAsType(source, R.id.include_top, "field 'include_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_bt, "method 'onClickedView'");
    cancelBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target before clearing it, so a second call sees null and throws instead of touching
    // the views again. Afterwards the activity's bound fields are null and must not be used.
    SelectShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_choose_store = null;
    target.tv_data = null;
    target.rl_none_data = null;
    target.submit_bt = null;
    target.statusPage = null;
    target.include_top = null;

    submitBtView.setOnClickListener(null);
    submitBtView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
  }
}
