/*
 * Adds spacing around RecyclerView items and paints that spacing in a single color, reading the
 * column count from a GridLayoutManager. getItemOffsets reserves the gaps, and onDraw fills them
 * using the same rules, so the two must change together. With one column, the gap goes on the side
 * chosen by a Gravity value. With several columns, frame mode outlines every cell including the
 * outer border; otherwise lines are drawn only between cells.
 */
package com.rentario.guikejia.merchant.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView item 分割线
 */

public class ItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness in pixels of every gap and painted line.
     */
    private int dividerHeight;
    private Paint dividerPaint;
    /**
     * A Gravity constant that is used only when the grid has one column; any value other than
     * BOTTOM, TOP, LEFT, RIGHT or CENTER leaves the offsets at zero.
     */
    private int orientation;
    /**
     * Defaults to true; only the constructor with a boolean argument can switch it off.
     */
    private boolean isFrame = true;

    public ItemDecoration(int dividerHeight, int color) {
        this.dividerHeight = dividerHeight;
        orientation = Gravity.BOTTOM;
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
    }

    public ItemDecoration(int dividerHeight, int orientation, int color) {
        this.dividerHeight = dividerHeight;
        this.orientation = orientation;
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
    }

    public ItemDecoration(int dividerHeight, int color, boolean isFrame) {
        this.dividerHeight = dividerHeight;
        orientation = Gravity.BOTTOM;
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
        this.isFrame = isFrame;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast requires the RecyclerView to use a GridLayoutManager; any other layout manager
        // fails here.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        if (spanCount == 1) {
            switch (orientation) {
                case Gravity.BOTTOM:
                    outRect.set(0, 0, 0, dividerHeight);
                    break;
                case Gravity.TOP:
                    outRect.set(0, dividerHeight, 0, 0);
                    break;
                case Gravity.LEFT:
                    outRect.set(dividerHeight, 0, 0, 0);
                    break;
                case Gravity.RIGHT:
                    outRect.set(0, 0, dividerHeight, 0);
                    break;
                case Gravity.CENTER:
                    // CENTER puts the same gap on all four sides of the item.
                    outRect.set(dividerHeight, dividerHeight, dividerHeight, dividerHeight);
                    break;
            }
        } else {
            int position = parent.getChildAdapterPosition(view);
            int itemCount = parent.getAdapter().getItemCount();
            if (isFrame) {
                // Frame mode: the first column also gets a left gap and the first row a top gap,
                // so the outer border is closed. For example, with 3 columns position 3 gets a
                // left gap but no top gap.
                if (position % spanCount == 0) {
                    outRect.left = dividerHeight;
                }
                if (position < spanCount) {
                    outRect.top = dividerHeight;
                }
                outRect.right = dividerHeight;
                outRect.bottom = dividerHeight;
            } else {
                // Between-cells mode. In a full last row (9 items, 3 columns) position 8 is the
                // last item in the last column and gets no gap at all.
                if (position == itemCount - 1 && position % spanCount == spanCount - 1) {
                    //最后一个且在最后一列，不留间距
                } else if (position >= itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount)) {
                    outRect.right = dividerHeight;
                } else if ((position % spanCount) == (spanCount -1)) {
                    // A last-column item outside the last row gets only a bottom gap, so no gap is
                    // left at the right edge.
                    outRect.bottom = dividerHeight;
                } else {
                    outRect.set(0, 0, dividerHeight, dividerHeight);
                }
            }
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int childCount = parent.getChildCount();
        if (childCount == 0) {
            return;
        }
        if (spanCount == 1) {
            // Single column: a full-width strip is drawn under every attached child except the
            // last attached one, whatever orientation was chosen.
            for (int i = 0; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);
                float top = child.getBottom();
                float bottom = child.getBottom() + dividerHeight;
                c.drawRect(0, top, parent.getRight(), bottom, dividerPaint);
            }
        } else {
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                float left = child.getLeft();
                float top = child.getTop();
                float right = child.getRight();
                float bottom = child.getBottom();
                // Here i and childCount count attached children; position and itemCount are adapter values.
                int position = parent.getChildAdapterPosition(child);
                int itemCount = parent.getAdapter().getItemCount();
                int remainder = itemCount % spanCount;
                if (isFrame) {
                    // These row and column tests use the attached-child index i, not the adapter
                    // position.
                    if (i < spanCount) {//在第一排，需要有顶部线
                        c.drawRect(left, top - dividerHeight, right, top, dividerPaint);
                    }
                    if (i % spanCount == 0) {//每一排第一个
                        c.drawRect(left - dividerHeight, top, left, bottom, dividerPaint);
                        // The extra square fills the top-left corner where the left line and the
                        // top line meet.
                        c.drawRect(left - dividerHeight, top - dividerHeight, left, top, dividerPaint);
                    }
                    c.drawRect(left, bottom, right, bottom + dividerHeight, dividerPaint);//正常线
                    c.drawRect(right, top, right + dividerHeight, bottom, dividerPaint);
                    // The bottom-right square joins each cell's bottom line to its right line.
                    c.drawRect(right, bottom, right + dividerHeight, bottom + dividerHeight, dividerPaint);
                } else {
                    //不是最后一排，画底部线
                    if ((itemCount - position) > (remainder == 0 ? spanCount : remainder)) {
                        // For example, 7 items in 3 columns gives remainder 1, so positions 0 to
                        // 5 get a bottom line.
                        c.drawRect(left, bottom, right, bottom + dividerHeight, dividerPaint);
                    }
                    //不是每一排最后一个，画右侧线
                    if (((i + 1) % spanCount) != 0) {
                        // Right line plus the corner square below it, matching the right and
                        // bottom gaps reserved in getItemOffsets.
                        c.drawRect(right, top, right + dividerHeight, bottom, dividerPaint);
                        c.drawRect(right, bottom, right + dividerHeight, bottom + dividerHeight, dividerPaint);
                    }
                }

            }

        }

    }
}
