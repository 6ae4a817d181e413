/*
 * Makes the frame square by measuring its height with the width spec.
 */
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame as tall as it is wide. */
public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec for both makes the height follow the width. A width of exactly
        // 120px gives 120 by 120, and the children are measured against that same spec.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
