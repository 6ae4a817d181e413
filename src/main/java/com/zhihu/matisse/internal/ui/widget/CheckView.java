/*
 * Draws a fixed-size check circle. setChecked stores the state and triggers a redraw. onDraw
 * paints the fill first and the white ring over it, so the ring covers the edge of the fill.
 */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The round check mark of a grid cell and of the preview: a white ring, filled once checked. */
public class CheckView extends View {

    private static final int SIZE_DP = 48;
    private static final float RING_RADIUS_DP = 11.5f;
    private static final float STROKE_DP = 3f;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean checked;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dp constants are turned into pixels with the screen density, once here for the
        // stroke and again for each measure and draw.
        density = context.getResources().getDisplayMetrics().density;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(STROKE_DP * density);
        strokePaint.setColor(Color.WHITE);
        fillPaint.setColor(0xFF1E8AE8);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are forced to 48dp, whatever the parent allows; at density 2 that is 96
        // by 96 pixels.
        int size = MeasureSpec.makeMeasureSpec((int) (SIZE_DP * density), MeasureSpec.EXACTLY);
        super.onMeasure(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At density 2 the center is at 48px and the radius is 23px. The stroke is 6px wide, with
        // half of it lying outside the radius.
        float c = SIZE_DP * density / 2;
        float r = RING_RADIUS_DP * density;
        if (checked) {
            canvas.drawCircle(c, c, r, fillPaint);
        }
        canvas.drawCircle(c, c, r, strokePaint);
    }
}
