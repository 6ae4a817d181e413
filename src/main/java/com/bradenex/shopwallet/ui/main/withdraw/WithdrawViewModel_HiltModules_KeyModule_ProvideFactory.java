/*
 * Supplies the WithdrawViewModel key string from KeyModule as a Dagger Factory of String. create
 * always returns one shared instance, and provide checks that the module's result is not null
 * before returning it.
 */
package com.bradenex.shopwallet.ui.main.withdraw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the single instance only when create first touches it, relying on
   * JVM class initialization rather than explicit locking.
   */
  private static final class InstanceHolder {
    private static final WithdrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
