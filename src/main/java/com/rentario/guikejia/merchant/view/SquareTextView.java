package com.rentario.guikejia.merchant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that is always as wide as it is tall, so a count badge stays round or square however
 * short its text is. The larger measured side wins.
 */
public class SquareTextView extends TextView {

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        int exact = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        // Measured again with both sides fixed, so the text is laid out in the square.
        super.onMeasure(exact, exact);
    }
}
