package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

/**
 * Stands for Firebase Instance ID (com.google.firebase:firebase-iid, not served by Maven Central).
 * This build has no Firebase project, so no instance token is ever issued: getToken answers null and
 * getInstanceId fails.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forException(new IOException("Firebase instance ID is not available in this build"));
    }
}
