/*
 * Binds the view fields of MerChargeSafesAfterActivity from a root view and wires its one click
 * handler, and unbind reverses both. The constructor looks up each required id under source and
 * casts it to the field's type. left_LL is the only view that gets a listener, and it is kept in
 * view7f0a0345 so unbind can detach it later. unbind may run only once, because a second call
 * finds target already cleared and throws.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rentario.guikejia.merchant.R;

public class MerChargeSafesAfterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null to mark this binding as spent.
   */
  private MerChargeSafesAfterActivity target;

  /**
   * The left_LL view, kept only so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view7f0a0345;

  public MerChargeSafesAfterActivity_ViewBinding(MerChargeSafesAfterActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MerChargeSafesAfterActivity_ViewBinding(final MerChargeSafesAfterActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // left_LL is fetched untyped first because the same view is both cast into the field and given
    // a click listener; the description string names both uses for lookup errors.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view7f0a0345 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to
    // onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedView(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.billXtabLayout = Utils.findRequiredViewAsType(source, R.id.bill_xtabLayout, "field 'billXtabLayout'", SlidingTabLayout.class);
    // fengViewBill stays a plain View, so no cast or type check is done for it.
    target.fengViewBill = Utils.findRequiredView(source, R.id.feng_view_bill, "field 'fengViewBill'");
    target.billFragemtPager = Utils.findRequiredViewAsType(source, R.id.bill_fragemt_pager, "field 'billFragemtPager'", ViewPager.class);
    target.billDatasListRl = Utils.findRequiredViewAsType(source, R.id.bill_datas_list_rl, "field 'billDatasListRl'", RelativeLayout.class);
    target.billDataLl = Utils.findRequiredViewAsType(source, R.id.bill_data_ll, "field 'billDataLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerChargeSafesAfterActivity target = this.target;
    // target is read and cleared before the field resets, so a repeated unbind fails here instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.billXtabLayout = null;
    target.fengViewBill = null;
    target.billFragemtPager = null;
    target.billDatasListRl = null;
    target.billDataLl = null;

    // Removing the listener stops the view from keeping a reference to the released activity.
    view7f0a0345.setOnClickListener(null);
    view7f0a0345 = null;
  }
}
