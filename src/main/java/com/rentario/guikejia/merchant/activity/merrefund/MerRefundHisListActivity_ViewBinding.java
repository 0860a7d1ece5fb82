/*
 * Connects MerRefundHisListActivity's @BindView fields and its @OnClick handler to views in the
 * layout, and detaches them again in unbind. The constructor looks up each required view by id,
 * casts it, and wires the back area to onClickedView through a debouncing listener.
 */
package com.rentario.guikejia.merchant.activity.merrefund;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MerRefundHisListActivity_ViewBinding implements Unbinder {
  private MerRefundHisListActivity target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View view7f0a0345;

  public MerRefundHisListActivity_ViewBinding(MerRefundHisListActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MerRefundHisListActivity_ViewBinding(final MerRefundHisListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerRefundHisListActivity target = this.target;
    // A second unbind fails fast. target is cleared first, so the bindings are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.orderRecycler = null;
    target.statusPage = null;

    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
  }
}
