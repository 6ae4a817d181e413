package com.isseiaoki.simplecropview.callback;

/** Stand-in for SimpleCropView's LoadCallback (com.isseiaoki:simplecropview, not served). */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
