/*
 * Draws a horizontal fill bar. A rounded background track covers the whole view, and a fill whose
 * width is the view width times progress is drawn on top of it. The fill is clipped to a rounded
 * outline of the view, so its left end follows the track's curve. setProgress stores the ratio and
 * calls invalidate, and onDraw then repaints from the current width and ratio.
 */
package com.rentario.guikejia.merchant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ChargeStatusProgress extends View {
    // 背景画笔
    Paint backgroundPaint;
    // 进度条画笔
    private Paint progressPaint;
    // 进度比例，范围从0到1
    private float progress;
    // 四个角的圆角半径（单位为像素）
    private float cornerRadius;
    public ChargeStatusProgress(Context context) {
        super(context);
        init();
    }

    public ChargeStatusProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChargeStatusProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 初始化画笔等信息
    private void init() {
        progressPaint = new Paint();
        progressPaint.setColor(0xff06D7A0);
        progressPaint.setStyle(Paint.Style.FILL);

        // 200 / 2 is integer division, giving a 100-pixel radius that matches the fixed radii used
        // for the clip in onDraw.
        cornerRadius = 200 / 2;

        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xff2D5652);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    // 设置进度比例
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate(); // 重新绘制
    }

    // 绘制进度条
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取视图尺寸
        int width = getWidth();
        int height = getHeight();

        // 绘制背景圆角矩形
        RectF backgroundRect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint);

        // 绘制进度条
        float progressWidth = width * progress;
        RectF progressRect = new RectF(0, 0, progressWidth, height);
        Path path = new Path();
        // There are eight values because each of the four corners takes an x radius and a y
        // radius.
        float[] radii = new float[]{100, 100, 100, 100, 100, 100, 100, 100};
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        // Clipping to the rounded outline of the whole view lets the square-cornered fill below
        // take on the track's rounded ends.
        canvas.clipPath(path);

        // The fill uses zero radii because its rounding comes entirely from the clip path set
        // above.
        canvas.drawRoundRect(progressRect, 0, 0, progressPaint);
    }
}
