/*
 * Declares the hook Hilt uses to inject a CompleteBankFragment instance.
 */
package com.bradenex.shopwallet.ui.main.bank;

public interface CompleteBankFragment_GeneratedInjector {
  void injectCompleteBankFragment(CompleteBankFragment completeBankFragment);
}
