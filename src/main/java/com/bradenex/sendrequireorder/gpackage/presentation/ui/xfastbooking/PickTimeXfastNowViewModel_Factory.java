/*
 * Creates a PickTimeXfastNowViewModel for Dagger from its only dependency, an IGPackageRepository.
 * The Provider is kept from construction and read again on each get(), so every call returns a new
 * viewmodel. newInstance lets a caller pass a repository directly and bypass the Provider.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.xfastbooking;

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickTimeXfastNowViewModel_Factory implements Factory<PickTimeXfastNowViewModel> {
  private final Provider<IGPackageRepository> packageRepositoryProvider;

  public PickTimeXfastNowViewModel_Factory(
      Provider<IGPackageRepository> packageRepositoryProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
  }

  @Override
  public PickTimeXfastNowViewModel get() {
    // The repository comes from the Provider at call time, so its scope decides whether viewmodels
    // share one repository.
    return newInstance(packageRepositoryProvider.get());
  }

  public static PickTimeXfastNowViewModel_Factory create(
      Provider<IGPackageRepository> packageRepositoryProvider) {
    return new PickTimeXfastNowViewModel_Factory(packageRepositoryProvider);
  }

  public static PickTimeXfastNowViewModel newInstance(IGPackageRepository packageRepository) {
    return new PickTimeXfastNowViewModel(packageRepository);
  }
}
