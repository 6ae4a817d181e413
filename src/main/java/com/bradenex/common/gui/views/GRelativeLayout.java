/*
 * Relative layout that reads an animation code (default 7), a delay in milliseconds (default 0)
 * and a scale flag from the GStyleable attributes. It optionally attaches PushDownAnim, then posts
 * the entry animation through a Handler and makes the layout visible when that runnable runs.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bradenex.common.base.R;
import com.bradenex.common.gui.views.anim.GAnimationUtils;
import com.bradenex.common.gui.views.anim.PushDownAnim;

public class GRelativeLayout extends RelativeLayout {

    public GRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initConfig(context, attributeSet);
    }

    private void initConfig(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.GStyleable, 0, 0);
        try {
            final int firstAnimation = typedArray.getInt(R.styleable.GStyleable_view_first_animation, 7);
            final int delayTimeAnimation = typedArray.getInt(R.styleable.GStyleable_view_delay_time_animation, 0);
            final boolean isScaleAnimation = typedArray.getBoolean(R.styleable.GStyleable_view_scale_animation, false);
            if (isScaleAnimation)PushDownAnim.setPushDownAnimTo(this);
            // A positive delay hides the layout until the posted runnable sets it back to VISIBLE
            // right after starting the animation; with 500, for example, the view appears 500 ms
            // after inflation.
            if (delayTimeAnimation>0)setVisibility(INVISIBLE);
            // This is posted even with a delay of 0, so the animation and the visibility change
            // happen after construction finishes rather than during inflation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    GAnimationUtils.startFistAnimation(GRelativeLayout.this, firstAnimation);
                    setVisibility(VISIBLE);
                }
            }, delayTimeAnimation);
        } finally {
            typedArray.recycle();
        }
    }
}
