/*
 * Supplies the WithdrawV2ViewModel key string from KeyModule as a Dagger Factory of String. create
 * always returns one shared instance, and provide rejects a null module result.
 */
package com.bradenex.shopwallet.ui.main.withdraw.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithdrawV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WithdrawV2ViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create first touches it, relying on
   * JVM class initialization instead of explicit locking.
   */
  private static final class InstanceHolder {
    private static final WithdrawV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
