/*
 * Declares the method through which Hilt's component fills the injected members of a
 * WalletVerifyFragment.
 */
package com.bradenex.glogin.ui.complete.wallet;

public interface WalletVerifyFragment_GeneratedInjector {
  void injectWalletVerifyFragment(WalletVerifyFragment walletVerifyFragment);
}
