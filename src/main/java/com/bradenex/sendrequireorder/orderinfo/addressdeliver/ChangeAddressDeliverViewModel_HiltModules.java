/*
 * Registers ChangeAddressDeliverViewModel with Dagger under its fully qualified class name through
 * two nested modules. KeyModule adds that name to a set of strings, and BindsModule puts the view
 * model into a map of ViewModel keyed by the same string.
 */
package com.bradenex.sendrequireorder.orderinfo.addressdeliver;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class that aggregates the {@link dagger.Module}s that register ChangeAddressDeliverViewModel.
 */
public final class ChangeAddressDeliverViewModel_HiltModules {
  private ChangeAddressDeliverViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.orderinfo.addressdeliver.ChangeAddressDeliverViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule returns, or a name taken from the set
     * finds no matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderinfo.addressdeliver.ChangeAddressDeliverViewModel")
    public abstract ViewModel binds(ChangeAddressDeliverViewModel vm);
  }
}
