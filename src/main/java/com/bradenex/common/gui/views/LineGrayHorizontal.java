/*
 * Relative layout that, from any of its three constructors, inflates R.layout.line_gray_layout as
 * its own content, so the same markup can be dropped into layouts as one view.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bradenex.common.base.R;

public class LineGrayHorizontal extends RelativeLayout {

    public LineGrayHorizontal(Context context) {
        super(context);
        init();
    }

    public LineGrayHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineGrayHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated content directly to this layout.
        inflate(getContext(), R.layout.line_gray_layout, this);
    }
}
