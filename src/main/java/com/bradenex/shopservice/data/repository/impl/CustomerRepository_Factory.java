/*
 * Supplies CustomerRepository objects to Dagger: a provider of ICustomerService is held, and each
 * get() takes a service from it and passes it to newInstance, so every call builds a new
 * repository.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.ICustomerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRepository_Factory implements Factory<CustomerRepository> {
  private final Provider<ICustomerService> serviceProvider;

  public CustomerRepository_Factory(Provider<ICustomerService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CustomerRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static CustomerRepository_Factory create(
      Provider<ICustomerService> serviceProvider) {
    return new CustomerRepository_Factory(serviceProvider);
  }

  /**
   * Also usable without a provider; the service goes to the constructor as given.
   */
  public static CustomerRepository newInstance(ICustomerService service) {
    return new CustomerRepository(service);
  }
}
