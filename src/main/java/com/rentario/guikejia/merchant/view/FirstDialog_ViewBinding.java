/*
 * Connects FirstDialog's fields and click handlers to its views. tvMsg is looked up by id, and
 * debounced click listeners are attached to the cancel and agree views, both forwarding to
 * onViewClicked. unbind clears these references and listeners, and a second unbind throws.
 */
package com.rentario.guikejia.merchant.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class FirstDialog_ViewBinding implements Unbinder {
  private FirstDialog target;

  private View view2131363519;

  private View view2131363513;

  public FirstDialog_ViewBinding(FirstDialog target) {
    // Searches from the dialog window's decor view, so it only finds views after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  public FirstDialog_ViewBinding(final FirstDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has a different type, and the
    // description string names the field in the error.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131363519 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which keeps a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
    view2131363513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirstDialog target = this.target;
    // A null target marks bindings that have already been cleared, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;

    view2131363519.setOnClickListener(null);
    view2131363519 = null;
    view2131363513.setOnClickListener(null);
    view2131363513 = null;
  }
}
