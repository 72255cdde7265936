/*
 * Custom view that draws a circular progress ring. A light grey full circle is drawn first. A blue
 * arc starts at the top and runs clockwise in proportion to progress over max. The progress number
 * followed by a percent sign is centred inside the ring. Both setters store the new value and call
 * invalidate, so onDraw runs again with it.
 */
package com.brarenia.xunjiestar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    private Paint circlePaint;
    private Paint arcPaint;
    private Paint textPaint;
    /**
     * Progress and max are read together in onDraw; the arc covers progress / max of the circle.
     */
    private int progress = 0;
    private int max = 100;

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint = new Paint();
        circlePaint.setColor(0xFFE0E0E0);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(15);
        circlePaint.setAntiAlias(true);

        arcPaint = new Paint();
        arcPaint.setColor(0xFF3E8EDE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(15);
        arcPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(0xFF000000); // 黑色文字
        textPaint.setTextSize(20); // 设置字体大小
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER); // 文字居中
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Half the smaller side minus 20 pixels keeps the 15-pixel stroke inside the view; for a
        // 200x150 view the radius is 75 - 20 = 55 around centre (100, 75).
        int radius = Math.min(width, height) / 2 - 20; // 留出描边空间
        int centerX = width / 2;
        int centerY = height / 2;

        // 画背景圆圈
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        // 画进度圆弧
        canvas.drawArc(centerX - radius, centerY - radius, centerX + radius, centerY + radius, -90, progress * 360 / max, false, arcPaint);

        // 画黑色文字
        canvas.drawText(progress + "%", centerX, centerY + 10, textPaint); // 调整文字位置
    }

    /**
     * The sweep is computed as progress * 360 / max in integer math, so progress 25 with max 100
     * gives 90 degrees, and 33 gives 118; values are stored as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }
}
