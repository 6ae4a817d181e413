/*
 * Registers LinkedAccountViewModel with Hilt through two Dagger modules. BindsModule puts the
 * injected instance into a map of ViewModel objects keyed by its class name, and KeyModule adds
 * that same name to a set of strings. A view model is found only when both entries agree.
 */
package com.bradenex.shopwallet.ui.main.linkedAccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LinkedAccountViewModel_HiltModules {
  private LinkedAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.shopwallet.ui.main.linkedAccount.LinkedAccountViewModel")
    public abstract ViewModel binds(LinkedAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds, or the key set and the view model map no
      // longer line up.
      return "com.bradenex.shopwallet.ui.main.linkedAccount.LinkedAccountViewModel";
    }
  }
}
