/*
 * Creates CreatePackageViewModel instances for Dagger from a repository provider and a config
 * provider. get resolves both at call time, repository first, and forwards them to the static
 * newInstance. create wraps supplied providers in a new factory, and newInstance builds the view
 * model from objects the caller already holds.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePackageViewModel_Factory implements Factory<CreatePackageViewModel> {
  private final Provider<IGPackageRepository> repositoryProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  public CreatePackageViewModel_Factory(Provider<IGPackageRepository> repositoryProvider,
      Provider<ConfigServiceProvider> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CreatePackageViewModel get() {
    // Each call asks both providers again, and newInstance always constructs with new, so no view
    // model is shared between calls here.
    return newInstance(repositoryProvider.get(), configProvider.get());
  }

  public static CreatePackageViewModel_Factory create(
      Provider<IGPackageRepository> repositoryProvider,
      Provider<ConfigServiceProvider> configProvider) {
    return new CreatePackageViewModel_Factory(repositoryProvider, configProvider);
  }

  public static CreatePackageViewModel newInstance(IGPackageRepository repository,
      ConfigServiceProvider config) {
    return new CreatePackageViewModel(repository, config);
  }
}
