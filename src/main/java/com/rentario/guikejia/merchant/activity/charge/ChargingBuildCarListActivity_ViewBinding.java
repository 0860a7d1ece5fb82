/*
 * Binds ChargingBuildCarListActivity's view fields to its layout and sends taps on left_LL and
 * add_car_tv to onViewClicked. The one-argument constructor uses the window's decor view as the
 * search root, so it must run after the content view is set, or the required lookups throw. The
 * two-argument form does the lookups, casts each view and saves the two clickable ones. unbind
 * clears all of that again and rejects a second call.
 */
package com.rentario.guikejia.merchant.activity.charge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class ChargingBuildCarListActivity_ViewBinding implements Unbinder {
    private ChargingBuildCarListActivity target;

    private View leftLLClickView;
    private View addCarTvClickView;

    public ChargingBuildCarListActivity_ViewBinding(ChargingBuildCarListActivity target) {
        // The decor view's tree holds everything set as the activity's content, so every id below
        // is searched there.
        this(target, target.getWindow().getDecorView());
    }

    public ChargingBuildCarListActivity_ViewBinding(final ChargingBuildCarListActivity target, View source) {
        this.target = target;

        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        View view;
        // Lookup and cast are split here because the same view also gets a click listener and is
        // kept in leftLLClickView for unbind.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        leftLLClickView = view;
        // Taps are debounced before reaching onViewClicked, so a quick double tap on back is
        // filtered.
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
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        // add_car_tv is handled like left_LL: required, cast to TextView, saved for unbind and
        // given a debounced listener.
        view = Utils.findRequiredView(source, R.id.add_car_tv, "field 'addCarTv' and method 'onViewClicked'");
        target.addCarTv = Utils.castView(view, R.id.add_car_tv, "field 'addCarTv'", TextView.class);
        addCarTvClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChargingBuildCarListActivity target = this.target;
        // A null target means unbind already ran; throwing here stops the second call before it
        // reaches the saved click views, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to views after unbinding.
        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.ivRight3 = null;
        target.tvRight = null;
        target.rightLL = null;
        target.rlv = null;
        target.addCarTv = null;

        // The saved views lose their listeners because each anonymous listener holds the activity
        // through target.
        leftLLClickView.setOnClickListener(null);
        leftLLClickView = null;
        addCarTvClickView.setOnClickListener(null);
        addCarTvClickView = null;
    }
}
