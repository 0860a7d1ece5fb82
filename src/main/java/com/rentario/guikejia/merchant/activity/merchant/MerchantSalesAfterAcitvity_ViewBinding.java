package com.rentario.guikejia.merchant.activity.merchant;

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

/**
 * Binds the activity's views by resource id and routes four clicks to onClickedView; unbind()
 * reverses all of it.
 */
public class MerchantSalesAfterAcitvity_ViewBinding implements Unbinder {
  private MerchantSalesAfterAcitvity target;

  /**
   * Each clickable view is kept in its own field so unbind() can detach its listener after the
   * target's fields are cleared.
   */
  private View view1638;

  private View view24ae;

  private View view24a8;

  private View view1632;

  public MerchantSalesAfterAcitvity_ViewBinding(MerchantSalesAfterAcitvity target) {
    // For an activity the lookup root is the window's decor view, so every id below must exist in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantSalesAfterAcitvity_ViewBinding(final MerchantSalesAfterAcitvity target, View source) {
    this.target = target;

    View view;
    // The findRequired* calls throw if the id is missing or the view has another type; the string
    // names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // One lookup serves both the leftLL field and the click handler, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    view1638 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, so a double
    // tap reaches onClickedView once.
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
    target.refundTv = Utils.findRequiredViewAsType(source, R.id.refund_tv, "field 'refundTv'", TextView.class);
    target.refundCountTv = Utils.findRequiredViewAsType(source, R.id.refund_count_tv, "field 'refundCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refund_ll, "field 'refundLl' and method 'onClickedView'");
    target.refundLl = Utils.castView(view, R.id.refund_ll, "field 'refundLl'", LinearLayout.class);
    view24ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.billTv = Utils.findRequiredViewAsType(source, R.id.bill_tv, "field 'billTv'", TextView.class);
    target.billCountTv = Utils.findRequiredViewAsType(source, R.id.bill_count_tv, "field 'billCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bill_ll, "field 'billLl' and method 'onClickedView'");
    target.billLl = Utils.castView(view, R.id.bill_ll, "field 'billLl'", LinearLayout.class);
    view24a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.topBannerRl = Utils.findRequiredViewAsType(source, R.id.top_banner_rl, "field 'topBannerRl'", RelativeLayout.class);
    target.orderXtabLayout = Utils.findRequiredViewAsType(source, R.id.order_xtabLayout, "field 'orderXtabLayout'", SlidingTabLayout.class);
    target.orderFragemtPager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'orderFragemtPager'", ViewPager.class);
    target.datasListRl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datasListRl'", RelativeLayout.class);
    target.refundDataLl = Utils.findRequiredViewAsType(source, R.id.refund_data_ll, "field 'refundDataLl'", LinearLayout.class);
    target.billXtabLayout = Utils.findRequiredViewAsType(source, R.id.bill_xtabLayout, "field 'billXtabLayout'", SlidingTabLayout.class);
    target.fengViewBill = Utils.findRequiredView(source, R.id.feng_view_bill, "field 'fengViewBill'");
    target.billFragemtPager = Utils.findRequiredViewAsType(source, R.id.bill_fragemt_pager, "field 'billFragemtPager'", ViewPager.class);
    target.billDatasListRl = Utils.findRequiredViewAsType(source, R.id.bill_datas_list_rl, "field 'billDatasListRl'", RelativeLayout.class);
    target.billDataLl = Utils.findRequiredViewAsType(source, R.id.bill_data_ll, "field 'billDataLl'", LinearLayout.class);
    // search_et has no field on the target; it is bound only for its click, so view1632 is its
    // sole reference.
    view = Utils.findRequiredView(source, R.id.search_et, "method 'onClickedView'");
    view1632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantSalesAfterAcitvity target = this.target;
    // A second unbind() fails here instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind() call hits the check above.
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
    target.refundTv = null;
    target.refundCountTv = null;
    target.refundLl = null;
    target.billTv = null;
    target.billCountTv = null;
    target.billLl = null;
    target.topBannerRl = null;
    target.orderXtabLayout = null;
    target.orderFragemtPager = null;
    target.datasListRl = null;
    target.refundDataLl = null;
    target.billXtabLayout = null;
    target.fengViewBill = null;
    target.billFragemtPager = null;
    target.billDatasListRl = null;
    target.billDataLl = null;

    // Listeners are removed only after every target field is nulled; each stored view still holds
    // its listener until then.
    view1638.setOnClickListener(null);
    view1638 = null;
    view24ae.setOnClickListener(null);
    view24ae = null;
    view24a8.setOnClickListener(null);
    view24a8 = null;
    view1632.setOnClickListener(null);
    view1632 = null;
  }
}
