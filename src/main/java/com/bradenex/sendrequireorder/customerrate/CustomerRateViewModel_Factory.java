/*
 * Creates CustomerRateViewModel objects for Dagger, passing each one the ICustomerRateRepository
 * that the provider returns at get time.
 */
package com.bradenex.sendrequireorder.customerrate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRateViewModel_Factory implements Factory<CustomerRateViewModel> {
  private final Provider<ICustomerRateRepository> repositoryProvider;

  public CustomerRateViewModel_Factory(Provider<ICustomerRateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomerRateViewModel get() {
    // Each call builds a fresh view model, while the repository it receives depends on how the
    // provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static CustomerRateViewModel_Factory create(
      Provider<ICustomerRateRepository> repositoryProvider) {
    return new CustomerRateViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that skips the provider entirely.
   */
  public static CustomerRateViewModel newInstance(ICustomerRateRepository repository) {
    return new CustomerRateViewModel(repository);
  }
}
