/*
 * Fills the activity's fields from the hotel order detail layout and attaches one debounced
 * listener to each of eight clickable views. Every listener calls the same onClickedView with the
 * clicked view, so the activity must tell the buttons apart by that view. The constructor runs on
 * the UI thread and stops at the first id that is missing or of the wrong type. unbind may run
 * once: it nulls every field and then detaches the eight listeners, using this class's own copies
 * of those views.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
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
 * Binds the hotel order detail screen's views into MerchantHotelOrderDetailActivity's fields and
 * routes the clicks of its @OnClick ids to onClickedView; unbind undoes both.
 */
public class MerchantHotelOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second unbind finds it null and throws instead of detaching the
   * listeners twice.
   */
  private MerchantHotelOrderDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, because unbind nulls those
   * fields before it detaches the listeners. Each of the eight is non-null from the end of the
   * constructor until unbind.
   */
  private View leftLLView;

  private View downLlView;

  private View phoneIvView;

  private View refundBtView;

  private View cancelBtView;

  private View sureBtView;

  private View agreeBtView;

  private View printBtView;

  @UiThread
  public MerchantHotelOrderDetailActivity_ViewBinding(MerchantHotelOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the window are found.
    // setContentView must have run first, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantHotelOrderDetailActivity_ViewBinding(final MerchantHotelOrderDetailActivity target, View source) {
    // Set before any lookup. If a lookup throws, the constructor stops there, and the fields
    // already assigned on target stay set.
    this.target = target;

    View view;
    // Each findRequiredViewAsType finds the id under source and casts it. It throws
    // IllegalStateException with the quoted field name when the id is absent or the view is not of
    // the given class; for example, a tv_title that is an ImageView fails with a message naming
    // 'tvTitle'.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView. castView
    // then checks its type for the field, while the uncast view is kept for its listener. A wrong
    // type still throws, naming field 'leftLL'.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled and re-enabled on the main thread, so a fast double tap calls onClickedView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this anonymous listener holds the activity
        // until unbind replaces the listener with null.
        target.onClickedView(p0);
      }
    });
    // Unlike left_LL, right_LL is bound only as a field and gets no listener here.
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.hotelLl = Utils.findRequiredViewAsType(source, R.id.hotel_ll, "field 'hotelLl'", LinearLayout.class);
    target.orderLl = Utils.findRequiredViewAsType(source, R.id.order_ll, "field 'orderLl'", LinearLayout.class);
    // one_time_rl and two_time_ll are separate containers bound side by side. This class only
    // binds them and does not choose which one is visible.
    target.oneTimeRl = Utils.findRequiredViewAsType(source, R.id.one_time_rl, "field 'oneTimeRl'", RelativeLayout.class);
    target.orderListIm = Utils.findRequiredViewAsType(source, R.id.order_list_im, "field 'orderListIm'", ImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.inTimeTv = Utils.findRequiredViewAsType(source, R.id.in_time_tv, "field 'inTimeTv'", TextView.class);
    target.inDayTv = Utils.findRequiredViewAsType(source, R.id.in_day_tv, "field 'inDayTv'", TextView.class);
    target.outTimeTv = Utils.findRequiredViewAsType(source, R.id.out_time_tv, "field 'outTimeTv'", TextView.class);
    target.outDayTv = Utils.findRequiredViewAsType(source, R.id.out_day_tv, "field 'outDayTv'", TextView.class);
    target.twoTimeLl = Utils.findRequiredViewAsType(source, R.id.two_time_ll, "field 'twoTimeLl'", LinearLayout.class);
    target.startTimeTwoTv = Utils.findRequiredViewAsType(source, R.id.start_time_two_tv, "field 'startTimeTwoTv'", TextView.class);
    // Each price row is bound as a RelativeLayout container plus its TextView, so the layout must
    // keep count_rl, discount_rl, actual_rl and exclude_rl as RelativeLayouts.
    target.countRl = Utils.findRequiredViewAsType(source, R.id.count_rl, "field 'countRl'", RelativeLayout.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.discountRl = Utils.findRequiredViewAsType(source, R.id.discount_rl, "field 'discountRl'", RelativeLayout.class);
    target.discountPriceTv = Utils.findRequiredViewAsType(source, R.id.discount_price_tv, "field 'discountPriceTv'", TextView.class);
    target.actualRl = Utils.findRequiredViewAsType(source, R.id.actual_rl, "field 'actualRl'", RelativeLayout.class);
    target.actualPriceTv = Utils.findRequiredViewAsType(source, R.id.actual_price_tv, "field 'actualPriceTv'", TextView.class);
    target.excludeRl = Utils.findRequiredViewAsType(source, R.id.exclude_rl, "field 'excludeRl'", RelativeLayout.class);
    target.excludePriceTv = Utils.findRequiredViewAsType(source, R.id.exclude_price_tv, "field 'excludePriceTv'", TextView.class);
    // down_ll is both the downLl field and a click target, wired the same way as left_LL. Its
    // uncast view is kept in downLlView for unbind.
    view = Utils.findRequiredView(source, R.id.down_ll, "field 'downLl' and method 'onClickedView'");
    target.downLl = Utils.castView(view, R.id.down_ll, "field 'downLl'", LinearLayout.class);
    downLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.downInfoTv = Utils.findRequiredViewAsType(source, R.id.down_info_tv, "field 'downInfoTv'", TextView.class);
    // user_ll is cast to RelativeLayout, so a LinearLayout with that id would fail the cast
    // despite the Ll suffix.
    target.userLl = Utils.findRequiredViewAsType(source, R.id.user_ll, "field 'userLl'", RelativeLayout.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    // phone_iv gets its own listener, separate from phone_tv, which is bound only as a TextView.
    view = Utils.findRequiredView(source, R.id.phone_iv, "field 'phoneIv' and method 'onClickedView'");
    target.phoneIv = Utils.castView(view, R.id.phone_iv, "field 'phoneIv'", ImageView.class);
    phoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // order_status_icon and order_status_tv are bound as an ImageView and a TextView with no
    // listener.
    target.orderStatusIcon = Utils.findRequiredViewAsType(source, R.id.order_status_icon, "field 'orderStatusIcon'", ImageView.class);
    target.orderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'orderStatusTv'", TextView.class);
    target.refundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_apply_time_tv, "field 'refundApplyTimeTv'", TextView.class);
    target.topRefundResonTv = Utils.findRequiredViewAsType(source, R.id.top_refund_reson_tv, "field 'topRefundResonTv'", TextView.class);
    // refund_bt is cast to TextView, so any TextView subclass, such as a Button, passes the check.
    view = Utils.findRequiredView(source, R.id.refund_bt, "field 'refundBt' and method 'onClickedView'");
    target.refundBt = Utils.castView(view, R.id.refund_bt, "field 'refundBt'", TextView.class);
    refundBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // order_sn_tv through pay_price_tv are plain TextViews bound in a row. A missing one throws
    // before downIv and the remark views are reached.
    target.orderSnTv = Utils.findRequiredViewAsType(source, R.id.order_sn_tv, "field 'orderSnTv'", TextView.class);
    target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
    target.coinAmountTv = Utils.findRequiredViewAsType(source, R.id.coin_amount_tv, "field 'coinAmountTv'", TextView.class);
    target.payTruePriceTv = Utils.findRequiredViewAsType(source, R.id.pay_true_price_tv, "field 'payTruePriceTv'", TextView.class);
    target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'payPriceTv'", TextView.class);
    target.downIv = Utils.findRequiredViewAsType(source, R.id.down_iv, "field 'downIv'", ImageView.class);
    // remark_web_tv must be a WebView despite the Tv suffix, while remark_tv and remark_info_tv
    // are TextViews.
    target.remarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remarkLl'", LinearLayout.class);
    target.remarkWebTv = Utils.findRequiredViewAsType(source, R.id.remark_web_tv, "field 'remarkWebTv'", WebView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.remarkInfoTv = Utils.findRequiredViewAsType(source, R.id.remark_info_tv, "field 'remarkInfoTv'", TextView.class);
    // The refund block binds its container refund_ll first, then seven TextViews for its rows.
    target.refundLl = Utils.findRequiredViewAsType(source, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    target.refundNumTv = Utils.findRequiredViewAsType(source, R.id.refund_num_tv, "field 'refundNumTv'", TextView.class);
    target.refundTypeTv = Utils.findRequiredViewAsType(source, R.id.refund_type_tv, "field 'refundTypeTv'", TextView.class);
    target.refundJiadouFlag = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_flag, "field 'refundJiadouFlag'", TextView.class);
    target.refundJiadouTv = Utils.findRequiredViewAsType(source, R.id.refund_jiadou_tv, "field 'refundJiadouTv'", TextView.class);
    target.refundPriceTv = Utils.findRequiredViewAsType(source, R.id.refund_price_tv, "field 'refundPriceTv'", TextView.class);
    target.refundTimeTv = Utils.findRequiredViewAsType(source, R.id.refund_time_tv, "field 'refundTimeTv'", TextView.class);
    target.refundReasonTv = Utils.findRequiredViewAsType(source, R.id.refund_reason_tv, "field 'refundReasonTv'", TextView.class);
    // cancel_bt and sure_bt are bound back to back. Like all eight listeners here, theirs call the
    // same onClickedView, so the activity tells them apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.cancel_bt, "field 'cancelBt' and method 'onClickedView'");
    target.cancelBt = Utils.castView(view, R.id.cancel_bt, "field 'cancelBt'", TextView.class);
    cancelBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_bt, "field 'sureBt' and method 'onClickedView'");
    target.sureBt = Utils.castView(view, R.id.sure_bt, "field 'sureBt'", TextView.class);
    sureBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", LinearLayout.class);
    // agree_bt and print_bt follow button_ll as the last two click targets, and each listener view
    // is saved for unbind.
    view = Utils.findRequiredView(source, R.id.agree_bt, "field 'agreeBt' and method 'onClickedView'");
    target.agreeBt = Utils.castView(view, R.id.agree_bt, "field 'agreeBt'", TextView.class);
    agreeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_bt, "field 'printBt' and method 'onClickedView'");
    target.printBt = Utils.castView(view, R.id.print_bt, "field 'printBt'", TextView.class);
    printBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // refund_images_ll and gv_home, a GridView, are bound as fields only. No adapter or item
    // listener is set here.
    target.refundImagesLl = Utils.findRequiredViewAsType(source, R.id.refund_images_ll, "field 'refundImagesLl'", LinearLayout.class);
    target.gvHome = Utils.findRequiredViewAsType(source, R.id.gv_home, "field 'gvHome'", GridView.class);
    target.merRefundLl = Utils.findRequiredViewAsType(source, R.id.mer_refund_ll, "field 'merRefundLl'", LinearLayout.class);
    target.merRefundPriceTv = Utils.findRequiredViewAsType(source, R.id.mer_refund_price_tv, "field 'merRefundPriceTv'", TextView.class);
    target.merRefundReasonTv = Utils.findRequiredViewAsType(source, R.id.mer_refund_reason_tv, "field 'merRefundReasonTv'", TextView.class);
    target.saleStatusLl = Utils.findRequiredViewAsType(source, R.id.sale_status_ll, "field 'saleStatusLl'", LinearLayout.class);
    // This is the last lookup. Once it returns, every field bound here and all eight listener
    // views are non-null.
    target.merRefundShowTv = Utils.findRequiredViewAsType(source, R.id.mer_refund_show_tv, "field 'merRefundShowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the nulling below still reaches the
    // activity.
    MerchantHotelOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound, so the activity keeps no view references
    // after unbind. Activity code that touches them later sees null.
    target.tvTitle = null;
    target.tvLeft = null;
    target.ivLeft = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.leftLL = null;
    target.rightLL = null;
    target.statusPage = null;
    target.statusTv = null;
    target.hotelLl = null;
    target.orderLl = null;
    target.oneTimeRl = null;
    target.orderListIm = null;
    target.shopNameTv = null;
    target.nameTv = null;
    target.infoTv = null;
    target.inTimeTv = null;
    target.inDayTv = null;
    target.outTimeTv = null;
    target.outDayTv = null;
    target.twoTimeLl = null;
    target.startTimeTwoTv = null;
    target.countRl = null;
    target.countTv = null;
    target.discountRl = null;
    target.discountPriceTv = null;
    target.actualRl = null;
    target.actualPriceTv = null;
    target.excludeRl = null;
    target.excludePriceTv = null;
    target.downLl = null;
    target.downInfoTv = null;
    target.userLl = null;
    target.userNameTv = null;
    target.phoneTv = null;
    target.phoneIv = null;
    target.orderStatusIcon = null;
    target.orderStatusTv = null;
    target.refundApplyTimeTv = null;
    target.topRefundResonTv = null;
    target.refundBt = null;
    target.orderSnTv = null;
    target.buyTimeTv = null;
    target.coinAmountTv = null;
    target.payTruePriceTv = null;
    target.payTimeTv = null;
    target.payTypeTv = null;
    target.payPriceTv = null;
    target.downIv = null;
    target.remarkLl = null;
    target.remarkWebTv = null;
    target.remarkTv = null;
    target.remarkInfoTv = null;
    target.refundLl = null;
    target.refundNumTv = null;
    target.refundTypeTv = null;
    target.refundJiadouFlag = null;
    target.refundJiadouTv = null;
    target.refundPriceTv = null;
    target.refundTimeTv = null;
    target.refundReasonTv = null;
    target.cancelBt = null;
    target.sureBt = null;
    target.buttonLl = null;
    target.agreeBt = null;
    target.printBt = null;
    target.refundImagesLl = null;
    target.gvHome = null;
    target.merRefundLl = null;
    target.merRefundPriceTv = null;
    target.merRefundReasonTv = null;
    target.saleStatusLl = null;
    target.merRefundShowTv = null;

    // Listeners are cleared after the fields, using this class's copies, so the views no longer
    // hold listeners that reference the activity. Each copy is then nulled too.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    downLlView.setOnClickListener(null);
    downLlView = null;
    phoneIvView.setOnClickListener(null);
    phoneIvView = null;
    refundBtView.setOnClickListener(null);
    refundBtView = null;
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
    sureBtView.setOnClickListener(null);
    sureBtView = null;
    agreeBtView.setOnClickListener(null);
    agreeBtView = null;
    printBtView.setOnClickListener(null);
    printBtView = null;
  }
}
