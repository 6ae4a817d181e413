/*
 * Registers ListOrderWDViewModel with Hilt. BindsModule places the injected instance into a
 * ViewModel map keyed by its class name, and KeyModule adds the same name to a string set. Both
 * entries must match for the view model to be found.
 */
package com.bradenex.shopwallet.ui.main.listorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListOrderWDViewModel_HiltModules {
  private ListOrderWDViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.listorder.ListOrderWDViewModel")
    public abstract ViewModel binds(ListOrderWDViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds so that the key set and the map agree.
      return "com.bradenex.shopwallet.ui.main.listorder.ListOrderWDViewModel";
    }
  }
}
