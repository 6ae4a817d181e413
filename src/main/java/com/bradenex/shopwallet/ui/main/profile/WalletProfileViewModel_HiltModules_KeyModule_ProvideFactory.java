/*
 * Supplies the view model's key string from KeyModule to the dependency graph. create() returns
 * one shared instance, held lazily by InstanceHolder, and provide() checks that KeyModule's value
 * is not null.
 */
package com.bradenex.shopwallet.ui.main.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalletProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
