/*
 * Registers CreateOrderBbsViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a string-keyed ViewModel map, and KeyModule adds the same string to a set of keys.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateOrderBbsViewModel_HiltModules {
  private CreateOrderBbsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same literal that KeyModule returns, so the two must change together or
     * the map entry and key set will no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.createbbs.bbsnc.CreateOrderBbsViewModel")
    public abstract ViewModel binds(CreateOrderBbsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.createbbs.bbsnc.CreateOrderBbsViewModel";
    }
  }
}
