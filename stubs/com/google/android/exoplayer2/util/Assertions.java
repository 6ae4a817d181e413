package com.google.android.exoplayer2.util;

import android.os.Looper;

/* Stand-in for ExoPlayer 2's Assertions (not served on Maven Central): the member the app calls. */
public final class Assertions {
    private Assertions() {
    }

    /** Throws unless called on the main thread. */
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in applications main thread");
        }
    }
}
