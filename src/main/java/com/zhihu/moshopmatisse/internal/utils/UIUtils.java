package com.zhihu.moshopmatisse.internal.utils;

import android.content.Context;

public class UIUtils {

    /** How many cells of about gridExpectedSize pixels fit the screen's width; at least one. */
    public static int spanCount(Context context, int gridExpectedSize) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float expected = (float) screenWidth / (float) gridExpectedSize;
        int spanCount = Math.round(expected);
        if (spanCount == 0) {
            spanCount = 1;
        }
        return spanCount;
    }
}
