/*
 * Wires a ChargeStatusActivity to its layout. The constructor finds each view the activity uses
 * and stores it in the activity's fields. It then gives back_img, stop_charge_tv and back_home_tv
 * click listeners that all forward to onClickedView. Those three clickable views are kept only in
 * this binding so that unbind can later detach their listeners. unbind reverses all of this and
 * may run once.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.ChargeStatusProgress;

public class ChargeStatusActivity_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled by unbind, which uses the null to reject a second call.
     */
    private ChargeStatusActivity target;

    /**
     * Keeps the back_img view so unbind can remove its listener; the next two fields do the same
     * for stop_charge_tv and back_home_tv.
     */
    private View view2131361971;

    private View view2131363362;

    private View view2131361970;

    public ChargeStatusActivity_ViewBinding(ChargeStatusActivity target) {
        // The decor view is the search root, so this must run after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    public ChargeStatusActivity_ViewBinding(final ChargeStatusActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view is of the wrong class,
        // naming the field from the quoted text, so a layout that drops one of these ids fails
        // here at bind time rather than later.
        target.gif_tip_img = Utils.findRequiredViewAsType(source, R.id.gif_tip_img, "field 'gif_tip_img'", ImageView.class);
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.charge_status_progress = Utils.findRequiredViewAsType(source, R.id.charge_status_progress, "field 'charge_status_progress'", ChargeStatusProgress.class);
        target.progress_tv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progress_tv'", TextView.class);
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        target.actual_fee_total_tv = Utils.findRequiredViewAsType(source, R.id.actual_fee_total_tv, "field 'actual_fee_total_tv'", TextView.class);
        target.discount_total_tv = Utils.findRequiredViewAsType(source, R.id.discount_total_tv, "field 'discount_total_tv'", TextView.class);
        target.voltage_tv = Utils.findRequiredViewAsType(source, R.id.voltage_tv, "field 'voltage_tv'", TextView.class);
        target.current_tv = Utils.findRequiredViewAsType(source, R.id.current_tv, "field 'current_tv'", TextView.class);
        target.power_tv = Utils.findRequiredViewAsType(source, R.id.power_tv, "field 'power_tv'", TextView.class);
        target.station_name_tv = Utils.findRequiredViewAsType(source, R.id.station_name_tv, "field 'station_name_tv'", TextView.class);
        target.equipment_id_tv = Utils.findRequiredViewAsType(source, R.id.equipment_id_tv, "field 'equipment_id_tv'", TextView.class);
        target.parking_fee_info_tv = Utils.findRequiredViewAsType(source, R.id.parking_fee_info_tv, "field 'parking_fee_info_tv'", TextView.class);
        target.charge_time_length_tv = Utils.findRequiredViewAsType(source, R.id.charge_time_length_tv, "field 'charge_time_length_tv'", TextView.class);
        target.quantity_of_electricity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_of_electricity_tv, "field 'quantity_of_electricity_tv'", TextView.class);
        target.parking_fee_info_layout = Utils.findRequiredView(source, R.id.parking_fee_info_layout, "field 'parking_fee_info_layout'");
        // The activity has no field for this view; it receives the clicked view in onClickedView
        // and must tell the three buttons apart by id.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'onClickedView'");
        view2131361971 = view;
        // The debouncing listener ignores clicks that arrive before the main thread has re-enabled
        // it after the last one, so a fast double tap runs onClickedView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stop_charge_tv, "method 'onClickedView'");
        view2131363362 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_home_tv, "method 'onClickedView'");
        view2131361970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChargeStatusActivity target = this.target;
        // A second unbind throws here rather than running against an activity that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gif_tip_img = null;
        target.view_bar = null;
        target.charge_status_progress = null;
        target.progress_tv = null;
        target.title_tv = null;
        target.actual_fee_total_tv = null;
        target.discount_total_tv = null;
        target.voltage_tv = null;
        target.current_tv = null;
        target.power_tv = null;
        target.station_name_tv = null;
        target.equipment_id_tv = null;
        target.parking_fee_info_tv = null;
        target.charge_time_length_tv = null;
        target.quantity_of_electricity_tv = null;
        target.parking_fee_info_layout = null;

        // Each listener is an anonymous class capturing target, so removing it cuts the view's
        // path back to the activity.
        view2131361971.setOnClickListener(null);
        view2131361971 = null;
        view2131363362.setOnClickListener(null);
        view2131363362 = null;
        view2131361970.setOnClickListener(null);
        view2131361970 = null;
    }
}
