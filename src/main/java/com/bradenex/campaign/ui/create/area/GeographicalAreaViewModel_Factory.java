/*
 * Builds a GeographicalAreaViewModel by taking an ICampaignRepository from the provider on each
 * get call, so every call returns a new view model. create wraps a provider in a factory, while
 * newInstance builds directly from a repository already in hand.
 */
package com.bradenex.campaign.ui.create.area;

import com.bradenex.shopservice.data.repository.ICampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeographicalAreaViewModel_Factory implements Factory<GeographicalAreaViewModel> {
  private final Provider<ICampaignRepository> repositoryProvider;

  public GeographicalAreaViewModel_Factory(Provider<ICampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GeographicalAreaViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GeographicalAreaViewModel_Factory create(
      Provider<ICampaignRepository> repositoryProvider) {
    return new GeographicalAreaViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct path used when the repository is already resolved, bypassing the provider.
   */
  public static GeographicalAreaViewModel newInstance(ICampaignRepository repository) {
    return new GeographicalAreaViewModel(repository);
  }
}
