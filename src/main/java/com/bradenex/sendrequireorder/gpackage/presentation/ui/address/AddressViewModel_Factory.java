/*
 * Creates AddressViewModel instances for Dagger from two providers, one for the repository and one
 * for the ConfigServiceProvider. get resolves both providers at call time, repository first and
 * then config, and hands them to the static newInstance. create wraps the given providers in a new
 * factory, and newInstance lets callers pass objects they already hold.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<IGPackageRepository> repositoryProvider;

  private final Provider<ConfigServiceProvider> configServiceProvider;

  public AddressViewModel_Factory(Provider<IGPackageRepository> repositoryProvider,
      Provider<ConfigServiceProvider> configServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public AddressViewModel get() {
    // Both providers are queried again on each call, and newInstance always uses new, so every
    // call yields a fresh view model.
    return newInstance(repositoryProvider.get(), configServiceProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<IGPackageRepository> repositoryProvider,
      Provider<ConfigServiceProvider> configServiceProvider) {
    return new AddressViewModel_Factory(repositoryProvider, configServiceProvider);
  }

  public static AddressViewModel newInstance(IGPackageRepository repository,
      ConfigServiceProvider configServiceProvider) {
    return new AddressViewModel(repository, configServiceProvider);
  }
}
