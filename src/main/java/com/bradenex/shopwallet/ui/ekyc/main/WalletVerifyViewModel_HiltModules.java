/*
 * Registers WalletVerifyViewModel with Hilt. BindsModule puts the instance into a view model map
 * under its class name, and KeyModule adds the same name to a set of keys.
 */
package com.bradenex.shopwallet.ui.ekyc.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletVerifyViewModel_HiltModules {
  private WalletVerifyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyViewModel")
    public abstract ViewModel binds(WalletVerifyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the map key used in BindsModule so the key set and the map name the
      // same entry.
      return "com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyViewModel";
    }
  }
}
