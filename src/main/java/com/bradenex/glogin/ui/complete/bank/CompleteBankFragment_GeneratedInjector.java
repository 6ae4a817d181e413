/*
 * Declares one method through which an implementing component injects a CompleteBankFragment.
 */
package com.bradenex.glogin.ui.complete.bank;

public interface CompleteBankFragment_GeneratedInjector {
  void injectCompleteBankFragment(CompleteBankFragment completeBankFragment);
}
