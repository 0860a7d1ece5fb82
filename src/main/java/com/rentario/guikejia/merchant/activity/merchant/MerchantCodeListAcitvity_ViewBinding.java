/*
 * Butter Knife binding for MerchantCodeListAcitvity. The constructor looks up each annotated view
 * by id under a root view, stores it in the matching activity field, and gives the four clickable
 * views a debouncing listener that forwards to onViewClicked. unbind reverses this once: it nulls
 * the fields and detaches the listeners.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class MerchantCodeListAcitvity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MerchantCodeListAcitvity target;

  /**
   * These hold the clickable views separately, so unbind can still detach their listeners after
   * the target's own fields have been cleared.
   */
  private View ivLeftWhiteView;
  private View lastTvView;
  private View nextTvView;
  private View saveTvView;

  public MerchantCodeListAcitvity_ViewBinding(MerchantCodeListAcitvity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // content tree.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantCodeListAcitvity_ViewBinding(final MerchantCodeListAcitvity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left_white, "field 'ivLeftWhite' and method 'onViewClicked'");
    target.ivLeftWhite = Utils.castView(view, R.id.iv_left_white, "field 'ivLeftWhite'", ImageView.class);
    ivLeftWhiteView = view;
    // The listener captures target, so taps reach onViewClicked on the activity; the debouncing
    // base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call; a wrong view type in the layout
    // raises an exception here instead of later.
    target.tvTitleWhite = Utils.findRequiredViewAsType(source, R.id.tv_title_white, "field 'tvTitleWhite'", TextView.class);
    target.leftLlWhite = Utils.findRequiredViewAsType(source, R.id.left_ll_white, "field 'leftLlWhite'", RelativeLayout.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.codeIv = Utils.findRequiredViewAsType(source, R.id.code_iv, "field 'codeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.last_tv, "field 'lastTv' and method 'onViewClicked'");
    target.lastTv = Utils.castView(view, R.id.last_tv, "field 'lastTv'", TextView.class);
    lastTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeDownIv = Utils.findRequiredViewAsType(source, R.id.code_down_iv, "field 'codeDownIv'", ImageView.class);
    target.shopDownNameTv = Utils.findRequiredViewAsType(source, R.id.shop_down_name_tv, "field 'shopDownNameTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantCodeListAcitvity target = this.target;
    // Calling unbind a second time fails fast instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftWhite = null;
    target.tvTitleWhite = null;
    target.leftLlWhite = null;
    target.shopNameTv = null;
    target.codeIv = null;
    target.lastTv = null;
    target.nextTv = null;
    target.saveTv = null;
    target.codeDownIv = null;
    target.shopDownNameTv = null;

    // Detaching listeners drops the views' references to the anonymous listeners and, through
    // them, to the activity.
    ivLeftWhiteView.setOnClickListener(null);
    ivLeftWhiteView = null;
    lastTvView.setOnClickListener(null);
    lastTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    saveTvView.setOnClickListener(null);
    saveTvView = null;
  }
}
