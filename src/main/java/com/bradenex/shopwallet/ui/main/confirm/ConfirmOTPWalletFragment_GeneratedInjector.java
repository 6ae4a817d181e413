/*
 * Declares the single method through which a ConfirmOTPWalletFragment receives its injected
 * dependencies.
 */
package com.bradenex.shopwallet.ui.main.confirm;

public interface ConfirmOTPWalletFragment_GeneratedInjector {
  void injectConfirmOTPWalletFragment(ConfirmOTPWalletFragment confirmOTPWalletFragment);
}
