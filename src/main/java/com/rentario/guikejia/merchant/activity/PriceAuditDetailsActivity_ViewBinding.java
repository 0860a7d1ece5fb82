/*
 * Connects PriceAuditDetailsActivity's fields to views in its layout and routes clicks on four of
 * them to onViewClicked. The one-argument constructor uses the window's decor view as the search
 * root, and the two-argument constructor does every lookup. unbind undoes this by nulling the
 * activity's fields, detaching the four listeners and marking the binding cleared.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class PriceAuditDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards means the bindings were already cleared.
   */
  private PriceAuditDetailsActivity target;

  /**
   * The four clickable views are kept here as well, so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View view7f0a0314;

  private View view7f0a053a;

  private View view7f0a007e;

  private View view7f0a03e7;

  @UiThread
  public PriceAuditDetailsActivity_ViewBinding(PriceAuditDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceAuditDetailsActivity_ViewBinding(final PriceAuditDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so the layout must contain every
    // bound id.
    target.bar_view = Utils.findRequiredView(source, R.id.bar_view, "field 'bar_view'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view7f0a0314 = view;
    // Each listener captures target and forwards to the same onViewClicked, which switches on the
    // view id. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These calls both find and cast the view. A wrong view type fails with the field name in the
    // message.
    target.audit_name_tv = Utils.findRequiredViewAsType(source, R.id.audit_name_tv, "field 'audit_name_tv'", TextView.class);
    target.modify_date_tv = Utils.findRequiredViewAsType(source, R.id.modify_date_tv, "field 'modify_date_tv'", TextView.class);
    target.audit_status_name_tv = Utils.findRequiredViewAsType(source, R.id.audit_status_name_tv, "field 'audit_status_name_tv'", TextView.class);
    target.audit_remark_tv = Utils.findRequiredViewAsType(source, R.id.audit_remark_tv, "field 'audit_remark_tv'", TextView.class);
    target.audit_remark_layout = Utils.findRequiredViewAsType(source, R.id.audit_remark_layout, "field 'audit_remark_layout'", LinearLayout.class);
    target.modify_new_date_tv = Utils.findRequiredViewAsType(source, R.id.modify_new_date_tv, "field 'modify_new_date_tv'", TextView.class);
    target.modify_detail_list_layout = Utils.findRequiredViewAsType(source, R.id.modify_detail_list_layout, "field 'modify_detail_list_layout'", LinearLayout.class);
    target.hotel_price_layout = Utils.findRequiredViewAsType(source, R.id.hotel_price_layout, "field 'hotel_price_layout'", LinearLayout.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.origin_price_tv = Utils.findRequiredViewAsType(source, R.id.origin_price_tv, "field 'origin_price_tv'", TextView.class);
    target.modify_price_tv = Utils.findRequiredViewAsType(source, R.id.modify_price_tv, "field 'modify_price_tv'", TextView.class);
    target.common_price_layout = Utils.findRequiredViewAsType(source, R.id.common_price_layout, "field 'common_price_layout'", LinearLayout.class);
    target.audit_info_layout = Utils.findRequiredViewAsType(source, R.id.audit_info_layout, "field 'audit_info_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuse_btn' and method 'onViewClicked'");
    target.refuse_btn = Utils.castView(view, R.id.refuse_btn, "field 'refuse_btn'", TextView.class);
    view7f0a053a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agree_bt' and method 'onViewClicked'");
    target.agree_bt = Utils.castView(view, R.id.agree_bt, "field 'agree_bt'", TextView.class);
    view7f0a007e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btn_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btn_layout'", LinearLayout.class);
    target.modify_new_content_layout = Utils.findRequiredViewAsType(source, R.id.modify_new_content_layout, "field 'modify_new_content_layout'", LinearLayout.class);
    target.modify_new_image = Utils.findRequiredViewAsType(source, R.id.modify_new_image, "field 'modify_new_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.modify_new_date_layout, "field 'modify_new_date_layout' and method 'onViewClicked'");
    target.modify_new_date_layout = Utils.castView(view, R.id.modify_new_date_layout, "field 'modify_new_date_layout'", LinearLayout.class);
    view7f0a03e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceAuditDetailsActivity target = this.target;
    // A second unbind throws instead of quietly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_view = null;
    target.iv_left = null;
    target.audit_name_tv = null;
    target.modify_date_tv = null;
    target.audit_status_name_tv = null;
    target.audit_remark_tv = null;
    target.audit_remark_layout = null;
    target.modify_new_date_tv = null;
    target.modify_detail_list_layout = null;
    target.hotel_price_layout = null;
    target.product_name_tv = null;
    target.origin_price_tv = null;
    target.modify_price_tv = null;
    target.common_price_layout = null;
    target.audit_info_layout = null;
    target.refuse_btn = null;
    target.agree_bt = null;
    target.btn_layout = null;
    target.modify_new_content_layout = null;
    target.modify_new_image = null;
    target.modify_new_date_layout = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    view7f0a0314.setOnClickListener(null);
    view7f0a0314 = null;
    view7f0a053a.setOnClickListener(null);
    view7f0a053a = null;
    view7f0a007e.setOnClickListener(null);
    view7f0a007e = null;
    view7f0a03e7.setOnClickListener(null);
    view7f0a03e7 = null;
  }
}
