/*
 * Registers RedeliveryViewModel with Hilt through two Dagger modules: BindsModule puts the view
 * model into a map of ViewModel bindings under its class-name key, and KeyModule adds that same
 * string to a set of keys.
 */
package com.bradenex.sendrequireorder.redelivery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedeliveryViewModel_HiltModules {
  private RedeliveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.redelivery.RedeliveryViewModel")
    public abstract ViewModel binds(RedeliveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay identical to the StringKey on binds so the set entry and the map entry line
      // up.
      return "com.bradenex.sendrequireorder.redelivery.RedeliveryViewModel";
    }
  }
}
