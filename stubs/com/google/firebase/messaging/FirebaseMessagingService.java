package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stands for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging, not served
 * by Maven Central): the service that the push service hands each message and each new device token to. This build
 * has no Firebase project, so no message or token arrives from outside; whoever holds a RemoteMessage (a test) calls
 * onMessageReceived.
 */
public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
