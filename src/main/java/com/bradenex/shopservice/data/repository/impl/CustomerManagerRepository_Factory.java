/*
 * Builds CustomerManagerRepository instances for Dagger. Each get() pulls a service from the
 * provider and hands it to the constructor through newInstance, so every get() yields a new
 * repository.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.ICustomerManagerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerManagerRepository_Factory implements Factory<CustomerManagerRepository> {
  private final Provider<ICustomerManagerService> serviceProvider;

  public CustomerManagerRepository_Factory(Provider<ICustomerManagerService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CustomerManagerRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static CustomerManagerRepository_Factory create(
      Provider<ICustomerManagerService> serviceProvider) {
    return new CustomerManagerRepository_Factory(serviceProvider);
  }

  /**
   * Builds a repository straight from a service already at hand, without going through the
   * provider.
   */
  public static CustomerManagerRepository newInstance(ICustomerManagerService service) {
    return new CustomerManagerRepository(service);
  }
}
