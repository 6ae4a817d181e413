/*
 * Supplies the CustomerRateViewModel key string from KeyModule to Dagger through one shared
 * factory instance.
 */
package com.bradenex.sendrequireorder.customerrate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerRateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerRateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails if the module method returns null, since a @Provides result has to be non-null.
    return Preconditions.checkNotNullFromProvides(CustomerRateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until it is first accessed through
   * create.
   */
  private static final class InstanceHolder {
    private static final CustomerRateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerRateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
