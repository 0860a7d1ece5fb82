/*
 * Connects AddCarNumberActivity's annotated fields and its click method to the views in its
 * window. The constructor looks up each view, assigns the two fields and puts debouncing click
 * listeners on the back area and the submit button. unbind may run once; it clears those fields,
 * removes the listeners and throws if called again.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

/**
 * Binds the title and the plate field. Clicks on the back area and the submit button go to
 * onViewClicked.
 */
public class AddCarNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null to detect a second call.
   */
  private AddCarNumberActivity target;

  /**
   * Kept only so unbind can remove their click listeners; the activity has no fields for these
   * views.
   */
  private View leftLlView;
  private View submitTvView;

  @UiThread
  public AddCarNumberActivity_ViewBinding(AddCarNumberActivity target) {
    // With no root given, the lookups search the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarNumberActivity_ViewBinding(final AddCarNumberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and puts
    // the quoted description into the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.carNumberEt = Utils.findRequiredViewAsType(source, R.id.car_number_et, "field 'carNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLlView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    submitTvView = view;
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
    AddCarNumberActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.carNumberEt = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
