/*
 * Supplies ShopWrapFancyRepository objects to Dagger: it keeps an IWrapFancyService provider,
 * reads it on each get(), and lets newInstance build a new repository around that service.
 */
package com.bradenex.shopservice.data.repository.impl;

import com.bradenex.shopservice.data.remote.services.IWrapFancyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopWrapFancyRepository_Factory implements Factory<ShopWrapFancyRepository> {
  private final Provider<IWrapFancyService> serviceProvider;

  public ShopWrapFancyRepository_Factory(Provider<IWrapFancyService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShopWrapFancyRepository get() {
    // The service is resolved only when a repository is requested, not when the factory is made.
    return newInstance(serviceProvider.get());
  }

  public static ShopWrapFancyRepository_Factory create(
      Provider<IWrapFancyService> serviceProvider) {
    return new ShopWrapFancyRepository_Factory(serviceProvider);
  }

  public static ShopWrapFancyRepository newInstance(IWrapFancyService service) {
    return new ShopWrapFancyRepository(service);
  }
}
