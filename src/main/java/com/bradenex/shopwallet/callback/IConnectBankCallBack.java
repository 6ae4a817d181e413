/*
 * Single-method listener notified once a bank connection succeeds.
 */
package com.bradenex.shopwallet.callback;

public interface IConnectBankCallBack {
    void onConnectSuccessfully();
}
