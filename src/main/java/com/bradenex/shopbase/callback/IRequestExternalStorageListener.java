package com.bradenex.shopbase.callback;

/**
 * The answer to the storage-permission request; a plain denial is not reported.
 */
public interface IRequestExternalStorageListener {
    void requestComplete();

    default void requestForeverDenied() {
    }
}
