package com.bradenex.orderprocess.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Doughnut chart: one arc per slice, sized by its share of the total, with a text in the hole.
 */
public class GhtkChartViewPie extends View {
    /**
     * Share of the radius left empty in the middle for the centre text.
     */
    private static final float HOLE_RATIO = 0.6f;

    private final List<DataPie> mData = new ArrayList<>();
    private CharSequence mTextCenter = "";
    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    public GhtkChartViewPie(Context context) {
        this(context, null);
    }

    public GhtkChartViewPie(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint.setColor(Color.WHITE);
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTextCenter(CharSequence textCenter) {
        mTextCenter = textCenter == null ? "" : textCenter;
        invalidate();
    }

    public void setData(List<DataPie> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        invalidate();
    }

    /**
     * Sweep angle of each slice in degrees; slices with no value (or a total of 0) get 0.
     */
    private float[] getSweepAngles() {
        float total = 0;
        for (DataPie pie : mData) {
            total += Math.max(0, pie.getValue());
        }
        float[] sweeps = new float[mData.size()];
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = total <= 0 ? 0 : 360f * Math.max(0, mData.get(i).getValue()) / total;
        }
        return sweeps;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = size / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        float start = -90f;
        float[] sweeps = getSweepAngles();
        for (int i = 0; i < sweeps.length; i++) {
            if (sweeps[i] <= 0) {
                continue;
            }
            mSlicePaint.setColor(mData.get(i).getColor());
            canvas.drawArc(mOval, start, sweeps[i], true, mSlicePaint);
            start += sweeps[i];
        }
        canvas.drawCircle(cx, cy, radius * HOLE_RATIO, mHolePaint);

        if (mTextCenter.length() > 0) {
            int width = (int) (radius * HOLE_RATIO * 2 * 0.8f);
            StaticLayout layout = StaticLayout.Builder.obtain(mTextCenter, 0, mTextCenter.length(), mTextPaint, Math.max(1, width))
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * One slice: its label, its value (slices are drawn in proportion to it) and its colour.
     */
    public static class DataPie {
        private String label;
        private float value;
        private int color;

        public DataPie(String label, float value, int color) {
            this.label = label;
            this.value = value;
            this.color = color;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public int getColor() {
            return color;
        }
    }
}
