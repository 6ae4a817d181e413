/*
 * Declares the method Hilt calls to inject dependencies into an AdvanceMoneyInfoDialog.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.info;

public interface AdvanceMoneyInfoDialog_GeneratedInjector {
  void injectAdvanceMoneyInfoDialog(AdvanceMoneyInfoDialog advanceMoneyInfoDialog);
}
