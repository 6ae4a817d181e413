/*
 * Turns KeyModule.provide() into a Dagger Factory of BankInfoViewModel's key string. create()
 * hands out one instance held in a nested holder class, and every path returns the module's string
 * through a non-null check.
 */
package com.bradenex.shopwallet.ui.main.bank.info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this nested class on the first create() call builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final BankInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
