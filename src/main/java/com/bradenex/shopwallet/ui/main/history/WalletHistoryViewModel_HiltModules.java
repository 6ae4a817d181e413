/*
 * Registers WalletHistoryViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to a set of strings, and BindsModule maps the same string to the view model in a
 * ViewModel map. The key in both places must match exactly. The private constructors keep the
 * holder classes from being created.
 */
package com.bradenex.shopwallet.ui.main.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletHistoryViewModel_HiltModules {
  private WalletHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.history.WalletHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.history.WalletHistoryViewModel")
    public abstract ViewModel binds(WalletHistoryViewModel viewModel);
  }
}
