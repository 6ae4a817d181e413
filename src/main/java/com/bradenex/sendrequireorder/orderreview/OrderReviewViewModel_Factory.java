/*
 * Builds OrderReviewViewModel instances for Dagger. On each get() it takes an IRequestRepository
 * from the stored provider and passes it to the constructor through newInstance.
 */
package com.bradenex.sendrequireorder.orderreview;

import com.bradenex.sendrequireorder.requestlist.IRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderReviewViewModel_Factory implements Factory<OrderReviewViewModel> {
  private final Provider<IRequestRepository> repositoryProvider;

  public OrderReviewViewModel_Factory(Provider<IRequestRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderReviewViewModel get() {
    // The provider is called every time, so each get() returns a new view model, and the
    // repository it receives follows the provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static OrderReviewViewModel_Factory create(
      Provider<IRequestRepository> repositoryProvider) {
    return new OrderReviewViewModel_Factory(repositoryProvider);
  }

  public static OrderReviewViewModel newInstance(IRequestRepository repository) {
    return new OrderReviewViewModel(repository);
  }
}
