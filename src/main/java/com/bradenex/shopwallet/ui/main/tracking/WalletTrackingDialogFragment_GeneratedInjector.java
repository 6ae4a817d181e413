/*
 * Lets the Hilt component inject dependencies into a WalletTrackingDialogFragment instance.
 */
package com.bradenex.shopwallet.ui.main.tracking;

public interface WalletTrackingDialogFragment_GeneratedInjector {
  void injectWalletTrackingDialogFragment(WalletTrackingDialogFragment walletTrackingDialogFragment);
}
