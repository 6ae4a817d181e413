/*
 * Builds DetailsReportDayViewModel instances for Dagger from a stored IFancyRepository provider.
 * create wraps a provider in a new factory, get resolves the provider and delegates to
 * newInstance, and newInstance calls the constructor with a repository that is already resolved.
 */
package com.bradenex.product.ui.home.detailreport;

import com.bradenex.shopservice.data.repository.IFancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsReportDayViewModel_Factory implements Factory<DetailsReportDayViewModel> {
  private final Provider<IFancyRepository> repositoryProvider;

  public DetailsReportDayViewModel_Factory(Provider<IFancyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DetailsReportDayViewModel get() {
    // The provider is asked again on every call, so the provider's scope decides whether view
    // models share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static DetailsReportDayViewModel_Factory create(
      Provider<IFancyRepository> repositoryProvider) {
    return new DetailsReportDayViewModel_Factory(repositoryProvider);
  }

  public static DetailsReportDayViewModel newInstance(IFancyRepository repository) {
    return new DetailsReportDayViewModel(repository);
  }
}
