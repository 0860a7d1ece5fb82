/*
 * Connects views in a layout tree to the fields of MerchantHomeActivity and sends clicks on twelve
 * of them to its onClickedView method, under ButterKnife's Unbinder contract. The constructor
 * looks up each view by resource id under a root view and casts it to the field's type. For
 * clickable views it also keeps a private reference and attaches a debouncing listener. unbind
 * undoes both steps: it clears the activity's fields and detaches every listener, and it may run
 * only once per instance.
 */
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
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MerchantHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the sign that unbinding has already happened, so a
   * second unbind throws instead of running twice.
   */
  private MerchantHomeActivity target;

  /**
   * Each ...ClickView field keeps the view that got a listener, so unbind can still detach it
   * after nulling the activity's matching field; for verification_ll this is the only reference
   * kept.
   */
  private View ivRight3ClickView;

  private View changeUserRlClickView;

  private View exportRlClickView;

  private View reviewRlClickView;

  private View balanceListTvClickView;

  private View codeListTvClickView;

  private View yuRlClickView;

  private View statementLlClickView;

  private View searchEtClickView;

  private View scanLlClickView;

  private View leftLLClickView;

  private View verificationLlClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or each required lookup fails.
   */
  public MerchantHomeActivity_ViewBinding(MerchantHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches only under source; a missing id makes the ButterKnife lookup
   * throw, with the quoted description naming the field or method that needed it.
   */
  public MerchantHomeActivity_ViewBinding(final MerchantHomeActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view between the lookup, the cast and the
    // listener setup.
    View view;
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
    target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
    // Clickable views are found once as a plain View and then cast, so the field and the listener
    // share one object; the description string covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_right3, "field 'iv_right3' and method 'onClickedView'");
    target.iv_right3 = Utils.castView(view, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
    ivRight3ClickView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, and it passes
    // the clicked view through, so onClickedView must tell the twelve sources apart by the view,
    // for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_user_rl, "field 'change_user_rl' and method 'onClickedView'");
    target.change_user_rl = Utils.castView(view, R.id.change_user_rl, "field 'change_user_rl'", LinearLayout.class);
    changeUserRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.top_banner_rl = Utils.findRequiredViewAsType(source, R.id.top_banner_rl, "field 'top_banner_rl'", LinearLayout.class);
    target.order_xtabLayout = Utils.findRequiredViewAsType(source, R.id.order_xtabLayout, "field 'order_xtabLayout'", SlidingTabLayout.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.feng_view = Utils.findRequiredView(source, R.id.feng_view, "field 'feng_view'");
    target.order_fragemt_pager = Utils.findRequiredViewAsType(source, R.id.order_fragemt_pager, "field 'order_fragemt_pager'", ViewPager.class);
    target.datas_list_rl = Utils.findRequiredViewAsType(source, R.id.datas_list_rl, "field 'datas_list_rl'", RelativeLayout.class);
    // Like feng_view, this is bound without a cast.
    target.feng_two_view = Utils.findRequiredView(source, R.id.feng_two_view, "field 'feng_two_view'");
    view = Utils.findRequiredView(source, R.id.export_rl, "field 'export_rl' and method 'onClickedView'");
    target.export_rl = Utils.castView(view, R.id.export_rl, "field 'export_rl'", LinearLayout.class);
    exportRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.review_show_tv = Utils.findRequiredViewAsType(source, R.id.review_show_tv, "field 'review_show_tv'", TextView.class);
    target.review_count_tv = Utils.findRequiredViewAsType(source, R.id.review_count_tv, "field 'review_count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.review_rl, "field 'review_rl' and method 'onClickedView'");
    target.review_rl = Utils.castView(view, R.id.review_rl, "field 'review_rl'", RelativeLayout.class);
    reviewRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.botoom_ll = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoom_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.balance_list_tv, "field 'balanceListTv' and method 'onClickedView'");
    target.balanceListTv = Utils.castView(view, R.id.balance_list_tv, "field 'balanceListTv'", LinearLayout.class);
    balanceListTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    // Cast to the app's CommonStatusView, so the layout must use that exact class or a subclass at
    // status_page, or the cast throws.
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    view = Utils.findRequiredView(source, R.id.code_list_tv, "field 'codeListTv' and method 'onClickedView'");
    target.codeListTv = Utils.castView(view, R.id.code_list_tv, "field 'codeListTv'", LinearLayout.class);
    codeListTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    target.yuShowTv = Utils.findRequiredViewAsType(source, R.id.yu_show_tv, "field 'yuShowTv'", TextView.class);
    target.yuCountTv = Utils.findRequiredViewAsType(source, R.id.yu_count_tv, "field 'yuCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yu_rl, "field 'yuRl' and method 'onClickedView'");
    target.yuRl = Utils.castView(view, R.id.yu_rl, "field 'yuRl'", RelativeLayout.class);
    yuRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.statement_ll, "field 'statementLl' and method 'onClickedView'");
    target.statementLl = Utils.castView(view, R.id.statement_ll, "field 'statementLl'", LinearLayout.class);
    statementLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onClickedView'");
    // Bound as a TextView even though its listener treats it only as a click target; an EditText
    // also satisfies this cast because it is a TextView.
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", TextView.class);
    searchEtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_ll, "field 'scanLl' and method 'onClickedView'");
    target.scanLl = Utils.castView(view, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
    scanLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
    // Only a click handler is bound here; the activity gets no field for verification_ll, so only
    // its description mentions just the method.
    view = Utils.findRequiredView(source, R.id.verification_ll, "method 'onClickedView'");
    verificationLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local first so the instance field can be cleared at once, before any field is
    // touched.
    MerchantHomeActivity target = this.target;
    // A second call finds target already null and fails here, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the view tree; any activity code that
    // reads these fields after unbind sees null.
    target.iv_left = null;
    target.tv_left = null;
    target.tv_title = null;
    target.iv_right1 = null;
    target.iv_right2 = null;
    target.iv_right3 = null;
    target.tv_right = null;
    target.right_LL = null;
    target.balance_tv = null;
    target.change_user_rl = null;
    target.top_banner_rl = null;
    target.order_xtabLayout = null;
    target.feng_view = null;
    target.order_fragemt_pager = null;
    target.datas_list_rl = null;
    target.feng_two_view = null;
    target.export_rl = null;
    target.review_show_tv = null;
    target.review_count_tv = null;
    target.review_rl = null;
    target.botoom_ll = null;
    target.balanceListTv = null;
    target.statusPage = null;
    target.codeListTv = null;
    target.yuShowTv = null;
    target.yuCountTv = null;
    target.yuRl = null;
    target.statementLl = null;
    target.searchEt = null;
    target.scanLl = null;
    target.leftLL = null;

    // Each anonymous listener captures the final target parameter, so detaching it removes the
    // view's path back to the activity; the saved reference is then dropped as well.
    ivRight3ClickView.setOnClickListener(null);
    ivRight3ClickView = null;
    changeUserRlClickView.setOnClickListener(null);
    changeUserRlClickView = null;
    exportRlClickView.setOnClickListener(null);
    exportRlClickView = null;
    reviewRlClickView.setOnClickListener(null);
    reviewRlClickView = null;
    balanceListTvClickView.setOnClickListener(null);
    balanceListTvClickView = null;
    codeListTvClickView.setOnClickListener(null);
    codeListTvClickView = null;
    yuRlClickView.setOnClickListener(null);
    yuRlClickView = null;
    statementLlClickView.setOnClickListener(null);
    statementLlClickView = null;
    searchEtClickView.setOnClickListener(null);
    searchEtClickView = null;
    scanLlClickView.setOnClickListener(null);
    scanLlClickView = null;
    leftLLClickView.setOnClickListener(null);
    leftLLClickView = null;
    // verification_ll is handled only here because it never had an activity field to clear above.
    verificationLlClickView.setOnClickListener(null);
    verificationLlClickView = null;
  }
}
