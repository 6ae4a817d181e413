/*
 * Declares the one method that injects dependencies into a WalletHistoryFragment.
 */
package com.bradenex.shopwallet.ui.main.history;

public interface WalletHistoryFragment_GeneratedInjector {
  void injectWalletHistoryFragment(WalletHistoryFragment walletHistoryFragment);
}
