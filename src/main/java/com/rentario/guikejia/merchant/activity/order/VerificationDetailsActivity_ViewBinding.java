/*
 * Connects VerificationDetailsActivity to its layout. The constructor looks up each required view
 * by id, casts it and assigns it to the activity's package-visible fields. It also attaches a
 * debounced click listener on the back area that forwards to onClickedView. unbind undoes this: it
 * clears the target reference and every field, and detaches the listener. A second unbind call
 * throws, so each binding instance can be released only once. The held back view is what lets
 * unbind remove that listener after the target fields are gone.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class VerificationDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is non-null from construction until unbind, and unbind uses
     * null here to detect a repeated call.
     */
    private VerificationDetailsActivity target;

    /**
     * Uses the window's decor view as the lookup root, so any view in the activity's window can be
     * found.
     */
    public VerificationDetailsActivity_ViewBinding(VerificationDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call throws if the id is missing from source or the view is not
     * of the given class. The quoted field name goes into that error message. The views must
     * therefore be inflated before this constructor runs.
     */
    public VerificationDetailsActivity_ViewBinding(VerificationDetailsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_verification_time = Utils.findRequiredViewAsType(source, R.id.tv_verification_time, "field 'tv_verification_time'", TextView.class);
        target.tv_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_verification_code, "field 'tv_verification_code'", TextView.class);
        target.tv_verification_num = Utils.findRequiredViewAsType(source, R.id.tv_verification_num, "field 'tv_verification_num'", TextView.class);
        target.tv_verification_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_verification_shop_name, "field 'tv_verification_shop_name'", TextView.class);
        target.tv_verification_user = Utils.findRequiredViewAsType(source, R.id.tv_verification_user, "field 'tv_verification_user'", TextView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
        target.tv_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tv_pay_num'", TextView.class);
        target.tv_refund_num = Utils.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'tv_refund_num'", TextView.class);
        target.tv_use_num = Utils.findRequiredViewAsType(source, R.id.tv_use_num, "field 'tv_use_num'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
        target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        target.tv_pay_status = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
        target.tv_order_money = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tv_order_money'", TextView.class);
        target.tv_save_money = Utils.findRequiredViewAsType(source, R.id.tv_save_money, "field 'tv_save_money'", TextView.class);
        target.tv_coupon_status = Utils.findRequiredViewAsType(source, R.id.tv_coupon_status, "field 'tv_coupon_status'", TextView.class);
        target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
        target.tv_jiadou_money = Utils.findRequiredViewAsType(source, R.id.tv_jiadou_money, "field 'tv_jiadou_money'", TextView.class);
        target.tv_save_total = Utils.findRequiredViewAsType(source, R.id.tv_save_total, "field 'tv_save_total'", TextView.class);
        target.tv_pay_total = Utils.findRequiredViewAsType(source, R.id.tv_pay_total, "field 'tv_pay_total'", TextView.class);
        target.sv_main_title = Utils.findRequiredViewAsType(source, R.id.sv_main_title, "field 'sv_main_title'", ScrollView.class);
        target.rl_main_title = Utils.findRequiredViewAsType(source, R.id.rl_main_title, "field 'rl_main_title'", RelativeLayout.class);
        target.ll_save_money = Utils.findRequiredViewAsType(source, R.id.ll_save_money, "field 'll_save_money'", LinearLayout.class);
        target.ll_coupon_status = Utils.findRequiredViewAsType(source, R.id.ll_coupon_status, "field 'll_coupon_status'", LinearLayout.class);
        target.ll_jiadou = Utils.findRequiredViewAsType(source, R.id.ll_jiadou, "field 'll_jiadou'", LinearLayout.class);
        target.tv_store_name_title = Utils.findRequiredViewAsType(source, R.id.tv_store_name_title, "field 'tv_store_name_title'", TextView.class);
        target.tv_pay_num_title = Utils.findRequiredViewAsType(source, R.id.tv_pay_num_title, "field 'tv_pay_num_title'", TextView.class);
        target.tv_refund_num_title = Utils.findRequiredViewAsType(source, R.id.tv_refund_num_title, "field 'tv_refund_num_title'", TextView.class);
        target.tv_use_num_title = Utils.findRequiredViewAsType(source, R.id.tv_use_num_title, "field 'tv_use_num_title'", TextView.class);
        target.tv_user_name_title = Utils.findRequiredViewAsType(source, R.id.tv_user_name_title, "field 'tv_user_name_title'", TextView.class);
        target.tv_phone_title = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'tv_phone_title'", TextView.class);
        target.ll_into_time = Utils.findRequiredViewAsType(source, R.id.ll_into_time, "field 'll_into_time'", LinearLayout.class);
        target.tv_into_time = Utils.findRequiredViewAsType(source, R.id.tv_into_time, "field 'tv_into_time'", TextView.class);
        target.ll_out_time = Utils.findRequiredViewAsType(source, R.id.ll_out_time, "field 'll_out_time'", LinearLayout.class);
        target.tv_out_time = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tv_out_time'", TextView.class);
        target.ll_days = Utils.findRequiredViewAsType(source, R.id.ll_days, "field 'll_days'", LinearLayout.class);
        target.tv_days = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tv_days'", TextView.class);
        // The back area is looked up as a plain View because only its click is needed, not a typed
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
        // Kept in this binding, not the activity, so unbind can remove the listener even after the
        // activity's fields are cleared.
        leftLlView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // on back calls onClickedView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickedView(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        VerificationDetailsActivity target = this.target;
        // Guards against a second unbind: the first call sets target to null, so a repeat fails
        // here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that even a partly failed unbind counts as done.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views.
        target.tvTitle = null;
        target.tv_verification_time = null;
        target.tv_verification_code = null;
        target.tv_verification_num = null;
        target.tv_verification_shop_name = null;
        target.tv_verification_user = null;
        target.tv_shop_name = null;
        target.tv_store_name = null;
        target.tv_pay_num = null;
        target.tv_refund_num = null;
        target.tv_use_num = null;
        target.tv_user_name = null;
        target.tv_phone = null;
        target.tv_order_number = null;
        target.tv_order_time = null;
        target.tv_pay_time = null;
        target.tv_pay_status = null;
        target.tv_order_money = null;
        target.tv_save_money = null;
        target.tv_coupon_status = null;
        target.tv_coupon_money = null;
        target.tv_jiadou_money = null;
        target.tv_save_total = null;
        target.tv_pay_total = null;
        target.sv_main_title = null;
        target.rl_main_title = null;
        target.ll_save_money = null;
        target.ll_coupon_status = null;
        target.ll_jiadou = null;
        target.tv_store_name_title = null;
        target.tv_pay_num_title = null;
        target.tv_refund_num_title = null;
        target.tv_use_num_title = null;
        target.tv_user_name_title = null;
        target.tv_phone_title = null;
        target.ll_into_time = null;
        target.tv_into_time = null;
        target.ll_out_time = null;
        target.tv_out_time = null;
        target.ll_days = null;
        target.tv_days = null;

        // Removes the click listener so the back view no longer holds the forwarding listener,
        // which points back to the activity.
        leftLlView.setOnClickListener(null);
        leftLlView = null;
    }

    /**
     * Set only by the constructor and cleared by unbind; it is null after unbind.
     */
    private View leftLlView;
}
