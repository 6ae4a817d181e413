/*
 * Registers CreateScenarioViewModel under its class name: BindsModule puts it in a map of view
 * models, and KeyModule adds that name to a set of keys.
 */
package com.bradenex.campaign.ui.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateScenarioViewModel_HiltModules {
  private CreateScenarioViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.campaign.ui.create.CreateScenarioViewModel")
    public abstract ViewModel binds(CreateScenarioViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above so the key and the map entry pair up.
      return "com.bradenex.campaign.ui.create.CreateScenarioViewModel";
    }
  }
}
