/*
 * Binds GoodsMakeListPriceActivity to its layout. It finds eight views by id into the activity's
 * fields and sends clicks on iv_left, clear_bt and op_record_layout to onViewClicked through
 * debouncing listeners. iv_left and clear_bt are each looked up once, then stored as fields (cast
 * to ImageView) and used as click targets; op_record_layout is only a click target. The
 * one-argument constructor searches the window's decor view. unbind sets the fields to null,
 * removes the three listeners through the views it kept, and throws IllegalStateException on a
 * second call.
 */
package com.rentario.guikejia.merchant.activity.statement;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class GoodsMakeListPriceActivity_ViewBinding implements Unbinder {
  private GoodsMakeListPriceActivity target;

  /**
   * view7f09002b, view7f0900f6 and view7f0905eb hold the clicked views apart from the activity's
   * fields, so unbind can detach the listeners after those fields are cleared.
   */
  private View view7f09002b;

  private View view7f0900f6;

  private View view7f0905eb;

  public GoodsMakeListPriceActivity_ViewBinding(GoodsMakeListPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsMakeListPriceActivity_ViewBinding(final GoodsMakeListPriceActivity target,
                                                View source) {
    this.target = target;

    View view;
    // bar_view is bound as a plain View, so it needs no type check.
    target.bar_view = Utils.findRequiredView(source, R.id.bar_view, "field 'bar_view'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    // castView checks that the view found above is an ImageView, failing with the quoted field
    // name if it is not.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view7f09002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.price_fragment_pager = Utils.findRequiredViewAsType(source, R.id.price_fragment_pager, "field 'price_fragment_pager'", ViewPager.class);
    target.datas_list_rl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datas_list_rl'", RelativeLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
    target.serch_word = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'serch_word'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clear_bt' and method 'onViewClicked'");
    target.clear_bt = Utils.castView(view, R.id.clear_bt, "field 'clear_bt'", ImageView.class);
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // op_record_layout has no activity field, so view7f0905eb is the only reference to it.
    view = Utils.findRequiredView(source, R.id.op_record_layout, "method 'onViewClicked'");
    view7f0905eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing listener makes a rapid double tap call onViewClicked once.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsMakeListPriceActivity target = this.target;
    // target doubles as the bound flag; it is cleared before the fields so that a repeated call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_view = null;
    target.iv_left = null;
    target.tab = null;
    target.price_fragment_pager = null;
    target.datas_list_rl = null;
    target.status_page = null;
    target.serch_word = null;
    target.clear_bt = null;

    // These references are separate from the activity fields, so the listeners can still be
    // removed after lines above set those fields to null.
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0905eb.setOnClickListener(null);
    view7f0905eb = null;
  }
}
