/*
 * Registers BankInfoViewModel with Hilt through two Dagger modules. BindsModule places the
 * injected view model into a ViewModel map under its class-name string. KeyModule adds that string
 * to the key set Hilt consults.
 */
package com.bradenex.shopwallet.ui.main.bank.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankInfoViewModel_HiltModules {
  private BankInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal must match KeyModule.provide()'s return value exactly, or the map
     * entry and the key set no longer correspond.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.bank.info.BankInfoViewModel")
    public abstract ViewModel binds(BankInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.bank.info.BankInfoViewModel";
    }
  }
}
