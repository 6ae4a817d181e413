/*
 * Stateless Dagger factory for the BankCancelViewModel key string, delegating to
 * KeyModule.provide(); create() returns one shared instance.
 */
package com.bradenex.shopwallet.ui.main.bankcancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BankCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankCancelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null.
    return Preconditions.checkNotNullFromProvides(BankCancelViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created on first use of create().
   */
  private static final class InstanceHolder {
    private static final BankCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
