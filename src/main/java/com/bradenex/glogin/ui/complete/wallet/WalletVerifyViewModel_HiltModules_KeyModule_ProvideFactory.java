/*
 * Exposes KeyModule's class-name key to Dagger as a Factory<String>. create returns one shared
 * instance kept in a nested holder class, which is initialised only on first access. get and the
 * static provide both return the module's string, passing it through checkNotNullFromProvides so a
 * null result fails at once.
 */
package com.bradenex.glogin.ui.complete.wallet;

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
    return Preconditions.checkNotNullFromProvides(WalletVerifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalletVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
