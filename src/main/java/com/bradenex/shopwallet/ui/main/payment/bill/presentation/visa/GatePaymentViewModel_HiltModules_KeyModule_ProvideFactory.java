/*
 * Supplies the GatePaymentViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide, so get and the static provide return the same value.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.visa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GatePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws immediately if the module method yields null instead of passing a null key on.
    return Preconditions.checkNotNullFromProvides(GatePaymentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create first reads it, so the shared factory is built lazily and safely by
   * JVM class initialisation.
   */
  private static final class InstanceHolder {
    private static final GatePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GatePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
