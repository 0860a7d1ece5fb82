/*
 * Connects MembershipCardActivity to its layout. It looks up each annotated view by id, stores it
 * in the activity's field, and attaches click listeners on the purchase, back and scan views, all
 * of which call onViewClicked. The three listener views are kept in fields so unbind can detach
 * them. unbind works once: it clears the target and refuses a second call.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MembershipCardActivity_ViewBinding implements Unbinder {
  private MembershipCardActivity target;

  private View view7f0a04dd;

  private View view7f0a0345;

  private View view7f0a0579;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public MembershipCardActivity_ViewBinding(MembershipCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MembershipCardActivity_ViewBinding(final MembershipCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing or
    // the view is of another type, so the layout and the field types must agree.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    target.et_commend_code = Utils.findRequiredViewAsType(source, R.id.et_commend_code, "field 'et_commend_code'", EditText.class);
    target.tip_tv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tip_tv'", TextView.class);
    // purchase_order is both a bound field and a click source, so the raw view is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.purchase_order, "field 'purchase_order' and method 'onViewClicked'");
    target.purchase_order = Utils.castView(view, R.id.purchase_order, "field 'purchase_order'", TextView.class);
    view7f0a04dd = view;
    // DebouncingOnClickListener drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.content_layout = Utils.findRequiredView(source, R.id.content_layout, "field 'content_layout'");
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    view7f0a0345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sacn_ll, "method 'onViewClicked'");
    view7f0a0579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MembershipCardActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.tvVipPrice = null;
    target.tvTotalPrice = null;
    target.tvRealPrice = null;
    target.et_commend_code = null;
    target.tip_tv = null;
    target.purchase_order = null;
    target.status_page = null;
    target.content_layout = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity.
    view7f0a04dd.setOnClickListener(null);
    view7f0a04dd = null;
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
    view7f0a0579.setOnClickListener(null);
    view7f0a0579 = null;
  }
}
