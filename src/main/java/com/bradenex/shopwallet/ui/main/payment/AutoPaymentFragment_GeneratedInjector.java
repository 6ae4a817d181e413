/*
 * Declares the hook through which Hilt injects dependencies into AutoPaymentFragment.
 */
package com.bradenex.shopwallet.ui.main.payment;

public interface AutoPaymentFragment_GeneratedInjector {
  void injectAutoPaymentFragment(AutoPaymentFragment autoPaymentFragment);
}
