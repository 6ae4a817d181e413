/*
 * Registers PickRangeTimeViewModel with Hilt's view model lookup. BindsModule maps its class-name
 * string to the instance in a ViewModel map, and KeyModule adds that same string to a key set. The
 * two literals must stay identical so the key and the map entry name the same class.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickrangetime;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PickRangeTimeViewModel_HiltModules {
  private PickRangeTimeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This binding has no body. Dagger fills this map slot with the PickRangeTimeViewModel it
     * builds.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.campaign.ui.pickrangetime.PickRangeTimeViewModel")
    public abstract ViewModel binds(PickRangeTimeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string joins the key set and must match the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.campaign.ui.pickrangetime.PickRangeTimeViewModel";
    }
  }
}
