/*
 * Listener through which a fragment reports access activation, completion or dialog dismissal.
 */
package com.bradenex.shopwallet.callback;

public interface IFragmentCallback {
    void onActiveAccess();

    void onComplete();

    void dismissDialog();
}
