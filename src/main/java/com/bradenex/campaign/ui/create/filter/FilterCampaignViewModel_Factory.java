/*
 * Builds a FilterCampaignViewModel by taking an ICampaignRepository from the provider on each get
 * call, so every call returns a new view model. create wraps a provider in a factory, while
 * newInstance builds directly from a repository already in hand.
 */
package com.bradenex.campaign.ui.create.filter;

import com.bradenex.shopservice.data.repository.ICampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterCampaignViewModel_Factory implements Factory<FilterCampaignViewModel> {
  private final Provider<ICampaignRepository> repositoryProvider;

  public FilterCampaignViewModel_Factory(Provider<ICampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FilterCampaignViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FilterCampaignViewModel_Factory create(
      Provider<ICampaignRepository> repositoryProvider) {
    return new FilterCampaignViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct path used when the repository is already resolved, bypassing the provider.
   */
  public static FilterCampaignViewModel newInstance(ICampaignRepository repository) {
    return new FilterCampaignViewModel(repository);
  }
}
