/*
 * Caps the list's height at a limit in dp, 200 by default, by measuring it with an AT_MOST spec;
 * setHeight changes the limit, and -1 lets the parent's height spec through unchanged.
 */
package com.bradenex.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ui.Utils.Device;

public class RecyclerViewMaxHeight extends RecyclerView {

    // Maximum height in dp; -1 disables the limit
    private int dp = 200;

    public RecyclerViewMaxHeight(Context context) {
        super(context);
    }

    public RecyclerViewMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewMaxHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The new limit is in dp and takes effect at the next measure pass.
     */
    public void setHeight(int height) {
        dp = height;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        if (dp != -1) {
            // At density 2.0, 200 dp gives 400 px; the cast drops any fraction, and the AT_MOST
            // spec replaces the parent's height spec.
            float density = Device.convertDpToPixel(dp,getContext());
            int pixels = (int) density;
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(pixels, MeasureSpec.AT_MOST));
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }

}
