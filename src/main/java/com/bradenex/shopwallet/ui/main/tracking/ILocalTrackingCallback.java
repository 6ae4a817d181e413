/*
 * Actions the tracking dialog asks of its view model: start and cancelCash.
 */
package com.bradenex.shopwallet.ui.main.tracking;

public interface ILocalTrackingCallback {
    void start();
    void cancelCash();
}
