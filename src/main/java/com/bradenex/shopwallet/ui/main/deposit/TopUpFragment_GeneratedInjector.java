/*
 * Declares the single method through which a TopUpFragment receives its injected dependencies.
 */
package com.bradenex.shopwallet.ui.main.deposit;

public interface TopUpFragment_GeneratedInjector {
  void injectTopUpFragment(TopUpFragment topUpFragment);
}
