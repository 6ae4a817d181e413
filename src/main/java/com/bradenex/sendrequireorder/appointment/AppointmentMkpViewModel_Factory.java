/*
 * Builds AppointmentMkpViewModel instances for Dagger, each backed by an IRequestRepository from
 * the requestlist package. The repository provider is kept from construction onward, and get pulls
 * a repository from it and hands it to newInstance, so every call constructs a fresh view model.
 */
package com.bradenex.sendrequireorder.appointment;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppointmentMkpViewModel_Factory implements Factory<AppointmentMkpViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public AppointmentMkpViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppointmentMkpViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppointmentMkpViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new AppointmentMkpViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and want no provider.
   */
  public static AppointmentMkpViewModel newInstance(IRequestRepository repository) {
    return new AppointmentMkpViewModel(repository);
  }
}
