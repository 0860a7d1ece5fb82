/*
 * Connects MerReviewRefundActivity to its layout. Each required view is looked up by id under the
 * source view and stored in the matching activity field. The five clickable views are also kept
 * here and given listeners that forward to onClickedView, which switches on the view id. unbind
 * reverses this: it clears the target, nulls every bound field and removes the five listeners, and
 * a second call throws.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class MerReviewRefundActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which also marks the binding as already cleared.
   */
  private MerReviewRefundActivity target;

  /**
   * These references let unbind detach the listeners even after the activity's own fields have
   * been nulled.
   */
  private View view7f0a0314;
  private View view7f0a04f7;
  private View view7f0a04fb;
  private View view7f0a04f9;
  private View view7f0a062b;

  /**
   * Binds against the activity window's decor view, so the layout must already be set. If any view
   * is missing, findRequiredView throws, and its message uses the description string.
   */
  public MerReviewRefundActivity_ViewBinding(MerReviewRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerReviewRefundActivity_ViewBinding(final MerReviewRefundActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are done as two steps because the same view is both stored in the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClickedView'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view7f0a0314 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap reaches onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // Views without click handling use the combined lookup-and-cast, and no extra reference is
    // kept for them.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.leftLL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", LinearLayout.class);
    // The three reason rows follow the iv_left pattern, and all of them forward to the same
    // onClickedView.
    view = Utils.findRequiredView(source, R.id.reason_jine_ll, "field 'reasonJineLl' and method 'onClickedView'");
    target.reasonJineLl = Utils.castView(view, R.id.reason_jine_ll, "field 'reasonJineLl'", LinearLayout.class);
    view7f0a04f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reason_wei_ll, "field 'reasonWeiLl' and method 'onClickedView'");
    target.reasonWeiLl = Utils.castView(view, R.id.reason_wei_ll, "field 'reasonWeiLl'", LinearLayout.class);
    view7f0a04fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reason_qita_ll, "field 'reasonQitaLl' and method 'onClickedView'");
    target.reasonQitaLl = Utils.castView(view, R.id.reason_qita_ll, "field 'reasonQitaLl'", LinearLayout.class);
    view7f0a04f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // contentEt gets no listener, because its text is read only when submit is clicked.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    // The submit button is wired the same way, so debouncing also applies to sending the refusal.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClickedView'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    view7f0a062b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.botoomLl = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoomLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MerReviewRefundActivity target = this.target;
    // The guard throws instead of failing later on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any field is touched, so even a partly completed unbind makes
    // the next call throw.
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.reason = null;
    target.reasonLayout = null;
    target.reasonJineLl = null;
    target.reasonWeiLl = null;
    target.reasonQitaLl = null;
    target.contentEt = null;
    target.submitBt = null;
    target.botoomLl = null;

    // Removing each listener drops the anonymous class, which captures target, from its view.
    view7f0a0314.setOnClickListener(null);
    view7f0a0314 = null;
    view7f0a04f7.setOnClickListener(null);
    view7f0a04f7 = null;
    view7f0a04fb.setOnClickListener(null);
    view7f0a04fb = null;
    view7f0a04f9.setOnClickListener(null);
    view7f0a04f9 = null;
    view7f0a062b.setOnClickListener(null);
    view7f0a062b = null;
  }
}
