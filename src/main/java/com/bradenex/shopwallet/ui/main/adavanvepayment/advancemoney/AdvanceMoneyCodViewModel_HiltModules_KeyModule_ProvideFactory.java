/*
 * Dagger factory that returns KeyModule's class-name string. It is a stateless singleton, and the
 * string is checked for null before use.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvanceMoneyCodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvanceMoneyCodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, created lazily when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide yields null rather than adding null to the set.
    return Preconditions.checkNotNullFromProvides(AdvanceMoneyCodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdvanceMoneyCodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvanceMoneyCodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
