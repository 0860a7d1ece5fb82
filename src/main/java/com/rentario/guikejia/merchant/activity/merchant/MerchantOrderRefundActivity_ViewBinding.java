/*
 * Attaches the refund screen's views to its fields with ButterKnife helpers and routes clicks on
 * left_LL and submit_bt to onViewClicked. The constructor looks up each view by id and casts it to
 * its field's type. It keeps the two clickable views in fields so that unbind can detach their
 * listeners. unbind then sets every view field on the target to null. Each lookup requires its id
 * to be present under the source view, so binding has to happen after the layout has been
 * inflated.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class MerchantOrderRefundActivity_ViewBinding implements Unbinder {
    private MerchantOrderRefundActivity target;

    private View view7f0a0345;
    private View view7f0a062b;

    public MerchantOrderRefundActivity_ViewBinding(MerchantOrderRefundActivity target) {
        // The one-argument form binds against the activity's decor view, so every id is searched
        // for in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MerchantOrderRefundActivity_ViewBinding(final MerchantOrderRefundActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // findRequiredView throws IllegalStateException when the id is absent, and the message
        // string names the field and the method that needed it.
        view = Utils.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = Utils.castView(view, R.id.left_LL, "field 'leftLL'", LinearLayout.class);
        // The view is kept here only so that unbind can remove its listener later.
        view7f0a0345 = view;
        // DebouncingOnClickListener ignores a click that arrives before the reset it posted for
        // the previous click has run. As a result, a fast double tap calls onViewClicked only
        // once.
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
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
        target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", TextView.class);
        view7f0a062b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.botoomLl = Utils.findRequiredViewAsType(source, R.id.botoom_ll, "field 'botoomLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MerchantOrderRefundActivity target = this.target;
        // The first pass nulls target, so a second call to unbind throws here instead of clearing
        // already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.ivRight1 = null;
        target.ivRight2 = null;
        target.ivRight3 = null;
        target.tvRight = null;
        target.rightLL = null;
        target.priceTv = null;
        target.contentEt = null;
        target.submitBt = null;
        target.botoomLl = null;

        // The listeners are removed so that the views stop holding the anonymous classes, which
        // refer back to the activity.
        view7f0a0345.setOnClickListener(null);
        view7f0a0345 = null;
        view7f0a062b.setOnClickListener(null);
        view7f0a062b = null;
    }
}
