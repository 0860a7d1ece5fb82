/*
 * Assigns ChargeOderDetailActivity's ten view fields from its window and sends clicks on the back
 * area to onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * Binds the status page and the order fields. A click on the back area goes to onViewClicked.
 */
public class ChargeOderDetailActivity_ViewBinding implements Unbinder {
  /**
   * null after unbind, which relies on that to reject a second call.
   */
  private ChargeOderDetailActivity target;

  /**
   * Kept only for unbind; the activity has no field for the back area.
   */
  private View leftLlView;

  @UiThread
  public ChargeOderDetailActivity_ViewBinding(ChargeOderDetailActivity target) {
    // Without a root, lookups search the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeOderDetailActivity_ViewBinding(final ChargeOderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, naming the field in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.stationNameTv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'stationNameTv'", TextView.class);
    target.billStatusTv = Utils.findRequiredViewAsType(source, R.id.bill_status_tv, "field 'billStatusTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    target.quantityTv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantityTv'", TextView.class);
    target.timeLengthTv = Utils.findRequiredViewAsType(source, R.id.time_length_tv, "field 'timeLengthTv'", TextView.class);
    target.doneTimeTv = Utils.findRequiredViewAsType(source, R.id.done_time_tv, "field 'doneTimeTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLlView = view;
    // The debouncing listener drops quick repeat taps, so one back press finishes the screen once.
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
    ChargeOderDetailActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field set in the constructor leaves the activity with no references to its
    // views.
    target.tvTitle = null;
    target.statusPage = null;
    target.contentLayout = null;
    target.stationNameTv = null;
    target.billStatusTv = null;
    target.orderNoTv = null;
    target.quantityTv = null;
    target.timeLengthTv = null;
    target.doneTimeTv = null;
    target.amountTv = null;

    // Removing the listener breaks the view's reference back to target.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
  }
}
