/*
 * Exposes KeyModule.provide as a Dagger Factory of String that returns
 * AdvanceMoneySuccessViewModel's key, and rejects a null result.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvanceMoneySuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvanceMoneySuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned, created when InstanceHolder
    // is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AdvanceMoneySuccessViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdvanceMoneySuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvanceMoneySuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
