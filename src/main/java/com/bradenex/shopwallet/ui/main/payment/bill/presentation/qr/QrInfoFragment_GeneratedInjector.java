/*
 * Declares the single method through which a QrInfoFragment receives its injected dependencies.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.qr;

public interface QrInfoFragment_GeneratedInjector {
  void injectQrInfoFragment(QrInfoFragment qrInfoFragment);
}
