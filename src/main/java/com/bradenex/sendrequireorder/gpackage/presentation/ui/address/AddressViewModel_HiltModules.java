/*
 * Registers AddressViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * binds it as a ViewModel into a string-keyed map, marked with HiltViewModelMap, under its fully
 * qualified class name. KeyModule adds that same name to the HiltViewModelMap key set. The two
 * string literals are identical, so changing one means changing the other.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.gpackage.presentation.ui.address.AddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradenex.sendrequireorder.gpackage.presentation.ui.address.AddressViewModel";
    }
  }
}
