/*
 * Dagger factory that builds a ProductListViewModel from an ICampaignRepository supplied by a
 * Provider; create() wraps a provider, and newInstance() builds directly from a repository.
 */
package com.bradenex.campaign.ui.create.product;

import com.bradenex.shopservice.data.repository.ICampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  private final Provider<ICampaignRepository> repositoryProvider;

  public ProductListViewModel_Factory(Provider<ICampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductListViewModel get() {
    // The provider is asked on every call, so each view model gets whatever repository that
    // provider's scope yields.
    return newInstance(repositoryProvider.get());
  }

  public static ProductListViewModel_Factory create(
      Provider<ICampaignRepository> repositoryProvider) {
    return new ProductListViewModel_Factory(repositoryProvider);
  }

  public static ProductListViewModel newInstance(ICampaignRepository repository) {
    return new ProductListViewModel(repository);
  }
}
