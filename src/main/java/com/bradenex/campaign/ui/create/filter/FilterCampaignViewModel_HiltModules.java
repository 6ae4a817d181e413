/*
 * Registers FilterCampaignViewModel under its fully qualified class name through two Dagger
 * modules. KeyModule adds that name to a string set, and BindsModule puts the view model into a
 * ViewModel map under the same key. Both strings must stay identical so the set entry matches the
 * map key.
 */
package com.bradenex.campaign.ui.create.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterCampaignViewModel_HiltModules {
  private FilterCampaignViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.campaign.ui.create.filter.FilterCampaignViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.campaign.ui.create.filter.FilterCampaignViewModel")
    public abstract ViewModel binds(FilterCampaignViewModel vm);
  }
}
