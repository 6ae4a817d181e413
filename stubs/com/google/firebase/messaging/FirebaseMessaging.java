package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Stands for Firebase Cloud Messaging (com.google.firebase:firebase-messaging, not served by Maven
 * Central). This build has no Firebase project, so no device token is ever issued: getToken fails,
 * and the callers retry or go without push messages.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private volatile boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("Firebase messaging is not available in this build"));
    }

    public Task<Void> deleteToken() {
        return Tasks.forResult(null);
    }

    /** No project to subscribe with: the request fails as getToken does. */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new IOException("Firebase messaging is not available in this build"));
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Tasks.forException(new IOException("Firebase messaging is not available in this build"));
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }
}
