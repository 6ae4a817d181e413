/*
 * Declares the hook Hilt uses to inject a LinkedBankBranchFragment instance.
 */
package com.bradenex.shopwallet.ui.main.bank.linked;

public interface LinkedBankBranchFragment_GeneratedInjector {
  void injectLinkedBankBranchFragment(LinkedBankBranchFragment linkedBankBranchFragment);
}
