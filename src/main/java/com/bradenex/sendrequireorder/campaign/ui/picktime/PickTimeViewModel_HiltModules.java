/*
 * Registers PickTimeViewModel with Dagger multibindings. BindsModule puts the view model into a
 * map of ViewModel under its class-name string key, and KeyModule adds that same string to a set
 * of strings. Both strings are identical, so the key set names the entry the map holds.
 */
package com.bradenex.sendrequireorder.campaign.ui.picktime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickTimeViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation, because this class only groups the two nested
   * modules.
   */
  private PickTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.campaign.ui.picktime.PickTimeViewModel")
    public abstract ViewModel binds(PickTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.campaign.ui.picktime.PickTimeViewModel";
    }
  }
}
