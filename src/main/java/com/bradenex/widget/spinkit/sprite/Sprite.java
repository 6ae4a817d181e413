/*
 * Holds transform state that animators write through the setters and the SCALE, ROTATE_X and
 * ROTATE_Y properties, and applies it to the canvas in draw() before the subclass paints in
 * drawSelf. The animator comes from onCreateAnimation on the first start or obtainAnimation and is
 * then kept. Each update frame asks the drawable's callback to invalidate, which is how the
 * hosting view or container redraws. Being a Drawable.Callback too, a sprite passes its children's
 * invalidations upward. Each bounds change resets the draw bounds and moves the pivot to their
 * centre.
 */
package com.bradenex.widget.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * A drawable that animates itself: scale, rotation (flat and around X/Y through a camera) and
 * translation are applied before {@link #drawSelf(Canvas)} paints the shape.
 */
public abstract class Sprite extends Drawable implements
        ValueAnimator.AnimatorUpdateListener, Animatable, Drawable.Callback {

    private float scale = 1;
    private float scaleX = 1;
    private float scaleY = 1;
    private float pivotX;
    private float pivotY;
    private int animationDelay;
    private int rotateX;
    private int rotateY;
    private int rotate;
    private int alpha = 255;
    private ValueAnimator animator;
    /**
     * Until bounds are first set, sprites share this one empty rect; setDrawBounds replaces it
     * with a fresh Rect rather than writing into it.
     */
    private static final Rect ZERO_BOUNDS_RECT = new Rect();
    protected Rect drawBounds = ZERO_BOUNDS_RECT;
    /**
     * Reused on every draw; draw saves and restores the camera around its rotations so no turn
     * carries into the next frame.
     */
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();

    public abstract int getColor();

    public abstract void setColor(int color);

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.RGBA_8888;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public abstract ValueAnimator onCreateAnimation();

    protected abstract void drawSelf(Canvas canvas);

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
        // Both axes follow scale; scaleX and scaleY change only here and in reset, so drawing
        // scales uniformly.
        scaleX = scale;
        scaleY = scale;
    }

    public int getRotateX() {
        return rotateX;
    }

    public void setRotateX(int rotateX) {
        this.rotateX = rotateX;
    }

    public int getRotateY() {
        return rotateY;
    }

    public void setRotateY(int rotateY) {
        this.rotateY = rotateY;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public Sprite setAnimationDelay(int animationDelay) {
        this.animationDelay = animationDelay;
        return this;
    }

    @Override
    public void start() {
        // A second start while the animator is started returns at once, so repeated start calls
        // don't restart or duplicate the animation.
        if (animator != null && animator.isStarted()) {
            return;
        }
        animator = obtainAnimation();
        if (animator == null) {
            // A sprite whose onCreateAnimation gives null, such as SpriteContainer, has nothing to
            // run here.
            return;
        }
        // stop() strips every update listener but keeps the animator, so a restart must add this
        // one back; removing it first keeps it from being registered twice, since obtainAnimation
        // added it on creation.
        animator.removeUpdateListener(this);
        animator.addUpdateListener(this);
        animator.start();
        invalidateSelf();
    }

    public ValueAnimator obtainAnimation() {
        if (animator == null) {
            animator = onCreateAnimation();
            if (animator != null) {
                animator.addUpdateListener(this);
                // The delay is set only when the animator is created; a later setAnimationDelay
                // does not reach an existing animator.
                animator.setStartDelay(animationDelay);
            }
        }
        return animator;
    }

    @Override
    public void stop() {
        if (animator != null && animator.isStarted()) {
            animator.removeAllUpdateListeners();
            // end() jumps the animator to its final values, then reset() returns scale and
            // rotations to neutral, so a stopped sprite draws unscaled and unturned.
            animator.end();
            reset();
        }
    }

    public void reset() {
        scale = 1;
        scaleX = 1;
        scaleY = 1;
        rotateX = 0;
        rotateY = 0;
        rotate = 0;
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setDrawBounds(bounds);
    }

    public void setDrawBounds(Rect drawBounds) {
        setDrawBounds(drawBounds.left, drawBounds.top, drawBounds.right, drawBounds.bottom);
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        // The rect is copied, so later changes to the caller's rect don't move the drawing; bounds
        // (0, 0, 100, 50) give pivot (50, 25).
        this.drawBounds = new Rect(left, top, right, bottom);
        setPivotX(this.drawBounds.centerX());
        setPivotY(this.drawBounds.centerY());
    }

    public Rect getDrawBounds() {
        return drawBounds;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // With no callback set, an update redraws nothing.
        Callback callback = getCallback();
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Scale, flat rotation and 3D rotation all act about the same pivot, so the shape stays
        // centred there as it shrinks and turns.
        canvas.scale(scaleX, scaleY, pivotX, pivotY);
        canvas.rotate(rotate, pivotX, pivotY);
        // Skipped when neither axis is turned, so flat sprites never touch the camera.
        if (rotateX != 0 || rotateY != 0) {
            camera.save();
            camera.rotateX(rotateX);
            camera.rotateY(rotateY);
            camera.getMatrix(matrix);
            // The camera turns about the origin, so the pivot is moved to the origin first and
            // back after; with pivot (50, 50) that point stays at (50, 50).
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
            camera.restore();
            canvas.concat(matrix);
        }
        drawSelf(canvas);
    }

    /** The largest square centred in rect. */
    public Rect clipSquare(Rect rect) {
        // Bounds (0, 0, 120, 200): side 120, centre (60, 100), r 60, giving (0, 40, 120, 160); an
        // odd side loses a pixel, as 121 still gives r 60.
        int min = Math.min(rect.width(), rect.height());
        int cx = rect.centerX();
        int cy = rect.centerY();
        int r = min / 2;
        return new Rect(cx - r, cy - r, cx + r, cy + r);
    }

    /**
     * SpriteAnimatorBuilder hands these to its key frames, so animators call the setters directly;
     * each name also keys the builder's holder map.
     */
    public static final Property<Sprite, Integer> ROTATE_X = new Property<Sprite, Integer>(Integer.class, "rotateX") {
        @Override
        public Integer get(Sprite sprite) {
            return sprite.getRotateX();
        }

        @Override
        public void set(Sprite sprite, Integer value) {
            sprite.setRotateX(value);
        }
    };

    public static final Property<Sprite, Integer> ROTATE_Y = new Property<Sprite, Integer>(Integer.class, "rotateY") {
        @Override
        public Integer get(Sprite sprite) {
            return sprite.getRotateY();
        }

        @Override
        public void set(Sprite sprite, Integer value) {
            sprite.setRotateY(value);
        }
    };

    public static final Property<Sprite, Float> SCALE = new Property<Sprite, Float>(Float.class, "scale") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.getScale();
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.setScale(value);
        }
    };
}
