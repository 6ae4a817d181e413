/*
 * Dagger Hilt entry point installed in the fragment component; its single method lets that
 * component inject dependencies into a PaymentServiceFragment instance.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentServiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentServiceFragment_GeneratedInjector {
  void injectPaymentServiceFragment(PaymentServiceFragment paymentServiceFragment);
}
