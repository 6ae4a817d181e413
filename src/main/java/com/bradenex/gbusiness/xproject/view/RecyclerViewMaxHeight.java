/*
 * A RecyclerView whose measured height is capped at a value in dp (200 by default). onMeasure
 * replaces the incoming height spec with an AT_MOST spec, so shorter content wraps and taller
 * content is limited to the cap.
 */
package com.bradenex.gbusiness.xproject.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.bradenex.ui.Utils.Device;

public class RecyclerViewMaxHeight extends RecyclerView {

    private int dp = 200;

    public RecyclerViewMaxHeight(Context context) {
        super(context);
    }

    public RecyclerViewMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewMaxHeight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Value in dp; no layout is requested, so it applies at the next measure pass.
     */
    public void setHeight(int height) {
        dp = height;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dp != -1) {
            // The dp value is converted to pixels with Device.convertDpToPixel for the AT_MOST
            // bound.
            heightSpec = MeasureSpec.makeMeasureSpec((int) Device.convertDpToPixel(dp, getContext()), MeasureSpec.AT_MOST);
        } else {
            heightSpec = dp;
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
