/*
 * Registers WalletProfileViewModel with Hilt: BindsModule puts the view model into a ViewModel map
 * keyed by its class name, and KeyModule adds the same name to a string set, so the two strings
 * must stay identical.
 */
package com.bradenex.shopwallet.ui.main.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletProfileViewModel_HiltModules {
  private WalletProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.profile.WalletProfileViewModel")
    public abstract ViewModel binds(WalletProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.profile.WalletProfileViewModel";
    }
  }
}
