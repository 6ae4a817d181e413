/*
 * Declares the one method through which a Hilt component injects dependencies into an
 * AdvancePaymentManagementDialogFragment.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment;

public interface AdvancePaymentManagementDialogFragment_GeneratedInjector {
  void injectAdvancePaymentManagementDialogFragment(
      AdvancePaymentManagementDialogFragment advancePaymentManagementDialogFragment);
}
