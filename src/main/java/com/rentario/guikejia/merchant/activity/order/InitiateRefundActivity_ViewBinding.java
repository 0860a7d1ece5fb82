/*
 * Ties InitiateRefundActivity's @BindView fields and its onClickedView handler to the views of a
 * layout, and undoes that in unbind. Six views get a click listener. Four of them,
 * tv_refund_money, refund_all, iv_subtract and iv_add, are also stored in activity fields; left_LL
 * and tv_commit are only listened to. Each listener forwards to onClickedView, which chooses its
 * action by the view's id. This class keeps its own reference to every clicked view so unbind can
 * detach each listener. unbind also nulls every activity field and clears target, so a second call
 * throws.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class InitiateRefundActivity_ViewBinding implements Unbinder {
    private InitiateRefundActivity target;

    /**
     * One field per clickable view, kept only so unbind can remove its listener.
     */
    private View view7f0a0746;
    private View view7f0a0508;
    private View view7f0a0329;
    private View view7f0a030a;
    private View view7f0a0345;
    private View view7f0a06cb;

    @UiThread
    public InitiateRefundActivity_ViewBinding(InitiateRefundActivity target) {
        // With no source view given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InitiateRefundActivity_ViewBinding(final InitiateRefundActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ll_refund_bg = Utils.findRequiredViewAsType(source, R.id.ll_refund_bg, "field 'll_refund_bg'", LinearLayout.class);
        // A view used both as a field and for clicks is looked up once with findRequiredView and
        // then cast. The quoted text names both uses, so an error for a missing view points at the
        // field and at the handler.
        view = Utils.findRequiredView(source, R.id.tv_refund_money, "field 'tv_refund_money' and method 'onClickedView'");
        target.tv_refund_money = Utils.castView(view, R.id.tv_refund_money, "field 'tv_refund_money'", TextView.class);
        view7f0a0746 = view;
        // DebouncingOnClickListener drops a click that comes too soon after another, then passes
        // the view to onClickedView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.refund_all, "field 'refund_all' and method 'onClickedView'");
        target.refund_all = Utils.castView(view, R.id.refund_all, "field 'refund_all'", TextView.class);
        view7f0a0508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // These views are stored as fields only and get no click listener.
        target.ll_refund_number = Utils.findRequiredViewAsType(source, R.id.ll_refund_number, "field 'll_refund_number'", LinearLayout.class);
        target.tv_refund_number = Utils.findRequiredViewAsType(source, R.id.tv_refund_number, "field 'tv_refund_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_subtract, "field 'iv_subtract' and method 'onClickedView'");
        target.iv_subtract = Utils.castView(view, R.id.iv_subtract, "field 'iv_subtract'", ImageView.class);
        view7f0a0329 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickedView'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        view7f0a030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.et_refund_money = Utils.findRequiredViewAsType(source, R.id.et_refund_money, "field 'et_refund_money'", EditText.class);
        target.tv_refund_money_tips = Utils.findRequiredViewAsType(source, R.id.tv_refund_money_tips, "field 'tv_refund_money_tips'", TextView.class);
        target.et_refund_reason = Utils.findRequiredViewAsType(source, R.id.et_refund_reason, "field 'et_refund_reason'", EditText.class);
        // left_LL and tv_commit get listeners but are not stored in any activity field.
        view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
        view7f0a0345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClickedView'");
        view7f0a06cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InitiateRefundActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ll_refund_bg = null;
        target.tv_refund_money = null;
        target.refund_all = null;
        target.ll_refund_number = null;
        target.tv_refund_number = null;
        target.iv_subtract = null;
        target.tv_number = null;
        target.iv_add = null;
        target.et_refund_money = null;
        target.tv_refund_money_tips = null;
        target.et_refund_reason = null;

        // The anonymous listeners capture target, so removing them releases the activity from
        // these views before the fields are cleared.
        view7f0a0746.setOnClickListener(null);
        view7f0a0746 = null;
        view7f0a0508.setOnClickListener(null);
        view7f0a0508 = null;
        view7f0a0329.setOnClickListener(null);
        view7f0a0329 = null;
        view7f0a030a.setOnClickListener(null);
        view7f0a030a = null;
        view7f0a0345.setOnClickListener(null);
        view7f0a0345 = null;
        view7f0a06cb.setOnClickListener(null);
        view7f0a06cb = null;
    }
}
