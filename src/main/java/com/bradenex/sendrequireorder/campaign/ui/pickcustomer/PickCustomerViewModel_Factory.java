/*
 * Builds PickCustomerViewModel objects for Dagger. The factory holds one CampaignPackageRepository
 * provider and asks it for a repository each time a view model is requested.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer;

import com.bradenex.sendrequireorder.campaign.ui.createcampaign.CampaignPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickCustomerViewModel_Factory implements Factory<PickCustomerViewModel> {
  private final Provider<CampaignPackageRepository> repositoryProvider;

  public PickCustomerViewModel_Factory(Provider<CampaignPackageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickCustomerViewModel get() {
    // The provider is asked on every call and a new view model is returned each time. Whether the
    // repository itself is shared depends on how the provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static PickCustomerViewModel_Factory create(
      Provider<CampaignPackageRepository> repositoryProvider) {
    return new PickCustomerViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold a repository.
   */
  public static PickCustomerViewModel newInstance(CampaignPackageRepository repository) {
    return new PickCustomerViewModel(repository);
  }
}
