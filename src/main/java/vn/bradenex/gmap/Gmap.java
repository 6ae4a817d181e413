package vn.bradenex.gmap;

import android.content.Context;

/**
 * The map module's start: the application calls initializeGmap once, before any map view is made.
 */
public final class Gmap {

    private static Context applicationContext;

    private Gmap() {
    }

    public static void initializeGmap(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
