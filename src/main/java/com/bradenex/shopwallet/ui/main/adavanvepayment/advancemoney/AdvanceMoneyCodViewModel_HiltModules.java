/*
 * Registers AdvanceMoneyCodViewModel with Hilt's ViewModel lookup. KeyModule contributes its class
 * name to a string set, and BindsModule maps that same name to the ViewModel instance.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdvanceMoneyCodViewModel_HiltModules {
  private AdvanceMoneyCodViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This key must equal the StringKey on binds below so the set entry and the map entry refer
      // to the same ViewModel.
      return "com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.AdvanceMoneyCodViewModel"
          ;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.AdvanceMoneyCodViewModel")
    public abstract ViewModel binds(AdvanceMoneyCodViewModel vm);
  }
}
