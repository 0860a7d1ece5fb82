/*
 * Looks up the hotel merchant home screen's views inside a root view, stores them in fields of a
 * MerHotelHomeActivity, and routes taps on a set of them to that activity's single onViewClicked
 * method. Both constructors bind at once, so every id must already be present in the inflated
 * layout when one of them runs. Each clickable view is also kept in a private field here, so that
 * unbind can detach its listener later. After unbind clears this state, the same instance cannot
 * be bound or unbound again.
 */
package com.rentario.guikejia.merchant.activity.hotel;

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
import com.rentario.guikejia.merchant.view.CommonStatusView;

/**
 * Implements the ButterKnife Unbinder contract, so the owner should call unbind once when the
 * activity's views are being torn down.
 */
public class MerHotelHomeActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and its null value is how unbind detects a
   * second call.
   */
  private MerHotelHomeActivity target;

  /**
   * These view fields exist only so unbind can reach the clickable views and remove their
   * listeners; the activity's own fields are cleared separately.
   */
  private View leftLLView;

  private View ivRight3View;

  private View changeLlView;

  private View exportRlView;

  private View reviewRlView;

  private View balanceLlView;

  private View codeLlView;

  private View scanLlView;

  private View exprotLlView;

  private View statementLlView;

  private View verificationLlView;

  private View searchEtView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set
   * before this runs, or the first lookup throws.
   */
  public MerHotelHomeActivity_ViewBinding(MerHotelHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerHotelHomeActivity_ViewBinding(final MerHotelHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class, and the
    // quoted description names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    // Clickable views take two steps: find the raw view, then cast it for the activity field, so
    // the same View object can also be kept here for unbind.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has been
    // handled, and each listener forwards the tapped view so onViewClicked can tell the sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_right3, "field 'ivRight3' and method 'onViewClicked'");
    target.ivRight3 = Utils.castView(view, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    ivRight3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.change_ll, "field 'changeLl' and method 'onViewClicked'");
    target.changeLl = Utils.castView(view, R.id.change_ll, "field 'changeLl'", LinearLayout.class);
    changeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", LinearLayout.class);
    // Only the pager widget is stored here; its adapter and pages must be set up by the activity
    // itself.
    target.orderFragemtPager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'orderFragemtPager'", ViewPager.class);
    target.datasListRl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datasListRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.export_rl, "field 'exportRl' and method 'onViewClicked'");
    target.exportRl = Utils.castView(view, R.id.export_rl, "field 'exportRl'", RelativeLayout.class);
    exportRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.reviewShowTv = Utils.findRequiredViewAsType(source, R.id.review_show_tv, "field 'reviewShowTv'", TextView.class);
    target.reviewCountTv = Utils.findRequiredViewAsType(source, R.id.review_count_tv, "field 'reviewCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.review_rl, "field 'reviewRl' and method 'onViewClicked'");
    target.reviewRl = Utils.castView(view, R.id.review_rl, "field 'reviewRl'", RelativeLayout.class);
    reviewRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.botoomLl = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoomLl'", LinearLayout.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.saleCountTv = Utils.findRequiredViewAsType(source, R.id.sale_count_tv, "field 'saleCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.balance_ll, "field 'balanceLl' and method 'onViewClicked'");
    target.balanceLl = Utils.castView(view, R.id.balance_ll, "field 'balanceLl'", LinearLayout.class);
    balanceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onViewClicked'");
    target.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", LinearLayout.class);
    codeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_ll, "field 'scanLl' and method 'onViewClicked'");
    target.scanLl = Utils.castView(view, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
    scanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exprot_ll, "field 'exprotLl' and method 'onViewClicked'");
    target.exprotLl = Utils.castView(view, R.id.exprot_ll, "field 'exprotLl'", LinearLayout.class);
    exprotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab strip is bound here but not linked to orderFragemtPager, so that link is left to the
    // activity.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.statement_ll, "field 'statementLl' and method 'onViewClicked'");
    target.statementLl = Utils.castView(view, R.id.statement_ll, "field 'statementLl'", LinearLayout.class);
    statementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // verification_ll and search_et get click handling but no activity field, so the local view
    // fields are the only references to them.
    view = Utils.findRequiredView(source, R.id.verification_ll, "method 'onViewClicked'");
    verificationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A tap on search_et goes to onViewClicked like the others, and this class adds no text-input
    // handling for it.
    view = Utils.findRequiredView(source, R.id.search_et, "method 'onViewClicked'");
    searchEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerHotelHomeActivity target = this.target;
    // A second call fails loudly instead of silently clearing nothing, because target is already
    // null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is read into a local and the field is cleared before any other step, so a later call
    // hits the check above even if this one stops partway.
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be collected even while the
    // activity object itself is still reachable.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.changeLl = null;
    target.priceTv = null;
    target.topRl = null;
    target.orderFragemtPager = null;
    target.datasListRl = null;
    target.exportRl = null;
    target.reviewShowTv = null;
    target.reviewCountTv = null;
    target.reviewRl = null;
    target.botoomLl = null;
    target.statusPage = null;
    target.saleCountTv = null;
    target.balanceLl = null;
    target.codeLl = null;
    target.scanLl = null;
    target.exprotLl = null;
    target.tab = null;
    target.statementLl = null;

    // Each anonymous listener captures target, so removing it stops a live view from keeping the
    // activity reachable through its click handler. These calls assume the constructor finished,
    // because a lookup failure there leaves some of these fields null.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
    ivRight3View.setOnClickListener(null);
    ivRight3View = null;
    changeLlView.setOnClickListener(null);
    changeLlView = null;
    exportRlView.setOnClickListener(null);
    exportRlView = null;
    reviewRlView.setOnClickListener(null);
    reviewRlView = null;
    balanceLlView.setOnClickListener(null);
    balanceLlView = null;
    codeLlView.setOnClickListener(null);
    codeLlView = null;
    scanLlView.setOnClickListener(null);
    scanLlView = null;
    exprotLlView.setOnClickListener(null);
    exprotLlView = null;
    statementLlView.setOnClickListener(null);
    statementLlView = null;
    verificationLlView.setOnClickListener(null);
    verificationLlView = null;
    searchEtView.setOnClickListener(null);
    searchEtView = null;
  }
}
