/*
 * Looks up the views of a TransactionFilterActivity under a root view with ButterKnife's Utils,
 * stores fourteen of them in the activity's fields, and wires ten clickable views to its
 * onClickedView. The constructor does every lookup and listener setup in one pass. unbind reverses
 * that work by nulling the activity's fields and detaching every listener. The binding keeps its
 * own references to the ten clickable views so unbind can reach them, including those that have no
 * field on the activity. unbind may run at most once, because a second call throws.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class TransactionFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private TransactionFilterActivity target;

  private View tvOrderVirtualView;

  private View tvOrderGroupView;

  private View tvOrderReserverView;

  private View tvOrderVerificationView;

  private View leftLLView;

  private View llSelectShopView;

  private View llSelectDateLeftView;

  private View llSelectDateRightView;

  private View tvSubmitView;

  private View tvResetView;

  /**
   * Roots every lookup at the window's decor view, so all ids below must already be in the
   * activity's content when this runs.
   */
  public TransactionFilterActivity_ViewBinding(TransactionFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionFilterActivity_ViewBinding(final TransactionFilterActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. It is found untyped first so it can take a listener, and for
    // the four order views it is then cast into a typed field.
    View view;
    // Each required lookup throws if the id is absent from source, with the quoted field name in
    // the message. A layout missing any of these ids therefore fails here rather than later with a
    // null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.et_transaction_num = Utils.findRequiredViewAsType(source, R.id.et_transaction_num, "field 'et_transaction_num'", EditText.class);
    target.tv_select_shop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tv_select_shop'", TextView.class);
    target.tv_select_date_left = Utils.findRequiredViewAsType(source, R.id.tv_select_date_left, "field 'tv_select_date_left'", TextView.class);
    target.tv_select_date_right = Utils.findRequiredViewAsType(source, R.id.tv_select_date_right, "field 'tv_select_date_right'", TextView.class);
    target.ll_balance_status = Utils.findRequiredViewAsType(source, R.id.ll_balance_status, "field 'll_balance_status'", LinearLayout.class);
    target.ll_fund_list = Utils.findRequiredViewAsType(source, R.id.ll_fund_list, "field 'll_fund_list'", LinearLayout.class);
    target.rv_fund_list = Utils.findRequiredViewAsType(source, R.id.rv_fund_list, "field 'rv_fund_list'", RecyclerView.class);
    target.ll_select_shop_ivew = Utils.findRequiredViewAsType(source, R.id.ll_select_shop_ivew, "field 'll_select_shop_ivew'", LinearLayout.class);
    // The description names both a field and a method because this view fills both roles. castView
    // then checks that it really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_order_virtual, "field 'tv_order_virtual' and method 'onClickedView'");
    target.tv_order_virtual = Utils.castView(view, R.id.tv_order_virtual, "field 'tv_order_virtual'", TextView.class);
    tvOrderVirtualView = view;
    // ButterKnife's debouncing listener drops a click that follows another before it re-arms, so a
    // quick double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_group, "field 'tv_order_group' and method 'onClickedView'");
    target.tv_order_group = Utils.castView(view, R.id.tv_order_group, "field 'tv_order_group'", TextView.class);
    tvOrderGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_reserver, "field 'tv_order_reserver' and method 'onClickedView'");
    target.tv_order_reserver = Utils.castView(view, R.id.tv_order_reserver, "field 'tv_order_reserver'", TextView.class);
    tvOrderReserverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_verification, "field 'tv_order_verification' and method 'onClickedView'");
    target.tv_order_verification = Utils.castView(view, R.id.tv_order_verification, "field 'tv_order_verification'", TextView.class);
    tvOrderVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // view_bar is kept as a plain View and gets no click listener.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    // left_LL and the views after it have no field on the activity. The binding keeps them only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_shop, "method 'onClickedView'");
    llSelectShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date_left, "method 'onClickedView'");
    llSelectDateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_date_right, "method 'onClickedView'");
    llSelectDateRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Submit and reset share one handler with every other view here, so only the passed view tells
    // them apart.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickedView'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClickedView'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field writes below still have a target after this.target is
    // cleared.
    TransactionFilterActivity target = this.target;
    // Guards against a repeated unbind. The listener fields below would already be null, and
    // calling them would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_transaction_num = null;
    target.tv_select_shop = null;
    target.tv_select_date_left = null;
    target.tv_select_date_right = null;
    target.ll_balance_status = null;
    target.ll_fund_list = null;
    target.rv_fund_list = null;
    target.ll_select_shop_ivew = null;
    target.tv_order_virtual = null;
    target.tv_order_group = null;
    target.tv_order_reserver = null;
    target.tv_order_verification = null;
    target.view_bar = null;

    // Detaching each listener drops its anonymous class's hold on the activity, which it captured
    // as target.
    tvOrderVirtualView.setOnClickListener(null);
    tvOrderVirtualView = null;
    tvOrderGroupView.setOnClickListener(null);
    tvOrderGroupView = null;
    tvOrderReserverView.setOnClickListener(null);
    tvOrderReserverView = null;
    tvOrderVerificationView.setOnClickListener(null);
    tvOrderVerificationView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    llSelectShopView.setOnClickListener(null);
    llSelectShopView = null;
    llSelectDateLeftView.setOnClickListener(null);
    llSelectDateLeftView = null;
    llSelectDateRightView.setOnClickListener(null);
    llSelectDateRightView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
