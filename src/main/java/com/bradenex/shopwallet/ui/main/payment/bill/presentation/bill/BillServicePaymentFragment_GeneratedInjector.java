/*
 * Entry point through which Hilt injects dependencies into BillServicePaymentFragment instances.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill;

public interface BillServicePaymentFragment_GeneratedInjector {
  void injectBillServicePaymentFragment(BillServicePaymentFragment billServicePaymentFragment);
}
