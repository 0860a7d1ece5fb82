/*
 * Connects ChargeVehicleFragment's view fields to the views in its inflated layout and sends taps
 * on left_LL and add_rl to its onViewClicked. The constructor looks up each view under source by
 * id and casts it. It keeps the two clickable views so unbind can detach their listeners. unbind
 * undoes all of this: it clears every field the constructor set and both listeners, and it may run
 * only once per binding.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class ChargeVehicleFragment_ViewBinding implements Unbinder {
    private ChargeVehicleFragment target;

    private View leftLLClickView;
    private View addRlClickView;

    public ChargeVehicleFragment_ViewBinding(final ChargeVehicleFragment target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        View view;
        // findRequiredView throws if the id is missing under source, so a layout without left_LL
        // fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        leftLLClickView = view;
        // The debouncing listener filters rapid repeat taps before they reach onViewClicked, which
        // would otherwise finish the activity again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
        target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
        target.ivRight3 = Utils.findRequiredViewAsType(source, R.id.iv_right3, "field 'ivRight3'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.rightLL = Utils.findRequiredViewAsType(source, R.id.right_LL, "field 'rightLL'", LinearLayout.class);
        target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.add_rl, "field 'addRl' and method 'onViewClicked'");
        target.addRl = Utils.castView(view, R.id.add_rl, "field 'addRl'", RelativeLayout.class);
        addRlClickView = view;
        // add_rl uses the same pattern as left_LL: required, cast, saved for unbind, and debounced
        // before reaching onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChargeVehicleFragment target = this.target;
        // Clearing this.target right after the check makes a second unbind throw instead of
        // running the clean-up twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from keeping references to views after unbinding.
        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.ivRight3 = null;
        target.tvRight = null;
        target.rightLL = null;
        target.statusPage = null;
        target.rlv = null;
        target.refreshLayout = null;
        target.addRl = null;

        // Listeners are removed from the saved views because each anonymous listener holds the
        // fragment through target.
        leftLLClickView.setOnClickListener(null);
        leftLLClickView = null;
        addRlClickView.setOnClickListener(null);
        addRlClickView = null;
    }
}
