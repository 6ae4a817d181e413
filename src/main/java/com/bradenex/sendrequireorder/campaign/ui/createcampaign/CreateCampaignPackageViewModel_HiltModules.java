/*
 * Registers CreateCampaignPackageViewModel with Hilt's view model support in two parts. KeyModule
 * adds the fully qualified class name to a set of string keys, and BindsModule binds the view
 * model into a map under the same string. Because the two strings match character for character,
 * the set entry and the map entry refer to one view model.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateCampaignPackageViewModel_HiltModules {
  private CreateCampaignPackageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.bradenex.sendrequireorder.campaign.ui.createcampaign.CreateCampaignPackageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradenex.sendrequireorder.campaign.ui.createcampaign.CreateCampaignPackageViewModel")
    public abstract ViewModel binds(CreateCampaignPackageViewModel vm);
  }
}
