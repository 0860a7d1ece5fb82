/*
 * Binds the settlement detail screen's views and its back control to a SettlementDetailActivity
 * using ButterKnife, and later releases them. The constructor finds each field's view by resource
 * ID under a root view and checks it against the declared widget type. It then wires the left_LL
 * control to the activity's onClickedView through a debouncing listener. unbind reverses this by
 * nulling every bound field and detaching the listener, and it works only once per binding object.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class SettlementDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets this to null first, so a later unbind sees null and throws
   * instead of clearing the fields again.
   */
  private SettlementDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same left_LL view it was attached
   * to.
   */
  private View leftLlView;

  /**
   * Searches from the window's decor view, so every ID below must already be in the activity's
   * content view. Otherwise the first required lookup throws.
   */
  public SettlementDetailActivity_ViewBinding(SettlementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. The first ID that is missing under source, or whose view is
   * not the requested class, stops the constructor with an exception naming the field from its
   * description string, e.g. "field 'tv_days'". Every field after it and the click listener are
   * then left unset.
   */
  public SettlementDetailActivity_ViewBinding(final SettlementDetailActivity target, View source) {
    this.target = target;

    // Holds the left_LL view between the lookup and attaching the listener. It stays a plain View
    // because only setOnClickListener is called on it.
    View view;
    // The description names the Java field, not the resource, so a failed lookup points at the
    // activity field to check.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll_verification = Utils.findRequiredViewAsType(source, R.id.ll_verification, "field 'll_verification'", LinearLayout.class);
    target.tv_title_status = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tv_title_status'", TextView.class);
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
    // Each row container and its value text (ll_into_time with tv_into_time, ll_outto_time with
    // tv_outto_time, ll_days with tv_days) is bound as a separate field. This makes the row and
    // its text reachable on their own.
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
    // The save-money, coupon and jiadou amounts follow the same pattern: a LinearLayout field
    // bound alongside the TextViews for that amount.
    target.ll_save_money = Utils.findRequiredViewAsType(source, R.id.ll_save_money, "field 'll_save_money'", LinearLayout.class);
    target.tv_save_money = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tv_save_money'", TextView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_coupon_status = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tv_coupon_status'", TextView.class);
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.ll_jiadou = Utils.findRequiredViewAsType(source, R.id.ll_jiadou, "field 'll_jiadou'", LinearLayout.class);
    target.tv_jiadou_money = Utils.findRequiredViewAsType(source, R.id.tv_jiadou_money, "field 'tv_jiadou_money'", TextView.class);
    target.tv_save_total = Utils.findRequiredViewAsType(source, R.id.tv_save_total, "field 'tv_save_total'", TextView.class);
    target.tv_pay_total = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tv_pay_total'", TextView.class);
    target.tv_verification_or = Utils.findRequiredViewAsType(source, R.id.tv_verification_or, "field 'tv_verification_or'", TextView.class);
    target.tv_verification_time = Utils.findRequiredViewAsType(source, R.id.tv_verification_time, "field 'tv_verification_time'", TextView.class);
    target.tv_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tv_verification_code'", TextView.class);
    target.tv_verification_num = Utils.findRequiredViewAsType(source, R.id.tv_verification_num, "field 'tv_verification_num'", TextView.class);
    target.tv_verification_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_verification_shop_name, "field 'tv_verification_shop_name'", TextView.class);
    target.tv_verification_user = Utils.findRequiredViewAsType(source, R.id.tv_verification_user, "field 'tv_verification_user'", TextView.class);
    target.tv_transaction_or = Utils.findRequiredViewAsType(source, R.id.tv_transaction_or, "field 'tv_transaction_or'", TextView.class);
    target.tv_transaction_time = Utils.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tv_transaction_time'", TextView.class);
    target.tv_acctoun_status = Utils.findRequiredViewAsType(source, R.id.tv_acctoun_status, "field 'tv_acctoun_status'", TextView.class);
    target.tv_order_total = Utils.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tv_order_total'", TextView.class);
    target.tv_transaction_receive = Utils.findRequiredViewAsType(source, R.id.tv_transaction_receive, "field 'tv_transaction_receive'", TextView.class);
    target.tv_transaction_money = Utils.findRequiredViewAsType(source, R.id.tv_transaction_money, "field 'tv_transaction_money'", TextView.class);
    target.ll_settlement = Utils.findRequiredViewAsType(source, R.id.ll_settlement, "field 'll_settlement'", LinearLayout.class);
    // These two are checked against ScrollView and RelativeLayout specifically. A layout that
    // declares another widget type under these IDs makes the lookup throw rather than return a
    // mismatched view.
    target.sv_main_title = Utils.findRequiredViewAsType(source, R.id.sv_main_title, "field 'sv_main_title'", ScrollView.class);
    target.rl_main_title = Utils.findRequiredViewAsType(source, R.id.rl_main_title, "field 'rl_main_title'", RelativeLayout.class);
    // The "method 'onClickedView'" description marks this view as needed only for the click
    // binding. A missing left_LL still fails the constructor, just as a missing field does.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The anonymous
    // class captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view so onClickedView can switch on its ID. Here that is always
        // left_LL.
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the activity into a local before clearing the field, so the fields below can still be
    // nulled on it.
    SettlementDetailActivity target = this.target;
    // unbind is not repeatable: a second call finds target already null and throws with this
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding the views. Activity code that reads these
    // fields afterwards gets null.
    target.tvTitle = null;
    target.ll_verification = null;
    target.tv_title_status = null;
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
    target.ll_coupon = null;
    target.tv_coupon_status = null;
    target.tv_coupon_money = null;
    target.ll_jiadou = null;
    target.tv_jiadou_money = null;
    target.tv_save_total = null;
    target.tv_pay_total = null;
    target.tv_verification_or = null;
    target.tv_verification_time = null;
    target.tv_verification_code = null;
    target.tv_verification_num = null;
    target.tv_verification_shop_name = null;
    target.tv_verification_user = null;
    target.tv_transaction_or = null;
    target.tv_transaction_time = null;
    target.tv_acctoun_status = null;
    target.tv_order_total = null;
    target.tv_transaction_receive = null;
    target.tv_transaction_money = null;
    target.ll_settlement = null;
    target.sv_main_title = null;
    target.rl_main_title = null;

    // Detaching drops the view's path to the activity through the anonymous listener. Clearing
    // leftLlView leaves this binding holding no views.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
  }
}
