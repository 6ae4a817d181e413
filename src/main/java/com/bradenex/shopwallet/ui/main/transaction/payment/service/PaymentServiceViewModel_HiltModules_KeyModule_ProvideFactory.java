/*
 * Supplies PaymentServiceViewModel's KeyModule string through Dagger's Factory interface. Both get
 * and the static provide return that string.
 */
package com.bradenex.shopwallet.ui.main.transaction.payment.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance, built on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(PaymentServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
