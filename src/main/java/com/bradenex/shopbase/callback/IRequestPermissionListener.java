package com.bradenex.shopbase.callback;

/**
 * The answer to a runtime-permission request (PermissionUtil.requestPermission).
 */
public interface IRequestPermissionListener {
    void requestComplete();

    void requestDenied();

    void requestForeverDenied();
}
