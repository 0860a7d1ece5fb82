package com.rentario.guikejia.merchant.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for a list nested inside another list: it measures every item, so unless
 * its size is fixed the RecyclerView takes the full length of its content instead of the space
 * the parent offers.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Off, so that RecyclerView calls onMeasure below instead of measuring from a partial layout.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean vertical = getOrientation() == VERTICAL;
        int paddingH = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Along the list the item gets as much room as it asks for; across it the parent's
            // spec applies.
            int childWidthSpec = vertical
                    ? ViewGroup.getChildMeasureSpec(widthSpec, paddingH + lp.leftMargin + lp.rightMargin, lp.width)
                    : unbounded(lp.width);
            int childHeightSpec = vertical
                    ? unbounded(lp.height)
                    : ViewGroup.getChildMeasureSpec(heightSpec, paddingV + lp.topMargin + lp.bottomMargin, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            recycler.recycleView(child);
            if (vertical) {
                height += childHeight;
                width = Math.max(width, childWidth);
            } else {
                width += childWidth;
                height = Math.max(height, childHeight);
            }
        }
        width = measured(widthSpec, width + paddingH);
        height = measured(heightSpec, height + paddingV);
        setMeasuredDimension(width, height);
    }

    private static int unbounded(int size) {
        return size >= 0
                ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * A fixed size wins; otherwise the content size is used, even past an AT_MOST limit, which is
     * the point of this class.
     */
    private static int measured(int spec, int content) {
        if (View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY) {
            return View.MeasureSpec.getSize(spec);
        }
        return content;
    }
}
