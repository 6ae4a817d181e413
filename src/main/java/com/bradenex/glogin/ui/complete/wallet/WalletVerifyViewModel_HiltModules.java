/*
 * Registers WalletVerifyViewModel with Hilt's view model lookup in two parts: KeyModule adds the
 * class name to a set of string keys, and BindsModule puts the view model into a map under the
 * same string. The two strings must stay identical, or a key would have no matching map entry.
 */
package com.bradenex.glogin.ui.complete.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletVerifyViewModel_HiltModules {
  private WalletVerifyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.glogin.ui.complete.wallet.WalletVerifyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.glogin.ui.complete.wallet.WalletVerifyViewModel")
    public abstract ViewModel binds(WalletVerifyViewModel vm);
  }
}
