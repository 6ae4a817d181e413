package com.google.firebase.iid;

/** Stands for Firebase Instance ID's result (see FirebaseInstanceId): an instance id and its token. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
