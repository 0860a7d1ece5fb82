/*
 * Connects PriceAuditListActivity's nine view fields to its layout, with iv_left as the only view
 * whose clicks go to onViewClicked. The one-argument constructor searches the window's decor view.
 * unbind nulls every field, detaches the single listener and marks the binding cleared.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class PriceAuditListActivity_ViewBinding implements Unbinder {
  private PriceAuditListActivity target;

  /**
   * Keeps the back arrow so unbind can detach its listener after the activity's field is nulled.
   */
  private View view7f0a0314;

  @UiThread
  public PriceAuditListActivity_ViewBinding(PriceAuditListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceAuditListActivity_ViewBinding(final PriceAuditListActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required and throws when the layout lacks the id.
    target.bar_view = Utils.findRequiredView(source, R.id.bar_view, "field 'bar_view'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view7f0a0314 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serch_word = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'serch_word'", EditText.class);
    target.clear_bt = Utils.findRequiredViewAsType(source, R.id.clear_bt, "field 'clear_bt'", ImageView.class);
    target.op_record_layout = Utils.findRequiredViewAsType(source, R.id.op_record_layout, "field 'op_record_layout'", LinearLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.price_fragment_pager = Utils.findRequiredViewAsType(source, R.id.price_fragment_pager, "field 'price_fragment_pager'", ViewPager.class);
    target.datas_list_rl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datas_list_rl'", RelativeLayout.class);
    target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
  }

  @Override
  public void unbind() {
    PriceAuditListActivity target = this.target;
    // A second call throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bar_view = null;
    target.iv_left = null;
    target.serch_word = null;
    target.clear_bt = null;
    target.op_record_layout = null;
    target.tab = null;
    target.price_fragment_pager = null;
    target.datas_list_rl = null;
    target.status_page = null;

    // Detaching the listener drops its captured reference to the activity.
    view7f0a0314.setOnClickListener(null);
    view7f0a0314 = null;
  }
}
