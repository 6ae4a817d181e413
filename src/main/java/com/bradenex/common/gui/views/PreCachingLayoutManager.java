/*
 * Linear layout manager that asks RecyclerView to lay out extra space beyond the visible area. It
 * uses a caller-set amount when that amount is positive and 600 otherwise.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PreCachingLayoutManager extends LinearLayoutManager {

    private final int defaultExtraLayoutSpace = 600;

    /**
     * The initial -1 means no custom amount; any value of 0 or less falls back to the default.
     */
    private int extraLayoutSpace = -1;

    public PreCachingLayoutManager(Context context) {
        super(context);
    }

    public PreCachingLayoutManager(Context context, int extraLayoutSpace) {
        super(context);
        this.extraLayoutSpace = extraLayoutSpace;
    }

    public PreCachingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public PreCachingLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setExtraLayoutSpace(int extraLayoutSpace) {
        this.extraLayoutSpace = extraLayoutSpace;
    }

    @Override
    public int getExtraLayoutSpace(RecyclerView.State state) {
        // For example, setExtraLayoutSpace(1200) makes this return 1200, while 0 or the initial -1
        // returns 600. The value is in pixels, as LinearLayoutManager expects.
        if (extraLayoutSpace > 0) {
            return extraLayoutSpace;
        }

        return defaultExtraLayoutSpace;
    }
}
