/*
 * Connects a MerchantBillDetailActivity to its views. The constructor looks up each view by
 * resource id under a root view, casts it to the field's widget type and stores it in the
 * activity's fields. It hooks five of them (phoneIv, sacnLl, cancelBt, agreeBt, leftLL) to the
 * activity's onClickedView through debouncing listeners. It keeps those five views in its own
 * fields so that unbind can detach the listeners later. The constructor needs the activity's
 * layout to be in place already, and unbind may run once; a second call throws.
 */
package com.rentario.guikejia.merchant.activity.merchant;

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
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method reverses everything the
 * constructor wrote into the activity and onto its views.
 */
public class MerchantBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null and treats that null as the sign
   * that bindings were already cleared.
   */
  private MerchantBillDetailActivity target;

  /**
   * The plain View behind phoneIv, kept apart from the activity field so unbind can still remove
   * its click listener after the activity's fields have been nulled; the other View fields below
   * serve the same purpose for their views.
   */
  private View phoneIvView;

  private View sacnLlView;

  private View cancelBtView;

  private View agreeBtView;

  private View leftLLView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw IllegalStateException.
   */
  public MerchantBillDetailActivity_ViewBinding(MerchantBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same lookups can run against a view other than the decor view;
   * target is final because the anonymous click listeners below capture it.
   */
  public MerchantBillDetailActivity_ViewBinding(final MerchantBillDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view; the quoted description appears only in
    // the exception message when the id is missing or the view has another class, so a layout
    // change that drops or retypes a view fails here at bind time instead of later as a null
    // field.
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.orderStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_status_icon, "field 'orderStatusIcon'", ImageView.class);
    target.orderStatusTv2 = Utils.findRequiredViewAsType(source, R.id.order_status_tv2, "field 'orderStatusTv2'", TextView.class);
    target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // Views that also take clicks are found untyped first so the plain View can be saved for
    // unbind and given the listener, then cast for the activity field; the description names both
    // the field and the method so the error points at both.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClickedView'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    phoneIvView = view;
    // The debouncing listener lets one click through and ignores any further click that arrives
    // before it re-enables itself on the main thread, then forwards the clicked view to the
    // activity's onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.billClassTv = Utils.findRequiredViewAsType(source, R.id.bill_class_tv, "field 'billClassTv'", TextView.class);
    target.billPriceTv = Utils.findRequiredViewAsType(source, R.id.bill_price_tv, "field 'billPriceTv'", TextView.class);
    target.billShopNameShowTv = Utils.findRequiredViewAsType(source, R.id.bill_shop_name_show_tv, "field 'billShopNameShowTv'", TextView.class);
    target.billShopNameTv = Utils.findRequiredViewAsType(source, R.id.bill_shop_name_tv, "field 'billShopNameTv'", TextView.class);
    target.billTaxTv = Utils.findRequiredViewAsType(source, R.id.bill_tax_tv, "field 'billTaxTv'", TextView.class);
    target.taxRl = Utils.findRequiredViewAsType(source, R.id.tax_rl, "field 'taxRl'", RelativeLayout.class);
    target.addressShowTv = Utils.findRequiredViewAsType(source, R.id.address_show_tv, "field 'addressShowTv'", TextView.class);
    target.billAddressTv = Utils.findRequiredViewAsType(source, R.id.bill_address_tv, "field 'billAddressTv'", TextView.class);
    target.addressRl = Utils.findRequiredViewAsType(source, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    target.billPhoneTv = Utils.findRequiredViewAsType(source, R.id.bill_phone_tv, "field 'billPhoneTv'", TextView.class);
    target.phoneRl = Utils.findRequiredViewAsType(source, R.id.phone_rl, "field 'phoneRl'", RelativeLayout.class);
    target.billBankTv = Utils.findRequiredViewAsType(source, R.id.bill_bank_tv, "field 'billBankTv'", TextView.class);
    target.bankRl = Utils.findRequiredViewAsType(source, R.id.bank_rl, "field 'bankRl'", RelativeLayout.class);
    target.billAccountTv = Utils.findRequiredViewAsType(source, R.id.bill_account_tv, "field 'billAccountTv'", TextView.class);
    target.accountRl = Utils.findRequiredViewAsType(source, R.id.account_rl, "field 'accountRl'", RelativeLayout.class);
    target.billContactTv = Utils.findRequiredViewAsType(source, R.id.bill_contact_tv, "field 'billContactTv'", TextView.class);
    target.billEmialTv = Utils.findRequiredViewAsType(source, R.id.bill_emial_tv, "field 'billEmialTv'", TextView.class);
    target.billLl = Utils.findRequiredViewAsType(source, R.id.bill_ll, "field 'billLl'", LinearLayout.class);
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    target.billTypeTv = Utils.findRequiredViewAsType(source, R.id.bill_type_tv, "field 'billTypeTv'", TextView.class);
    target.billCodeTv = Utils.findRequiredViewAsType(source, R.id.bill_code_tv, "field 'billCodeTv'", TextView.class);
    target.billNumTv = Utils.findRequiredViewAsType(source, R.id.bill_num_tv, "field 'billNumTv'", TextView.class);
    target.billTruePriceTv = Utils.findRequiredViewAsType(source, R.id.bill_true_price_tv, "field 'billTruePriceTv'", TextView.class);
    target.billTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_time_tv, "field 'billTimeTv'", TextView.class);
    target.billCheckCodeTv = Utils.findRequiredViewAsType(source, R.id.bill_check_code_tv, "field 'billCheckCodeTv'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    target.refundBt = Utils.findRequiredViewAsType(source, R.id.refund_bt, "field 'refundBt'", TextView.class);
    // sacnLl, cancelBt, agreeBt and leftLL below follow the same find, cast, save and listen steps
    // as phoneIv, all routed to the same onClickedView.
    view = Utils.findRequiredView(source, R.id.sacn_ll, "field 'sacnLl' and method 'onClickedView'");
    target.sacnLl = Utils.castView(view, R.id.sacn_ll, "field 'sacnLl'", LinearLayout.class);
    sacnLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onClickedView'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    cancelBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
    // Cast to the app's CommonStatusView, so the view at status_page must be that class or a
    // subclass of it, or binding throws.
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.countRl = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'countRl'", RelativeLayout.class);
    target.title_in = Utils.findRequiredViewAsType(source, R.id.title_in, "field 'title_in'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sv_main_title = Utils.findRequiredViewAsType(source, R.id.sv_main_title, "field 'sv_main_title'", ScrollView.class);
  }

  /**
   * Reverses the constructor: drops the activity reference, nulls every bound field on it, then
   * detaches and releases the five listened views. The listeners capture the activity, so leaving
   * them on views that outlive it would keep the activity reachable.
   */
  @Override
  public void unbind() {
    MerchantBillDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so a repeated teardown is reported
    // rather than silently repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderStatusTv = null;
    target.orderStatusIcon = null;
    target.orderStatusTv2 = null;
    target.orderListIm = null;
    target.nameTv = null;
    target.phoneIv = null;
    target.billClassTv = null;
    target.billPriceTv = null;
    target.billShopNameShowTv = null;
    target.billShopNameTv = null;
    target.billTaxTv = null;
    target.taxRl = null;
    target.addressShowTv = null;
    target.billAddressTv = null;
    target.addressRl = null;
    target.billPhoneTv = null;
    target.phoneRl = null;
    target.billBankTv = null;
    target.bankRl = null;
    target.billAccountTv = null;
    target.accountRl = null;
    target.billContactTv = null;
    target.billEmialTv = null;
    target.billLl = null;
    target.orderSnTv = null;
    target.userNameTv = null;
    target.phoneTv = null;
    target.payTypeTv = null;
    target.payPriceTv = null;
    target.orderLl = null;
    target.billTypeTv = null;
    target.billCodeTv = null;
    target.billNumTv = null;
    target.billTruePriceTv = null;
    target.billTimeTv = null;
    target.billCheckCodeTv = null;
    target.refundLl = null;
    target.refundBt = null;
    target.sacnLl = null;
    target.cancelBt = null;
    target.agreeBt = null;
    target.buttonLl = null;
    target.statusPage = null;
    target.countTv = null;
    target.countRl = null;
    target.title_in = null;
    target.leftLL = null;
    target.tv_title = null;
    target.sv_main_title = null;

    // Listeners are removed through the saved View references, not through the activity fields,
    // because those fields were set to null just above.
    phoneIvView.setOnClickListener(null);
    phoneIvView = null;
    sacnLlView.setOnClickListener(null);
    sacnLlView = null;
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
