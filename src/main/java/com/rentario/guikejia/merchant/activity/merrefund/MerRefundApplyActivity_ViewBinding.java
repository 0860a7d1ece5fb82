/*
 * Binds the refund-apply screen's views to the activity's fields and routes their clicks to the
 * activity, using ButterKnife's view-binding helpers. The constructor looks up each required view
 * by id in a root view and stores it on the activity. Nine of the views also get a debouncing
 * click listener, and all nine forward to the single method target.onClickedView. The binding
 * keeps its own reference to each of those nine views so that unbind can later detach the
 * listeners. Create the binding once the layout is inflated, and call unbind once, when the
 * activity no longer needs its views.
 */
package com.rentario.guikejia.merchant.activity.merrefund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

/**
 * Implements Unbinder so that the activity can hold this object and release every binding with a
 * single unbind call.
 */
public class MerRefundApplyActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound-or-not flag: it is non-null from construction until unbind, and unbind
   * rejects a second call once it is null.
   */
  private MerRefundApplyActivity target;

  /**
   * Each field here holds a view that received a click listener, whether or not the activity also
   * has a field for it; unbind uses them to remove the listeners.
   */
  private View leftLayoutView;
  private View rightLayoutView;
  private View rightTvView;
  private View leftLlView;
  private View amountTipImgSecondView;
  private View refundNumAddImgView;
  private View refundNumReduceImgView;
  private View submitBtView;
  private View ruleTvView;

  /**
   * Searches the whole window by using the decor view as the root, so the activity's content view
   * must already be set, or the required lookups fail.
   */
  public MerRefundApplyActivity_ViewBinding(MerRefundApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final so that the anonymous listeners below can capture it and call
   * back into the activity.
   */
  public MerRefundApplyActivity_ViewBinding(final MerRefundApplyActivity target,
      View source) {
    this.target = target;

    // A temporary that is reused for every view that needs both a field assignment and a click
    // listener.
    View view;
    // Each findRequiredViewAsType call throws IllegalStateException if the id is absent from
    // source or the view has the wrong type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.contentTwoEt = Utils.findRequiredViewAsType(source, R.id.content_two_et, "field 'contentTwoEt'", EditText.class);
    target.refundCouponTv = Utils.findRequiredViewAsType(source, R.id.refund_coupon_tv, "field 'refundCouponTv'", TextView.class);
    target.refundCouponRl = Utils.findRequiredViewAsType(source, R.id.refund_coupon_rl, "field 'refundCouponRl'", RelativeLayout.class);
    target.refundCoinTv = Utils.findRequiredViewAsType(source, R.id.refund_coin_tv, "field 'refundCoinTv'", TextView.class);
    target.refundCoinRl = Utils.findRequiredViewAsType(source, R.id.refund_coin_rl, "field 'refundCoinRl'", RelativeLayout.class);
    target.refundAmountTv = Utils.findRequiredViewAsType(source, R.id.refund_amount_tv, "field 'refundAmountTv'", TextView.class);
    target.refundAmountRl = Utils.findRequiredViewAsType(source, R.id.refund_amount_rl, "field 'refundAmountRl'", RelativeLayout.class);
    target.showLl = Utils.findRequiredViewAsType(source, R.id.show_ll, "field 'showLl'", LinearLayout.class);
    // findRequiredView returns a plain View with no cast, so the matching activity fields are
    // typed as View.
    target.general_input_dis_img = Utils.findRequiredView(source, R.id.general_input_dis_img, "field 'general_input_dis_img'");
    target.consult_edit = Utils.findRequiredViewAsType(source, R.id.consult_edit, "field 'consult_edit'", EditText.class);
    target.consult_clear_img = Utils.findRequiredView(source, R.id.consult_clear_img, "field 'consult_clear_img'");
    target.dis_info_layout_second = Utils.findRequiredView(source, R.id.dis_info_layout_second, "field 'dis_info_layout_second'");
    target.general_input_dis_edt = Utils.findRequiredViewAsType(source, R.id.general_input_dis_edt, "field 'general_input_dis_edt'", EditText.class);
    target.refund_num_tv = Utils.findRequiredViewAsType(source, R.id.refund_num_tv, "field 'refund_num_tv'", TextView.class);
    target.tab_select_layout = Utils.findRequiredView(source, R.id.tab_select_layout, "field 'tab_select_layout'");
    // The description names both a field and a method because this one view is stored on the
    // activity and also wired to a click handler.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'left_layout' and method 'onClickedView'");
    target.left_layout = view;
    leftLayoutView = view;
    // Every listener in this constructor calls the same onClickedView, so the activity has to tell
    // the clicks apart by the id of p0; the debouncing base class collapses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_layout, "field 'right_layout' and method 'onClickedView'");
    target.right_layout = view;
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // left_tv is looked up only for display and gets no listener, unlike right_tv just below.
    target.left_tv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onClickedView'");
    // The view is fetched untyped first and then cast, so the listener goes on the same object
    // that the right_tv field holds.
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.left_sub_layout = Utils.findRequiredView(source, R.id.left_sub_layout, "field 'left_sub_layout'");
    target.right_sub_layout = Utils.findRequiredView(source, R.id.right_sub_layout, "field 'right_sub_layout'");
    target.project_root_layout = Utils.findRequiredView(source, R.id.project_root_layout, "field 'project_root_layout'");
    target.general_input_dis_nor_edt = Utils.findRequiredViewAsType(source, R.id.general_input_dis_nor_edt, "field 'general_input_dis_nor_edt'", EditText.class);
    target.general_input_dis_nor_img = Utils.findRequiredView(source, R.id.general_input_dis_nor_img, "field 'general_input_dis_nor_img'");
    target.general_input_dis_nor_tv = Utils.findRequiredViewAsType(source, R.id.general_input_dis_nor_tv, "field 'general_input_dis_nor_tv'", TextView.class);
    target.general_root_layout = Utils.findRequiredView(source, R.id.general_root_layout, "field 'general_root_layout'");
    target.project_info_layout = Utils.findRequiredView(source, R.id.project_info_layout, "field 'project_info_layout'");
    target.project_img = Utils.findRequiredViewAsType(source, R.id.project_img, "field 'project_img'", ImageView.class);
    target.shop_name_tv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shop_name_tv'", TextView.class);
    target.project_name_tv = Utils.findRequiredViewAsType(source, R.id.project_name_tv, "field 'project_name_tv'", TextView.class);
    target.project_num = Utils.findRequiredViewAsType(source, R.id.project_num, "field 'project_num'", TextView.class);
    target.general_input_dis_layout = Utils.findRequiredView(source, R.id.general_input_dis_layout, "field 'general_input_dis_layout'");
    target.general_input_layout = Utils.findRequiredView(source, R.id.general_input_layout, "field 'general_input_layout'");
    target.general_input_dis_tv = Utils.findRequiredViewAsType(source, R.id.general_input_dis_tv, "field 'general_input_dis_tv'", TextView.class);
    target.general_input_dis_nor_layout = Utils.findRequiredView(source, R.id.general_input_dis_nor_layout, "field 'general_input_dis_nor_layout'");
    target.general_input_dis_nor_line = Utils.findRequiredView(source, R.id.general_input_dis_nor_line, "field 'general_input_dis_nor_line'");
    // The activity has no field for this view, so leftLlView is the only reference that lets
    // unbind detach its listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The same click-only pattern as left_LL, repeated for the amount tip icon, the add and reduce
    // quantity icons, the submit button and the rule text.
    view = Utils.findRequiredView(source, R.id.amount_tip_img_second, "method 'onClickedView'");
    amountTipImgSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_num_add_img, "method 'onClickedView'");
    refundNumAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund_num_reduce_img, "method 'onClickedView'");
    refundNumReduceImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_bt, "method 'onClickedView'");
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'onClickedView'");
    ruleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  /**
   * Must be called exactly once, after the constructor has finished; a second call throws instead
   * of doing nothing.
   */
  @Override
  public void unbind() {
    MerRefundApplyActivity target = this.target;
    // A null target means an earlier unbind already ran, so this call throws and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a later call always hits the check above.
    this.target = null;

    // After these assignments the activity's view fields are all null, so any activity code that
    // runs after unbind and reads them gets a NullPointerException.
    target.tvTitle = null;
    target.contentTwoEt = null;
    target.refundCouponTv = null;
    target.refundCouponRl = null;
    target.refundCoinTv = null;
    target.refundCoinRl = null;
    target.refundAmountTv = null;
    target.refundAmountRl = null;
    target.showLl = null;
    target.general_input_dis_img = null;
    target.consult_edit = null;
    target.consult_clear_img = null;
    target.dis_info_layout_second = null;
    target.general_input_dis_edt = null;
    target.refund_num_tv = null;
    target.tab_select_layout = null;
    target.left_layout = null;
    target.right_layout = null;
    target.left_tv = null;
    target.right_tv = null;
    target.left_sub_layout = null;
    target.right_sub_layout = null;
    target.project_root_layout = null;
    target.general_input_dis_nor_edt = null;
    target.general_input_dis_nor_img = null;
    target.general_input_dis_nor_tv = null;
    target.general_root_layout = null;
    target.project_info_layout = null;
    target.project_img = null;
    target.shop_name_tv = null;
    target.project_name_tv = null;
    target.project_num = null;
    target.general_input_dis_layout = null;
    target.general_input_layout = null;
    target.general_input_dis_tv = null;
    target.general_input_dis_nor_layout = null;
    target.general_input_dis_nor_line = null;

    // Each listener captures target, so leaving one attached would keep a reference from the view
    // back to the activity; clearing the listener and then the field removes both references.
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    amountTipImgSecondView.setOnClickListener(null);
    amountTipImgSecondView = null;
    refundNumAddImgView.setOnClickListener(null);
    refundNumAddImgView = null;
    refundNumReduceImgView.setOnClickListener(null);
    refundNumReduceImgView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
    ruleTvView.setOnClickListener(null);
    ruleTvView = null;
  }
}
