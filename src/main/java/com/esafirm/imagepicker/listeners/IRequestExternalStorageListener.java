package com.esafirm.imagepicker.listeners;

/** Told how a request for the storage permissions ended. */
public interface IRequestExternalStorageListener {
    void requestComplete();

    void requestForeverDenied();
}
