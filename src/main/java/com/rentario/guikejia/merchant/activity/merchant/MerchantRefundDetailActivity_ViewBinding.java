/*
 * Fills MerchantRefundDetailActivity's fields from the refund detail layout in one pass, in the
 * order written below. Most views become fields only. The two buttons also get debounced listeners
 * whose uncast views are saved here. The constructor throws on the first id that is missing or of
 * the wrong type. unbind may run once: it nulls the fields, then uses the two saved views to
 * detach the listeners.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

/**
 * Binds the refund detail screen's views and routes cancel_bt and agree_bt to onClickedView;
 * unbind undoes both.
 */
public class MerchantRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind, which makes a second unbind throw.
   */
  private MerchantRefundDetailActivity target;

  /**
   * Kept here because unbind nulls target.cancelBt and target.agreeBt before detaching their
   * listeners.
   */
  private View cancelBtView;

  private View agreeBtView;

  @UiThread
  public MerchantRefundDetailActivity_ViewBinding(MerchantRefundDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first, or
    // the first lookup, iv_left, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantRefundDetailActivity_ViewBinding(final MerchantRefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds each id under source and casts it. It throws an
    // IllegalStateException that names the field when the id is absent or the view is of another
    // class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // left_LL is bound only as a field here, with no listener, so a back tap is not routed through
    // this binding.
    target.leftLL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.orderStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_status_icon, "field 'orderStatusIcon'", ImageView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
    target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.refundJiadouTv = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_tv, "field 'refundJiadouTv'", TextView.class);
    target.refundJiadouFlag = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_flag, "field 'refundJiadouFlag'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    target.refundPriceTv = Utils.findRequiredViewAsType(source, R.id.refund_price_tv, "field 'refundPriceTv'", TextView.class);
    target.refundTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refundTypeTv'", TextView.class);
    target.refundNumTv = Utils.findRequiredViewAsType(source, R.id.refund_num_tv, "field 'refundNumTv'", TextView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_tv, "field 'refundReasonTv'", TextView.class);
    target.refundImagesLl = Utils.findRequiredViewAsType(source, R.id.refund_images_ll, "field 'refundImagesLl'", LinearLayout.class);
    target.refundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_tv, "field 'refundApplyTimeTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    // phone_iv is also a field only, so no click on it reaches onClickedView through this class.
    target.phoneIv = Utils.findRequiredViewAsType(source, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
    // Found once, cast for the cancelBt field, and kept uncast in cancelBtView for the listener.
    // castView throws naming 'cancelBt' if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onClickedView'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    cancelBtView = view;
    // The debouncing listener drops a click that comes before the previous debounced click has
    // been re-enabled on the main thread, so a double tap runs onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same method with the clicked view, so the activity must tell
        // cancel from agree by that view.
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'onClickedView'");
    target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", TextView.class);
    agreeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // gv_home is bound after the buttons, so a missing GridView throws after both listeners are
    // already set on their views.
    target.gvHome = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gvHome'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantRefundDetailActivity target = this.target;
    // After the first unbind, target is null, so this throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the activity keeps no reference to the
    // view tree after unbind.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.rightLL = null;
    target.orderStatusIcon = null;
    target.orderStatusTv = null;
    target.orderLl = null;
    target.orderListIm = null;
    target.nameTv = null;
    target.orderSnTv = null;
    target.buyTimeTv = null;
    target.payTypeTv = null;
    target.payTimeTv = null;
    target.payPriceTv = null;
    target.refundJiadouTv = null;
    target.refundJiadouFlag = null;
    target.refundLl = null;
    target.refundPriceTv = null;
    target.refundTypeTv = null;
    target.refundNumTv = null;
    target.refundReasonTv = null;
    target.refundImagesLl = null;
    target.refundApplyTimeTv = null;
    target.userNameTv = null;
    target.phoneTv = null;
    target.phoneIv = null;
    target.shopNameTv = null;
    target.buttonLl = null;
    target.cancelBt = null;
    target.agreeBt = null;
    target.gvHome = null;

    // Clearing the listeners removes the anonymous listeners, which capture target, from the
    // views. The saved views are then nulled.
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
  }
}
