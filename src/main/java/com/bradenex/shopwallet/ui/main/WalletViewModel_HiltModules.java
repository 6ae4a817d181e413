/*
 * Registers WalletViewModel with Hilt: BindsModule maps its fully qualified name to the instance
 * in the ViewModel map, and KeyModule contributes the same name to the key set.
 */
package com.bradenex.shopwallet.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.WalletViewModel")
    public abstract ViewModel binds(WalletViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string used as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.WalletViewModel";
    }
  }
}
