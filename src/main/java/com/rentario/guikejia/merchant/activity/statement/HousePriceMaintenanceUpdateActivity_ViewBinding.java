/*
 * Binds the views of HousePriceMaintenanceUpdateActivity into its fields and routes clicks on
 * three of them to the activity's onViewClicked. The constructor finds each view under a root,
 * casts it to the field's type and, for the back icon, the confirm button and the date row, keeps
 * the view and installs a debouncing listener. unbind nulls every field and then removes those
 * three listeners, after which the binding cannot be used again.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.Seniorswitch;

public class HousePriceMaintenanceUpdateActivity_ViewBinding implements Unbinder {
  private HousePriceMaintenanceUpdateActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the fields on the activity are nulled
   * separately.
   */
  private View iv_left_view;
  private View ok_update_btn_view;
  private View date_time_select_layout_view;

  public HousePriceMaintenanceUpdateActivity_ViewBinding(
      HousePriceMaintenanceUpdateActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public HousePriceMaintenanceUpdateActivity_ViewBinding(
      final HousePriceMaintenanceUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.bar_view = Utils.findRequiredView(source, R.id.bar_view, "field 'bar_view'");
    // The message names both the field and the method, so ButterKnife's missing-view error
    // explains why the view is required.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field name if the type
    // does not match.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    iv_left_view = view;
    // Each listener forwards the clicked view, and onViewClicked tells the three apart by id;
    // ButterKnife's debouncing drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.product_id_tv = Utils.findRequiredViewAsType(source, R.id.product_id_tv, "field 'product_id_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.inventory_tv = Utils.findRequiredViewAsType(source, R.id.inventory_tv, "field 'inventory_tv'", TextView.class);
    target.amount_label_tv = Utils.findRequiredViewAsType(source, R.id.amount_label_tv, "field 'amount_label_tv'", TextView.class);
    target.suit_shop_name_tv = Utils.findRequiredViewAsType(source, R.id.suit_shop_name_tv, "field 'suit_shop_name_tv'", TextView.class);
    target.book_status_switch = Utils.findRequiredViewAsType(source, R.id.book_status_switch, "field 'book_status_switch'", Seniorswitch.class);
    view = Utils.findRequiredView(source, R.id.ok_update_btn, "field 'ok_update_btn' and method 'onViewClicked'");
    target.ok_update_btn = Utils.castView(view, R.id.ok_update_btn, "field 'ok_update_btn'", TextView.class);
    ok_update_btn_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit_price_et = Utils.findRequiredViewAsType(source, R.id.edit_price_et, "field 'edit_price_et'", EditText.class);
    target.edit_inventory_et = Utils.findRequiredViewAsType(source, R.id.edit_inventory_et, "field 'edit_inventory_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.date_time_select_layout, "field 'date_time_select_layout' and method 'onViewClicked'");
    target.date_time_select_layout = Utils.castView(view, R.id.date_time_select_layout, "field 'date_time_select_layout'", LinearLayout.class);
    date_time_select_layout_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.start_time_layout = Utils.findRequiredViewAsType(source, R.id.start_time_layout, "field 'start_time_layout'", TextView.class);
    target.start_time_week = Utils.findRequiredViewAsType(source, R.id.start_time_week, "field 'start_time_week'", TextView.class);
    target.end_time_layout = Utils.findRequiredViewAsType(source, R.id.end_time_layout, "field 'end_time_layout'", TextView.class);
    target.end_week_layout = Utils.findRequiredViewAsType(source, R.id.end_week_layout, "field 'end_week_layout'", TextView.class);
    // Bound as a plain View because the activity only toggles its visibility.
    target.date_splite_view = Utils.findRequiredView(source, R.id.date_splite_view, "field 'date_splite_view'");
  }

  @Override
  public void unbind() {
    HousePriceMaintenanceUpdateActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_view = null;
    target.iv_left = null;
    target.product_name_tv = null;
    target.product_id_tv = null;
    target.status_tv = null;
    target.inventory_tv = null;
    target.amount_label_tv = null;
    target.suit_shop_name_tv = null;
    target.book_status_switch = null;
    target.ok_update_btn = null;
    target.edit_price_et = null;
    target.edit_inventory_et = null;
    target.date_time_select_layout = null;
    target.start_time_layout = null;
    target.start_time_week = null;
    target.end_time_layout = null;
    target.end_week_layout = null;
    target.date_splite_view = null;

    // The anonymous listeners capture the activity, so removing them lets the views stop
    // referencing it once unbound.
    iv_left_view.setOnClickListener(null);
    iv_left_view = null;
    ok_update_btn_view.setOnClickListener(null);
    ok_update_btn_view = null;
    date_time_select_layout_view.setOnClickListener(null);
    date_time_select_layout_view = null;
  }
}
