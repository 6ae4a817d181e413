/*
 * On each ACTION_DOWN, onInterceptTouchEvent records the touch point and animates mRadius from
 * zero to the view's diagonal over 300 ms, invalidating on every frame. dispatchDraw then paints
 * the circle on top of the already drawn children, and it does so only while the animator is
 * running.
 */
package com.bradenex.product.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A container that draws a ripple spreading from where it is touched, over its children (the
 * new-product form's add-attribute and save rows).
 */
public class RippleView extends RelativeLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mX, mY, mRadius;
    private ValueAnimator mAnimator;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 60 of 255 gives a light, see-through black.
        mPaint.setColor(Color.argb(60, 0, 0, 0));
        setWillNotDraw(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mX = event.getX();
            mY = event.getY();
            // Cancelling first means a new tap restarts the ripple from zero, so two animators
            // never write mRadius at once.
            if (mAnimator != null) mAnimator.cancel();
            // From any point inside the view, the diagonal reaches every corner. For a 300×400
            // view the radius grows to 500.
            mAnimator = ValueAnimator.ofFloat(0, (float) Math.hypot(getWidth(), getHeight()));
            mAnimator.setDuration(300);
            mAnimator.addUpdateListener(a -> {
                mRadius = (float) a.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        }
        // Super's answer is returned, so the children still receive the touch.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAnimator != null && mAnimator.isRunning()) {
            canvas.drawCircle(mX, mY, mRadius, mPaint);
        }
    }
}
