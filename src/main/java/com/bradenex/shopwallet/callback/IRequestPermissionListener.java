/*
 * Listener for a permission request's three outcomes: granted, denied or permanently denied.
 */
package com.bradenex.shopwallet.callback;

public interface IRequestPermissionListener {
    void requestComplete();

    void requestDenied();

    void requestForeverDenied();
}
