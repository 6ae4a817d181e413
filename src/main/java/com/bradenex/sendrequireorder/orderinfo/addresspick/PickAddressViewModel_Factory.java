/*
 * Builds PickAddressViewModel instances for Dagger. create wraps a repository provider, and get
 * passes that provider's current result to newInstance, which calls the constructor.
 */
package com.bradenex.sendrequireorder.orderinfo.addresspick;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickAddressViewModel_Factory implements Factory<PickAddressViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public PickAddressViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickAddressViewModel get() {
    // The provider is queried on each call, so sharing of the repository follows that provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static PickAddressViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new PickAddressViewModel_Factory(repositoryProvider);
  }

  public static PickAddressViewModel newInstance(IRequestRepository repository) {
    return new PickAddressViewModel(repository);
  }
}
