/*
 * Declares the method Hilt calls to inject dependencies into a ServiceFeeDialog.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.servicefee;

public interface ServiceFeeDialog_GeneratedInjector {
  void injectServiceFeeDialog(ServiceFeeDialog serviceFeeDialog);
}
