/*
 * Loads six typefaces from the app's assets when the application starts and stores them in a
 * shared map that screens read through getTypefaceMap. Keys 1 to 6 each name one font file.
 */
package com.bradenex.common.base;

import android.app.Application;
import android.graphics.Typeface;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import vn.bradenex.gcore.thread.GWorkerThread;

public class GBaseApplication extends Application {

    /**
     * A ConcurrentHashMap, because the Runnable below writes to it while callers may read it from
     * other threads; until the Runnable has run, a lookup can return null.
     */
    private Map<Integer, Typeface> typefaceMap = new ConcurrentHashMap<>();

    public Map<Integer, Typeface> getTypefaceMap() {
        return typefaceMap;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each font is put in the map as soon as it is created, so callers may see some keys
        // filled in before all of them are.
        GWorkerThread.doOnWorkerThread(new Runnable() {
            @Override
            public void run() {
                typefaceMap.put(1, Typeface.createFromAsset(getAssets(), "fonts/SF_Pro_Bold.ttf"));
                typefaceMap.put(2, Typeface.createFromAsset(getAssets(), "fonts/SF_Pro_BoldItalic.ttf"));
                typefaceMap.put(3, Typeface.createFromAsset(getAssets(), "fonts/SF_Pro_Medium.ttf"));
                typefaceMap.put(4, Typeface.createFromAsset(getAssets(), "fonts/SF_Pro_MediumItalic.ttf"));
                typefaceMap.put(5, Typeface.createFromAsset(getAssets(), "fonts/SF_Pro_Regular.ttf"));
                typefaceMap.put(6, Typeface.createFromAsset(getAssets(), "fonts/SF_Pro_Italic.ttf"));
            }
        }, null);
    }
}
