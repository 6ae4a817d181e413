/*
 * Registers ListAddressViewModel with Dagger under its fully qualified class name. KeyModule adds
 * the name to a set of strings, and BindsModule places the view model into a ViewModel map under
 * that same string key.
 */
package com.bradenex.sendrequireorder.orderinfo.listaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class that aggregates the {@link dagger.Module}s that register ListAddressViewModel.
 */
public final class ListAddressViewModel_HiltModules {
  private ListAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.orderinfo.listaddress.ListAddressViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to KeyModule's literal, or the set entry has no matching map binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderinfo.listaddress.ListAddressViewModel")
    public abstract ViewModel binds(ListAddressViewModel vm);
  }
}
