/*
 * Builds PostOfficeViewModel for Dagger from two providers, one for IGPackageRepository and one
 * for ConfigServiceProvider. Neither is resolved when the factory is created; each get call asks
 * both providers for a value at that moment and passes them, repository first, to the view model's
 * constructor through newInstance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostOfficeViewModel_Factory implements Factory<PostOfficeViewModel> {
  private final Provider<IGPackageRepository> repositoryProvider;

  private final Provider<ConfigServiceProvider> configServiceProvider;

  public PostOfficeViewModel_Factory(Provider<IGPackageRepository> repositoryProvider,
      Provider<ConfigServiceProvider> configServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configServiceProvider = configServiceProvider;
  }

  /**
   * Both providers are queried again on every call, so each binding's scope decides whether
   * instances are shared between view models.
   */
  @Override
  public PostOfficeViewModel get() {
    return newInstance(repositoryProvider.get(), configServiceProvider.get());
  }

  public static PostOfficeViewModel_Factory create(
      Provider<IGPackageRepository> repositoryProvider,
      Provider<ConfigServiceProvider> configServiceProvider) {
    return new PostOfficeViewModel_Factory(repositoryProvider, configServiceProvider);
  }

  public static PostOfficeViewModel newInstance(IGPackageRepository repository,
      ConfigServiceProvider configService) {
    return new PostOfficeViewModel(repository, configService);
  }
}
