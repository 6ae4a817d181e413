/*
 * Entry point through which Hilt injects dependencies into EwalletInfoFragment instances.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.info;

public interface EwalletInfoFragment_GeneratedInjector {
  void injectEwalletInfoFragment(EwalletInfoFragment ewalletInfoFragment);
}
