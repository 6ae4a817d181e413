/*
 * Groups two Dagger modules that register OrderDetailsViewModel with Hilt. BindsModule puts the
 * view model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings. The private constructors stop either holder from being
 * instantiated.
 */
package com.bradenex.sendrequireorder.orderdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailsViewModel_HiltModules {
  private OrderDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule returns must stay identical, because both name the
     * same ViewModel in the two multibindings.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderdetails.OrderDetailsViewModel")
    public abstract ViewModel binds(OrderDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.orderdetails.OrderDetailsViewModel";
    }
  }
}
