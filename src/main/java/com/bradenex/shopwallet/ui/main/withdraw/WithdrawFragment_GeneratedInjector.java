/*
 * Declares the one injection entry point that fills a WithdrawFragment's dependencies.
 */
package com.bradenex.shopwallet.ui.main.withdraw;

public interface WithdrawFragment_GeneratedInjector {
  void injectWithdrawFragment(WithdrawFragment withdrawFragment);
}
