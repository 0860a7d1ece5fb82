/*
 * Connects OrderReseverDetailActivity to the views in its layout and releases them again on
 * unbind. The constructor looks up each required view by id under a root view, casts it to the
 * expected widget type and stores it in the activity's matching field. Six clickable views get a
 * debouncing click listener, and every one of them forwards to target.onClickedView, so that
 * method must tell the clicks apart by view id. unbind nulls the activity's fields and removes the
 * listeners, and it may run only once per binding instance.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

/**
 * Holds the target activity from construction until unbind; the private View fields exist only so
 * unbind can detach the listeners it installed.
 */
public class OrderReseverDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and also uses it as the already-unbound check.
   */
  private OrderReseverDetailActivity target;

  /**
   * The refund row is both an activity field and a click source; this copy is kept so unbind can
   * remove its listener.
   */
  private View llOrderRefundView;

  /**
   * The back button is bound only for clicks and is never stored on the activity, so this field is
   * the only reference to it.
   */
  private View leftLLView;

  /**
   * Cancel, agree, the image-like text view and the phone icon below are likewise click-only
   * bindings kept for unbind.
   */
  private View tvCancelView;

  private View tvAgreeView;

  private View tvJiadouImgView;

  private View ivPhoneView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or every required lookup fails.
   */
  public OrderReseverDetailActivity_ViewBinding(OrderReseverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view that contains all the ids below works as source. Lookups happen once, here, and
   * later layout changes are not reflected.
   */
  public OrderReseverDetailActivity_ViewBinding(final OrderReseverDetailActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each view that also gets a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type, and the quoted description is used in that error.
    target.tv_title_status = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tv_title_status'", TextView.class);
    target.tv_title_message = Utils.findRequiredViewAsType(source, R.id.tv_title_message, "field 'tv_title_message'", TextView.class);
    target.tv_title_tips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'tv_title_tips'", TextView.class);
    // Found once as a plain View so the same instance can be cast for the field and also receive
    // the listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.ll_order_refund, "field 'll_order_refund' and method 'onClickedView'");
    target.ll_order_refund = Utils.castView(view, R.id.ll_order_refund, "field 'll_order_refund'", LinearLayout.class);
    llOrderRefundView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run, so a quick double tap reaches onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    target.iv_im = Utils.findRequiredViewAsType(source, R.id.iv_im, "field 'iv_im'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_store_name_title = Utils.findRequiredViewAsType(source, R.id.tv_store_name_title, "field 'tv_store_name_title'", TextView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_pay_num_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_num_title, "field 'tv_pay_num_title'", TextView.class);
    target.tv_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tv_pay_num'", TextView.class);
    target.ll_pay_num = Utils.findRequiredViewAsType(source, R.id.ll_pay_num, "field 'll_pay_num'", LinearLayout.class);
    target.tv_refund_num_title = Utils.findRequiredViewAsType(source, R.id.tv_refund_num_title, "field 'tv_refund_num_title'", TextView.class);
    target.tv_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tv_refund_num'", TextView.class);
    target.ll_refund_num = Utils.findRequiredViewAsType(source, R.id.ll_refund_num, "field 'll_refund_num'", LinearLayout.class);
    target.tv_use_num_title = Utils.findRequiredViewAsType(source, R.id.tv_use_num_title, "field 'tv_use_num_title'", TextView.class);
    target.tv_use_num = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tv_use_num'", TextView.class);
    target.ll_use_num = Utils.findRequiredViewAsType(source, R.id.ll_use_num, "field 'll_use_num'", LinearLayout.class);
    target.tv_user_name_title = Utils.findRequiredViewAsType(source, R.id.tv_user_name_title, "field 'tv_user_name_title'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_phone_title = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tv_phone_title'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.ll_into_time = Utils.findRequiredViewAsType(source, R.id.ll_into_time, "field 'll_into_time'", LinearLayout.class);
    target.tv_into_time = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tv_into_time'", TextView.class);
    target.ll_outto_time = Utils.findRequiredViewAsType(source, R.id.ll_outto_time, "field 'll_outto_time'", LinearLayout.class);
    target.tv_outto_time = Utils.findRequiredViewAsType(source, R.id.tv_outto_time, "field 'tv_outto_time'", TextView.class);
    target.ll_days = Utils.findRequiredViewAsType(source, R.id.ll_days, "field 'll_days'", LinearLayout.class);
    target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
    target.ll_save_money = Utils.findRequiredViewAsType(source, R.id.ll_save_money, "field 'll_save_money'", LinearLayout.class);
    target.tv_save_money = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tv_save_money'", TextView.class);
    target.ll_user_save = Utils.findRequiredViewAsType(source, R.id.ll_user_save, "field 'll_user_save'", LinearLayout.class);
    target.tv_user_save_money = Utils.findRequiredViewAsType(source, R.id.tv_user_save_money, "field 'tv_user_save_money'", TextView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_coupon_status = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tv_coupon_status'", TextView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.ll_jiadou = Utils.findRequiredViewAsType(source, R.id.ll_jiadou, "field 'll_jiadou'", LinearLayout.class);
    target.tv_jiadou_money = Utils.findRequiredViewAsType(source, R.id.tv_jiadou_money, "field 'tv_jiadou_money'", TextView.class);
    target.tv_save_total = Utils.findRequiredViewAsType(source, R.id.tv_save_total, "field 'tv_save_total'", TextView.class);
    target.tv_pay_total = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tv_pay_total'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // Stored as a plain View with no cast, so any widget type with this id is accepted.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.sv_main_title = Utils.findRequiredViewAsType(source, R.id.sv_main_title, "field 'sv_main_title'", ScrollView.class);
    target.rl_main_title = Utils.findRequiredViewAsType(source, R.id.rl_main_title, "field 'rl_main_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // No field assignment here: left_LL only triggers onClickedView.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // Same click-only pattern as left_LL; onClickedView receives this view and must branch on its
    // id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickedView'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // Shares the same handler as cancel; only the view id distinguishes agree from cancel.
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClickedView'");
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // Click-only binding routed to the same onClickedView as the others.
    view = Utils.findRequiredView(source, R.id.tv_jiadou_img, "method 'onClickedView'");
    tvJiadouImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    // The last click binding; all six listeners end up in the single method onClickedView.
    view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onClickedView'");
    ivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
  }

  /**
   * Reads and clears target first, so a second call throws IllegalStateException instead of
   * nulling fields twice.
   */
  @Override
  public void unbind() {
    OrderReseverDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After nulling, any activity code that touches these fields throws NullPointerException, so
    // unbind must follow the last use of the views.
    target.tv_title_status = null;
    target.tv_title_message = null;
    target.tv_title_tips = null;
    target.ll_order_refund = null;
    target.ll_user = null;
    target.iv_im = null;
    target.tv_name = null;
    target.tv_goods = null;
    target.tv_shop_name = null;
    target.tv_store_name_title = null;
    target.tv_store_name = null;
    target.tv_pay_num_title = null;
    target.tv_pay_num = null;
    target.ll_pay_num = null;
    target.tv_refund_num_title = null;
    target.tv_refund_num = null;
    target.ll_refund_num = null;
    target.tv_use_num_title = null;
    target.tv_use_num = null;
    target.ll_use_num = null;
    target.tv_user_name_title = null;
    target.tv_user_name = null;
    target.tv_phone_title = null;
    target.tv_phone = null;
    target.ll_into_time = null;
    target.tv_into_time = null;
    target.ll_outto_time = null;
    target.tv_outto_time = null;
    target.ll_days = null;
    target.tv_days = null;
    target.tv_order_number = null;
    target.tv_order_time = null;
    target.tv_pay_time = null;
    target.tv_pay_status = null;
    target.tv_order_money = null;
    target.ll_save_money = null;
    target.tv_save_money = null;
    target.ll_user_save = null;
    target.tv_user_save_money = null;
    target.ll_coupon = null;
    target.tv_coupon_status = null;
    target.tv_coupon_money = null;
    target.ll_jiadou = null;
    target.tv_jiadou_money = null;
    target.tv_save_total = null;
    target.tv_pay_total = null;
    target.rl_bottom = null;
    target.view_bottom = null;
    target.sv_main_title = null;
    target.rl_main_title = null;
    target.tv_title = null;

    // Each anonymous listener captures target, so detaching it stops the views from keeping the
    // activity reachable.
    llOrderRefundView.setOnClickListener(null);
    llOrderRefundView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvJiadouImgView.setOnClickListener(null);
    tvJiadouImgView = null;
    ivPhoneView.setOnClickListener(null);
    ivPhoneView = null;
  }
}
