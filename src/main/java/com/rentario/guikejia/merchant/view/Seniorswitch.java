package com.rentario.guikejia.merchant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch drawn as a rounded track with a round white thumb: red track with the thumb on
 * the right when checked, grey with the thumb on the left when not. A tap toggles it; being a
 * CompoundButton, setChecked / isChecked / setOnCheckedChangeListener behave as usual, and the
 * listener is called with this view on every change.
 */
public class Seniorswitch extends CompoundButton {
    private static final int COLOR_ON = 0xFFF03D38;
    private static final int COLOR_OFF = 0xFFDDDDDD;
    private static final int COLOR_THUMB = 0xFFFFFFFF;
    // 默认尺寸(dp)
    private static final int WIDTH_DP = 44;
    private static final int HEIGHT_DP = 24;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public Seniorswitch(Context context) {
        this(context, null);
    }

    public Seniorswitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Seniorswitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No button style is applied, so clicks have to be switched on here for toggle() to run.
        setClickable(true);
        setFocusable(true);
        setBackground(null);
        setButtonDrawable(null);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Redrawn here because the track and thumb are not drawables that refresh by state.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (WIDTH_DP * density + 0.5f), widthMeasureSpec);
        int height = resolveSize((int) (HEIGHT_DP * density + 0.5f), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        // 轨道
        paint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // 滑块
        float inset = height / 12f;
        float thumbRadius = radius - inset;
        float cx = isChecked() ? width - radius : radius;
        paint.setColor(COLOR_THUMB);
        canvas.drawCircle(cx, radius, thumbRadius, paint);
    }
}
