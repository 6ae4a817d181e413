/*
 * Exposes KeyModule.provide as a Dagger Factory of the view model's key string. create always
 * returns one shared instance, created lazily through the holder class. provide passes the key
 * through Preconditions.checkNotNullFromProvides before returning it.
 */
package com.bradenex.shopwallet.ui.main.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
