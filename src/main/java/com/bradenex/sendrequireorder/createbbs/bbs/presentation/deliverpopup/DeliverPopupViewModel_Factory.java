/*
 * Builds DeliverPopupViewModel objects from two providers, one for an IGPackageRepository and one
 * for a ConfigServiceProvider. The constructor and create only store the providers. Each get call
 * asks both for a value, repository first, and passes the two values to newInstance, which calls
 * the view model constructor.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverPopupViewModel_Factory implements Factory<DeliverPopupViewModel> {
  private final Provider<IGPackageRepository> repositoryProvider;

  private final Provider<ConfigServiceProvider> configServiceProvider;

  /**
   * Neither provider is checked here; a null provider fails only later, when get calls it.
   */
  public DeliverPopupViewModel_Factory(Provider<IGPackageRepository> repositoryProvider,
      Provider<ConfigServiceProvider> configServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public DeliverPopupViewModel get() {
    // Arguments go in the same order as newInstance and the view model constructor: repository,
    // then config service.
    return newInstance(repositoryProvider.get(), configServiceProvider.get());
  }

  public static DeliverPopupViewModel_Factory create(
      Provider<IGPackageRepository> repositoryProvider,
      Provider<ConfigServiceProvider> configServiceProvider) {
    return new DeliverPopupViewModel_Factory(repositoryProvider, configServiceProvider);
  }

  public static DeliverPopupViewModel newInstance(IGPackageRepository repository,
      ConfigServiceProvider configServiceProvider) {
    return new DeliverPopupViewModel(repository, configServiceProvider);
  }
}
