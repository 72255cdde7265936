/*
 * Draws a horizontal sine wave across the view in a red stroke. setAmplitude scales its height,
 * and while moving is on, the phase advances on every frame so the wave scrolls.
 */
package com.brarenia.xunjiestar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 波形
 */
public class WaveView extends View {
    private Paint paint;
    private Path path;
    private float amplitude = 1f; // 振幅
    private float phase = 0f; // 相位
    private float speed = 5f; // 移动速度
    private boolean isMoving = false; // 是否在运动中

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(5f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        path = new Path();
    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
        invalidate();
    }

    public void setMoving(boolean moving) {
        this.isMoving = moving;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        float centerY = height / 2f;
        float waveLength = width / 2f; // 波长
        int maxAmplitude = 50; // 最大振幅

        path.reset();
        path.moveTo(0, centerY);

        for (int x = 0; x <= width; x++) {
            // The wavelength is half the width, so two full cycles fit; with amplitude 1 the curve
            // swings 50 px either side of the middle, so a centerY of 100 spans 50 to 150.
            float y = (float) (centerY + maxAmplitude * amplitude * Math.sin((x + phase) * 2 * Math.PI / waveLength));
            path.lineTo(x, y);
        }

        canvas.drawPath(path, paint);

        // 更新相位，模拟运动效果
        if (isMoving) {
            phase += speed;
            invalidate();
        }

    }
}
