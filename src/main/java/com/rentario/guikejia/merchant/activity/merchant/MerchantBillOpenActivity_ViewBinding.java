/*
 * Connects a MerchantBillOpenActivity to its views. The constructor finds each view by id under a
 * root view, casts it to the field's type and stores it on the activity. It routes clicks on
 * leftLL, cancelBt and agreeBt to onClickedView through debouncing listeners. Those three views
 * are also kept here so unbind can detach their listeners after the activity's fields are nulled.
 * unbind may run once; a second call throws.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class MerchantBillOpenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; its null value is how unbind detects a repeated call.
   */
  private MerchantBillOpenActivity target;

  private View leftLLView;

  private View cancelBtView;

  private View agreeBtView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required lookups throw.
   */
  public MerchantBillOpenActivity_ViewBinding(MerchantBillOpenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it and call onClickedView on it.
   */
  public MerchantBillOpenActivity_ViewBinding(final MerchantBillOpenActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException naming the quoted
    // field, so layout mismatches show up here at bind time.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views are found untyped first so the plain View can be saved for unbind and given
    // the listener, then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // The debounced listener passes one click and ignores any click that arrives before it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.billTypeTv = Utils.findRequiredViewAsType(source, R.id.bill_type_tv, "field 'billTypeTv'", TextView.class);
    target.billCodeTv = Utils.findRequiredViewAsType(source, R.id.bill_code_tv, "field 'billCodeTv'", TextView.class);
    target.billNumTv = Utils.findRequiredViewAsType(source, R.id.bill_num_tv, "field 'billNumTv'", TextView.class);
    target.billTruePriceTv = Utils.findRequiredViewAsType(source, R.id.bill_true_price_tv, "field 'billTruePriceTv'", TextView.class);
    target.billTimeTv = Utils.findRequiredViewAsType(source, R.id.bill_time_tv, "field 'billTimeTv'", TextView.class);
    target.billCheckCodeTv = Utils.findRequiredViewAsType(source, R.id.bill_check_code_tv, "field 'billCheckCodeTv'", TextView.class);
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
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
  }

  /**
   * Nulls the activity reference and all nineteen bound fields, then removes the listeners from
   * the saved views, since those listeners hold the activity.
   */
  @Override
  public void unbind() {
    MerchantBillOpenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.billTypeTv = null;
    target.billCodeTv = null;
    target.billNumTv = null;
    target.billTruePriceTv = null;
    target.billTimeTv = null;
    target.billCheckCodeTv = null;
    target.refundLl = null;
    target.cancelBt = null;
    target.agreeBt = null;
    target.buttonLl = null;

    // The saved views are used here because the activity's leftLL, cancelBt and agreeBt fields
    // were already nulled above.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
  }
}
