/*
 * Supplies the view model key string from KeyModule.provide. A single shared factory instance is
 * created lazily through a nested holder class.
 */
package com.bradenex.shopwallet.ui.ekyc.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide returns null, so the key set never receives a null entry.
    return Preconditions.checkNotNullFromProvides(WalletVerifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create call, which gives thread-safe lazy
   * creation without locking.
   */
  private static final class InstanceHolder {
    private static final WalletVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
