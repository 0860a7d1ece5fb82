/*
 * Attaches the recommended-goods screen's views to its fields with ButterKnife helpers and sends
 * clicks on iv_left to onViewClicked. The constructor looks up every field by id. If any id is
 * missing from the layout, it throws before the screen can use the views. unbind clears all the
 * view fields and the single click listener, and it can run only once per binding.
 */
package com.rentario.guikejia.merchant.activity.merchant;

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

public class MerchantRecommendGoodsActivity_ViewBinding implements Unbinder {
    private MerchantRecommendGoodsActivity target;

    private View view7f0a0314;

    public MerchantRecommendGoodsActivity_ViewBinding(MerchantRecommendGoodsActivity target) {
        // The one-argument form searches the activity's decor view, so ids anywhere in the window
        // are found.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantRecommendGoodsActivity_ViewBinding(final MerchantRecommendGoodsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field, if the id is not in
        // the layout under source.
        target.status_page = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'status_page'", CommonStatusView.class);
        target.goods_recycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goods_recycler'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        // Only iv_left receives a listener here, not the surrounding left_LL row, so taps
        // elsewhere in the row do nothing.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        // The view is kept so that unbind can detach its listener.
        view7f0a0314 = view;
        // The debouncing listener ignores a second tap that comes before its posted reset runs, so
        // a fast double tap finishes the screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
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
    }

    @Override
    public void unbind() {
        MerchantRecommendGoodsActivity target = this.target;
        // target is nulled just below, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.status_page = null;
        target.goods_recycler = null;
        target.refresh_layout = null;
        target.content_layout = null;
        target.iv_left = null;
        target.tv_left = null;
        target.left_LL = null;
        target.tv_title = null;
        target.iv_right1 = null;
        target.iv_right2 = null;
        target.iv_right3 = null;
        target.right_LL = null;
        target.header = null;

        // Removing the listener drops the anonymous class, which refers to the activity.
        view7f0a0314.setOnClickListener(null);
        view7f0a0314 = null;
    }
}
