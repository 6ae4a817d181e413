/*
 * Injection hook through which Hilt supplies WalletFragment's dependencies.
 */
package com.bradenex.shopwallet.ui.main;

public interface WalletFragment_GeneratedInjector {
  void injectWalletFragment(WalletFragment walletFragment);
}
