/*
 * Connects MerchantAlertRefundDialog's two TextViews to the views in its window and later undoes
 * that connection. Building the binding attaches the listeners. unbind may be called once; after
 * it, the dialog's fields are null and neither view has a click listener.
 */
package com.rentario.guikejia.merchant.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

/**
 * Wires tvCancel and tvAgree of MerchantAlertRefundDialog and routes both clicks to
 * onViewClicked.
 */
public class MerchantAlertRefundDialog_ViewBinding implements Unbinder {
  private MerchantAlertRefundDialog target;

  private View tvCancelView;

  private View tvAgreeView;

  public MerchantAlertRefundDialog_ViewBinding(MerchantAlertRefundDialog target) {
    // Looks the views up in the dialog window's decor view, so the dialog's content must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantAlertRefundDialog_ViewBinding(final MerchantAlertRefundDialog target, View source) {
    this.target = target;

    View view;
    // If the layout has no tv_cancel, findRequiredView throws, and the quoted text names the field
    // and method in its message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept here so unbind can remove the listener even though the dialog's own field is cleared
    // first.
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantAlertRefundDialog target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvAgree = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
  }
}
