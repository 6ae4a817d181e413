/*
 * Declares the hook Hilt uses to inject a BankInfoDialogFragment instance.
 */
package com.bradenex.shopwallet.ui.main.bank.info;

public interface BankInfoDialogFragment_GeneratedInjector {
  void injectBankInfoDialogFragment(BankInfoDialogFragment bankInfoDialogFragment);
}
