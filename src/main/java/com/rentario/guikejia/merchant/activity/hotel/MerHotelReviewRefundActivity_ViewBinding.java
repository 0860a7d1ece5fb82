/*
 * Connects MerHotelReviewRefundActivity to its layout. Five views get debounced click listeners
 * that call onClickedView, and each of those five also fills an activity field. Every clicked view
 * is kept here, so unbind can clear the activity fields and then detach each listener. A second
 * unbind throws.
 */
package com.rentario.guikejia.merchant.activity.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

/**
 * Binds the reject-reason screen's views and routes the back, reason rows and submit clicks to
 * onClickedView; unbind undoes both.
 */
public class MerHotelReviewRefundActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null value marks the binder as released.
   */
  private MerHotelReviewRefundActivity target;

  /**
   * Here the back target is the iv_left image itself, not the left_LL row, so only taps on the
   * icon go back.
   */
  private View ivLeftView;

  /**
   * The three reason-row references below exist only so unbind can detach their listeners; the
   * activity's own fields are cleared separately.
   */
  private View reasonJineLlView;

  private View reasonWeiLlView;

  private View reasonQitaLlView;

  /**
   * The submit view is held both here and in the activity's submitBt field.
   */
  private View submitBtView;

  /**
   * Searches from the window's decor view, so any id in the activity's hierarchy can be found.
   */
  @UiThread
  public MerHotelReviewRefundActivity_ViewBinding(MerHotelReviewRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: source must contain every id below with the declared type. Otherwise the lookup
   * throws IllegalStateException naming the field, and binding stops partway.
   */
  @UiThread
  public MerHotelReviewRefundActivity_ViewBinding(final MerHotelReviewRefundActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves as both field and click target; castView then checks that the view is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClickedView'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.leftLL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
    // Each reason row is a field as well as a click target, so onClickedView receives the row view
    // and can compare its id.
    view = Utils.findRequiredView(source, R.id.reason_jine_ll, "field 'reasonJineLl' and method 'onClickedView'");
    target.reasonJineLl = Utils.castView(view, R.id.reason_jine_ll, "field 'reasonJineLl'", LinearLayout.class);
    reasonJineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reason_wei_ll, "field 'reasonWeiLl' and method 'onClickedView'");
    target.reasonWeiLl = Utils.castView(view, R.id.reason_wei_ll, "field 'reasonWeiLl'", LinearLayout.class);
    reasonWeiLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // reason and reasonLayout get no listener; the activity updates them itself.
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reason_qita_ll, "field 'reasonQitaLl' and method 'onClickedView'");
    target.reasonQitaLl = Utils.castView(view, R.id.reason_qita_ll, "field 'reasonQitaLl'", LinearLayout.class);
    reasonQitaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView(p0);
      }
    });
    // contentEt is only bound as a field; its text is read by the activity, not here.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    target.botoomLl = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoomLl'", LinearLayout.class);
    // Submit is a TextView with a click listener, so it must be declared as a TextView in the
    // layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onClickedView'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
    submitBtView = view;
    // Butterknife's debounce drops a second click on any bound view in the same frame, so a double
    // tap on submit reaches onClickedView once.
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
    MerHotelReviewRefundActivity target = this.target;
    // target is cleared before the fields, so a repeat call is caught here even if this one fails
    // later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these activity fields throws NullPointerException.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.ivRight3 = null;
    target.tvRight = null;
    target.rightLL = null;
    target.reasonJineLl = null;
    target.reasonWeiLl = null;
    target.reason = null;
    target.reasonLayout = null;
    target.reasonQitaLl = null;
    target.contentEt = null;
    target.botoomLl = null;
    target.submitBt = null;

    // Each listener captures target. Removing them breaks the view-to-activity chain before the
    // references are dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    reasonJineLlView.setOnClickListener(null);
    reasonJineLlView = null;
    reasonWeiLlView.setOnClickListener(null);
    reasonWeiLlView = null;
    reasonQitaLlView.setOnClickListener(null);
    reasonQitaLlView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
  }
}
