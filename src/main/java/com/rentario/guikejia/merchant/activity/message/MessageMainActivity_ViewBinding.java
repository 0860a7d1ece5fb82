/*
 * Wires up the message home screen. It finds the header buttons, tip banner, list, status view and
 * refresh container in the root view and assigns them to the activity's fields. Taps on five areas
 * all go to the activity's single onClickedView handler. A view that is both stored and clickable
 * is looked up once and then cast, so one lookup serves both purposes. The view references kept in
 * this class exist only so unbind can detach their listeners; unbind clears everything and rejects
 * a second call.
 */
package com.rentario.guikejia.merchant.activity.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MessageMainActivity_ViewBinding implements Unbinder {
  private MessageMainActivity target;

  private View leftLlView;

  private View allReadLlView;

  private View setLlView;

  private View followTvView;

  /**
   * The close area is clickable but not stored in the activity, so this is the only reference used
   * to detach its listener later.
   */
  private View closeRlView;

  @UiThread
  public MessageMainActivity_ViewBinding(MessageMainActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageMainActivity_ViewBinding(final MessageMainActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing view in the layout
    // produces an exception message that points at them; castView then checks the same view
    // against LinearLayout.
    view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onClickedView'");
    target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_read_ll, "field 'allReadLl' and method 'onClickedView'");
    target.allReadLl = Utils.castView(view, R.id.all_read_ll, "field 'allReadLl'", LinearLayout.class);
    allReadLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll, "field 'setLl' and method 'onClickedView'");
    target.setLl = Utils.castView(view, R.id.set_ll, "field 'setLl'", LinearLayout.class);
    setLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // The tip text and close icon are stored but get no click listener in this binding.
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    target.closeTipIv = Utils.findRequiredViewAsType(source, R.id.close_tip_iv, "field 'closeTipIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.follow_tv, "field 'followTv' and method 'onClickedView'");
    target.followTv = Utils.castView(view, R.id.follow_tv, "field 'followTv'", TextView.class);
    followTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.tipRl = Utils.findRequiredViewAsType(source, R.id.tip_rl, "field 'tipRl'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.close_rl, "method 'onClickedView'");
    closeRlView = view;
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
    MessageMainActivity target = this.target;
    // Clearing target before the fields means a repeated call fails on this check instead of
    // touching view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLL = null;
    target.allReadLl = null;
    target.setLl = null;
    target.tipTv = null;
    target.closeTipIv = null;
    target.followTv = null;
    target.recycler = null;
    target.statusPage = null;
    target.tipRl = null;
    target.refreshLayout = null;

    // Removing the listeners drops each anonymous listener's captured reference to the activity,
    // so the released views no longer hold the activity through them.
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    allReadLlView.setOnClickListener(null);
    allReadLlView = null;
    setLlView.setOnClickListener(null);
    setLlView = null;
    followTvView.setOnClickListener(null);
    followTvView = null;
    closeRlView.setOnClickListener(null);
    closeRlView = null;
  }
}
