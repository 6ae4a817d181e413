/*
 * Creates PickAddressOrderUseCase objects for Dagger from a PickAddressRepository provider and a
 * CoroutineDispatcher provider. Unlike most use cases here, it depends on the pick-address
 * repository rather than the cash-flow or advance repositories. Providers are only read inside
 * get(), which forwards the results to newInstance.
 */
package com.bradenex.orderprocess.mm.domain.usecase;

import com.bradenex.orderprocess.mm.domain.repository.PickAddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PickAddressOrderUseCase_Factory implements Factory<PickAddressOrderUseCase> {
  private final Provider<PickAddressRepository> pickAddressRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PickAddressOrderUseCase_Factory(
      Provider<PickAddressRepository> pickAddressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.pickAddressRepositoryProvider = pickAddressRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Queries the repository provider, then the dispatcher provider, and returns a new use case
   * built from those two values.
   */
  @Override
  public PickAddressOrderUseCase get() {
    return newInstance(pickAddressRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static factory method mirroring the constructor, storing the providers without resolving them.
   */
  public static PickAddressOrderUseCase_Factory create(
      Provider<PickAddressRepository> pickAddressRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PickAddressOrderUseCase_Factory(pickAddressRepositoryProvider, ioDispatcherProvider);
  }

  public static PickAddressOrderUseCase newInstance(PickAddressRepository pickAddressRepository,
      CoroutineDispatcher ioDispatcher) {
    return new PickAddressOrderUseCase(pickAddressRepository, ioDispatcher);
  }
}
