/*
 * Ring gauge that draws a grey 270° track from 135°, a red arc over the share progress/max of it,
 * and the rounded percentage centred inside. The setters only store a value and invalidate; all
 * geometry is recomputed in onDraw from the current size.
 */
package com.telvero.android.kumei.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.telvero.android.kumei.R;

/**
 * 圆弧进度：灰色底弧上画出 progress/max 的红弧，中间写百分比
 */
public class ArcProgress extends View {

    /**
     * Degrees clockwise from three o'clock: the arc starts lower-left and ends lower-right,
     * leaving the gap at the bottom.
     */
    private static final float START = 135, SWEEP = 270;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final int red;
    private double max = 100;
    private double progress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        red = ContextCompat.getColor(context, R.color.colorRed);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(double max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(double progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float stroke = 3 * density;
        // Inset by the stroke width so the round-capped stroke is not clipped at the edges.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Clamped to 0..1, and a max of 0 or less gives 0; e.g. progress 45 with max 60 gives
        // 0.75, a 202.5° arc and "75%".
        double ratio = max > 0 ? Math.max(0, Math.min(1, progress / max)) : 0;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE5E5E5);
        canvas.drawArc(oval, START, SWEEP, false, paint);
        paint.setColor(red);
        // The red arc reuses the grey arc's paint settings; only the colour changes.
        canvas.drawArc(oval, START, (float) (SWEEP * ratio), false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(10 * density);
        // Shifting the baseline by half of ascent plus descent centres the glyphs vertically on
        // the view's centre.
        canvas.drawText(Math.round(ratio * 100) + "%", getWidth() / 2f, getHeight() / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
