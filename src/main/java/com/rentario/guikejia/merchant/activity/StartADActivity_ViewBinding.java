/*
 * Binds the ad image and skip label of StartADActivity by id and routes taps on both to
 * onViewClicked through debouncing listeners; unbind clears the fields and listeners. Lookups
 * throw if either id is missing or has the wrong type, and a second unbind throws.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class StartADActivity_ViewBinding implements Unbinder {
  private StartADActivity target;

  private View ivAdClickView;
  private View tvSkipClickView;

  public StartADActivity_ViewBinding(StartADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartADActivity_ViewBinding(final StartADActivity target, View source) {
    this.target = target;

    View view;
    // The image is both a field and a click source, so one lookup feeds the typed field, the
    // stored click view and the listener.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'ivAd' and method 'onViewClicked'");
    target.ivAd = Utils.castView(view, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    ivAdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipClickView = view;
    // Debouncing ignores a rapid second tap, so skip is not entered twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StartADActivity target = this.target;
    // Once target is null the binding is spent and the click views are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAd = null;
    target.tvSkip = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    ivAdClickView.setOnClickListener(null);
    ivAdClickView = null;
    tvSkipClickView.setOnClickListener(null);
    tvSkipClickView = null;
  }
}
