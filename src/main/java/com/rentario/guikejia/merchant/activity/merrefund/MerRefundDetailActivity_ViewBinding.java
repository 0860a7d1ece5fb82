/*
 * Connects MerRefundDetailActivity to its views. The constructor looks up each annotated field's
 * view under a root, which is the window's decor view in the one-argument form. It routes clicks
 * on left_LL and h5_tv to onClickedView through debouncing listeners. unbind undoes both steps,
 * nulls the fields and detaches the listeners, and may run only once. Lookups are required, so the
 * layout must already be set when the binding is built.
 */
package com.rentario.guikejia.merchant.activity.merrefund;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class MerRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private MerRefundDetailActivity target;

  /**
   * Holds the left_LL view so unbind can detach its click listener.
   */
  private View view7f0a0345;

  /**
   * Holds the h5_tv view so unbind can detach its click listener.
   */
  private View view7f0a02af;

  public MerRefundDetailActivity_ViewBinding(MerRefundDetailActivity target) {
    // Using the decor view as the root lets the lookups search the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public MerRefundDetailActivity_ViewBinding(final MerRefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or is not of the given class.
    // The description string names the field in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.showLl = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'showLl'", LinearLayout.class);
    target.refundNumTv = Utils.findRequiredViewAsType(source, R.id.refund_num_tv, "field 'refundNumTv'", TextView.class);
    target.refundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_tv, "field 'refundApplyTimeTv'", TextView.class);
    target.refundTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refundTypeTv'", TextView.class);
    target.refundCountFlagTv = Utils.findRequiredViewAsType(source, R.id.refund_count_flag_tv, "field 'refundCountFlagTv'", TextView.class);
    target.refundCountTv = Utils.findRequiredViewAsType(source, R.id.refund_count_tv, "field 'refundCountTv'", TextView.class);
    target.refundCountRl = Utils.findRequiredViewAsType(source, R.id.refund_count_rl, "field 'refundCountRl'", RelativeLayout.class);
    target.applyPriceTv = Utils.findRequiredViewAsType(source, R.id.apply_price_tv, "field 'applyPriceTv'", TextView.class);
    target.applyPriceRl = Utils.findRequiredViewAsType(source, R.id.apply_price_rl, "field 'applyPriceRl'", RelativeLayout.class);
    target.refundEnjoyTv = Utils.findRequiredViewAsType(source, R.id.refund_enjoy_tv, "field 'refundEnjoyTv'", TextView.class);
    target.refundEnjoyRl = Utils.findRequiredViewAsType(source, R.id.refund_enjoy_rl, "field 'refundEnjoyRl'", RelativeLayout.class);
    target.refundNotEnjoyTv = Utils.findRequiredViewAsType(source, R.id.refund_not_enjoy_tv, "field 'refundNotEnjoyTv'", TextView.class);
    target.refundNotEnjoyRl = Utils.findRequiredViewAsType(source, R.id.refund_not_enjoy_rl, "field 'refundNotEnjoyRl'", RelativeLayout.class);
    target.handlingTv = Utils.findRequiredViewAsType(source, R.id.handling_tv, "field 'handlingTv'", TextView.class);
    target.handlingBeansRl = Utils.findRequiredViewAsType(source, R.id.handling_beans_rl, "field 'handlingBeansRl'", RelativeLayout.class);
    target.freightTv = Utils.findRequiredViewAsType(source, R.id.freight_tv, "field 'freightTv'", TextView.class);
    target.freightRl = Utils.findRequiredViewAsType(source, R.id.freight_rl, "field 'freightRl'", RelativeLayout.class);
    target.trueBeansTv = Utils.findRequiredViewAsType(source, R.id.true_beans_tv, "field 'trueBeansTv'", TextView.class);
    target.trueBeansRl = Utils.findRequiredViewAsType(source, R.id.true_beans_rl, "field 'trueBeansRl'", RelativeLayout.class);
    target.getPriceTv = Utils.findRequiredViewAsType(source, R.id.get_price_tv, "field 'getPriceTv'", TextView.class);
    target.getPriceRl = Utils.findRequiredViewAsType(source, R.id.get_price_rl, "field 'getPriceRl'", RelativeLayout.class);
    target.refundReasonFlagTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_flag_tv, "field 'refundReasonFlagTv'", TextView.class);
    target.refundPriceTv = Utils.findRequiredViewAsType(source, R.id.refund_price_tv, "field 'refundPriceTv'", TextView.class);
    target.refundJiadouFlag = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_flag, "field 'refundJiadouFlag'", TextView.class);
    target.refundJiadouTv = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_tv, "field 'refundJiadouTv'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    target.refundToTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_to_type_tv, "field 'refundToTypeTv'", TextView.class);
    target.refundToWhereTv = Utils.findRequiredViewAsType(source, R.id.refund_to_where_tv, "field 'refundToWhereTv'", TextView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_tv, "field 'refundReasonTv'", TextView.class);
    target.gvHome = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gvHome'", GridView.class);
    target.refundImagesLl = Utils.findRequiredViewAsType(source, R.id.refund_images_ll, "field 'refundImagesLl'", LinearLayout.class);
    target.refundPriceRl = Utils.findRequiredViewAsType(source, R.id.refund_price_rl, "field 'refundPriceRl'", RelativeLayout.class);
    target.refundToTypeRl = Utils.findRequiredViewAsType(source, R.id.refund_to_type_rl, "field 'refundToTypeRl'", RelativeLayout.class);
    target.refundToWhereRl = Utils.findRequiredViewAsType(source, R.id.refund_to_where_rl, "field 'refundToWhereRl'", RelativeLayout.class);
    // Both click targets call the same activity method, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    view7f0a0345 = view;
    // The debouncing listener drops a second click that arrives before it resets, so a quick
    // double tap does not run onClickedView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.h5_tv, "method 'onClickedView'");
    view7f0a02af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerRefundDetailActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    // Nulling every bound field stops the activity from referencing its views after unbind.
    target.tvTitle = null;
    target.orderStatusTv = null;
    target.tipsTv = null;
    target.showLl = null;
    target.refundNumTv = null;
    target.refundApplyTimeTv = null;
    target.refundTypeTv = null;
    target.refundCountFlagTv = null;
    target.refundCountTv = null;
    target.refundCountRl = null;
    target.applyPriceTv = null;
    target.applyPriceRl = null;
    target.refundEnjoyTv = null;
    target.refundEnjoyRl = null;
    target.refundNotEnjoyTv = null;
    target.refundNotEnjoyRl = null;
    target.handlingTv = null;
    target.handlingBeansRl = null;
    target.freightTv = null;
    target.freightRl = null;
    target.trueBeansTv = null;
    target.trueBeansRl = null;
    target.getPriceTv = null;
    target.getPriceRl = null;
    target.refundReasonFlagTv = null;
    target.refundPriceTv = null;
    target.refundJiadouFlag = null;
    target.refundJiadouTv = null;
    target.refundLl = null;
    target.refundToTypeTv = null;
    target.refundToWhereTv = null;
    target.refundReasonTv = null;
    target.gvHome = null;
    target.refundImagesLl = null;
    target.refundPriceRl = null;
    target.refundToTypeRl = null;
    target.refundToWhereRl = null;

    // Removing the listeners breaks the links from the views back to target through the anonymous
    // listener classes.
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
    view7f0a02af.setOnClickListener(null);
    view7f0a02af = null;
  }
}
