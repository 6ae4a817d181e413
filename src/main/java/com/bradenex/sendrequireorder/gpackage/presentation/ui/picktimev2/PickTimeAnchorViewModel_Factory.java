/*
 * Creates PickTimeAnchorViewModel instances for Dagger from one repository provider. get resolves
 * the provider when called and passes the repository to the static newInstance. create builds a
 * factory around a given provider, and newInstance accepts an existing repository.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktimev2;

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickTimeAnchorViewModel_Factory implements Factory<PickTimeAnchorViewModel> {
  private final Provider<IGPackageRepository> repositoryProvider;

  public PickTimeAnchorViewModel_Factory(Provider<IGPackageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickTimeAnchorViewModel get() {
    // Resolving the provider here rather than in the constructor means every call gets the
    // provider's current result and a newly constructed view model.
    return newInstance(repositoryProvider.get());
  }

  public static PickTimeAnchorViewModel_Factory create(
      Provider<IGPackageRepository> repositoryProvider) {
    return new PickTimeAnchorViewModel_Factory(repositoryProvider);
  }

  public static PickTimeAnchorViewModel newInstance(IGPackageRepository repository) {
    return new PickTimeAnchorViewModel(repository);
  }
}
