/*
 * Declares one method through which an implementing component injects a
 * CompleteBankInfoDialogFragment.
 */
package com.bradenex.glogin.ui.complete.bank;

public interface CompleteBankInfoDialogFragment_GeneratedInjector {
  void injectCompleteBankInfoDialogFragment(
      CompleteBankInfoDialogFragment completeBankInfoDialogFragment);
}
