/*
 * Supplies the CreateCampaignPackageViewModel key string as a Dagger factory. Both get and the
 * static provide call KeyModule.provide and pass its result through a non-null check, while create
 * always returns the one factory instance kept in InstanceHolder.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateCampaignPackageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateCampaignPackageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateCampaignPackageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this holder class on the first call to create builds the shared instance once, relying
   * on JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final CreateCampaignPackageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateCampaignPackageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
