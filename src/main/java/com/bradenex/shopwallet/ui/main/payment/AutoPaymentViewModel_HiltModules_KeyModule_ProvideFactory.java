/*
 * Supplies the view model key string for the multibound set, reusing one shared factory object for
 * every caller of create.
 */
package com.bradenex.shopwallet.ui.main.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for generating keys of @IntoSet.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(AutoPaymentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class delays building the shared instance until create first touches it, and the
  // JVM makes that initialization thread-safe.
  private static final class InstanceHolder {
    private static final AutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
