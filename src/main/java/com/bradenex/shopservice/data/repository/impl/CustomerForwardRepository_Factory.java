/*
 * Supplies CustomerForwardRepository instances. get() asks the held ICustomerForwardService
 * provider on each call and passes the result to the constructor. The static create and
 * newInstance methods let a caller build the factory, or the repository itself, without going
 * through get().
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.ICustomerForwardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerForwardRepository_Factory implements Factory<CustomerForwardRepository> {
  private final Provider<ICustomerForwardService> serviceProvider;

  public CustomerForwardRepository_Factory(Provider<ICustomerForwardService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CustomerForwardRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static CustomerForwardRepository_Factory create(
      Provider<ICustomerForwardService> serviceProvider) {
    return new CustomerForwardRepository_Factory(serviceProvider);
  }

  public static CustomerForwardRepository newInstance(ICustomerForwardService service) {
    return new CustomerForwardRepository(service);
  }
}
