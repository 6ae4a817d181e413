package com.bradenex.common.gui.views.anim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The push-down effect of the G* views: the view shrinks a little while pressed and comes back
 * when let go. The touch goes on to the view, so its clicks still fire.
 */
public final class PushDownAnim {
    private static final float SCALE = 0.95f;
    private static final long DURATION = 50;

    private PushDownAnim() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void setPushDownAnimTo(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(SCALE).scaleY(SCALE).setDuration(DURATION).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
                    break;
                default:
                    break;
            }
            return false;
        });
    }
}
