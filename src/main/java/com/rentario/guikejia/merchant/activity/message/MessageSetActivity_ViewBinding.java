/*
 * Finds the settings screen's title, list and status view in the root view and assigns them to the
 * activity's fields. It also sends taps on the left header area to onClickedView, which finishes
 * the screen. unbind clears the fields, detaches the listener and fails if called a second time.
 */
package com.rentario.guikejia.merchant.activity.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MessageSetActivity_ViewBinding implements Unbinder {
  private MessageSetActivity target;

  private View leftLlView;

  @UiThread
  public MessageSetActivity_ViewBinding(MessageSetActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSetActivity_ViewBinding(final MessageSetActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    View view;
    // Only the click handler needs this view, so it is kept in this class rather than in the
    // activity, solely so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recycler = null;
    target.statusPage = null;

    leftLlView.setOnClickListener(null);
    leftLlView = null;
  }
}
