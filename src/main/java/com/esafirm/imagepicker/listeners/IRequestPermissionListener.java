package com.esafirm.imagepicker.listeners;

/** Told how a request for some runtime permissions ended. */
public interface IRequestPermissionListener {
    void requestComplete();

    void requestDenied();

    void requestForeverDenied();
}
