/*
 * Binds each annotated field of PriceGoodsUpdateActivity to its view by id and wires the three
 * clickable views to onViewClicked; unbind undoes both. Construction must follow setting the
 * content view, because every lookup searches the given root and a missing id or wrong view type
 * makes findRequiredView or castView throw. The click listeners capture target, so unbind clears
 * them along with the fields. unbind may run once per binding; a second call throws.
 */
package com.rentario.guikejia.merchant.activity;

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

public class PriceGoodsUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null while bound, null after unbind.
   */
  private PriceGoodsUpdateActivity target;

  /**
   * Kept only so unbind can detach the listeners it attached here.
   */
  private View leftLLClickView;
  private View downShelfClickView;
  private View updateOkClickView;

  public PriceGoodsUpdateActivity_ViewBinding(PriceGoodsUpdateActivity target) {
    // Uses the window decor view as root, so any view in the activity's layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public PriceGoodsUpdateActivity_ViewBinding(final PriceGoodsUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    // Looked up as a plain View first so one reference serves both the typed field and the click
    // listener; the description text appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'left_LL' and method 'onViewClicked'");
    target.left_LL = Utils.castView(view, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    leftLLClickView = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so a
    // double tap does not send the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.product_name_tv = Utils.findRequiredViewAsType(source, R.id.product_name_tv, "field 'product_name_tv'", TextView.class);
    target.product_id_tv = Utils.findRequiredViewAsType(source, R.id.product_id_tv, "field 'product_id_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.suit_shop_name_tv = Utils.findRequiredViewAsType(source, R.id.suit_shop_name_tv, "field 'suit_shop_name_tv'", TextView.class);
    target.amount_label_tv = Utils.findRequiredViewAsType(source, R.id.amount_label_tv, "field 'amount_label_tv'", TextView.class);
    target.edit_price_tv = Utils.findRequiredViewAsType(source, R.id.edit_price_tv, "field 'edit_price_tv'", EditText.class);
    // Same pattern as left_LL: one lookup feeds the typed field, the stored click view and the
    // listener.
    view = Utils.findRequiredView(source, R.id.down_shelf_btn, "field 'down_shelf_btn' and method 'onViewClicked'");
    target.down_shelf_btn = Utils.castView(view, R.id.down_shelf_btn, "field 'down_shelf_btn'", TextView.class);
    downShelfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button shares onViewClicked; the method tells the three apart by view id.
    view = Utils.findRequiredView(source, R.id.update_ok_btn, "field 'update_ok_btn' and method 'onViewClicked'");
    target.update_ok_btn = Utils.castView(view, R.id.update_ok_btn, "field 'update_ok_btn'", TextView.class);
    updateOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PriceGoodsUpdateActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    target.view_bar = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.right_LL = null;
    target.header = null;
    target.product_name_tv = null;
    target.product_id_tv = null;
    target.status_tv = null;
    target.suit_shop_name_tv = null;
    target.amount_label_tv = null;
    target.edit_price_tv = null;
    target.down_shelf_btn = null;
    target.update_ok_btn = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    leftLLClickView.setOnClickListener(null);
    leftLLClickView = null;
    downShelfClickView.setOnClickListener(null);
    downShelfClickView = null;
    updateOkClickView.setOnClickListener(null);
    updateOkClickView = null;
  }
}
