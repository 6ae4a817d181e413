/*
 * Builds ChangeAddressDeliverViewModel instances for Dagger. create wraps a repository provider in
 * a new factory, and get passes that provider's result to newInstance, which runs the view model
 * constructor.
 */
package com.bradenex.sendrequireorder.orderinfo.addressdeliver;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAddressDeliverViewModel_Factory implements Factory<ChangeAddressDeliverViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public ChangeAddressDeliverViewModel_Factory(
      Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeAddressDeliverViewModel get() {
    // The provider is asked again on every call, so whether two view models share one repository
    // depends only on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeAddressDeliverViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new ChangeAddressDeliverViewModel_Factory(repositoryProvider);
  }

  public static ChangeAddressDeliverViewModel newInstance(IRequestRepository repository) {
    return new ChangeAddressDeliverViewModel(repository);
  }
}
