/*
 * Produces FulfilmentRepository objects for Dagger: the stored IFulfilmentService provider is read
 * in get() and the service goes through newInstance to the constructor, giving a new repository on
 * each call.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IFulfilmentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FulfilmentRepository_Factory implements Factory<FulfilmentRepository> {
  private final Provider<IFulfilmentService> serviceProvider;

  public FulfilmentRepository_Factory(Provider<IFulfilmentService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FulfilmentRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static FulfilmentRepository_Factory create(Provider<IFulfilmentService> serviceProvider) {
    return new FulfilmentRepository_Factory(serviceProvider);
  }

  /**
   * The service reaches the constructor unchanged; this factory adds no null check.
   */
  public static FulfilmentRepository newInstance(IFulfilmentService service) {
    return new FulfilmentRepository(service);
  }
}
