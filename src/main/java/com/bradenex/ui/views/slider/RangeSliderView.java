/*
 * Draws a track with a coloured segment and a thumb at each of two values on a 0..100 scale, and
 * lets a touch drag one of them. Values map linearly to x positions between track ends that are
 * inset by the padding and the thumb radius, and toValue reverses that map for touches. On
 * ACTION_DOWN the view picks which thumb the gesture moves and stores it in draggingMin, which
 * every later ACTION_MOVE of that gesture reuses. moveThumb is the only place that changes a value
 * from touch and the only caller of the listener, which is told only when a value really changes.
 * setMinAndMaxValue redraws without calling the listener.
 */
package com.bradenex.ui.views.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal track from 0 to 100 with two thumbs, the chosen minimum and maximum. Dragging moves
 * the thumb nearer the touch; the minimum never passes the maximum. Every move is reported to the
 * OnValueChangedListener.
 */
public class RangeSliderView extends View {

    /** Told the chosen range each time a thumb moves. */
    public abstract static class OnValueChangedListener {
        public abstract void onValueChanged(int min, int max);
    }

    /**
     * Top of the value scale; the bottom is 0, and clamp, toX and toValue all use this bound.
     */
    private static final int RANGE_MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels, set from 10dp in the constructor; the track ends are inset by it so
     * a thumb at 0 or 100 is drawn whole.
     */
    private float thumbRadius;
    private int minValue = 0;
    private int maxValue = RANGE_MAX;
    /**
     * Chosen once per gesture on ACTION_DOWN; true moves the minimum thumb and false moves the
     * maximum thumb.
     */
    private boolean draggingMin;
    private OnValueChangedListener listener;

    public RangeSliderView(Context context) {
        this(context, null);
    }

    public RangeSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by the screen density; at density 2 the radius is 20 px and both
        // strokes are 8 px.
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(Color.parseColor("#069255"));
        rangePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(Color.parseColor("#069255"));
    }

    /** Places the two thumbs; values are kept within 0..100 and min at most max. */
    public void setMinAndMaxValue(int min, int max) {
        // Clamping comes first so the order check compares in-range values: (80, 150) gives
        // 80..100, and (90, 40) gives 40..40.
        minValue = clamp(min);
        maxValue = clamp(max);
        if (minValue > maxValue) {
            minValue = maxValue;
        }
        // Only schedules a redraw; the listener is not told about values set in code.
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the thumb diameter plus vertical padding, and resolveSize lets an
        // exact or at-most spec override it; the width follows the spec.
        int height = resolveSize((int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Track and thumbs share the vertical centre of the view.
        float cy = getHeight() / 2f;
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint);
        float xMin = toX(minValue);
        float xMax = toX(maxValue);
        // The coloured segment is drawn over the grey track, so only the span between the thumbs
        // shows in colour.
        canvas.drawLine(xMin, cy, xMax, cy, rangePaint);
        canvas.drawCircle(xMin, cy, thumbRadius, thumbPaint);
        // The maximum thumb is drawn last and lies on top when both values are equal.
        canvas.drawCircle(xMax, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Every action is mapped to a 0..100 value, including touches beyond the track ends, which
        // give 0 or 100.
        int value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag until the finger lifts or the
                // gesture is cancelled.
                getParent().requestDisallowInterceptTouchEvent(true);
                // The nearer thumb wins, and on a tie the maximum wins unless the touch lies left
                // of the minimum. When the minimum is 100 both thumbs sit at 100, and the maximum
                // could not move, because it is floored at the minimum. Example: min 30, max 30,
                // touch 20 picks min; touch 40 picks max.
                draggingMin = Math.abs(value - minValue) < Math.abs(value - maxValue)
                        || (value < minValue) || (minValue == RANGE_MAX);
                // The chosen thumb jumps straight to the touch point, before any move event
                // arrives.
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gives the parent back its right to intercept touches.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(int value) {
        if (draggingMin) {
            // The minimum is capped at the maximum, so dragging it past the other thumb leaves
            // both at the same value.
            value = Math.min(value, maxValue);
            // An unchanged value returns early, with no redraw and no listener call.
            if (value == minValue) return;
            minValue = value;
        } else {
            // The maximum is floored at the minimum, mirroring the cap on the minimum.
            value = Math.max(value, minValue);
            if (value == maxValue) return;
            maxValue = value;
        }
        invalidate();
        if (listener != null) {
            listener.onValueChanged(minValue, maxValue);
        }
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float toX(int value) {
        // Linear map from value to x. With the track from 20 to 220 px, value 25 gives 20 + 200 *
        // 25 / 100 = 70.
        return trackStart() + (trackEnd() - trackStart()) * value / RANGE_MAX;
    }

    private int toValue(float x) {
        float width = trackEnd() - trackStart();
        // Before layout, or when padding and thumbs fill the view, the track has no width and
        // every touch reads as 0.
        if (width <= 0) return 0;
        // Rounds to the nearest whole value and then clamps, so a touch at 70 px on the 20..220
        // track gives 25.
        return clamp(Math.round((x - trackStart()) / width * RANGE_MAX));
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(RANGE_MAX, value));
    }
}
