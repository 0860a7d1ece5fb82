/*
 * Fills ChargeDetailActivity's 38 view fields from its layout and sends taps on six views to its
 * single onViewClicked, which must tell them apart by view id. Five of the clickable views are
 * also fields; addr_layout is click-only. The constructor assigns every field and listener once.
 * unbind reverses both, nulling every field and detaching every listener, and may run only once.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * Binds the charging station detail's views and routes its @OnClick ids to onViewClicked; unbind
 * undoes both.
 */
public class ChargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which uses that to reject a second call.
   */
  private ChargeDetailActivity target;

  /**
   * Each clickable view is held here so unbind can detach it, including addr_layout, which has no
   * field on the activity.
   */
  private View ivLeftView;

  private View chargeGunLayoutView;

  private View feeInfosLayoutView;

  private View qrcodeScanLayoutView;

  private View timePriceLayoutView;

  private View addrLayoutView;

  @UiThread
  public ChargeDetailActivity_ViewBinding(ChargeDetailActivity target) {
    // The single-argument form searches the activity's decor view, so every id must be inside the
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeDetailActivity_ViewBinding(final ChargeDetailActivity target, View source) {
    // Stored first so unbind can later find the activity and clear its fields.
    this.target = target;

    View view;
    target.default_banner_img = Utils.findRequiredViewAsType(source, R.id.default_banner_img, "field 'default_banner_img'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    // A view that is both a field and a click target is found once as a plain View. castView then
    // checks its type, throwing with the quoted description if it does not match.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Every listener forwards the tapped view unchanged, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    // banner is a third-party Banner widget; the lookup throws if the view at this id has any
    // other type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.shop_detail_content = Utils.findRequiredViewAsType(source, R.id.shop_detail_content, "field 'shop_detail_content'", ScrollView.class);
    // findRequiredView returns a plain View and no cast follows, so the activity's field must be
    // typed View. parking_fee_info_layout, add_info_layout and discount_layout below follow the
    // same rule.
    target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.speed_img = Utils.findRequiredViewAsType(source, R.id.speed_img, "field 'speed_img'", ImageView.class);
    target.idle_tv = Utils.findRequiredViewAsType(source, R.id.idle_tv, "field 'idle_tv'", TextView.class);
    target.cnt_tv = Utils.findRequiredViewAsType(source, R.id.cnt_tv, "field 'cnt_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
    target.distance_tv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distance_tv'", TextView.class);
    target.service_time_tv = Utils.findRequiredViewAsType(source, R.id.service_time_tv, "field 'service_time_tv'", TextView.class);
    target.parking_fee_info_layout = Utils.findRequiredView(source, R.id.parking_fee_info_layout, "field 'parking_fee_info_layout'");
    target.parking_fee_info_tv = Utils.findRequiredViewAsType(source, R.id.parking_fee_info_tv, "field 'parking_fee_info_tv'", TextView.class);
    target.add_info_layout = Utils.findRequiredView(source, R.id.add_info_layout, "field 'add_info_layout'");
    target.add_info_tv = Utils.findRequiredViewAsType(source, R.id.add_info_tv, "field 'add_info_tv'", TextView.class);
    // Found once and used twice: castView types it for the field, and the raw view keeps the
    // listener.
    view = Utils.findRequiredView(source, R.id.charge_gun_layout, "field 'charge_gun_layout' and method 'onViewClicked'");
    target.charge_gun_layout = Utils.castView(view, R.id.charge_gun_layout, "field 'charge_gun_layout'", LinearLayout.class);
    chargeGunLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.actual_fee_total_tv = Utils.findRequiredViewAsType(source, R.id.actual_fee_total_tv, "field 'actual_fee_total_tv'", TextView.class);
    target.origin_fee_total_tv = Utils.findRequiredViewAsType(source, R.id.origin_fee_total_tv, "field 'origin_fee_total_tv'", TextView.class);
    target.next_price_info_tv = Utils.findRequiredViewAsType(source, R.id.next_price_info_tv, "field 'next_price_info_tv'", TextView.class);
    // Unlike the other clickable fields, fee_infos_layout is stored without castView, so its field
    // must be typed View.
    view = Utils.findRequiredView(source, R.id.fee_infos_layout, "field 'fee_infos_layout' and method 'onViewClicked'");
    target.fee_infos_layout = view;
    feeInfosLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discount_layout = Utils.findRequiredView(source, R.id.discount_layout, "field 'discount_layout'");
    target.normal_discount_tv = Utils.findRequiredViewAsType(source, R.id.normal_discount_tv, "field 'normal_discount_tv'", TextView.class);
    target.vip_discount_tv = Utils.findRequiredViewAsType(source, R.id.vip_discount_tv, "field 'vip_discount_tv'", TextView.class);
    target.guest_discount_tv = Utils.findRequiredViewAsType(source, R.id.guest_discount_tv, "field 'guest_discount_tv'", TextView.class);
    // castView checks for a FrameLayout, unlike the LinearLayout checks on the gun and time-price
    // areas.
    view = Utils.findRequiredView(source, R.id.qrcode_scan_layout, "field 'qrcode_scan_layout' and method 'onViewClicked'");
    target.qrcode_scan_layout = Utils.castView(view, R.id.qrcode_scan_layout, "field 'qrcode_scan_layout'", FrameLayout.class);
    qrcodeScanLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_price_layout, "field 'time_price_layout' and method 'onViewClicked'");
    target.time_price_layout = Utils.castView(view, R.id.time_price_layout, "field 'time_price_layout'", LinearLayout.class);
    timePriceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click target: no field is assigned, so the activity cannot reach this view through a
    // field.
    view = Utils.findRequiredView(source, R.id.addr_layout, "method 'onViewClicked'");
    addrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeDetailActivity target = this.target;
    // A second unbind throws instead of nulling fields that another binding might own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity no longer holds views
    // after unbind; each field added to the constructor needs a matching line.
    target.default_banner_img = null;
    target.header = null;
    target.iv_left = null;
    target.tv_left = null;
    target.left_LL = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.right_LL = null;
    target.banner = null;
    target.content_layout = null;
    target.status_page = null;
    target.shop_detail_content = null;
    target.title_layout = null;
    target.speed_img = null;
    target.idle_tv = null;
    target.cnt_tv = null;
    target.name_tv = null;
    target.address_tv = null;
    target.distance_tv = null;
    target.service_time_tv = null;
    target.parking_fee_info_layout = null;
    target.parking_fee_info_tv = null;
    target.add_info_layout = null;
    target.add_info_tv = null;
    target.charge_gun_layout = null;
    target.time_tv = null;
    target.actual_fee_total_tv = null;
    target.origin_fee_total_tv = null;
    target.next_price_info_tv = null;
    target.fee_infos_layout = null;
    target.discount_layout = null;
    target.normal_discount_tv = null;
    target.vip_discount_tv = null;
    target.guest_discount_tv = null;
    target.qrcode_scan_layout = null;
    target.time_price_layout = null;

    // Removing each listener breaks the reference from the view back to target, which every
    // anonymous listener captures.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    chargeGunLayoutView.setOnClickListener(null);
    chargeGunLayoutView = null;
    feeInfosLayoutView.setOnClickListener(null);
    feeInfosLayoutView = null;
    qrcodeScanLayoutView.setOnClickListener(null);
    qrcodeScanLayoutView = null;
    timePriceLayoutView.setOnClickListener(null);
    timePriceLayoutView = null;
    addrLayoutView.setOnClickListener(null);
    // After this the binding holds nothing, and only the null target check remains to guard reuse.
    addrLayoutView = null;
  }
}
