/*
 * Builds OrderDetailsViewModel objects for Dagger. Each get() call pulls an
 * IOrderDetailsRepository from the held Provider and constructs a new view model with it. create
 * wraps a provider in a factory, and newInstance builds directly from a given repository.
 */
package com.bradenex.sendrequireorder.orderdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<IOrderDetailsRepository> repositoryProvider;

  public OrderDetailsViewModel_Factory(Provider<IOrderDetailsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<IOrderDetailsRepository> repositoryProvider) {
    return new OrderDetailsViewModel_Factory(repositoryProvider);
  }

  public static OrderDetailsViewModel newInstance(IOrderDetailsRepository repository) {
    return new OrderDetailsViewModel(repository);
  }
}
