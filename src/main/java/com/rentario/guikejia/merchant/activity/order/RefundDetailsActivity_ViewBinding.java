/*
 * Connects the fifteen bound view fields of RefundDetailsActivity and its back-button handler to
 * the inflated layout, and disconnects them on unbind. The constructor resolves each id against
 * the root view and assigns the typed result straight into the activity's package-visible fields,
 * then routes clicks on the back area to onClickedView. unbind nulls the same fields and removes
 * the listener, and it may run only once per binding.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is null after unbind, which is how a repeated unbind is detected.
     */
    private RefundDetailsActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View leftLLView;

    public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set; otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View rootView) {
        this.target = target;
        // Each lookup requires the view to exist and to be of the given class. The quoted field
        // description is used only in the error raised when either check fails.
        target.tv_refund_status = Utils.findRequiredViewAsType(rootView, R.id.tv_refund_status, "field 'tv_refund_status'", TextView.class);
        target.tv_refund_tips = Utils.findRequiredViewAsType(rootView, R.id.tv_refund_tips, "field 'tv_refund_tips'", TextView.class);
        target.tv_refund_number = Utils.findRequiredViewAsType(rootView, R.id.tv_refund_number, "field 'tv_refund_number'", TextView.class);
        target.tv_apply_time = Utils.findRequiredViewAsType(rootView, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
        target.tv_apply_money = Utils.findRequiredViewAsType(rootView, R.id.tv_apply_money, "field 'tv_apply_money'", TextView.class);
        target.tv_refund_money = Utils.findRequiredViewAsType(rootView, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
        target.ll_refund_main = Utils.findRequiredViewAsType(rootView, R.id.ll_refund_main, "field 'll_refund_main'", LinearLayout.class);
        target.ll_refund = Utils.findRequiredViewAsType(rootView, R.id.ll_refund, "field 'll_refund'", LinearLayout.class);
        target.tv_refund = Utils.findRequiredViewAsType(rootView, R.id.tv_refund, "field 'tv_refund'", TextView.class);
        target.ll_refund_method = Utils.findRequiredViewAsType(rootView, R.id.ll_refund_method, "field 'll_refund_method'", LinearLayout.class);
        target.tv_refund_method = Utils.findRequiredViewAsType(rootView, R.id.tv_refund_method, "field 'tv_refund_method'", TextView.class);
        target.tv_refund_reason = Utils.findRequiredViewAsType(rootView, R.id.tv_refund_reason, "field 'tv_refund_reason'", TextView.class);
        target.ll_apply_num = Utils.findRequiredViewAsType(rootView, R.id.ll_apply_num, "field 'll_apply_num'", LinearLayout.class);
        target.tv_apply_num = Utils.findRequiredViewAsType(rootView, R.id.tv_apply_num, "field 'tv_apply_num'", TextView.class);
        target.tv_apply_title = Utils.findRequiredViewAsType(rootView, R.id.tv_apply_title, "field 'tv_apply_title'", TextView.class);
        // The back area needs no cast because it only receives a listener. The debouncing wrapper
        // forwards the clicked view to onClickedView, which switches on its id.
        leftLLView = Utils.findRequiredView(rootView,R.id.left_LL,"method 'onClickedView'");
        leftLLView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clickedView){target.onClickedView(clickedView);}
        });
    }

    @Override
    public void unbind(){
        RefundDetailsActivity target = this.target;
        // Reading and nulling target first makes a second call fail at once instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references means the activity no longer points at the views after
        // unbinding.
        target.tv_refund_status = null;
        target.tv_refund_tips = null;
        target.tv_refund_number = null;
        target.tv_apply_time = null;
        target.tv_apply_money = null;
        target.tv_refund_money = null;
        target.ll_refund_main = null;
        target.ll_refund = null;
        target.tv_refund = null;
        target.ll_refund_method = null;
        target.tv_refund_method = null;
        target.tv_refund_reason = null;
        target.ll_apply_num = null;
        target.tv_apply_num = null;
        target.tv_apply_title = null;

        // Removing the listener drops the view's reference to the activity, which the debouncing
        // wrapper holds through target.
        leftLLView.setOnClickListener(null);
        leftLLView = null;
    }
}
