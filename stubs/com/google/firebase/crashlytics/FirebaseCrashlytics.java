package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stands for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served by Maven
 * Central): this build sends no crash reports, so a recorded non-fatal goes to the log only.
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "non-fatal", throwable);
    }

    /** The user later reports would carry; kept for the log's tag only. */
    public void setUserId(String identifier) {
        Log.i("Crashlytics", "user " + identifier);
    }
}
