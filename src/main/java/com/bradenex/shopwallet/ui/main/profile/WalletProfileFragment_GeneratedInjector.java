/*
 * Declares the injection entry point that fills a WalletProfileFragment's dependencies.
 */
package com.bradenex.shopwallet.ui.main.profile;

public interface WalletProfileFragment_GeneratedInjector {
  void injectWalletProfileFragment(WalletProfileFragment walletProfileFragment);
}
