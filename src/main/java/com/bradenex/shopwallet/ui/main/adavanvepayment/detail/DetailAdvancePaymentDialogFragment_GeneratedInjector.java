/*
 * Declares the hook Hilt uses to inject dependencies into a DetailAdvancePaymentDialogFragment
 * instance.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.detail;

public interface DetailAdvancePaymentDialogFragment_GeneratedInjector {
  void injectDetailAdvancePaymentDialogFragment(DetailAdvancePaymentDialogFragment detailAdvancePaymentDialogFragment);
}
