/*
 * Holds the two Dagger modules that register CustomerRateViewModel with Hilt. One puts the view
 * model into a String-keyed ViewModel map, and the other adds the same key to a String set. The
 * outer class cannot be instantiated.
 */
package com.bradenex.sendrequireorder.customerrate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerRateViewModel_HiltModules {
  private CustomerRateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string KeyModule.provide returns; both use the view model's fully
     * qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.customerrate.CustomerRateViewModel")
    public abstract ViewModel binds(CustomerRateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key to a set, so it is collected together with keys from other modules.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.customerrate.CustomerRateViewModel";
    }
  }
}
