package com.zhihu.moshopmatisse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The shop picker's sheet behavior: the same drag lock as the one in com.zhihu.matisse. */
public class GhtkBottomSheetBehavior<V extends View> extends com.zhihu.matisse.GhtkBottomSheetBehavior<V> {

    public GhtkBottomSheetBehavior() {
        super();
    }

    public GhtkBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
