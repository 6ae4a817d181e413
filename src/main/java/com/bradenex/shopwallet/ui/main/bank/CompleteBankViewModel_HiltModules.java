/*
 * Registers CompleteBankViewModel for Hilt's view model lookup. BindsModule maps the class-name
 * string to the injected instance as a ViewModel. KeyModule contributes the same string to a set
 * of keys.
 */
package com.bradenex.shopwallet.ui.main.bank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompleteBankViewModel_HiltModules {
  private CompleteBankViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide() returns, so the map entry and the key set
     * stay paired.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.bank.CompleteBankViewModel")
    public abstract ViewModel binds(CompleteBankViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.bank.CompleteBankViewModel";
    }
  }
}
