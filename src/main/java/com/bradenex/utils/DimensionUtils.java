package com.bradenex.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixels.
 */
public class DimensionUtils {

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int getDP(int dp, Context context) {
        return Math.round(dpToPx(context, dp));
    }
}
