/*
 * Registers WalletDetailViewModel with Hilt under its fully qualified class name: BindsModule puts
 * it into a map of ViewModel bindings, and KeyModule adds the same name to a set of keys.
 */
package com.bradenex.shopwallet.ui.main.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletDetailViewModel_HiltModules {
  private WalletDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.detail.WalletDetailViewModel")
    public abstract ViewModel binds(WalletDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey above exactly, or the key will not find the map entry.
      return "com.bradenex.shopwallet.ui.main.detail.WalletDetailViewModel";
    }
  }
}
