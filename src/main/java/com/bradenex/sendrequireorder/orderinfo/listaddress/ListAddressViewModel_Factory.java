/*
 * Builds ListAddressViewModel instances for Dagger. create wraps a repository provider, and get
 * feeds that provider's current result to newInstance, which runs the constructor.
 */
package com.bradenex.sendrequireorder.orderinfo.listaddress;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListAddressViewModel_Factory implements Factory<ListAddressViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public ListAddressViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ListAddressViewModel get() {
    // A fresh provider call happens on each get, so repository sharing depends on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static ListAddressViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new ListAddressViewModel_Factory(repositoryProvider);
  }

  public static ListAddressViewModel newInstance(IRequestRepository repository) {
    return new ListAddressViewModel(repository);
  }
}
