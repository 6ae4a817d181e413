/*
 * Builds CampaignPackageRepositoryImpl for Dagger from a BaseControllerV2 provider taken from the
 * gchat service layer. The provider is stored at construction and queried on every get, so unlike
 * the shared key factories, each call constructs a new repository around the controller returned
 * at that moment.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class CampaignPackageRepositoryImpl_Factory implements Factory<CampaignPackageRepositoryImpl> {
  private final Provider<BaseControllerV2> baseControllerV2Provider;

  public CampaignPackageRepositoryImpl_Factory(Provider<BaseControllerV2> baseControllerV2Provider) {
    this.baseControllerV2Provider = baseControllerV2Provider;
  }

  @Override
  public CampaignPackageRepositoryImpl get() {
    return newInstance(baseControllerV2Provider.get());
  }

  public static CampaignPackageRepositoryImpl_Factory create(
      Provider<BaseControllerV2> baseControllerV2Provider) {
    return new CampaignPackageRepositoryImpl_Factory(baseControllerV2Provider);
  }

  /**
   * Static path that constructs the repository directly from a controller the caller already
   * holds, bypassing the provider.
   */
  public static CampaignPackageRepositoryImpl newInstance(BaseControllerV2 baseControllerV2) {
    return new CampaignPackageRepositoryImpl(baseControllerV2);
  }
}
