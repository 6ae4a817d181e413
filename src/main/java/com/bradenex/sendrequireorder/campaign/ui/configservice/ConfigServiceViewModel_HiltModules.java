/*
 * Registers ConfigServiceViewModel with Hilt's view model support in two parts. KeyModule adds the
 * fully qualified class name to a set of string keys, and BindsModule places the view model into a
 * map keyed by that same string. Since the two strings are identical, the set entry and the map
 * entry point at one view model.
 */
package com.bradenex.sendrequireorder.campaign.ui.configservice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfigServiceViewModel_HiltModules {
  private ConfigServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.campaign.ui.configservice.ConfigServiceViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.campaign.ui.configservice.ConfigServiceViewModel")
    public abstract ViewModel binds(ConfigServiceViewModel vm);
  }
}
