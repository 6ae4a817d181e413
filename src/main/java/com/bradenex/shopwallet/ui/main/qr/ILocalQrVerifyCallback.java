/*
 * Callback contract with one no-argument start() hook, implemented by QrVerifyViewModel.
 */
package com.bradenex.shopwallet.ui.main.qr;

public interface ILocalQrVerifyCallback {

  void start();
}
