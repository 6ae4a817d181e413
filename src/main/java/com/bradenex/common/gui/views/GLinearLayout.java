/*
 * Linear layout that, when inflated, can attach PushDownAnim to itself and always schedules its
 * entry animation through a Handler, using the animation code, delay and scale flag from the
 * GStyleable attributes.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bradenex.common.base.R;
import com.bradenex.common.gui.views.anim.GAnimationUtils;
import com.bradenex.common.gui.views.anim.PushDownAnim;

public class GLinearLayout extends LinearLayout {

    public GLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initConfig(context, attributeSet);
    }

    private void initConfig(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.GStyleable, 0, 0);
        try {
            final int firstAnimation = typedArray.getInt(R.styleable.GStyleable_view_first_animation, 7);
            final int delayTimeAnimation = typedArray.getInt(R.styleable.GStyleable_view_delay_time_animation, 0);
            final boolean isScaleAnimation = typedArray.getBoolean(R.styleable.GStyleable_view_scale_animation, false);
            // PushDownAnim is attached only when view_scale_animation is set to true, which it is
            // not by default.
            if (isScaleAnimation)PushDownAnim.setPushDownAnimTo(this);
            // With a positive delay the layout is hidden before the posted animation runs.
            if (delayTimeAnimation>0)setVisibility(INVISIBLE);
            // This is posted even when the delay is 0, so the animation starts only after the
            // constructor returns and the current message finishes, not during inflation.
            new Handler().postDelayed(() -> GAnimationUtils.startFistAnimation(this, firstAnimation), delayTimeAnimation);
        } finally {
            typedArray.recycle();
        }
    }
}
