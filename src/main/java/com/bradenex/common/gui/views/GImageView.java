/*
 * Image view that starts an entry animation chosen by XML attributes as soon as it is inflated. It
 * reads an animation code (default 7) and a delay in milliseconds (default 0) from the GStyleable
 * attributes and passes the code to GAnimationUtils.startFistAnimation, either directly in the
 * constructor or later through a Handler.
 */
package com.bradenex.common.gui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bradenex.common.base.R;
import com.bradenex.common.gui.views.anim.GAnimationUtils;

public class GImageView extends AppCompatImageView {

    public GImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initConfig(context, attributeSet);
    }

    private void initConfig(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.GStyleable, 0, 0);
        try {
            final int firstAnimation = typedArray.getInt(R.styleable.GStyleable_view_first_animation, 7);
            final int delayTimeAnimation = typedArray.getInt(R.styleable.GStyleable_view_delay_time_animation, 0);
            // A delay of zero or less starts the animation synchronously during construction; a
            // delay of 300, for example, posts it to run 300 ms later on the looper of the
            // constructing thread.
            if (delayTimeAnimation>0){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        GAnimationUtils.startFistAnimation(GImageView.this, firstAnimation);
                    }
                }, delayTimeAnimation);
            }else {
                GAnimationUtils.startFistAnimation(GImageView.this, firstAnimation);
            }
        } finally {
            typedArray.recycle();
        }
    }
}
