package com.bradenex.gbusiness.utils;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * View helpers of the chat screens: expanding and collapsing a panel (the app's ViewUtils does
 * it), turning an expand arrow, and a snapshot of a pressed message for the action sheet.
 */
public class ViewUtils {

    public static void expand(View view) {
        com.bradenex.utils.ViewUtils.expand(view);
    }

    public static void collapse(View view) {
        com.bradenex.utils.ViewUtils.collapse(view);
    }

    /**
     * Turns an expand arrow: type 1 turns it half a turn (pointing up when expanded), any other
     * type a quarter turn; collapsing turns it back to 0.
     */
    public static void animateArrow(boolean expanded, View arrow, int type) {
        if (arrow == null) return;
        float angle = type == 1 ? 180f : 90f;
        ObjectAnimator.ofFloat(arrow, "rotation", arrow.getRotation(), expanded ? angle : 0f)
                .setDuration(200).start();
    }

    /** Draws the view, at its width and the given height, into a new bitmap. */
    public static Bitmap loadBitmapFromView(View v, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
}
