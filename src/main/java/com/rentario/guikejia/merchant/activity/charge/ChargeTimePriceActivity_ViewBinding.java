/*
 * Binds a ChargeTimePriceActivity to its layout. The constructor looks up each view the activity
 * declares, stores it in the matching field, and gives iv_left a click listener forwarding to
 * onClickedView. iv_left is the only clickable view, so it is the only one this binding keeps for
 * itself. unbind clears those fields, removes the listener and throws if called a second time.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class ChargeTimePriceActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind checks it to refuse a second call.
     */
    private ChargeTimePriceActivity target;

    private View view2131362580;

    public ChargeTimePriceActivity_ViewBinding(ChargeTimePriceActivity target) {
        // The root for all lookups is the window's decor view, which holds the layout only after
        // the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    public ChargeTimePriceActivity_ViewBinding(final ChargeTimePriceActivity target, View source) {
        this.target = target;

        View view;
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // Found once, then cast to ImageView for the field and used as is for the listener, so one
        // lookup serves both.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClickedView'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        view2131362580 = view;
        // The debouncing listener ignores clicks that arrive before the main thread re-enables it,
        // so a quick double tap on the back arrow calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
        target.left_LL = Utils.findRequiredViewAsType(source, R.id.left_LL, "field 'left_LL'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'iv_right1'", ImageView.class);
        target.iv_right2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'iv_right2'", ImageView.class);
        target.iv_right3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'iv_right3'", ImageView.class);
        target.right_LL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'right_LL'", LinearLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        // Lookups like this throw if the id is absent or the view is not of the given class,
        // naming the field from the quoted text.
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChargeTimePriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_bar = null;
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
        target.rlv = null;
        target.content_layout = null;

        // Removing the listener drops the anonymous class that captures target, so the view no
        // longer points back to the activity.
        view2131362580.setOnClickListener(null);
        view2131362580 = null;
    }
}
