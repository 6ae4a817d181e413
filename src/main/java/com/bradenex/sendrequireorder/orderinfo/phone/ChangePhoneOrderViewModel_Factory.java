/*
 * Builds ChangePhoneOrderViewModel instances for Dagger. The factory keeps an IRequestRepository
 * provider, and get() asks it for a repository only when called. It passes that repository to
 * newInstance, which runs the constructor. create() only wraps a provider in a new factory.
 */
package com.bradenex.sendrequireorder.orderinfo.phone;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePhoneOrderViewModel_Factory implements Factory<ChangePhoneOrderViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public ChangePhoneOrderViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePhoneOrderViewModel get() {
    // The repository lookup is deferred to each get() call rather than done in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static ChangePhoneOrderViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new ChangePhoneOrderViewModel_Factory(repositoryProvider);
  }

  public static ChangePhoneOrderViewModel newInstance(IRequestRepository repository) {
    return new ChangePhoneOrderViewModel(repository);
  }
}
