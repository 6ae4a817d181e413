/*
 * Declares the single method through which a GatePaymentFragment receives its injected
 * dependencies.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.visa;

public interface GatePaymentFragment_GeneratedInjector {
  void injectGatePaymentFragment(GatePaymentFragment gatePaymentFragment);
}
