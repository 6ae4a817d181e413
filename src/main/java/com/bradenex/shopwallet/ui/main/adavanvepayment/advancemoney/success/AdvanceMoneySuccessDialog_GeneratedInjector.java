/*
 * Declares the method Hilt calls to inject dependencies into an AdvanceMoneySuccessDialog.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.success;

public interface AdvanceMoneySuccessDialog_GeneratedInjector {
  void injectAdvanceMoneySuccessDialog(AdvanceMoneySuccessDialog advanceMoneySuccessDialog);
}
