/*
 * Draws text with a colored outline by rendering it twice: once normally, then again with the
 * paint switched to stroke style in the stroke color. The outline settings come from XML through
 * init or from setStroke, and a null strokeColor means no outline pass at all. After the outline
 * pass, onDraw puts the paint style and text color back, so the next normal pass draws the fill.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.bradenex.ui.R;

public class CustomStrokeTextView extends GhtkTextView {

    private float strokeWidth;
    /**
     * The boxed type lets null mean that no outline has been configured.
     */
    private Integer strokeColor;
    private Paint.Join strokeJoin;
    private float strokeMiter;

    public CustomStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomStrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomStrokeTextView);
            // Stroke settings are read only when strokeColor is set; the other attributes then
            // default to a width of 1 px, opaque black and a miter of 10 px.
            if (a.hasValue(R.styleable.CustomStrokeTextView_strokeColor)) {
                float strokeWidth = a.getDimensionPixelSize(R.styleable.CustomStrokeTextView_strokeWidth, 1);
                int strokeColor = a.getColor(R.styleable.CustomStrokeTextView_strokeColor, 0xFF000000);
                float strokeMiter = a.getDimensionPixelSize(R.styleable.CustomStrokeTextView_strokeMiter, 10);
                int strokeJoinSytle = a.getInt(R.styleable.CustomStrokeTextView_strokeJoinStyle, 0);
                Paint.Join strokeJoin = null;

                // Join style 0, 1 and 2 select MITER, BEVEL and ROUND; any other value leaves the
                // join null.
                switch (strokeJoinSytle) {
                    case 0:
                        strokeJoin = Paint.Join.MITER;
                        break;
                    case 1:
                        strokeJoin = Paint.Join.BEVEL;
                        break;
                    case 2:
                        strokeJoin = Paint.Join.ROUND;
                        break;
                }
                setStroke(strokeWidth, strokeColor, strokeJoin, strokeMiter);
            }
            a.recycle();
        }
    }

    /**
     * The values are only stored and nothing is invalidated, so they take effect at the next
     * redraw.
     */
    public void setStroke(float width, int color, Paint.Join join, float miter) {
        strokeWidth = width;
        strokeColor = color;
        strokeJoin = join;
        strokeMiter = miter;
    }

    /**
     * Setting a color alone turns the outline on, using whatever width, join and miter the fields
     * already hold.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill color is captured before the outline pass swaps in the stroke color, so it can
        // be restored afterward.
        int textColor = getCurrentTextColor();
        if (strokeColor != null) {
            TextPaint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(strokeJoin);
            paint.setStrokeMiter(strokeMiter);
            setTextColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            // The second pass draws only the outline over the text already filled by the first
            // pass.
            super.onDraw(canvas);
            // Returning to FILL and the saved color means the next first pass fills the text
            // normally instead of outlining it again.
            paint.setStyle(Paint.Style.FILL);
            setTextColor(textColor);
        }
    }
}
