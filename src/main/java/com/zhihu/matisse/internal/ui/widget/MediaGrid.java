package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zhihu.matisse.R;

/** One square cell of the media grid: thumbnail, check mark, gif and video marks. */
public class MediaGrid extends SquareFrameLayout {

    public MediaGrid(Context context) {
        super(context);
        init(context);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.internal_media_grid_content, this, true);
    }
}
