/*
 * Binds ChangeStroeActivity's views to its fields and sends clicks on tv_data, submit_bt, left_LL
 * and cancel_bt to onClickedView, which tells them apart by view id. Views are looked up under the
 * given root, the decor view by default, and a missing or wrongly typed view fails at once. The
 * four clickable views are kept so unbind can remove their listeners. unbind works only once,
 * clearing the fields and listeners, and a second call throws.
 */
package com.rentario.guikejia.merchant.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class ChangeStroeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as already cleared.
   */
  private ChangeStroeActivity target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View tvDataView;

  private View submitBtView;

  private View leftLlView;

  private View cancelBtView;

  public ChangeStroeActivity_ViewBinding(ChangeStroeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeStroeActivity_ViewBinding(final ChangeStroeActivity target, View source) {
    this.target = target;

    View view;
    // Writes straight into the activity's package-private fields, which works only because this
    // class is in the same package.
    target.rv_choose_store = Utils.findRequiredViewAsType(source, R.id.rv_choose_store, "field 'rv_choose_store'", RecyclerView.class);
    // tv_data is both a field and a click source, so it is found once, cast for the field and
    // reused for the listener; onClickedView takes no action for it.
    view = Utils.findRequiredView(source, R.id.tv_data, "field 'tv_data' and method 'onClickedView'");
    target.tv_data = Utils.castView(view, R.id.tv_data, "field 'tv_data'", TextView.class);
    tvDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.rl_none_data = Utils.findRequiredViewAsType(source, R.id.rl_none_data, "field 'rl_none_data'", RelativeLayout.class);
    // submit_bt's field and listener come from the same lookup, as with tv_data.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submit_bt' and method 'onClickedView'");
    target.submit_bt = Utils.castView(view, R.id.submit_bt, "field 'submit_bt'", TextView.class);
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    target.include_top = Utils.findRequiredViewAsType(source, R.id.include_top, "field 'include_top'", RelativeLayout.class);
    // left_LL and cancel_bt have no field on the activity and are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
    leftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_bt, "method 'onClickedView'");
    cancelBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeStroeActivity target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_choose_store = null;
    target.tv_data = null;
    target.rl_none_data = null;
    target.submit_bt = null;
    target.statusPage = null;
    target.include_top = null;

    // Removing the listeners also releases the captured activity reference held by each anonymous
    // listener.
    tvDataView.setOnClickListener(null);
    tvDataView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
    leftLlView.setOnClickListener(null);
    leftLlView = null;
    cancelBtView.setOnClickListener(null);
    cancelBtView = null;
  }
}
