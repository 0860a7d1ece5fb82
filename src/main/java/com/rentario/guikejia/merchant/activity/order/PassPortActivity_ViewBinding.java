/*
 * Connects PassPortActivity's title view, its two image views and its back button to the layout.
 * The constructor finds each view by id under a root view and attaches a debouncing click listener
 * to the back button that calls onViewClicked. unbind nulls those fields and detaches the
 * listener, and a second call throws.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class PassPortActivity_ViewBinding implements Unbinder {
  private PassPortActivity target;

  private View leftLLView;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  public PassPortActivity_ViewBinding(PassPortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PassPortActivity_ViewBinding(final PassPortActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPort1 = Utils.findRequiredViewAsType(source, R.id.iv_port_1, "field 'ivPort1'", ImageView.class);
    target.ivPort2 = Utils.findRequiredViewAsType(source, R.id.iv_port_2, "field 'ivPort2'", ImageView.class);
    // The back button is click-only; leftLLView keeps it only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onViewClicked'");
    leftLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing target first turns a repeated unbind into an IllegalStateException.
   */
  @Override
  public void unbind() {
    PassPortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPort1 = null;
    target.ivPort2 = null;

    // The listener captures target, so detaching it drops the view's reference to the activity.
    leftLLView.setOnClickListener(null);
    leftLLView = null;
  }
}
