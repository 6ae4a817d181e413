/*
 * Supplies WHRepository objects to Dagger: the IWHService provider stored here is read on each
 * get(), and newInstance hands the service to the WHRepository constructor.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IWHService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WHRepository_Factory implements Factory<WHRepository> {
  private final Provider<IWHService> serviceProvider;

  public WHRepository_Factory(Provider<IWHService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WHRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static WHRepository_Factory create(Provider<IWHService> serviceProvider) {
    return new WHRepository_Factory(serviceProvider);
  }

  /**
   * Builds one directly from a service, with no provider involved.
   */
  public static WHRepository newInstance(IWHService service) {
    return new WHRepository(service);
  }
}
