/*
 * Supplies FancyRegisterRepository objects to Dagger: create() or the constructor stores an
 * IFancyRegisterService provider, and get() reads it and passes the service to newInstance, which
 * builds a new repository each time.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IFancyRegisterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FancyRegisterRepository_Factory implements Factory<FancyRegisterRepository> {
  private final Provider<IFancyRegisterService> serviceProvider;

  public FancyRegisterRepository_Factory(Provider<IFancyRegisterService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FancyRegisterRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static FancyRegisterRepository_Factory create(
      Provider<IFancyRegisterService> serviceProvider) {
    return new FancyRegisterRepository_Factory(serviceProvider);
  }

  /**
   * Builds a repository directly from a service the caller already holds, skipping the provider.
   */
  public static FancyRegisterRepository newInstance(IFancyRegisterService service) {
    return new FancyRegisterRepository(service);
  }
}
