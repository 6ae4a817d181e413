/*
 * Registers WalletTrackingViewModel with Hilt's view model lookup under its fully qualified class
 * name. KeyModule adds that name to a set of known keys, and BindsModule maps the same name to the
 * view model, so the two strings must stay identical.
 */
package com.bradenex.shopwallet.ui.main.tracking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletTrackingViewModel_HiltModules {
  private WalletTrackingViewModel_HiltModules() {}

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.tracking.WalletTrackingViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.tracking.WalletTrackingViewModel")
    public abstract ViewModel binds(WalletTrackingViewModel vm);
  }
}
