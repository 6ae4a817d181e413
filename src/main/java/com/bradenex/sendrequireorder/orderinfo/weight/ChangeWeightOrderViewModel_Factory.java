/*
 * Produces ChangeWeightOrderViewModel instances for Dagger. The factory holds an
 * IRequestRepository provider and only asks it for a repository inside get(), then passes that
 * repository to newInstance, which invokes the constructor. create() wraps a provider in a fresh
 * factory.
 */
package com.bradenex.sendrequireorder.orderinfo.weight;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeWeightOrderViewModel_Factory implements Factory<ChangeWeightOrderViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public ChangeWeightOrderViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeWeightOrderViewModel get() {
    // The provider is consulted on every call, so this factory keeps no repository of its own.
    return newInstance(repositoryProvider.get());
  }

  public static ChangeWeightOrderViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new ChangeWeightOrderViewModel_Factory(repositoryProvider);
  }

  public static ChangeWeightOrderViewModel newInstance(IRequestRepository repository) {
    return new ChangeWeightOrderViewModel(repository);
  }
}
