package com.bradenex.shopwallet.ui.ekyc.main;

/**
 * Declares member injection for WalletVerifyDialogFragment instances.
 */
public interface WalletVerifyDialogFragment_GeneratedInjector {
  void injectWalletVerifyDialogFragment(WalletVerifyDialogFragment walletVerifyDialogFragment);
}
