/*
 * Supplies the KeyModule class-name string as a Dagger Factory, delegating to KeyModule.provide
 * and throwing an exception if that returns null.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.bill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillServicePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillServicePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillServicePaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays creating the single shared factory until create first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final BillServicePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillServicePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
