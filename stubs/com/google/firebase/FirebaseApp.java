package com.google.firebase;

import android.content.Context;

/**
 * Stands for the Firebase core (com.google.firebase:firebase-common, not served by Maven Central).
 * This build has no Firebase project: initializeApp finds no options and answers null, as the real
 * one does when the app carries no Firebase configuration.
 */
public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return null;
    }
}
