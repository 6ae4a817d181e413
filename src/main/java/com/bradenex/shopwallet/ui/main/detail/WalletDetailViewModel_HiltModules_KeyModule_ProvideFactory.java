/*
 * Supplies the view model's key string to Dagger through one shared factory instance, held lazily
 * in InstanceHolder.
 */
package com.bradenex.shopwallet.ui.main.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null; otherwise it passes the
    // name through.
    return Preconditions.checkNotNullFromProvides(WalletDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalletDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
