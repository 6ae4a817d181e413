/* Stand-in for the Mapbox Maps SDK for Android (com.mapbox.mapboxsdk:mapbox-android-sdk, not served by Maven Central): no map is drawn; only the members the project calls. */
package com.mapbox.mapboxsdk.annotations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class IconFactory {
    private static final String ICON_ID_PREFIX = "com.mapbox.icons.icon_";
    private static IconFactory instance;

    private final Context context;
    private int nextId;

    private IconFactory(Context context) {
        this.context = context;
    }

    public static synchronized IconFactory getInstance(Context context) {
        if (instance == null) {
            instance = new IconFactory(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Each icon gets a new id, as in the SDK. */
    public Icon fromBitmap(Bitmap bitmap) {
        return new Icon(ICON_ID_PREFIX + (++nextId), bitmap);
    }

    public Icon fromResource(int resourceId) {
        return fromBitmap(BitmapFactory.decodeResource(context.getResources(), resourceId));
    }
}
