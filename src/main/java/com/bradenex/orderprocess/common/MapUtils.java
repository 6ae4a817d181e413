/*
 * Turns map data into things a Google Maps view can draw. It decodes an encoded route string into
 * a list of LatLng points, and it renders drawable resources into marker bitmaps or
 * BitmapDescriptors. The methods share no state and can be called in any order. The bitmap helpers
 * differ only in how they size the image: the drawable's own size, a fixed 25dp square, or a width
 * and height the caller gives.
 */
package com.bradenex.orderprocess.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bradenex.ui.Utils.Device;
import com.bradenex.utils.ContextUtils;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {

    /**
     * Hàm này dùng để decode string list location của Google Direction sang list latlng
     */
    public static List<LatLng> decodeOverviewPolyLinePonts(String encodePonts) {
        // Null, blank or unparsable input returns this list empty. If decoding fails part way
        // through, the points decoded up to that point are kept.
        List<LatLng> latLngs = new ArrayList<>();
        if (encodePonts == null) {
            return latLngs;
        }
        try {
            if (encodePonts.isEmpty() || encodePonts.trim().length() <= 0) {
                return latLngs;
            }

            // lat and lng are running totals, because each encoded pair is a delta from the
            // previous point rather than an absolute position.
            int index = 0;
            int len = encodePonts.length();
            int lat = 0;
            int lng = 0;

            while (index < len) {
                int b;
                int shift = 0;
                int result = 0;
                do {
                    // Each character carries 5 bits, offset by 63. A chunk of 0x20 or more means
                    // another chunk follows, and chunks fill result starting from the low bits.
                    b = encodePonts.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                // The low bit is the sign. 'A' gives b=2, result=2, so dlat=1. '@' gives b=1,
                // result=1, so dlat=~0=-1.
                int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
                lat += dlat;

                shift = 0;
                result = 0;
                do {
                    b = encodePonts.charAt(index++) - 63;
                    result |= (b & 0x1f) << shift;
                    shift += 5;
                } while (b >= 0x20);
                int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
                lng += dlng;
                // Totals are stored as degrees times 100000, so a running total of 1 becomes
                // 0.00001.
                latLngs.add(new LatLng((((double) lat / 1E5)),
                        (((double) lng / 1E5))));
            }
        } catch (Exception e) {
            Log.e("MapUtils", "decodeOverviewPolyLinePonts: " + e.getMessage());
        }
        return latLngs;
    }

    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        // Bounds must be set before draw, because a drawable's default bounds are empty and it
        // would paint nothing.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static BitmapDescriptor bitmapDescriptorFromVector24(Context context, int vectorResId) {
        if (!ContextUtils.isValidContext(context)) {
            return null;
        }
        // The icon is drawn into a 25dp square whatever its intrinsic size, so icons of different
        // sizes come out the same size on the map.
        Drawable drawableIcon = context.getResources().getDrawable(vectorResId);

        int height = (int) Device.convertDpToPixel(25, context);
        int width = (int) Device.convertDpToPixel(25, context);
        drawableIcon.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawableIcon.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Draws a (vector) drawable at its own size into a bitmap, for a map marker.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // Math.max(1, ...) keeps createBitmap from getting zero or -1. That happens for drawables
        // with no intrinsic size, such as a plain color, and createBitmap throws on it.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap generateSmallIconFromRes(Context context, int resId, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // With filter set to false, scaling samples the nearest pixels and does no smoothing.
        return Bitmap.createScaledBitmap(bitmap, width, height, false);
    }

}
