/*
 * Declares the single method through which a PaymentPillarFragment receives its injected
 * dependencies.
 */
package com.bradenex.shopwallet.ui.main.paymentpillar;

public interface PaymentPillarFragment_GeneratedInjector {
  void injectPaymentPillarFragment(PaymentPillarFragment paymentPillarFragment);
}
