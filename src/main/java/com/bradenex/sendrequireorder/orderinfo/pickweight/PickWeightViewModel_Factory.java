/*
 * Creates PickWeightViewModel objects for Dagger. The stored IRequestRepository provider is
 * queried each time get() runs, and the result goes to newInstance, which calls the constructor.
 * The static create() builds a factory around a given provider.
 */
package com.bradenex.sendrequireorder.orderinfo.pickweight;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickWeightViewModel_Factory implements Factory<PickWeightViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public PickWeightViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickWeightViewModel get() {
    // A repository is obtained per call, not cached in this factory.
    return newInstance(repositoryProvider.get());
  }

  public static PickWeightViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new PickWeightViewModel_Factory(repositoryProvider);
  }

  public static PickWeightViewModel newInstance(IRequestRepository repository) {
    return new PickWeightViewModel(repository);
  }
}
