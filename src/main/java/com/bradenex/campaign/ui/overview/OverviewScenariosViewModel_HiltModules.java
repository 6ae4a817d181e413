/*
 * Registers OverviewScenariosViewModel under its fully qualified class name through two Dagger
 * modules. BindsModule adds the view model to a map of ViewModel entries, and KeyModule adds the
 * same string to a set of keys. The private constructors stop either holder from being
 * instantiated.
 */
package com.bradenex.campaign.ui.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OverviewScenariosViewModel_HiltModules {
  private OverviewScenariosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must equal the string KeyModule.provide returns, because both entries
     * identify the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradenex.campaign.ui.overview.OverviewScenariosViewModel")
    public abstract ViewModel binds(OverviewScenariosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.campaign.ui.overview.OverviewScenariosViewModel";
    }
  }
}
