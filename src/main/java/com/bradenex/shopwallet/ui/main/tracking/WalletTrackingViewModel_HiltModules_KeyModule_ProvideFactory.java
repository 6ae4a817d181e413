/*
 * Supplies the KeyModule class-name key as a Dagger Factory. create() returns one shared instance
 * held in a holder class that is initialised on first access. provide() checks that the key is not
 * null before returning it.
 */
package com.bradenex.shopwallet.ui.main.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletTrackingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletTrackingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletTrackingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalletTrackingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletTrackingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
