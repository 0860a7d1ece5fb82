/*
 * Connects MerchantChargeBillDetailActivity to its layout. The two-argument constructor finds each
 * required view, casts it into the matching activity field, and attaches debounced click listeners
 * that all call onClickedView. Every view that gets a listener is also kept in a field of this
 * binder, so unbind can detach the listeners after clearing the activity's fields. The instance
 * supports exactly one unbind, because a second call finds target already null and throws.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * Binds the charge invoice detail's views and routes the @OnClick ids to onClickedView. The click
 * ids are the raw values the @OnClick lists (2131362978 phone_iv, 2131363193 sacn_ll, 2131362073
 * cancel_bt, 2131361918 agree_bt), which the build pins to those R ids.
 */
public class MerchantChargeBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind clears it first, and that is how a repeated unbind is detected.
   */
  private MerchantChargeBillDetailActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the activity's own leftLL field is
   * cleared separately.
   */
  private View leftLLView;

  /**
   * This field and the three below hold views looked up by raw numeric id. They exist only so
   * unbind can remove their listeners, because the activity has no field for them.
   */
  private View view2131362978;

  private View view2131363193;

  private View view2131362073;

  private View view2131361918;

  /**
   * Uses the window's decor view as the search root, so any view anywhere in the activity's
   * hierarchy can be found.
   */
  @UiThread
  public MerchantChargeBillDetailActivity_ViewBinding(MerchantChargeBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: source must contain every id looked up below. A missing view, or one of the
   * wrong type, throws IllegalStateException naming the field, and binding stops partway.
   */
  @UiThread
  public MerchantChargeBillDetailActivity_ViewBinding(final MerchantChargeBillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // left_LL is looked up once and serves both as a field and as a click target, which is why the
    // message names both.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    // castView checks the found view against LinearLayout and throws if the layout declares a
    // different type under this id.
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // Butterknife's debouncing listener ignores further clicks on any bound view until the current
    // frame has passed. A fast double tap therefore reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All click targets share one handler, so onClickedView must tell them apart with
        // view.getId().
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    // From here on the binding only assigns fields. These views get no listener, so the activity
    // fills them with data itself.
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.orderStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_status_icon, "field 'orderStatusIcon'", ImageView.class);
    target.agreeBt = Utils.findRequiredViewAsType(source, R.id.agree_bt, "field 'agreeBt'", TextView.class);
    target.cancelBt = Utils.findRequiredViewAsType(source, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
    target.chargeNameTv = Utils.findRequiredViewAsType(source, R.id.charge_name_tv, "field 'chargeNameTv'", TextView.class);
    target.chargeNumberTv = Utils.findRequiredViewAsType(source, R.id.charge_number_tv, "field 'chargeNumberTv'", TextView.class);
    target.chargeQianNumTv = Utils.findRequiredViewAsType(source, R.id.charge_qian_num_tv, "field 'chargeQianNumTv'", TextView.class);
    target.creatTimeTv = Utils.findRequiredViewAsType(source, R.id.creat_time_tv, "field 'creatTimeTv'", TextView.class);
    target.yuTimeTv = Utils.findRequiredViewAsType(source, R.id.yu_time_tv, "field 'yuTimeTv'", TextView.class);
    target.jieTimeTv = Utils.findRequiredViewAsType(source, R.id.jie_time_tv, "field 'jieTimeTv'", TextView.class);
    target.zheTv = Utils.findRequiredViewAsType(source, R.id.zhe_tv, "field 'zheTv'", TextView.class);
    target.youPriceTv = Utils.findRequiredViewAsType(source, R.id.you_price_tv, "field 'youPriceTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.billClassTv = Utils.findRequiredViewAsType(source, R.id.bill_class_tv, "field 'billClassTv'", TextView.class);
    target.billPriceTv = Utils.findRequiredViewAsType(source, R.id.bill_price_tv, "field 'billPriceTv'", TextView.class);
    // phoneIv is assigned as a field here; its click handling, if any, comes from the raw-id
    // lookups below.
    target.phoneIv = Utils.findRequiredViewAsType(source, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    target.billLl = Utils.findRequiredViewAsType(source, R.id.bill_ll, "field 'billLl'", LinearLayout.class);
    target.refundBt = Utils.findRequiredViewAsType(source, R.id.refund_bt, "field 'refundBt'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    target.billShopNameTv = Utils.findRequiredViewAsType(source, R.id.bill_shop_name_tv, "field 'billShopNameTv'", TextView.class);
    target.billShopNameShowTv = Utils.findRequiredViewAsType(source, R.id.bill_shop_name_show_tv, "field 'billShopNameShowTv'", TextView.class);
    target.billContactTv = Utils.findRequiredViewAsType(source, R.id.bill_contact_tv, "field 'billContactTv'", TextView.class);
    target.billEmialTv = Utils.findRequiredViewAsType(source, R.id.bill_emial_tv, "field 'billEmialTv'", TextView.class);
    target.billTaxTv = Utils.findRequiredViewAsType(source, R.id.bill_tax_tv, "field 'billTaxTv'", TextView.class);
    target.taxRl = Utils.findRequiredViewAsType(source, R.id.tax_rl, "field 'taxRl'", RelativeLayout.class);
    target.billAddressTv = Utils.findRequiredViewAsType(source, R.id.bill_address_tv, "field 'billAddressTv'", TextView.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    target.billPhoneTv = Utils.findRequiredViewAsType(source, R.id.bill_phone_tv, "field 'billPhoneTv'", TextView.class);
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
    target.billBankTv = Utils.findRequiredViewAsType(source, R.id.bill_bank_tv, "field 'billBankTv'", TextView.class);
    target.bankRl = Utils.findRequiredViewAsType(source, R.id.bank_rl, "field 'bankRl'", RelativeLayout.class);
    target.billAccountTv = Utils.findRequiredViewAsType(source, R.id.bill_account_tv, "field 'billAccountTv'", TextView.class);
    target.accountRl = Utils.findRequiredViewAsType(source, R.id.account_rl, "field 'accountRl'", RelativeLayout.class);
    target.billTypeTv = Utils.findRequiredViewAsType(source, R.id.bill_type_tv, "field 'billTypeTv'", TextView.class);
    target.billNumTv = Utils.findRequiredViewAsType(source, R.id.bill_num_tv, "field 'billNumTv'", TextView.class);
    target.billCodeTv = Utils.findRequiredViewAsType(source, R.id.bill_code_tv, "field 'billCodeTv'", TextView.class);
    target.billTruePriceTv = Utils.findRequiredViewAsType(source, R.id.bill_true_price_tv, "field 'billTruePriceTv'", TextView.class);
    target.billTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_time_tv, "field 'billTimeTv'", TextView.class);
    target.billCheckCodeTv = Utils.findRequiredViewAsType(source, R.id.bill_check_code_tv, "field 'billCheckCodeTv'", TextView.class);
    target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
    target.addressShowTv = Utils.findRequiredViewAsType(source, R.id.address_show_tv, "field 'addressShowTv'", TextView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    // Last field assignment; the raw-id listeners are attached only after every field is set.
    target.sacnLl = Utils.findRequiredViewAsType(source, R.id.sacn_ll, "field 'sacnLl'", LinearLayout.class);
    // The literal numbers must equal the resource ids of the current build. If the numbering
    // shifts, the lookup throws because nothing matches, or it wires a different view.
    view = Utils.findRequiredView(source, 2131362978, "method 'onClickedView'");
    view2131362978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Same pattern as above: find by raw id, keep the reference for unbind, then attach the
    // debounced handler.
    view = Utils.findRequiredView(source, 2131363193, "method 'onClickedView'");
    view2131363193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The handler receives the clicked view, so onClickedView sees this raw id through getId().
    view = Utils.findRequiredView(source, 2131362073, "method 'onClickedView'");
    view2131362073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Fourth and last raw-id click target. All four route to the same method as the back area.
    view = Utils.findRequiredView(source, 2131361918, "method 'onClickedView'");
    view2131361918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantChargeBillDetailActivity target = this.target;
    // A repeat call fails fast here instead of hitting null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even an exception later in this method leaves the
    // binder marked as cleared.
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. Any use of these fields
    // after unbind throws NullPointerException.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.statusPage = null;
    target.orderStatusIcon = null;
    target.agreeBt = null;
    target.cancelBt = null;
    target.buttonLl = null;
    target.orderStatusTv = null;
    target.nameTv = null;
    target.orderNumberTv = null;
    target.chargeNameTv = null;
    target.chargeNumberTv = null;
    target.chargeQianNumTv = null;
    target.creatTimeTv = null;
    target.yuTimeTv = null;
    target.jieTimeTv = null;
    target.zheTv = null;
    target.youPriceTv = null;
    target.payPriceTv = null;
    target.billClassTv = null;
    target.billPriceTv = null;
    target.phoneIv = null;
    target.billLl = null;
    target.refundBt = null;
    target.refundLl = null;
    target.billShopNameTv = null;
    target.billShopNameShowTv = null;
    target.billContactTv = null;
    target.billEmialTv = null;
    target.billTaxTv = null;
    target.taxRl = null;
    target.billAddressTv = null;
    target.addressRl = null;
    target.billPhoneTv = null;
    target.phoneRl = null;
    target.billBankTv = null;
    target.bankRl = null;
    target.billAccountTv = null;
    target.accountRl = null;
    target.billTypeTv = null;
    target.billNumTv = null;
    target.billCodeTv = null;
    target.billTruePriceTv = null;
    target.billTimeTv = null;
    target.billCheckCodeTv = null;
    target.orderListIm = null;
    target.addressShowTv = null;
    target.orderLl = null;
    target.sacnLl = null;

    // Each listener's anonymous class holds target. Removing the listeners breaks the
    // view-to-listener-to-activity chain, and then the binder's own references are dropped.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    view2131362978.setOnClickListener(null);
    view2131362978 = null;
    view2131363193.setOnClickListener(null);
    view2131363193 = null;
    view2131362073.setOnClickListener(null);
    view2131362073 = null;
    view2131361918.setOnClickListener(null);
    view2131361918 = null;
  }
}
