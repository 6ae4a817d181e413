/*
 * Declares the hook through which Hilt injects the detail dialog fragment.
 */
package com.bradenex.shopwallet.ui.main.detail;

public interface WalletDetailDialogFragment_GeneratedInjector {
  void injectWalletDetailDialogFragment(WalletDetailDialogFragment dialogFragment);
}
