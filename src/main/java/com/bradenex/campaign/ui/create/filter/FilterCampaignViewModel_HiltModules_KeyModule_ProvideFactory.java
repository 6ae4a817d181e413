/*
 * Supplies the view model key string from KeyModule.provide, checked to be non-null. create
 * returns one shared instance from a holder class, which is initialized on first use since the
 * factory has no state.
 */
package com.bradenex.campaign.ui.create.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterCampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterCampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilterCampaignViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FilterCampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterCampaignViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
