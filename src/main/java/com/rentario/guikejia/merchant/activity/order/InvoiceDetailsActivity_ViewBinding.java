/*
 * Connects InvoiceDetailsActivity's annotated fields and its onClickedView handler to the views in
 * its layout, and undoes that connection in unbind. The constructor looks up every field by id and
 * fails at once if a required view is missing or has the wrong type. It then gives three clickable
 * views a listener that forwards each click to onClickedView. Those three views are kept so that
 * unbind can detach their listeners after it clears the fields.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class InvoiceDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private InvoiceDetailsActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View view7f0a0345;
    private View view7f0a0768;
    private View view7f0a031b;

    /**
     * Uses the window's decor view as the search root, so views anywhere in the activity's content
     * can be found.
     */
    public InvoiceDetailsActivity_ViewBinding(InvoiceDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceDetailsActivity_ViewBinding(final InvoiceDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is absent or the view is not the
        // stated class. A layout change that drops or retypes one of these views therefore fails
        // during binding rather than at first use.
        target.tv_title_status = Utils.findRequiredViewAsType(source, R.id.tv_title_status, "field 'tv_title_status'", TextView.class);
        target.iv_im = Utils.findRequiredViewAsType(source, R.id.iv_im, "field 'iv_im'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_invoice_category = Utils.findRequiredViewAsType(source, R.id.tv_invoice_category, "field 'tv_invoice_category'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_invoice_name = Utils.findRequiredViewAsType(source, R.id.tv_invoice_name, "field 'tv_invoice_name'", TextView.class);
        target.tv_invoice_phone = Utils.findRequiredViewAsType(source, R.id.tv_invoice_phone, "field 'tv_invoice_phone'", TextView.class);
        target.tv_invoice_email = Utils.findRequiredViewAsType(source, R.id.tv_invoice_email, "field 'tv_invoice_email'", TextView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_pay_phone = Utils.findRequiredViewAsType(source, R.id.tv_pay_phone, "field 'tv_pay_phone'", TextView.class);
        target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
        target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
        target.ll_invoice = Utils.findRequiredViewAsType(source, R.id.ll_invoice, "field 'll_invoice'", LinearLayout.class);
        target.tv_invoice_status = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tv_invoice_status'", TextView.class);
        target.tv_invoice_code = Utils.findRequiredViewAsType(source, R.id.tv_invoice_code, "field 'tv_invoice_code'", TextView.class);
        target.tv_invoice_number = Utils.findRequiredViewAsType(source, R.id.tv_invoice_number, "field 'tv_invoice_number'", TextView.class);
        target.tv_invoice_money = Utils.findRequiredViewAsType(source, R.id.tv_invoice_money, "field 'tv_invoice_money'", TextView.class);
        target.tv_invoice_date = Utils.findRequiredViewAsType(source, R.id.tv_invoice_date, "field 'tv_invoice_date'", TextView.class);
        target.tv_invoice_captcha_code = Utils.findRequiredViewAsType(source, R.id.tv_invoice_captcha_code, "field 'tv_invoice_captcha_code'", TextView.class);
        // view_bottom is declared as a plain View, so it is found without a type check.
        target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        target.sv_main_title = Utils.findRequiredViewAsType(source, R.id.sv_main_title, "field 'sv_main_title'", ScrollView.class);
        target.rl_main_title = Utils.findRequiredViewAsType(source, R.id.rl_main_title, "field 'rl_main_title'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Each of the three clickable views reuses the local 'view' and routes to onClickedView,
        // which tells them apart by id. DebouncingOnClickListener suppresses rapid repeat clicks.
        view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
        view7f0a0345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickedView'");
        view7f0a0768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone, "method 'onClickedView'");
        view7f0a031b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is cleared before anything else, so a
        // second unbind throws instead of touching the views again.
        InvoiceDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released while the activity object still exists.
        target.tv_title_status = null;
        target.iv_im = null;
        target.tv_name = null;
        target.tv_invoice_category = null;
        target.tv_money = null;
        target.tv_invoice_name = null;
        target.tv_invoice_phone = null;
        target.tv_invoice_email = null;
        target.tv_order_number = null;
        target.tv_user_name = null;
        target.tv_pay_phone = null;
        target.tv_pay_status = null;
        target.tv_pay_money = null;
        target.ll_invoice = null;
        target.tv_invoice_status = null;
        target.tv_invoice_code = null;
        target.tv_invoice_number = null;
        target.tv_invoice_money = null;
        target.tv_invoice_date = null;
        target.tv_invoice_captcha_code = null;
        target.view_bottom = null;
        target.rl_bottom = null;
        target.sv_main_title = null;
        target.rl_main_title = null;
        target.tv_title = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // keeping a reference back to it.
        view7f0a0345.setOnClickListener(null);
        view7f0a0345 = null;
        view7f0a0768.setOnClickListener(null);
        view7f0a0768 = null;
        view7f0a031b.setOnClickListener(null);
        view7f0a031b = null;
    }
}
