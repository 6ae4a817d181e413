/*
 * Produces FancyRepository objects for Dagger; get() takes an IFancyService from the stored
 * provider and forwards it through newInstance to the constructor, so each call returns a new
 * repository.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IFancyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FancyRepository_Factory implements Factory<FancyRepository> {
  private final Provider<IFancyService> serviceProvider;

  public FancyRepository_Factory(Provider<IFancyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FancyRepository get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Only wraps the provider; reading it is left to get().
   */
  public static FancyRepository_Factory create(Provider<IFancyService> serviceProvider) {
    return new FancyRepository_Factory(serviceProvider);
  }

  public static FancyRepository newInstance(IFancyService service) {
    return new FancyRepository(service);
  }
}
