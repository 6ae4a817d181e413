/*
 * A RecyclerView whose measured height is capped at a raw pixel value (300 by default) through an
 * AT_MOST height spec. Both setters store that value and request a new layout so the cap applies
 * right away.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewMaxHeight2 extends RecyclerView {

    private int dp = 300;

    public RecyclerViewMaxHeight2(Context context) {
        super(context);
    }

    public RecyclerViewMaxHeight2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewMaxHeight2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Treated as pixels, the same as setHeightPixel.
     */
    public void setHeight(int height) {
        dp = height;
        requestLayout();
    }

    public void setHeightPixel(int height) {
        dp = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // -1 and -2, the values of MATCH_PARENT and WRAP_CONTENT, skip the cap; any other value
        // becomes the AT_MOST bound in pixels, for example 300 gives a height of at most 300 px.
        if (dp != -1 && dp != -2) {
            heightSpec = MeasureSpec.makeMeasureSpec(dp, MeasureSpec.AT_MOST);

        } else {
            heightSpec = dp;
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
