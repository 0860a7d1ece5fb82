/*
 * Connects PrintListActivity's bound fields and click handler to its view tree, and disconnects
 * them again on unbind. The constructor looks up the title text and the record list and routes
 * clicks on the back area and the print button to onClickedView; unbind reverses this and can run
 * only once.
 */
package com.rentario.guikejia.merchant.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentario.guikejia.merchant.R;

public class PrintListActivity_ViewBinding implements Unbinder {
    private PrintListActivity target;

    private View leftLLView;
    private View tvPrintView;

    public PrintListActivity_ViewBinding(PrintListActivity target) {
        // Without an explicit root, lookups start from the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PrintListActivity_ViewBinding(final PrintListActivity target, View rootView) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(rootView, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.order_recycler = Utils.findRequiredViewAsType(rootView, R.id.order_recycler, "field 'order_recycler'", RecyclerView.class);
        leftLLView = Utils.findRequiredView(rootView,R.id.left_LL,"method 'onClickedView'");
        // Both listeners go through ButterKnife's debouncing wrapper, which drops a click arriving
        // before the previous one has been dispatched.
        leftLLView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clickedView){target.onClickedView(clickedView);}
        });
        tvPrintView = Utils.findRequiredView(rootView,R.id.tv_print,"method 'onClickedView'");
        tvPrintView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View clickedView){target.onClickedView(clickedView);}
        });
    }

    @Override
    public void unbind(){
        PrintListActivity target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.order_recycler = null;

        leftLLView.setOnClickListener(null);
        leftLLView = null;
        tvPrintView.setOnClickListener(null);
        tvPrintView = null;
    }
}
