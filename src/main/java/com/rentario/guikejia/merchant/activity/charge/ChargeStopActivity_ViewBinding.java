/*
 * Connects a ChargeStopActivity to its inflated layout. The constructor fills the activity's view
 * fields from the source view and gives four views click listeners that all call onClickedView.
 * iv_left and sumbit_btn are both stored in the activity and clickable. back_home_tv and
 * order_go_tv are only clickable and are kept solely in this binding. unbind undoes the field
 * assignments and listeners and may be called once.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class ChargeStopActivity_ViewBinding implements Unbinder {

    private ChargeStopActivity target;

    /**
     * Kept so unbind can detach the iv_left listener; the next three fields hold sumbit_btn,
     * back_home_tv and order_go_tv for the same reason.
     */
    private View view2131362580;

    private View view2131363374;

    private View view2131361970;

    private View view2131362916;

    public ChargeStopActivity_ViewBinding(ChargeStopActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ChargeStopActivity_ViewBinding(final ChargeStopActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once, then cast separately;
        // the cast throws if it is not an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClickedView'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        view2131362580 = view;
        // All four listeners forward the clicked view to the same onClickedView, which then
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        // Lookups throw if the id is missing from the layout or has the wrong type, naming the
        // field from the quoted text.
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
        target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
        target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
        target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sumbit_btn, "field 'sumbit_btn' and method 'onClickedView'");
        target.sumbit_btn = Utils.castView(view, R.id.sumbit_btn, "field 'sumbit_btn'", TextView.class);
        view2131363374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.show_tip_tv = Utils.findRequiredViewAsType(source, R.id.show_tip_tv, "field 'show_tip_tv'", TextView.class);
        // action_layout is bound as a plain View, so any view type in the layout is accepted.
        target.action_layout = Utils.findRequiredView(source, R.id.action_layout, "field 'action_layout'");
        // Present only as a listener target; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.back_home_tv, "method 'onClickedView'");
        view2131361970 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_go_tv, "method 'onClickedView'");
        view2131362916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChargeStopActivity target = this.target;
        // Guards against a second unbind, which would otherwise run against a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity holding onto views of its old layout.
        target.iv_left = null;
        target.tv_left = null;
        target.left_LL = null;
        target.tv_title = null;
        target.iv_right1 = null;
        target.iv_right2 = null;
        target.iv_right3 = null;
        target.right_LL = null;
        target.header = null;
        target.status_page = null;
        target.content_layout = null;
        target.sumbit_btn = null;
        target.show_tip_tv = null;
        target.action_layout = null;

        // Each listener is an anonymous class that captures target, so removing it drops the
        // views' path back to the activity.
        view2131362580.setOnClickListener(null);
        view2131362580 = null;
        view2131363374.setOnClickListener(null);
        view2131363374 = null;
        view2131361970.setOnClickListener(null);
        view2131361970 = null;
        view2131362916.setOnClickListener(null);
        view2131362916 = null;
    }
}
