/*
 * Draws a drawable resource at its intrinsic size into a bitmap and wraps it as a Maps
 * BitmapDescriptor, so vector icons can serve as map markers.
 */
package com.bradenex.internal.utils.factory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class GBitmapFactory {

    /** Draws a (vector) drawable at its intrinsic size into a bitmap a map marker can use. */
    public static BitmapDescriptor vectorToBitmap(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Drawables without an intrinsic size report -1, and createBitmap rejects sizes below 1,
        // so such a drawable becomes a 1×1 bitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable's bounds start empty, so without this it would draw nothing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
