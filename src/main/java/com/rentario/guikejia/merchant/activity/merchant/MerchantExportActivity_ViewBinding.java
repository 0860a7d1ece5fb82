/*
 * Butter Knife binding for MerchantExportActivity. The constructor resolves each annotated view id
 * under the root view and assigns it to the activity field. Five views (back, the two tabs, the
 * month row and submit) are also held here, and each gets a debouncing listener that calls
 * onClickedView. unbind can run once: it clears all sixteen fields, then detaches and drops the
 * five listeners.
 */
package com.rentario.guikejia.merchant.activity.merchant;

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

public class MerchantExportActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already gone.
   */
  private MerchantExportActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach these views to remove their
   * listeners.
   */
  private View leftLLView;
  private View unitView;
  private View pesonalView;
  private View selectMonthRlView;
  private View submitInvoiceView;

  public MerchantExportActivity_ViewBinding(MerchantExportActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantExportActivity_ViewBinding(final MerchantExportActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and type-checked in one step; a missing id or a
    // wrong type throws with the field name in the message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views take two steps: findRequiredView, so the view can be stored for unbind, then
    // castView to fill the typed field.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // detaches it; the debouncing base ignores rapid repeat taps.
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
    view = Utils.findRequiredView(source, R.id.unit_text, "field 'unit' and method 'onClickedView'");
    target.unit = Utils.castView(view, R.id.unit_text, "field 'unit'", TextView.class);
    unitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pesonal_text, "field 'pesonal' and method 'onClickedView'");
    target.pesonal = Utils.castView(view, R.id.pesonal_text, "field 'pesonal'", TextView.class);
    pesonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_month_rl, "field 'selectMonthRl' and method 'onClickedView'");
    target.selectMonthRl = Utils.castView(view, R.id.select_month_rl, "field 'selectMonthRl'", RelativeLayout.class);
    selectMonthRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Bound as EditText even though the activity reads an email from it, so the layout must
    // declare this id as an EditText or binding fails.
    target.taxNumberText = Utils.findRequiredViewAsType(source, R.id.tax_number_text, "field 'taxNumberText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_invoice, "field 'submitInvoice' and method 'onClickedView'");
    target.submitInvoice = Utils.castView(view, R.id.submit_invoice, "field 'submitInvoice'", TextView.class);
    submitInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.exportMonthTv = Utils.findRequiredViewAsType(source, R.id.export_month_tv, "field 'exportMonthTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantExportActivity target = this.target;
    // A second unbind throws here instead of failing on the cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected even while the activity object is
    // still alive.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.unit = null;
    target.pesonal = null;
    target.imageView2 = null;
    target.selectMonthRl = null;
    target.taxNumberText = null;
    target.submitInvoice = null;
    target.exportMonthTv = null;

    // Listener removal runs after the fields are cleared because it relies only on this class's
    // own view references.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    unitView.setOnClickListener(null);
    unitView = null;
    pesonalView.setOnClickListener(null);
    pesonalView = null;
    selectMonthRlView.setOnClickListener(null);
    selectMonthRlView = null;
    submitInvoiceView.setOnClickListener(null);
    submitInvoiceView = null;
  }
}
