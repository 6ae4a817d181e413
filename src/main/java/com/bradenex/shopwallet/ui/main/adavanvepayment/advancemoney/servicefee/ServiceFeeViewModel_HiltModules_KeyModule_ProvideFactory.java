/*
 * Exposes KeyModule.provide as a Dagger Factory of String that returns ServiceFeeViewModel's key,
 * and rejects a null result.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.servicefee;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned, created when InstanceHolder
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ServiceFeeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceFeeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
