/*
 * Declares the single method through which a QrPaymentFragment receives its injected dependencies.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.payment;

public interface QrPaymentFragment_GeneratedInjector {
  void injectQrPaymentFragment(QrPaymentFragment qrPaymentFragment);
}
