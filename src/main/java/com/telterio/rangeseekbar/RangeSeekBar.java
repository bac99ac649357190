/*
 * Draws a horizontal track with two handle circles, each with its value above it in format, and
 * lets a touch drag one handle. The values live in left and right inside [min, max], and every
 * setter and drag keeps left no higher than right. toX maps a value to a pixel x inset by the
 * handle radius, and onTouchEvent maps the touch x back the same way. Changes from setProgress or
 * setRange are reported with isFromUser false; changes from touch are reported with true.
 */
package com.telterio.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A bar with two handles over [min, max]; a drag moves the handle nearer the touch, and each
 * handle shows its value above it.
 */
public class RangeSeekBar extends View {
    private float min = 0, max = 100, left = 0, right = 100;
    /**
     * The handle the current drag moves; it is chosen on down and kept until the next down.
     */
    private boolean isLeft;
    private DecimalFormat format = new DecimalFormat("0");
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handle radius, 10 dp in pixels. It is also the inset at both ends of the track and the basis
     * for the text size and the stroke width.
     */
    private final float radius;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        paint.setTextSize(1.2f * radius);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setRange(float min, float max) {
        this.min = min;
        // A max below min is raised to min, which gives an empty range; setProgress then clamps
        // the current values into it.
        this.max = Math.max(min, max);
        setProgress(left, right);
    }

    /**
     * Clamps both values into the range, the left one no higher than the right.
     */
    public void setProgress(float leftValue, float rightValue) {
        // right is clamped first so that it can cap left: in range 0–100, (80, 30) gives right 30
        // and left 30.
        right = Math.min(max, Math.max(min, rightValue));
        left = Math.min(right, Math.max(min, leftValue));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left, right, false);
        }
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private float toX(float value) {
        // With an empty range both handles sit at the left inset. Otherwise, with width 220,
        // radius 10 and range 0–100, value 50 maps to 10 + 0.5 × 200 = 110.
        return max == min ? radius : radius + (value - min) / (max - min) * (getWidth() - 2 * radius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch x becomes a fraction of the inset track, clamped to 0..1, and then a value; in
        // the example above, x 110 gives 50.
        float value = min + Math.min(1, Math.max(0, (event.getX() - radius) / (getWidth() - 2 * radius))) * (max - min);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Picks whichever handle is closer to the touch; a tie goes to the left one.
                isLeft = Math.abs(event.getX() - toX(left)) <= Math.abs(event.getX() - toX(right));
                if (listener != null) {
                    listener.onStartTrackingTouch(this, isLeft);
                }
                // falls through: the touch already moves the handle
            case MotionEvent.ACTION_MOVE:
                if (isLeft) {
                    // A handle cannot pass the other one; it stops at the other's value.
                    left = Math.min(value, right);
                } else {
                    right = Math.max(value, left);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, left, right, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, isLeft);
                }
                return true;
        }
        // Any other action falls back to the default View handling.
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - radius;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, y, getWidth() - radius, y, paint);
        paint.setColor(Color.parseColor("#FF4081"));
        // The part between the handles is drawn in the accent colour over the grey full-width
        // track.
        canvas.drawLine(toX(left), y, toX(right), y, paint);
        // Handles and their numbers in the range's colour, which shows on light and dark screens.
        for (float v : new float[]{left, right}) {
            canvas.drawCircle(toX(v), y, radius, paint);
            // The text baseline sits 1.5 radii above the track centre, which is half a radius
            // above the top of the handle.
            canvas.drawText(format.format(v), toX(v), y - 1.5f * radius, paint);
        }
    }
}
