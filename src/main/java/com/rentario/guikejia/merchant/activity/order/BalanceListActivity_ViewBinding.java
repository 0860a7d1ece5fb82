/*
 * Ties BalanceListActivity's @BindView fields and its onClickedView handler to the views of a
 * layout, and undoes that in unbind. The constructor finds each required view by id and stores it
 * into the activity field. It keeps the two clickable views in its own fields so unbind can later
 * remove their listeners. unbind clears target, so a second call throws.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rentario.guikejia.merchant.R;
import com.rentario.guikejia.merchant.view.CommonStatusView;

public class BalanceListActivity_ViewBinding implements Unbinder {
    private BalanceListActivity target;

    /**
     * These hold the left_LL and right_LL views; they are kept only so unbind can detach the
     * listeners.
     */
    private View view7f0a0345;
    private View view7f0a054b;

    @UiThread
    public BalanceListActivity_ViewBinding(BalanceListActivity target) {
        // With no source view given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceListActivity_ViewBinding(final BalanceListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_transaction_money = Utils.findRequiredViewAsType(source, R.id.tv_transaction_money, "field 'tv_transaction_money'", TextView.class);
        target.tv_transaction_count = Utils.findRequiredViewAsType(source, R.id.tv_transaction_count, "field 'tv_transaction_count'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.order_recycler = Utils.findRequiredViewAsType(source, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
        target.tv_transaction_title = Utils.findRequiredViewAsType(source, R.id.tv_transaction_title, "field 'tv_transaction_title'", TextView.class);
        target.statusPage = Utils.findRequiredViewAsType(source, R.id.status_page, "field 'statusPage'", CommonStatusView.class);
        view = Utils.findRequiredView(source, R.id.left_LL, "method 'onClickedView'");
        view7f0a0345 = view;
        // DebouncingOnClickListener drops a click that comes too soon after another, then forwards
        // the view to onClickedView, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_LL, "method 'onClickedView'");
        view7f0a054b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BalanceListActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tv_transaction_money = null;
        target.tv_transaction_count = null;
        target.refresh_layout = null;
        target.order_recycler = null;
        target.tv_transaction_title = null;
        target.statusPage = null;

        // The anonymous listeners capture target, so removing them releases the activity from
        // these views.
        view7f0a0345.setOnClickListener(null);
        view7f0a0345 = null;
        view7f0a054b.setOnClickListener(null);
        view7f0a054b = null;
    }
}
