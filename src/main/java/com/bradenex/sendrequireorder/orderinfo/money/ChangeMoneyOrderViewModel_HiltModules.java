/*
 * Registers ChangeMoneyOrderViewModel with Dagger under its fully qualified class name. KeyModule
 * contributes the name to a set of strings, and BindsModule binds the view model into a ViewModel
 * map keyed by the same string.
 */
package com.bradenex.sendrequireorder.orderinfo.money;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A class that aggregates the {@link dagger.Module}s that register ChangeMoneyOrderViewModel.
 */
public final class ChangeMoneyOrderViewModel_HiltModules {
  private ChangeMoneyOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.orderinfo.money.ChangeMoneyOrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to match KeyModule's literal character for character so the two registrations
     * line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.orderinfo.money.ChangeMoneyOrderViewModel")
    public abstract ViewModel binds(ChangeMoneyOrderViewModel vm);
  }
}
