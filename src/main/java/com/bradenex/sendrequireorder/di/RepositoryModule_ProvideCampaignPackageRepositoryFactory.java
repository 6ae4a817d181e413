/*
 * Builds a CampaignPackageRepository on demand: get() asks serviceProvider for a BaseControllerV2
 * and the static helper feeds it to RepositoryModule.provideCampaignPackageRepository. The helper
 * is public and static, so the same construction can run with an explicit module and controller.
 * In that case no Provider is involved.
 */
package com.bradenex.sendrequireorder.di;

import com.bradenex.sendrequireorder.campaign.ui.createcampaign.CampaignPackageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCampaignPackageRepositoryFactory implements Factory<CampaignPackageRepository> {
  private final RepositoryModule module;

  private final Provider<BaseControllerV2> serviceProvider;

  public RepositoryModule_ProvideCampaignPackageRepositoryFactory(RepositoryModule module,
      Provider<BaseControllerV2> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CampaignPackageRepository get() {
    return provideCampaignPackageRepository(module, serviceProvider.get());
  }

  public static RepositoryModule_ProvideCampaignPackageRepositoryFactory create(
      RepositoryModule module, Provider<BaseControllerV2> serviceProvider) {
    return new RepositoryModule_ProvideCampaignPackageRepositoryFactory(module, serviceProvider);
  }

  public static CampaignPackageRepository provideCampaignPackageRepository(RepositoryModule instance,
      BaseControllerV2 service) {
    // checkNotNullFromProvides makes a null from provideCampaignPackageRepository throw
    // NullPointerException, so the return value is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideCampaignPackageRepository(service));
  }
}
