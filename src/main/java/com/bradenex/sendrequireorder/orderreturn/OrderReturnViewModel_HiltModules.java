/*
 * Registers OrderReturnViewModel with Hilt through two Dagger modules. BindsModule adds the
 * ViewModel to a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.bradenex.sendrequireorder.orderreturn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderReturnViewModel_HiltModules {
  private OrderReturnViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderreturn.OrderReturnViewModel")
    public abstract ViewModel binds(OrderReturnViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the BindsModule @StringKey exactly so the two entries line up.
      return "com.bradenex.sendrequireorder.orderreturn.OrderReturnViewModel";
    }
  }
}
