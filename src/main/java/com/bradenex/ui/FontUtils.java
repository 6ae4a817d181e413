/*
 * Keeps a process-wide cache from font code to Typeface, filled by init for every code in
 * FONT_FILES and by getTypeface on a miss. Fonts are read from assets through load, which gives
 * null rather than throwing when a file cannot be opened. Such codes stay out of the cache and are
 * served by systemTypeface instead.
 */
package com.bradenex.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import java.util.HashMap;

/**
 * Loads the app fonts from assets once (at application start) and keeps them by font code, the
 * same codes GhtkTextView.setFontForText takes. A font whose asset file is missing is left out of
 * the map; getTypeface then gives the closest system typeface.
 */
public class FontUtils {
    private static final HashMap<Integer, Typeface> typefaceHashMap = new HashMap<>();
    /**
     * Font code to asset path; codes 3 and 9, and 4 and 10, share a file but are cached as
     * separate Typeface objects.
     */
    private static final SparseArray<String> FONT_FILES = new SparseArray<>();

    static {
        FONT_FILES.put(1, "fonts/SF_Pro_Bold.ttf");
        FONT_FILES.put(2, "fonts/SF_Pro_BoldItalic.ttf");
        FONT_FILES.put(3, "fonts/SF_Pro_Medium.ttf");
        FONT_FILES.put(4, "fonts/SF_Pro_MediumItalic.ttf");
        FONT_FILES.put(5, "fonts/SF_Pro_Regular.ttf");
        FONT_FILES.put(6, "fonts/SF_Pro_Italic.ttf");
        FONT_FILES.put(7, "fonts/Roboto_Light.ttf");
        FONT_FILES.put(8, "fonts/Roboto_LightItalic.ttf");
        FONT_FILES.put(9, "fonts/SF_Pro_Medium.ttf");
        FONT_FILES.put(10, "fonts/SF_Pro_MediumItalic.ttf");
        FONT_FILES.put(11, "fonts/SF_Pro_Semibold.ttf");
        FONT_FILES.put(12, "fonts/SF_Pro_SemiboldItalic.ttf");
        FONT_FILES.put(13, "fonts/SF_Pro_Light.ttf");
    }

    public static void init(Context context) {
        for (int i = 0; i < FONT_FILES.size(); i++) {
            int code = FONT_FILES.keyAt(i);
            // Codes already cached are skipped, so calling init again only retries fonts that
            // failed before.
            if (typefaceHashMap.containsKey(code)) continue;
            Typeface typeface = load(context, FONT_FILES.valueAt(i));
            if (typeface != null) typefaceHashMap.put(code, typeface);
        }
    }

    public static HashMap<Integer, Typeface> getTypefaceHashMap() {
        return typefaceHashMap;
    }

    /** The typeface for a font code; unknown codes give Regular (5). */
    public static Typeface getTypeface(Context context, int code) {
        // Example: code 42 is not a key, so it becomes 5 and the Regular font is used.
        if (FONT_FILES.get(code) == null) code = 5;
        Typeface typeface = typefaceHashMap.get(code);
        if (typeface == null) {
            typeface = load(context, FONT_FILES.get(code));
            if (typeface != null) {
                typefaceHashMap.put(code, typeface);
            } else {
                // The fallback is not cached, so the next call for this code tries the asset
                // again; code 5 with no asset ends at Typeface.DEFAULT.
                typeface = systemTypeface(code);
            }
        }
        return typeface;
    }

    private static Typeface load(Context context, String file) {
        try {
            // Opening and closing the stream first makes a missing file fail here, and any
            // exception from either step becomes null.
            context.getAssets().open(file).close();
            return Typeface.createFromAsset(context.getAssets(), file);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gives the nearest system style per code: bold codes and semibold 11 and 12 share bold,
     * medium and light use the sans-serif families, and 5 or any other code gets the default.
     */
    private static Typeface systemTypeface(int code) {
        switch (code) {
            case 1:
            case 11:
                return Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
            case 2:
            case 12:
                return Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);
            case 3:
            case 9:
                return Typeface.create("sans-serif-medium", Typeface.NORMAL);
            case 4:
            case 10:
                return Typeface.create("sans-serif-medium", Typeface.ITALIC);
            case 6:
                return Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
            case 7:
            case 13:
                return Typeface.create("sans-serif-light", Typeface.NORMAL);
            case 8:
                return Typeface.create("sans-serif-light", Typeface.ITALIC);
            default:
                return Typeface.DEFAULT;
        }
    }
}
