/*
 * Listener for the three outcomes of an external-storage request: granted, denied, permanently
 * denied.
 */
package com.bradenex.shopwallet.callback;

public interface IRequestExternalStorageListener {
    void requestComplete();

    void requestDenied();

    void requestForeverDenied();
}
