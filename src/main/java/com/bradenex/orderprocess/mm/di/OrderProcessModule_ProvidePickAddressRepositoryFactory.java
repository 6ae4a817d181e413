/*
 * Dagger factory that binds PickAddressRepositoryImpl to the PickAddressRepository interface.
 * Every get call takes an implementation from the provider, hands it to the binding method of
 * OrderProcessModule and returns what that method gives back, typed as the interface.
 */
package com.bradenex.orderprocess.mm.di;

import com.bradenex.orderprocess.mm.data.repository.PickAddressRepositoryImpl;
import com.bradenex.orderprocess.mm.domain.repository.PickAddressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderProcessModule_ProvidePickAddressRepositoryFactory implements Factory<PickAddressRepository> {
  private final Provider<PickAddressRepositoryImpl> pickAddressRepositoryProvider;

  public OrderProcessModule_ProvidePickAddressRepositoryFactory(
      Provider<PickAddressRepositoryImpl> pickAddressRepositoryProvider) {
    this.pickAddressRepositoryProvider = pickAddressRepositoryProvider;
  }

  @Override
  public PickAddressRepository get() {
    // The implementation is resolved per call with no caching, so whether callers share one
    // repository depends on the provider.
    return providePickAddressRepository(pickAddressRepositoryProvider.get());
  }

  public static OrderProcessModule_ProvidePickAddressRepositoryFactory create(
      Provider<PickAddressRepositoryImpl> pickAddressRepositoryProvider) {
    return new OrderProcessModule_ProvidePickAddressRepositoryFactory(pickAddressRepositoryProvider);
  }

  public static PickAddressRepository providePickAddressRepository(
      PickAddressRepositoryImpl pickAddressRepository) {
    // Static path for callers that already hold an implementation. If the module returns null, a
    // NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(OrderProcessModule.INSTANCE.providePickAddressRepository(pickAddressRepository));
  }
}
