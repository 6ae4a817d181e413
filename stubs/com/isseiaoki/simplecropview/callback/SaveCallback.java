package com.isseiaoki.simplecropview.callback;

/** Stand-in for SimpleCropView's SaveCallback (com.isseiaoki:simplecropview, not served). */
public interface SaveCallback {
    void onSuccess(android.net.Uri outputUri);

    void onError(Throwable e);
}
