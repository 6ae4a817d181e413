/*
 * Registers EzshopPaymentViewModel in two halves: BindsModule puts it into a map of ViewModel
 * bindings keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. The two strings must stay identical for the map entry to be found by its key.
 */
package com.bradenex.shopwallet.ui.main.ezshop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EzshopPaymentViewModel_HiltModules {
  private EzshopPaymentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.ezshop.EzshopPaymentViewModel")
    public abstract ViewModel binds(EzshopPaymentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.shopwallet.ui.main.ezshop.EzshopPaymentViewModel";
    }
  }
}
