/*
 * Connects MerchantSearchActivity's annotated fields and its click handler to the views under a
 * root view, and undoes this in unbind. Each view is looked up by id and cast to the field's type,
 * and the description string names the field in the error raised when the view is missing or of
 * another type. The two clickable views get debounced listeners that forward to onViewClicked and
 * are kept in fields so that unbind can remove those listeners.
 */
package com.rentario.guikejia.merchant.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class MerchantSearchActivity_ViewBinding implements Unbinder {
    private MerchantSearchActivity target;

    private View view1412;

    private View view1414;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public MerchantSearchActivity_ViewBinding(MerchantSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchantSearchActivity_ViewBinding(final MerchantSearchActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
        target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", FrameLayout.class);
        view1412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchWord = Utils.findRequiredViewAsType(source, R.id.serch_word, "field 'searchWord'", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear_bt, "field 'clearButton' and method 'onViewClicked'");
        target.clearButton = Utils.castView(view, R.id.clear_bt, "field 'clearButton'", ImageView.class);
        view1414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.thrid = Utils.findRequiredViewAsType(source, R.id.thrid, "field 'thrid'", LinearLayout.class);
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", TextView.class);
        target.orderRecycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'orderRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
    }

    @Override
    public void unbind() {
        MerchantSearchActivity target = this.target;
        // unbind can succeed only once. target is cleared first, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.backLayout = null;
    target.searchWord = null;
    target.clearButton = null;
    target.thrid = null;
    target.ivCancel = null;
    target.orderRecycler = null;
    target.refreshLayout = null;
    target.statusPage = null;

        // Removing the listeners drops their references to the activity.
        view1412.setOnClickListener(null);
    view1412 = null;

        view1414.setOnClickListener(null);
    view1414 = null;

        }
}
