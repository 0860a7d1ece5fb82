/*
 * ButterKnife binder for MerchantChooseActivity. It assigns the annotated fields from a root view
 * and routes nine clickable ids to onViewClicked through debouncing listeners. Each clickable view
 * is kept in its own field so unbind can detach it. Some views are bound as fields with no
 * listener, and two ids get a listener but no field.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class MerchantChooseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind sees null and throws.
   */
  private MerchantChooseActivity target;

  private View ivLeftWhiteClickView;

  private View changeLlClickView;

  private View detailLlClickView;

  private View codeLlClickView;

  private View canRlClickView;

  private View chargeRlClickView;

  private View hotalRlClickView;

  /**
   * Kept only to detach the listener, because the activity has no field for statement_ll.
   */
  private View statementLlClickView;

  private View verificationLlClickView;

  public MerchantChooseActivity_ViewBinding(MerchantChooseActivity target) {
    // Uses the window's decor view as the root, so ids resolve against the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantChooseActivity_ViewBinding(final MerchantChooseActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast. A missing id
    // fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_left_white, "field 'ivLeftWhite' and method 'onViewClicked'");
    target.ivLeftWhite = Utils.castView(view, R.id.iv_left_white, "field 'ivLeftWhite'", ImageView.class);
    ivLeftWhiteClickView = view;
    // The debounce ignores a repeat tap that arrives before the previous click is handled, so one
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_ll, "field 'changeLl' and method 'onViewClicked'");
    target.changeLl = Utils.castView(view, R.id.change_ll, "field 'changeLl'", LinearLayout.class);
    changeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_ll, "field 'detailLl' and method 'onViewClicked'");
    target.detailLl = Utils.castView(view, R.id.detail_ll, "field 'detailLl'", LinearLayout.class);
    detailLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onViewClicked'");
    target.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
    codeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The flag icons and leRl are bound as plain fields; taps on them reach no handler.
    target.flag1 = Utils.findRequiredViewAsType(source, R.id.flag1, "field 'flag1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.can_rl, "field 'canRl' and method 'onViewClicked'");
    target.canRl = Utils.castView(view, R.id.can_rl, "field 'canRl'", RelativeLayout.class);
    canRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flag2 = Utils.findRequiredViewAsType(source, R.id.flag2, "field 'flag2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.charge_rl, "field 'chargeRl' and method 'onViewClicked'");
    target.chargeRl = Utils.castView(view, R.id.charge_rl, "field 'chargeRl'", RelativeLayout.class);
    chargeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flag3 = Utils.findRequiredViewAsType(source, R.id.flag3, "field 'flag3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.hotal_rl, "field 'hotalRl' and method 'onViewClicked'");
    target.hotalRl = Utils.castView(view, R.id.hotal_rl, "field 'hotalRl'", RelativeLayout.class);
    hotalRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flag4 = Utils.findRequiredViewAsType(source, R.id.flag4, "field 'flag4'", ImageView.class);
    target.leRl = Utils.findRequiredViewAsType(source, R.id.le_rl, "field 'leRl'", RelativeLayout.class);
    // These two ids are bound for clicks only. The layout must still contain them, or binding
    // fails even though no field uses them.
    view = Utils.findRequiredView(source, R.id.statement_ll, "method 'onViewClicked'");
    statementLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_ll, "method 'onViewClicked'");
    verificationLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantChooseActivity target = this.target;
    // Clearing target first means a repeated unbind throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so the views are not held after unbinding.
    target.ivLeftWhite = null;
    target.titleTv = null;
    target.changeLl = null;
    target.priceTv = null;
    target.detailLl = null;
    target.codeLl = null;
    target.flag1 = null;
    target.canRl = null;
    target.flag2 = null;
    target.chargeRl = null;
    target.flag3 = null;
    target.hotalRl = null;
    target.flag4 = null;
    target.leRl = null;

    // All nine listeners are removed through the kept views, including the two that have no
    // activity field.
    ivLeftWhiteClickView.setOnClickListener(null);
    ivLeftWhiteClickView = null;
    changeLlClickView.setOnClickListener(null);
    changeLlClickView = null;
    detailLlClickView.setOnClickListener(null);
    detailLlClickView = null;
    codeLlClickView.setOnClickListener(null);
    codeLlClickView = null;
    canRlClickView.setOnClickListener(null);
    canRlClickView = null;
    chargeRlClickView.setOnClickListener(null);
    chargeRlClickView = null;
    hotalRlClickView.setOnClickListener(null);
    hotalRlClickView = null;
    statementLlClickView.setOnClickListener(null);
    statementLlClickView = null;
    verificationLlClickView.setOnClickListener(null);
    verificationLlClickView = null;
  }
}
