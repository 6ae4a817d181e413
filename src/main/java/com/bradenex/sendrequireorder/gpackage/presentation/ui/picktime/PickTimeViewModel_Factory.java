/*
 * Creates PickTimeViewModel instances for Dagger from a single repository provider. get resolves
 * the provider and forwards the repository to the static newInstance. create wraps a supplied
 * provider in a new factory.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.picktime;

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickTimeViewModel_Factory implements Factory<PickTimeViewModel> {
  private final Provider<IGPackageRepository> repositoryProvider;

  public PickTimeViewModel_Factory(Provider<IGPackageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickTimeViewModel get() {
    // The repository is fetched on each call and newInstance always uses new, so every call
    // returns a distinct view model.
    return newInstance(repositoryProvider.get());
  }

  public static PickTimeViewModel_Factory create(
      Provider<IGPackageRepository> repositoryProvider) {
    return new PickTimeViewModel_Factory(repositoryProvider);
  }

  public static PickTimeViewModel newInstance(IGPackageRepository repository) {
    return new PickTimeViewModel(repository);
  }
}
